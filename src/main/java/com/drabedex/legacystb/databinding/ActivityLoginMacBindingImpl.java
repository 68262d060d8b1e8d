/*
 * Implements the activity_login_mac binding. Two static tables tell mapBindings where each view
 * lands in a 17-slot array, and the private constructor casts those slots into the parent's
 * fields. Dirty state lives in mDirtyFlags. invalidateAll, the change callback and executeBindings
 * set or clear its bits under the instance lock and forward each step to the included progress
 * binding. The layout has no bound expressions of its own, so executing bindings only clears the
 * flags and runs the child's bindings.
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

@SuppressWarnings({"unchecked", "deprecation"})
public class ActivityLoginMacBindingImpl extends ActivityLoginMacBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, slot 1 is the view_progress_dialog include placed inside it, and
        // slots 2 to 16 are the id-tagged views, 17 in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"view_progress_dialog"},
                new int[]{1}, new int[]{R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        // Maps a view id to its slot. For example, R.id.btn_activate_mac goes to slot 15, which
        // the constructor casts and passes as btnActivateMac.
        sViewsWithIds.put(R.id.img_bg, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.view2, 4);
        sViewsWithIds.put(R.id.view_app_info, 5);
        sViewsWithIds.put(R.id.img_logo, 6);
        sViewsWithIds.put(R.id.txt_app_version, 7);
        sViewsWithIds.put(R.id.txt_app_status, 8);
        sViewsWithIds.put(R.id.lbl_mac_address, 9);
        sViewsWithIds.put(R.id.view_btn, 10);
        sViewsWithIds.put(R.id.btn_login, 11);
        sViewsWithIds.put(R.id.btn_refresh, 12);
        sViewsWithIds.put(R.id.txt_note, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.btn_activate_mac, 15);
        sViewsWithIds.put(R.id.expiry_date, 16);
    }

    // Bit 0x1 marks a change in the progress binding and 0x2 a full rebind. The starting value -1
    // has every bit set, so work is reported as pending until the constructor's invalidateAll
    // replaces it.
    private long mDirtyFlags = -1;

    public ActivityLoginMacBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must match the sIncludes size, because mapBindings fills an array of that
        // length and the private constructor indexes up to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityLoginMacBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the progress binding, which onFieldChange sees as
        // localFieldId 0. Slot 0, the root, becomes viewMain.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[15]
                , (androidx.appcompat.widget.AppCompatButton) bindings[11]
                , (androidx.appcompat.widget.AppCompatButton) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.Guideline) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[6]
                , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[13]
                , (android.view.View) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The root's plain tag is cleared. setRootTag then stores this binding on the root so it
        // can be found again, and invalidateAll schedules the first bind.
        this.viewMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit just above the single field bit, so it marks everything dirty without
            // being read as a progress change.
            mDirtyFlags = 2;
        }
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any bit is set here or the included binding still has work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so nothing is stored, yet every id returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout observes the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress binding, is watched. Other ids report no change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutProgress(((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object), fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true, which asks the base class for a rebind. Any
        // other id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the child runs, so a change arriving during its binding sets
            // a fresh bit that stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutProgress);
    }
}
