/*
 * Turns handover patients into rows of item_hand_over_list. Whether a handover doctor name is
 * present decides the dot colour and whether the handover button or the doctor label is shown. The
 * case-status badge saves and restores the layout's own colours, the same way
 * AcceptPlanListAdapter does. A tap on the handover button sends the bind-time position and
 * getItem(position) to the listener.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.HandOverResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class HandOverListAdapter extends BaseRecyclerAdapter<HandOverResponseBody.HandOverSufferer> {

    private OnClickItemChildViewListener onClickItemChildViewListener;

    public HandOverListAdapter(OnClickItemChildViewListener onClickItemChildViewListener) {
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_hand_over_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, HandOverResponseBody.HandOverSufferer item) {
        TextView tv_name = holder.getTextView(R.id.tv_name);
        tv_name.setText(item.getBedCode() + "床 " + item.getPatientName() + " " + item.getPatientGenderName());
        // An empty doctor name gives a gray dot and shows the handover button. A present name
        // gives a green dot and shows the doctor label instead, so exactly one of the two is
        // visible.
        if (TextUtils.isEmpty(item.getHandShiftDoctorName())) {//未交班
            tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_gray, 0, 0, 0);
            holder.visible(R.id.tv_hand_over, View.VISIBLE);
            holder.visible(R.id.tv_hand_over_doctor, View.GONE);
        } else {
            tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_green, 0, 0, 0);
            holder.visible(R.id.tv_hand_over, View.GONE);
            holder.visible(R.id.tv_hand_over_doctor, View.VISIBLE);
        }
        TextView tv_case_type = holder.getTextView(R.id.tv_case_type);
        // Only status codes "1", "2" and "3" set a background and text colour; any other value
        // restores the layout's original background and text colour.
        if (tv_case_type.getTag(R.id.tv_case_type) == null) {
            // Saved only on a view's first bind, before any status colour replaces the layout's
            // own, so the fallback branch can undo a recycled row's colour.
            tv_case_type.setTag(R.id.tv_case_type, new Object[]{tv_case_type.getBackground(), tv_case_type.getTextColors()});
        }
        if (TextUtils.equals(item.getCaseStatus(), "1")) {
            tv_case_type.setBackgroundResource(R.drawable.shape_stroke_23c343_round_2);
            tv_case_type.setTextColor(tv_case_type.getContext().getColor(R.color.color_23C343));
        } else if (TextUtils.equals(item.getCaseStatus(), "2")) {
            tv_case_type.setBackgroundResource(R.drawable.shape_stroke_fe7200_round_2);
            tv_case_type.setTextColor(tv_case_type.getContext().getColor(R.color.color_FE7200));
        } else if (TextUtils.equals(item.getCaseStatus(), "3")) {
            tv_case_type.setBackgroundResource(R.drawable.shape_stroke_f76560_round_2);
            tv_case_type.setTextColor(tv_case_type.getContext().getColor(R.color.color_F76560));
        } else {
            Object[] defaults = (Object[]) tv_case_type.getTag(R.id.tv_case_type);
            tv_case_type.setBackground((Drawable) defaults[0]);
            tv_case_type.setTextColor((ColorStateList) defaults[1]);
        }
        // An empty status name hides the badge even though its colour was set.
        if (TextUtils.isEmpty(item.getCaseStatusName())) {
            tv_case_type.setVisibility(View.GONE);
        } else {
            tv_case_type.setText(item.getCaseStatusName());
            tv_case_type.setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_cause).setText(item.getClinicDiagnosisName());
        // The visit id is concatenated as is; for example, 3 gives "住院次数：3".
        holder.getTextView(R.id.tv_visit_times).setText("住院次数：" + item.getVisitId());
        // A blank attending doctor name is shown as "-".
        holder.getTextView(R.id.tv_doctor_chief).setText("经治医生：" +
                (TextUtils.isEmpty(item.getDoctorChiefName()) ? "-" : item.getDoctorChiefName()));
        // This text is set even when the name is empty, but in that case the label is GONE.
        holder.getTextView(R.id.tv_hand_over_doctor).setText("交班医生：" + item.getHandShiftDoctorName());

        // The position comes from this bind and the item is looked up again with getItem(position)
        // at click time.
        holder.click(R.id.tv_hand_over, (v) -> {
            onClickItemChildViewListener.onClickHandOverListener(position, getItem(position));
        });
    }

    public interface OnClickItemChildViewListener {
        void onClickHandOverListener(int position, HandOverResponseBody.HandOverSufferer sufferer);

        void onClickDeleteListener(int position, HandOverResponseBody.HandOverSufferer sufferer);
    }

}
