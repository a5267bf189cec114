/*
 * Shows the user's chat groups with an icon, name, member count and a type label. Whether the
 * group has a business type decides the icon. The numeric group type decides which of three label
 * views is visible, and each view is given its own text.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.http.response.HcsGroupInfoResponseBody;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class MyChatGroupAdapter extends BaseRecyclerAdapter<HcsGroupInfoResponseBody> {

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_my_chat_group;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, HcsGroupInfoResponseBody item) {
       //群图标
        if(TextUtils.isEmpty(item.getBizType())){
            holder.image(R.id.iv, R.drawable.ic_contacts_group);
        }else{
            holder.image(R.id.iv, R.drawable.ic_group_chat_consultation);
        }


        //群名称
        holder.text(R.id.tvName, item.getName());
        //成员数量
        holder.text(R.id.tvCount, item.getMemberNum() + "人");

        TextView tvLabelAll = holder.getTextView(R.id.tvLabelAll);
        TextView tvBigConsultation = holder.getTextView(R.id.tvBigConsultation);
        TextView tvNormalConsultation = holder.getTextView(R.id.tvNormalConsultation);
        // In each branch one label view is shown and the other two are hidden, which resets the
        // labels of recycled rows.
        if(item.getType() == 0){
            //普通群
            tvLabelAll.setText("普通群");
            tvLabelAll.setVisibility(View.VISIBLE);
            tvBigConsultation.setVisibility(View.GONE);
            tvNormalConsultation.setVisibility(View.GONE);

        }else if(item.getType() == 1){
            //机构群
            tvBigConsultation.setText("机构群");
            tvBigConsultation.setVisibility(View.VISIBLE);
            tvLabelAll.setVisibility(View.GONE);
            tvNormalConsultation.setVisibility(View.GONE);
        }else if(item.getType() == 2){
            //业务群
            tvNormalConsultation.setText("业务群");
            tvNormalConsultation.setVisibility(View.VISIBLE);
            tvBigConsultation.setVisibility(View.GONE);
            tvLabelAll.setVisibility(View.GONE);
        }

    }

}
