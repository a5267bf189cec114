/*
 * Turns duty-shift records into rows of item_accept_plan_list and offers selection helpers over
 * the adapter's data list mData. bindData reads each record's fields directly. The receive time
 * picks the dot colour and whether the waiting or the received panel shows. The item's showMore
 * flag picks the label, the arrow and whether the detail panel is shown. The adapter only reads
 * that flag and never sets it; a tap on the "more" text just hides the panel and passes the row to
 * the listener. The selected flag is shared between the checkbox icon in bindData and the helpers
 * at the end, which write it or count and collect it.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.adapter;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DutyShiftResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class AcceptPlanListAdapter extends BaseRecyclerAdapter<DutyShiftResponseBody> {

    /**
     * One formatter serves every row and turns the epoch-millisecond handover and receive times
     * into full date-time text.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Set once by the constructor and called only from the "more" click handler.
     */
    private OnClickItemChildViewListener onClickItemChildViewListener;

    public AcceptPlanListAdapter(OnClickItemChildViewListener onClickItemChildViewListener) {
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_accept_plan_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DutyShiftResponseBody item) {
        TextView tv_name = holder.getTextView(R.id.tv_name);
        // Builds text such as bed "12", name and gender into "12床 name gender"; a null field is
        // concatenated as the text "null".
        tv_name.setText(item.getBedCode() + "床 " + item.getPatientName() + " " + item.getPatientGenderName());
        // The same null test on the receive time chooses between the waiting and received panels
        // further down.
        if (item.getReceiveShiftTime() != null){//已接班
            tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_gray, 0, 0, 0);
        }else{//未接班
            tv_name.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_blue, 0, 0, 0);
        }
        TextView tv_case_type = holder.getTextView(R.id.tv_case_type);
        // On the first bind of each view, this stores the layout's own background and text colours
        // under the view's id. No status colour has been applied at that point, so the fallback
        // branch can restore them later. Without it, a recycled row with an unknown status would
        // keep the previous item's status colour.
        if (tv_case_type.getTag(R.id.tv_case_type) == null) {
            tv_case_type.setTag(R.id.tv_case_type,
                    new Object[]{tv_case_type.getBackground(), tv_case_type.getTextColors()});
        }
        // Only status codes "1", "2" and "3" set a status background and text colour; any other
        // value restores the layout's original ones.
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
        // The badge colour is already set above, but an empty status name hides the badge
        // completely.
        if (TextUtils.isEmpty(item.getCaseStatusName())) {
            tv_case_type.setVisibility(View.GONE);
        } else {
            tv_case_type.setText(item.getCaseStatusName());
            tv_case_type.setVisibility(View.VISIBLE);
        }
        holder.getTextView(R.id.tv_cause).setText(item.getClinicDiagnosisName());
        // An empty description or handling text is shown as "无" rather than left blank.
        if (TextUtils.isEmpty(item.getCaseDepict())) {
            holder.getTextView(R.id.tv_cause_describe).setText("无");
        } else {
            holder.getTextView(R.id.tv_cause_describe).setText(item.getCaseDepict());
        }
        if (TextUtils.isEmpty(item.getDealWay())) {
            holder.getTextView(R.id.tv_handle).setText("无");
        } else {
            holder.getTextView(R.id.tv_handle).setText(item.getDealWay());
        }
        TextView tv_more = holder.getTextView(R.id.tv_more);
        // The label, the arrow and the visibility of ll_detail all follow this one flag, so they
        // stay consistent each time the row is rebound.
        if (item.isShowMore()) {
            tv_more.setText("收起");
            tv_more.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_accept_plan_arrow_up, 0);
            holder.visible(R.id.ll_detail, View.VISIBLE);
        } else {
            tv_more.setText("更多");
            tv_more.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0,
                    R.drawable.ic_accept_plan_arrow_down, 0);
            holder.visible(R.id.ll_detail, View.GONE);
        }
        // The handler uses the position from this bind and hides the panel at once. It never
        // changes showMore, so if the flag stays true a later rebind shows the panel again. The
        // listener must update the item for the change to last.
        holder.click(R.id.tv_more, (v) -> {
            holder.getView(R.id.ll_detail).setVisibility(View.GONE);
            onClickItemChildViewListener.onClickMoreListener(position, getItem(position));
        });

        holder.text(R.id.tv_doctor, item.getHandShiftDoctorName());
        TextView tv_top_doctor = holder.getTextView(R.id.tv_top_doctor);
        // INVISIBLE keeps the space of the superior's label so the row keeps its shape. The
        // receive-side label below uses GONE instead.
        if (TextUtils.isEmpty(item.getTopHandShiftDoctorName())) {
            tv_top_doctor.setVisibility(View.INVISIBLE);
        } else {
            tv_top_doctor.setVisibility(View.VISIBLE);
            tv_top_doctor.setText("（上级医生：" + item.getTopHandShiftDoctorName() + "）");
        }
        holder.text(R.id.tv_hand_shift_time,
                DateUtils.millis2String(item.getHandShiftTime(), simpleDateFormat));
        // The checkmark mirrors the item's selected flag, which setAllSelectedStatus changes for
        // all rows together.
        if (item.isSelected()) {
            holder.image(R.id.iv_select, R.drawable.ic_accept_plan_checked);
        } else {
            holder.image(R.id.iv_select, R.drawable.ic_accept_plan_unchecked);
        }

        // A null receive time shows only the waiting panel. Otherwise the receiving doctor, the
        // optional superior and the receive time are filled into the received panel.
        if (item.getReceiveShiftTime() == null){
            holder.visible(R.id.ll_wait, View.VISIBLE);
            holder.visible(R.id.ll_receive, View.GONE);
        }else{
            holder.visible(R.id.ll_wait, View.GONE);
            holder.visible(R.id.ll_receive, View.VISIBLE);
            holder.text(R.id.tv_receive_doctor, item.getReceiveShiftDoctorName());
            if (TextUtils.isEmpty(item.getTopReceiveShiftDoctorName())) {
                holder.visible(R.id.tv_receive_top_doctor, View.GONE);
            } else {
                holder.visible(R.id.tv_receive_top_doctor, View.VISIBLE);
                holder.text(R.id.tv_receive_top_doctor, "（上级医生：" + item.getTopReceiveShiftDoctorName() + "）");
            }
            holder.text(R.id.tv_receive_shift_time,
                    DateUtils.millis2String(item.getReceiveShiftTime(), simpleDateFormat));
        }
        // The shift type name is set for every row, whether it has been received or not.
        holder.text(R.id.tv_classes, item.getDutyShiftTypeName());
    }

    /**
     * Receives the row's bind-time position and its record when "more" is tapped.
     */
    public interface OnClickItemChildViewListener {
        void onClickMoreListener(int position, DutyShiftResponseBody sufferer);
    }

    //region 列表数据选择逻辑

    public int getHandOverTotalCount(){
        // Counts every row, selected or not.
        return mData.size();
    }

    public int getHandOverSelectedCount(){
        // Counts rows whose selected flag is set; a null or empty list gives 0.
        int count = 0;
        if (mData != null && mData.size() > 0){
            for (DutyShiftResponseBody sufferer : mData) {
                if (sufferer.isSelected()){
                    count ++;
                }
            }
        }
        return count;
    }

    public void setAllSelectedStatus(boolean isSelected){
        // Sets the flag on each row and redraws the whole list so every checkmark updates. A null
        // or empty list does nothing and triggers no redraw.
        if (mData != null && mData.size() > 0){
            for (DutyShiftResponseBody sufferer : mData) {
                sufferer.setSelected(isSelected);
            }
            notifyDataSetChanged();
        }
    }

    public List<String> getHandOverSelectedIds(){
        // Collects the duty-shift ids of selected rows in list order, keeping any repeats. The
        // result is an empty list, never null, when nothing is selected.
        List<String> ids = new ArrayList<>();
        if (mData != null && mData.size() > 0){
            for (DutyShiftResponseBody sufferer : mData) {
                if (sufferer.isSelected()){
                    ids.add(sufferer.getDutyShiftId());
                }
            }
        }
        return ids;
    }

    //endregion
}
