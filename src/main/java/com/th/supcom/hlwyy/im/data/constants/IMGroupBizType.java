/*
 * Holds business-type codes for multi-person chats: a personal named group and a remote
 * consultation group.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMGroupBizType {


    /**
     * 个人群名类型 多人聊天专用
     */
    public static final String HZ = "HZ";

    /**
     * 远程会诊群聊天标识 多人聊天专用
     */
    public static final String RM_HZ = "RM_HZ";


}
