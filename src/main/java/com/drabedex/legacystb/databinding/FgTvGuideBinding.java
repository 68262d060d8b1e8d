package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;
import com.drabedex.legacystb.tvguide.epg.EPG;

/**
 * Base binding for the TV guide body included by the guide screen: channel info, the player
 * with its controller, and the EPG grid.
 */
public abstract class FgTvGuideBinding extends ViewDataBinding {
  /**
   * EPG is the custom guide grid. Every field below is assigned once in the constructor and kept
   * for the life of the binding.
   */
  @NonNull
  public final EPG epg;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgFullScreen;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final TextView lblEndTime;

  @NonNull
  public final TextView lblStartTime;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtProgram;

  @NonNull
  public final ConstraintLayout viewController;

  @NonNull
  public final ConstraintLayout viewPlayer;

  @NonNull
  public final LinearLayout viewTitle;

  /**
   * Parameters follow field order, which is alphabetical, not the slot order of the id table. A
   * subclass must pass each view to its own parameter; swapping two ImageViews or two TextViews
   * would still compile.
   */
  protected FgTvGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EPG epg, ImageView imgChannel, ImageView imgClose, ImageView imgFullScreen, ImageView imgPlay,
      ImageView imgStar, TextView lblEndTime, TextView lblStartTime, TextView lblTitle,
      RecyclerView recyclerView, SeekBar seekbar, SurfaceView surfaceView, TextView txtDateTime,
      TextView txtDesc, TextView txtProgram, ConstraintLayout viewController,
      ConstraintLayout viewPlayer, LinearLayout viewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.epg = epg;
    this.imgChannel = imgChannel;
    this.imgClose = imgClose;
    this.imgFullScreen = imgFullScreen;
    this.imgPlay = imgPlay;
    this.imgStar = imgStar;
    this.lblEndTime = lblEndTime;
    this.lblStartTime = lblStartTime;
    this.lblTitle = lblTitle;
    this.recyclerView = recyclerView;
    this.seekbar = seekbar;
    this.surfaceView = surfaceView;
    this.txtDateTime = txtDateTime;
    this.txtDesc = txtDesc;
    this.txtProgram = txtProgram;
    this.viewController = viewController;
    this.viewPlayer = viewPlayer;
    this.viewTitle = viewTitle;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FgTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FgTvGuideBinding>inflateInternal(inflater, R.layout.fg_tv_guide, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the layout params on the XML root are not
   * resolved against any container.
   */
  @NonNull
  public static FgTvGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FgTvGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FgTvGuideBinding>inflateInternal(inflater, R.layout.fg_tv_guide, null, false, component);
  }

  /**
   * view must be the root of an inflated fg_tv_guide layout, since the result is cast to this
   * layout's binding.
   */
  public static FgTvGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FgTvGuideBinding bind(@NonNull View view, @Nullable Object component) {
    return (FgTvGuideBinding)bind(component, view, R.layout.fg_tv_guide);
  }
}
