/*
 * Lists the people already chosen for a new group, each with a portrait or name badge, the name
 * and a delete button. A delete tap goes to the listener given to the constructor, and that
 * listener changes the list; the adapter removes nothing itself.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.bean.OrganizationPersonBean;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class SelectGroupPersonAdapter extends BaseRecyclerAdapter<OrganizationPersonBean> {

    /**
     * Set once at construction and must be non-null, since the delete click handler calls it
     * directly.
     */
    private OnClickSubItemViewListener onClickSubItemViewListener;

    public SelectGroupPersonAdapter(OnClickSubItemViewListener onClickSubItemViewListener) {
        this.onClickSubItemViewListener = onClickSubItemViewListener;
    }

    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_select_group_person;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationPersonBean item) {
        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtil.loadImage(item.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
            holder.visible(R.id.iv_portrait, View.VISIBLE);
            holder.visible(R.id.fl_default_portrait, View.GONE);
        } else {
            // e.g. "Thomas" gives "as"; shorter or empty names are set as they are.
            if (!TextUtils.isEmpty(item.getRealName()) && item.getRealName().length() > 2) {
                holder.text(R.id.tv_real_name, item.getRealName().substring(item.getRealName().length() - 2));
            } else {
                holder.text(R.id.tv_real_name, item.getRealName());
            }
            holder.visible(R.id.iv_portrait, View.GONE);
            holder.visible(R.id.fl_default_portrait, View.VISIBLE);
        }

        holder.text(R.id.tv_name, item.getRealName());
        // Passes the row's position at bind time together with the item, so the listener can
        // remove by either.
        holder.click(R.id.tv_delete, v -> onClickSubItemViewListener.onClickRemoveListener(position, item));

    }

    /**
     * The screen implements this to remove a chosen person when the delete button is tapped.
     */
    public interface OnClickSubItemViewListener {
        /**
         * 点击删除
         */
        void onClickRemoveListener(int pos, OrganizationPersonBean item);

    }
}
