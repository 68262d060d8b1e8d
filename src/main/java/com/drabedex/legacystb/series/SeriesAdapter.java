/*
 * Binds series tiles into a grid, each with a name and a poster loaded by Glide, showing the app
 * logo while the poster loads. It tracks a single selected position. A click passes the series to
 * the listener, then moves the selection and rebinds the old and new rows. Focus changes scale the
 * card and tint its background, and setList swaps in another list and clears the selection.
 */
package com.drabedex.legacystb.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.CategoryViewHolder> {

    private List<SeriesModel> list;
    private Function3<SeriesModel, Integer, Boolean, Unit> itemActionListener;
    /**
     * -1 means no row is selected.
     */
    private int selected = -1;

    public SeriesAdapter(List<SeriesModel> list, Function3<SeriesModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    public void setList(List<SeriesModel> list) {
        // The list is kept by reference, not copied, so the caller's later changes to it show up
        // on the next bind. The selection is reset, because its position would not match the new
        // list.
        selected = -1;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_movie, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        holder.name.setText(list.get(position).getName());
        Glide.with(holder.img).load(list.get(position).getStream_icon())
                .thumbnail(Glide.with(holder.img).load(MyApp.instance.getAppLogo())).into(holder.img);

        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // A focused tile gets the focus colour and a scale-in; fillAfter keeps the scaled
                // size once the animation ends, and animation errors are ignored.
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                try {
                    Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.scale_in_tv);
                    holder.card.startAnimation(anim);
                    anim.setFillAfter(true);
                } catch (Exception e) {
                }
            } else {
                // When focus leaves, the selected row goes back to the selected colour and other
                // rows go to the clear colour.
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(selected == position ? R.color.colorSelected : R.color.colorFocusedClear));
                try {
                    Animation anim = AnimationUtils.loadAnimation(holder.itemView.getContext(), R.anim.scale_out_tv);
                    holder.card.startAnimation(anim);
                    anim.setFillAfter(true);
                } catch (Exception e) {
                }
            }
        });

        holder.itemView.setOnClickListener(v -> {
            itemActionListener.invoke(list.get(position), position, true);
            // The old position is kept so both rows rebind; for example, with 2 selected, a click
            // on 5 rebinds rows 2 and 5, and row 5 then shows the selected colour.
            int lastSelect = selected;
            selected = position;
            notifyItemChanged(lastSelect);
            notifyItemChanged(selected);
        });
        // Base colour on every bind, since recycled views keep the colour of their last row.
        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }
        // The selected row takes focus when it is bound, so focus follows the selection after a
        // rebind.
        if (position == selected) {
            holder.itemView.requestFocus();
        }
    }


    /**
     * Caches the name, image and card views of one item_movie tile.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView img;
        CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movie_name);
            img = itemView.findViewById(R.id.movie_image);
            card = itemView.findViewById(R.id.card);
        }
    }

}
