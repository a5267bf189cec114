/*
 * Declares synchronous Room reads and writes on the user table, including a substring search and a
 * lookup of the first user by id.
 */
package com.th.supcom.hlwyy.im.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.th.supcom.hlwyy.im.data.db.entity.UserEntity;

import java.util.List;

/**
 * Room数据库映射表UserEntity类的数据库操作方法Dao类
 */
@Dao
public interface UserDao {

    @Query("SELECT * FROM user")
    List<UserEntity> getAllUsers();

    /**
     * Despite its name, this matches searchText as a substring of account, user_name or domain. A
     * null searchText makes every LIKE pattern NULL, so no rows come back.
     */
    @Query("SELECT * FROM user WHERE account LIKE '%' || :searchText || '%' OR user_name LIKE '%' || :searchText || '%' OR domain LIKE '%' || :searchText || '%'" )
    List<UserEntity> getUserById(String searchText);

    /**
     * Uses the default ABORT conflict strategy, so inserting a duplicate primary key throws.
     */
    @Insert
    void insert(UserEntity user);

    @Delete
    void delete(UserEntity... user);

    @Delete
    void deleteAll(List<UserEntity> user);

    @Query("DELETE FROM user")
    void deleteAllUserEntity();

    /**
     * Lowest id first; returns null when the table is empty.
     */
    @Query("SELECT * FROM user ORDER BY id LIMIT 1")
    UserEntity getFirstUserEntity();

    @Update
    void updateUser(UserEntity user);
}
