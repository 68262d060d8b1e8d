/*
 * Typed holder for the views of activity_catchup_detail, plus two included layouts: a toolbar and
 * a progress dialog. The views include ImageViews, TextViews, two RecyclerViews, a SurfaceView, a
 * SeekBar, a ProgressBar and several ConstraintLayout and LinearLayout groups. The static inflate
 * and bind methods pass the layout resource to ViewDataBinding, which builds the concrete subclass
 * and supplies every view to the protected constructor. Both included bindings are registered as
 * children, so rebinding and lifecycle changes on this binding reach them as well.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Abstract so that inflation yields a subclass that fills all 36 fields; each field is final and
 * set once in the constructor.
 */
public abstract class ActivityCatchupDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btnAudio;

    @NonNull
    public final ImageView btnForward;

    @NonNull
    public final ImageView btnPlay;

    @NonNull
    public final ImageView btnResolution;

    @NonNull
    public final ImageView btnRewind;

    @NonNull
    public final ImageView btnSubtitle;

    /**
     * Only the view is held here; this class attaches no adapter, so the caller must supply one
     * before items can show.
     */
    @NonNull
    public final RecyclerView dateRecyclerView;

    /**
     * Same as dateRecyclerView: the caller supplies any adapter and data.
     */
    @NonNull
    public final RecyclerView epgRecyclerview;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgChannel;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgFullScreen;

    @NonNull
    public final ImageView imgMute;

    @NonNull
    public final ImageView imgStar;

    @NonNull
    public final ImageView imgTv;

    /**
     * A nested binding rather than a view; its fields reach the views of the included progress
     * dialog layout.
     */
    @NonNull
    public final ViewProgressDialogBinding layoutProgress;

    @NonNull
    public final TextView lblEndTime;

    @NonNull
    public final TextView lblStartTime;

    @NonNull
    public final TextView lblTitle;

    @NonNull
    public final TextView playTxtDate;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Held as a plain SeekBar; this class sets no range, progress or listeners.
     */
    @NonNull
    public final SeekBar seekbar;

    /**
     * This class gives it no content, so anything drawn on it must come from the caller through
     * the SurfaceView's own API.
     */
    @NonNull
    public final SurfaceView surfaceView;

    /**
     * A nested binding for the included toolbar layout; its fields hold that layout's views.
     */
    @NonNull
    public final ViewToolbarBinding toolbarview;

    @NonNull
    public final TextView txtDateTime;

    @NonNull
    public final TextView txtDec;

    @NonNull
    public final TextView txtDesc;

    @NonNull
    public final TextView txtProgram;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final LinearLayout viewBtnControll;

    @NonNull
    public final ConstraintLayout viewController;

    @NonNull
    public final ConstraintLayout viewInfo;

    @NonNull
    public final ConstraintLayout viewPlayInfo;

    @NonNull
    public final ConstraintLayout viewPlayer;

    @NonNull
    public final ConstraintLayout viewProgress;

    @NonNull
    public final LinearLayout viewTitle;

    /**
     * The view parameters follow field-name order rather than layout order, so a subclass must
     * pass its views in exactly this sequence; _localFieldCount covers the observed child
     * bindings.
     */
    protected ActivityCatchupDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btnAudio, ImageView btnForward, ImageView btnPlay,
        ImageView btnResolution, ImageView btnRewind, ImageView btnSubtitle,
        RecyclerView dateRecyclerView, RecyclerView epgRecyclerview, ImageView imgBg,
        ImageView imgChannel, ImageView imgClose, ImageView imgFullScreen, ImageView imgMute,
        ImageView imgStar, ImageView imgTv, ViewProgressDialogBinding layoutProgress,
        TextView lblEndTime, TextView lblStartTime, TextView lblTitle, TextView playTxtDate,
        ProgressBar progressBar, SeekBar seekbar, SurfaceView surfaceView,
        ViewToolbarBinding toolbarview, TextView txtDateTime, TextView txtDec, TextView txtDesc,
        TextView txtProgram, TextView txtTitle, LinearLayout viewBtnControll,
        ConstraintLayout viewController, ConstraintLayout viewInfo, ConstraintLayout viewPlayInfo,
        ConstraintLayout viewPlayer, ConstraintLayout viewProgress, LinearLayout viewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAudio = btnAudio;
        this.btnForward = btnForward;
        this.btnPlay = btnPlay;
        this.btnResolution = btnResolution;
        this.btnRewind = btnRewind;
        this.btnSubtitle = btnSubtitle;
        this.dateRecyclerView = dateRecyclerView;
        this.epgRecyclerview = epgRecyclerview;
        this.imgBg = imgBg;
        this.imgChannel = imgChannel;
        this.imgClose = imgClose;
        this.imgFullScreen = imgFullScreen;
        this.imgMute = imgMute;
        this.imgStar = imgStar;
        this.imgTv = imgTv;
        this.layoutProgress = layoutProgress;
        // Registers the progress dialog binding as a child; it must follow its field assignment,
        // since it reads the field.
        setContainedBinding(this.layoutProgress);
        this.lblEndTime = lblEndTime;
        this.lblStartTime = lblStartTime;
        this.lblTitle = lblTitle;
        this.playTxtDate = playTxtDate;
        this.progressBar = progressBar;
        this.seekbar = seekbar;
        this.surfaceView = surfaceView;
        this.toolbarview = toolbarview;
        // Registers the toolbar binding as a child, for the same reason and in the same way.
        setContainedBinding(this.toolbarview);
        this.txtDateTime = txtDateTime;
        this.txtDec = txtDec;
        this.txtDesc = txtDesc;
        this.txtProgram = txtProgram;
        this.txtTitle = txtTitle;
        this.viewBtnControll = viewBtnControll;
        this.viewController = viewController;
        this.viewInfo = viewInfo;
        this.viewPlayInfo = viewPlayInfo;
        this.viewPlayer = viewPlayer;
        this.viewProgress = viewProgress;
        this.viewTitle = viewTitle;
    }

    @NonNull
    public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added under root; with false, root only supplies
        // layout parameters.
        return ViewDataBinding.<ActivityCatchupDetailBinding>inflateInternal(inflater, R.layout.activity_catchup_detail, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityCatchupDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a view hierarchy
        // itself.
        return ViewDataBinding.<ActivityCatchupDetailBinding>inflateInternal(inflater, R.layout.activity_catchup_detail, null, false, component);
    }

    public static ActivityCatchupDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCatchupDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view; the cast assumes that view came from
        // activity_catchup_detail.
        return (ActivityCatchupDetailBinding)bind(component, view, R.layout.activity_catchup_detail);
    }
}
