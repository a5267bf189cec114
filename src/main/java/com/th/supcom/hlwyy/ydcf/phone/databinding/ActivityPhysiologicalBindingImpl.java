/*
 * Connects the views of one layout to its binding without any data variables or expressions. The
 * static map gives each view id a slot. mapBindings walks the inflated tree once to fill a 32-slot
 * array, and the constructor casts those slots and passes them to the superclass. The only mutable
 * state is mDirtyFlags, guarded by this object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that rebind is still
 * outstanding.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityPhysiologicalBindingImpl extends ActivityPhysiologicalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts that need their own binding, so mapBindings gets
        // no include table.
        sIncludes = null;
        // Each value is the array index where mapBindings stores the view with that id. Slot 0 is
        // left out because it holds the root LinearLayoutCompat, so the 31 ids here plus the root
        // give the array size of 32 used below. Every slot must be unique and below that size, or
        // mapBindings writes out of range or overwrites a view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.iv_portrait, 5);
        sViewsWithIds.put(R.id.tv_bed_number, 6);
        sViewsWithIds.put(R.id.tv_sufferer_info, 7);
        sViewsWithIds.put(R.id.tv_hospital_number, 8);
        sViewsWithIds.put(R.id.view_chart1, 9);
        sViewsWithIds.put(R.id.topTitleView, 10);
        sViewsWithIds.put(R.id.ohsv_top, 11);
        sViewsWithIds.put(R.id.topContentView, 12);
        sViewsWithIds.put(R.id.view_chart2, 13);
        sViewsWithIds.put(R.id.bottomTitleView, 14);
        sViewsWithIds.put(R.id.ohsv_center, 15);
        sViewsWithIds.put(R.id.bottomContentView, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.fl_chart_info, 18);
        sViewsWithIds.put(R.id.iv_small, 19);
        sViewsWithIds.put(R.id.tvScaleRate, 20);
        sViewsWithIds.put(R.id.iv_big, 21);
        sViewsWithIds.put(R.id.tv_current_page, 22);
        sViewsWithIds.put(R.id.tv_total_page, 23);
        sViewsWithIds.put(R.id.ll_change_page, 24);
        sViewsWithIds.put(R.id.iv_page_first, 25);
        sViewsWithIds.put(R.id.fl_last_page, 26);
        sViewsWithIds.put(R.id.fl_next_page, 27);
        sViewsWithIds.put(R.id.iv_page_end, 28);
        sViewsWithIds.put(R.id.iv_empty, 29);
        sViewsWithIds.put(R.id.tv_empty, 30);
        sViewsWithIds.put(R.id.group_empty, 31);
    }
    /**
     * The root view of the layout, taken from slot 0 of the mapped array.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityPhysiologicalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The tree is scanned only once, here; every view reference afterwards comes from the
        // returned array, not from a findViewById lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityPhysiologicalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked. Each cast must line up with the superclass
        // parameter at the same position. For example, the first argument is bindings[16], which
        // the map filled from R.id.bottomContentView, cast to BottomContentView. A wrong index
        // would either throw ClassCastException here or wire a field to the wrong view.
        super(bindingComponent, root, 0
            , (com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.BottomContentView) bindings[16]
            , (com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.BottomTitleView) bindings[14]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[27]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[17]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[24]
            , (com.th.supcom.hlwyy.ydcf.lib_base.view.ObservableHorizontalScrollView) bindings[15]
            , (com.th.supcom.hlwyy.ydcf.lib_base.view.ObservableHorizontalScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.TopContentView) bindings[12]
            , (com.th.supcom.hlwyy.ydcf.lib_base.view.temperature.TopTitleView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.ScrollView) bindings[13]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the tag that mapBindings used to recognise the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find this
        // instance.
        setRootTag(root);
        // Runs last, after every view is assigned, so the first scheduled rebind sees a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x1 is the only flag this class uses. Writing it under the lock keeps
                // it consistent with reads made on other threads.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because the layout has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, yet the call reports true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so no change notification can mark this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values depend on data, so executing the binding only resets the flag, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set. The field initializer runs before the private constructor's
     * body, so invalidateAll there then narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
