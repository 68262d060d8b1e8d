/*
 * Lists CatchupModel dates and shows an indicator on the selected one. selected starts at 0, so
 * the first date is marked and takes focus before any click. Clicking a different date notifies
 * the listener and rebinds the old and new rows; clicking the selected date again does nothing. A
 * focused row gets the tab background and loses it when focus leaves.
 */
package com.drabedex.legacystb.catchup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class DateAdapter extends RecyclerView.Adapter<DateAdapter.CategoryViewHolder> {

    private List<CatchupModel> list;
    private int selected = 0;
    private Function2<CatchupModel, Integer, Unit> dateSelectedListener;

    DateAdapter(List<CatchupModel> list, Function2<CatchupModel, Integer, Unit> dateSelectedListener) {
        this.list = list;
        this.dateSelectedListener = dateSelectedListener;
    }

    /**
     * selected is kept across list swaps, so the same index stays marked in the new list; if the
     * new list has no row at that index, no row shows the indicator.
     */
    void setList(List<CatchupModel> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_catchup_date, parent, false);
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
                    holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorTabBg));
                } else {
                    holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
                }
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // Skipping clicks on the row already selected keeps the listener from being told about
            // the same date twice.
            if (selected != position) {
                dateSelectedListener.invoke(list.get(position), position);
                int lastPosition = selected;
                selected = position;
                notifyItemChanged(lastPosition);
                notifyItemChanged(selected);
            }
        });

        // Focus goes to the selected row (the first before any click) whenever it is bound.
        if (position == selected)
            holder.itemView.requestFocus();

        // Every bind restyles the row from selected; for example, moving from date 0 to date 2
        // rebinds row 0 without the indicator and row 2 with it.
        if (selected==position){
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorTabBg));
            holder.indicator.setVisibility(View.VISIBLE);
        }else{
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
            holder.indicator.setVisibility(View.GONE);
        }


    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        View indicator;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            indicator = itemView.findViewById(R.id.indicator);
        }
    }
}
