package com.th.supcom.hlwyy.im.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

/**
 * Room数据库映射表ChatSessionEntity类的数据库操作方法Dao类
 */
@Dao
public interface ChatSessionDao {

    /**
     * 插入或更新ChatSessionEntity实体的单个数据至数据库中（主键session_id相同时替换）
     *
     * @param chatSessionEntity 插入ChatSessionEntity实体的数据
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdateChatSessionEntity(ChatSessionEntity chatSessionEntity);

    /**
     * 插入或更新ChatSessionEntity实体的数据集合至数据库中
     *
     * @param chatSessionEntity 插入ChatSessionEntity实体的数据集合
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Completable insertOrUpdateChatSessionEntities(List<ChatSessionEntity> chatSessionEntity);

    /**
     * 按主键session_id删除ChatSessionEntity实体的数据
     *
     * @param chatSessionEntity 需要删除的ChatSessionEntity实体
     */
    @Delete
    void deleteChatSessionEntities(ChatSessionEntity... chatSessionEntity);

    /**
     * 删除所有的ChatSessionEntity实体的数据
     */
    @Query("DELETE FROM chat_session")
    void deleteAllChatSessionEntities();

    /**
     * 查询当前登录账户的所有会话，按最后一条消息的发送时间倒序
     *
     * @param loginAccount 当前登录账户
     * @return 会话数据集合
     */
    @Query("SELECT * FROM chat_session WHERE login_account_local = (:loginAccount) ORDER BY msg_send_time_local DESC")
    Single<List<ChatSessionEntity>> getAllChatSessionEntitiesByLoginAccount(String loginAccount);

    /**
     * 按会话id查询会话，不存在时通过onError发出EmptyResultSetException
     *
     * @param sessionId 会话id
     * @return 会话数据
     */
    @Query("SELECT * FROM chat_session WHERE session_id = (:sessionId)")
    Single<ChatSessionEntity> getChatSessionEntityBySessionId(String sessionId);

    /**
     * 同步查询第一条会话，表为空时返回null
     */
    @Query("SELECT * FROM chat_session LIMIT 1")
    ChatSessionEntity getFirstChatSessionEntity();
}
