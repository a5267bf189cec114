/*
 * Holds one row of the chat_session table and also serves as a Jackson target that skips unknown
 * JSON properties. Every stored column is a plain field reached through a getter and setter, with
 * session_id as the primary key. The last message is kept twice: as the SingleChatEntity in
 * lastMessage, which Room ignores, and as its JSON in lastMessageJson, which Room stores. The two
 * agree only when updateLastMessageToJson is called before a write and updateJsonToLastMessage
 * after a read.
 */
package com.th.supcom.hlwyy.im.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.xuexiang.xutil.net.JsonUtil;

/**
 * 会话列表实体类（Room数据库表chat_session）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity(tableName = "chat_session")
public class ChatSessionEntity {

    /**
     * 会话id，唯一（主键）
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "session_id")
    private String sessionId;
    /**
     * 会话对象id
     */
    @ColumnInfo(name = "talk_id")
    private String talkId;
    /**
     * 会话名称（单聊为对方名称，群聊为群名称）
     */
    @ColumnInfo(name = "talk_name")
    private String talkName;
    /**
     * 会话头像
     */
    @ColumnInfo(name = "talk_avatar")
    private String talkAvatar;
    /**
     * 发送者用户账号，获取会话头像使用
     */
    @ColumnInfo(name = "from_user")
    private String fromUser;
    /**
     * 接收者用户账号，获取会话头像使用
     */
    @ColumnInfo(name = "to_user")
    private String toUser;
    /**
     * 会话类型 0：单聊  1：群聊
     */
    @ColumnInfo(name = "type")
    private int type;
    /**
     * 群id（单聊为空）
     */
    @ColumnInfo(name = "group_id")
    private String groupId;
    /**
     * 是否置顶（0：未置顶 1：已置顶）
     */
    @ColumnInfo(name = "top_flag")
    private int topFlag;
    /**
     * 最后一条消息（SingleChatEntity）的JSON，写入数据库使用
     */
    @ColumnInfo(name = "last_message")
    private String lastMessageJson;
    /**
     * 未读消息数
     */
    @ColumnInfo(name = "unread_count")
    private int unReadCount;
    /**
     * 置顶操作时间（置顶会话按此时间倒序排列）
     */
    @ColumnInfo(name = "top_modified_time")
    private long modifiedTime;
    /**
     * 最后一条消息的发送时间（毫秒），会话列表按此时间倒序排列
     */
    @ColumnInfo(name = "msg_send_time_local")
    private long msgSendTimeLocal;
    /**
     * 本地登录账户，会话列表只加载当前账户的数据
     */
    @ColumnInfo(name = "login_account_local")
    private String loginAccountLocal;

    /**
     * 最后一条消息，不写入数据库；与lastMessageJson之间通过updateLastMessageToJson、updateJsonToLastMessage转换
     */
    @Ignore
    private SingleChatEntity lastMessage;

    /**
     * Room与Jackson使用的无参构造方法
     */
    public ChatSessionEntity() {
    }

    /**
     * lastMessage不会被赋值，需要时调用updateJsonToLastMessage；unReadCount与modifiedTime保持为0
     */
    @Ignore
    public ChatSessionEntity(@NonNull String sessionId, String talkId, String talkName, String talkAvatar, String fromUser, String toUser, int type, String groupId, int topFlag, String lastMessageJson, long msgSendTimeLocal, String loginAccountLocal) {
        // Assigns fields one to one; sessionId is @NonNull because it is the primary key that the
        // DAO's REPLACE inserts match on.
        this.sessionId = sessionId;
        this.talkId = talkId;
        this.talkName = talkName;
        this.talkAvatar = talkAvatar;
        this.fromUser = fromUser;
        this.toUser = toUser;
        this.type = type;
        this.groupId = groupId;
        this.topFlag = topFlag;
        this.lastMessageJson = lastMessageJson;
        this.msgSendTimeLocal = msgSendTimeLocal;
        this.loginAccountLocal = loginAccountLocal;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    /**
     * Changing sessionId changes which row a REPLACE insert overwrites; a new id inserts a second
     * row and leaves the old one in place.
     */
    public void setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTalkId() {
        return talkId;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }

    public String getTalkName() {
        return talkName;
    }

    public void setTalkName(String talkName) {
        this.talkName = talkName;
    }

    public String getTalkAvatar() {
        return talkAvatar;
    }

    public void setTalkAvatar(String talkAvatar) {
        this.talkAvatar = talkAvatar;
    }

    public String getFromUser() {
        return fromUser;
    }

    public void setFromUser(String fromUser) {
        this.fromUser = fromUser;
    }

    public String getToUser() {
        return toUser;
    }

    public void setToUser(String toUser) {
        this.toUser = toUser;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public int getTopFlag() {
        return topFlag;
    }

    public void setTopFlag(int topFlag) {
        this.topFlag = topFlag;
    }

    public String getLastMessageJson() {
        return lastMessageJson;
    }

    /**
     * Setting the JSON does not refresh lastMessage; call updateJsonToLastMessage to parse it.
     */
    public void setLastMessageJson(String lastMessageJson) {
        this.lastMessageJson = lastMessageJson;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Stored under the column top_modified_time, so SQL queries must use that name rather than
     * modifiedTime.
     */
    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public long getMsgSendTimeLocal() {
        return msgSendTimeLocal;
    }

    /**
     * The DAO lists sessions with ORDER BY this column DESC, so a session at 2000 ms appears above
     * one at 1000 ms.
     */
    public void setMsgSendTimeLocal(long msgSendTimeLocal) {
        this.msgSendTimeLocal = msgSendTimeLocal;
    }

    public String getLoginAccountLocal() {
        return loginAccountLocal;
    }

    /**
     * The DAO filters with login_account_local = :loginAccount, so a row whose account is null is
     * never listed for any account.
     */
    public void setLoginAccountLocal(String loginAccountLocal) {
        this.loginAccountLocal = loginAccountLocal;
    }

    public SingleChatEntity getLastMessage() {
        return lastMessage;
    }

    /**
     * Does not update lastMessageJson; a session saved right after this call stores the previous
     * JSON unless updateLastMessageToJson runs first.
     */
    public void setLastMessage(SingleChatEntity lastMessage) {
        this.lastMessage = lastMessage;
    }

    //最后一条消息更新至JSON（写入数据库前调用）
    public void updateLastMessageToJson() {
        // Overwrites any JSON set through setLastMessageJson with the serialized lastMessage.
        lastMessageJson = JsonUtil.toJson(lastMessage);
    }

    //JSON更新至最后一条消息（从数据库读取后调用）
    public void updateJsonToLastMessage() {
        // An empty or unreadable lastMessageJson leaves lastMessage null.
        lastMessage = JsonUtil.fromJson(lastMessageJson, SingleChatEntity.class);
    }

    @Override
    public String toString() {
        // Prints only some of the fields, and shows the raw JSON rather than the parsed
        // lastMessage.
        return "ChatSessionEntity{" +
                "sessionId='" + sessionId + '\'' +
                ", talkName='" + talkName + '\'' +
                ", type=" + type +
                ", groupId='" + groupId + '\'' +
                ", topFlag=" + topFlag +
                ", unReadCount=" + unReadCount +
                ", msgSendTimeLocal=" + msgSendTimeLocal +
                ", lastMessageJson='" + lastMessageJson + '\'' +
                '}';
    }
}
