/*
 * Binds group member records into a list where the first row is marked as group owner. A last row
 * with no user name becomes an add button. Every other row shows the member's alias, plus either
 * the avatar image or, when there is no avatar URL, a text badge built from the alias.
 */
package com.th.supcom.hlwyy.remote_consultation;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class RMGroupMemberAdapter extends BaseRecyclerAdapter<HcsGroupMemberInfo> {
    @Override
    protected int getItemLayoutId(int viewType) {
        // R here is the imported im module R, which shadows this package's R, so this layout and
        // all ids below come from that module.
        return R.layout.item_group_member;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, HcsGroupMemberInfo item) {
        TextView tvGroupOwner = holder.getTextView(R.id.tvGroupOwner);
        View cl = holder.getView(R.id.cl);
        ImageView ivAdd = holder.getImageView(R.id.iv);
        // Owner and add rows are chosen by layout position, not by the position argument. Position
        // 0 is the owner.
        int layoutPosition = holder.getLayoutPosition();
        // Every branch sets visibility explicitly because recycled holders keep the state of the
        // row they showed before.
        if (layoutPosition == 0) {
            tvGroupOwner.setVisibility(View.VISIBLE);
        } else {
            tvGroupOwner.setVisibility(View.GONE);
        }
        // Both conditions must hold. With 5 items only index 4 can qualify, and only if its user
        // name is empty. A named last member renders as a normal row.
        if (layoutPosition == getData().size() - 1 && TextUtils.isEmpty(item.getUserName())) {
            // a trailing item without user name shows the add icon
            cl.setVisibility(View.GONE);
            ivAdd.setVisibility(View.VISIBLE);
            ivAdd.setImageResource(R.drawable.ic_add_group_member);
        } else {
            cl.setVisibility(View.VISIBLE);
            ivAdd.setVisibility(View.GONE);
            holder.text(R.id.tvFullName, item.getAlias());
            if (!TextUtils.isEmpty(item.getAvatar())) {
                // ic_contacts_portrait serves as both placeholder and error image. fl is made
                // INVISIBLE rather than GONE, so it keeps its space.
                ImageLoadUtil.loadImage(item.getAvatar(), holder.getImageView(R.id.iv_portrait),
                        R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl, View.INVISIBLE);
            } else {
                // An alias longer than two characters is cut to its last two, so "ABCDE" becomes
                // "DE". A shorter or empty alias is shown whole, and null is passed to holder.text
                // as it is.
                if (!TextUtils.isEmpty(item.getAlias()) && item.getAlias().length() > 2) {
                    holder.text(R.id.tvShortName, item.getAlias().substring(item.getAlias().length() - 2));
                } else {
                    holder.text(R.id.tvShortName, item.getAlias());
                }
                holder.visible(R.id.iv_portrait, View.INVISIBLE);
                holder.visible(R.id.fl, View.VISIBLE);
            }
        }
    }
}
