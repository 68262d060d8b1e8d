/*
 * Binds season models to the rows of a RecyclerView, showing each season's name and icon, and
 * reports clicks and focus to the listener passed in. row_index tracks the selected row: clicks
 * and focus set it, and a row bound at that position asks for focus, so rebinding moves focus to
 * the selection. setSeasonModels swaps in a new list and selects the first row.
 */
package com.drabedex.legacystb.series;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ItemSeasonBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SeasonAdapter extends RecyclerView.Adapter<SeasonAdapter.ViewHolder> {
    private List<SeasonModel> seasonModels;
    private Context context;
    /**
     * -1 means no row is chosen yet; setSeasonModels sets it to 0.
     */
    private int row_index = -1;
    private IMyViewHolderClicks viewHolderClicks;

    public SeasonAdapter(Context context, List<SeasonModel> seasonModels, IMyViewHolderClicks viewHolderClicks) {
        this.seasonModels = seasonModels;
        this.context = context;
        this.viewHolderClicks = viewHolderClicks;
    }

    @NonNull
    @Override
    public SeasonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSeasonBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_season, parent, false);
        return new ViewHolder(binding.getRoot());
    }


    @Override
    public void onBindViewHolder(@NonNull SeasonAdapter.ViewHolder holder, int position) {
        SeasonModel seasonModel = seasonModels.get(position);

        holder.binding.lblTitle.setText(seasonModel.getName());
        // With no icon, the view's Glide request is cleared so a recycled row does not keep an
        // earlier season's picture.
        if (seasonModel.getIcon() != null && !seasonModel.getIcon().equals("")) {
            // Loads the icon center-cropped at 170 by 250 pixels, with the app logo as the
            // thumbnail while it loads.
            Glide.with(context)
                    .load(seasonModel.getIcon()).thumbnail(
                    Glide.with(holder.binding.imgBanner).load(MyApp.instance.getAppLogo())
            )
                    .apply(new RequestOptions().centerCrop().override(170, 250))
                    .into(holder.binding.imgBanner);
        } else {
            Glide.with(context).clear(holder.binding.imgBanner);
        }
        // The position and model used here are the ones captured at bind time.
        holder.itemView.setOnClickListener(view -> {
            int previous = row_index;
            // Both the old row and the new row are rebound, so the new row asks for focus in
            // onBindViewHolder. When previous is -1, the first notify has no row to act on.
            row_index = position;
            Log.e("seasonAdapter", "clicked " + position);
            notifyItemChanged(previous);
            notifyItemChanged(row_index);

            viewHolderClicks.onClick(position,seasonModel);
        });

        // Focus moves the selection without a rebind and colours the row; losing focus clears the
        // colour.
        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                row_index = position;
                viewHolderClicks.onFocus(position,seasonModel);

                Log.e("seasonAdapter", "focused " + position);
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused));
            } else {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocusedClear));
            }
        });

        // Focus is requested during binding, so setRow_index and setSeasonModels move focus to the
        // chosen row through the rebind they trigger.
        if (row_index == position) {
            boolean results = holder.itemView.requestFocus();
            Log.e("requestfocus", "result " + results);
        }
    }

    @Override
    public int getItemCount() {
        return seasonModels.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ItemSeasonBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = DataBindingUtil.bind(view);
        }
    }

    public void setSeasonModels(List<SeasonModel> seasonModels) {
        this.seasonModels = seasonModels;
        // Selects the first row, so after the rebind the first season takes focus.
        row_index = 0;
        notifyDataSetChanged();
    }

    /**
     * Only the row at the new index is rebound, and that rebind is where the row asks for focus.
     */
    public void setRow_index(int row_index) {
        this.row_index = row_index;
        notifyItemChanged(row_index);
    }

    public interface IMyViewHolderClicks {
        void onClick(int position, SeasonModel seasonModel);

        void onFocus(int position, SeasonModel seasonModel);

    }
}
