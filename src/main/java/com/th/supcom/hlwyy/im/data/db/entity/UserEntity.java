/*
 * Maps the Room table user. The non-null string id is the primary key, and the four other columns
 * are nullable strings that are read and written only through the getters and setters.
 */
package com.th.supcom.hlwyy.im.data.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 用户实体类（Room数据库表user，数据库测试页面使用）
 */
@Entity(tableName = "user")
public class UserEntity {

    /**
     * 用户id（主键）
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id;
    /**
     * 用户账号
     */
    @ColumnInfo(name = "account")
    private String account;
    /**
     * 用户名称
     */
    @ColumnInfo(name = "user_name")
    private String userName;
    /**
     * 所属域
     */
    @ColumnInfo(name = "domain")
    private String domain;
    /**
     * 性别
     */
    @ColumnInfo(name = "sex")
    private String sex;

    /**
     * Room creates rows through this constructor and then sets every column through the setters.
     */
    public UserEntity() {
    }

    @Ignore
    public UserEntity(@NonNull String id, String account, String sex) {
        this.id = id;
        this.account = account;
        this.sex = sex;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
