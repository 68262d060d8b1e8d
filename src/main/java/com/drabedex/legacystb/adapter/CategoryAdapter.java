/*
 * Lists category names and keeps one selected row, which starts at row 0. A click passes the item,
 * its position and true to the listener, then moves the selection and rebinds the old and new rows
 * so their colors change. Binding paints the selected row and gives it focus. Focus changes switch
 * the row between focused, selected and clear colors.
 */
package com.drabedex.legacystb.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.CategoryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<CategoryModel> list;
    private Function3<CategoryModel, Integer, Boolean, Unit> itemActionListener;
    /**
     * Index of the highlighted row; starting at 0 means the first row counts as selected before
     * any click.
     */
    private int selected = 0;

    public CategoryAdapter(List<CategoryModel> list, Function3<CategoryModel, Integer, Boolean, Unit> itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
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
        // The color on focus loss depends on selected at that moment, so a row left after a click
        // shows colorSelected and any other row shows colorFocusedClear.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(selected == position ? R.color.colorSelected : R.color.colorFocusedClear));
            }
        });
        holder.itemView.setOnClickListener((view) -> {
            // This adapter always passes true as the third argument.
            itemActionListener.invoke(list.get(position), position, true);
            // The old index is kept so both rows rebind: with selected at 2, a click on row 5
            // notifies rows 2 and 5.
            int selected_bkp = selected;
            selected = position;
            notifyItemChanged(selected_bkp);
            notifyItemChanged(selected);
        });
        // Set on every bind, so a recycled view drops any color a focus change left on it.
        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }
        if (position == selected) {
            // Focus follows the selection whenever its row is bound, for example after a click
            // rebinds it.
            holder.itemView.requestFocus();
        }
        if (selected == -1) {
            if (position == 0) {
                holder.itemView.requestFocus();
            }
        }
    }

    /**
     * Holds the title and card views looked up once from item_category.
     */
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
