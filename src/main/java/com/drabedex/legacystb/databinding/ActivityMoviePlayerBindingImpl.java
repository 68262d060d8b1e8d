/*
 * Implements the activity_movie_player binding. Two static tables place the root, the progress
 * include and ten id-tagged views into a 12-slot array filled by mapBindings. The private
 * constructor casts those slots into the parent's fields. mDirtyFlags, guarded by the instance
 * lock, marks a progress-binding change or a full rebind. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all forward to the included binding. No expressions are
 * bound here, so executing only clears the flags and runs the child's bindings.
 */
package com.drabedex.legacystb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.drabedex.legacystb.R;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityMoviePlayerBindingImpl extends ActivityMoviePlayerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the progress include and slots 2 to 11 the id-tagged views,
        // 12 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_progress_dialog"},
            new int[] {1},
            new int[] {R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.surface_view maps to slot 2, which the constructor passes as
        // surfaceView.
        sViewsWithIds.put(R.id.surface_view, 2);
        sViewsWithIds.put(R.id.view_controller, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.img_star, 5);
        sViewsWithIds.put(R.id.img_mute, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.lbl_start_time, 8);
        sViewsWithIds.put(R.id.seekbar, 9);
        sViewsWithIds.put(R.id.lbl_end_time, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }
    // The root has no public field in the parent, so it is kept here to clear its tag.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Bit 0x1 marks a progress change and 0x2 a full rebind. The starting value -1 keeps every bit
    // set until invalidateAll runs.
    private long mDirtyFlags = -1;
    public ActivityMoviePlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must equal the sIncludes size so the slots up to index 11 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMoviePlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers only the progress binding, seen by onFieldChange as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.SeekBar) bindings[9]
            , (android.view.SurfaceView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // The root's plain tag is cleared, setRootTag stores this binding on the root, and
        // invalidateAll schedules the first bind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit just above the single field bit, so it means a full rebind.
                mDirtyFlags = 0x2L;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or the included binding still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored, yet every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout shares this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is watched. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to request a rebind. Any other field id leaves
        // the flags as they are.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroed before the child runs, so a change raised during its binding stays set for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
}
