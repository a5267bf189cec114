/*
 * Shows a row of portraits with no names or selection state. A non-empty avatar URL is loaded into
 * the image view. Otherwise the image is hidden and a badge shows the last two characters of the
 * real name, so each row shows only one of the two views.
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

public class PersonPortraitAdapter extends BaseRecyclerAdapter<OrganizationPersonBean> {


    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item_person_portrait;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationPersonBean item) {

        if (!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoadUtil.loadImage(item.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
            holder.visible(R.id.iv_portrait, View.VISIBLE);
            holder.visible(R.id.fl_default_portrait, View.GONE);
        } else {
            // e.g. "Jennifer" gives "er"; null, empty or short names are set as they are.
            if (!TextUtils.isEmpty(item.getRealName()) && item.getRealName().length() > 2) {
                holder.text(R.id.tv_real_name, item.getRealName().substring(item.getRealName().length() - 2));
            } else {
                holder.text(R.id.tv_real_name, item.getRealName());
            }
            holder.visible(R.id.iv_portrait, View.GONE);
            holder.visible(R.id.fl_default_portrait, View.VISIBLE);
        }

    }
}
