/*
 * Shows a mixed list of sub-organisations and people in one RecyclerView. getItemViewType reads
 * each item's type field. Org rows show a name and head count. Person rows show a portrait or name
 * placeholder and optional post and title lines. bindData casts each item to the matching subclass
 * by the same type field.
 */
package com.th.supcom.hlwyy.im.contacts.adapter;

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

public class OrganizationListAdapter extends BaseRecyclerAdapter<OrganizationBean> {

    /**
     * View type and item type for organisation rows; TYPE_PERSON is the person counterpart.
     */
    public static final int TYPE_ORG = 0;
    public static final int TYPE_PERSON = 1;

    @Override
    public int getItemViewType(int position) {
        // Only type 0 counts as an organisation; every other type value is laid out as a person.
        if (getData().get(position).getType() == TYPE_ORG) {
            return TYPE_ORG;
        }
        return TYPE_PERSON;
    }

    @Override
    protected int getItemLayoutId(int position) {
        // An argument of 0 selects the org row layout and anything else the person layout; the 0
        // lines up with TYPE_ORG as returned by getItemViewType.
        return position == 0 ? R.layout.item_organization_org : R.layout.item_contacts_list;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationBean item) {

        if (item.getType() == TYPE_ORG) {
            // The cast depends on items with type TYPE_ORG being OrganizationOrgBean instances,
            // and all other items being OrganizationPersonBean.
            OrganizationOrgBean org = (OrganizationOrgBean) item;
            // Appends the user count in full-width parentheses, e.g. "Surgery（12）".
            holder.text(R.id.tv_name, org.getName() + "（" + org.getUserCount() + "）");
        } else {
            OrganizationPersonBean person = (OrganizationPersonBean) item;
            holder.text(R.id.tv_name, person.getRealName());
            if (!TextUtils.isEmpty(person.getAvatar())) {
                ImageLoadUtil.loadImage(person.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl_default_portrait, View.GONE);
            } else {
                // The placeholder keeps the last two characters of the real name, e.g. "ABCD"
                // shows "CD"; two or fewer characters are shown whole.
                if (!TextUtils.isEmpty(person.getRealName()) && person.getRealName().length() > 2) {
                    holder.text(R.id.tv_real_name, person.getRealName().substring(person.getRealName().length() - 2));
                } else {
                    holder.text(R.id.tv_real_name, person.getRealName());
                }
                holder.visible(R.id.iv_portrait, View.GONE);
                holder.visible(R.id.fl_default_portrait, View.VISIBLE);
            }
            // Post and both titles are hidden when empty and shown otherwise, setting visibility
            // both ways so recycled rows lose stale values.
            if (!TextUtils.isEmpty(person.getPost())) {
                holder.text(R.id.tv_post, person.getPost());
                holder.visible(R.id.tv_post, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_post, View.GONE);
            }
            if (!TextUtils.isEmpty(person.getTitle1())) {
                holder.text(R.id.tv_title1, person.getTitle1());
                holder.visible(R.id.tv_title1, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_title1, View.GONE);
            }
            if (!TextUtils.isEmpty(person.getTitle2())) {
                holder.text(R.id.tv_title2, person.getTitle2());
                holder.visible(R.id.tv_title2, View.VISIBLE);
            } else {
                holder.visible(R.id.tv_title2, View.GONE);
            }

        }
    }
}
