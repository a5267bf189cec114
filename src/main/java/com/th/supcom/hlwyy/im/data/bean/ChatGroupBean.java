/*
 * Holds a chat group's type, current member count, name and URL, all as public strings; Jackson
 * skips unknown JSON fields when binding it.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatGroupBean {


    /**
     * 聊天组类型
     */
    public String groupType;

    /**
     * 聊天群 当前人数
     */
    public String count;

    /**
     * 群名称
     */
    public String groupName;

    /**
     * 群url
     */
    public String groupUrl;
}
