/*
 * Declares public final handles to the views of the activity_live_tv_new layout, plus the binding
 * of an included progress-dialog layout. It also offers static factories that either inflate that
 * layout or bind a view tree that already exists. The constructor receives the views already
 * resolved and cast by a concrete subclass, stores them, and registers the included binding as
 * contained in this one. Callers use an inflate overload to create the tree and bind to wrap an
 * existing one, and both go through ViewDataBinding with the same layout id.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

public abstract class ActivityLiveTvNewBinding extends ViewDataBinding {
    /**
     * btn1, btn2 and btn3 are filled from bindings slots 47, 48 and 49 by
     * ActivityLiveTvNewBindingImpl. Being final, they never change after construction.
     */
    @NonNull
    public final android.widget.ImageView btn1;
    @NonNull
    public final android.widget.ImageView btn2;
    @NonNull
    public final android.widget.ImageView btn3;
    /**
     * btnAudio comes from slot 38, the view mapped under R.id.btn_audio.
     */
    @NonNull
    public final android.widget.ImageView btnAudio;
    /**
     * btnForward and btnRewind come from slots 35 and 33, with imgPlay at slot 34 between them in
     * the mapping order.
     */
    @NonNull
    public final android.widget.ImageView btnForward;
    @NonNull
    public final android.widget.ImageView btnResolution;
    @NonNull
    public final android.widget.ImageView btnRewind;
    @NonNull
    public final android.widget.ImageView btnSubtitle;
    /**
     * Typed as AppCompatTextView rather than TextView, so the subclass's cast needs that class at
     * R.id.button4 (slot 45) or it throws ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView button4;
    @NonNull
    public final android.widget.LinearLayout defLay;
    /**
     * The two Guideline handles come from slots 13 and 14.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidHorizontalCenter;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidVerticalProgram;
    @NonNull
    public final android.widget.ImageView imgAudioDelay;
    @NonNull
    public final android.widget.ImageView imgBg;
    @NonNull
    public final android.widget.ImageView imgChannel;
    @NonNull
    public final android.widget.ImageView imgChannelLogo;
    @NonNull
    public final android.widget.ImageView imgFullScreen;
    @NonNull
    public final android.widget.ImageView imgMute;
    @NonNull
    public final android.widget.ImageView imgNext;
    @NonNull
    public final android.widget.ImageView imgPlay;
    @NonNull
    public final android.widget.ImageView imgSearch;
    @NonNull
    public final android.widget.ImageView imgStar;
    @NonNull
    public final android.widget.ImageView imgTv;
    /**
     * Holds a binding rather than a View: the included view_progress_dialog at slot 1, which the
     * subclass treats as local field id 0.
     */
    @NonNull
    public final com.drabedex.legacystb.databinding.ViewProgressDialogBinding layoutProgress;
    /**
     * The three time labels come from slots 10 (current), 31 (end) and 29 (start).
     */
    @NonNull
    public final android.widget.TextView lblCurrentTime;
    @NonNull
    public final android.widget.TextView lblEndTime;
    @NonNull
    public final android.widget.TextView lblStartTime;
    @NonNull
    public final android.widget.TextView lblTitle;
    /**
     * menuRecyclerview (slot 12) and programsRecyclerview (slot 43) are exposed as bare
     * RecyclerViews, and no adapter or layout manager is set on them here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView menuRecyclerview;
    @NonNull
    public final android.widget.TextView playTxtDate;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView programsRecyclerview;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final android.widget.SeekBar seekbar;
    /**
     * surfaceView comes from slot 16, directly after viewPlayer at slot 15.
     */
    @NonNull
    public final android.view.SurfaceView surfaceView;
    @NonNull
    public final android.widget.TextView txtDec;
    @NonNull
    public final android.widget.TextView txtTitle;
    @NonNull
    public final android.widget.LinearLayout viewBtnCatchup;
    @NonNull
    public final android.widget.LinearLayout viewBtnControll;
    @NonNull
    public final android.widget.LinearLayout viewCTime;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewController;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewEpgTimes;
    /**
     * Declared as plain View, so any view class at R.id.view_overlap1 (slot 3) passes the cast.
     */
    @NonNull
    public final android.view.View viewOverlap1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewPlayInfo;
    /**
     * viewPlayer is a FrameLayout taken from slot 15.
     */
    @NonNull
    public final android.widget.FrameLayout viewPlayer;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewProgress;
    @NonNull
    public final android.widget.LinearLayout viewRecy;
    @NonNull
    public final android.widget.LinearLayout viewText;
    @NonNull
    public final android.widget.LinearLayout viewTitle;
    /**
     * viewTop is the only RelativeLayout handle, taken from slot 4.
     */
    @NonNull
    public final android.widget.RelativeLayout viewTop;

  /**
   * Arguments are positional, and ActivityLiveTvNewBindingImpl passes its casts in exactly this
   * order. Reordering, adding or removing a parameter must be mirrored there, or views land in the
   * wrong fields. _localFieldCount tells the base class how many observed slots to reserve, and
   * the subclass passes 1.
   */
  protected ActivityLiveTvNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btn1, ImageView btn2, ImageView btn3,
      ImageView btnAudio, ImageView btnForward, ImageView btnResolution,
      ImageView btnRewind, ImageView btnSubtitle, AppCompatTextView button4,
      LinearLayout defLay, Guideline guidHorizontalCenter,
      Guideline guidVerticalProgram, ImageView imgAudioDelay, ImageView imgBg,
      ImageView imgChannel, ImageView imgChannelLogo, ImageView imgFullScreen,
      ImageView imgMute, ImageView imgNext, ImageView imgPlay,
      ImageView imgSearch, ImageView imgStar, ImageView imgTv,
      ViewProgressDialogBinding layoutProgress, TextView lblCurrentTime,
      TextView lblEndTime, TextView lblStartTime, TextView lblTitle,
      RecyclerView menuRecyclerview, TextView playTxtDate,
      RecyclerView programsRecyclerview, ProgressBar progressBar, SeekBar seekbar,
      SurfaceView surfaceView, TextView txtDec, TextView txtTitle,
      LinearLayout viewBtnCatchup, LinearLayout viewBtnControll, LinearLayout viewCTime,
      ConstraintLayout viewController, ConstraintLayout viewEpgTimes, View viewOverlap1,
      ConstraintLayout viewPlayInfo, FrameLayout viewPlayer, ConstraintLayout viewProgress,
      LinearLayout viewRecy, LinearLayout viewText, LinearLayout viewTitle,
      RelativeLayout viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnAudio = btnAudio;
    this.btnForward = btnForward;
    this.btnResolution = btnResolution;
    this.btnRewind = btnRewind;
    this.btnSubtitle = btnSubtitle;
    this.button4 = button4;
    this.defLay = defLay;
    this.guidHorizontalCenter = guidHorizontalCenter;
    this.guidVerticalProgram = guidVerticalProgram;
    this.imgAudioDelay = imgAudioDelay;
    this.imgBg = imgBg;
    this.imgChannel = imgChannel;
    this.imgChannelLogo = imgChannelLogo;
    this.imgFullScreen = imgFullScreen;
    this.imgMute = imgMute;
    this.imgNext = imgNext;
    this.imgPlay = imgPlay;
    this.imgSearch = imgSearch;
    this.imgStar = imgStar;
    this.imgTv = imgTv;
    this.layoutProgress = layoutProgress;
    // Must follow the assignment, since it passes the field, which is still null before that line.
    setContainedBinding(this.layoutProgress);
    this.lblCurrentTime = lblCurrentTime;
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.lblTitle = lblTitle;
    this.menuRecyclerview = menuRecyclerview;
    this.playTxtDate = playTxtDate;
    this.programsRecyclerview = programsRecyclerview;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
    this.viewBtnCatchup = viewBtnCatchup;
    this.viewBtnControll = viewBtnControll;
    this.viewCTime = viewCTime;
    this.viewController = viewController;
    this.viewEpgTimes = viewEpgTimes;
    this.viewOverlap1 = viewOverlap1;
    this.viewPlayInfo = viewPlayInfo;
    this.viewPlayer = viewPlayer;
    this.viewProgress = viewProgress;
    this.viewRecy = viewRecy;
    this.viewText = viewText;
    this.viewTitle = viewTitle;
    this.viewTop = viewTop;
  }

    /**
     * Uses DataBindingUtil's default component. root and attachToRoot behave as in
     * LayoutInflater.inflate, where a null root leaves the layout's root params ungenerated.
     */
    @NonNull
    public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_live_tv_new and returns its binding cast to
        // this type. The component argument is typed Object and passed through unchanged.
        return ViewDataBinding.<ActivityLiveTvNewBinding>inflateInternal(inflater, R.layout.activity_live_tv_new, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null root with attachToRoot false, so the new tree is not added to any parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTvNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityLiveTvNewBinding>inflateInternal(inflater, R.layout.activity_live_tv_new, null, false, component);
    }
    @NonNull
    public static ActivityLiveTvNewBinding bind(@NonNull View view) {
        // For a view that is the root of an already inflated activity_live_tv_new tree, using the
        // default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLiveTvNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds because the base bind is asked for this same layout id.
        return (ActivityLiveTvNewBinding)bind(component, view, R.layout.activity_live_tv_new);
    }
}
