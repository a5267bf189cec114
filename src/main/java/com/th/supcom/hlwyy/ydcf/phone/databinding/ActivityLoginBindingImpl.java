/*
 * Supplies the concrete views for ActivityLoginBinding and the dirty-flag handling needed by a
 * layout with no variables. A static table assigns each of the 22 view ids a slot from 1 to 22.
 * mapBindings searches the root hierarchy to fill a 23-element array, and the private constructor
 * casts every slot to the type the superclass expects. One long flag, guarded by this object's
 * monitor, is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings,
 * which writes nothing to the views.
 */
package com.th.supcom.hlwyy.ydcf.phone.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.ydcf.phone.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers begin at 1 because slot 0 belongs to the root view; slot 22 plus that root
     * accounts for the 23 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the cast positions in the private constructor; btn_login at
        // 1 becomes the Button argument.
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.cb_user_agreement, 2);
        sViewsWithIds.put(R.id.cl_account, 3);
        sViewsWithIds.put(R.id.cl_code, 4);
        sViewsWithIds.put(R.id.cl_password, 5);
        sViewsWithIds.put(R.id.cl_phone, 6);
        sViewsWithIds.put(R.id.et_account, 7);
        sViewsWithIds.put(R.id.et_code, 8);
        sViewsWithIds.put(R.id.et_password, 9);
        sViewsWithIds.put(R.id.et_phone, 10);
        sViewsWithIds.put(R.id.icon_fingerprint, 11);
        sViewsWithIds.put(R.id.iv_account_clear, 12);
        sViewsWithIds.put(R.id.iv_hide, 13);
        sViewsWithIds.put(R.id.iv_phone_clear, 14);
        sViewsWithIds.put(R.id.ll_fast_login, 15);
        sViewsWithIds.put(R.id.tv_help, 16);
        sViewsWithIds.put(R.id.tv_login_title, 17);
        sViewsWithIds.put(R.id.tv_login_way, 18);
        sViewsWithIds.put(R.id.tv_private_policy, 19);
        sViewsWithIds.put(R.id.tv_send_code, 20);
        sViewsWithIds.put(R.id.tv_switch_account, 21);
        sViewsWithIds.put(R.id.tv_user_agreement, 22);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 covers slots 0 through 22; a smaller size would leave the highest-numbered views
        // without a place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the local field count. The casts follow the table, for example slot 11
        // from R.id.icon_fingerprint is cast to ImageView and slot 15 from R.id.ll_fast_login to
        // LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // The layout's top-level element sits in slot 0 and must be a LinearLayoutCompat, or this
        // cast throws ClassCastException.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Removes the mapping tag from the root once the view has been resolved.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later lookup from that view yields this
        // instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the single flag bit while holding the lock shared with the other flag
                // accessors.
                mDirtyFlags = 0x1L;
        }
        // Requests a deferred executeBindings rather than binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever a rebind was requested and executeBindings has not cleared it yet,
            // including the initial all-ones state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing anything, since activity_login declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because the local field count is 0, so no observable is ever registered to trigger
        // this.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a request made mid-batch is
            // not lost.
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
