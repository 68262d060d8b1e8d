/*
 * Shows EPGChannel rows with a name and a stream icon, and forwards focus and clicks to the two
 * callbacks. The listeners and binding share two indices: focus holds the row that last gained
 * focus, and selected holds the last clicked row. A click rebinds both the old and the new
 * selected rows. Binding gives any row that matches either index the stronger background and asks
 * it for focus, so focus lands back on that row after a rebind. setList swaps in a whole new list
 * and redraws every row.
 */
package com.drabedex.legacystb.catchup;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.EPGChannel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class CatchUpChannelAdapter extends RecyclerView.Adapter<CatchUpChannelAdapter.CategoryViewHolder> {

    private List<EPGChannel> list;
    /**
     * selected starts at -1 so nothing is selected, while focus starts at 0 so row 0 is styled as
     * focused and requests focus when it is first bound.
     */
    private int selected = -1, focus = 0;
    private Function2<EPGChannel, Integer, Unit> channelActionListener, onFocusListener;

    public CatchUpChannelAdapter(List<EPGChannel> list, Function2<EPGChannel, Integer, Unit> channelActionListener, Function2<EPGChannel, Integer, Unit> onFocusListener) {
        this.list = list;
        this.channelActionListener = channelActionListener;
        this.onFocusListener = onFocusListener;
    }

    public void setList(List<EPGChannel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Sorts a copy, so the caller's list keeps its order. The comparator calls compareTo on the
     * second channel's added value, which reverses the natural order and puts the largest value
     * first.
     */
    private void sortList(List<EPGChannel> list) {
        List<EPGChannel> sorted = new ArrayList<>(list);
        this.list = sorted;
        Collections.sort(sorted, (channel1, channel2) -> channel2.getAdded().compareTo(channel1.getAdded()));
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_channel_catchup, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Recording the focused index means a later rebind of this row keeps it
                    // highlighted and has it request focus again.
                    focus = position;
                    holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                    onFocusListener.invoke(list.get(position), position);
                } else {
                    holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The callback runs first. The old and new selected rows are then rebound so their
            // backgrounds follow the new index.
            channelActionListener.invoke(list.get(position), position);
            int lastPosition = selected;
            selected = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selected);
        });

        holder.image_play.setVisibility(View.VISIBLE);
        // Glide loads the stream icon with every disk-cache strategy enabled and shows the app
        // logo as a thumbnail request until the icon arrives.
        Glide.with(holder.image_play)
                .load(list.get(position).getStreamIcon())
                .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(holder.image_play).load(MyApp.instance.getAppLogo()))
                .into(holder.image_play);

        // Rows that are neither selected nor focused get the plain background and the same icon
        // request.
        if (selected != position && focus != position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
            Glide.with(holder.image_play)
                    .load(list.get(position).getStreamIcon())
                    .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(Glide.with(holder.image_play).load(MyApp.instance.getAppLogo()))
                    .into(holder.image_play);
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#602962FF"));
            // This request is what moves focus back onto the selected or last-focused row after
            // notifyItemChanged rebinds it, and it fires the focus listener again.
            holder.itemView.requestFocus();
        }

    }

    /**
     * Holds the title and icon views, looked up once per created row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image_play;


        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.title);
            image_play = itemView.findViewById(R.id.img_play);
        }
    }
}
