/*
 * Turns duty scheduling entities into doctor rows with name, phone, time-slot label, consultation
 * department and nursing unit. The item's selected field is mirrored onto the row view's selected
 * state. Taps on the edit and delete icons go to the listener with the row's current position and
 * its entity.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.DutySchedulingEntity;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DutyDoctorListAdapter extends BaseRecyclerAdapter<DutySchedulingEntity> {

    private OnClickItemChildViewListener onClickItemChildViewListener;

    public DutyDoctorListAdapter(OnClickItemChildViewListener onClickItemChildViewListener) {
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_duty_doctor_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DutySchedulingEntity item) {
        // Setting the selected state lets the layout's state-based drawables highlight the row;
        // the value is read from the entity's public field.
        holder.itemView.setSelected(item.selected);
        holder.text(R.id.tv_name, item.doctorName);

        TextView tv_phone = holder.getTextView(R.id.tv_phone);
        if (TextUtils.isEmpty(item.doctorPhone)) {
            // INVISIBLE rather than GONE keeps the phone's space when there is no number.
            tv_phone.setVisibility(View.INVISIBLE);
        } else {
            tv_phone.setVisibility(View.VISIBLE);
            tv_phone.setText(item.doctorPhone);
        }

        String onDutyAtimeName = "";
        // An empty code or "1" means 全天, and "2" to "4" map to 上午, 下午 and 晚上. Any other code
        // leaves the name empty, which is shown as "-"; for example "5" gives "时段：-".
        if (TextUtils.isEmpty(item.onDutyAtime) || TextUtils.equals(item.onDutyAtime, "1")) {
            onDutyAtimeName = "全天";
        } else if (TextUtils.equals(item.onDutyAtime, "2")) {
            onDutyAtimeName = "上午";
        } else if (TextUtils.equals(item.onDutyAtime, "3")) {
            onDutyAtimeName = "下午";
        } else if (TextUtils.equals(item.onDutyAtime, "4")) {
            onDutyAtimeName = "晚上";
        }
        holder.text(R.id.tv_time, String.format("时段：%s", TextUtils.isEmpty(onDutyAtimeName) ? "-" : onDutyAtimeName));

        TextView tv_dept = holder.getTextView(R.id.tv_dept);
        // A missing department or nursing unit removes that line entirely instead of showing an
        // empty label.
        if (TextUtils.isEmpty(item.consultationDeptName)) {
            tv_dept.setVisibility(View.GONE);
        } else {
            tv_dept.setVisibility(View.VISIBLE);
            tv_dept.setText("会诊科室：" + item.consultationDeptName);
        }

        TextView tv_nursing_unit = holder.getTextView(R.id.tv_nursing_unit);
        if (TextUtils.isEmpty(item.dutyNurseUnitName)) {
            tv_nursing_unit.setVisibility(View.GONE);
        } else {
            tv_nursing_unit.setVisibility(View.VISIBLE);
            tv_nursing_unit.setText("排班护理单元：" + item.dutyNurseUnitName);
        }

        // getLayoutPosition is read at click time, so the position passed is the row's current
        // place, not the one captured when it was bound.
        holder.click(R.id.iv_edit, (v) -> onClickItemChildViewListener.onClickEditListener(holder.getLayoutPosition(), item));
        holder.click(R.id.iv_delete, (v) -> onClickItemChildViewListener.onClickDeleteListener(holder.getLayoutPosition(), item));
    }

    public interface OnClickItemChildViewListener {
        void onClickEditListener(int position, DutySchedulingEntity sufferer);

        void onClickDeleteListener(int position, DutySchedulingEntity sufferer);
    }

}
