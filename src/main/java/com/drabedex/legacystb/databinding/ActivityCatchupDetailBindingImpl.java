/*
 * Concrete binding for activity_catchup_detail that finds the layout's views by slot index, hands
 * them to the abstract parent and tracks pending work in a three-bit mask. The static tables place
 * the toolbar and progress dialog includes in slots 1 and 2, and the 34 views with ids in slots 3
 * to 36. mapBindings fills these slots and the constructor casts each one to its field type. A
 * change in either child sets that child's bit. invalidateAll sets this binding's own bit.
 * executeBindings clears the mask, then rebinds the toolbar before the progress dialog.
 */
package com.drabedex.legacystb.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.drabedex.legacystb.R;

public class ActivityCatchupDetailBindingImpl extends ActivityCatchupDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 37 slots: the root at 0, two includes at 1 and 2, and ids at 3 to 36; this count must
        // match the one passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // Both includes sit directly under the root (slot 0), so their bindings land in slots 1
        // and 2 in the listed order.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar", "view_progress_dialog"},
            new int[] {1, 2},
            new int[] {R.layout.view_toolbar, R.layout.view_progress_dialog});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_bg, 3);
        sViewsWithIds.put(R.id.img_close, 4);
        sViewsWithIds.put(R.id.view_info, 5);
        sViewsWithIds.put(R.id.view_title, 6);
        sViewsWithIds.put(R.id.img_channel, 7);
        sViewsWithIds.put(R.id.lbl_title, 8);
        sViewsWithIds.put(R.id.txt_date_time, 9);
        sViewsWithIds.put(R.id.txt_program, 10);
        sViewsWithIds.put(R.id.txt_desc, 11);
        sViewsWithIds.put(R.id.dateRecyclerView, 12);
        sViewsWithIds.put(R.id.epg_recyclerview, 13);
        sViewsWithIds.put(R.id.view_player, 14);
        sViewsWithIds.put(R.id.surface_view, 15);
        sViewsWithIds.put(R.id.img_tv, 16);
        sViewsWithIds.put(R.id.view_controller, 17);
        sViewsWithIds.put(R.id.img_full_screen, 18);
        sViewsWithIds.put(R.id.img_star, 19);
        sViewsWithIds.put(R.id.img_mute, 20);
        sViewsWithIds.put(R.id.view_play_info, 21);
        sViewsWithIds.put(R.id.txt_title, 22);
        sViewsWithIds.put(R.id.txt_dec, 23);
        sViewsWithIds.put(R.id.play_txt_date, 24);
        sViewsWithIds.put(R.id.view_progress, 25);
        sViewsWithIds.put(R.id.lbl_start_time, 26);
        sViewsWithIds.put(R.id.seekbar, 27);
        sViewsWithIds.put(R.id.lbl_end_time, 28);
        sViewsWithIds.put(R.id.view_btn_controll, 29);
        sViewsWithIds.put(R.id.btn_rewind, 30);
        sViewsWithIds.put(R.id.btn_play, 31);
        sViewsWithIds.put(R.id.btn_forward, 32);
        sViewsWithIds.put(R.id.btn_resolution, 33);
        sViewsWithIds.put(R.id.btn_subtitle, 34);
        sViewsWithIds.put(R.id.btn_audio, 35);
        sViewsWithIds.put(R.id.progressBar, 36);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCatchupDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 37-entry array from the view tree before the private constructor
        // reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityCatchupDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two observed children; onFieldChange numbers
        // layoutProgress 0 and toolbarview 1. The casts follow the parent's parameter order, so
        // bindings[35] (btnAudio) is first even though its slot is near the end.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (com.drabedex.legacystb.databinding.ViewProgressDialogBinding) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.SeekBar) bindings[27]
            , (android.view.SurfaceView) bindings[15]
            , (com.drabedex.legacystb.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The root ConstraintLayout is kept only in this private field; the parent exposes no
        // field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), the bit for this binding's own state; the children track
                // themselves through their own invalidateAll.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated in the same order that executeBindings later runs them: toolbar
        // first, then progress dialog.
        toolbarview.invalidateAll();
        layoutProgress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask first, then each child in turn; the first one with
            // pending work makes the result true.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarview.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 maps to the progress dialog and 1 to the toolbar; any other id returns
        // false, so no rebind is triggered.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutProgress((com.drabedex.legacystb.databinding.ViewProgressDialogBinding) object, fieldId);
            case 1 :
                return onChangeToolbarview((com.drabedex.legacystb.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutProgress(com.drabedex.legacystb.databinding.ViewProgressDialogBinding LayoutProgress, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Sets bit 0 without clearing others: a fresh 0x4 mask becomes 0x5.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarview(com.drabedex.legacystb.databinding.ViewToolbarBinding Toolbarview, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for all properties
            case 0: {
                synchronized(this) {
                        // Sets bit 1 without clearing others: 0x4 becomes 0x6, or 0x7 if the
                        // progress bit is already set.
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
            // The mask is cleared under the lock before the children run, so a change reported
            // during the pass sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // The toolbar is rebound before the progress dialog; each call runs only that child's
        // pending work.
        executeBindingsOn(toolbarview);
        executeBindingsOn(layoutProgress);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutProgress
        flag 1 (0x2L): toolbarview
        flag 2 (0x4L): null
    flag mapping end*/
}
