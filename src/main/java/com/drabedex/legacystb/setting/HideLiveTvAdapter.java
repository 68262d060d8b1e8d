/*
 * Lists live TV categories in a RecyclerView, showing each name with an icon for whether it is
 * visible, and reports clicks to a Kotlin callback with the category and its position. The adapter
 * only displays visibility and never changes it. It reads the list by reference. One selected
 * position is tracked so the clicked row keeps the selected colour when rebound, while focus
 * changes recolour rows as the remote moves.
 */
package com.drabedex.legacystb.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.CategoryModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class HideLiveTvAdapter extends RecyclerView.Adapter<HideLiveTvAdapter.ViewHolder> {

    List<CategoryModel> list;
    Context context;
    Function2<CategoryModel, Integer, Unit> clickListener;
    /**
     * -1 means no row has been clicked yet; while it holds, binding row 0 also requests focus.
     */
    int selected = -1;

    public HideLiveTvAdapter(List<CategoryModel> list, Context context, Function2<CategoryModel, Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_hide, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.name.setText(list.get(position).getCategoryName());


        if (list.get(position).isVisible()) {
            holder.image.setImageResource(R.drawable.ic_visibil);
        } else {
            holder.image.setImageResource(R.drawable.ic_hide);
        }

        // Focus recolours a row at once as the D-pad moves, whatever selected holds; the colour
        // from selected is applied again only when the row is rebound.
        holder.itemView.setOnFocusChangeListener((view, focus) -> {
            if (focus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
            }
        });

        holder.itemView.setOnClickListener(view -> {
            // position is the value captured at bind time, so the list must not shift under a
            // bound row without a rebind.
            clickListener.invoke(list.get(position), position);
            // Both the old and the new row are rebound: with selected at 2 and row 5 clicked, rows
            // 2 and 5 are notified, so 2 repaints unselected and 5 selected.
            int temp = selected;
            selected = position;
            notifyItemChanged(temp);
            notifyItemChanged(selected);
        });

        // The first row takes focus only until a row is clicked, so rebinding it later does not
        // pull focus back to the top.
        if (position == 0 && selected == -1) {
            holder.itemView.requestFocus();
        }

        if (selected == position) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        }

    }

    /**
     * Finds the title and visibility icon views once per inflated row.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.img_item);
        }
    }
}
