/*
 * Turns a list of epoch-millisecond timestamps into the time labels of the TV guide timeline, one
 * row per value.
 */
package com.drabedex.legacystb.tvguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ItemTvguideTimelineBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class EpgTimeLineAdapter extends RecyclerView.Adapter<EpgTimeLineAdapter.ViewHolder> {

    /**
     * The constructor replaces this with the caller's list, stored as given without copying.
     */
    private List<Long> list = new ArrayList<>();
    private Context context;

    EpgTimeLineAdapter(Context context, List<Long> epgTimeLine){
        this.context = context;
        this.list = epgTimeLine;
    }

    @NonNull
    @Override
    public EpgTimeLineAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemTvguideTimelineBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_tvguide_timeline, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EpgTimeLineAdapter.ViewHolder viewHolder, int i) {

        viewHolder.mBinding.textView5.setText(""+String.valueOf(list.get(i)));
        // hh is the 12-hour clock that the AM/PM mark goes with, e.g. 02:30 PM.
        // Format uses the device default time zone and locale.
        SimpleDateFormat simpleFormat = new SimpleDateFormat("hh:mm a");
        // DateFormat.format accepts a Number as milliseconds since the epoch; e.g. 0 formats as
        // 12:00 AM on a device set to UTC.
        viewHolder.mBinding.textView5.setText(simpleFormat.format(list.get(i)));

    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ItemTvguideTimelineBinding mBinding;
        ViewHolder(@NonNull ItemTvguideTimelineBinding binding) {
            super(binding.getRoot());
            mBinding = binding;

        }
    }
}
