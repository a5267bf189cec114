/*
 * Supplies the nineteen concrete views for ActivityLookNoteBinding and the dirty-flag handling of
 * a layout with no variables. A static table gives each view id a slot from 1 to 19. mapBindings
 * fills a 20-element array from the root hierarchy, and the private constructor casts each slot to
 * its superclass parameter type. One long flag, protected by this object's monitor, is set by
 * invalidateAll, checked by hasPendingBindings and cleared by executeBindings, which has no view
 * updates to make.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityLookNoteBindingImpl extends ActivityLookNoteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 0 is kept for the root, so the nineteen ids occupy 1 to 19 and the array needs 20
     * elements.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers here must agree with the cast positions in the private constructor; fl_photo at
        // 1 becomes the FrameLayout argument.
        sViewsWithIds.put(R.id.fl_photo, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.rv_photo, 4);
        sViewsWithIds.put(R.id.rv_record, 5);
        sViewsWithIds.put(R.id.rv_text, 6);
        sViewsWithIds.put(R.id.tv_allergy, 7);
        sViewsWithIds.put(R.id.tv_allergy_tip, 8);
        sViewsWithIds.put(R.id.tv_bed_number, 9);
        sViewsWithIds.put(R.id.tv_case_type, 10);
        sViewsWithIds.put(R.id.tv_cost_type, 11);
        sViewsWithIds.put(R.id.tv_hospital_number, 12);
        sViewsWithIds.put(R.id.tv_join_time, 13);
        sViewsWithIds.put(R.id.tv_note_name, 14);
        sViewsWithIds.put(R.id.tv_sufferer_info, 15);
        sViewsWithIds.put(R.id.tv_title, 16);
        sViewsWithIds.put(R.id.v_photo_box, 17);
        sViewsWithIds.put(R.id.v_record_box, 18);
        sViewsWithIds.put(R.id.v_text_box, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLookNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 covers slots 0 through 19; a smaller size would leave v_text_box and other high
        // slots without space.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityLookNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. Slots 4 to 6 are cast to RecyclerView and slots 17 to 19
        // to plain View, in the same order as the superclass parameters.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            );
        // The top-level element in slot 0 must be a LinearLayoutCompat, or this cast throws
        // ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the root's mapping tag now that it has been resolved.
        this.mboundView0.setTag(null);
        // Saves this binding on the root so a later lookup from that view yields this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the sole flag bit under the lock the other flag methods share.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings for a later pass instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the starting all-ones value, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and keeps nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No branches, because no observable field is ever registered with a local field count of
        // 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen together so an invalidateAll during the batch survives for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
