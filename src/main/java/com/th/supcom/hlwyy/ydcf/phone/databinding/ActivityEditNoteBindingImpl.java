/*
 * Binds the note editing page by scanning the inflated tree once and routing twenty-eight named
 * views, plus the root, into the abstract parent. The static table maps each view id to a slot,
 * and mapBindings fills an array of those slots. The constructor then reorders the slots into the
 * parent's parameter order, which follows field order, not slot order. Nothing is bound from data,
 * so the dirty flag only tracks whether a pass was requested, and executeBindings just clears it.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityEditNoteBindingImpl extends ActivityEditNoteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids take slots 1 to 28 in order. mapBindings is asked for 29 slots so that slot 0
        // holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.iv_portrait, 3);
        sViewsWithIds.put(R.id.tv_bed_number, 4);
        sViewsWithIds.put(R.id.tv_sufferer_info, 5);
        sViewsWithIds.put(R.id.tv_hospital_number, 6);
        sViewsWithIds.put(R.id.tv_join_time, 7);
        sViewsWithIds.put(R.id.tv_allergy_tip, 8);
        sViewsWithIds.put(R.id.tv_allergy, 9);
        sViewsWithIds.put(R.id.v_line, 10);
        sViewsWithIds.put(R.id.ll_label, 11);
        sViewsWithIds.put(R.id.tv_case_type, 12);
        sViewsWithIds.put(R.id.tv_cost_type, 13);
        sViewsWithIds.put(R.id.nsl_content, 14);
        sViewsWithIds.put(R.id.table, 15);
        sViewsWithIds.put(R.id.tv_note_name, 16);
        sViewsWithIds.put(R.id.iv_edit, 17);
        sViewsWithIds.put(R.id.v_record_box, 18);
        sViewsWithIds.put(R.id.rv_record, 19);
        sViewsWithIds.put(R.id.v_text_box, 20);
        sViewsWithIds.put(R.id.rv_text, 21);
        sViewsWithIds.put(R.id.v_photo_box, 22);
        sViewsWithIds.put(R.id.fl_photo, 23);
        sViewsWithIds.put(R.id.rv_photo, 24);
        sViewsWithIds.put(R.id.iv_mic, 25);
        sViewsWithIds.put(R.id.iv_text, 26);
        sViewsWithIds.put(R.id.iv_photo, 27);
        sViewsWithIds.put(R.id.v_bottom, 28);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityEditNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The view tree is walked here, once, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityEditNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.fl_photo is slot 23, yet flPhoto is the first view argument, because
        // arguments follow field order. R.id.iv_back, in slot 1, comes second. Slots 10, 18, 20,
        // 22 and 28 are cast only to View, so any view type is accepted there. The other casts
        // throw if the layout uses a different type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TableLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            );
        // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later lookup on that view returns it.
        setRootTag(root);
        // Schedules the first pass. Until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The initial all-ones value is replaced by the single bit in use. Any non-zero
                // value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // This asks ViewDataBinding to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The read uses the same lock as the writes, so it sees the latest request or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id without storing anything.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the pass, because no view values come from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
