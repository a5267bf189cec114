/*
 * Renders a mixed list of organization rows and person rows for picking group-chat members.
 * getItemViewType reads each item's type value, that view type picks the layout in
 * getItemLayoutId, and bindData casts the item to the matching subclass, so an item's type value
 * must agree with its actual class or the cast fails. Organization rows show the name with a
 * member count. Person rows show a photo or a two-character name badge, optional post and title
 * lines, and a selection icon.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.OrganizationBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationOrgBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 创建群聊-选择机构中人员列表适配器
 */
public class GroupOrganizationListAdapter extends BaseRecyclerAdapter<OrganizationBean> {

    public static final int TYPE_ORG = 0;
    public static final int TYPE_PERSON = 1;

    @Override
    public int getItemViewType(int position) {
        // Any type other than TYPE_ORG is treated as a person, so an unknown value still gets the
        // person layout.
        if (getData().get(position).getType() == TYPE_ORG) {
            return TYPE_ORG;
        } else {
            return TYPE_PERSON;
        }
    }

    @Override
    protected int getItemLayoutId(int i) {
        // The argument is the view type returned by getItemViewType, so 0 (TYPE_ORG) picks the
        // organization layout and every other value the contact layout.
        if (i==0) {
            return R.layout.item_group_organization_org;
        } else {
            return R.layout.item_group_contacts_list;
        }
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationBean item) {
        if (item.getType() == TYPE_ORG) {
            OrganizationOrgBean organizationOrgBean = (OrganizationOrgBean) item;
            // The count is wrapped in full-width parentheses, e.g. name "Cardiology" with 12 users
            // shows "Cardiology（12）".
            holder.text(R.id.tv_name, organizationOrgBean.getName() + "（" + organizationOrgBean.getUserCount() + "）");
        } else {
            OrganizationPersonBean personBean = (OrganizationPersonBean) item;
            holder.text(R.id.tv_name, personBean.getRealName());
            if (!TextUtils.isEmpty(personBean.getAvatar())) {
                ImageLoadUtil.loadImage(personBean.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl_default_portrait, View.GONE);
            } else {
                // Without an avatar the badge shows the last two characters of the real name, e.g.
                // "Alice" gives "ce"; names of two or fewer characters, and empty names, are set
                // as they are.
                if (!TextUtils.isEmpty(personBean.getRealName()) && personBean.getRealName().length() > 2) {
                    holder.text(R.id.tv_real_name, personBean.getRealName().substring(personBean.getRealName().length() - 2));
                } else {
                    holder.text(R.id.tv_real_name, personBean.getRealName());
                }
                holder.visible(R.id.iv_portrait, View.GONE);
                holder.visible(R.id.fl_default_portrait, View.VISIBLE);
            }
            // Each optional text view is shown when it has a value and hidden when empty, which
            // also resets a view recycled from a row that had different values.
            if (!TextUtils.isEmpty(personBean.getPost())) {
                holder.text(R.id.tv_post, personBean.getPost());
                holder.visible(R.id.tv_post, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_post, View.GONE);
            }
            if (!TextUtils.isEmpty(personBean.getTitle1())) {
                holder.text(R.id.tv_title1, personBean.getTitle1());
                holder.visible(R.id.tv_title1, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_title1, View.GONE);
            }
            if (!TextUtils.isEmpty(personBean.getTitle2())) {
                holder.text(R.id.tv_title2, personBean.getTitle2());
                holder.visible(R.id.tv_title2, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_title2, View.GONE);
            }

            // The disabled check comes first, so a person who is both disabled and selected shows
            // the disabled icon.
            if (personBean.isDisabled()) {
                holder.image(R.id.iv_selector, R.drawable.ic_chat_group_disabled);
            } else if (personBean.isSelected()) {
                holder.image(R.id.iv_selector, R.drawable.ic_chat_group_selected);
            } else {
                holder.image(R.id.iv_selector, R.drawable.ic_chat_group_unselected);
            }
        }
    }

}
