/*
 * Fills ActivityTestReportBinding's seventeen fields from one walk of the inflated hierarchy.
 * sViewsWithIds maps each view id to a slot in the bindings array. The private constructor casts
 * each slot to its view type in superclass order and keeps slot 0, the root, as mboundView0. The
 * dirty-flag methods share one long under this object's lock. Because the layout has no variables,
 * a rebind only clears that flag.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityTestReportBindingImpl extends ActivityTestReportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The seventeen ids take slots 1 through 17, and with the root at 0 the array length
        // passed to mapBindings is 18. For example, rv_test is slot 9, so bindings[9] is cast to
        // RecyclerView and becomes rvTest.
        sViewsWithIds.put(R.id.cl_data, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.iv_data, 3);
        sViewsWithIds.put(R.id.iv_pdf, 4);
        sViewsWithIds.put(R.id.iv_portrait, 5);
        sViewsWithIds.put(R.id.rb_antibacterial, 6);
        sViewsWithIds.put(R.id.rb_report, 7);
        sViewsWithIds.put(R.id.rg_tab, 8);
        sViewsWithIds.put(R.id.rv_test, 9);
        sViewsWithIds.put(R.id.tv_diagnosis, 10);
        sViewsWithIds.put(R.id.tv_hospital_number, 11);
        sViewsWithIds.put(R.id.tv_inspection_item, 12);
        sViewsWithIds.put(R.id.tv_report_cause, 13);
        sViewsWithIds.put(R.id.tv_report_time, 14);
        sViewsWithIds.put(R.id.tv_sufferer_info, 15);
        sViewsWithIds.put(R.id.tv_sufferer_name, 16);
        sViewsWithIds.put(R.id.v_pdf, 17);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityTestReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length must be one more than the highest slot above. Adding an id to the map means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityTestReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.github.barteksc.pdfviewer.PDFView) bindings[17]
            );
        // The root must be a LinearLayoutCompat. Its mapping tag is cleared, and setRootTag then
        // attaches this binding to root.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. Setting it keeps hasPendingBindings true, and
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        // No variable id is recognized. Nothing is stored, and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no observable field is registered, so a change report
        // never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are zeroed under the same lock invalidateAll takes, so a request set in
            // between survives for the next pass. No view is written because no expressions are
            // bound.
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
