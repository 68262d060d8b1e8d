/*
 * Binds series categories to list rows and keeps one selected position, which starts at row 0.
 * Clicking a row passes its model, its position and true to the listener, moves the selection and
 * rebinds the old and new rows so their backgrounds update. A focused row is raised and turns
 * blue. When a row loses focus, it goes back to the selected color or to a transparent one.
 * Whenever the selected row is bound, it also requests focus.
 */
package com.drabedex.legacystb.series;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.CategorySeriesModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CategorySeriesAdapter extends RecyclerView.Adapter<CategorySeriesAdapter.CategoryViewHolder> {

    private List<CategorySeriesModel> list;
    private Function3<CategorySeriesModel, Integer, Boolean, Unit> itemActionListener;
    private int selected = 0;


    public CategorySeriesAdapter(List<CategorySeriesModel> list, Function3<CategorySeriesModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    /**
     * Rebinds every row, which also moves focus to the new selected row through the requestFocus
     * step in onBindViewHolder.
     */
    public void setSelected(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.name.setText(list.get(position).getCategoryName());

        // A listener is set on each bind, replacing the one on a recycled view, so the position it
        // checks is always the one from the latest bind.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.card.setCardElevation(8f);
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                holder.card.setCardElevation(0f);

                // When a row that is not selected loses focus, it gets the color with alpha 00,
                // which is fully transparent. A fresh bind uses colorUnSelected instead.
                holder.itemView.setBackgroundColor(selected == position ? holder.itemView.getContext().getResources().getColor(R.color.colorSelected) : Color.parseColor("#000096a6"));

            }
        });


        // The listener is called before the selection moves, so it still sees the earlier value of
        // selected if it reads it.
        holder.itemView.setOnClickListener(view -> {
            itemActionListener.invoke(list.get(position), position, true);
            int preSelected = selected;
            selected = position;
            // Both rows are rebound so that one loses the selected color and the other gains it.
            // If the same row is clicked twice, it is simply rebound twice.
            notifyItemChanged(preSelected);
            notifyItemChanged(selected);
        });

        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));

        }

        // After setSelected(3), for example, notifyDataSetChanged rebinds all rows, and row 3 asks
        // for focus when it binds.
        if (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView name;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            card = itemView.findViewById(R.id.card);
        }
    }
}
