/*
 * Defines string keys for data handed between IM screens. They cover clicking the user in the
 * single-chat header, the photo browser's index, data and thumbnail data, video info, externally
 * shared files with their business type, display and custom data, group id, name and info,
 * permission to add group members, and editing managers, owner and membership. Each value repeats
 * its constant's name exactly, so sender and receiver match only when both use the same constant.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMActivityIntentConstants {

    /**
     *单聊页面 顶部操作 点击头像参数用户参数
     */
    public static final String SINGLE_CHAT_LIFT_USER_INFO = "SINGLE_CHAT_LIFT_USER_INFO";

    public static final String CHAT_PHOTO_BROWSER_INDEX = "CHAT_PHOTO_BROWSER_INDEX";

    public static final String CHAT_PHOTO_BROWSER_DATA = "CHAT_PHOTO_BROWSER_DATA";

    /**
     * Thumbnail data has its own key, separate from CHAT_PHOTO_BROWSER_DATA, so both can be passed
     * together.
     */
    public static final String CHAT_PHOTO_THUMBNAIL_BROWSER_DATA = "CHAT_PHOTO_THUMBNAIL_BROWSER_DATA";

    public static final String CHAT_VIDEO_INFO = "CHAT_VIDEO_INFO";
    /**
     * 外部分享文件
     */
    public static final String IM_SHARE_EXTERNAL_FILE = "IM_SHARE_EXTERNAL_FILE";

    /**
     * 外部分享biz类型
     */
    public static final String IM_SHARE_BIZ_TYPE = "IM_SHARE_BIZ_TYPE";

    /**
     * 外部分享展示数据
     */
    public static final String IM_SHARE_DISPLAY = "IM_SHARE_DISPLAY";

    /**
     * 外部分享自定义数据
     */
    public static final String IM_SHARE_CUSTOM_DATA = "IM_SHARE_CUSTOM_DATA";


    /**
     * IM群组id
     */
    public static final String IM_CHAT_GROUP_ID = "IM_CHAT_GROUP_ID";

    /**
     * IM群组名称
     */
    public static final String IM_CHAT_GROUP_NAME = "IM_CHAT_GROUP_NAME";

    /**
     * IM群组消息
     */
    public static final String IM_CHAT_GROUP_INFO = "IM_CHAT_GROUP_INFO";

    /**
     * IM群聊用户选择
     */
    public static final String IM_CAN_ADD_GROUP_MEMBER = "IM_CAN_ADD_GROUP_MEMBER";


    public static final String EDIT_GROUP_MANAGER = "EDIT_GROUP_MANAGER";


    public static final String SELECT_GROUP_OWNER = "SELECT_GROUP_OWNER";


    /**
     * 添加群成员
     */
    public static final String ADD_GROUP_MEMBER = "ADD_GROUP_MEMBER";


    /**
     * 移除群成员
     */
    public static final String REMOVE_GROUP_MEMBER = "REMOVE_GROUP_MEMBER";


    public static final String IM_CAN_REQUEST_MESSAGE_REMOTE_DATA = "IM_CAN_REQUEST_MESSAGE_REMOTE_DATA";


}
