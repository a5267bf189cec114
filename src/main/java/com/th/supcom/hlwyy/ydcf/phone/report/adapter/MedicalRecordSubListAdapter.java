/*
 * Binds one document row: name, creator, display time to the second, and a signature badge. The
 * badge reads signed only when the sign status is exactly "2"; any other value, including null,
 * shows the unsigned badge.
 */
package com.th.supcom.hlwyy.ydcf.phone.report.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.ydcf.lib_base.data.bean.RecordDocument;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;

public class MedicalRecordSubListAdapter extends BaseRecyclerAdapter<RecordDocument> {
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, RecordDocument item) {
        holder.text(R.id.tv_item_name, item.getName());
        TextView tvSignStatus = holder.getTextView(R.id.tv_sign_status);
        // TextUtils.equals accepts null, so a missing status falls to the unsigned badge instead
        // of throwing.
        if (TextUtils.equals("2", item.getSignStatus())) {
            tvSignStatus.setText("已签名");
            tvSignStatus.setTextColor(holder.getContext().getColor(R.color.color_FF8D1A));
            tvSignStatus.setBackgroundResource(R.drawable.bg_record_sign);
        } else {
            tvSignStatus.setText("未签名");
            tvSignStatus.setTextColor(holder.getContext().getColor(R.color.color_F54242));
            tvSignStatus.setBackgroundResource(R.drawable.bg_record_unsign);
        }
        holder.text(R.id.tv_creator, item.getCreator());
        // The display time is read as epoch milliseconds and formatted down to seconds.
        holder.text(R.id.tv_time, DateUtils.millis2String(item.getDisplayTime(), dateFormat));
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_medical_record_sub;
    }
}
