/*
 * Finishes the duty doctor page binding by walking the inflated view tree once and handing each
 * view it finds to the abstract parent. A static table maps each view id to a slot in the array
 * that mapBindings fills, and slot 0 is kept for the root layout. The constructor then reads the
 * slots in the parent's parameter order. No expressions or variables are bound here, so the dirty
 * flag only records that a pass was requested, and executeBindings just clears it.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityEditDutyDoctorBindingImpl extends ActivityEditDutyDoctorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slots run from 1 to 11 with no gaps. mapBindings is asked for 12 slots, one more
        // than the highest, so the root fits at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tv_duty_info, 4);
        sViewsWithIds.put(R.id.tv_doctor, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_dept, 8);
        sViewsWithIds.put(R.id.tv_nursing_unit, 9);
        sViewsWithIds.put(R.id.et_handle, 10);
        sViewsWithIds.put(R.id.tv_save, 11);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityEditDutyDoctorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is scanned once in this call, and the private constructor receives the
        // finished array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEditDutyDoctorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.et_handle sits in slot 10, so bindings[10] becomes etHandle, the first
        // view argument. The 0 passed here means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // This cast throws if the top view of the layout is not a LinearLayoutCompat.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on root, so a later lookup on that view returns this
        // same object.
        setRootTag(root);
        // The field starts with all bits set, and this call narrows it to the one bit in use. It
        // also schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending. The lock is the same one
                // executeBindings takes to clear the flag.
                mDirtyFlags = 0x1L;
        }
        // This asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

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
            // Reports success for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view values are set from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
