/*
 * Binds a list of SingleChatEntity messages into a RecyclerView, with one row layout per message
 * kind and direction. getItemViewType compares each sender with the stored userName to decide the
 * direction and matches the type string to decide the kind. getItemLayoutId turns that code into a
 * layout, and bindData fills the row: the time header, the recall notice, type-specific content,
 * the portrait, send and read state, and click handlers. Those handlers forward to the
 * OnClickItemChildViewListener given at construction. Each code that getItemViewType returns needs
 * a matching case in getItemLayoutId.
 */
package com.th.supcom.hlwyy.im.chat.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.th.supcom.hlwyy.im.R;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;
import com.th.supcom.hlwyy.im.http.response.HcsUserInfoResponseBody;
import com.th.supcom.hlwyy.im.mix.MixViewManager;
import com.th.supcom.hlwyy.im.mix.MixViewUtils;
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

public class ChatAdapter extends BaseRecyclerAdapter<SingleChatEntity> {
    /**
     * Outgoing codes are odd and their incoming partners are the next even number; the negative
     * codes mark message types that no branch recognises.
     */
    public static final int TYPE_SEND_TXT = 1;
    public static final int TYPE_RECEIVE_TXT = 2;
    public static final int TYPE_SEND_IMG = 3;
    public static final int TYPE_RECEIVE_IMG = 4;
    public static final int TYPE_SEND_VOICE = 5;
    public static final int TYPE_RECEIVE_VOICE = 6;
    public static final int TYPE_SEND_VIDEO = 7;
    public static final int TYPE_RECEIVE_VIDEO = 8;
    public static final int TYPE_SEND_FILE = 9;
    public static final int TYPE_RECEIVE_FILE = 10;
    public static final int TYPE_SEND_SHARE = 11;
    public static final int TYPE_RECEIVE_SHARE = 12;
    public static final int TYPE_SEND_LINK = 13;
    public static final int TYPE_RECEIVE_LINK = 14;
    public static final int TYPE_SEND_CALL = 15;
    public static final int TYPE_RECEIVE_CALL = 16;
    public static final int TYPE_SEND_MIX = 17;
    public static final int TYPE_RECEIVE_MIX = 18;
    private static final int TYPE_SEND_UNKNOWN = -1;
    private static final int TYPE_RECEIVE_UNKNOWN = -2;

    private HcsUserInfoResponseBody leftUserInfo;
    private OnClickItemChildViewListener onClickItemChildViewListener;
    /**
     * userAvatar and realName build the portrait on outgoing rows; userName is compared with each
     * message sender to tell outgoing rows from incoming ones.
     */
    private String userAvatar;
    private String realName;
    private String userName;

    /**
     * userName must not be null, because getItemViewType and bindData call equals on it for every
     * row.
     */
    public ChatAdapter(HcsUserInfoResponseBody leftUserInfo, String userName, String realName, String userAvatar, OnClickItemChildViewListener onClickItemChildViewListener) {
        this.leftUserInfo = leftUserInfo;
        this.userName = userName;
        this.realName = realName;
        this.userAvatar = userAvatar;
        this.onClickItemChildViewListener = onClickItemChildViewListener;
    }

    /**
     * Picks a code from the type string and the sender. For example, an IMG message sent by
     * userName gives 3 and the same message from anyone else gives 4. A type that matches none of
     * the listed values gives -1 or -2, depending on the sender.
     */
    @Override
    public int getItemViewType(int position) {
        SingleChatEntity chatMessageEntity = getData().get(position);
        boolean isMeSend = userName.equals(chatMessageEntity.getSender());
        if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.TXT.value())) {
            return isMeSend ? TYPE_SEND_TXT : TYPE_RECEIVE_TXT;
        } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.IMG.value())) {
            return isMeSend ? TYPE_SEND_IMG : TYPE_RECEIVE_IMG;
        } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.VOICE.value())) {
            return isMeSend ? TYPE_SEND_VOICE : TYPE_RECEIVE_VOICE;
        } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.VIDEO.value())) {
            return isMeSend ? TYPE_SEND_VIDEO : TYPE_RECEIVE_VIDEO;
        } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.FILE.value())) {
            return isMeSend ? TYPE_SEND_FILE : TYPE_RECEIVE_FILE;
        } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.SHARE.value())) {
            return isMeSend ? TYPE_SEND_SHARE : TYPE_RECEIVE_SHARE;
        } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.MIX.value())) {
            return isMeSend ? TYPE_SEND_MIX : TYPE_RECEIVE_MIX;
        }
        return isMeSend ? TYPE_SEND_UNKNOWN : TYPE_RECEIVE_UNKNOWN;
    }

    /**
     * Maps each code from getItemViewType to its row layout; a code with no case leaves the result
     * at 0.
     */
    @Override
    protected int getItemLayoutId(int viewType) {
        int itemLayout = 0;
        switch (viewType) {
            case TYPE_SEND_UNKNOWN:
                itemLayout = R.layout.item_chat_send_unknown;
                break;
            case TYPE_RECEIVE_UNKNOWN:
                itemLayout = R.layout.item_chat_receive_unknown;
                break;
            case TYPE_SEND_TXT:
                itemLayout = R.layout.item_chat_send_text;
                break;
            case TYPE_RECEIVE_TXT:
                itemLayout = R.layout.item_chat_receive_text;
                break;
            case TYPE_SEND_IMG:
                itemLayout = R.layout.item_chat_send_img;
                break;
            case TYPE_RECEIVE_IMG:
                itemLayout = R.layout.item_chat_receive_img;
                break;
            case TYPE_SEND_VOICE:
                itemLayout = R.layout.item_chat_send_voice;
                break;
            case TYPE_RECEIVE_VOICE:
                itemLayout = R.layout.item_chat_receive_voice;
                break;
            case TYPE_SEND_VIDEO:
                itemLayout = R.layout.item_chat_send_video;
                break;
            case TYPE_RECEIVE_VIDEO:
                itemLayout = R.layout.item_chat_receive_video;
                break;
            case TYPE_SEND_FILE:
                itemLayout = R.layout.item_chat_send_file;
                break;
            case TYPE_RECEIVE_FILE:
                itemLayout = R.layout.item_chat_receive_file;
                break;
            case TYPE_SEND_SHARE:
                itemLayout = R.layout.item_chat_send_share;
                break;
            case TYPE_RECEIVE_SHARE:
                itemLayout = R.layout.item_chat_receive_share;
                break;
            case TYPE_SEND_MIX:
                itemLayout = R.layout.item_chat_send_mix;
                break;
            case TYPE_RECEIVE_MIX:
                itemLayout = R.layout.item_chat_receive_mix;
                break;
            default:
                break;
        }
        return itemLayout;
    }

    @Override
    protected void bindData(RecyclerViewHolder holder, final int position, final SingleChatEntity chatMessageEntity) {
        //根据时间戳设置时间显示，每隔5分钟显示一次时间
        holder.text(R.id.tv_time, FriendlyTimeUtil.getFriendlyTimeSpanByNow(chatMessageEntity.getSendTime() * 1000L));
        // sendTime is in seconds, so it is multiplied by 1000 for the friendly-time helper. The
        // header shows on the first row and whenever the gap to the previous row is at least 300
        // seconds: 299 seconds after the previous message it is hidden, and at 300 it shows. Every
        // branch sets visibility because rows are recycled.
        if (position == 0) {
            holder.visible(R.id.tv_time, View.VISIBLE);
        } else if (chatMessageEntity.getSendTime() - getData().get(position - 1).getSendTime() < 5 * 60) {
            holder.visible(R.id.tv_time, View.GONE);
        } else {
            holder.visible(R.id.tv_time, View.VISIBLE);
        }

        //判断是谁发送的消息
        boolean self = userName.equals(chatMessageEntity.getSender());

        //消息内容展示
        if (chatMessageEntity.getCancelFlag() == 1) {
            // A cancelFlag of 1 marks a recalled message, so the content is replaced by a one-line
            // notice. On outgoing rows the read status is hidden as well.
            holder.visible(R.id.rl_content, View.GONE);
            holder.visible(R.id.tv_receipt, View.VISIBLE);
            if (self) {
                holder.visible(R.id.tv_read_status, View.GONE);
                holder.text(R.id.tv_receipt, "你撤回了一条消息");
            } else {
                holder.text(R.id.tv_receipt, chatMessageEntity.getSenderName() + " 撤回了一条消息");
            }
        } else {
            // Visibility is restored here because a recycled holder may last have shown a recall
            // notice.
            holder.visible(R.id.rl_content, View.VISIBLE);
            holder.visible(R.id.tv_receipt, View.GONE);
            if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.TXT.value())) {
                holder.text(R.id.view_content, chatMessageEntity.getTxt().getTxt());
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.IMG.value())) {
                Logger.dTag("IM_LOG_TAG", "-------adapter加载缩略图--------> " + chatMessageEntity.getImg().getThumbnail());
                ImageView chatImage = holder.getImageView(R.id.view_content);

                // 动态改变图片视图的宽高
                ViewGroup.LayoutParams lp = chatImage.getLayoutParams();
                // Portrait or square images get an 86dp box and landscape images a 153dp box, with
                // the height scaled by the aspect ratio. For a 1000x500 image at density 2, the
                // width is 306px and the height 306*500/1000 = 153px, using integer division.
                if (chatMessageEntity.getImg().getHeight() >= chatMessageEntity.getImg().getWidth()) {
                    lp.width = DensityUtils.dp2px(chatImage.getContext(), 86);
                } else {
                    lp.width = DensityUtils.dp2px(chatImage.getContext(), 153);
                }
                lp.height = lp.width * chatMessageEntity.getImg().getHeight() / chatMessageEntity.getImg().getWidth();
                chatImage.setLayoutParams(lp);

                // The thumbnail URL is loaded at the computed box size rather than the full image.
                ImageLoadUtil.loadImageWithSize(chatMessageEntity.getImg().getThumbnail(), chatImage, lp.width, lp.height);
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.FILE.value())) {
                holder.text(R.id.tv_file_name, chatMessageEntity.getFile().getFileName());
                holder.text(R.id.tv_file_size, IMFileUtil.formatAccurateUnitFileSize(chatMessageEntity.getFile().getFileLength()));
                // The icon comes from the file-name ending. The check is case-sensitive, so
                // "a.XLSX" gets the unknown-file icon.
                if (chatMessageEntity.getFile().getFileName().endsWith(".xls") || chatMessageEntity.getFile().getFileName().endsWith(".xlsx")) {
                    holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_excel);
                } else if (chatMessageEntity.getFile().getFileName().endsWith(".pdf")) {
                    holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_pdf);
                } else if (chatMessageEntity.getFile().getFileName().endsWith(".doc") || chatMessageEntity.getFile().getFileName().endsWith(".docx")) {
                    holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_word);
                } else if (chatMessageEntity.getFile().getFileName().endsWith(".ppt") || chatMessageEntity.getFile().getFileName().endsWith(".pptx")) {
                    holder.image(R.id.iv_file_icon, R.drawable.ic_chat_file_ppt);
                } else {
                    holder.image(R.id.iv_file_icon, R.drawable.ic_chat_unknown_file);
                }
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.SHARE.value())) {
                ViewGroup shareGroup = (ViewGroup) holder.findViewById(R.id.view_content);
                // Recycled containers may still hold the previous row's card, and without clearing
                // them the cards would stack up.
                shareGroup.removeAllViews();
                String bizType = chatMessageEntity.getShare().bizType;
                String json = chatMessageEntity.getShare().display;
                // The card view is built from the share's bizType and display JSON and is keyed by
                // the message id.
                shareGroup.addView(BizCardViewHolderManager.getInstance().getBizCardView(chatMessageEntity.getMsgId(), bizType, json));
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.MIX.value())) {
                ViewGroup shareGroup = (ViewGroup) holder.findViewById(R.id.view_content);
                shareGroup.removeAllViews();
                //加载mix_items布局
                MixViewUtils.parseMixItems(shareGroup, chatMessageEntity.getMix());
                // A tap anywhere on the mix container goes to MixViewManager with the mix
                // payload's bizType rather than to the adapter listener.
                shareGroup.setOnClickListener(v -> MixViewManager.getInstance().onClick(chatMessageEntity.getMix().bizType, chatMessageEntity.getMix()));
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.VIDEO.value())) {
                ImageLoadUtil.loadImage(chatMessageEntity.getVideo().getCover(), holder.getImageView(R.id.iv_cover));
                // The duration is formatted as m:ss, padding only the seconds: 125 gives "2:05",
                // 70 gives "1:10", and 600 gives "10:00".
                long seconds = chatMessageEntity.getVideo().getDuration() % 60;
                if (seconds >= 10) {
                    holder.text(R.id.tv_video_length, chatMessageEntity.getVideo().getDuration() / 60 + ":" + seconds);
                } else {
                    holder.text(R.id.tv_video_length, chatMessageEntity.getVideo().getDuration() / 60 + ":0" + seconds);
                }
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.VOICE.value())) {
                // The voice length is shown in seconds with a '' suffix. The icon depends on the
                // entity's isPlaying flag and on the side.
                holder.text(R.id.tv_voice_length, chatMessageEntity.getVoice().getDuration() + "''");
                GifImageView voice = (GifImageView) holder.findViewById(R.id.iv_voice);
                // While playing, an animated GIF is loaded from the assets for the matching side.
                // If loading fails, the IOException is only printed and the view keeps whatever
                // drawable it had.
                if (chatMessageEntity.isPlaying() == true) {
                    try {
                        if (self) {
                            voice.setImageDrawable(new GifDrawable(voice.getResources().getAssets(), "voice_playing_right.gif"));
                        } else {
                            voice.setImageDrawable(new GifDrawable(voice.getResources().getAssets(), "voice_playing_left.gif"));
                        }
                    } catch (IOException e) {
                        // The failure is only logged, so the row stays usable without the
                        // animation.
                        e.printStackTrace();
                    }
                } else {
                    if (self) {
                        voice.setImageResource(R.drawable.ic_chat_voice_right);
                    } else {
                        voice.setImageResource(R.drawable.ic_chat_voice_left);
                    }
                }
            }

            //判断是发送、接收逻辑
            if (self) {
                //发送方
                holder.visible(R.id.tv_read_status, View.VISIBLE);

                // With an avatar URL, the image is loaded with a placeholder and error drawable.
                // Without one, the last two characters of realName are shown in a fallback frame,
                // so "ABCD" shows "CD", and a name of two characters or fewer is shown whole.
                if (!TextUtils.isEmpty(userAvatar)) {
                    ImageLoadUtil.loadImage(userAvatar, holder.getImageView(R.id.iv_portrait),
                            R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    if (!TextUtils.isEmpty(realName) && realName.length() > 2) {
                        holder.text(R.id.tv_real_name, realName.substring(realName.length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, realName);
                    }
                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }

                //本地消息发送状态进行控制
                if (chatMessageEntity.getSendingFlagLocal() == 1) {
                    //进行中
                    holder.visible(R.id.chat_item_progress, View.VISIBLE);
                    holder.visible(R.id.chat_item_fail, View.INVISIBLE);
                } else {
                    //已完成
                    holder.visible(R.id.chat_item_progress, View.INVISIBLE);
                    // While sendingFlagLocal is 1, the spinner shows and the fail icon is hidden.
                    // Once it is anything else, the spinner hides and the fail icon shows unless
                    // sendSucceedFlagLocal is 1.
                    if (chatMessageEntity.getSendSucceedFlagLocal() == 1) {
                        //成功
                        holder.visible(R.id.chat_item_fail, View.INVISIBLE);
                    } else {
                        //失败
                        holder.visible(R.id.chat_item_fail, View.VISIBLE);
                    }
                }

                // A readFlag of 1 shows the read label in grey; any other value shows the unread
                // label in blue.
                if (chatMessageEntity.getReadFlag() == 1) {
                    holder.text(R.id.tv_read_status, "已读");
                    holder.textColorId(R.id.tv_read_status, R.color.color_BFBFBF);
                } else {
                    holder.text(R.id.tv_read_status, "未读");
                    holder.textColorId(R.id.tv_read_status, R.color.color_1389FF);
                }

                // Tapping the fail icon passes the row position and entity to the listener for a
                // resend.
                holder.click(R.id.chat_item_fail, v -> {
                    onClickItemChildViewListener.onClickReSendListener(position, chatMessageEntity);
                });
            } else {
                //接收方
                if (!TextUtils.isEmpty(chatMessageEntity.getSenderAvatar())) {
                    // Incoming rows use the same portrait rule, but with the sender's avatar and
                    // senderName, so "ABCD" again shows "CD".
                    ImageLoadUtil.loadImage(chatMessageEntity.getSenderAvatar(), holder.getImageView(R.id.iv_portrait),
                            R.drawable.ic_contacts_portrait, R.drawable.ic_contacts_portrait);
                    holder.visible(R.id.iv_portrait, View.VISIBLE);
                    holder.visible(R.id.fl_default_portrait, View.GONE);
                } else {
                    if (!TextUtils.isEmpty(chatMessageEntity.getSenderName()) && chatMessageEntity.getSenderName().length() > 2) {
                        holder.text(R.id.tv_real_name, chatMessageEntity.getSenderName().substring(chatMessageEntity.getSenderName().length() - 2));
                    } else {
                        holder.text(R.id.tv_real_name, chatMessageEntity.getSenderName());
                    }
                    holder.visible(R.id.iv_portrait, View.GONE);
                    holder.visible(R.id.fl_default_portrait, View.VISIBLE);
                }
            }
            // Taps on the loaded portrait and on the fallback frame go to the same callback.
            holder.click(R.id.iv_portrait, v1 -> {
                onClickItemChildViewListener.onClickPortraitListener(position, chatMessageEntity);
            });
            holder.click(R.id.fl_default_portrait, v1 -> {
                onClickItemChildViewListener.onClickPortraitListener(position, chatMessageEntity);
            });
            // Only image, voice, video and file rows get a content tap here; text, share and mix
            // rows set no content click through the holder.
            if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.IMG.value())) {
                holder.click(R.id.view_content, v1 -> {
                    onClickItemChildViewListener.onClickPhotoListener(position, chatMessageEntity);
                });
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.VOICE.value())) {
                holder.click(R.id.view_content, v1 -> {
                    onClickItemChildViewListener.onClickVoicePlayListener(position, chatMessageEntity);
                });
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.VIDEO.value())) {
                holder.click(R.id.view_content, v1 -> {
                    onClickItemChildViewListener.onClickVideoPlayListener(position, chatMessageEntity);
                });
            } else if (TextUtils.equals(chatMessageEntity.getType(), ChatMsgType.FILE.value())) {
                holder.click(R.id.view_content, v1 -> {
                    onClickItemChildViewListener.onClickFileListener(position, chatMessageEntity);
                });
            }
            // A long press works on every row that is not recalled and passes the holder along.
            // Returning true consumes the event, so no tap fires after it.
            holder.getView(R.id.view_content).setOnLongClickListener(v -> {
                onClickItemChildViewListener.onLongClickContentListener(holder, position, chatMessageEntity);
                return true;
            });
        }
    }

    /**
     * Callbacks for taps inside a row; each one receives the position captured when the row was
     * last bound, along with its entity.
     */
    public interface OnClickItemChildViewListener {
        void onClickPortraitListener(int position, SingleChatEntity chatMessageEntity);

        void onClickVoicePlayListener(int position, SingleChatEntity chatMessageEntity);

        void onClickVideoPlayListener(int position, SingleChatEntity chatMessageEntity);

        void onClickFileListener(int position, SingleChatEntity chatMessageEntity);

        void onClickPhotoListener(int position, SingleChatEntity chatMessageEntity);

        void onClickShareListener(int position, SingleChatEntity chatMessageEntity);

        void onClickReSendListener(int position, SingleChatEntity chatMessageEntity);

        void onLongClickContentListener(RecyclerViewHolder holder, int position, SingleChatEntity chatMessageEntity);
    }
}
