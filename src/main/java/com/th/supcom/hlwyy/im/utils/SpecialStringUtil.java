/*
 * Returns a random UUID as 32 hex characters with the hyphens removed, and logs each generated
 * value under the IM tag.
 */
package com.th.supcom.hlwyy.im.utils;

import com.xuexiang.xutil.common.logger.Logger;

import java.util.UUID;

/**
 * <pre>
 *      desc   : 特殊字符工具类
 * </pre>
 */
public class SpecialStringUtil {

    /**
     * UUID
     */
    public static String getUUID() {
        UUID uuid = UUID.randomUUID();
        String string = uuid.toString().trim();
        string = string.replaceAll("-", "");
        Logger.dTag("IM_LOG_TAG", "-------sendC2CTextMessage--------->" + "uuid = " + string);
        return string;
    }
}
