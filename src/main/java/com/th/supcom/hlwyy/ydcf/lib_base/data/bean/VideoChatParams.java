/*
 * Holds video call session values as public fields; startTime, videoAppId and status are
 * primitives and read 0 when the JSON omits them, while the string fields stay null.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoChatParams implements Serializable {
    public String patientName;
    public String applyUserId;
    public long startTime;
    public String remainder;
    public String meetingId;
    public String meetingTitle;
    public String currentConsultId;
    public int videoAppId;

    public String liveAppId;
    public int status;

    public String liveApiKey;

    public String roomId;

    public String userId;

    public String streamId;

    public String userSig;

    public String userName;
}
