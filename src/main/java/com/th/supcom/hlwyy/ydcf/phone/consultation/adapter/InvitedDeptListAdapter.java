/*
 * Lists invited departments, showing each department name followed by the invited user's name in
 * parentheses when one is set.
 */
package com.th.supcom.hlwyy.ydcf.phone.consultation.adapter;

import android.text.TextUtils;

import com.th.supcom.hlwyy.ydcf.lib_base.http.response.ConsultationMemberResponseBody;
import com.th.supcom.hlwyy.ydcf.phone.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class InvitedDeptListAdapter extends BaseRecyclerAdapter<ConsultationMemberResponseBody> {

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_invited_dept;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ConsultationMemberResponseBody item) {
        // An empty or null user name gives "DeptA" alone; otherwise the row reads "DeptA(UserB)".
        if (TextUtils.isEmpty(item.getInviteUserName())) {
            holder.text(R.id.tv_invited_dept, item.getInviteDeptName());
        } else {
            holder.text(R.id.tv_invited_dept, item.getInviteDeptName() + "(" + item.getInviteUserName() + ")");
        }
    }
}
