/*
 * Describes one logged-in device as parsed from a response. The public id field is bound by
 * Jackson's default field visibility, while the five private fields go through their getters and
 * setters. loginType and loginStatus arrive as raw strings and are not checked here against the
 * listed values.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 已登录设备
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceBody {

    /**
     * 设备id，删除设备时使用。调用方直接读取该公有字段。
     */
    public String id;

    private String loginStatus; // 登录状态：LOGINED 已登录
    private String terminalModel; // 设备型号
    /**
     * Stored as received; an unlisted value is kept as is, not rejected.
     */
    private String loginType; // 登录方式：APP_SCAN、ZFB_APP、WX_APP、FACE_DETECTOR、PASSWORD、FINGER_PRINT、AUTO、SMS_CODE
    private String loginRegion; // 登录地区
    /**
     * Boxed Long, so a missing time reads as null rather than 0.
     */
    private Long loginTime; // 登录时间

    public String getLoginStatus() {
        return loginStatus;
    }

    public void setLoginStatus(String loginStatus) {
        this.loginStatus = loginStatus;
    }

    public String getTerminalModel() {
        return terminalModel;
    }

    public void setTerminalModel(String terminalModel) {
        this.terminalModel = terminalModel;
    }

    public String getLoginType() {
        return loginType;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public String getLoginRegion() {
        return loginRegion;
    }

    public void setLoginRegion(String loginRegion) {
        this.loginRegion = loginRegion;
    }

    public Long getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(Long loginTime) {
        this.loginTime = loginTime;
    }
}
