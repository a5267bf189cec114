/*
 * Holds the IM account data the server returns: user name, SDK app id, status, user signature,
 * status time, a key for download encryption, and a list of group business types. When Jackson
 * reads it, JSON fields with no matching property are skipped, so extra server fields do not break
 * parsing. Otherwise it is a plain bean with one getter and one setter per field.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.th.supcom.hlwyy.im.data.bean.ChatGroupBizTypeBean;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IMAccountInfoResponseBody {
    //用户名
    private String userName;

    //app id
    private int imSdkAppId;

    //当前IM状态，UNKNOWN：未知，但这种状态不存入数据库，默认是未登录；LOGOUT未登录；LOGIN已登录；LOGOFF登出中；KICKOUT被踢；TUIKITUNINIT未初始化化；
    private String status;

    //腾讯云用户密钥
    private String userSig;
    /**
     * This is a boxed Long, so it stays null when the reply leaves it out. imSdkAppId is a
     * primitive int and falls back to 0 instead.
     */
    private Long statusTime;

    //hcs版权密钥,用于下载加解密
    private String hcsSecretKey;

    private List<ChatGroupBizTypeBean> bizTypes;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getImSdkAppId() {
        return imSdkAppId;
    }

    public void setImSdkAppId(int imSdkAppId) {
        this.imSdkAppId = imSdkAppId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public Long getStatusTime() {
        return statusTime;
    }

    public void setStatusTime(Long statusTime) {
        this.statusTime = statusTime;
    }

    public String getHcsSecretKey() {
        return hcsSecretKey;
    }

    public void setHcsSecretKey(String hcsSecretKey) {
        this.hcsSecretKey = hcsSecretKey;
    }

    public List<ChatGroupBizTypeBean> getBizTypes() {
        return bizTypes;
    }

    public void setBizTypes(List<ChatGroupBizTypeBean> bizTypes) {
        this.bizTypes = bizTypes;
    }
}
