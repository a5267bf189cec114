/*
 * Renders each consultation record as one list row whose layout depends on whether the list shows
 * consultations the user applied for or ones they were invited to, chosen once at construction.
 * bindData first fills the text fields and the urgent icon. It then hides the three action buttons
 * and shows some of them again according to the item's status, its type and whether the current
 * user made the request. Taps on those buttons go to the OnSubViewListener passed in by the owner,
 * with the bound position and item.
 */
package com.th.supcom.hlwyy.ydcf.phone.consultation.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationInfoResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class ConsultationListAdapter extends BaseRecyclerAdapter<ConsultationInfoResponseBody> {

    /**
     * When true, rows show the invited departments and users; when false, they show the requesting
     * department and user.
     */
    private boolean isApply;

    /**
     * Request times are shown to the minute, with no seconds.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Compared with item.getReqUser() to decide which of the opinion and detail buttons a row
     * shows.
     */
    private String currentLoginUsername;

    /**
     * Receives taps from the three action buttons; the click lambdas call it without a null check,
     * so it must be non-null.
     */
    private OnSubViewListener onSubViewListener;

    public ConsultationListAdapter(boolean isApply, String currentLoginUsername, OnSubViewListener onSubViewListener) {
        this.isApply = isApply;
        this.currentLoginUsername = currentLoginUsername;
        this.onSubViewListener = onSubViewListener;
    }


    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_consultation_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ConsultationInfoResponseBody item) {
        holder.text(R.id.tv_label, item.getItemName());
        // Type "1" gets the normal label background; any other type, including null, gets the big
        // one.
        if (TextUtils.equals("1", item.getType())) {
            holder.backgroundResId(R.id.tv_label, R.drawable.ic_consultation_normal);
        } else {
            holder.backgroundResId(R.id.tv_label, R.drawable.ic_consultation_big);
        }
        holder.visible(R.id.iv_urgent, TextUtils.equals("1", item.getIsUrgent()) ? View.VISIBLE : View.GONE);
        // Joined with hyphens, for example name-gender-age.
        holder.text(R.id.tv_patient_info, item.getPatientName() + "-" + item.getPatientGenderName() + "-" + item.getPatientAgeStr());
        holder.text(R.id.tv_diagnosis, item.getDiagnosisName());
        if (isApply) {
            holder.text(R.id.tv_invite_dept, item.getInviteDeptNames());
            holder.text(R.id.tv_invite_user, item.getInviteUserNames());
            holder.visible(R.id.ll_invite_dept, View.VISIBLE);
            holder.visible(R.id.ll_invite_user, View.VISIBLE);
            holder.visible(R.id.ll_apply_info, View.GONE);
        } else {
            holder.text(R.id.tv_apply_info, item.getDeptName() + "(" + item.getReqUserName() + ")");
            holder.visible(R.id.ll_invite_dept, View.GONE);
            holder.visible(R.id.ll_invite_user, View.GONE);
            holder.visible(R.id.ll_apply_info, View.VISIBLE);
        }
        holder.text(R.id.tv_apply_time, DateUtils.millis2String(item.getReqTime(), simpleDateFormat));
        // The holder is recycled, so all three action buttons are hidden first and each status
        // case shows again only what it needs; otherwise a row could keep buttons from an earlier
        // item.
        holder.visible(R.id.tv_consultation, View.GONE);
        holder.visible(R.id.tv_consultation_opinion, View.GONE);
        holder.visible(R.id.tv_consultation_detail, View.GONE);
        // getStatus() must be non-null, because a switch on a null String throws
        // NullPointerException. A status other than 0, 1, 2, 3 or 9 leaves all three buttons
        // hidden and does not set the status label.
        switch (item.getStatus()) {
            // Statuses "0" and "1" share this branch. For type "1" the consultation button is
            // shown, plus opinion when someone else made the request or detail when the current
            // user did. Other types show only detail.
            case "0":
            case "1":
                holder.text(R.id.tv_status, "已申请");
                holder.textColorId(R.id.tv_status, R.color.color_F19212);
                holder.backgroundResId(R.id.tv_status, R.drawable.shape_fef2e2_round_2);
                if (TextUtils.equals("1", item.getType())) {
                    holder.visible(R.id.tv_consultation, View.VISIBLE);
                    if (!TextUtils.equals(item.getReqUser(), currentLoginUsername)) {
                        holder.visible(R.id.tv_consultation_opinion, View.VISIBLE);
                    } else {
                        holder.visible(R.id.tv_consultation_detail, View.VISIBLE);
                    }
                } else {
                    holder.visible(R.id.tv_consultation_detail, View.VISIBLE);
                }
                break;
            // Statuses "2" and "3" differ only in label text and colours; both show the detail
            // button alone.
            case "2":
                holder.text(R.id.tv_status, "已完成");
                holder.textColorId(R.id.tv_status, R.color.color_41C466);
                holder.backgroundResId(R.id.tv_status, R.drawable.shape_e9fde8_round_2);
                holder.visible(R.id.tv_consultation_detail, View.VISIBLE);
                break;
            case "3":
                holder.text(R.id.tv_status, "已取消");
                holder.textColorId(R.id.tv_status, R.color.color_8C8C8C);
                holder.backgroundResId(R.id.tv_status, R.drawable.shape_f2f2f2_round_2);
                holder.visible(R.id.tv_consultation_detail, View.VISIBLE);
                break;
            // Shows the consultation button, plus opinion when the current user made the request
            // and detail otherwise, which is the reverse of the type "1" pairing in the "0"/"1"
            // branch.
            case "9":
                holder.text(R.id.tv_status, "已确认");
                holder.textColorId(R.id.tv_status, R.color.color_459EFA);
                holder.backgroundResId(R.id.tv_status, R.drawable.shape_eff4ff_round_2);
                holder.visible(R.id.tv_consultation, View.VISIBLE);
                if (TextUtils.equals(item.getReqUser(), currentLoginUsername)) {
                    holder.visible(R.id.tv_consultation_opinion, View.VISIBLE);
                } else {
                    holder.visible(R.id.tv_consultation_detail, View.VISIBLE);
                }
                break;
        }
        // Listeners are set again on every bind so each lambda captures the position and item of
        // this binding; they are attached even to hidden buttons.
        holder.click(R.id.tv_consultation, view -> {
            onSubViewListener.onClickConsultationListener(position, item);
        });
        holder.click(R.id.tv_consultation_detail, view -> {
            onSubViewListener.onClickConsultationDetailListener(position, item);
        });
        holder.click(R.id.tv_consultation_opinion, view -> {
            onSubViewListener.onClickConsultationOptionListener(position, item);
        });
    }

    /**
     * One callback per action button, each given the adapter position and item captured when the
     * row was bound.
     */
    public interface OnSubViewListener {

        void onClickConsultationListener(int position, ConsultationInfoResponseBody item);

        void onClickConsultationDetailListener(int position, ConsultationInfoResponseBody item);

        void onClickConsultationOptionListener(int position, ConsultationInfoResponseBody item);

    }

}
