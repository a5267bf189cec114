/*
 * Links a layout's root LinearLayoutCompat and twenty-five child views, of which two are
 * ConstraintLayouts, one is a ShapeableImageView, eight are LinearLayoutCompats and fourteen are
 * AppCompatTextViews. The layout binds no variables. The public constructor has mapBindings fill a
 * 26-slot array from the id table. The private constructor then passes slots 1 to 25 to the parent
 * in order and keeps slot 0 as the root. invalidateAll, hasPendingBindings and executeBindings
 * cooperate only through mDirtyFlags, guarded by the instance lock. A rebind cycle therefore sets
 * the flag, schedules executeBindings and clears the flag without touching any view.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class FragmentDoctorBindingImpl extends FragmentDoctorBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the parent constructor's argument order: slots 1 and 2 are the card
        // containers, slot 3 is the portrait, slots 4 to 11 are the ll_ rows, and slots 12 to 25
        // are text views. Adding an id means adding a slot here, raising the array size and
        // extending the parent's constructor to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_card, 1);
        sViewsWithIds.put(R.id.cl_start, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.ll_arrange, 4);
        sViewsWithIds.put(R.id.ll_clinical_quality, 5);
        sViewsWithIds.put(R.id.ll_consultation, 6);
        sViewsWithIds.put(R.id.ll_hospitalization, 7);
        sViewsWithIds.put(R.id.ll_quality, 8);
        sViewsWithIds.put(R.id.ll_subscribe, 9);
        sViewsWithIds.put(R.id.ll_today, 10);
        sViewsWithIds.put(R.id.ll_today1, 11);
        sViewsWithIds.put(R.id.tv_arrange1, 12);
        sViewsWithIds.put(R.id.tv_arrange2, 13);
        sViewsWithIds.put(R.id.tv_arrange3, 14);
        sViewsWithIds.put(R.id.tv_arrange4, 15);
        sViewsWithIds.put(R.id.tv_critical_count, 16);
        sViewsWithIds.put(R.id.tv_ill, 17);
        sViewsWithIds.put(R.id.tv_leave_hospital, 18);
        sViewsWithIds.put(R.id.tv_my_sufferer, 19);
        sViewsWithIds.put(R.id.tv_name, 20);
        sViewsWithIds.put(R.id.tv_new_count, 21);
        sViewsWithIds.put(R.id.tv_selected_dept, 22);
        sViewsWithIds.put(R.id.tv_severe, 23);
        sViewsWithIds.put(R.id.tv_title, 24);
        sViewsWithIds.put(R.id.tv_watch, 25);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentDoctorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 26 covers root slot 0 plus the highest mapped slot, 25. A smaller size would
        // leave no room for the later slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDoctorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class declared in the layout. For example, slot 3 must be a
        // ShapeableImageView and slots 4 to 11 must be LinearLayoutCompat, or construction throws
        // a ClassCastException before any field is set.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // The root's tag is cleared before setRootTag ties root to this binding, so a lookup on
        // that view returns this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 maps to no expression, so 0x1 serves only to make hasPendingBindings true
                // and to let requestRebind schedule a pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A zero flag means the last executeBindings ran after the last invalidateAll; any
            // other value means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for every variableId while storing nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the parent is 0, so no observable field is ever
        // registered; the switch has no cases and the method returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The copy-and-clear runs as one locked step, so an invalidateAll on another thread
            // lands before or after it and is never cleared unseen. No view is updated because the
            // layout has no expressions.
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
