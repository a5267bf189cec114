/*
 * Draws the organisation breadcrumb bar: each path entry shows its name, every entry after the
 * first gets a leading arrow, and the last entry is coloured differently from the rest.
 */
package com.th.supcom.hlwyy.im.contacts.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPathInfoBean;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class OrganizationTopListAdapter extends BaseRecyclerAdapter<OrganizationPathInfoBean> {
    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_organization_top;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationPathInfoBean item) {
        holder.text(R.id.tv_name, item.getName());
        // The first entry has nothing before it, so its arrow is hidden.
        holder.visible(R.id.iv_arrow, position == 0 ? View.GONE : View.VISIBLE);
        // The last entry is grey and all others use the theme colour; both colours are set so
        // recycled views do not keep an old one.
        if (holder.getLayoutPosition() == getData().size() - 1) {
            holder.textColorId(R.id.tv_name, R.color.color_8C8C8C);
        }else {
            holder.textColorId(R.id.tv_name, R.color.color_theme);
        }
    }
}
