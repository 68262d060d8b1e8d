package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Binding for fg_live_tv, the live player with its short EPG panel shown inside the old home
 * screen. Field names and types follow the player part of ActivityLiveTvNewBinding.
 */
public abstract class FgLiveTvBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout defLay;

  @NonNull
  public final ImageView imgAudioDelay;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgChannelLogo;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView programsRecyclerview;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final LinearLayout viewBtnCatchup;

  @NonNull
  public final ConstraintLayout viewController;

  @NonNull
  public final ConstraintLayout viewEpgTimes;

  @NonNull
  public final FrameLayout viewPlayer;

  /**
   * Parameters follow the field order, not the slot order. Several share a type (five ImageViews,
   * two TextViews, two LinearLayouts, two ConstraintLayouts), so a swapped argument compiles but
   * binds the wrong view.
   */
  protected FgLiveTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout defLay, ImageView imgAudioDelay, ImageView imgChannel, ImageView imgChannelLogo,
      ImageView imgFullScreen, ImageView imgPlay, ImageView imgStar, TextView lblTitle,
      RecyclerView programsRecyclerview, SurfaceView surfaceView, TextView txtTitle,
      LinearLayout viewBtnCatchup, ConstraintLayout viewController, ConstraintLayout viewEpgTimes,
      FrameLayout viewPlayer) {
    // The base class stores the root; every view field is set from an argument and never changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.defLay = defLay;
    this.imgAudioDelay = imgAudioDelay;
    this.imgChannel = imgChannel;
    this.imgChannelLogo = imgChannelLogo;
    this.imgFullScreen = imgFullScreen;
    this.imgPlay = imgPlay;
    this.imgStar = imgStar;
    this.lblTitle = lblTitle;
    this.programsRecyclerview = programsRecyclerview;
    this.surfaceView = surfaceView;
    this.txtTitle = txtTitle;
    this.viewBtnCatchup = viewBtnCatchup;
    this.viewController = viewController;
    this.viewEpgTimes = viewEpgTimes;
    this.viewPlayer = viewPlayer;
  }

  @NonNull
  public static FgLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the player layout is added to root; with false root only lends layout
    // parameters.
    return ViewDataBinding.<FgLiveTvBinding>inflateInternal(inflater, R.layout.fg_live_tv, root, attachToRoot, component);
  }

  @NonNull
  public static FgLiveTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgLiveTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root carries no parent layout parameters.
    return ViewDataBinding.<FgLiveTvBinding>inflateInternal(inflater, R.layout.fg_live_tv, null, false, component);
  }

  public static FgLiveTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgLiveTvBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a root inflated from fg_live_tv; the layout id decides the binding class.
    return (FgLiveTvBinding)bind(component, view, R.layout.fg_live_tv);
  }
}
