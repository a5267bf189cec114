/*
 * Holds one group member's account, display name, avatar, role and pinyin code, plus a client-side
 * selected flag. getSection turns the pinyin code into the letter under which the member is
 * grouped. Because getSection is marked @JsonIgnore it is never written to JSON. selected has a
 * getter, so it is serialized.
 */
package com.th.supcom.hlwyy.im.http.response;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Locale;

/**
 * 群成员信息。随HcsGroupInfoResponseBody放进Intent，所以实现Serializable。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HcsGroupMemberInfo implements Serializable {

    /**
     * 用户账号
     */
    private String userName;

    /**
     * 群内显示名称
     */
    private String alias;

    /**
     * 头像地址
     */
    private String avatar;

    /**
     * 群内角色，Owner：群主；Admin：管理员；Member：普通成员
     */
    private String role;

    /**
     * 名称拼音码，首字母用于右侧字母索引和分组
     */
    private String pyCode;

    /**
     * 列表中是否已选中（客户端使用）
     */
    private boolean selected;

    /**
     * Jackson uses this empty constructor before filling the fields from JSON.
     */
    public HcsGroupMemberInfo() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getPyCode() {
        return pyCode;
    }

    public void setPyCode(String pyCode) {
        this.pyCode = pyCode;
    }

    /**
     * 所在分组（右侧字母索引）：拼音码首字母的大写，没有拼音码时为“#”。不进入JSON
     */
    @JsonIgnore
    public String getSection() {
        // Both null and empty codes fall into "#", so members without a code end up in one shared
        // section.
        if (TextUtils.isEmpty(pyCode)) {
            return "#";
        }
        // Takes only the first character, for example "zhangsan" gives "Z" and "li" gives "L"; a
        // digit such as "3abc" stays "3". Locale.ROOT keeps "i" turning into plain "I" on any
        // device locale.
        return String.valueOf(pyCode.charAt(0)).toUpperCase(Locale.ROOT);
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * Changes only local state; the new value is sent only if this object is serialized again.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
