/*
 * Shows notifications as title, message and formatted time, and keeps one selected row that starts
 * at row 0. A click passes the notification and its position to clickListener, moves the selection
 * and rebinds the old and new rows. The selected row gets colorSelected and the others
 * colorUnSelected. Focus only toggles a blue background and leaves the text unchanged.
 */
package com.drabedex.legacystb.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.NotifModel;
import com.drabedex.legacystb.utils.Constants;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.CategoryViewHolder> {
    List<NotifModel> list;
    Context context;
    Function2<NotifModel, Integer, Unit> clickListener;
    /**
     * Index of the highlighted row; starting at 0 means the first notification counts as selected
     * before any click.
     */
    int selected = 0;

    public NotificationAdapter(List<NotifModel> list, Context context, Function2<NotifModel, Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        holder.title.setText(list.get(position).getTitle());
        holder.desc.setText(list.get(position).getMessage());
        // The timestamp string is parsed as a long before formatting; a null or non-numeric value
        // makes Long.parseLong throw, and that bind stops there.
        holder.date.setText(Constants.catchupFormat.format(Long.parseLong(list.get(position).getTimestamp())));
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
            }
        });
        holder.itemView.setOnClickListener((view) -> {
            clickListener.invoke(list.get(position), position);
            // The old index is kept so both rows rebind: with selected at 0, a click on row 4
            // notifies rows 0 and 4.
            int selected_bkp = selected;
            selected = position;
            notifyItemChanged(selected_bkp);
            notifyItemChanged(selected);
        });

        // The first row asks for focus while it is the selected row, so the list opens with focus
        // on it and a click on another row keeps its focus.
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
     * Holds the title, message and date views looked up once from item_notification.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView title, desc, date;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            desc = itemView.findViewById(R.id.txt_message);
            date = itemView.findViewById(R.id.txt_date);
        }
    }
}
