/*
 * Builds the concrete binding for activity_sufferer_info. It resolves every view with an id into a
 * 34-slot array in one walk of the view tree, then forwards the slots to the abstract parent's
 * constructor in field order. It keeps a long of dirty flags guarded by synchronized(this). The
 * constructor marks the binding dirty and requests a rebind, and executeBindings later clears the
 * flags. The layout binds no variables or observables, so a rebind updates no views; it only
 * clears the pending state that hasPendingBindings reports.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivitySuffererInfoBindingImpl extends ActivitySuffererInfoBinding {

    /**
     * A null value here means there are no included layouts for mapBindings to resolve.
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
        sViewsWithIds.put(R.id.tv_detail, 4);
        sViewsWithIds.put(R.id.nsv_content, 5);
        sViewsWithIds.put(R.id.iv_portrait, 6);
        sViewsWithIds.put(R.id.tv_bed_number, 7);
        sViewsWithIds.put(R.id.tv_sufferer_info, 8);
        sViewsWithIds.put(R.id.ll_path, 9);
        sViewsWithIds.put(R.id.tv_path_status, 10);
        sViewsWithIds.put(R.id.tv_symptom, 11);
        sViewsWithIds.put(R.id.tv_allergy_tip, 12);
        sViewsWithIds.put(R.id.tv_allergy, 13);
        sViewsWithIds.put(R.id.ll_label, 14);
        sViewsWithIds.put(R.id.tv_case_type, 15);
        sViewsWithIds.put(R.id.tv_cost_type, 16);
        sViewsWithIds.put(R.id.iv_collaboration, 17);
        sViewsWithIds.put(R.id.iv_care_level, 18);
        sViewsWithIds.put(R.id.ll_join_info, 19);
        sViewsWithIds.put(R.id.tv_join_time, 20);
        sViewsWithIds.put(R.id.tv_days, 21);
        sViewsWithIds.put(R.id.tv_times, 22);
        sViewsWithIds.put(R.id.tv_doctor, 23);
        sViewsWithIds.put(R.id.tv_hospital_number, 24);
        sViewsWithIds.put(R.id.rv_items, 25);
        sViewsWithIds.put(R.id.tv_trends, 26);
        sViewsWithIds.put(R.id.tv_trends_empty, 27);
        sViewsWithIds.put(R.id.rv_trends, 28);
        sViewsWithIds.put(R.id.tv_record, 29);
        sViewsWithIds.put(R.id.tv_record_empty, 30);
        sViewsWithIds.put(R.id.rv_record, 31);
        sViewsWithIds.put(R.id.iv_switch, 32);
        sViewsWithIds.put(R.id.v_bottom, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySuffererInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, because Java evaluates
        // the argument to this(...) before delegating. The count 34 must exceed the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivitySuffererInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument pairs a parent field with the slot that sViewsWithIds assigned to its id.
        // For example, the second argument, ivCareLevel, takes bindings[18], the slot of
        // R.id.iv_care_level. A slot holding a different view type fails with ClassCastException
        // here. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.view.View) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This clears the root view's plain tag; the binding itself is stored next by setRootTag.
        this.mboundView0.setTag(null);
        // setRootTag links the root view to this binding so that the binding can later be found
        // from the view.
        setRootTag(root);
        // This call comes last, after every field is assigned, so the requested rebind never sees
        // unset views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mean that everything must rebind, because the layout
                // has no variables with flags of their own.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, so the monitor is not held while
        // rebinding is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock their writers use. The method returns true from
        // construction until the first executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, returning false never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are reset under the lock; there are no binding expressions, so no view is
            // touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
