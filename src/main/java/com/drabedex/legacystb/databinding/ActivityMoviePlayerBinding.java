/*
 * Gives typed access to the views of the activity_movie_player layout, among them a SurfaceView, a
 * SeekBar, time labels and control images, and to the binding of its included progress dialog. The
 * inflate and bind overloads without a component fall through, with DataBindingUtil's default
 * component, to deprecated overloads. Those pass R.layout.activity_movie_player to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass fills the fields
 * through the protected constructor.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Fields are final and set once in the constructor, so they keep pointing at the same views for
 * the binding's lifetime.
 */
@SuppressWarnings("unused")
public abstract class ActivityMoviePlayerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgMute;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgStar;

    /**
     * Holds the included layout's binding, not a view, and is registered as a contained binding in
     * the constructor.
     */
    @NonNull
    public final ViewProgressDialogBinding layoutProgress;

    @NonNull
    public final TextView lblEndTime;

    @NonNull
    public final TextView lblStartTime;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final SeekBar seekbar;

    @NonNull
    public final SurfaceView surfaceView;

    @NonNull
    public final ConstraintLayout viewController;

    /**
     * setContainedBinding comes after the layoutProgress assignment because it is handed the
     * field's value. That call links the child to this binding's rebind cycle.
     */
    protected ActivityMoviePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgClose, ImageView imgMute, ImageView imgPlay, ImageView imgStar,
            ViewProgressDialogBinding layoutProgress, TextView lblEndTime, TextView lblStartTime,
            ProgressBar progressBar, SeekBar seekbar, SurfaceView surfaceView,
            ConstraintLayout viewController) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgMute = imgMute;
        this.imgPlay = imgPlay;
        this.imgStar = imgStar;
        this.layoutProgress = layoutProgress;
        setContainedBinding(this.layoutProgress);
        this.lblEndTime = lblEndTime;
        this.lblStartTime = lblStartTime;
        this.progressBar = progressBar;
        this.seekbar = seekbar;
        this.surfaceView = surfaceView;
        this.viewController = viewController;
    }

    /**
     * attachToRoot true adds the tree to root. False uses root only for layout parameters, as in
     * LayoutInflater.
     */
    @NonNull
    public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding class inflateInternal returns, so it must match this
        // type for the cast to succeed.
        return ViewDataBinding.<ActivityMoviePlayerBinding>inflateInternal(inflater, R.layout.activity_movie_player,
                root, attachToRoot, component);
    }

    /**
     * Passes a null parent, so the tree is inflated detached.
     */
    @NonNull
    public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMoviePlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityMoviePlayerBinding>inflateInternal(inflater, R.layout.activity_movie_player,
                null, false, component);
    }

    /**
     * Binds to an existing activity_movie_player tree without inflating a new one.
     */
    public static ActivityMoviePlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMoviePlayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityMoviePlayerBinding) bind(component, view, R.layout.activity_movie_player);
    }
}
