/*
 * Binds the settings menu rows to a RecyclerView, tracks one selected row, and reports each click
 * through a callback with the row's model and position. Each bind shows the row's icon, or indents
 * a title that has no icon. Rows with viewAction 1 also show an on/off switch. The row is painted
 * with the selected or unselected color, and later focus changes repaint it blue or transparent.
 */
package com.drabedex.legacystb.setting;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.ViewHolder> {
    List<SettingModel> list;
    Context context;
    /**
     * Index of the highlighted row; starting at 0 makes the first row selected before any click.
     */
    int selected = 0;
    Function2<SettingModel, Integer, Unit> clickListener;


    public SettingAdapter(List<SettingModel> list, Context context, Function2<SettingModel, Integer, Unit> clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_setting_menu, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An image id of 0 means the row has no icon, so the icon view is hidden and two leading
        // spaces indent the title instead.
        if (list.get(position).getImage() == 0) {
            holder.image.setVisibility(View.GONE);
            holder.name.setText("  " + list.get(position).getTitle());
        } else {
            holder.image.setVisibility(View.VISIBLE);
            holder.name.setText(list.get(position).getTitle());
            holder.image.setImageResource(list.get(position).getImage());
        }
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.itemView.setBackgroundColor(Color.parseColor("#2962FF"));
            } else {
                // The unfocused color is the same blue with alpha 00, which is fully transparent.
                // Leaving focus therefore removes the highlight, including the selection color set
                // at bind time, until the row is bound again.
                holder.itemView.setBackgroundColor(Color.parseColor("#002962FF"));
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The callback runs first; then the selection moves and both the old and new rows are
            // rebound to swap their backgrounds. For example, with row 0 selected, clicking row 3
            // rebinds rows 0 and 3.
            clickListener.invoke(list.get(position), position);
            int oldPos = selected;
            selected = position;
            notifyItemChanged(oldPos);
            notifyItemChanged(selected);
        });

        if (list.get(position).getViewAction() == 1) {
            holder.imgSwitch.setVisibility(View.VISIBLE);
            // isActive picks the switch icon and its tint: accent color when on, white when off.
            if (list.get(position).isActive) {
                holder.imgSwitch.setImageResource(R.drawable.ic_switch_on);
                holder.imgSwitch.setColorFilter(ContextCompat.getColor(context, R.color.colorAccent));
            } else {
                holder.imgSwitch.setImageResource(R.drawable.ic_switch_off);
                holder.imgSwitch.setColorFilter(ContextCompat.getColor(context, R.color.colorWhite));
            }
        } else {
            holder.imgSwitch.setVisibility(View.GONE);
        }


        // Row 0 takes focus while it is still the selected row, which gives remote-control
        // navigation a starting point without pulling focus back after another row is clicked.
        if (position == 0 && selected == 0) {
            holder.itemView.requestFocus();
        }
        if (selected == position) {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
        } else {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        ImageView image, imgSwitch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each holder looks up its child views once and reuses them on every bind.
            name = itemView.findViewById(R.id.title);
            image = itemView.findViewById(R.id.img_item);
            imgSwitch = itemView.findViewById(R.id.img_switch);
        }
    }
}
