/*
 * Typed binding for the activity_home layout. It holds a back button, a FrameLayout container,
 * logo, background and search images, a menu RecyclerView, the menu and root ConstraintLayouts,
 * and the included progress dialog binding. Static inflate and bind factories pick the
 * activity_home layout id and the default component, then delegate to the data binding library. A
 * generated subclass supplies the resolved views.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final Button btnBack;
    public final FrameLayout container;
    public final ImageView imgAppLogo;
    public final ImageView imgBg;
    public final ImageView imgSearch;
    public final ViewProgressDialogBinding layoutProgress;
    public final RecyclerView menuRecyclerview;
    public final ConstraintLayout viewMenu;
    /**
     * The layout's root is exposed here as a field, filled by the subclass from binding slot 0.
     */
    public final ConstraintLayout viewRoot;

    /**
     * Views arrive already resolved; layoutProgress is the only nested binding among them.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack, FrameLayout container, ImageView imgAppLogo, ImageView imgBg, ImageView imgSearch, ViewProgressDialogBinding layoutProgress, RecyclerView menuRecyclerview, ConstraintLayout viewMenu, ConstraintLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.container = container;
        this.imgAppLogo = imgAppLogo;
        this.imgBg = imgBg;
        this.imgSearch = imgSearch;
        this.layoutProgress = layoutProgress;
        // Ties the progress dialog binding to this parent so its rebinds follow this one; no other
        // field is a binding.
        setContainedBinding(this.layoutProgress);
        this.menuRecyclerview = menuRecyclerview;
        this.viewMenu = viewMenu;
        this.viewRoot = viewRoot;
    }

    /**
     * Inflates with no parent and the default component.
     */
    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_home, root, attachToRoot, component);
    }


    /**
     * Same as the root-less form above, but with an explicit component instead of the default.
     */
    @Deprecated
    public static ActivityHomeBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_home, null, false, component);
    }


    public static ActivityHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ActivityHomeBinding bind(View view, Object component) {
        // Casts the library's general result; view must be the root of an inflated activity_home
        // layout.
        return (ActivityHomeBinding)bind(component, view, com.drabedex.legacystb.R.layout.activity_home);
    }
}
