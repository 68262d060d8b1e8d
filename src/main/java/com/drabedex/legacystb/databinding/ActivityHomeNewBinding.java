/*
 * Typed binding for the activity_home_new layout. It exposes background and overlay views, a clock
 * area with current time and day labels, a menu RecyclerView, previous and next arrows, and the
 * included progress dialog binding. It also exposes five numbered menu entries, each made of a
 * LinearLayout, an icon ImageView and a label TextView. Static inflate and bind factories select
 * the activity_home_new layout id and the default component, then delegate to the data binding
 * library. A generated subclass resolves every view into these fields.
 */
package com.drabedex.legacystb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHomeNewBinding extends ViewDataBinding {

    public final ImageView imgAppLogo;
    public final ImageView imgBg;
    public final ImageView imgListBg;
    public final ImageView imgMenuBg;
    public final ImageView imgNext;
    public final ImageView imgPrev;
    public final ViewProgressDialogBinding layoutProgress;
    public final TextView lblCurrentDay;
    public final TextView lblCurrentTime;
    /**
     * lnr1 to lnr5, menu1 to menu5 and menuLbl1 to menuLbl5 line up by number. For each entry n,
     * the subclass takes lnrN, menuN and menuLblN from three consecutive slots.
     */
    public final LinearLayout lnr1;
    public final LinearLayout lnr2;
    public final LinearLayout lnr3;
    public final LinearLayout lnr4;
    public final LinearLayout lnr5;
    public final ImageView menu1;
    public final ImageView menu2;
    public final ImageView menu3;
    public final ImageView menu4;
    public final ImageView menu5;
    public final TextView menuLbl1;
    public final TextView menuLbl2;
    public final TextView menuLbl3;
    public final TextView menuLbl4;
    public final TextView menuLbl5;
    public final RecyclerView menuRecyclerview;
    public final ConstraintLayout viewButton;
    public final LinearLayout viewCTime;
    /**
     * Held as plain View, so only base View methods are available on these two without a cast.
     */
    public final View viewOverlap1;
    public final View viewOverlap2;

    /**
     * Arguments follow the field declaration order; the subclass passes each one from its mapped
     * slot.
     */
    protected ActivityHomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgAppLogo, ImageView imgBg, ImageView imgListBg, ImageView imgMenuBg, ImageView imgNext, ImageView imgPrev, ViewProgressDialogBinding layoutProgress, TextView lblCurrentDay, TextView lblCurrentTime, LinearLayout lnr1, LinearLayout lnr2, LinearLayout lnr3, LinearLayout lnr4, LinearLayout lnr5, ImageView menu1, ImageView menu2, ImageView menu3, ImageView menu4, ImageView menu5, TextView menuLbl1, TextView menuLbl2, TextView menuLbl3, TextView menuLbl4, TextView menuLbl5, RecyclerView menuRecyclerview, ConstraintLayout viewButton, LinearLayout viewCTime, View viewOverlap1, View viewOverlap2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAppLogo = imgAppLogo;
        this.imgBg = imgBg;
        this.imgListBg = imgListBg;
        this.imgMenuBg = imgMenuBg;
        this.imgNext = imgNext;
        this.imgPrev = imgPrev;
        this.layoutProgress = layoutProgress;
        // layoutProgress is the only included binding; it is registered as contained so its
        // rebinds are driven from this parent.
        setContainedBinding(this.layoutProgress);
        this.lblCurrentDay = lblCurrentDay;
        this.lblCurrentTime = lblCurrentTime;
        this.lnr1 = lnr1;
        this.lnr2 = lnr2;
        this.lnr3 = lnr3;
        this.lnr4 = lnr4;
        this.lnr5 = lnr5;
        this.menu1 = menu1;
        this.menu2 = menu2;
        this.menu3 = menu3;
        this.menu4 = menu4;
        this.menu5 = menu5;
        this.menuLbl1 = menuLbl1;
        this.menuLbl2 = menuLbl2;
        this.menuLbl3 = menuLbl3;
        this.menuLbl4 = menuLbl4;
        this.menuLbl5 = menuLbl5;
        this.menuRecyclerview = menuRecyclerview;
        this.viewButton = viewButton;
        this.viewCTime = viewCTime;
        this.viewOverlap1 = viewOverlap1;
        this.viewOverlap2 = viewOverlap2;
    }

    /**
     * Root-less inflate using the default component.
     */
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    /**
     * An explicit component is used. With a non-null root and attachToRoot true, the tree is added
     * to root.
     */
    @Deprecated
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                 Object component) {
        return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_home_new, root, attachToRoot, component);
    }


    @Deprecated
    public static ActivityHomeNewBinding inflate(LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityHomeNewBinding>inflateInternal(inflater,
                com.drabedex.legacystb.R.layout.activity_home_new, null, false, component);
    }


    public static ActivityHomeNewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    /**
     * view must be the root of an inflated activity_home_new layout.
     */
    @Deprecated
    public static ActivityHomeNewBinding bind(View view, Object component) {
        return (ActivityHomeNewBinding)bind(component, view, com.drabedex.legacystb.R.layout.activity_home_new);
    }
}
