/*
 * Lists EPG channels with their icons and searches them by name through a Filter. originalData
 * holds the full list and filteredData the shown one; every listener position indexes
 * filteredData. When a row gains focus, the channel goes to onFocusListener, and a click sends it
 * to channelActionListener and moves the selection. setList and each published filter result reset
 * selected and focus to -1, because old positions no longer line up with the new list.
 */
package com.drabedex.legacystb.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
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

public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.CategoryViewHolder> {
    private List<EPGChannel> originalData;
    private List<EPGChannel> filteredData;
    private Function2<EPGChannel, Integer, Unit> channelActionListener;
    private Function2<EPGChannel, Integer, Unit> onFocusListener;
    /**
     * -1 means no row; selected and focus both start at -1.
     */
    private int selected = -1;
    private int focus = -1;
    /**
     * One filter instance is created per adapter and reused for every query.
     */
    private ItemFilter mFilter = new ItemFilter();

    public ChannelAdapter(List<EPGChannel> list, Function2<EPGChannel, Integer, Unit> channelActionListener, Function2<EPGChannel, Integer, Unit> onFocusListener) {
        this.originalData = list;
        // Both fields refer to the same list until a filter result replaces filteredData.
        this.filteredData = list;
        this.channelActionListener = channelActionListener;
        this.onFocusListener = onFocusListener;
    }

    public void setList(List<EPGChannel> list) {
        focus = -1;
        selected = -1;
        this.originalData = list;
        this.filteredData = list;
        notifyDataSetChanged();
    }

    /**
     * Sorts a copy in descending order of getAdded (t1 is compared to channel). Only originalData
     * changes; filteredData and the view are left as they were.
     */
    private void sortList(List<EPGChannel> list) {
        this.originalData = new ArrayList<>(list);
        Collections.sort(originalData, ((channel, t1) -> t1.getAdded().compareTo(channel.getAdded())));
    }

    /**
     * Rebinds every row, since the previously marked row is not tracked; the newly marked row then
     * requests focus while it is bound.
     */
    void setSelected(int pos) {
        selected = pos;
        notifyDataSetChanged();
    }

    void setFocus(int pos) {
        focus = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return filteredData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.name.setText(filteredData.get(position).getName());
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Records the focused position without any notify call, so moving focus
                    // triggers no rebind.
                    focus = position;
                    holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
                    onFocusListener.invoke(filteredData.get(position), position);
                } else {
                    // Eight-digit colors put the alpha byte first; #000096a6 has zero alpha, so a
                    // row that is neither focused nor selected turns transparent.
                    holder.itemView.setBackgroundColor(Color.parseColor(selected == position ? "#602962FF" : "#000096a6"));
                }
            }
        });
        holder.itemView.setOnClickListener((view) -> {
            channelActionListener.invoke(filteredData.get(position), position);
            // Clicking the row that is already selected only calls the listener and triggers no
            // rebind.
            if (selected != position) {
                int selected_bkp = selected;
                selected = position;
                notifyItemChanged(selected_bkp);
                notifyItemChanged(selected);
            }
        });
        holder.image_play.setVisibility(View.VISIBLE);
        // Glide shows the app logo as a thumbnail until the channel icon has loaded.
        Glide.with(holder.image_play)
                .load(filteredData.get(position).getStreamIcon())
                .thumbnail(Glide.with(holder.image_play).load(MyApp.instance.getAppLogo()))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image_play);
        // A row is highlighted when it is either selected or focused, but the play icon appears
        // only on the selected row; in both cases the row requests focus while it is bound.
        if (selected == position || focus == position) {
            holder.itemView.setBackgroundColor(Color.parseColor("#602962FF"));
            holder.image_play_icon.setVisibility(selected == position ? View.VISIBLE : View.GONE);
            holder.itemView.requestFocus();
        } else {
            holder.image_play_icon.setVisibility(View.GONE);
            holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView image_play_icon, image_play;
        TextView name;
        CardView card;

        CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
            image_play = itemView.findViewById(R.id.img_play);
            image_play_icon = itemView.findViewById(R.id.img_play_icon);
        }
    }

    public Filter getFilter() {
        return mFilter;
    }

    private class ItemFilter extends Filter {
        @Override
        protected FilterResults performFiltering(CharSequence charSequence) {
            String filterString = charSequence.toString().toLowerCase();
            FilterResults results = new FilterResults();

            final List<EPGChannel> list = originalData;

            int count = list.size();
            // Capacity is set to the full list size, the most a query can match.
            final ArrayList<EPGChannel> nlist = new ArrayList<>(count);

            String filterableString;

            for (int i = 0; i < count; i++) {
                filterableString = list.get(i).getName().toLowerCase();
                if (filterableString.contains(filterString)) {
                    nlist.add(list.get(i));
                }
            }
            results.values = nlist;
            results.count = nlist.size();
            if (results.values == null) {
                results.values = new ArrayList<EPGChannel>();
                results.count = 0;
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence contraint, FilterResults results) {
            // Replaces only the shown list. originalData stays whole, so the next query searches
            // all channels again. Selection and focus are reset, as old positions would not match.
            focus = -1;
            selected = -1;
            filteredData = (ArrayList<EPGChannel>) results.values;
            notifyDataSetChanged();
        }

    }
}
