/*
 * Concrete binding for activity_consultation_chat that finds every view with an id once and passes
 * them all to the abstract parent's constructor. The static table sViewsWithIds gives each view id
 * a slot number, mapBindings walks the inflated tree to fill an array of that size, and the
 * private constructor casts each slot to its field type. Nothing is bound to data, so the
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings only sets and clears
 * mDirtyFlags under the instance lock.
 */
package com.th.supcom.hlwyy.remote_consultation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.th.supcom.hlwyy.remote_consultation.R;

public class ActivityConsultationChatBindingImpl extends ActivityConsultationChatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array; slot 0 is reserved for the root,
     * so ids start at 1.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts take part, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must equal the index the private constructor reads; renumbering
        // one side only swaps views between fields or breaks a cast.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.iv_more, 5);
        sViewsWithIds.put(R.id.sivPatient, 6);
        sViewsWithIds.put(R.id.tvPatientInfo, 7);
        sViewsWithIds.put(R.id.tvDesc, 8);
        sViewsWithIds.put(R.id.tvConsultDetail, 9);
        sViewsWithIds.put(R.id.tvMedicalRecord, 10);
        sViewsWithIds.put(R.id.srl_chat, 11);
        sViewsWithIds.put(R.id.rv_chat, 12);
        sViewsWithIds.put(R.id.rlStartMeeting, 13);
        sViewsWithIds.put(R.id.tvStartMeeting, 14);
        sViewsWithIds.put(R.id.tvMeetingStatus, 15);
        sViewsWithIds.put(R.id.llChat, 16);
        sViewsWithIds.put(R.id.ivAudio, 17);
        sViewsWithIds.put(R.id.et_content, 18);
        sViewsWithIds.put(R.id.tv_mute, 19);
        sViewsWithIds.put(R.id.btnAudio, 20);
        sViewsWithIds.put(R.id.ivAdd, 21);
        sViewsWithIds.put(R.id.rbSubmit, 22);
        // For example, bottom_layout gets slot 23, and the constructor passes bindings[23] as its
        // first view argument, which becomes bottomLayout.
        sViewsWithIds.put(R.id.bottom_layout, 23);
        sViewsWithIds.put(R.id.llAdd, 24);
        sViewsWithIds.put(R.id.rl_photo, 25);
        sViewsWithIds.put(R.id.iv_photo, 26);
        sViewsWithIds.put(R.id.rl_capture, 27);
        sViewsWithIds.put(R.id.iv_capture, 28);
        sViewsWithIds.put(R.id.rl_file, 29);
        sViewsWithIds.put(R.id.iv_file, 30);
        sViewsWithIds.put(R.id.rl_video_call, 31);
        sViewsWithIds.put(R.id.iv_video_call, 32);
        sViewsWithIds.put(R.id.view_placeholder, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityConsultationChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 34 slots: 33 ids from sViewsWithIds plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityConsultationChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched; the casts follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[23]
            , (com.th.supcom.hlwyy.im.audio.RecordButton) bindings[20]
            , (android.widget.EditText) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (com.xuexiang.xui.widget.button.roundbutton.RoundButton) bindings[22]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[33]
            );
        // Slot 0 holds the root LinearLayout, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Resets the root's tag to null once mapBindings has finished reading the tree.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later binding lookup on that same view
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock, then requests a rebind; with nothing bound,
     * that rebind only clears the flag again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings runs, because the flag starts as all
     * ones and invalidateAll then leaves 0x1.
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
     * No observable fields are registered, so no field change ever triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flags under the same lock that invalidateAll uses; no view is updated.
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
