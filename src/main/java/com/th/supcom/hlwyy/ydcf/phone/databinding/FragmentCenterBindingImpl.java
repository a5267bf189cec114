/*
 * Builds the center fragment binding from an inflated view tree. mapBindings walks the tree once
 * and places each view with an id into a 25-slot array. The private constructor passes 24 of those
 * slots to the superclass fields by cast and keeps slot 0, the SmartRefreshLayout root, in its own
 * field. The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * one dirty bit.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class FragmentCenterBindingImpl extends FragmentCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0 is reserved for the root, so ids are numbered 1 to 24 and the array passed to
        // mapBindings has size 25. A new view with an id needs both an entry here and a larger
        // size.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_portrait, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_doctor_title, 4);
        sViewsWithIds.put(R.id.tv_dept, 5);
        sViewsWithIds.put(R.id.clFocus, 6);
        sViewsWithIds.put(R.id.tvFocus, 7);
        sViewsWithIds.put(R.id.iv_focus_arrow, 8);
        sViewsWithIds.put(R.id.cl_modify_phone, 9);
        sViewsWithIds.put(R.id.iv_phone, 10);
        sViewsWithIds.put(R.id.tv_phone_bind, 11);
        sViewsWithIds.put(R.id.tv_phone, 12);
        sViewsWithIds.put(R.id.tv_modify_phone, 13);
        sViewsWithIds.put(R.id.iv_phone_arrow, 14);
        sViewsWithIds.put(R.id.ll_reset_psw, 15);
        sViewsWithIds.put(R.id.st_AutoLogin, 16);
        sViewsWithIds.put(R.id.st_SwitchFinger, 17);
        sViewsWithIds.put(R.id.st_multi_device_Login, 18);
        sViewsWithIds.put(R.id.st_login_device_manage, 19);
        sViewsWithIds.put(R.id.st_question, 20);
        sViewsWithIds.put(R.id.st_feedback, 21);
        sViewsWithIds.put(R.id.ll_version, 22);
        sViewsWithIds.put(R.id.v_new_version, 23);
        sViewsWithIds.put(R.id.tv_version, 24);
    }
    // views
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView0;

    public FragmentCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java requires the this(...) call first, so the bindings array is computed inline as its
        // argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order. For example, clFocus
        // is passed first but comes from slot 6, where R.id.clFocus was put, and tvTitle comes
        // from slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[22]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[16]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[21]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[19]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[18]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[20]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.view.View) bindings[23]
            );
        // The superclass declares no field for the root, so it is held here.
        this.mboundView0 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0];
        // Clears the tag mapBindings read from the root; setRootTag then records this binding on
        // the root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit, replacing the all-ones starting value. requestRebind
                // then schedules a pass that calls executeBindings.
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
        // Returns true for any id without storing anything, since the class has no variable fields
        // to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the base was 0, so no observed field exists and no
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so a rebind only clears the flags, and
            // hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
