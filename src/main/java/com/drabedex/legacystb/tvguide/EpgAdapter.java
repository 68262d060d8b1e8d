/*
 * Shows one row per channel in a TV guide, with the channel's name and icon and a nested
 * horizontal list of its program events. Focus and click on a row pass the position, -1, the
 * channel and its last event to the two callbacks given to the constructor. Scrolling in any
 * nested list is passed on to the shared DevScrollListener. The selected field keeps the clicked
 * position across rebinds, so after a click the old and new rows are redrawn and the selected row
 * takes focus again.
 */
package com.drabedex.legacystb.tvguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ItemTvguideBinding;
import com.drabedex.legacystb.models.EPGChannel;
import com.drabedex.legacystb.utils.DevScrollListener;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public class EpgAdapter extends RecyclerView.Adapter<EpgAdapter.ViewHolder> {

    /**
     * Backing channel list, read directly by getItemCount and onBindViewHolder and replaced by
     * setList.
     */
    private List<EPGChannel> list;
    /**
     * Adapter position of the last clicked row; -1 means no click yet. setList does not reset it,
     * so it then points at the same position in the new list.
     */
    private int selected = -1;
    private int focus = 0;
    private Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onClickListener;
    private Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onFocusListener;
    private Context context;
    private DevScrollListener devScrollListener;

    /**
     * Both callbacks get the row position, a fixed -1, the channel and that channel's last event
     * (null when it has none).
     */
    EpgAdapter(List<EPGChannel> channels, Context context, Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onClickListener, Function4<Integer, Integer, EPGChannel, TvGuideEPGEventModel, Unit> onFocusListener, DevScrollListener devScrollListener) {
        this.list = channels;
        this.context = context;
        this.onClickListener = onClickListener;
        this.onFocusListener = onFocusListener;
        this.devScrollListener = devScrollListener;
    }

    public void setList(List<EPGChannel> channels) {
        this.list = channels;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpgAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        ItemTvguideBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_tvguide, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull EpgAdapter.ViewHolder viewHolder, int i) {
        EPGChannel channel = list.get(i);
        viewHolder.binding.txtChannel.setText(channel.getName());

        Glide.with(context).load(channel.getStreamIcon()).into(viewHolder.binding.imgChannel);

        // A fresh layout manager and program adapter are built on every bind, so a recycled row
        // never keeps the previous channel's events.
        viewHolder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));

        List<TvGuideEPGEventModel> epgs = channel.getEvents();
        EpgProgramsListAdapter epgListAdapter = new EpgProgramsListAdapter(epgs, (position, epg) -> {
            return null;

        }, (position, epg) -> {
            return null;
        });

        viewHolder.binding.recyclerView.setAdapter(epgListAdapter);
        // The listener of an earlier bind is cleared first, so a recycled row calls
        // devScrollListener once per scroll.
        viewHolder.binding.recyclerView.clearOnScrollListeners();
        viewHolder.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The nested list scrolls horizontally, so dx carries the movement; every row
                // forwards to the same shared listener.
                devScrollListener.onScrolled(dx, dy);
            }
        });

        viewHolder.binding.viewChannel.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                focus = i;
                viewHolder.binding.viewChannel.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                // Reports the last event, e.g. index 4 when there are five, or null for an empty
                // list.
                onFocusListener.invoke(i, -1, channel, epgs.size() > 0 ? epgs.get(epgs.size() - 1) : null);
            } else {
                viewHolder.binding.viewChannel.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });

        viewHolder.binding.viewChannel.setOnClickListener(view -> {
            onClickListener.invoke(i, -1, channel, epgs.size() > 0 ? epgs.get(epgs.size() - 1) : null);
            // Example: with row 3 selected and row 7 clicked, rows 3 and 7 both rebind; row 3 gets
            // the clear background and row 7 requests focus with the focused color.
            int selectedTemp = selected;
            selected = i;
            notifyItemChanged(selectedTemp);
            notifyItemChanged(selected);
        });

        // Runs after the listeners are attached, so when requestFocus moves focus the focus
        // listener above reports this channel again.
        if (selected == i) {
            viewHolder.binding.viewChannel.requestFocus();
            viewHolder.binding.viewChannel.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.colorFocused));
        } else {
            viewHolder.binding.viewChannel.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTvguideBinding binding;

        public ViewHolder(@NonNull ItemTvguideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }
}
