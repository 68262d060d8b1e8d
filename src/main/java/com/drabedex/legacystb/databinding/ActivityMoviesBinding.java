package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drabedex.legacystb.R;

/**
 * Binding for activity_movies, the movie grid of one category: background, movie grid, and the
 * included toolbar and progress layouts.
 */
public abstract class ActivityMoviesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ViewProgressDialogBinding layoutProgress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ViewToolbarBinding toolbarview;

  /**
   * _localFieldCount is the number of observed slots; the subclass passes 2, one for each included
   * binding.
   */
  protected ActivityMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBg, ViewProgressDialogBinding layoutProgress, RecyclerView recyclerview,
      ViewToolbarBinding toolbarview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.layoutProgress = layoutProgress;
    // Registering the included binding makes it a child of this one, so it is rebound inside this
    // binding's pass.
    setContainedBinding(this.layoutProgress);
    this.recyclerview = recyclerview;
    this.toolbarview = toolbarview;
    setContainedBinding(this.toolbarview);
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is process-wide and may be null; the app's component interface
    // declares no methods.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the inflated view and does not
    // receive it.
    return ViewDataBinding.<ActivityMoviesBinding>inflateInternal(inflater, R.layout.activity_movies, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoviesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout params have nothing to resolve against and are
    // dropped.
    return ViewDataBinding.<ActivityMoviesBinding>inflateInternal(inflater, R.layout.activity_movies, null, false, component);
  }

  public static ActivityMoviesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoviesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_movies layout for the cast to hold.
    return (ActivityMoviesBinding)bind(component, view, R.layout.activity_movies);
  }
}
