/*
 * Defines logging tags for general IM, database and chat-list output; ChatDatabase logs with
 * IM_DB_LOG_TAG.
 */
package com.th.supcom.hlwyy.im.data.constants;

public class IMTAGConstants {


    public static final String IM_LOG_TAG = "IM_LOG_TAG";

    public static final String IM_DB_LOG_TAG = "IM_DB_LOG_TAG";

    public static final String IM_CHAT_LIST_LOG_TAG = "IM_CHAT_LIST_LOG_TAG";

}
