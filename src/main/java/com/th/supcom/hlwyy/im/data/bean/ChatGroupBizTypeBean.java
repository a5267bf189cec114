/*
 * A filter tag that pairs a display name with a code. Jackson fills it through the no-argument
 * constructor and the setters, ignoring unknown JSON properties, while the two-argument
 * constructor builds tags in code.
 */
package com.th.supcom.hlwyy.im.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 群组业务类型，作为会话列表顶部的筛选标签。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatGroupBizTypeBean {

    /**
     * 业务类型名称（标签文字）
     */
    private String name;

    /**
     * 业务类型编码，与消息的groupBizType比较
     */
    private String code;

    public ChatGroupBizTypeBean() {
    }

    public ChatGroupBizTypeBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
