/*
 * Abstract binding for the player layout. It exposes the playback controls, labels, seek bar,
 * progress bar, two SurfaceViews and the panels grouping them, plus the included progress dialog
 * binding. The constructor stores each reference and registers the include as contained. The
 * static inflate and bind overloads all resolve to activity_vlc_player, and the concrete subclass
 * supplies the views.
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

import com.drabedex.legacystb.R;

public abstract class ActivityVlcPlayerBinding extends ViewDataBinding {
  /**
   * Every btn field is declared as ImageView, not Button.
   */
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

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView playTxtDate;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SeekBar seekbar;

  /**
   * Two separate SurfaceView fields, one named for video and one for subtitles, each a distinct
   * surface from the layout.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final SurfaceView surfaceViewSubtitles;

  @NonNull
  public final TextView txtDec;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewBtnControll;

  @NonNull
  public final ConstraintLayout viewController;

  @NonNull
  public final ConstraintLayout viewPlayInfo;

  @NonNull
  public final ConstraintLayout viewProgress;

  /**
   * Takes twenty-two views and one included binding in alphabetical field order. The subclass
   * passes bindings slots in exactly this order, so inserting a parameter shifts every later
   * argument.
   */
  protected ActivityVlcPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAudio, ImageView btnForward, ImageView btnPlay, ImageView btnResolution,
      ImageView btnRewind, ImageView btnSubtitle, ImageView imgClose, ImageView imgMute,
      ImageView imgStar, ViewProgressDialogBinding layoutProgress, TextView lblEndTime,
      TextView lblStartTime, TextView playTxtDate, ProgressBar progressBar, SeekBar seekbar,
      SurfaceView surfaceView, SurfaceView surfaceViewSubtitles, TextView txtDec, TextView txtTitle,
      LinearLayout viewBtnControll, ConstraintLayout viewController,
      ConstraintLayout viewPlayInfo, ConstraintLayout viewProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAudio = btnAudio;
    this.btnForward = btnForward;
    this.btnPlay = btnPlay;
    this.btnResolution = btnResolution;
    this.btnRewind = btnRewind;
    this.btnSubtitle = btnSubtitle;
    this.imgClose = imgClose;
    this.imgMute = imgMute;
    this.imgStar = imgStar;
    this.layoutProgress = layoutProgress;
    // The include is tied to this binding as soon as it is stored.
    setContainedBinding(this.layoutProgress);
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.playTxtDate = playTxtDate;
    this.progressBar = progressBar;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.surfaceViewSubtitles = surfaceViewSubtitles;
    this.txtDec = txtDec;
    this.txtTitle = txtTitle;
    this.viewBtnControll = viewBtnControll;
    this.viewController = viewController;
    this.viewPlayInfo = viewPlayInfo;
    this.viewProgress = viewProgress;
  }

  @NonNull
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVlcPlayerBinding>inflateInternal(inflater, R.layout.activity_vlc_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVlcPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<ActivityVlcPlayerBinding>inflateInternal(inflater, R.layout.activity_vlc_player, null, false, component);
  }

  public static ActivityVlcPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVlcPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; the cast assumes it was inflated from activity_vlc_player.
    return (ActivityVlcPlayerBinding)bind(component, view, R.layout.activity_vlc_player);
  }
}
