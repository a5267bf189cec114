/*
 * Renders one row per chat session from the session's last message: portrait, title, time label,
 * pin marker, preview text and unread badge. bindData chooses the portrait by session type and by
 * whether the current user sent the last message. getFriendlyTimeSpanByNow turns the local send
 * time into a short label by comparing it with today's start and this year's start, both
 * recomputed from the device clock on every call. One date formatter, built in the constructor, is
 * shared by all binds.
 */
package com.th.supcom.hlwyy.im.main.fragment.adapter;

import android.text.TextUtils;
import android.view.View;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.helper.ChatManager;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.data.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class SessionListAdapter extends BaseRecyclerAdapter<ChatSessionEntity> {

    /**
     * Month-and-day pattern, used only for times before yesterday that still fall in the current
     * year.
     */
    private SimpleDateFormat simpleDateFormat;

    public SessionListAdapter() {
        super();
        simpleDateFormat = new SimpleDateFormat("MM月dd日");
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.item_session_list;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, int position, ChatSessionEntity item) {
        // Every branch below reads this message, so each session passed to the adapter must carry
        // a last message.
        SingleChatEntity message = item.getLastMessage();
        // True when the current user sent the last message. It picks which party's portrait is
        // shown and how a recall is worded.
        boolean myMsg = TextUtils.equals(ChatManager.getInstance().getUserName(), message.getSender());

        // Type 1 sessions get a fixed drawable and never a network avatar. The plain group icon is
        // used when the message has no group business type, and the other icon is used otherwise.
        if (item.getType() == 1) {
            if (TextUtils.isEmpty(message.getGroupBizType())) {
                holder.image(R.id.iv_portrait, R.drawable.ic_contacts_group);
            } else {
                holder.image(R.id.iv_portrait, R.drawable.ic_group_chat_consultation);
            }
            holder.visible(R.id.iv_portrait, View.VISIBLE);
            holder.visible(R.id.fl_default_portrait, View.GONE);
        } else {
            // Other sessions show the other party. That is the receiver when the current user sent
            // the last message, and the sender otherwise.
            if (myMsg) {
                if (!TextUtils.isEmpty(message.getReceiverAvatar())) {
                    ImageLoadUtil.loadImage(message.getReceiverAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    // The text fallback keeps only the last two characters of the name, so a
                    // four-character name "ABCD" shows "CD". Names of two characters or fewer,
                    // including empty ones, are shown unchanged.
                    if (!TextUtils.isEmpty(message.getReceiverName()) && message.getReceiverName().length() > 2) {
                        holder.text(R.id.tv_real_name, message.getReceiverName().substring(message.getReceiverName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, message.getReceiverName());
                    }
                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            } else {
                // Mirrors the receiver branch above, using the sender's avatar and name.
                if (!TextUtils.isEmpty(message.getSenderAvatar())) {
                    ImageLoadUtil.loadImage(message.getSenderAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    if (!TextUtils.isEmpty(message.getSenderName()) && message.getSenderName().length() > 2) {
                        holder.text(R.id.tv_real_name, message.getSenderName().substring(message.getSenderName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, message.getSenderName());
                    }
                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            }
        }

        holder.text(R.id.tv_name, item.getTalkName());

        // Uses the locally recorded send time, formatted by getFriendlyTimeSpanByNow below.
        holder.text(R.id.tv_time, getFriendlyTimeSpanByNow(item.getMsgSendTimeLocal()));

        if (item.getTopFlag() == 1) {
            holder.visible(R.id.iv_top, View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the pin icon's space, so row layout does not shift
            // between pinned and unpinned sessions.
            holder.visible(R.id.iv_top, View.INVISIBLE);
        }

        //内容
        if (message.getCancelFlag() == 1) {
            if (myMsg) {
                holder.text(R.id.tv_content, "你撤回了一条消息");
            } else {
                holder.text(R.id.tv_content, message.getSenderName() + " 撤回了一条消息");
            }
        } else {
            // System text is shown as-is, with no sender prefix even in group sessions.
            if (TextUtils.equals(message.getType(), ChatMsgType.SYS_TXT.value())) {
                holder.text(R.id.tv_content, message.getTxt().getTxt());
            } else {
                String physician;
                // Group previews are prefixed with the sender name and a colon, for example "Li:"
                // followed by the text. One-to-one previews get no prefix.
                if (item.getType() == 1) {
                    physician = message.getSenderName() + ":";
                } else {
                    physician = "";
                }
                if (TextUtils.equals(message.getType(), ChatMsgType.TXT.value())) {
                    if (message.getTxt() != null) {
                        holder.text(R.id.tv_content, physician + message.getTxt().getTxt());
                    } else {
                        holder.text(R.id.tv_content, physician + "未知");
                    }
                } else if (TextUtils.equals(message.getType(), ChatMsgType.IMG.value())) {
                    holder.text(R.id.tv_content, physician + "[图片]");
                } else if (TextUtils.equals(message.getType(), ChatMsgType.VOICE.value())) {
                    holder.text(R.id.tv_content, physician + "[语音]");
                } else if (TextUtils.equals(message.getType(), ChatMsgType.VIDEO.value())) {
                    holder.text(R.id.tv_content, physician + "[视频]");
                } else if (TextUtils.equals(message.getType(), ChatMsgType.FILE.value())) {
                    holder.text(R.id.tv_content, physician + "[文件]");
                } else if (TextUtils.equals(message.getType(), ChatMsgType.SHARE.value())) {
                    holder.text(R.id.tv_content, physician + "[分享]");
                } else if (TextUtils.equals(message.getType(), ChatMsgType.MIX.value())) {
                    // Mixed cards preview their description field rather than a fixed tag.
                    holder.text(R.id.tv_content, physician + message.getMix().description);
                } else {
                    holder.text(R.id.tv_content, physician + "[未知消息类型]");
                }
            }
        }

        // A zero count hides the badge but keeps its space. Any other value is shown as its
        // decimal text.
        if (item.getUnReadCount() == 0) {
            holder.visible(R.id.tv_count, View.INVISIBLE);
        } else {
            holder.visible(R.id.tv_count, View.VISIBLE);
            holder.text(R.id.tv_count, item.getUnReadCount() + "");
        }
    }

    /**
     * Picks a band by comparing the timestamp with today's midnight. Times from today on get a
     * period prefix chosen by hour (before 6, 6 to 11, 12, 13 to 17, 18 and later) plus %tR as
     * HH:mm, so 14:05 today falls in the 13 to 17 band and shows that prefix with "14:05". Future
     * times also land in this band.
     */
    public String getFriendlyTimeSpanByNow(long timeStampMillis) {
        String timeSpanStr;
        long todayStartTime = getTodayStartTime();
        long yearStartTime = getYearStartTime();

        if (timeStampMillis >= todayStartTime) {
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(timeStampMillis);
            int hour = c.get(Calendar.HOUR_OF_DAY);
            if (hour < 6) {
                timeSpanStr = String.format("凌晨%tR", timeStampMillis);
            } else if (hour < 12) {
                timeSpanStr = String.format("上午%tR", timeStampMillis);
            } else if (hour < 13) {
                timeSpanStr = String.format("中午%tR", timeStampMillis);
            } else if (hour < 18) {
                timeSpanStr = String.format("下午%tR", timeStampMillis);
            } else {
                timeSpanStr = String.format("晚上%tR", timeStampMillis);
            }
        } else if (timeStampMillis >= todayStartTime - 24 * 60 * 60 * 1000) { // 昨天
            timeSpanStr = "昨天";
        } else if (timeStampMillis >= yearStartTime) {
            // Older times within the current year use the shared month-day formatter. Anything
            // before this year falls through to %tF, which gives yyyy-MM-dd.
            timeSpanStr = DateUtils.millis2String(timeStampMillis, simpleDateFormat);
        } else {
            timeSpanStr = String.format("%tF", timeStampMillis);
        }
        return timeSpanStr;
    }

    /**
     * 获取今天开始的时间
     */
    private long getTodayStartTime() {
        // Takes the current time and truncates it to local midnight.
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(Calendar.HOUR_OF_DAY, 0);
        mCalendar.set(Calendar.SECOND, 0);
        mCalendar.set(Calendar.MINUTE, 0);
        mCalendar.set(Calendar.MILLISECOND, 0);
        return mCalendar.getTimeInMillis();
    }

    /**
     * 获取今年开始的时间
     */
    private long getYearStartTime() {
        Calendar hCalendar = Calendar.getInstance();
        hCalendar.add(Calendar.YEAR, 0);
        hCalendar.add(Calendar.DATE, 0);
        hCalendar.add(Calendar.MONTH, 0);
        // Day 1 of the current year, then truncated to midnight by the calls below. This value is
        // the boundary between the month-day format and the full-date format.
        hCalendar.set(Calendar.DAY_OF_YEAR, 1);
        hCalendar.set(Calendar.HOUR_OF_DAY, 0);
        hCalendar.set(Calendar.MINUTE, 0);
        hCalendar.set(Calendar.SECOND, 0);
        hCalendar.set(Calendar.MILLISECOND, 0);
        return hCalendar.getTimeInMillis();
    }

}
