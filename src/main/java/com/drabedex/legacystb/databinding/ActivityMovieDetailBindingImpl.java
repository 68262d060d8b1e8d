/*
 * Implements the activity_movie_detail binding. Static tables place the root, the two includes and
 * ten id-tagged views into a 13-slot array that mapBindings fills, and the private constructor
 * casts those slots into the parent's fields. mDirtyFlags holds one bit per included binding plus
 * a full-rebind bit, all changed under the instance lock. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the toolbar and progress bindings. No
 * expressions are bound here, so executing only clears the flags and runs both children's
 * bindings.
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
public class ActivityMovieDetailBindingImpl extends ActivityMovieDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 the toolbar include, slot 2 the progress include, and slots 3
        // to 12 the id-tagged views, 13 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {R.layout.view_toolbar,
                R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.button4 maps to slot 10, which the constructor passes as button4.
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.view_center, 4);
        sViewsWithIds.put(R.id.view_banner, 5);
        sViewsWithIds.put(R.id.img_banner, 6);
        sViewsWithIds.put(R.id.txt_name, 7);
        sViewsWithIds.put(R.id.txt_desc, 8);
        sViewsWithIds.put(R.id.view_btn, 9);
        sViewsWithIds.put(R.id.button4, 10);
        sViewsWithIds.put(R.id.button5, 11);
        sViewsWithIds.put(R.id.button6, 12);
    }
    // The root has no public field in the parent, so it is kept here to clear its tag.
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Bit 0x1 tracks the progress binding, 0x2 the toolbar and 0x4 a full rebind. The starting
    // value -1 keeps every bit set until invalidateAll.
    private long mDirtyFlags = -1;
    public ActivityMovieDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 must equal the sIncludes size, or the slots the constructor reads would not
        // exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMovieDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives the progress binding id 0 and the toolbar id 1, the reverse of
        // their array slots 2 and 1. onFieldChange relies on that numbering.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[2]
            , (com.drabedex.legacystb.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // The root's plain tag is cleared, then setRootTag stores this binding on the root and
        // invalidateAll schedules the first bind.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above both field bits, so a full rebind is never confused with a single
                // child's change.
                mDirtyFlags = 0x4L;
        }
        toolbarview.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is set or either included binding still has work. The checks
        // stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarview.hasPendingBindings()) {
            return true;
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so nothing is stored, yet every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed to both includes so they observe the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local ids 0 and 1 are watched. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.drabedex.legacystb.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Field id 0 from the progress binding sets bit 0x1 and returns true to request a rebind.
        // Other ids return false.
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
    private boolean onChangeToolbarview(com.drabedex.legacystb.databinding.ViewToolbarBinding Toolbarview, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x2. The separate bit keeps the two children's
        // changes apart.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change raised while they bind stays recorded
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarview);
        executeBindingsOn(layoutProgress);
    }
}
