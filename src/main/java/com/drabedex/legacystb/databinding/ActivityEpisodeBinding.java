/*
 * Typed binding for the activity_episode layout. It exposes the layout's background image and
 * season list, plus the included toolbar and progress dialog bindings, as public fields. Static
 * inflate and bind factories resolve the activity_episode layout id and the default binding
 * component, then hand off to the data binding library. A generated subclass fills the fields from
 * the inflated view tree.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityEpisodeBinding extends ViewDataBinding {

    public final ImageView imgBg;
    public final ViewProgressDialogBinding layoutProgress;
    public final RecyclerView seasonList;
    public final ViewToolbarBinding toolbarview;

    /**
     * Runs once per inflated layout with the views already resolved; _localFieldCount tells the
     * base class how many observed local fields it must track.
     */
    protected ActivityEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgBg, ViewProgressDialogBinding layoutProgress, RecyclerView seasonList, ViewToolbarBinding toolbarview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBg = imgBg;
        this.layoutProgress = layoutProgress;
        // Registers the included progress binding as contained in this parent, so its rebinds are
        // driven from here. The toolbar binding is registered the same way below.
        setContainedBinding(this.layoutProgress);
        this.seasonList = seasonList;
        this.toolbarview = toolbarview;
        setContainedBinding(this.toolbarview);
    }

    /**
     * Uses the default component set on DataBindingUtil; the result has no parent and is not
     * attached anywhere.
     */
    public static ActivityEpisodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * With a non-null root and attachToRoot true, the inflated tree is added to root; otherwise
     * root only supplies layout parameters.
     */
    @Deprecated
    public static ActivityEpisodeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 Object component) {
        return ViewDataBinding.<ActivityEpisodeBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_episode, root, attachToRoot, component);
    }


    @Deprecated
    public static ActivityEpisodeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityEpisodeBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_episode, null, false, component);
    }


    /**
     * view must be the root of an inflated activity_episode layout.
     */
    public static ActivityEpisodeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityEpisodeBinding bind(View view, Object component) {
        return (ActivityEpisodeBinding)bind(component, view, com.drabedex.legacystb.R.layout.activity_episode);
    }
}
