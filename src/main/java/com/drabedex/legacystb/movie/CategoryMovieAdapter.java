/*
 * Shows movie categories as a focusable list for remote navigation, keeping one selected index
 * that decides each row's background. A click hands the category, its position and true to the
 * listener, then moves the selection and rebinds only the old and new rows. Binding also requests
 * focus for the selected row, so D-pad focus returns to it after a refresh.
 */
package com.drabedex.legacystb.movie;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.CategoryMovieModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CategoryMovieAdapter extends RecyclerView.Adapter<CategoryMovieAdapter.CategoryViewHolder> {

    private List<CategoryMovieModel> list;
    /**
     * Index of the highlighted row; it starts at 0, so the first category is shown selected and
     * focused before any click.
     */
    private int selected = 0;
    private  Function3<CategoryMovieModel, Integer, Boolean, Unit> itemActionListener;

    public CategoryMovieAdapter(List<CategoryMovieModel> list, Function3<CategoryMovieModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        // Rebinds every row, which repaints backgrounds and lets onBindViewHolder request focus on
        // the new row.
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder, final int position) {

        holder.name.setText(list.get(position).getCategoryName());
        holder.itemView.setOnFocusChangeListener((view, gainFocus) -> {
            if (gainFocus) {
                holder.card.setCardElevation(8);
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF")); //focused
            } else {
                holder.card.setCardElevation(0);
                holder.itemView.setBackgroundColor(selected == position ? holder.itemView.getContext().getResources().getColor(R.color.colorSelected) : Color.parseColor("#000096a6")); //unfocused
            }

        });

        holder.itemView.setOnClickListener(view -> {

            itemActionListener.invoke(this.list.get(position), position, true);

            int previous = selected;
            selected = position;
            // Rebinding the previous row clears its selected color; the new row is rebound to take
            // that color and request focus.
            notifyItemChanged(previous);
            notifyItemChanged(selected);
        });


        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected)); //selected
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }

        if (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
        }
    }
}
