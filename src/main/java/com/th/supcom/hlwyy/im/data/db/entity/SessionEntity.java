/*
 * Holds one row of the recent-session query: the inherited single_chat columns plus the computed
 * unread_count. Jackson ignores unknown JSON properties when it reads this type.
 */
package com.th.supcom.hlwyy.im.data.db.entity;

import androidx.room.ColumnInfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 最近会话查询结果（SingleChatDao.getRecentSession）：每个会话最新的一条消息及该会话的未读消息数。
 * 不是数据库表，字段与single_chat表的列一致，另加查询算出的unread_count列。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SessionEntity extends SingleChatEntity {

    /**
     * 会话中接收方为当前账户且未读（read_flag = 0）的消息数
     */
    @ColumnInfo(name = "unread_count")
    private int unreadCount;

    /**
     * Room and Jackson both build the object through this no-argument constructor and then fill it
     * field by field.
     */
    public SessionEntity() {
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }
}
