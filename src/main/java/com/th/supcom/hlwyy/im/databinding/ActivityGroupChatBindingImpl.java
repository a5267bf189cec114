/*
 * Concrete binding for activity_group_chat. It walks the inflated hierarchy once, collects the
 * views into an array by slot number, and hands them to the parent constructor. A static table
 * maps each view id to its slot, and slot 0 is the root LinearLayout. There are no variables or
 * observed fields, so the rebind cycle only tracks one dirty flag: the constructor marks it,
 * requestRebind schedules executeBindings, and that method clears it. Every read and write of the
 * flag happens under the instance lock.
 */
package com.th.supcom.hlwyy.im.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.th.supcom.hlwyy.im.R;

public class ActivityGroupChatBindingImpl extends ActivityGroupChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts exist here, so the mapping step receives null for them.
        sIncludes = null;
        // Each put pairs a view id with its index in the bindings array. Index 0 is kept for the
        // root, so the ids take 1 through 29.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.ll_consultation, 6);
        sViewsWithIds.put(R.id.tv_consultation_detail, 7);
        sViewsWithIds.put(R.id.tv_consultation_opinion, 8);
        sViewsWithIds.put(R.id.srl_chat, 9);
        sViewsWithIds.put(R.id.rv_chat, 10);
        sViewsWithIds.put(R.id.llChat, 11);
        sViewsWithIds.put(R.id.ivAudio, 12);
        sViewsWithIds.put(R.id.et_content, 13);
        sViewsWithIds.put(R.id.tv_mute, 14);
        sViewsWithIds.put(R.id.btnAudio, 15);
        sViewsWithIds.put(R.id.ivAdd, 16);
        sViewsWithIds.put(R.id.rbSubmit, 17);
        sViewsWithIds.put(R.id.bottom_layout, 18);
        sViewsWithIds.put(R.id.llAdd, 19);
        sViewsWithIds.put(R.id.rl_photo, 20);
        sViewsWithIds.put(R.id.iv_photo, 21);
        sViewsWithIds.put(R.id.rl_capture, 22);
        sViewsWithIds.put(R.id.iv_capture, 23);
        sViewsWithIds.put(R.id.rl_file, 24);
        sViewsWithIds.put(R.id.iv_file, 25);
        sViewsWithIds.put(R.id.rl_video_call, 26);
        sViewsWithIds.put(R.id.iv_video_call, 27);
        sViewsWithIds.put(R.id.view_placeholder, 28);
        sViewsWithIds.put(R.id.v_bottom, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Allocates 30 slots: one for the root plus one for each of the 29 ids in the table.
     * mapBindings fills each slot with the view it finds, and the private constructor then casts
     * them.
     */
    public ActivityGroupChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * Each argument takes its slot from the table. For example, R.id.bottom_layout was put at 18,
     * so bindings[18] becomes bottomLayout. Arguments follow the parent's parameter order, not
     * slot order. Passing 0 local fields means no observable data is watched.
     */
    private ActivityGroupChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[18]
            , (com.th.supcom.hlwyy.im.audio.RecordButton) bindings[15]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[17]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view. setRootTag then records this binding on the root view
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only bit this class uses. requestRebind schedules executeBindings instead of
        // running it immediately.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true between invalidateAll and the next executeBindings. There are no child
        // bindings to check as well.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
