/*
 * Binds episodes to rows that show the title, plot, release date, a season and episode tag taken
 * from the title, and a banner image. One selected position is tracked, starting at -1, which
 * matches no row. Clicking a row calls IMyViewHolderClicks.onClick, moves the selection and
 * rebinds the old and new rows. Focus changes recolor the row background. This adapter never calls
 * the interface's onFocus method.
 */
package com.drabedex.legacystb.series;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.databinding.ItemEpisodeBinding;
import com.bumptech.glide.Glide;

import java.util.List;

public class EpisodeAdapter extends RecyclerView.Adapter<EpisodeAdapter.ViewHolder> {

    private List<EpisodeModel> list;
    private IMyViewHolderClicks itemActionListener;
    private int selected = -1;

    public EpisodeAdapter(List<EpisodeModel> list, IMyViewHolderClicks itemActionListener) {
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    /**
     * Rebinds every row so the colors update and the new selected row asks for focus.
     */
    public void setSelected(int pos) {
        this.selected = pos;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public EpisodeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemEpisodeBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_episode, parent, false);
        return new ViewHolder(binding.getRoot());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeAdapter.ViewHolder holder, int position) {

        holder.binding.txtName.setText(list.get(position).getTitle());
        holder.binding.txtDesc.setText(list.get(position).getEpisodeInfoModel().getPlot());
        holder.binding.txtDate.setText(list.get(position).getEpisodeInfoModel().getReleasedate());

        // show the first title segment of the form "S01E02" as the season/episode label
        try {
            // For example, "Show - S01E02 - Pilot" shows "S01E02". If no segment matches, the
            // label stays empty, so a recycled row does not keep an old value.
            holder.binding.txtSE.setText("");
            // The title is split at every hyphen, and each piece is tested on its own.
            String[] sp = list.get(position).getTitle().split("-");

            for (int i = 0; i < sp.length; i++) {
                String s = sp[i];

                // The pattern ignores case, must match the whole trimmed piece and allows spaces
                // before the E. For example, "s1 e5" matches, while "Season 1" and "S01E02x" do
                // not.
                if (s.trim().matches("(?i)S\\d+\\s*E\\d+")) {

                    holder.binding.txtSE.setText(s.trim());
                    break;
                }
            }
        } catch (Exception e) {
            // A null title makes split throw, and the label is then left blank.
            holder.binding.txtSE.setText("");
        }

        // The app logo is shown while the episode image loads. The image address comes from the
        // episode's info model.
        Glide.with(holder.binding.imgBanner)
                .load(list.get(position).getEpisodeInfoModel().getMovie_image())
                .thumbnail(Glide.with(holder.binding.imgBanner).load(MyApp.instance.getAppLogo()))
                .into(holder.binding.imgBanner);

        holder.itemView.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                holder.binding.viewRoot.setBackgroundColor(holder.binding.viewRoot.getContext().getResources().getColor(R.color.colorFocused));
            } else {
                // An unfocused row goes back to colorSelected if it is the selected one, and to
                // colorFocusedClear otherwise.
                holder.binding.viewRoot.setBackgroundColor(holder.binding.viewRoot.getContext().getResources().getColor(selected == position ? R.color.colorSelected : R.color.colorFocusedClear));

            }
        });


        // The position is captured at bind time. The rows that notifyItemChanged rebinds get new
        // listeners with their current positions.
        holder.itemView.setOnClickListener(view -> {
            itemActionListener.onClick(position, list.get(position));
            int preSelected = selected;
            selected = position;
            notifyItemChanged(preSelected);
            notifyItemChanged(selected);
        });

        if (selected == position) {
            holder.binding.viewRoot.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected));
        } else {
            holder.binding.viewRoot.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));

        }

        // This keeps focus on the selected row whenever that row is bound again.
        if (position == selected) {
            holder.itemView.requestFocus();
        }
    }

    /**
     * The activity that creates this adapter gets click events through this interface. This
     * adapter never calls onFocus.
     */
    public interface IMyViewHolderClicks {
        void onFocus(int pos, EpisodeModel item);
        void onClick(int pos, EpisodeModel item);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ItemEpisodeBinding binding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Gets the binding for the row inflated in onCreateViewHolder so views can be reached
            // through its fields.
            binding = DataBindingUtil.bind(itemView);
        }
    }

}
