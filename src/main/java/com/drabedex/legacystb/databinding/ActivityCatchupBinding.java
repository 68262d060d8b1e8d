/*
 * Gives typed access to the views of the activity_catchup layout and to its included progress
 * dialog, on top of the AndroidX ViewDataBinding base class. The static inflate and bind methods
 * pass the layout resource to ViewDataBinding. ViewDataBinding builds the concrete subclass, which
 * hands the found views to the protected constructor. Callers then read the public final fields
 * directly. The included layoutProgress is registered as a child binding, so rebinding and
 * lifecycle changes on this binding also reach it.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

/**
 * Abstract so that inflation always yields a concrete subclass that supplies every view; each
 * field is assigned once in the constructor and never reassigned.
 */
public abstract class ActivityCatchupBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgChannel;

    /**
     * A nested binding rather than a view; its own fields reach the views of the included progress
     * dialog layout.
     */
    @NonNull
    public final ViewProgressDialogBinding layoutProgress;

    @NonNull
    public final TextView lblCurrentTime;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final LinearLayout viewCTime;

    @NonNull
    public final ConstraintLayout viewRoot;

    @NonNull
    public final LinearLayout viewTitle;

    @NonNull
    public final RelativeLayout viewTop;

    /**
     * _localFieldCount tells the base class how many observed slots to track; the included binding
     * is one of them.
     */
    protected ActivityCatchupBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout container, ImageView imgBg, ImageView imgChannel,
        ViewProgressDialogBinding layoutProgress, TextView lblCurrentTime, TextView lblTitle,
        LinearLayout viewCTime, ConstraintLayout viewRoot, LinearLayout viewTitle,
        RelativeLayout viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.imgBg = imgBg;
        this.imgChannel = imgChannel;
        this.layoutProgress = layoutProgress;
        // Registers the included binding as a child of this one; it reads this.layoutProgress, so
        // it must follow that assignment.
        setContainedBinding(this.layoutProgress);
        this.lblCurrentTime = lblCurrentTime;
        this.lblTitle = lblTitle;
        this.viewCTime = viewCTime;
        this.viewRoot = viewRoot;
        this.viewTitle = viewTitle;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component, so callers that set none get the app-wide
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added under root; with false, root only
        // supplies layout parameters, as with LayoutInflater.
        return ViewDataBinding.<ActivityCatchupBinding>inflateInternal(inflater, R.layout.activity_catchup, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCatchupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root has no parent until the
        // caller adds it.
        return ViewDataBinding.<ActivityCatchupBinding>inflateInternal(inflater, R.layout.activity_catchup, null, false, component);
    }

    public static ActivityCatchupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCatchupBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view instead of inflating; the cast assumes the view was built
        // from activity_catchup.
        return (ActivityCatchupBinding)bind(component, view, R.layout.activity_catchup);
    }
}
