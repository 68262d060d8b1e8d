/*
 * Binds a list of EPGEvent programme entries to rows of the item_livetv_program layout. Each row
 * shows the decoded title and the start time in the shared clock format. setEpgModels replaces the
 * whole list and redraws every row.
 */
package com.drabedex.legacystb.livetv;

import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.EPGEvent;
import com.drabedex.legacystb.utils.Constants;

import java.util.Date;
import java.util.List;

public class LiveTvProgramsAdapter extends RecyclerView.Adapter<LiveTvProgramsAdapter.CategoryViewHolder> {

    /**
     * Must not be null, because getItemCount calls size on it directly.
     */
    private List<EPGEvent> epgModels;

    LiveTvProgramsAdapter(List<EPGEvent> epgModels) {
        this.epgModels = epgModels;
    }

    void setEpgModels(List<EPGEvent> epgModels) {
        this.epgModels = epgModels;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new CategoryViewHolder((LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_livetv_program, parent, false)));
    }

    @Override
    public int getItemCount() {
        return epgModels.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        EPGEvent epgEvent = epgModels.get(position);
        // Titles are stored Base64-encoded, and the bytes are read with the platform charset.
        // Invalid Base64 throws IllegalArgumentException.
        holder.name.setText(new String(Base64.decode(epgEvent.getTitle(), Base64.DEFAULT)));

        // getStartTime must not return null, or getTime throws NullPointerException during
        // binding.
        Date date = new Date();
        date.setTime(epgEvent.getStartTime().getTime());
        holder.time.setText(Constants.clockFormat.format(date));
    }

    /**
     * A non-static holder that looks up the two text views once per inflated row, so binding a row
     * needs no further findViewById calls.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;

        CategoryViewHolder(View root) {
            super(root);
            name = root.findViewById(R.id.name);
            time = root.findViewById(R.id.time);
        }
    }
}
