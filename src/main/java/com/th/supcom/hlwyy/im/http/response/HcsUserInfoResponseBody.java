/*
 * Jackson fills this object with one user's account, real name, avatar, two title fields and three
 * contact fields, and ignores unknown keys. It is Serializable so it can travel in an Intent,
 * which requires every field to be serializable; all fields here are Strings. Any field the
 * response omits stays null. Getters and setters return and store values unchanged.
 */
package com.th.supcom.hlwyy.im.http.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 用户信息。作为单聊对方信息放进Intent，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HcsUserInfoResponseBody implements Serializable {

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 真实姓名
     */
    private String realName;

    /**
     * 头像地址
     */
    private String avatar;

    /**
     * 职称1
     */
    private String title1;

    /**
     * 职称2
     */
    private String title2;

    /**
     * 手机号
     */
    private String phoneNumber;

    /**
     * 办公电话
     */
    private String workPhoneNumber;

    /**
     * 邮箱
     */
    private String email;

    /**
     * Needed by Jackson to build the object before it sets the fields.
     */
    public HcsUserInfoResponseBody() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTitle1() {
        return title1;
    }

    /**
     * title1 and title2 are kept apart; nothing here merges them or prefers one over the other.
     */
    public void setTitle1(String title1) {
        this.title1 = title1;
    }

    public String getTitle2() {
        return title2;
    }

    public void setTitle2(String title2) {
        this.title2 = title2;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * Stored as text, so leading zeros and symbols such as + are kept unchanged.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getWorkPhoneNumber() {
        return workPhoneNumber;
    }

    public void setWorkPhoneNumber(String workPhoneNumber) {
        this.workPhoneNumber = workPhoneNumber;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
