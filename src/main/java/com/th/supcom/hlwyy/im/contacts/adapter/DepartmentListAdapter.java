/*
 * Shows a person's department paths with the top-level segment removed.
 */
package com.th.supcom.hlwyy.im.contacts.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class DepartmentListAdapter extends BaseRecyclerAdapter<OrganizationPathInfoBean> {
	@Override
	protected int getItemLayoutId(int position) {
		return R.layout.item_organization_department;
	}

	@Override
	protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationPathInfoBean organizationPathInfoBean) {
		// Everything after the first "-" is shown, so "Hospital-Surgery-Ward" becomes
		// "Surgery-Ward". With no "-", indexOf gives -1 and the whole name stays.
		holder.text(R.id.tv_content, organizationPathInfoBean.getName().substring(organizationPathInfoBean.getName().indexOf("-")+1));
	}
}
