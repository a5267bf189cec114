/*
 * Declares the Room reads and writes for the single_chat table. Most calls return RxJava Singles
 * or Completables, so their work runs on subscription. The two deletes and the newest-row lookup
 * run synchronously on the caller's thread.
 */
package com.th.supcom.hlwyy.im.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.th.supcom.hlwyy.im.data.db.entity.SessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room数据库映射表SingleChatEntity类的数据库操作方法Dao类
 */
@Dao
public interface SingleChatDao {
    /**
     * 查询所有的SingleChatEntity实体的数据集合
     *
     * @return 所有的SingleChatEntity实体的数据集合
     */
    @Query("SELECT * FROM single_chat")
    Single<List<SingleChatEntity>> getAllSingleChatEntities();

    /**
     * 插入SingleChatEntity实体的数据集合至数据库中
     *
     * @param singleChatEntities 插入SingleChatEntity实体的数据集合
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdateSingleChatEntities(List<SingleChatEntity> singleChatEntities);

    /**
     * 插入SingleChatEntity实体的单个数据至数据库中
     *
     * @param singleChatEntity 插入SingleChatEntity实体的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdateSingleChatEntity(SingleChatEntity singleChatEntity);


    /**
     * Finds one message by its mid; with no match the Single signals an error rather than emitting
     * null.
     */
    @Query("SELECT * FROM single_chat WHERE mid = (:msgMid)")
    Single<SingleChatEntity> getSingleChatEntityByMsgId(String msgMid);

    /**
     * 删除所有的SingleChatEntity实体的数据
     */
    @Query("DELETE FROM single_chat")
    void deleteAllSingleChatEntities();

    /**
     * Deletes rows matching each passed entity's primary key in one call; no arguments delete
     * nothing.
     */
    @Delete
    void deleteSingleChatEntities(SingleChatEntity... singleChatEntities);

    /**
     * All messages of one session, newest send_time first.
     */
    @Query("SELECT * FROM single_chat WHERE session_id = (:sessionId) ORDER BY send_time DESC")
    Single<List<SingleChatEntity>> getSingleChatEntitiesBySessionId(String sessionId);

    /**
     * Matches the conversation in both directions between the two users, so swapping sender and
     * receiver gives the same rows. GROUP BY session_id leaves one row per session.
     */
    @Query("SELECT * FROM single_chat WHERE (from_user = :sender AND to_user = :receiver) OR (from_user = :receiver AND to_user = :sender) GROUP BY session_id ORDER BY send_time DESC")
    Single<List<SingleChatEntity>> getSingleChatEntitiesBySenderReceiver(String sender, String receiver);

    @Query("SELECT sessionId, mid, fromUser, toUser, sessionUserName, sessionHead, sessionMsg, msgType, isRead, MAX(MAX(sendTime), sendTimeLocal) as sendTime, sendTimeLocal, sendStatus, isRevoke, msgExt, certainImg, laterImg, isRead  FROM single_chat WHERE loginAccountLocal = (:loginAccount) GROUP BY sessionId ORDER BY sendTime DESC")
    Single<List<SessionEntity>> getRecentSession(String loginAccount);

    /**
     * The newest message by send_time; Room returns null when the table is empty.
     */
    @Query("SELECT * FROM single_chat ORDER BY send_time DESC LIMIT 1")
    SingleChatEntity getFirstSingleChatEntity();
}
