/*
 * Produces a working ActivityHospitalizationNoticeBinding from a LinearLayoutCompat root. The
 * public constructor has mapBindings scan the inflated tree once into a 29-entry array, and
 * sViewsWithIds decides which index each id lands in. The private constructor then casts entries 1
 * to 28 to EditText, ImageView or TextView and passes them to the parent in that order, keeping
 * entry 0 as the private root. After setup the binding's only changing state is a dirty-flag long
 * that invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityHospitalizationNoticeBindingImpl extends ActivityHospitalizationNoticeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Entries run 1 to 28 in alphabetical id order; for instance tv_save is 24, so
        // bindings[24] becomes tvSave, the parent's twenty-fourth view parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_contacts, 1);
        sViewsWithIds.put(R.id.et_contacts_address, 2);
        sViewsWithIds.put(R.id.et_contacts_phone, 3);
        sViewsWithIds.put(R.id.et_prepaid, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_portrait, 6);
        sViewsWithIds.put(R.id.tv_admission_case_name, 7);
        sViewsWithIds.put(R.id.tv_admission_date, 8);
        sViewsWithIds.put(R.id.tv_admission_dept, 9);
        sViewsWithIds.put(R.id.tv_admission_emp_name, 10);
        sViewsWithIds.put(R.id.tv_admission_method, 11);
        sViewsWithIds.put(R.id.tv_admission_ward, 12);
        sViewsWithIds.put(R.id.tv_base_edit, 13);
        sViewsWithIds.put(R.id.tv_birthday, 14);
        sViewsWithIds.put(R.id.tv_borrow_bed_dept, 15);
        sViewsWithIds.put(R.id.tv_cancel, 16);
        sViewsWithIds.put(R.id.tv_cert, 17);
        sViewsWithIds.put(R.id.tv_cost_type, 18);
        sViewsWithIds.put(R.id.tv_decubitus, 19);
        sViewsWithIds.put(R.id.tv_hospital_way, 20);
        sViewsWithIds.put(R.id.tv_icd, 21);
        sViewsWithIds.put(R.id.tv_isolated, 22);
        sViewsWithIds.put(R.id.tv_moved_method, 23);
        sViewsWithIds.put(R.id.tv_save, 24);
        sViewsWithIds.put(R.id.tv_sufferer_age, 25);
        sViewsWithIds.put(R.id.tv_sufferer_id, 26);
        sViewsWithIds.put(R.id.tv_sufferer_name, 27);
        sViewsWithIds.put(R.id.tv_team, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityHospitalizationNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is one root slot plus twenty-eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHospitalizationNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local observable fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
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
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            );
        // A root that is not a LinearLayoutCompat makes this cast throw during construction.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Bit 0x1 is the single flag in the mapping below; raising it and calling requestRebind
     * schedules one binding pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag is nonzero until executeBindings first runs (it is 0x1 after construction), so this
     * reports true; afterwards it reports false until the next invalidateAll.
     */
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

    /**
     * The snapshot and the clear happen inside one lock, so an invalidateAll racing with this pass
     * is either absorbed before the clear or left pending after it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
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
