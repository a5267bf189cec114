/*
 * Renders the messages of a group chat in a RecyclerView, picking one of fifteen layouts for each
 * message from its type and from whether the current user sent it. getItemViewType compares each
 * message's sender with the stored user name and maps the type to a send or receive code.
 * getItemLayoutId turns that code into a layout, and bindData fills the view for the same item.
 * bindData also reads the previous item's send time to decide whether to show a timestamp. It
 * routes taps and long-presses to the OnClickItemChildViewListener given to the constructor.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.share.BizCardViewHolderManager;
import com.th.supcom.hlwyy.im.utils.FriendlyTimeUtil;
import com.th.supcom.hlwyy.im.utils.IMFileUtil;
import com.th.supcom.hlwyy.im.utils.image.ImageLoadUtil;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.io.IOException;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 群聊中的内容适配器
 */
public class GroupChatAdapter extends BaseRecyclerAdapter<SingleChatEntity> {
    /**
     * 接收文本
     */
    public static final int TYPE_RECEIVE_TXT = 2;
    /**
     * 发送文本
     */
    public static final int TYPE_SEND_TXT = 1;
    /**
     * 接收图片
     */
    public static final int TYPE_RECEIVE_IMG = 4;
    /**
     * 发送图片
     */
    public static final int TYPE_SEND_IMG = 3;
    /**
     * 接收语音
     */
    public static final int TYPE_RECEIVE_VOICE = 6;
    /**
     * 发送语音
     */
    public static final int TYPE_SEND_VOICE = 5;
    /**
     * 接收视频
     */
    public static final int TYPE_RECEIVE_VIDEO = 8;
    /**
     * 发送视频
     */
    public static final int TYPE_SEND_VIDEO = 7;
    /**
     * 接收文件
     */
    public static final int TYPE_RECEIVE_FILE = 10;
    /**
     * 发送文件
     */
    public static final int TYPE_SEND_FILE = 9;
    /**
     * 接收分享
     */
    public static final int TYPE_RECEIVE_SHARE = 12;
    /**
     * 发送分享
     */
    public static final int TYPE_SEND_SHARE = 11;

    /**
     * 不可见，或者是不识别的发送消息类型
     */
    private static final int TYPE_SEND_UNKNOWN = -1;
    /**
     * 非可见的，或者是不识别的接收消息类型
     */
    private static final int TYPE_RECEIVE_UNKNOWN = -2;
    /**
     * 系统文本消息
     */
    private static final int TYPE_SYSTEM_TEXT = -3;


    /**
     * Current user's name. A message counts as sent by this user only when its sender equals this
     * value. It must not be null, because getItemViewType and bindData call equals on it.
     */
    private String userName;

    /**
     * Avatar shown on the current user's own messages. When it is empty, the last two characters
     * of realName are shown in a placeholder instead.
     */
    private String userAvatar;
    private String realName;

    /**
     * The listener is called from the click and long-press handlers that bindData sets, so it must
     * be non-null by the time any of them fires.
     */
    public GroupChatAdapter(String userName, String realName, String userAvatar, OnClickItemChildViewListener onClickItemChildViewListener) {
        this.userName = userName;
        this.realName = realName;
        this.userAvatar = userAvatar;
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    /**
     * System text maps to one code whatever the sender. Every other type maps to a send or receive
     * code, and unrecognised types map to -1 or -2. For example, an IMG message from another
     * member gives TYPE_RECEIVE_IMG (4).
     */
    @Override
    public int getItemViewType(int position) {
        SingleChatEntity message = getData().get(position);

        // The sender test is made once here and reused by every branch below, so the same type
        // always splits into a send code and a receive code.
        boolean isSendMsg = this.userName.equals(message.getSender());
        if (TextUtils.equals(message.getType(), ChatMsgType.TXT.value())) {
            return isSendMsg ? TYPE_SEND_TXT : TYPE_RECEIVE_TXT;
        } else if (TextUtils.equals(message.getType(), ChatMsgType.IMG.value())) {
            return isSendMsg ? TYPE_SEND_IMG : TYPE_RECEIVE_IMG;
        } else if (TextUtils.equals(message.getType(), ChatMsgType.VOICE.value())) {
            return isSendMsg ? TYPE_SEND_VOICE : TYPE_RECEIVE_VOICE;
        } else if (TextUtils.equals(message.getType(), ChatMsgType.VIDEO.value())) {
            return isSendMsg ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
        } else if (TextUtils.equals(message.getType(), ChatMsgType.FILE.value())) {
            return isSendMsg ? TYPE_SEND_FILE : TYPE_RECEIVE_FILE;
        } else if (TextUtils.equals(message.getType(), ChatMsgType.SHARE.value())) {
            return isSendMsg ? TYPE_SEND_SHARE : TYPE_RECEIVE_SHARE;
        } else if (TextUtils.equals(message.getType(), ChatMsgType.SYS_TXT.value())) {
            return TYPE_SYSTEM_TEXT;
        } else {
            return isSendMsg ? TYPE_SEND_UNKNOWN : TYPE_RECEIVE_UNKNOWN;
        }

    }

    /**
     * Sent messages use the shared item_chat_send_* layouts, while received and system messages
     * use group-specific layouts. The default return of 0 is reached only for codes that
     * getItemViewType never produces.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_SEND_TXT:
                return R.layout.item_chat_send_text;
            case TYPE_RECEIVE_TXT:
                return R.layout.item_group_chat_receive_text;
            case TYPE_SEND_IMG:
                return R.layout.item_chat_send_img;
            case TYPE_RECEIVE_IMG:
                return R.layout.item_group_chat_receive_img;
            case TYPE_SEND_VOICE:
                return R.layout.item_chat_send_voice;
            case TYPE_RECEIVE_VOICE:
                return R.layout.item_group_chat_receive_voice;
            case TYPE_SEND_VIDEO:
                return R.layout.item_chat_send_video;
            case TYPE_RECEIVE_VIDEO:
                return R.layout.item_group_chat_receive_video;
            case TYPE_SEND_FILE:
                return R.layout.item_chat_send_file;
            case TYPE_RECEIVE_FILE:
                return R.layout.item_group_chat_receive_file;
            case TYPE_SEND_SHARE:
                return R.layout.item_chat_send_share;
            case TYPE_RECEIVE_SHARE:
                return R.layout.item_group_chat_receive_share;
            case TYPE_SYSTEM_TEXT:
                return R.layout.item_group_chat_system_text;
            case TYPE_SEND_UNKNOWN:
                return R.layout.item_chat_send_unknown;
            case TYPE_RECEIVE_UNKNOWN:
                return R.layout.item_group_chat_receive_unknown;
            default:
                return 0;
        }
    }

    /**
     * Steps run in this order: timestamp, then an early return for system messages, then an early
     * return for withdrawn messages, then type-specific content, then the avatar and send/read
     * state, then click and long-press handlers.
     */
    @Override
    protected void bindData(RecyclerViewHolder holder, int position, SingleChatEntity item) {


        // The time text is always set, and its visibility is decided just below.
        holder.text(R.id.tv_time, FriendlyTimeUtil.getFriendlyTimeSpanByNow(item.getSendTime()));


        // 第一条以及后几条消息时间间隔相差五分钟以上才可显示时间
        if (position == 0) {
            holder.visible(R.id.tv_time, View.VISIBLE);
        } else {
            // The gap to the previous message is in the same unit as the five-minute threshold of
            // 300,000 ms. For example, send times of 1,000,000 and 1,200,000 give 200,000, so the
            // time is hidden. Both branches set visibility because recycled views keep their
            // earlier state.
            long interval = item.getSendTime() - getData().get(position - 1).getSendTime();
            if (interval < 5 * 60 * 1000) {
                holder.visible(R.id.tv_time, View.GONE);
            } else {
                holder.visible(R.id.tv_time, View.VISIBLE);
            }
        }

        // 系统消息
        if (TextUtils.equals(item.getType(), ChatMsgType.SYS_TXT.value())) {
            // System messages stop here and get no avatar, status or click handlers.
            holder.text(R.id.tv_text, item.getTxt().getTxt());
            return;
        }

        boolean isSend = userName.equals(item.getSender());

        // 是否为撤回消息
        if (item.getCancelFlag() == 1) {
            holder.visible(R.id.rl_content, View.GONE);
            holder.visible(R.id.tv_receipt, View.VISIBLE);
            if (isSend) {
                holder.visible(R.id.tv_read_status, View.GONE);
                holder.text(R.id.tv_receipt, "你撤回了一条消息");
            } else {
                holder.text(R.id.tv_receipt, item.getSenderName() + " 撤回了一条消息");
            }
            return;
        } else {
            // Content is made visible again because this holder may have last shown a withdrawn
            // message.
            holder.visible(R.id.rl_content, View.VISIBLE);
            holder.visible(R.id.tv_receipt, View.GONE);
        }


        if (TextUtils.equals(item.getType(), ChatMsgType.TXT.value())) {
            holder.text(R.id.view_content, item.getTxt().getTxt());
        } else if (TextUtils.equals(item.getType(), ChatMsgType.IMG.value())) {
            Logger.dTag("IM_LOG_TAG", "-------adapter加载缩略图--------> " + item.getImg().getThumbnail());

            ImageView imageView = holder.getImageView(R.id.view_content);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();


            // Tall or square images get a width of 86dp and wide ones 153dp. The height keeps the
            // aspect ratio, so 600x900 gives a height of 1.5 times the width.
            if (item.getImg().getHeight() >= item.getImg().getWidth()) {
                layoutParams.width = DensityUtils.dp2px(imageView.getContext(), 86.0F);
            } else {
                layoutParams.width = DensityUtils.dp2px(imageView.getContext(), 153.0F);
            }

            // The multiplication comes before the division to keep integer precision, and the
            // stored width must be non-zero because it is the divisor. For example, a 258px width
            // with a 900x600 image gives 258*600/900 = 172.
            layoutParams.height = layoutParams.width * item.getImg().getHeight() / item.getImg().getWidth();

            imageView.setLayoutParams(layoutParams);

            ImageLoadUtil.loadImage(item.getImg().getThumbnail(), imageView);

        } else if (TextUtils.equals(item.getType(), ChatMsgType.FILE.value())) {
            holder.text(R.id.tv_file_name, item.getFile().getFileName());
            holder.text(R.id.tv_file_size, IMFileUtil.formatAccurateUnitFileSize(item.getFile().getFileLength()));

            // endsWith is case-sensitive, so a name ending in ".XLS" falls through to the
            // unknown-file icon.
            if (item.getFile().getFileName().endsWith(".xls") || item.getFile().getFileName().endsWith(".xlsx")) {
                holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_excel);
            } else if (item.getFile().getFileName().endsWith(".pdf")) {
                holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_pdf);
            } else if (item.getFile().getFileName().endsWith(".doc") || item.getFile().getFileName().endsWith(".docx")) {
                holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_word);
            } else if (item.getFile().getFileName().endsWith(".ppt") || item.getFile().getFileName().endsWith(".pptx")) {
                holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_ppt);
            } else {
                holder.image(R.id.iv_file_icon, R.drawable.ic_chat_unknown_file);
            }
        } else if (TextUtils.equals(item.getType(), ChatMsgType.SHARE.value())) {
            // The container is emptied first because a recycled holder may still hold the card of
            // an earlier share message.
            ViewGroup containerView = (ViewGroup) holder.findViewById(R.id.view_content);
            containerView.removeAllViews();
            String bizType = item.getShare().bizType;
            String bizDate = item.getShare().display;
            View view = BizCardViewHolderManager.getInstance().getBizCardView(item.getMsgId(), bizType, bizDate);
            containerView.addView(view);
        } else if (TextUtils.equals(item.getType(), ChatMsgType.VIDEO.value())) {
            ImageLoadUtil.loadImage(item.getVideo().getCover(), holder.getImageView(R.id.iv_cover));
            // The duration is treated as seconds and shown as minutes:seconds. For example, 125
            // gives "2:05" and 70 gives "1:10".
            long second = item.getVideo().getDuration() % 60;
            // 如果秒数小于10，补0
            if (second >= 10) {
                holder.text(R.id.tv_video_length, item.getVideo().getDuration() / 60 + ":" + second);
            } else {
                holder.text(R.id.tv_video_length, item.getVideo().getDuration() / 60 + ":0" + second);
            }
        } else if (TextUtils.equals(item.getType(), ChatMsgType.VOICE.value())) {
            // The voice length is followed by two single quotes, so 8 shows as 8''.
            holder.text(R.id.tv_voice_length, item.getVoice().getDuration() + "''");

            GifImageView voiceImageView = holder.findViewById(R.id.iv_voice);

            // While a message is playing, an animated GIF is loaded from assets, facing right for
            // own messages and left for others. If the load throws IOException, the stack trace is
            // printed and no drawable is set here.
            if (item.isPlaying()) {
                try {
                    if (isSend) {
                        voiceImageView.setImageDrawable(new GifDrawable(voiceImageView.getResources().getAssets(), "voice_playing_right.gif"));
                    } else {
                        voiceImageView.setImageDrawable(new GifDrawable(voiceImageView.getResources().getAssets(), "voice_playing_left.gif"));
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                if (isSend) {
                    voiceImageView.setImageResource(R.drawable.ic_chat_voice_right);
                } else {
                    voiceImageView.setImageResource(R.drawable.ic_chat_voice_left);
                }
            }
        }

        // For the current user's own messages, the avatar comes from the fields set at
        // construction, followed by the send-progress and read state.
        if (isSend) {
            holder.visible(R.id.tv_read_status, View.GONE);

            // 当前用户自己的
            if (!TextUtils.isEmpty(userAvatar)) {
                ImageLoadUtil.loadImage(userAvatar, holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl_default_portrait, View.GONE);
            } else {
                // 默认头像
                if (!TextUtils.isEmpty(realName) && realName.length() > 2) {
                    holder.text(R.id.tv_real_name, realName.substring(realName.length() - 2));
                } else {
                    holder.text(R.id.tv_real_name, realName);
                }
                holder.visible(R.id.iv_portrait, View.GONE);
                holder.visible(R.id.fl_default_portrait, View.VISIBLE);
            }

            // 发送消息状态
            if (item.getSendingFlagLocal() == 1) {  // 正在发送中
                holder.visible(R.id.chat_item_progress, View.VISIBLE);
                holder.visible(R.id.chat_item_fail, View.INVISIBLE);
            } else {
                holder.visible(R.id.chat_item_progress, View.INVISIBLE);
                if (item.getSendSucceedFlagLocal() == 1) {   // 发送成功 隐藏异常按钮
                    holder.visible(R.id.chat_item_fail, View.INVISIBLE);
                } else {
                    holder.visible(R.id.chat_item_fail, View.VISIBLE);
                }
            }

            // 已读/未读状态
            if (item.getReadFlag() == 1) {
                holder.text(R.id.tv_read_status, "已读");
                holder.textColorId(R.id.tv_read_status, R.color.color_BFBFBF);
            } else {
                holder.text(R.id.tv_read_status, "未读");
                holder.textColorId(R.id.tv_read_status, R.color.color_1389FF);
            }

            // 重发消息
            holder.click(R.id.chat_item_fail, v -> onClickItemChildViewListener.onClickReSendListener(position, item));

        } else {
            // 对方
            if (!TextUtils.isEmpty(item.getSenderAvatar())) {
                ImageLoadUtil.loadImage(item.getSenderAvatar(), holder.getImageView(R.id.iv_portrait), R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                holder.visible(R.id.iv_portrait, View.VISIBLE);
                holder.visible(R.id.fl_default_portrait, View.GONE);
            } else {
                // 默认头像
                if (!TextUtils.isEmpty(item.getSenderName()) && item.getSenderName().length() > 2) {
                    holder.text(R.id.tv_real_name, item.getSenderName().substring(item.getSenderName().length() - 2));
                } else {
                    holder.text(R.id.tv_real_name, item.getSenderName());
                }
                holder.visible(R.id.iv_portrait, View.GONE);
                holder.visible(R.id.fl_default_portrait, View.VISIBLE);
            }
            holder.text(R.id.tv_sender_name, item.getSenderName());
        }


        // The real avatar and the name placeholder both report a portrait tap, since only one of
        // them is visible at a time.
        holder.click(R.id.iv_portrait, v -> onClickItemChildViewListener.onClickPortraitListener(position, item));
        holder.click(R.id.fl_default_portrait, v -> onClickItemChildViewListener.onClickPortraitListener(position, item));

        // Image, voice, video and file content each get their own tap callback. Text and share
        // content get none here.
        if (TextUtils.equals(item.getType(), ChatMsgType.IMG.value())) {
            holder.click(R.id.view_content, v -> onClickItemChildViewListener.onClickPhotoListener(position, item));
        } else if (TextUtils.equals(item.getType(), ChatMsgType.VOICE.value())) {
            holder.click(R.id.view_content, v -> onClickItemChildViewListener.onClickVoicePlayListener(position, item));
        } else if (TextUtils.equals(item.getType(), ChatMsgType.VIDEO.value())) {
            holder.click(R.id.view_content, v -> onClickItemChildViewListener.onClickVideoPlayListener(position, item));
        } else if (TextUtils.equals(item.getType(), ChatMsgType.FILE.value())) {
            holder.click(R.id.view_content, v -> onClickItemChildViewListener.onClickFileListener(position, item));
        }

        // 长按事件 监听
        holder.getView(R.id.view_content).setOnLongClickListener(v -> {
            onClickItemChildViewListener.onLongClickContentListener(holder, position, item);
            return true;
        });

    }

    /**
     * Set once by the constructor and used by every handler bound in bindData.
     */
    private OnClickItemChildViewListener onClickItemChildViewListener;

    /**
     * Callbacks for taps on message parts. onClickShareListener is deprecated and is not called by
     * bindData.
     */
    public interface OnClickItemChildViewListener {

        @Deprecated
        void onClickShareListener(int position, SingleChatEntity item);

        void onClickVideoPlayListener(int position, SingleChatEntity item);

        void onClickVoicePlayListener(int position, SingleChatEntity item);

        void onClickPhotoListener(int position, SingleChatEntity item);

        void onClickPortraitListener(int position, SingleChatEntity item);

        void onClickReSendListener(int position, SingleChatEntity item);

        void onClickFileListener(int position, SingleChatEntity item);

        void onLongClickContentListener(RecyclerViewHolder holder, int position, SingleChatEntity item);


    }

}
