/*
 * Concrete binding for activity_episode. At construction, mapBindings walks the view tree and
 * fills a five-slot array: slot 0 is the root ConstraintLayout, slots 1 and 2 are the toolbar and
 * progress sub-bindings, and slots 3 and 4 are the views found by id. The constructor casts these
 * slots into the parent's fields. The layout has no expressions, so a rebind only clears
 * mDirtyFlags and forwards to both sub-bindings. Invalidation, pending checks and the lifecycle
 * owner are passed to both sub-bindings in the same way.
 */
package com.drabedex.legacystb.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public class ActivityEpisodeBindingImpl extends ActivityEpisodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, the same count the constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Both includes hang off slot 0, the root. Names, slot numbers and layout ids pair by
        // position, so view_toolbar lands in slot 1 and view_progress_dialog in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {com.drabedex.legacystb.R.layout.view_toolbar,
                com.drabedex.legacystb.R.layout.view_progress_dialog});
        // Maps plain view ids to slot numbers: img_bg goes to slot 3 and season_list to slot 4,
        // which the constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.drabedex.legacystb.R.id.img_bg, 3);
        sViewsWithIds.put(com.drabedex.legacystb.R.id.season_list, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: field 0 is layoutProgress and field 1 is toolbarview, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.drabedex.legacystb.databinding.ViewToolbarBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it. setRootTag then stores this binding
        // on the root so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks this binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), this binding's own bit. The sub-binding bits are left
                // clear because each sub-binding is invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        toolbarview.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first, then each sub-binding; any set bit anywhere means a
            // rebind is still due.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.drabedex.legacystb.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Only field id 0 sets a bit and reports a change; any other id returns false. For
        // example, field id 0 on local field 1 ORs 0x2 into the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarview(com.drabedex.legacystb.databinding.ViewToolbarBinding Toolbarview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // The toolbar is rebound first, then the progress dialog; this binding has no expressions
        // of its own to evaluate.
        executeBindingsOn(toolbarview);
        executeBindingsOn(layoutProgress);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): LayoutProgress
        flag 1 (0x2L): Toolbarview
        flag 2 (0x4L): null
    flag mapping end*/
}
