/*
 * Concrete binding for the chat group settings layout, which declares no variables or expressions,
 * so its rebinding cycle only sets and clears a dirty flag. The public constructor calls
 * mapBindings to gather the layout's views into an array indexed by the numbers in sViewsWithIds,
 * with index 0 holding the root. The private constructor casts each slot to the type the parent
 * expects, keeps the root, tags it and marks the binding dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.im.R;

public class ActivityChatGroupSettingsBindingImpl extends ActivityChatGroupSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout pulls in no included sub-layouts that would need their own
        // bindings.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. These slot numbers must agree with
        // the casts in the private constructor: R.id.iv is put at 4, and bindings[4] is the value
        // passed as the iv argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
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
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public ActivityChatGroupSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array length: slot 0 for the root plus the ids mapped to slots 1 through 19.
        // Adding a view means raising this count and adding a map entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root LinearLayoutCompat has no entry in sViewsWithIds and always sits at slot 0. Its
        // tag is cleared once the mapping has read it.
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance instead of building another.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate flags.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that will run executeBindings and clear the flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means an invalidation has not yet been followed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing, since the layout declares no variables. The
        // result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the views is updated here. Clearing the flag is what makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
