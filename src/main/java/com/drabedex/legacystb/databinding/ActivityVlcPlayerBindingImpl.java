/*
 * Binds the player layout. A 24-slot table puts the root at 0, the progress dialog include at 1,
 * and the twenty-two id'd views at 2 to 23. The constructor casts those slots into the base class
 * fields. With one observed include, the dirty mask has two bits: one for progress dialog changes
 * and one for a full refresh. Invalidation, pending checks, the lifecycle owner and execution are
 * each forwarded to that include. No variables exist, so no view values are set.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVlcPlayerBindingImpl extends ActivityVlcPlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots in total; the progress dialog is the only include and hangs off slot 0, the
        // root.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {com.drabedex.legacystb.R.layout.view_progress_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 23 are fixed here, and the constructor's casts depend on each number, e.g.
        // seekbar is 14 and progressBar 23.
        sViewsWithIds.put(com.drabedex.legacystb.R.id.surface_view, 2);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.surface_view_subtitles, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_controller, 4);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_close, 5);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_star, 6);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_mute, 7);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_play_info, 8);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_title, 9);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.txt_dec, 10);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.play_txt_date, 11);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_progress, 12);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_start_time, 13);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.seekbar, 14);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.lbl_end_time, 15);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.view_btn_controll, 16);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_rewind, 17);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_play, 18);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_forward, 19);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_resolution, 20);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_subtitle, 21);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.btn_audio, 22);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.progressBar, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVlcPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the 24-slot array in one walk of the view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityVlcPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the progress include, matching the single onFieldChange case. Arguments
        // follow the base class's alphabetical order, so the slots appear shuffled, e.g. btnAudio
        // is slot 22 and btnPlay 18.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ProgressBar) bindings[23]
            , (android.widget.SeekBar) bindings[14]
            , (android.view.SurfaceView) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            );
        // The root has no id mapping, so it is held in a private field rather than exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; 0x1 is left for progress dialog changes.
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
        // Own mask first, then the include; returns false only when both are idle.
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and reported as set, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Field id 0 sets 0x1; with the initial 0x2 still set, the mask reads 0x3.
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
            // Cleared first, so a progress change during the include's pass keeps its bit for the
            // next pass.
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
