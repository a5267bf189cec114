/*
 * Binds recent chat sessions to list rows, choosing the portrait and placeholder name from the
 * session's last message. Group sessions get a fixed group icon. For one-to-one sessions the row
 * shows whichever side of the last message is not the signed-in user. The row title always comes
 * from the session's talk name.
 */
package com.th.supcom.hlwyy.im.contacts.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

public class ContactsRecentAdapter extends BaseRecyclerAdapter<ChatSessionEntity> {

    /**
     * Signed-in user's name, compared with the last message's sender to find the other party.
     */
    private String userName;

    public ContactsRecentAdapter(String userName) {
        this.userName = userName;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_contacts_list_recent;
    }

    @Override
    protected void bindData(@NonNull RecyclerViewHolder holder, int position, ChatSessionEntity item) {
        SingleChatEntity chatEntity = item.getLastMessage();
        // Type 1 sessions show the group icon and never read the last message; every other type
        // needs getLastMessage to return a message.
        if (item.getType() == 1) {
            holder.image(R.id.iv_portrait, R.drawable.ic_contacts_group);
            holder.visible(R.id.iv_portrait, View.VISIBLE);
            holder.visible(R.id.fl_default_portrait, View.GONE);
        } else {
            // When the signed-in user sent the last message, the other party is the receiver, so
            // the receiver's avatar or name is shown; otherwise the sender's.
            if (TextUtils.equals(userName, chatEntity.getSender())) {
                // Both portrait views are set in every branch, because recycled rows would
                // otherwise keep the previous row's visibility.
                if (!TextUtils.isEmpty(chatEntity.getReceiverAvatar())) {
                    ImageLoadUtil.loadImage(chatEntity.getReceiverAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    // The name placeholder keeps the last two characters, e.g. "ABCD" shows "CD";
                    // shorter names are shown whole.
                    if (!TextUtils.isEmpty(chatEntity.getReceiverName()) && chatEntity.getReceiverName().length() > 2) {
                        holder.text(R.id.tv_real_name, chatEntity.getReceiverName().substring(chatEntity.getReceiverName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, chatEntity.getReceiverName());
                    }
                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            } else {
                if (!TextUtils.isEmpty(chatEntity.getSenderAvatar())) {
                    ImageLoadUtil.loadImage(chatEntity.getSenderAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    if (!TextUtils.isEmpty(chatEntity.getSenderName()) && chatEntity.getSenderName().length() > 2) {
                        holder.text(R.id.tv_real_name, chatEntity.getSenderName().substring(chatEntity.getSenderName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, chatEntity.getSenderName());
                    }
                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            }
        }

        // The title is set for all session types, outside the portrait branches.
        holder.text(R.id.tv_name, item.getTalkName());
    }
}
