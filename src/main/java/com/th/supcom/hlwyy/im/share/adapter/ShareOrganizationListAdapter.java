/*
 * Lists share targets that mix organization rows and person rows, split on each item's type field:
 * 0 marks an organization and any other value marks a person. The view type and the binding follow
 * that split. Binding casts each item to the matching subclass, so an item's type must agree with
 * its class. Person rows show an avatar or a two-character name fallback and hide any empty post
 * or title fields.
 */
package com.th.supcom.hlwyy.im.share.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.OrganizationBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationOrgBean;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 分享组织机构列表
 */
public class ShareOrganizationListAdapter extends BaseRecyclerAdapter<OrganizationBean> {

    /**
     * View-type values returned by getItemViewType.
     */
    public static final int TYPE_ORG = 0;
    public static final int TYPE_PERSON = 1;

    @Override
    public int getItemViewType(int position) {
        if (getData().get(position).getType() == 0) {
            return TYPE_ORG;
        } else {
            return TYPE_PERSON;
        }
    }

    @Override
    protected int getItemLayoutId(int position) {
        // The argument is compared with 0, the value of TYPE_ORG: 0 selects the organization
        // layout and any other value selects the contact layout.
        if (position == 0) {
            return R.layout.item_share_organization_org;
        } else {
            return R.layout.item_share_contacts_list;
        }
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, final int position, OrganizationBean item) {
        if (item.getType() == 0) {
            final OrganizationOrgBean orgBean = (OrganizationOrgBean) item;

            // Shows the name followed by the user count in full-width parentheses, e.g. "Sales"
            // with 12 users becomes "Sales（12）".
            holder.text(R.id.tv_name, orgBean.getName() + "（" + orgBean.getUserCount() + "）");
        } else {
            OrganizationPersonBean personBean = (OrganizationPersonBean) item;

            holder.text(R.id.tv_name, personBean.getRealName());

            if (!TextUtils.isEmpty(personBean.getAvatar())) {
                ImageLoadUtil.loadImage(personBean.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);

                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl_default_portrait, View.GONE);
            } else {
                // Without an avatar, names over two characters keep only their last two in the
                // default frame; shorter or empty names are shown unchanged.
                if (!TextUtils.isEmpty(personBean.getRealName()) && personBean.getRealName().length() > 2) {
                    holder.text(R.id.tv_real_name, personBean.getRealName().substring(personBean.getRealName().length() - 2));
                } else {
                    holder.text(R.id.tv_real_name, personBean.getRealName());
                }

                holder.visible(R.id.iv_portrait, View.GONE);
                holder.visible(R.id.fl_default_portrait, View.VISIBLE);
            }

            // The post and both titles are each hidden when empty, so a recycled row never keeps
            // the previous person's label.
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
        }
    }
}
