/*
 * Shows menu entries, each with a title and an icon resource, and keeps one selected row that
 * starts at row 0. A click passes the entry and its position to clickListener, then moves the
 * selection and rebinds the old and new rows. The selected row gets colorSelected and the others
 * colorUnSelected. Gaining focus paints the row blue and enlarges the title by ten percent; losing
 * focus reverts both.
 */
package com.drabedex.legacystb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.MenuModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.CategoryViewHolder> {
    List<MenuModel> list;
    /**
     * Used only to look up the selected and unselected colors from resources.
     */
    Context context;
    Function2<MenuModel, Integer, Unit> clickListener;
    /**
     * Index of the highlighted row; starting at 0 means the first entry counts as selected before
     * any click.
     */
    int selected = 0;

    public MenuAdapter(List<MenuModel> list, Context context, Function2<MenuModel, Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_menu, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.name.setText(list.get(position).getTitle());
        // Any exception while setting the icon is ignored, so the bind still goes on to attach the
        // listeners below.
        try{
            holder.imgIcon.setImageResource(list.get(position).getImg());
        }catch (Exception e){
        }
        holder.itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
                    // Scales the title only, about its center, so the row keeps its size in the
                    // layout.
                    holder.name.setScaleX(1.1f);
                    holder.name.setScaleY(1.1f);
                } else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
                    holder.name.setScaleX(1f);
                    holder.name.setScaleY(1f);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.invoke(list.get(position), position);
                // The old index is kept so both rows rebind: with selected at 0, a click on row 3
                // notifies rows 0 and 3.
                int selected_bkp = selected;
                selected = position;
                notifyItemChanged(selected_bkp);
                notifyItemChanged(selected);
            }
        });

        // Row 0 asks for focus only while it is the selected row, so rebinding it after another
        // row is clicked does not pull focus back to the top.
        if (position == 0 && selected == 0)
            holder.itemView.requestFocus();
        // Set on every bind, so a recycled view drops any color left over from its previous row.
        if (selected == position) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        }
    }

    /**
     * Holds the title text and icon views looked up once from item_menu.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView imgIcon;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.title);
            imgIcon = itemView.findViewById(R.id.img_icon);
        }
    }
}
