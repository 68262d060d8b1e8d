/*
 * Lists EPGEvent programs, each with its decoded title and start time, and reports focus and
 * clicks to the callbacks with the position first. A click records the selected index and rebinds
 * the old and new rows. Binding sets only the text and the listeners, with no selection styling.
 */
package com.drabedex.legacystb.catchup;

import android.annotation.SuppressLint;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.utils.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ProgramsCatchUpAdapter extends RecyclerView.Adapter<ProgramsCatchUpAdapter.CategoryViewHolder> {

    private List<EPGEvent> epgModels = new ArrayList<>();
    private Function2<Integer, EPGEvent, Unit> onClickListener, onFocusListener;
    private int selected = -1;

    ProgramsCatchUpAdapter(List<EPGEvent> epgModels, Function2<Integer, EPGEvent, Unit> onClickListener, Function2<Integer, EPGEvent, Unit> onFocusListener) {
        this.epgModels = epgModels;
        this.onClickListener = onClickListener;
        this.onFocusListener = onFocusListener;
    }

    void setEpgModels(List<EPGEvent> epgModels) {
        this.epgModels = epgModels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_livetv_program_catchup, parent, false);
        return new CategoryViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return epgModels.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        EPGEvent model = epgModels.get(position);

        // Titles are held as Base64 text. Decoding with Base64.DEFAULT gives bytes that become a
        // String in the platform charset, and malformed input throws IllegalArgumentException.
        holder.name.setText(new String(Base64.decode(model.getTitle(), Base64.DEFAULT)));
        Date date = new Date();
        // The start time's milliseconds are copied into a new Date, which is then formatted with
        // Constants.clockFormat.
        date.setTime(model.getStartTime().getTime());

        holder.time.setText(Constants.clockFormat.format(date));

        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            // The focused row gets the dark background and the listener receives the position and
            // the event; losing focus restores the clear background.
            if (hasFocus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorBgDark));
                onFocusListener.invoke(position, model);
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });
        holder.itemView.setOnClickListener(v -> {
            // The callback runs first, then the old and new selected rows are rebound.
            onClickListener.invoke(position, model);
            int lastPosition = selected;
            selected = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selected);
        });
    }

    /**
     * Holds the title and time views, looked up once per created row.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name, time;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.name);
            time = itemView.findViewById(R.id.time);
        }
    }
}
