/*
 * Jackson-bound payload for a kick-out notice, holding a status string and a terminal id; unknown
 * JSON fields are skipped.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.message.payload;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AccountKickOutPayload implements Serializable {

    /**
     * Value the status field is compared against.
     */
    public static final String DOC_APP_TOKEN_UNAUTHORIZED = "DOC_APP_TOKEN_UNAUTHORIZED";

    /**
     * 默认返回：DOC_APP_TOKEN_UNAUTHORIZED
     */
    public String status;

    /**
     * 终端Id
     */
    public String terminalId;
}
