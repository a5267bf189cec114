/*
 * Holds one chat message record: identity and ordering keys, sender and receiver details, read,
 * recall, sending and deletion flags, group data, and a typed payload. The payload exists in two
 * forms that are not linked automatically: the JSON string chatData, and eight typed bean fields,
 * of which only the one chosen by type is used. updateChatToChatData writes the matching bean into
 * chatData. updateChatDataToChat parses chatData back into that bean. A caller must therefore run
 * the first after changing a bean and the second after loading chatData. When Jackson reads this
 * class, unknown JSON properties are ignored.
 */
package com.th.supcom.hlwyy.im.data.db.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.core.type.TypeReference;
import com.th.supcom.hlwyy.im.data.ChatMsgType;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgFileBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgImgBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgMixBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgReceiptBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgShareBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgTxtBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVideoBean;
import com.th.supcom.hlwyy.im.data.bean.ChatMsgVoiceBean;
import com.th.supcom.hlwyy.lib.commons.CommonUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 单人聊天列表实体类
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SingleChatEntity {

    /**
     * 消息id，唯一,消息的顶层，理论上不应该有重复的
     */
    private String msgId;
    /**
     * 消息主键，唯一,id与seq一一对应关系
     */
    private String id;
    /**
     * IM Id uuid 唯一,消息的顶层，理论上不应该有重复的
     */
    private String idInIm;
    /**
     * 上一条消息主键，用于判断漏消息
     */
    private String preSeq;
    /**
     * 消息主键
     */
    private String seq;
    /**
     * 消息类型 chatMsgType
     */
    private String type;
    /**
     * 发送方
     */
    private String sender;
    /**
     * 发送方名称
     */
    private String senderName;
    /**
     * 发送方头像
     */
    private String senderAvatar;
    /**
     * 发送时间
     */
    private long sendTime;
    /**
     * 接收方（患者）id
     */
    private String receiver;
    /***
     * 接收方名称
     */
    private String receiverName;
    /**
     * 接收方头像
     */
    private String receiverAvatar;
    /**
     * 科室或群 标识id
     */
    private String sessionId;
    /**
     * 是否已读（0：未读 1：已读）消息接收方的已读状态，本人发送的消息状态始终为1
     */
    private int readFlag;
    /**
     * 是否撤回（0：未撤回 1：已撤回）
     */
    private int cancelFlag;
    /**
     * 1发送中  0发送成功
     */
    private int sendingFlagLocal;
    /**
     * 是否发送成功 1 正常状态 0异常状态（比如网络不佳等）
     */
    private int sendSucceedFlagLocal;
    /**
     * 本地删除标识（0：未删除；1：已删除）
     */
    private int deleteFlagLocal;
    /**
     * 群聊标志   0 默认一对一   1群聊  2.群公告
     */
    private int groupFlag;
    /**
     * 群id
     */
    private String groupId;
    /**
     * 业务类型
     */
    private String groupBizType;
    /**
     * 业务id
     */
    private String groupBizId;

    /**
     * 语音消息是否正在播放
     */
    private boolean isPlaying;

    /**
     * ui展示字段，是否展示时间
     */
    private boolean isShowTime = true;

    /**
     * Payload as a JSON string whose shape depends on type, for example a text bean for TXT. It
     * reflects the bean fields only after updateChatToChatData has run, and the beans reflect it
     * only after updateChatDataToChat has run.
     */
    private String chatData;

    /**
     * Typed payload holders, one per message kind; TXT and SYS_TXT both use txt. The conversion
     * methods read or write only the field chosen by type, so the other fields may hold null or
     * older values.
     */
    private ChatMsgTxtBean txt;
    private ChatMsgImgBean img;
    private ChatMsgVoiceBean voice;
    private ChatMsgVideoBean video;
    private ChatMsgFileBean file;
    private ChatMsgShareBean share;
    private ChatMsgMixBean mix;
    private ChatMsgReceiptBean receipt;


    /**
     * No-argument constructor that lets Jackson create the object before filling fields from JSON;
     * all int flags start at 0 and isShowTime starts at true.
     */
    public SingleChatEntity() {
    }

    /**
     * Builds a message from its header fields. id, seq, preSeq, sessionId, the group fields,
     * receiverAvatar, chatData and every payload bean stay unset, and readFlag, cancelFlag and
     * deleteFlagLocal stay 0. The type given here decides which bean the conversion methods use,
     * so the matching bean must be set before calling updateChatToChatData.
     */
    public SingleChatEntity(String type, String msgId, String sender, String senderName, String senderAvatar, long sendTime, String receiver, String receiverName, int sendingFlagLocal, int sendSucceedFlagLocal) {
        this.type = type;
        this.msgId = msgId;
        this.sender = sender;
        this.senderName = senderName;
        this.senderAvatar = senderAvatar;
        this.sendTime = sendTime;
        this.receiver = receiver;
        this.receiverName = receiverName;
        this.sendingFlagLocal = sendingFlagLocal;
        this.sendSucceedFlagLocal = sendSucceedFlagLocal;

    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIdInIm() {
        return idInIm;
    }

    public void setIdInIm(String idInIm) {
        this.idInIm = idInIm;
    }

    public String getPreSeq() {
        return preSeq;
    }

    public void setPreSeq(String preSeq) {
        this.preSeq = preSeq;
    }

    public String getSeq() {
        return seq;
    }

    public void setSeq(String seq) {
        this.seq = seq;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderAvatar() {
        return senderAvatar;
    }

    public void setSenderAvatar(String senderAvatar) {
        this.senderAvatar = senderAvatar;
    }

    public long getSendTime() {
        return sendTime;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getReceiverName() {
        return receiverName;
    }

    public void setReceiverName(String receiverName) {
        this.receiverName = receiverName;
    }

    public String getReceiverAvatar() {
        return receiverAvatar;
    }

    public void setReceiverAvatar(String receiverAvatar) {
        this.receiverAvatar = receiverAvatar;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public int getReadFlag() {
        return readFlag;
    }

    public void setReadFlag(int readFlag) {
        this.readFlag = readFlag;
    }

    public int getCancelFlag() {
        return cancelFlag;
    }

    public void setCancelFlag(int cancelFlag) {
        this.cancelFlag = cancelFlag;
    }

    public int getSendingFlagLocal() {
        return sendingFlagLocal;
    }

    public void setSendingFlagLocal(int sendingFlagLocal) {
        this.sendingFlagLocal = sendingFlagLocal;
    }

    public int getSendSucceedFlagLocal() {
        return sendSucceedFlagLocal;
    }

    public void setSendSucceedFlagLocal(int sendSucceedFlagLocal) {
        this.sendSucceedFlagLocal = sendSucceedFlagLocal;
    }

    public int getDeleteFlagLocal() {
        return deleteFlagLocal;
    }

    public void setDeleteFlagLocal(int deleteFlagLocal) {
        this.deleteFlagLocal = deleteFlagLocal;
    }

    public int getGroupFlag() {
        return groupFlag;
    }

    public void setGroupFlag(int groupFlag) {
        this.groupFlag = groupFlag;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupBizType() {
        return groupBizType;
    }

    public void setGroupBizType(String groupBizType) {
        this.groupBizType = groupBizType;
    }

    public String getGroupBizId() {
        return groupBizId;
    }

    public void setGroupBizId(String groupBizId) {
        this.groupBizId = groupBizId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * UI playback state that is not part of chatData, so neither conversion method reads or
     * changes it.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    /**
     * Defaults to true, so a message shows its time unless a caller turns it off.
     */
    public boolean isShowTime() {
        return isShowTime;
    }

    public void setShowTime(boolean showTime) {
        isShowTime = showTime;
    }

    public String getChatData() {
        return chatData;
    }

    public void setChatData(String chatData) {
        this.chatData = chatData;
    }

    public ChatMsgTxtBean getTxt() {
        return txt;
    }

    public void setTxt(ChatMsgTxtBean txt) {
        this.txt = txt;
    }

    public ChatMsgImgBean getImg() {
        return img;
    }

    public void setImg(ChatMsgImgBean img) {
        this.img = img;
    }

    public ChatMsgVoiceBean getVoice() {
        return voice;
    }

    public void setVoice(ChatMsgVoiceBean voice) {
        this.voice = voice;
    }

    public ChatMsgVideoBean getVideo() {
        return video;
    }

    public void setVideo(ChatMsgVideoBean video) {
        this.video = video;
    }

    public ChatMsgFileBean getFile() {
        return file;
    }

    public void setFile(ChatMsgFileBean file) {
        this.file = file;
    }

    public ChatMsgShareBean getShare() {
        return share;
    }

    public void setShare(ChatMsgShareBean share) {
        this.share = share;
    }

    public ChatMsgMixBean getMix() {
        return mix;
    }

    public void setMix(ChatMsgMixBean mix) {
        this.mix = mix;
    }

    public ChatMsgReceiptBean getReceipt() {
        return receipt;
    }

    public void setReceipt(ChatMsgReceiptBean receipt) {
        this.receipt = receipt;
    }

    //更新至数据
    public void updateChatToChatData() {
        // type must be non-null because equals is called on it, and a null type throws
        // NullPointerException. Example: when type equals SYS_TXT.value(), the first branch runs
        // and the JSON of txt is written, so a system text keeps its content in the txt bean.
        if (type.equals(ChatMsgType.TXT.value()) || type.equals(ChatMsgType.SYS_TXT.value())) {
            chatData = JsonUtil.toJson(txt);
        } else if (type.equals(ChatMsgType.IMG.value())) {
            chatData = JsonUtil.toJson(img);
        } else if (type.equals(ChatMsgType.VOICE.value())) {
            chatData = JsonUtil.toJson(voice);
        } else if (type.equals(ChatMsgType.VIDEO.value())) {
            chatData = JsonUtil.toJson(video);
        } else if (type.equals(ChatMsgType.FILE.value())) {
            chatData = JsonUtil.toJson(file);
        } else if (type.equals(ChatMsgType.SHARE.value())) {
            chatData = JsonUtil.toJson(share);
        } else if (type.equals(ChatMsgType.MIX.value())) {
            chatData = JsonUtil.toJson(mix);
        } else if (type.equals(ChatMsgType.RECEIPT.value())) {
            chatData = JsonUtil.toJson(receipt);
        } else {
            // Any other type only logs its value; chatData keeps its previous content and is not
            // cleared.
            Logger.dTag("IM_DB_LOG_TAG", "-------updateChatToChatData------更新到数据库未知类型---> type = " + type);
        }
    }

    //更新至聊天列表
    public void updateChatDataToChat() {
        // Mirrors updateChatToChatData, with the same branch order and the same non-null
        // requirement on type. Each branch replaces only the bean that matches type and leaves the
        // other beans as they were.
        if (type.equals(ChatMsgType.TXT.value()) || type.equals(ChatMsgType.SYS_TXT.value())) {
            txt = JsonUtil.fromJson(chatData, ChatMsgTxtBean.class);
        } else if (type.equals(ChatMsgType.IMG.value())) {
            img = JsonUtil.fromJson(chatData, ChatMsgImgBean.class);
        } else if (type.equals(ChatMsgType.VOICE.value())) {
            voice = JsonUtil.fromJson(chatData, ChatMsgVoiceBean.class);
        } else if (type.equals(ChatMsgType.VIDEO.value())) {
            video = JsonUtil.fromJson(chatData, ChatMsgVideoBean.class);
        } else if (type.equals(ChatMsgType.FILE.value())) {
            file = JsonUtil.fromJson(chatData, ChatMsgFileBean.class);
        } else if (type.equals(ChatMsgType.SHARE.value())) {
            share = JsonUtil.fromJson(chatData, ChatMsgShareBean.class);
        } else if (type.equals(ChatMsgType.MIX.value())) {
            // Unlike the other branches, the mix bean is read through CommonUtils with a Jackson
            // TypeReference rather than through JsonUtil with a class. The anonymous subclass
            // keeps the full target type available at run time.
            mix = CommonUtils.fromJson(chatData, new TypeReference<ChatMsgMixBean>() {
            });
        } else if (type.equals(ChatMsgType.RECEIPT.value())) {
            receipt = JsonUtil.fromJson(chatData, ChatMsgReceiptBean.class);
        } else {
            // Unknown types are only logged, and every bean is left unchanged.
            Logger.dTag("IM_DB_LOG_TAG", "-------updateChatDataToChat------更新到聊天列表未知类型---> type = " + type);
        }
    }

    @Override
    public String toString() {
        // Includes only the identity, type, payload string, the two sending flags and the txt, img
        // and receipt beans; all other fields are left out.
        return "SingleChatEntity{" +
                "msgId='" + msgId + '\'' +
                ", type='" + type + '\'' +
                ", chatData='" + chatData + '\'' +
                ", sendingFlagLocal=" + sendingFlagLocal +
                ", sendSucceedFlagLocal=" + sendSucceedFlagLocal +
                ", txt=" + txt +
                ", img=" + img +
                ", receipt=" + receipt +
                '}';
    }
}
