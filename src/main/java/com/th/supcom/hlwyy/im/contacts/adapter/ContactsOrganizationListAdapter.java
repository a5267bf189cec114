/*
 * Lists organisation path entries, showing the first row's full name and every later row's name
 * without its first "-"-separated segment.
 */
package com.th.supcom.hlwyy.im.contacts.adapter;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ContactsOrganizationListAdapter extends BaseRecyclerAdapter<OrganizationPathInfoBean> {
	@Override
	protected int getItemLayoutId(int position) {
		return R.layout.item_contacts_organization;
	}

	@Override
	protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationPathInfoBean item) {
		// For later rows, "Hospital-Surgery" shows as "Surgery"; a name with no "-" has indexOf
		// -1, so the substring starts at 0 and the whole name is kept.
		if (position != 0) {
			holder.text(R.id.tv_content, item.getName().substring(item.getName().indexOf("-")+1));
		} else {
			holder.text(R.id.tv_content, item.getName());
		}
	}
}
