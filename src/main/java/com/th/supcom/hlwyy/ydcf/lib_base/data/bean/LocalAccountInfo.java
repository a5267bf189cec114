/*
 * Stores a signed-in account locally: login name, token with its creation and expiry times,
 * department, area, organization, roles, studios and login preferences. Two accounts are equal
 * when both have the same non-null phoneNumber, and the hash also comes from that number, so
 * hashed collections match accounts by phone. compareTo puts newer tokens first.
 */
package com.th.supcom.hlwyy.ydcf.lib_base.data.bean;

import java.io.Serializable;
import java.util.List;

public class LocalAccountInfo implements Serializable, Comparable<LocalAccountInfo> {

    public String userName;
    public String realName;
    public String userAvatar;
    public String token;
    public Long tokenExpiredTime;
    public Long tokenCreatedTime;
    public String password;
    public String secretKey;
    /**
     * These three start as empty strings, not null, so they can be shown or concatenated before
     * they are filled.
     */
    public String deptCode ="";
    public String deptName ="";
    public String workPostName ="";
    public String areaCode;
    public String areaName;
    public String orgCode;
    public String orgName;
    public String uniUserId;
    public String roleNos;
    public List<DeptListBean> deptList;
    public String phoneNumber;

    public String appId;
    public List<String> roleNames;
    public String workProfessional;
    public String workProfessionalName ="";
    public String kickOutStrategy;  // 挤下线策略（1-单端登录 2-同类型单端登录 3-多端登录）

    // 是否开启指纹登录
    public boolean fingerprintLoginFlag;
    // 是否开启自动登录
    public boolean autoLoginFlag;

    private List<StudioBean> studios;
    private StudioBean currentStudio;

    public LocalAccountInfo() {
    }

    public LocalAccountInfo(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public int compareTo(LocalAccountInfo accountInfo) {
        // An account without tokenCreatedTime returns -1 and so sorts ahead of the other.
        if (tokenCreatedTime == null) {
            return -1;
        } else {
            if (accountInfo == null || accountInfo.tokenCreatedTime == null) {
                return 1;
            } else {
                // Returns -1 when this token is newer, so an ascending sort lists the newest
                // first: 200 against 100 gives -1, and 100 against 200 gives 1.
                return tokenCreatedTime <= accountInfo.tokenCreatedTime ? 1: -1;
            }
        }
    }

    public List<StudioBean> getStudios() {
        return studios;
    }

    public void setStudios(List<StudioBean> studios) {
        this.studios = studios;
    }

    public StudioBean getCurrentStudio() {
        return currentStudio;
    }

    public void setCurrentStudio(StudioBean currentStudio) {
        this.currentStudio = currentStudio;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LocalAccountInfo) {
            String objPhoneNumber = ((LocalAccountInfo) obj).phoneNumber;
            return objPhoneNumber != null && phoneNumber != null && objPhoneNumber.equals(phoneNumber);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // String.valueOf turns a null phoneNumber into the text "null", so computing the hash does
        // not throw.
        return String.valueOf(phoneNumber).hashCode();
    }
}
