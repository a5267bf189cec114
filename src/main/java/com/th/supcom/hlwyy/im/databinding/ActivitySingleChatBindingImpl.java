/*
 * Concrete binding for the single-chat layout: twenty-three view ids map to slots 1–23 of a
 * twenty-four-entry array filled from the root view, with slot 0 holding the root LinearLayout.
 * The constructor casts each slot to its declared type, passes them in the parent's alphabetical
 * order, tags the root and marks the binding dirty. With no variables or observed fields, a
 * binding pass only clears the dirty long, which every method that touches it guards with the
 * instance lock.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.im.R;

public class ActivitySingleChatBindingImpl extends ActivitySingleChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.srl_chat, 5);
        sViewsWithIds.put(R.id.rv_chat, 6);
        sViewsWithIds.put(R.id.llChat, 7);
        sViewsWithIds.put(R.id.ivAudio, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.btnAudio, 10);
        sViewsWithIds.put(R.id.ivAdd, 11);
        sViewsWithIds.put(R.id.rbSubmit, 12);
        // Example of the wiring: bottom_layout sits in slot 13 yet comes first in the parent's
        // argument list, so the constructor's first cast reads bindings[13] as a RelativeLayout.
        sViewsWithIds.put(R.id.bottom_layout, 13);
        sViewsWithIds.put(R.id.llAdd, 14);
        sViewsWithIds.put(R.id.rl_photo, 15);
        sViewsWithIds.put(R.id.iv_photo, 16);
        sViewsWithIds.put(R.id.rl_capture, 17);
        sViewsWithIds.put(R.id.iv_capture, 18);
        sViewsWithIds.put(R.id.rl_file, 19);
        sViewsWithIds.put(R.id.iv_file, 20);
        sViewsWithIds.put(R.id.rl_video_call, 21);
        sViewsWithIds.put(R.id.iv_video_call, 22);
        sViewsWithIds.put(R.id.view_placeholder, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // all flags set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySingleChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one root slot plus the twenty-three mapped ids. An id added to the table above
        // with slot 24 or higher would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySingleChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields are registered, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[13]
            , (com.th.supcom.hlwyy.im.audio.RecordButton) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty means the pass scheduled here runs once, after which hasPendingBindings
        // returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before the rebind is requested, so the pass that runs
        // sees the dirty state.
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
            // No variables exist for this layout, so nothing is stored and every id is reported as
            // set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
