/*
 * Derives a stable session id as a lowercase MD5 hex string. The input is the two participant ids
 * joined with "@" for one-to-one chats, or the group id for group chats. When a required id is
 * null or empty, the empty string is returned.
 */
package com.th.supcom.hlwyy.im.utils;

import android.text.TextUtils;

import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.security.EncryptUtils;

public class SessionUtil {

    /**
     * 获取会话id
     *
     * @param fromId  发送方id
     * @param toId    收到方id
     * @param groupId 群聊id
     * @param isC2C   是否为C2C
     * @return sessionId
     */
    public static String getSessionId(String fromId, String toId, String groupId, boolean isC2C) {
        String sessionId = "";
        if (isC2C) {
            if (!TextUtils.isEmpty(fromId) && !TextUtils.isEmpty(toId)) {
                // Ordering the two ids lexicographically lets both sides get the same id. For
                // example, from "b" to "a" and from "a" to "b" both hash "a@b".
                if (fromId.compareTo(toId) <= 0) {
                    Logger.dTag("IM_LOG_TAG", "--------getSessionId(单聊)--------->" + " 小于等于 = " + String.format("%s@%s", fromId, toId));
                    sessionId = EncryptUtils.encryptMD5ToString(String.format("%s@%s", fromId, toId)).toLowerCase();
                } else {
                    Logger.dTag("IM_LOG_TAG", "--------getSessionId(单聊)--------->" + " 大于 = " + String.format("%s@%s", toId, fromId));
                    sessionId = EncryptUtils.encryptMD5ToString(String.format("%s@%s", toId, fromId)).toLowerCase();
                }
            }
        } else {
            // The group branch ignores fromId and toId and hashes only the group id.
            if (!TextUtils.isEmpty(groupId)) {
                sessionId = EncryptUtils.encryptMD5ToString(groupId).toLowerCase();
                Logger.dTag("IM_LOG_TAG", "--------getSessionId(群聊)--------->" + " sessionId = " + sessionId);
            }
        }
        return sessionId;
    }
}
