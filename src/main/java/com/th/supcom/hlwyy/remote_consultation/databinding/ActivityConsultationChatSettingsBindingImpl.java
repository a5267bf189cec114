/*
 * Concrete binding for activity_consultation_chat_settings. A static table assigns each view with
 * an id a slot number, mapBindings fills a 20-slot array from the inflated tree, and the private
 * constructor casts those slots into the parent's fields. Nothing is bound to data, so
 * invalidateAll, requestRebind and executeBindings only set and clear mDirtyFlags under the
 * instance lock.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.remote_consultation.R;

public class ActivityConsultationChatSettingsBindingImpl extends ActivityConsultationChatSettingsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are used, so mapBindings receives null for them.
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is the root. Each number must match the index the
        // private constructor reads, or views land in the wrong fields or fail their casts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        // For example, iv gets slot 4, and bindings[4] is passed as the first view argument, which
        // becomes iv.
        sViewsWithIds.put(R.id.iv, 4);
        sViewsWithIds.put(R.id.table, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.ll_label, 7);
        sViewsWithIds.put(R.id.tvLabelAll, 8);
        sViewsWithIds.put(R.id.tvBigConsultation, 9);
        sViewsWithIds.put(R.id.tvNormalConsultation, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.llAllMember, 12);
        sViewsWithIds.put(R.id.tvMemberNum, 13);
        sViewsWithIds.put(R.id.stvGroupName, 14);
        sViewsWithIds.put(R.id.stvForBiden, 15);
        sViewsWithIds.put(R.id.stvManager, 16);
        sViewsWithIds.put(R.id.stvTransferOwner, 17);
        sViewsWithIds.put(R.id.stvClose, 18);
        sViewsWithIds.put(R.id.stvExit, 19);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityConsultationChatSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 20 slots: 19 ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityConsultationChatSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so nothing is observed; the casts follow the parent's parameter
        // order rather than slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[18]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[19]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[15]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[14]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[16]
            , (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[17]
            , (android.widget.TableLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root is a LinearLayoutCompat in slot 0, with no id entry in the table.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root, so a later binding lookup on that view finds this
        // instance.
        setRootTag(root);
        // Starts with one dirty bit set and a rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until the first executeBindings runs, since the flag starts as all ones and
     * invalidateAll leaves 0x1.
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

    /**
     * Stores nothing and returns true for any variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observables are registered, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags; no view is changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
