package com.drabedex.legacystb.tvguide;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ItemTvguideProgramBinding;
import com.drabedex.legacystb.utils.Constants;

import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * One channel's programmes in a guide row, each showing its title and start time.
 */
public class EpgProgramsListAdapter extends RecyclerView.Adapter<EpgProgramsListAdapter.ViewHolder> {

    private List<TvGuideEPGEventModel> list;
    private Function2<Integer, TvGuideEPGEventModel, Unit> onClickListener, onFocusListener;

    /**
     * The list is kept, not copied, so later changes to it show only after the adapter is
     * notified.
     */
    EpgProgramsListAdapter(List<TvGuideEPGEventModel> list, Function2<Integer, TvGuideEPGEventModel, Unit> onClickListener, Function2<Integer, TvGuideEPGEventModel, Unit> onFocusListener) {
        this.list = list;
        this.onClickListener = onClickListener;
        this.onFocusListener = onFocusListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row to the list itself.
        ItemTvguideProgramBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_tvguide_program, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        TvGuideEPGEventModel model = list.get(position);
        holder.binding.txtTitle.setText(model.getTitle());
        // Copied into a new Date so formatting does not touch the event's own start time; an
        // event without a readable start shows no time.
        Date start = model.getStartTime();
        holder.binding.txtTime.setText(start == null ? "" : Constants.clockFormat.format(new Date(start.getTime())));

        // Focus drives the highlight, as on a remote: gaining focus colours the row and reports it
        // to onFocusListener, while losing focus only clears the colour and makes no callback.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
                onFocusListener.invoke(position, model);
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });
        // A click reports the same position and model that focus reports.
        holder.itemView.setOnClickListener(v -> onClickListener.invoke(position, model));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemTvguideProgramBinding binding;

        ViewHolder(@NonNull ItemTvguideProgramBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
