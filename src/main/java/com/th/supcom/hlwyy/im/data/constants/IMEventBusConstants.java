/*
 * Defines the string keys that tag event-bus messages in the IM module. They cover new messages,
 * message updates and unread counts, group creation, deletion, exit, dismissal, member kicks and
 * member or manager changes, group info updates, shared messages, local session refresh, and
 * requests to open screening reports, visit history or consultation details. Each value equals its
 * constant name, so a publisher and a subscriber meet only on identical text.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMEventBusConstants {



    /**
     * 新消息
     */
    public static final String KEY_NEW_MESSAGE = "KEY_NEW_MESSAGE";

    /**
     * 更新未读信号
     */
    public static final String KEY_UPDATE_CHAT_UNREAD_COUNT = "KEY_UPDATE_CHAT_UNREAD_COUNT";

    /**
     * 更新消息
     */
    public static final String KEY_UPDATE_MESSAGE = "KEY_UPDATE_MESSAGE";

    /**
     * 创建群聊
     */
    public static final String KEY_CREATE_GROUP = "KEY_CREATE_GROUP";

    /**
     * 删除群聊
     */
    public static final String KEY_DELETE_GROUP = "KEY_DELETE_GROUP";

    /**
     * 退出群聊
     */
    public static final String KEY_EXIT_GROUP = "KEY_EXIT_GROUP";

    /**
     * 添加群管理员
     */
    public static final String KEY_ADD_GROUP_MANAGER = "KEY_ADD_GROUP_MANAGER";


    /**
     * 添加群成员
     */
    public static final String KEY_ADD_GROUP_MEMBER = "KEY_ADD_GROUP_MEMBER";

    /**
     * 更新群聊详情
     */
    public static final String KEY_UPDATE_GROUP_INFO = "KEY_UPDATE_GROUP_INFO";

    /**
     * 群成员被踢
     */
    public static final String KEY_GROUP_MEMBER_KICKED = "KEY_GROUP_MEMBER_KICKED";

    /**
     * 群聊被解散
     */
    public static final String KEY_GROUP_DISMISSED = "KEY_GROUP_DISMISSED";

    /**
     * 群成员更改
     */
    public static final String KEY_GROUP_UPDATE_MEMBER = "KEY_GROUP_UPDATE_MEMBER";

    /**
     * 分享消息
     */
    public static final String KEY_SHARE_MESSAGE = "KEY_SHARE_MESSAGE";

    public static final String KEY_UPDATE_LOCAL_SESSION = "KEY_UPDATE_LOCAL_SESSION";


    @Deprecated()
    public static final String KEY_OPEN_RM_CONSULTATION_GROUP_CHAT = "KEY_OPEN_RM_CONSULTATION_GROUP_CHAT";

    /**
     * 通过workOrderId 打开筛查报告
     */
    public static final String KEY_CHAT_OPEN_TEMP_REPORT = "KEY_CHAT_OPEN_TEMP_REPORT";


    /**
     * 打开会诊详情
     */
    public static final String KEY_OPEN_CONSULTATION_DETAIL = "KEY_OPEN_CONSULTATION_DETAIL";

    /**
     * 通过workOrderId 打开就诊记录
     */
    @Deprecated()
    public static final String KEY_CHAT_OPEN_VISIT_HISTORY = "KEY_CHAT_OPEN_VISIT_HISTORY";
}
