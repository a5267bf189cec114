/*
 * Builds the concrete binding for activity_sufferer_info_manage. It walks the inflated tree once
 * to fill a 27-slot array of views, then passes the slots to the parent constructor in field
 * order. The construction order is: map the views, assign fields, tag the root, mark dirty and
 * request a rebind. A long of dirty flags, read and written under synchronized(this), records
 * whether a rebind is pending. With no variables or observables in the layout, executeBindings
 * only clears that flag.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivitySuffererInfoManageBindingImpl extends ActivitySuffererInfoManageBinding {

    /**
     * A null value means the layout has no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.ll_sufferer_info, 4);
        sViewsWithIds.put(R.id.tv_base_edit, 5);
        sViewsWithIds.put(R.id.tv_sufferer_name, 6);
        sViewsWithIds.put(R.id.tv_sufferer_name_pinyin, 7);
        sViewsWithIds.put(R.id.tv_age, 8);
        sViewsWithIds.put(R.id.tv_birthday, 9);
        sViewsWithIds.put(R.id.tv_blood, 10);
        sViewsWithIds.put(R.id.tv_birthplace, 11);
        sViewsWithIds.put(R.id.tv_cert, 12);
        sViewsWithIds.put(R.id.iv_portrait, 13);
        sViewsWithIds.put(R.id.tv_contact_edit, 14);
        sViewsWithIds.put(R.id.tv_home_address, 15);
        sViewsWithIds.put(R.id.tv_zipcode, 16);
        sViewsWithIds.put(R.id.tv_contacts, 17);
        sViewsWithIds.put(R.id.tv_contacts_relation, 18);
        sViewsWithIds.put(R.id.tv_contacts_phone, 19);
        sViewsWithIds.put(R.id.tv_contacts_address, 20);
        sViewsWithIds.put(R.id.tv_work_edit, 21);
        sViewsWithIds.put(R.id.tv_work_office_name, 22);
        sViewsWithIds.put(R.id.tv_work_office_phone, 23);
        sViewsWithIds.put(R.id.tv_occupation, 24);
        sViewsWithIds.put(R.id.tv_work_address, 25);
        sViewsWithIds.put(R.id.tv_save, 26);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivitySuffererInfoManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java evaluates the mapBindings call before delegating to the private constructor, so the
        // views are all resolved up front.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivitySuffererInfoManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a field with its mapped slot. For example, the fifth argument, tvAge,
        // takes bindings[8], the slot of R.id.tv_age, and the last, tvZipcode, takes bindings[16].
        // A type mismatch throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // This clears the plain tag on the root view; setRootTag then records the binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This comes after all fields and the root tag are set, so the rebind it requests sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole binding dirty, since no variable has a flag of its own.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method returns true until executeBindings has cleared the flags at least once.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is reported as set while nothing is
        // stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed-field count is 0, so no field change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
