/*
 * Shows a list of MenuModel titles as focusable rows and reports focus and clicks through the two
 * callbacks given at construction. The click handler and binding share the selected index. A click
 * updates it and rebinds the old and new rows. Binding then marks the selected row with a
 * background color outside TV mode, or with a held scale-in animation in TV mode. Gaining focus
 * also plays the scale-in animation, while losing focus scales back out only for rows other than
 * the selected one.
 */
package com.drabedex.legacystb.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.MyApp;
import com.drabedex.legacystb.R;
import com.drabedex.legacystb.models.MenuModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class ServerAdapter extends RecyclerView.Adapter<ServerAdapter.CategoryViewHolder> {

    List<MenuModel> list;
    Context context;
    Function2<MenuModel,Integer, Unit> clickListener;
    Function2<MenuModel,Integer, Unit> onFocusListener;

    /**
     * Index of the last clicked row; -1 means none has been clicked yet, which is also the
     * condition that lets the first row request focus while binding.
     */
    int selected = -1;

    public ServerAdapter(List<MenuModel> list, Context context,
                         Function2<MenuModel,Integer, Unit> clickListener,
                         Function2<MenuModel,Integer, Unit> onFocusListener){
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
        this.onFocusListener = onFocusListener;
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_server, parent, false);

        return new CategoryViewHolder(v);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, final int position) {

        holder.name.setText(list.get(position).getTitle());
        // The listener is set again on every bind, so a recycled view captures the position it is
        // currently showing.
        holder.itemView.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context, R.anim.scale_in_tv);

                    holder.itemView.startAnimation(animation);
                    // setFillAfter keeps the view at the animation's end scale once it finishes,
                    // so a focused row stays enlarged until a scale-out animation replaces it.
                    animation.setFillAfter(true);
                } catch (Exception ignored){ }
                onFocusListener.invoke(list.get(position),position);
            } else {
                try {
                    // The selected row keeps its enlarged scale after focus leaves it, so the
                    // chosen server stays visibly marked.
                    if (selected != position) {
                        Animation animation = AnimationUtils.loadAnimation(context,R.anim.scale_out_tv);

                        holder.itemView.startAnimation(animation);
                        animation.setFillAfter(true);
                    }
                }catch (Exception ignored){}
            }
        });
        holder.itemView.setOnClickListener(v -> {
            clickListener.invoke(list.get(position),position);
            // The old index is saved before it is overwritten so both rows are rebound; for
            // example, clicking row 3 after row 1 rebinds row 1 without the selection styling and
            // row 3 with it.
            int lastPosition = selected;
            selected = position;
            notifyItemChanged(lastPosition);
            notifyItemChanged(selected);
        });

        // First row takes focus until a row is clicked, giving the remote a starting point
        // without pulling focus back when the clicked row's neighbours are rebound.
        if (position == 0 && selected == -1) {
            holder.itemView.requestFocus();
        }

        // The MyApp.instance.isTV flag chooses how selection is shown: outside TV mode every row
        // gets one of two background colors, and in TV mode the selected row is scaled up again
        // instead.
        if (!MyApp.instance.isTV) {
            if (selected == position)
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorSelected));
            else
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorUnSelected));
        } else {
            if (selected == position) {
                try {
                    Animation animation = AnimationUtils.loadAnimation(context,R.anim.scale_in_tv);

                    holder.itemView.startAnimation(animation);
                    animation.setFillAfter(true);
                }catch (Exception ignored){}
            }
        }
    }

    /**
     * Holds the title view, looked up once when the holder is created so binding does not search
     * the layout again.
     */
    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        public CategoryViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.txt_server);
        }
    }
}
