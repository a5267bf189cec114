/*
 * Fills each recent-chat row from a chat session. A group session gets one of two fixed group
 * icons. A one-to-one session shows the other party's avatar, or the last two characters of their
 * name when no avatar is set. The user name passed to the constructor decides which side of the
 * last message is the other party, and every row's title is the session's talk name.
 */
package com.th.supcom.hlwyy.im.share.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

/**
 * 最近聊天
 */
public class RecentChatAdapter extends BaseRecyclerAdapter<ChatSessionEntity> {

    /**
     * 当前用户
     */
    private String userName;

    public RecentChatAdapter(String userName) {
        super();

        this.userName = userName;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_recent_chat_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, final int position, ChatSessionEntity item) {
        // The last message supplies the avatars, names and group business type below; the session
        // itself supplies only the type and talk name.
        SingleChatEntity singleChatEntity = item.getLastMessage();

        if (item.getType() == 1) {
            // Type 1 counts as a group: an empty or null group business type gets the plain group
            // icon, and any other value gets the consultation icon.
            if (TextUtils.isEmpty(singleChatEntity.getGroupBizType())) {
                holder.image(R.id.iv_portrait, R.drawable.ic_contacts_group);
            } else {
                holder.image(R.id.iv_portrait, R.drawable.ic_group_chat_consultation);
            }

            // Every branch sets both the image and the default-frame visibility, because recycled
            // rows keep what the previous item left.
            holder.visible(R.id.iv_portrait, View.VISIBLE);
            holder.visible(R.id.fl_default_portrait, View.GONE);
        } else {
            // If the current user sent the last message, the receiver is the other party and is
            // shown; otherwise the sender is shown.
            if (TextUtils.equals(userName, singleChatEntity.getSender())) {
                if (!TextUtils.isEmpty(singleChatEntity.getReceiverAvatar())) {
                    ImageLoadUtil.loadImage(singleChatEntity.getReceiverAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);

                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    // Without an avatar, names longer than two characters are cut to their last
                    // two, e.g. "ABCD" gives substring(2) = "CD"; shorter or empty names are shown
                    // as they are.
                    if (!TextUtils.isEmpty(singleChatEntity.getReceiverName()) && singleChatEntity.getReceiverName().length() > 2) {
                        holder.text(R.id.tv_real_name, singleChatEntity.getReceiverName().substring(singleChatEntity.getReceiverName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, singleChatEntity.getReceiverName());
                    }

                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(singleChatEntity.getSenderAvatar())) {
                    ImageLoadUtil.loadImage(singleChatEntity.getSenderAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);

                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    if (!TextUtils.isEmpty(singleChatEntity.getSenderName()) && singleChatEntity.getSenderName().length() > 2) {
                        // Same last-two-character rule, applied to the sender's name.
                        holder.text(R.id.tv_real_name, singleChatEntity.getSenderName().substring(singleChatEntity.getSenderName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, singleChatEntity.getSenderName());
                    }

                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            }
        }

        holder.text(R.id.tv_name, item.getTalkName());
    }
}
