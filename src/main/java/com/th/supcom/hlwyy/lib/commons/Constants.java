/*
 * Defines the fixed strings used as event names, such as HTTP callback, confirm, cancel,
 * mini-program opening, in-app sharing, video chat and window refresh, load-more and resume, plus
 * data keys for lists of URLs. Senders and listeners compare these values as exact strings, so
 * changing a value here breaks any code that still uses the old text.
 */
package com.th.supcom.hlwyy.lib.commons;

public class Constants {

    public static class HlwyyPlusEvent {
        /**
         * 系统HTTP请求数据回调事件
         */
        public static final String EVENT_HTTP_CALLBACK = "SYS_HTTP_CALLBACK";
        /**
         * 确认执行事件
         */
        public static final String EVENT_UI_CONFIRM = "UI_CONFIRM";
        /**
         * 取消执行事件
         */
        public static final String EVENT_UI_CANCEL = "UI_CANCEL";
        /**
         * 打开小程序事件
         */
        public static final String EVENT_UI_OPEN_MINI_PROGRAM = "UI_OPEN_MINI_PROGRAM";
        /**
         * 应用内分享
         */
        public static final String EVENT_SHARE_IN_APP = "SHARE_IN_APP";
        /**
         * 调用视频会诊事件
         */
        public static final String EVENT_VIDEO_CHAT = "VIDEO_CHAT";

        /**
         * 系统窗口页刷新
         */
        public static final String EVENT_WINDOW_REFRESH = "SYS_WINDOW_REFRESH";

        /* 以下是数据key */
        public static final String DATA_KEY_EXAMPLE_URL_LIST = "EXAMPLE-URL_LIST";
        /**
         * Key spellings mix hyphens and underscores, as in TRACKER-URL_LIST, and must be kept
         * character for character for lookups to match.
         */
        public static final String DATA_KEY_PAGE_URL_LIST = "PAGE-URL-LIST";
        public static final String DATA_KEY_GATEWAY_URL_LIST = "GATEWAY-URL-LIST";
        public static final String DATA_KEY_TRACKER_URL_LIST = "TRACKER-URL_LIST";
        /**
         * 远程小程序页面地址key
         */
        public static final String DATA_KEY_RM_PAGE_URL_LIST = "RM_PAGE_URL_LIST";

        /**
         * 系统窗口页加载更多
         */
        public static final String EVENT_WINDOW_LOAD_MORE = "SYS_WINDOW_LOAD_MORE";

        /**
         * 系统窗口页恢复
         */
        public static final String EVENT_WINDOW_RESUME = "SYS_WINDOW_RESUME";
    }
}
