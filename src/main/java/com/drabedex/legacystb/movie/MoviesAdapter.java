/*
 * Shows movie tiles, each with a poster and a name, in a RecyclerView, keeping one selected
 * position whose tile is highlighted and given focus. Focus changes recolor a tile and play a
 * scale-in or scale-out animation on its card. A click reports the movie, its position and true to
 * the listener, then moves the selection. MoviesActivity swaps in the list to show through setList
 * when the search text or the sort order changes.
 */
package com.drabedex.legacystb.movie;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.MovieModel;
import com.bumptech.glide.Glide;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public class MoviesAdapter extends RecyclerView.Adapter<MoviesAdapter.CategoryViewHolder> {

    private List<MovieModel> list;
    private Function3<MovieModel,  Integer, Boolean, Unit> itemActionListener;
    private Context context;


    /**
     * -1 means no tile is selected, so no tile is highlighted or asks for focus until a click or
     * setSelected.
     */
    private int selected = -1;

    public MoviesAdapter(Context context, List<MovieModel> list, Function3<MovieModel, Integer, Boolean, Unit> itemActionListener) {
        this.context = context;
        this.list = list;
        this.itemActionListener = itemActionListener;
    }

    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    /**
     * Swaps in a new list reference; changes made later to the old list are no longer shown. The
     * selection is reset, because its position would not match the new list.
     */
    public void setList(List<MovieModel> list) {
        selected = -1;
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_movie, parent, false));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(final CategoryViewHolder holder , final int position) {

        holder.name.setText(list.get(position).getName());

        // Glide shows the app logo as a thumbnail while the stream icon loads.
        Glide.with(holder.img).load(list.get(position).getStream_icon()).
                thumbnail(Glide.with(holder.img)
                        .load(MyApp.instance.getAppLogo())).into(holder.img);
        holder.itemView.setOnFocusChangeListener((view, gainFocus) -> {
            if(gainFocus) {
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorFocused)); //focused
                // The empty catch swallows animation errors, so the focus color is still applied
                // when the animation cannot be loaded or started.
                try {
                    // Start the animation
                    Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_in_tv);
                    holder.card.startAnimation(scaleAnimation);
                    // Fill-after keeps the card at the animation's end scale once it finishes, so
                    // a focused tile stays enlarged until the scale-out runs.
                    scaleAnimation.setFillAfter(true);

                } catch (Exception e) {
                }

            } else {
                // On focus loss a tile that is still selected keeps the selected color; the others
                // get the cleared focus color.
                holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(selected == position ? R.color.colorSelected : R.color.colorFocusedClear)); //unfocused
                try {
                    // Start the animation
                    Animation scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.scale_out_tv);
                    holder.card.startAnimation(scaleAnimation);
                    scaleAnimation.setFillAfter(true);
                } catch (Exception e) {

                }
            }

        });

        holder.itemView.setOnClickListener(view -> {

            // The movie is looked up in whatever list the adapter holds at click time, using the
            // position captured at bind time.
            itemActionListener.invoke(list.get(position), position, true);

            int previous = selected;
            selected = position;
            // Rebinding the old position removes its highlight, and rebinding the new one paints
            // it and requests focus.
            notifyItemChanged(previous);
            notifyItemChanged(selected);
        });


        if (selected == position) {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorSelected)); //selected
        } else {
            holder.itemView.setBackgroundColor(holder.itemView.getContext().getResources().getColor(R.color.colorUnSelected));
        }

        if (position == selected) {
            // Focus goes to the selected tile whenever it is bound, for example after setSelected
            // or a click.
            holder.itemView.requestFocus();
        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {

        TextView name;
        ImageView img;
        CardView card;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.movie_name);
            img = itemView.findViewById(R.id.movie_image);
            card = itemView.findViewById(R.id.card);
        }
    }
}
