/*
 * Shows group members, marking the entry at position 0 as the group owner. The last and
 * second-to-last entries are turned into a delete tile and an add tile, but only when their user
 * name is empty. All other entries show an alias with either an avatar or a placeholder made from
 * the alias's last two characters.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.http.response.HcsGroupMemberInfo;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 群聊中的群成员适配器
 */
public class GroupMemberAdapter extends BaseRecyclerAdapter<HcsGroupMemberInfo> {


    @Override
    protected int getItemLayoutId(int viewType) {


        return R.layout.item_group_member;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, HcsGroupMemberInfo item) {


        // 群主
        View viewGroupOwner = holder.getView(R.id.tvGroupOwner);
        // 内容
        View layoutContent = holder.getView(R.id.cl);
        ImageView imageViewPortrait = holder.getImageView(R.id.iv);


        // The layout position decides the owner badge and the tiles. Both visibility states are
        // set because holders are recycled.
        int currentPosition = holder.getLayoutPosition();


        //第一位
        if (currentPosition==0){
            viewGroupOwner.setVisibility(View.VISIBLE);
        }else {
            viewGroupOwner.setVisibility(View.GONE);
        }


      int sizeLength=getData().size();
        // With five entries whose last two have empty user names, index 3 becomes the add tile and
        // index 4 the delete tile. An entry with a user name at those positions is drawn as an
        // ordinary member.
        if (currentPosition== sizeLength-1&&TextUtils.isEmpty(item.getUserName())){
            layoutContent.setVisibility(View.GONE);
            imageViewPortrait.setVisibility(View.VISIBLE);
            imageViewPortrait.setImageResource(R.drawable.ic_delete_group_member);
        }else if (currentPosition== sizeLength-2&&TextUtils.isEmpty(item.getUserName())) {
            layoutContent.setVisibility(View.GONE);
            imageViewPortrait.setVisibility(View.VISIBLE);
            imageViewPortrait.setImageResource(R.drawable.ic_add_group_member);
        } else {
            layoutContent.setVisibility(View.VISIBLE);
            imageViewPortrait.setVisibility(View.GONE);


            holder.text(R.id.tvFullName,item.getAlias());

            // An avatar URL hides the placeholder with INVISIBLE, so the placeholder still holds
            // its space in the layout.
            if (!TextUtils.isEmpty(item.getAvatar())) {// 加载头像
                ImageLoadUtil.loadImage(item.getAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl, View.INVISIBLE);
            } else {
                // 默认头像
                if (!TextUtils.isEmpty(item.getAlias()) && item.getAlias().length() >2){
                    holder.text(R.id.tvShortName,item.getAlias().substring(item.getAlias().length() -2));
                }else {
                    holder.text(R.id.tvShortName,item.getAlias());
                }
                holder.visible(R.id.iv_portrait, View.INVISIBLE);
                holder.visible(R.id.fl, View.VISIBLE);
            }
        }
    }


}
