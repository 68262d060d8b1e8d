package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FgLiveTvBindingImpl extends FgLiveTvBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 the root, 1 to 15 the views with ids; the constructor casts by these indexes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 15, and each constructor cast uses the same number. Renumbering
        // one means editing both places.
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_channel, 1);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_title, 2);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_player, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.surface_view, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.def_lay, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_controller, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_full_screen, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_star, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_channel_logo, 9);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_title, 10);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_play, 11);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_audio_delay, 12);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_epg_times, 13);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.programs_recyclerview, 14);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_btn_catchup, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FgLiveTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 16 covers the root plus fifteen ids; it must be at least the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FgLiveTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. The casts follow field order. For example, defLay comes first and
        // takes bindings[5], while imgChannel takes bindings[1].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.view.SurfaceView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag; setRootTag then stores this binding on the root for lookup from
        // the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; no variable backs it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so the pass only resets the flag, under the same lock.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
