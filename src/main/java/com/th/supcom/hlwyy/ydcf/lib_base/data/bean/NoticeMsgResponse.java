/*
 * Jackson binds a notification list from JSON: a count plus messages, each with display text, a
 * read flag, a submit time, a business type and a click action that nests through an Android entry
 * down to patient, application, visit and area identifiers. Every class here has public fields
 * only and skips unknown JSON keys, so Jackson binds by field name with no accessors.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NoticeMsgResponse {

    public int totalCount;


    public List<NoticeMsg> data;

    /**
     * When the JSON lacks readFlag, the int stays 0, which the field's own comment marks as
     * unread; dateShow likewise falls back to false.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class NoticeMsg{
        /**
         * 消息id
         */
        public String id;
        /**
         *已读1 未读0
         */
        public int readFlag;
        /**
         * 消息体
         */
        public DisplayInfo display;
        /**
         * 消息显示日期
         */
        public boolean dateShow;
        /**
         * 时间
         */
        public Date submitTime;
        /**
         * 业务类型
         */
        public String bizType;
        /**
         * 点击后动作类型
         */
        public ClickAction clickAction;
    }
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DisplayInfo{
        /**
         * 消息标题
         */
        public String title;
        /**
         * 消息内容
         */
        public String content;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClickAction{
        /**
         * The only key read from the click action; keys for other platforms are dropped by
         * ignoreUnknown, and this field stays null when absent.
         */
        public Android android;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Android{
        /**
         * 跳转类型
         */
        public String actionType;
        /**
         * 跳转所需数据
         */
        public DataBean data;

    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class DataBean{

        /// <summary>
        /// 患者唯一ID
        /// </summary>
        public String patientId;
        /// <summary>
        /// 申请唯一id
        /// </summary>
        public String applyId;
        /// <summary>
        /// 就诊唯一ID
        /// </summary>
        public String patientVisitId;
        /// <summary>
        /// 区域代码
        /// </summary>
        public String areaCode;
    }
}
