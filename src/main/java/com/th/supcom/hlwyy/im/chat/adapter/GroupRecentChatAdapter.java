/*
 * Binds a flat list of people for the create-group screen, each row with a name, a portrait and a
 * selection icon. When there is no avatar URL, a badge with the last two characters of the real
 * name replaces the image. The icon reflects the disabled flag first, then the selected flag.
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

public class GroupRecentChatAdapter extends BaseRecyclerAdapter<OrganizationPersonBean> {


    @Override
    protected int getItemLayoutId(int i) {
        return R.layout.item__create_group_contacts_list;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, OrganizationPersonBean item) {
        holder.text(R.id.tv_name,item.getRealName());

        // Both branches set the visibility of both portrait views, so a recycled row never shows
        // the photo and the badge together.
        if (!TextUtils.isEmpty(item.getAvatar())) {

            ImageLoadUtil.loadImage(item.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
            holder.visible(R.id.iv_portrait, View.VISIBLE);
            holder.visible(R.id.fl_default_portrait, View.GONE);
        } else {

                // e.g. "Robert" becomes "rt"; names of two characters or fewer are shown whole.
                if (!TextUtils.isEmpty(item.getRealName()) && item.getRealName().length() > 2) {
                    holder.text(R.id.tv_real_name, item.getRealName().substring(item.getRealName().length() - 2));
                } else {
                    holder.text(R.id.tv_real_name, item.getRealName());
                }
            holder.visible(R.id.iv_portrait, View.GONE);
            holder.visible(R.id.fl_default_portrait, View.VISIBLE);
        }

        // Disabled is checked before selected, so a disabled entry never shows the selected icon.
        if (item.isDisabled()) {
            holder.image(R.id.iv_selector, R.drawable.ic_chat_group_disabled);
        } else if (item.isSelected()) {
            holder.image(R.id.iv_selector, R.drawable.ic_chat_group_selected);
        } else {
            holder.image(R.id.iv_selector, R.drawable.ic_chat_group_unselected);
        }
    }


}
