/*
 * Implements ChatSessionDao against the chat_session table through one RoomDatabase handle that
 * every method shares. The constructor builds three write statements: an INSERT OR REPLACE that
 * binds all fourteen columns of a ChatSessionEntity, a DELETE keyed by session_id, and a statement
 * that clears the table. The two upserts return lazy RxJava Completables and the two keyed lookups
 * return Singles, so their SQL runs only when subscribed. The delete methods and
 * getFirstChatSessionEntity run at once on the caller's thread. Every write is wrapped in a
 * transaction, and every read maps cursor columns back to an entity by name, turning SQL NULL into
 * null for string fields.
 */
package com.th.supcom.hlwyy.im.data.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.EmptyResultSetException;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ChatSessionDao_Impl implements ChatSessionDao {
  /**
   * Shared by every method: each write opens and closes its own transaction on it, and each read
   * queries through it.
   */
  private final RoomDatabase __db;

  /**
   * Because of OR REPLACE, inserting an entity that collides with an existing row's primary or
   * unique key deletes that row and writes the new one instead of failing.
   */
  private final EntityInsertionAdapter<ChatSessionEntity> __insertionAdapterOfChatSessionEntity;

  /**
   * Deletes one row per entity, matched only on session_id; the entity's other fields play no part
   * in the delete.
   */
  private final EntityDeletionOrUpdateAdapter<ChatSessionEntity> __deletionAdapterOfChatSessionEntity;

  /**
   * One DELETE-all statement reused across calls; each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChatSessionEntities;

  /**
   * The three statement holders are created once per DAO instance and reused by every call made
   * through it.
   */
  public ChatSessionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatSessionEntity = new EntityInsertionAdapter<ChatSessionEntity>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 14 that bind() uses, so adding
        // or moving a column means changing both together.
        return "INSERT OR REPLACE INTO `chat_session` (`session_id`,`talk_id`,`talk_name`,`talk_avatar`,`from_user`,`to_user`,`type`,`group_id`,`top_flag`,`last_message`,`unread_count`,`top_modified_time`,`msg_send_time_local`,`login_account_local`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSessionEntity value) {
        // Each String field is bound as SQL NULL when it is null, instead of passing null to
        // bindString. The int and long fields (type, top_flag, unread_count and the two times) are
        // bound directly with bindLong and need no check.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
        if (value.getTalkId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTalkId());
        }
        if (value.getTalkName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTalkName());
        }
        if (value.getTalkAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTalkAvatar());
        }
        if (value.getFromUser() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getFromUser());
        }
        if (value.getToUser() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getToUser());
        }
        stmt.bindLong(7, value.getType());
        if (value.getGroupId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupId());
        }
        stmt.bindLong(9, value.getTopFlag());
        if (value.getLastMessageJson() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getLastMessageJson());
        }
        stmt.bindLong(11, value.getUnReadCount());
        // The entity's modifiedTime is stored in the top_modified_time column, and the read paths
        // map it back the same way.
        stmt.bindLong(12, value.getModifiedTime());
        stmt.bindLong(13, value.getMsgSendTimeLocal());
        if (value.getLoginAccountLocal() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLoginAccountLocal());
        }
      }
    };
    this.__deletionAdapterOfChatSessionEntity = new EntityDeletionOrUpdateAdapter<ChatSessionEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chat_session` WHERE `session_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChatSessionEntity value) {
        // A null session id binds NULL, and since session_id = NULL is never true in SQL, such an
        // entity deletes nothing.
        if (value.getSessionId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getSessionId());
        }
      }
    };
    // Clears every row of chat_session regardless of login account.
    this.__preparedStmtOfDeleteAllChatSessionEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat_session";
        return _query;
      }
    };
  }

  /**
   * Nothing runs until the Completable is subscribed. The insert then executes on the subscribing
   * thread, and the Completable either completes or signals the thrown exception as an error.
   */
  @Override
  public Completable insertOrUpdateChatSessionEntity(final ChatSessionEntity chatSessionEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // setTransactionSuccessful is reached only if the insert returns normally, so a failed
        // insert is rolled back when endTransaction runs in finally.
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatSessionEntity.insert(chatSessionEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The whole list is written inside one transaction, so either every row is stored or, on any
   * failure, none are. An empty list writes nothing and the Completable still completes.
   */
  @Override
  public Completable insertOrUpdateChatSessionEntities(
      final List<ChatSessionEntity> chatSessionEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChatSessionEntity.insert(chatSessionEntity);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public void deleteChatSessionEntities(final ChatSessionEntity... chatSessionEntity) {
    // Throws if called while a suspending transaction is active; otherwise it runs synchronously
    // on the caller's thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the keyed DELETE once for each vararg element inside this single transaction, so a
      // failure part way through undoes the earlier deletes. Zero arguments delete nothing.
      __deletionAdapterOfChatSessionEntity.handleMultiple(chatSessionEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllChatSessionEntities() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and given back in finally after
    // endTransaction, so the shared statement is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChatSessionEntities.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows returned here is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChatSessionEntities.release(_stmt);
    }
  }

  @Override
  public Single<List<ChatSessionEntity>> getAllChatSessionEntitiesByLoginAccount(
      final String loginAccount) {
    // Newest sessions come first, ordered by the locally kept send time.
    final String _sql = "SELECT * FROM chat_session WHERE login_account_local = (?) ORDER BY msg_send_time_local DESC";
    // Takes a pooled query sized for one argument. It is released in finalize below rather than
    // after the query, so the bound argument survives repeated runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound now, at call time, not at subscription. A null account binds NULL,
    // which matches no row, so the Single emits an empty list.
    if (loginAccount == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, loginAccount);
    }
    // RxRoom.createSingle runs the callable on subscription, and each subscription queries again
    // with the argument already bound.
    return RxRoom.createSingle(new Callable<List<ChatSessionEntity>>() {
      @Override
      public List<ChatSessionEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once before the loop, so the column order of
          // SELECT * does not matter. A missing column throws before any row is read.
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_id");
          final int _cursorIndexOfTalkName = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_name");
          final int _cursorIndexOfTalkAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_avatar");
          final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user");
          final int _cursorIndexOfToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "top_flag");
          final int _cursorIndexOfLastMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_modified_time");
          final int _cursorIndexOfMsgSendTimeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_send_time_local");
          final int _cursorIndexOfLoginAccountLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "login_account_local");
          // Sized to the row count; an empty table or an unknown account gives an empty list
          // rather than an error.
          final List<ChatSessionEntity> _result = new ArrayList<ChatSessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ChatSessionEntity _item;
            // A fresh entity for each row, filled field by field through setters.
            _item = new ChatSessionEntity();
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmpSessionId);
            final String _tmpTalkId;
            if (_cursor.isNull(_cursorIndexOfTalkId)) {
              _tmpTalkId = null;
            } else {
              _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
            }
            _item.setTalkId(_tmpTalkId);
            final String _tmpTalkName;
            if (_cursor.isNull(_cursorIndexOfTalkName)) {
              _tmpTalkName = null;
            } else {
              _tmpTalkName = _cursor.getString(_cursorIndexOfTalkName);
            }
            _item.setTalkName(_tmpTalkName);
            final String _tmpTalkAvatar;
            if (_cursor.isNull(_cursorIndexOfTalkAvatar)) {
              _tmpTalkAvatar = null;
            } else {
              _tmpTalkAvatar = _cursor.getString(_cursorIndexOfTalkAvatar);
            }
            _item.setTalkAvatar(_tmpTalkAvatar);
            final String _tmpFromUser;
            if (_cursor.isNull(_cursorIndexOfFromUser)) {
              _tmpFromUser = null;
            } else {
              _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
            }
            _item.setFromUser(_tmpFromUser);
            final String _tmpToUser;
            if (_cursor.isNull(_cursorIndexOfToUser)) {
              _tmpToUser = null;
            } else {
              _tmpToUser = _cursor.getString(_cursorIndexOfToUser);
            }
            _item.setToUser(_tmpToUser);
            // Primitive columns skip the null check and are read straight into the int setters.
            _item.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            _item.setTopFlag(_cursor.getInt(_cursorIndexOfTopFlag));
            final String _tmpLastMessageJson;
            if (_cursor.isNull(_cursorIndexOfLastMessageJson)) {
              _tmpLastMessageJson = null;
            } else {
              _tmpLastMessageJson = _cursor.getString(_cursorIndexOfLastMessageJson);
            }
            _item.setLastMessageJson(_tmpLastMessageJson);
            _item.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
            // top_modified_time goes back into modifiedTime, mirroring bind().
            _item.setModifiedTime(_cursor.getLong(_cursorIndexOfModifiedTime));
            _item.setMsgSendTimeLocal(_cursor.getLong(_cursorIndexOfMsgSendTimeLocal));
            final String _tmpLoginAccountLocal;
            if (_cursor.isNull(_cursorIndexOfLoginAccountLocal)) {
              _tmpLoginAccountLocal = null;
            } else {
              _tmpLoginAccountLocal = _cursor.getString(_cursorIndexOfLoginAccountLocal);
            }
            _item.setLoginAccountLocal(_tmpLoginAccountLocal);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including a mapping failure, which then reaches
          // the subscriber as an error.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Hands the pooled query back only when this callable is finalized, because each
        // subscription reuses the same bound statement.
        _statement.release();
      }
    });
  }

  @Override
  public Single<ChatSessionEntity> getChatSessionEntityBySessionId(final String sessionId) {
    // Looks up one session by its session_id, the same key the delete statement uses.
    final String _sql = "SELECT * FROM chat_session WHERE session_id = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sessionId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sessionId);
    }
    return RxRoom.createSingle(new Callable<ChatSessionEntity>() {
      @Override
      public ChatSessionEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_id");
          final int _cursorIndexOfTalkName = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_name");
          final int _cursorIndexOfTalkAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_avatar");
          final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user");
          final int _cursorIndexOfToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "top_flag");
          final int _cursorIndexOfLastMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message");
          final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_modified_time");
          final int _cursorIndexOfMsgSendTimeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_send_time_local");
          final int _cursorIndexOfLoginAccountLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "login_account_local");
          final ChatSessionEntity _result;
          // Only the first row is read. When there is none, _result stays null and the check below
          // turns that into an error.
          if(_cursor.moveToFirst()) {
            _result = new ChatSessionEntity();
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _result.setSessionId(_tmpSessionId);
            final String _tmpTalkId;
            if (_cursor.isNull(_cursorIndexOfTalkId)) {
              _tmpTalkId = null;
            } else {
              _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
            }
            _result.setTalkId(_tmpTalkId);
            final String _tmpTalkName;
            if (_cursor.isNull(_cursorIndexOfTalkName)) {
              _tmpTalkName = null;
            } else {
              _tmpTalkName = _cursor.getString(_cursorIndexOfTalkName);
            }
            _result.setTalkName(_tmpTalkName);
            final String _tmpTalkAvatar;
            if (_cursor.isNull(_cursorIndexOfTalkAvatar)) {
              _tmpTalkAvatar = null;
            } else {
              _tmpTalkAvatar = _cursor.getString(_cursorIndexOfTalkAvatar);
            }
            _result.setTalkAvatar(_tmpTalkAvatar);
            final String _tmpFromUser;
            if (_cursor.isNull(_cursorIndexOfFromUser)) {
              _tmpFromUser = null;
            } else {
              _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
            }
            _result.setFromUser(_tmpFromUser);
            final String _tmpToUser;
            if (_cursor.isNull(_cursorIndexOfToUser)) {
              _tmpToUser = null;
            } else {
              _tmpToUser = _cursor.getString(_cursorIndexOfToUser);
            }
            _result.setToUser(_tmpToUser);
            _result.setType(_cursor.getInt(_cursorIndexOfType));
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            _result.setTopFlag(_cursor.getInt(_cursorIndexOfTopFlag));
            final String _tmpLastMessageJson;
            if (_cursor.isNull(_cursorIndexOfLastMessageJson)) {
              _tmpLastMessageJson = null;
            } else {
              _tmpLastMessageJson = _cursor.getString(_cursorIndexOfLastMessageJson);
            }
            _result.setLastMessageJson(_tmpLastMessageJson);
            _result.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
            _result.setModifiedTime(_cursor.getLong(_cursorIndexOfModifiedTime));
            _result.setMsgSendTimeLocal(_cursor.getLong(_cursorIndexOfMsgSendTimeLocal));
            final String _tmpLoginAccountLocal;
            if (_cursor.isNull(_cursorIndexOfLoginAccountLocal)) {
              _tmpLoginAccountLocal = null;
            } else {
              _tmpLoginAccountLocal = _cursor.getString(_cursorIndexOfLoginAccountLocal);
            }
            _result.setLoginAccountLocal(_tmpLoginAccountLocal);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing session is reported as EmptyResultSetException
          // through onError. Its message carries the SQL, for example "Query returned empty result
          // set: SELECT * FROM chat_session WHERE session_id = (?)".
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public ChatSessionEntity getFirstChatSessionEntity() {
    // There is no ORDER BY, so which row comes back is left to SQLite. An empty table returns null
    // instead of throwing.
    final String _sql = "SELECT * FROM chat_session LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // A synchronous read on the caller's thread; it throws if a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfTalkId = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_id");
      final int _cursorIndexOfTalkName = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_name");
      final int _cursorIndexOfTalkAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "talk_avatar");
      final int _cursorIndexOfFromUser = CursorUtil.getColumnIndexOrThrow(_cursor, "from_user");
      final int _cursorIndexOfToUser = CursorUtil.getColumnIndexOrThrow(_cursor, "to_user");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfTopFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "top_flag");
      final int _cursorIndexOfLastMessageJson = CursorUtil.getColumnIndexOrThrow(_cursor, "last_message");
      final int _cursorIndexOfUnReadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
      final int _cursorIndexOfModifiedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "top_modified_time");
      final int _cursorIndexOfMsgSendTimeLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_send_time_local");
      final int _cursorIndexOfLoginAccountLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "login_account_local");
      final ChatSessionEntity _result;
      if(_cursor.moveToFirst()) {
        _result = new ChatSessionEntity();
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _result.setSessionId(_tmpSessionId);
        final String _tmpTalkId;
        if (_cursor.isNull(_cursorIndexOfTalkId)) {
          _tmpTalkId = null;
        } else {
          _tmpTalkId = _cursor.getString(_cursorIndexOfTalkId);
        }
        _result.setTalkId(_tmpTalkId);
        final String _tmpTalkName;
        if (_cursor.isNull(_cursorIndexOfTalkName)) {
          _tmpTalkName = null;
        } else {
          _tmpTalkName = _cursor.getString(_cursorIndexOfTalkName);
        }
        _result.setTalkName(_tmpTalkName);
        final String _tmpTalkAvatar;
        if (_cursor.isNull(_cursorIndexOfTalkAvatar)) {
          _tmpTalkAvatar = null;
        } else {
          _tmpTalkAvatar = _cursor.getString(_cursorIndexOfTalkAvatar);
        }
        _result.setTalkAvatar(_tmpTalkAvatar);
        final String _tmpFromUser;
        if (_cursor.isNull(_cursorIndexOfFromUser)) {
          _tmpFromUser = null;
        } else {
          _tmpFromUser = _cursor.getString(_cursorIndexOfFromUser);
        }
        _result.setFromUser(_tmpFromUser);
        final String _tmpToUser;
        if (_cursor.isNull(_cursorIndexOfToUser)) {
          _tmpToUser = null;
        } else {
          _tmpToUser = _cursor.getString(_cursorIndexOfToUser);
        }
        _result.setToUser(_tmpToUser);
        _result.setType(_cursor.getInt(_cursorIndexOfType));
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        _result.setTopFlag(_cursor.getInt(_cursorIndexOfTopFlag));
        final String _tmpLastMessageJson;
        if (_cursor.isNull(_cursorIndexOfLastMessageJson)) {
          _tmpLastMessageJson = null;
        } else {
          _tmpLastMessageJson = _cursor.getString(_cursorIndexOfLastMessageJson);
        }
        _result.setLastMessageJson(_tmpLastMessageJson);
        _result.setUnReadCount(_cursor.getInt(_cursorIndexOfUnReadCount));
        _result.setModifiedTime(_cursor.getLong(_cursorIndexOfModifiedTime));
        _result.setMsgSendTimeLocal(_cursor.getLong(_cursorIndexOfMsgSendTimeLocal));
        final String _tmpLoginAccountLocal;
        if (_cursor.isNull(_cursorIndexOfLoginAccountLocal)) {
          _tmpLoginAccountLocal = null;
        } else {
          _tmpLoginAccountLocal = _cursor.getString(_cursorIndexOfLoginAccountLocal);
        }
        _result.setLoginAccountLocal(_tmpLoginAccountLocal);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after use because, unlike the Rx reads, nothing can run it
      // again.
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every column is a String, int or long bound directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
