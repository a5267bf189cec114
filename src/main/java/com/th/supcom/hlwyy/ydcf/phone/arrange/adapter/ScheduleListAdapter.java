/*
 * Turns department duty-shift mappings into rows of item_schedule_list. Each row shows an icon for
 * its duty type, the shift name, whether the shift is used hospital-wide, and a status icon for
 * whether the department has chosen it. A chosen shift also shows who made the choice and when. A
 * tap on the status icon goes to the listener with the bind-time position and the item.
 */
package com.th.supcom.hlwyy.ydcf.phone.arrange.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.DeptScheduleMappingResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class ScheduleListAdapter extends BaseRecyclerAdapter<DeptScheduleMappingResponseBody> {

    // date formatter
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private OnClickItemChildViewListener onClickItemChildViewListener;

    public ScheduleListAdapter(OnClickItemChildViewListener onClickItemChildViewListener) {
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_schedule_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, DeptScheduleMappingResponseBody item) {
        // 赋值
        ImageView iv_type = holder.getImageView(R.id.iv_schedule_type);
        // Both image views are looked up fresh on each bind, because recycled rows are reused for
        // different items.
        ImageView iv_status = holder.getImageView(R.id.iv_schedule_status);

        String dutyType = item.getDutyType();
        // A switch on a String needs a non-null duty type; codes outside "1"-"8" clear the icon.
        switch (dutyType) {
            case "1":
                iv_type.setImageResource(R.drawable.ic_dept_main_1);
                break;
            case "2":
                iv_type.setImageResource(R.drawable.ic_dept_main_2);
                break;
            case "3":
                iv_type.setImageResource(R.drawable.ic_dept_main_3);
                break;
            case "4":
                iv_type.setImageResource(R.drawable.ic_dept_main_4);
                break;
            case "5":
                iv_type.setImageResource(R.drawable.ic_dept_main_5);
                break;
            case "6":
                iv_type.setImageResource(R.drawable.ic_dept_main_6);
                break;
            case "7":
                iv_type.setImageResource(R.drawable.ic_dept_main_7);
                break;
            case "8":
                iv_type.setImageResource(R.drawable.ic_dept_main_8);
                break;
            default:
                // Clearing the drawable stops a recycled row from keeping the previous item's type
                // icon.
                iv_type.setImageDrawable(null);
                break;
        }
        holder.text(R.id.tv_schedule_name, item.getDutyTypeName());
        // Only the exact value "1" counts as hospital-wide; null or any other value shows 非全院通用班次.
        holder.text(R.id.tv_schedule_tip, "1".equals(item.getIsAllUse()) ? "全院通用班次" : "非全院通用班次");

        TextView tv_time = holder.getTextView(R.id.tv_schedule_time);
        // A non-empty department code marks the shift as chosen. The row then shows the selected
        // icon and a line with the operator name, a space and the operate time in the formatter's
        // layout.
        if (!TextUtils.isEmpty(item.getDeptCode())) {//已科室选择
            iv_status.setImageResource(R.drawable.ic_dept_main_selected);
            tv_time.setVisibility(View.VISIBLE);
            tv_time.setText(item.getOperaterName() + " "
                    + DateUtils.millis2String(item.getOperateTime(), simpleDateFormat));
        } else {
            // Unchosen shifts hide the operator and time line completely.
            iv_status.setImageResource(R.drawable.ic_dept_main_unselected);
            tv_time.setVisibility(View.GONE);
        }

        // 点击事件处理
        holder.click(R.id.iv_schedule_status, (v) -> onClickItemChildViewListener.onClickSwitchListener(position, item));

    }

    /**
     * The adapter never changes the department code itself, so the status icon changes only after
     * the data is updated and the row is rebound.
     */
    public interface OnClickItemChildViewListener {
        void onClickSwitchListener(int position, DeptScheduleMappingResponseBody sufferer);
    }

}
