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
        // 27 slots: 0 the root, 1 the included layout (a direct child of the root),
        // 2 to 26 the views with ids; the constructor casts by these indexes.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_channel, 2);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_title, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_current_time, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_player, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.surface_view, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.def_lay, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_controller, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_full_screen, 9);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_star, 10);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_channel_logo, 11);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_title, 12);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_dec, 13);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_start_time, 14);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.seekbar, 15);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_end_time, 16);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_rewind, 17);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_play, 18);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_forward, 19);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_resolution, 20);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_subtitle, 21);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_audio, 22);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_audio_delay, 23);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_epg_times, 24);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.programs_recyclerview, 25);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_btn_catchup, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FgLiveTvBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private FgLiveTvBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[10]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.SeekBar) bindings[15]
            , (android.view.SurfaceView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): null
    flag mapping end*/
}
