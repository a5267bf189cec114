/*
 * Serializable bean for one crash record, with public fields that callers read and write directly.
 * Jackson skips unknown JSON properties instead of failing on them.
 */
package com.th.supcom.hlwyy.lib.crash;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

/**
 * 一条崩溃日志
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CrashInfo implements Serializable {
    public String idFromClient;
    public String appId;
    public int appVersion;
    public String appVersionName;
    public String terminalId;
    public String terminalType;
    public String terminalModel;
    public String osVersion;
    public String ip;
    public String loginName;
    public Date crashTime;
    public String error;
    public String ext;

    @Override
    public String toString() {
        // Shows only the client id, app id, version name, terminal model and crash time. The error
        // text, login, IP and OS fields are left out of the string.
        return "CrashInfo{" + idFromClient + ", " + appId + " " + appVersionName + ", " + terminalModel + ", " + crashTime + "}";
    }
}
