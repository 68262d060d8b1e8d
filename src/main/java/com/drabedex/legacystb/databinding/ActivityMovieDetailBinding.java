/*
 * Gives typed access to the views of the activity_movie_detail layout and to two included layouts,
 * the progress dialog and the toolbar, each held as its own binding. The static inflate and bind
 * overloads without a component use DataBindingUtil's default component and route to the
 * deprecated overloads. Those pass R.layout.activity_movie_detail to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass supplies every
 * reference through the protected constructor.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Fields are final and assigned once in the constructor, so references never change after
 * construction.
 */
@SuppressWarnings("unused")
public abstract class ActivityMovieDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button4;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button5;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton button6;

    @NonNull
    public final ImageView imgBanner;

    @NonNull
    public final ImageView imgBg;

    /**
     * Both included-layout fields are bindings rather than views. Their inner views are reached
     * through them, and both are registered as contained bindings.
     */
    @NonNull
    public final ViewProgressDialogBinding layoutProgress;

    @NonNull
    public final ViewToolbarBinding toolbarview;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final CardView viewBanner;

    @NonNull
    public final LinearLayout viewBtn;

    @NonNull
    public final ConstraintLayout viewCenter;

    /**
     * Each setContainedBinding call follows its field assignment, since it receives the field's
     * value and would otherwise get null. Registering both children lets their rebinds be driven
     * by this binding.
     */
    protected ActivityMovieDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatButton button4,
            androidx.appcompat.widget.AppCompatButton button5,
            androidx.appcompat.widget.AppCompatButton button6, ImageView imgBanner, ImageView imgBg,
            ViewProgressDialogBinding layoutProgress, ViewToolbarBinding toolbarview, TextView txtDesc,
            TextView txtName, CardView viewBanner, LinearLayout viewBtn, ConstraintLayout viewCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.imgBanner = imgBanner;
        this.imgBg = imgBg;
        this.layoutProgress = layoutProgress;
        setContainedBinding(this.layoutProgress);
        this.toolbarview = toolbarview;
        setContainedBinding(this.toolbarview);
        this.txtDesc = txtDesc;
        this.txtName = txtName;
        this.viewBanner = viewBanner;
        this.viewBtn = viewBtn;
        this.viewCenter = viewCenter;
    }

    /**
     * With attachToRoot false, root is used only to build layout parameters for the inflated root,
     * per LayoutInflater.
     */
    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id selects which binding class the base class returns, so it must stay
        // activity_movie_detail for the cast to hold.
        return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail,
                root, attachToRoot, component);
    }

    /**
     * Passes a null parent and false, so the tree is returned detached and without parent-derived
     * layout parameters.
     */
    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMovieDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMovieDetailBinding>inflateInternal(inflater, R.layout.activity_movie_detail,
                null, false, component);
    }

    /**
     * Wraps an already inflated activity_movie_detail tree instead of inflating a new one.
     */
    public static ActivityMovieDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMovieDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMovieDetailBinding) bind(component, view, R.layout.activity_movie_detail);
    }
}
