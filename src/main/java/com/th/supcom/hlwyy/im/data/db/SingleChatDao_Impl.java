/*
 * Stores and reads chat messages in the single_chat table of a Room database, turning
 * SingleChatEntity objects into SQL rows and rows back into objects. Writes come in two forms:
 * insert-or-replace calls wrapped in RxJava Completables that do nothing until subscribed, and
 * deletes that run at once on the caller's thread. The Single-returning reads build and bind their
 * query when called, run it when subscribed, and copy each cursor row into a new object field by
 * field; getFirstSingleChatEntity is the one read that runs at once. All work goes through the one
 * RoomDatabase given to the constructor, and each write runs inside its own transaction.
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

import com.th.supcom.hlwyy.im.data.db.entity.SessionEntity;
import com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SingleChatDao over one RoomDatabase. An instance holds three write helpers built once
 * in the constructor and reused by every write, while each read method builds a fresh query
 * statement per call, so reads never share bound arguments with one another.
 */
@SuppressWarnings("unchecked")
public final class SingleChatDao_Impl implements SingleChatDao {
  /**
   * Database that every statement, transaction and cursor in this class goes through; it is set
   * once by the constructor and never replaced.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many entities with INSERT OR REPLACE. A row that clashes on the table's key (the
   * msg_id the delete adapter also matches on) is replaced as a whole, not merged, so every field
   * of the new entity overwrites the old row, nulls included.
   */
  private final EntityInsertionAdapter<SingleChatEntity> __insertionAdapterOfSingleChatEntity;

  /**
   * Deletes by msg_id alone; every other field of the passed entity is ignored, so an entity with
   * only msg_id set deletes the same row as a fully filled one.
   */
  private final EntityDeletionOrUpdateAdapter<SingleChatEntity> __deletionAdapterOfSingleChatEntity;

  /**
   * Compiled DELETE of the whole table, reused across calls; each use must acquire it and release
   * it afterwards, or the next call cannot reuse the shared compiled statement and has to compile
   * another one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllSingleChatEntities;

  /**
   * Only wires the three helpers to __db; each helper supplies its SQL text through createQuery,
   * so nothing is prepared or run against the database while the constructor runs.
   */
  public SingleChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSingleChatEntity = new EntityInsertionAdapter<SingleChatEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the placeholder list must keep the same order and count, 24 each,
        // because bind below fills placeholders by position and not by name; adding a column means
        // adding it here and in bind at the matching index.
        return "INSERT OR REPLACE INTO `single_chat` (`msg_id`,`id`,`id_in_im`,`pre_seq`,`seq`,`sender`,`sender_name`,`sender_avatar`,`send_time`,`receiver`,`receiverName`,`receiverAvatar`,`type`,`chat_data`,`session_id`,`read_flag`,`cancel_flag`,`sending_flag_local`,`send_succeed_flag_local`,`delete_flag_local`,`group_flag`,`group_id`,`group_biz_type`,`group_biz_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 24 placeholders in column order. Positions start at 1, so position 1 is msg_id,
      // 9 is send_time, 16 is read_flag and 24 is group_biz_id; a shift in one index would write
      // every later value into the wrong column.
      @Override
      public void bind(SupportSQLiteStatement stmt, SingleChatEntity value) {
        // Nullable String fields are written as SQL NULL through bindNull instead of being passed
        // to bindString, which rejects a null value. Every String field below repeats this same
        // branch at its own position.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getId());
        }
        if (value.getIdInIm() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getIdInIm());
        }
        if (value.getPreSeq() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPreSeq());
        }
        if (value.getSeq() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSeq());
        }
        if (value.getSender() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSender());
        }
        if (value.getSenderName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSenderName());
        }
        if (value.getSenderAvatar() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getSenderAvatar());
        }
        // send_time is a primitive long, so it has no null branch and is always bound as a number
        // at position 9, the ninth column in the list above.
        stmt.bindLong(9, value.getSendTime());
        if (value.getReceiver() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getReceiver());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReceiverName());
        }
        if (value.getReceiverAvatar() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getReceiverAvatar());
        }
        if (value.getType() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getType());
        }
        if (value.getChatData() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChatData());
        }
        if (value.getSessionId() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getSessionId());
        }
        // The six int flags at positions 16 to 21 are primitives and are always bound as numbers;
        // these columns are never written as NULL by this adapter.
        stmt.bindLong(16, value.getReadFlag());
        stmt.bindLong(17, value.getCancelFlag());
        stmt.bindLong(18, value.getSendingFlagLocal());
        stmt.bindLong(19, value.getSendSucceedFlagLocal());
        stmt.bindLong(20, value.getDeleteFlagLocal());
        stmt.bindLong(21, value.getGroupFlag());
        // The three group columns end the statement at positions 22 to 24; null values in them are
        // stored as NULL like the other String fields.
        if (value.getGroupId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getGroupId());
        }
        if (value.getGroupBizType() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getGroupBizType());
        }
        if (value.getGroupBizId() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGroupBizId());
        }
      }
    };
    // Adapter used by deleteSingleChatEntities; each entity passed to it becomes one execution of
    // the DELETE below.
    this.__deletionAdapterOfSingleChatEntity = new EntityDeletionOrUpdateAdapter<SingleChatEntity>(__db) {
      @Override
      public String createQuery() {
        // Matching is on msg_id only, so two entities sharing a msg_id both target the same row,
        // and the second DELETE affects nothing.
        return "DELETE FROM `single_chat` WHERE `msg_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SingleChatEntity value) {
        // A null msg_id binds NULL, and msg_id = NULL is never true in SQL, so an entity without a
        // msg_id deletes no row.
        if (value.getMsgId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getMsgId());
        }
      }
    };
    // Compiled once and shared; deleteAllSingleChatEntities acquires it for each call and releases
    // it in its finally block.
    this.__preparedStmtOfDeleteAllSingleChatEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: every row in single_chat is removed, whatever its session, sender or
        // flags.
        final String _query = "DELETE FROM single_chat";
        return _query;
      }
    };
  }

  /**
   * Returns a deferred Completable: the insert runs on the subscribing thread at each
   * subscription, so calling the method alone writes nothing and subscribing twice writes twice.
   * Completion means the transaction committed; an SQL failure thrown inside call reaches the
   * subscriber as an error instead.
   */
  @Override
  public Completable insertOrUpdateSingleChatEntity(final SingleChatEntity singleChatEntity) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The transaction wraps the single insert so the commit depends on
        // setTransactionSuccessful; if insert throws, that flag is never set and endTransaction
        // rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSingleChatEntity.insert(singleChatEntity);
          // Must come after the insert and before endTransaction; without it the finally block
          // would roll back a write that succeeded.
          __db.setTransactionSuccessful();
          // The Completable ignores this value; null is returned only to satisfy Callable<Void>.
          return null;
        } finally {
          // Runs on success and on failure alike, so the transaction opened above is always closed
          // before the Completable finishes.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same deferred pattern as the single-entity insert, but the whole list goes in one transaction:
   * if any row fails, none of the rows inserted before it stay written. An empty list commits an
   * empty transaction and completes normally.
   */
  @Override
  public Completable insertOrUpdateSingleChatEntities(final List<SingleChatEntity> singleChatEntities) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // Rows are inserted one at a time in list order, so when two entries in the list clash
          // on the key, the later one is the row that remains.
          __insertionAdapterOfSingleChatEntity.insert(singleChatEntities);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Runs synchronously on the calling thread and returns nothing. Each entity becomes one DELETE
   * by msg_id, all inside one transaction, so a failure partway leaves every row in place. An
   * entity not in the table matches nothing and is skipped without error; an empty argument list
   * runs no DELETE.
   */
  @Override
  public void deleteSingleChatEntities(final SingleChatEntity... singleChatEntity) {
    // Throws when this thread is inside a Room suspending transaction, where blocking database
    // calls such as this one are not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per array element and adds up the rows each one
      // affected; that total is not used here.
      __deletionAdapterOfSingleChatEntity.handleMultiple(singleChatEntity);
      __db.setTransactionSuccessful();
    } finally {
      // Commits only if setTransactionSuccessful ran; a throw from handleMultiple skips it, so the
      // deletes are rolled back here.
      __db.endTransaction();
    }
  }

  /**
   * Empties single_chat synchronously on the calling thread in one transaction; on a table that is
   * already empty it succeeds and changes nothing.
   */
  @Override
  public void deleteAllSingleChatEntities() {
    // Same guard as deleteSingleChatEntities against running inside a Room suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in finally, so the shared compiled statement is
    // handed back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllSingleChatEntities.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, which this method drops.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction, so the statement is handed back only once the transaction
      // has closed, whether it committed or rolled back.
      __preparedStmtOfDeleteAllSingleChatEntities.release(_stmt);
    }
  }

  /**
   * Lists every stored message, oldest first. The Single is lazy: the query runs when subscribed,
   * and each subscription reads the table afresh. An empty table yields an empty list, not an
   * error.
   */
  @Override
  public Single<List<SingleChatEntity>> getAllSingleChatEntities() {
    // Messages sharing a send_time are ordered by seq, so the order between messages with equal
    // times stays fixed from one call to the next.
    final String _sql = "SELECT * FROM single_chat ORDER BY send_time ASC,seq ASC";
    // Zero placeholders, so no bind calls follow; the statement comes from Room's pool and is
    // handed back only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle wraps the Callable below; the thread it runs on depends on how the
    // caller subscribes.
    return RxRoom.createSingle(new Callable<List<SingleChatEntity>>() {
      @Override
      public List<SingleChatEntity> call() throws Exception {
        // false asks for the cursor as it is, without copying its rows first, and null means no
        // cancellation signal is attached to the query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per query, not per row. Each call throws if the
          // named column is missing, so renaming a column without updating these names fails at
          // the first read.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdInIm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_in_im");
          final int _cursorIndexOfPreSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_seq");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatData = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_data");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_flag");
          final int _cursorIndexOfSendingFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_flag_local");
          final int _cursorIndexOfSendSucceedFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "send_succeed_flag_local");
          final int _cursorIndexOfDeleteFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag_local");
          final int _cursorIndexOfGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "group_flag");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_type");
          final int _cursorIndexOfGroupBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_id");
          // Presized to the row count, so adding every row never has to grow the list.
          final List<SingleChatEntity> _result = new ArrayList<SingleChatEntity>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each row once and exits at
          // once on an empty result.
          while(_cursor.moveToNext()) {
            final SingleChatEntity _item;
            _item = new SingleChatEntity();
            final String _tmpMsgId;
            // isNull is checked first so SQL NULL becomes Java null; every String column below
            // follows this same pattern.
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            // Each value goes into the entity through its setter right after it is read, field by
            // field in column order.
            _item.setMsgId(_tmpMsgId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // id and id_in_im are separate columns read independently; neither is derived from
            // msg_id here.
            _item.setId(_tmpId);
            final String _tmpIdInIm;
            if (_cursor.isNull(_cursorIndexOfIdInIm)) {
              _tmpIdInIm = null;
            } else {
              _tmpIdInIm = _cursor.getString(_cursorIndexOfIdInIm);
            }
            _item.setIdInIm(_tmpIdInIm);
            final String _tmpPreSeq;
            if (_cursor.isNull(_cursorIndexOfPreSeq)) {
              _tmpPreSeq = null;
            } else {
              _tmpPreSeq = _cursor.getString(_cursorIndexOfPreSeq);
            }
            // pre_seq and seq come back as Strings, matching how bind wrote them with bindString.
            _item.setPreSeq(_tmpPreSeq);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            _item.setSeq(_tmpSeq);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(_tmpSender);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpSenderAvatar;
            if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
              _tmpSenderAvatar = null;
            } else {
              _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            }
            _item.setSenderAvatar(_tmpSenderAvatar);
            final long _tmpSendTime;
            // send_time has no null check: it is read straight into a primitive long.
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            _item.setSendTime(_tmpSendTime);
            final String _tmpReceiver;
            if (_cursor.isNull(_cursorIndexOfReceiver)) {
              _tmpReceiver = null;
            } else {
              _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
            }
            _item.setReceiver(_tmpReceiver);
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            _item.setReceiverName(_tmpReceiverName);
            final String _tmpReceiverAvatar;
            if (_cursor.isNull(_cursorIndexOfReceiverAvatar)) {
              _tmpReceiverAvatar = null;
            } else {
              _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
            }
            _item.setReceiverAvatar(_tmpReceiverAvatar);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpChatData;
            if (_cursor.isNull(_cursorIndexOfChatData)) {
              _tmpChatData = null;
            } else {
              _tmpChatData = _cursor.getString(_cursorIndexOfChatData);
            }
            // chat_data is returned as the stored String; no parsing of its content happens in
            // this class.
            _item.setChatData(_tmpChatData);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmpSessionId);
            final int _tmpReadFlag;
            // Flags are read with getInt and copied to the entity as plain ints, with no check of
            // their range.
            _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
            _item.setReadFlag(_tmpReadFlag);
            final int _tmpCancelFlag;
            _tmpCancelFlag = _cursor.getInt(_cursorIndexOfCancelFlag);
            _item.setCancelFlag(_tmpCancelFlag);
            final int _tmpSendingFlagLocal;
            _tmpSendingFlagLocal = _cursor.getInt(_cursorIndexOfSendingFlagLocal);
            _item.setSendingFlagLocal(_tmpSendingFlagLocal);
            final int _tmpSendSucceedFlagLocal;
            _tmpSendSucceedFlagLocal = _cursor.getInt(_cursorIndexOfSendSucceedFlagLocal);
            _item.setSendSucceedFlagLocal(_tmpSendSucceedFlagLocal);
            final int _tmpDeleteFlagLocal;
            _tmpDeleteFlagLocal = _cursor.getInt(_cursorIndexOfDeleteFlagLocal);
            _item.setDeleteFlagLocal(_tmpDeleteFlagLocal);
            final int _tmpGroupFlag;
            _tmpGroupFlag = _cursor.getInt(_cursorIndexOfGroupFlag);
            _item.setGroupFlag(_tmpGroupFlag);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            // The group columns are read last, matching their positions 22 to 24 in the insert
            // statement.
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupBizType;
            if (_cursor.isNull(_cursorIndexOfGroupBizType)) {
              _tmpGroupBizType = null;
            } else {
              _tmpGroupBizType = _cursor.getString(_cursorIndexOfGroupBizType);
            }
            _item.setGroupBizType(_tmpGroupBizType);
            final String _tmpGroupBizId;
            if (_cursor.isNull(_cursorIndexOfGroupBizId)) {
              _tmpGroupBizId = null;
            } else {
              _tmpGroupBizId = _cursor.getString(_cursorIndexOfGroupBizId);
            }
            _item.setGroupBizId(_tmpGroupBizId);
            // Each row gets its own new entity object, so no two list entries share one instance.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a getter throws.
          _cursor.close();
        }
      }

      // Hands the pooled statement back only when this Callable is garbage-collected, because the
      // Single may be subscribed again and each run needs the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the messages between two users in both directions, oldest first: rows sent by sender
   * to receiver and rows sent by receiver to sender both match.
   */
  @Override
  public Single<List<SingleChatEntity>> getSingleChatEntitiesBySenderReceiver(final String sender,
      final String receiver) {
    // AND binds tighter than OR, so the condition reads (sender=a AND receiver=b) OR (sender=b AND
    // receiver=a). Example: sender u1 and receiver u2 match rows u1→u2 and u2→u1, but not u1→u3 or
    // u3→u2.
    final String _sql = "SELECT * FROM single_chat WHERE  ((sender =?) AND (receiver =?) OR (sender =?) AND (receiver =?)) ORDER BY send_time ASC,seq ASC";
    // Four placeholders for two arguments: each value is bound twice, in swapped order for the
    // second pair.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // A null argument binds NULL, and sender = NULL is never true, so a null sender or receiver
    // makes the query match no row in either direction.
    if (sender == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sender);
    }
    if (receiver == null) {
      _statement.bindNull(2);
    } else {
      _statement.bindString(2, receiver);
    }
    // Position 3 takes receiver, not sender, because it is the sender column of the reverse
    // direction.
    if (receiver == null) {
      _statement.bindNull(3);
    } else {
      _statement.bindString(3, receiver);
    }
    // Position 4 is the receiver column of the reverse direction, so it takes sender.
    if (sender == null) {
      _statement.bindNull(4);
    } else {
      _statement.bindString(4, sender);
    }
    // Both arguments are already bound into _statement, so every subscription reruns the same
    // filtered query.
    return RxRoom.createSingle(new Callable<List<SingleChatEntity>>() {
      @Override
      public List<SingleChatEntity> call() throws Exception {
        // Runs the bound query each time the Single is subscribed, reading the table as it stands
        // at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same columns and lookup order as getAllSingleChatEntities; each read method has its
          // own copy of this mapping, so a new column has to be added to every one of them.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdInIm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_in_im");
          final int _cursorIndexOfPreSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_seq");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatData = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_data");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_flag");
          final int _cursorIndexOfSendingFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_flag_local");
          final int _cursorIndexOfSendSucceedFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "send_succeed_flag_local");
          final int _cursorIndexOfDeleteFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag_local");
          final int _cursorIndexOfGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "group_flag");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_type");
          final int _cursorIndexOfGroupBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_id");
          // A pair of users with no messages between them gives an empty list.
          final List<SingleChatEntity> _result = new ArrayList<SingleChatEntity>(_cursor.getCount());
          // Rows arrive in the ORDER BY order, so the list is already oldest first when it is
          // returned.
          while(_cursor.moveToNext()) {
            final SingleChatEntity _item;
            _item = new SingleChatEntity();
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _item.setMsgId(_tmpMsgId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpIdInIm;
            if (_cursor.isNull(_cursorIndexOfIdInIm)) {
              _tmpIdInIm = null;
            } else {
              _tmpIdInIm = _cursor.getString(_cursorIndexOfIdInIm);
            }
            _item.setIdInIm(_tmpIdInIm);
            final String _tmpPreSeq;
            if (_cursor.isNull(_cursorIndexOfPreSeq)) {
              _tmpPreSeq = null;
            } else {
              _tmpPreSeq = _cursor.getString(_cursorIndexOfPreSeq);
            }
            _item.setPreSeq(_tmpPreSeq);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            _item.setSeq(_tmpSeq);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(_tmpSender);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpSenderAvatar;
            if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
              _tmpSenderAvatar = null;
            } else {
              _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            }
            _item.setSenderAvatar(_tmpSenderAvatar);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            // send_time comes back as the same long that was stored; the ORDER BY above used it as
            // the first sort key.
            _item.setSendTime(_tmpSendTime);
            final String _tmpReceiver;
            if (_cursor.isNull(_cursorIndexOfReceiver)) {
              _tmpReceiver = null;
            } else {
              _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
            }
            // receiver is read as stored, so for rows in the reverse direction the entity's sender
            // and receiver are swapped relative to the method arguments.
            _item.setReceiver(_tmpReceiver);
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            _item.setReceiverName(_tmpReceiverName);
            final String _tmpReceiverAvatar;
            if (_cursor.isNull(_cursorIndexOfReceiverAvatar)) {
              _tmpReceiverAvatar = null;
            } else {
              _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
            }
            _item.setReceiverAvatar(_tmpReceiverAvatar);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpChatData;
            if (_cursor.isNull(_cursorIndexOfChatData)) {
              _tmpChatData = null;
            } else {
              _tmpChatData = _cursor.getString(_cursorIndexOfChatData);
            }
            _item.setChatData(_tmpChatData);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmpSessionId);
            final int _tmpReadFlag;
            _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
            // read_flag is copied as is; this query does not filter on it, so read and unread
            // messages both appear.
            _item.setReadFlag(_tmpReadFlag);
            final int _tmpCancelFlag;
            _tmpCancelFlag = _cursor.getInt(_cursorIndexOfCancelFlag);
            _item.setCancelFlag(_tmpCancelFlag);
            final int _tmpSendingFlagLocal;
            _tmpSendingFlagLocal = _cursor.getInt(_cursorIndexOfSendingFlagLocal);
            _item.setSendingFlagLocal(_tmpSendingFlagLocal);
            final int _tmpSendSucceedFlagLocal;
            _tmpSendSucceedFlagLocal = _cursor.getInt(_cursorIndexOfSendSucceedFlagLocal);
            _item.setSendSucceedFlagLocal(_tmpSendSucceedFlagLocal);
            final int _tmpDeleteFlagLocal;
            _tmpDeleteFlagLocal = _cursor.getInt(_cursorIndexOfDeleteFlagLocal);
            // delete_flag_local is returned too; rows are included whatever its value, as the
            // WHERE clause tests only sender and receiver.
            _item.setDeleteFlagLocal(_tmpDeleteFlagLocal);
            final int _tmpGroupFlag;
            _tmpGroupFlag = _cursor.getInt(_cursorIndexOfGroupFlag);
            _item.setGroupFlag(_tmpGroupFlag);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupBizType;
            if (_cursor.isNull(_cursorIndexOfGroupBizType)) {
              _tmpGroupBizType = null;
            } else {
              _tmpGroupBizType = _cursor.getString(_cursorIndexOfGroupBizType);
            }
            _item.setGroupBizType(_tmpGroupBizType);
            final String _tmpGroupBizId;
            if (_cursor.isNull(_cursorIndexOfGroupBizId)) {
              _tmpGroupBizId = null;
            } else {
              _tmpGroupBizId = _cursor.getString(_cursorIndexOfGroupBizId);
            }
            _item.setGroupBizId(_tmpGroupBizId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same late release as the other Single queries: the statement stays held while this
        // Callable can still be run.
        _statement.release();
      }
    });
  }

  /**
   * Lists one session's messages, oldest first; an unknown session gives an empty list rather than
   * an error.
   */
  @Override
  public Single<List<SingleChatEntity>> getSingleChatEntitiesBySessionId(final String sessionId) {
    // Exact match on session_id; the parentheses around the placeholder do not change the
    // comparison.
    final String _sql = "SELECT * FROM single_chat WHERE  session_id = (?) ORDER BY send_time ASC,seq ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null sessionId binds NULL and matches nothing, because session_id = NULL is never true;
    // rows whose session_id is NULL cannot be fetched this way.
    if (sessionId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, sessionId);
    }
    return RxRoom.createSingle(new Callable<List<SingleChatEntity>>() {
      @Override
      public List<SingleChatEntity> call() throws Exception {
        // The query runs only when the Single is subscribed, not when this method returns.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups run against SELECT *, so they depend on the table's actual columns rather than
          // on a column list written in the SQL.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdInIm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_in_im");
          final int _cursorIndexOfPreSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_seq");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatData = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_data");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_flag");
          final int _cursorIndexOfSendingFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_flag_local");
          final int _cursorIndexOfSendSucceedFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "send_succeed_flag_local");
          final int _cursorIndexOfDeleteFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag_local");
          final int _cursorIndexOfGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "group_flag");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_type");
          final int _cursorIndexOfGroupBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_id");
          // The count is taken before iterating, so the list is sized to exactly the rows this
          // query returns.
          final List<SingleChatEntity> _result = new ArrayList<SingleChatEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SingleChatEntity _item;
            _item = new SingleChatEntity();
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _item.setMsgId(_tmpMsgId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpIdInIm;
            if (_cursor.isNull(_cursorIndexOfIdInIm)) {
              _tmpIdInIm = null;
            } else {
              _tmpIdInIm = _cursor.getString(_cursorIndexOfIdInIm);
            }
            _item.setIdInIm(_tmpIdInIm);
            final String _tmpPreSeq;
            if (_cursor.isNull(_cursorIndexOfPreSeq)) {
              _tmpPreSeq = null;
            } else {
              _tmpPreSeq = _cursor.getString(_cursorIndexOfPreSeq);
            }
            _item.setPreSeq(_tmpPreSeq);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            _item.setSeq(_tmpSeq);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(_tmpSender);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpSenderAvatar;
            if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
              _tmpSenderAvatar = null;
            } else {
              _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            }
            _item.setSenderAvatar(_tmpSenderAvatar);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            _item.setSendTime(_tmpSendTime);
            final String _tmpReceiver;
            if (_cursor.isNull(_cursorIndexOfReceiver)) {
              _tmpReceiver = null;
            } else {
              _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
            }
            _item.setReceiver(_tmpReceiver);
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            _item.setReceiverName(_tmpReceiverName);
            final String _tmpReceiverAvatar;
            if (_cursor.isNull(_cursorIndexOfReceiverAvatar)) {
              _tmpReceiverAvatar = null;
            } else {
              _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
            }
            _item.setReceiverAvatar(_tmpReceiverAvatar);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpChatData;
            if (_cursor.isNull(_cursorIndexOfChatData)) {
              _tmpChatData = null;
            } else {
              _tmpChatData = _cursor.getString(_cursorIndexOfChatData);
            }
            _item.setChatData(_tmpChatData);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            // session_id on every returned entity equals the bound argument, as the WHERE clause
            // requires.
            _item.setSessionId(_tmpSessionId);
            final int _tmpReadFlag;
            _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
            _item.setReadFlag(_tmpReadFlag);
            final int _tmpCancelFlag;
            _tmpCancelFlag = _cursor.getInt(_cursorIndexOfCancelFlag);
            _item.setCancelFlag(_tmpCancelFlag);
            final int _tmpSendingFlagLocal;
            _tmpSendingFlagLocal = _cursor.getInt(_cursorIndexOfSendingFlagLocal);
            // The local sending and send-success flags come back as stored; nothing in this read
            // changes them.
            _item.setSendingFlagLocal(_tmpSendingFlagLocal);
            final int _tmpSendSucceedFlagLocal;
            _tmpSendSucceedFlagLocal = _cursor.getInt(_cursorIndexOfSendSucceedFlagLocal);
            _item.setSendSucceedFlagLocal(_tmpSendSucceedFlagLocal);
            final int _tmpDeleteFlagLocal;
            _tmpDeleteFlagLocal = _cursor.getInt(_cursorIndexOfDeleteFlagLocal);
            // Rows with cancel_flag or delete_flag_local set are not filtered out here; they
            // appear in the list like any other row.
            _item.setDeleteFlagLocal(_tmpDeleteFlagLocal);
            final int _tmpGroupFlag;
            _tmpGroupFlag = _cursor.getInt(_cursorIndexOfGroupFlag);
            _item.setGroupFlag(_tmpGroupFlag);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupBizType;
            if (_cursor.isNull(_cursorIndexOfGroupBizType)) {
              _tmpGroupBizType = null;
            } else {
              _tmpGroupBizType = _cursor.getString(_cursorIndexOfGroupBizType);
            }
            _item.setGroupBizType(_tmpGroupBizType);
            final String _tmpGroupBizId;
            if (_cursor.isNull(_cursorIndexOfGroupBizId)) {
              _tmpGroupBizId = null;
            } else {
              _tmpGroupBizId = _cursor.getString(_cursorIndexOfGroupBizId);
            }
            _item.setGroupBizId(_tmpGroupBizId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a lookup throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled statement once this Callable is no longer reachable.
        _statement.release();
      }
    });
  }

  /**
   * Looks up one message by msg_id. Unlike the list queries, a missing row is not an empty value:
   * the Single fails with EmptyResultSetException.
   */
  @Override
  public Single<SingleChatEntity> getSingleChatEntityByMsgId(final String msgId) {
    final String _sql = "SELECT * FROM single_chat WHERE msg_id = (?)";
    // One placeholder, bound right away to msgId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null msgId binds NULL and can never match, so the Single then always fails with the
    // empty-result exception.
    if (msgId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, msgId);
    }
    return RxRoom.createSingle(new Callable<SingleChatEntity>() {
      @Override
      public SingleChatEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Lookups run before moveToFirst, so a missing column fails even when no row matches.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdInIm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_in_im");
          final int _cursorIndexOfPreSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_seq");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatData = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_data");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_flag");
          final int _cursorIndexOfSendingFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_flag_local");
          final int _cursorIndexOfSendSucceedFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "send_succeed_flag_local");
          final int _cursorIndexOfDeleteFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag_local");
          final int _cursorIndexOfGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "group_flag");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_type");
          final int _cursorIndexOfGroupBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_id");
          final SingleChatEntity _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            // The entity is created only when a row exists; otherwise the else branch sets _result
            // to null.
            _result = new SingleChatEntity();
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _result.setMsgId(_tmpMsgId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.setId(_tmpId);
            final String _tmpIdInIm;
            if (_cursor.isNull(_cursorIndexOfIdInIm)) {
              _tmpIdInIm = null;
            } else {
              _tmpIdInIm = _cursor.getString(_cursorIndexOfIdInIm);
            }
            _result.setIdInIm(_tmpIdInIm);
            final String _tmpPreSeq;
            if (_cursor.isNull(_cursorIndexOfPreSeq)) {
              _tmpPreSeq = null;
            } else {
              _tmpPreSeq = _cursor.getString(_cursorIndexOfPreSeq);
            }
            _result.setPreSeq(_tmpPreSeq);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            _result.setSeq(_tmpSeq);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            _result.setSender(_tmpSender);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _result.setSenderName(_tmpSenderName);
            final String _tmpSenderAvatar;
            if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
              _tmpSenderAvatar = null;
            } else {
              _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            }
            _result.setSenderAvatar(_tmpSenderAvatar);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            // send_time is read as a primitive long like in the list queries.
            _result.setSendTime(_tmpSendTime);
            final String _tmpReceiver;
            if (_cursor.isNull(_cursorIndexOfReceiver)) {
              _tmpReceiver = null;
            } else {
              _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
            }
            _result.setReceiver(_tmpReceiver);
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            _result.setReceiverName(_tmpReceiverName);
            final String _tmpReceiverAvatar;
            if (_cursor.isNull(_cursorIndexOfReceiverAvatar)) {
              _tmpReceiverAvatar = null;
            } else {
              _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
            }
            _result.setReceiverAvatar(_tmpReceiverAvatar);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            final String _tmpChatData;
            if (_cursor.isNull(_cursorIndexOfChatData)) {
              _tmpChatData = null;
            } else {
              _tmpChatData = _cursor.getString(_cursorIndexOfChatData);
            }
            _result.setChatData(_tmpChatData);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _result.setSessionId(_tmpSessionId);
            final int _tmpReadFlag;
            _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
            _result.setReadFlag(_tmpReadFlag);
            final int _tmpCancelFlag;
            _tmpCancelFlag = _cursor.getInt(_cursorIndexOfCancelFlag);
            _result.setCancelFlag(_tmpCancelFlag);
            final int _tmpSendingFlagLocal;
            _tmpSendingFlagLocal = _cursor.getInt(_cursorIndexOfSendingFlagLocal);
            _result.setSendingFlagLocal(_tmpSendingFlagLocal);
            final int _tmpSendSucceedFlagLocal;
            _tmpSendSucceedFlagLocal = _cursor.getInt(_cursorIndexOfSendSucceedFlagLocal);
            _result.setSendSucceedFlagLocal(_tmpSendSucceedFlagLocal);
            final int _tmpDeleteFlagLocal;
            _tmpDeleteFlagLocal = _cursor.getInt(_cursorIndexOfDeleteFlagLocal);
            _result.setDeleteFlagLocal(_tmpDeleteFlagLocal);
            final int _tmpGroupFlag;
            _tmpGroupFlag = _cursor.getInt(_cursorIndexOfGroupFlag);
            _result.setGroupFlag(_tmpGroupFlag);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _result.setGroupId(_tmpGroupId);
            final String _tmpGroupBizType;
            if (_cursor.isNull(_cursorIndexOfGroupBizType)) {
              _tmpGroupBizType = null;
            } else {
              _tmpGroupBizType = _cursor.getString(_cursorIndexOfGroupBizType);
            }
            _result.setGroupBizType(_tmpGroupBizType);
            final String _tmpGroupBizId;
            if (_cursor.isNull(_cursorIndexOfGroupBizId)) {
              _tmpGroupBizId = null;
            } else {
              _tmpGroupBizId = _cursor.getString(_cursorIndexOfGroupBizId);
            }
            _result.setGroupBizId(_tmpGroupBizId);
          } else {
            // Null here marks the no-row case and is turned into the exception just below.
            _result = null;
          }
          // A Single cannot carry null, so an empty result is reported as an error whose message
          // includes the SQL text.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          // Reached only with a filled entity.
          return _result;
        } finally {
          // The cursor is closed on both the success path and the exception path.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other Single queries.
        _statement.release();
      }
    });
  }

  /**
   * Builds the recent-session list: for each session_id, its latest message plus how many messages
   * addressed to tmId are still unread, newest session first.
   */
  @Override
  public Single<List<SessionEntity>> getRecentSession(final String tmId) {
    // The subquery groups all messages by session_id, taking the newest send_time and counting
    // rows with receiver = tmId and read_flag = 0; the join keeps the row whose send_time equals
    // that maximum. Example: session A has times 100 (to tmId, read_flag 0), 150 (to tmId,
    // read_flag 1) and 200 (from tmId); max_send_time is 200, unread_count is 1, and the row at
    // 200 is returned with unread_count 1.
    final String _sql = "SELECT sc.*, max_times.unread_count FROM single_chat sc INNER JOIN (SELECT session_id, MAX(send_time) AS max_send_time, SUM(CASE WHEN receiver=? AND read_flag = 0 THEN 1 ELSE 0 END) AS unread_count FROM single_chat GROUP BY session_id) max_times ON sc.session_id = max_times.session_id AND sc.send_time = max_times.max_send_time ORDER BY max_send_time DESC";
    // One placeholder, used only inside the CASE of the subquery.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null tmId binds NULL; receiver = NULL is never true, so every unread_count comes back 0,
    // while the sessions themselves are still listed.
    if (tmId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, tmId);
    }
    return RxRoom.createSingle(new Callable<List<SessionEntity>>() {
      @Override
      public List<SessionEntity> call() throws Exception {
        // The grouping, counting and join all run inside SQLite in this one query; no per-session
        // queries are made from Java.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // sc.* makes the message columns come back under their plain names, so the same lookups
          // as in the other queries work here.
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIdInIm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_in_im");
          final int _cursorIndexOfPreSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_seq");
          final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
          final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
          final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
          final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
          final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
          final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
          final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfChatData = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_data");
          final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
          final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
          final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_flag");
          final int _cursorIndexOfSendingFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_flag_local");
          final int _cursorIndexOfSendSucceedFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "send_succeed_flag_local");
          final int _cursorIndexOfDeleteFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag_local");
          final int _cursorIndexOfGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "group_flag");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfGroupBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_type");
          final int _cursorIndexOfGroupBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_id");
          // unread_count is the one column not from single_chat; it comes from the subquery, and a
          // failed lookup here means the SELECT list lost it.
          final int _cursorIndexOfUnreadCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_count");
          // Items are SessionEntity, filled with the same message fields as the other queries plus
          // the count.
          final List<SessionEntity> _result = new ArrayList<SessionEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SessionEntity _item;
            _item = new SessionEntity();
            final String _tmpMsgId;
            if (_cursor.isNull(_cursorIndexOfMsgId)) {
              _tmpMsgId = null;
            } else {
              _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
            }
            _item.setMsgId(_tmpMsgId);
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final String _tmpIdInIm;
            if (_cursor.isNull(_cursorIndexOfIdInIm)) {
              _tmpIdInIm = null;
            } else {
              _tmpIdInIm = _cursor.getString(_cursorIndexOfIdInIm);
            }
            _item.setIdInIm(_tmpIdInIm);
            final String _tmpPreSeq;
            if (_cursor.isNull(_cursorIndexOfPreSeq)) {
              _tmpPreSeq = null;
            } else {
              _tmpPreSeq = _cursor.getString(_cursorIndexOfPreSeq);
            }
            _item.setPreSeq(_tmpPreSeq);
            final String _tmpSeq;
            if (_cursor.isNull(_cursorIndexOfSeq)) {
              _tmpSeq = null;
            } else {
              _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
            }
            _item.setSeq(_tmpSeq);
            final String _tmpSender;
            if (_cursor.isNull(_cursorIndexOfSender)) {
              _tmpSender = null;
            } else {
              _tmpSender = _cursor.getString(_cursorIndexOfSender);
            }
            _item.setSender(_tmpSender);
            final String _tmpSenderName;
            if (_cursor.isNull(_cursorIndexOfSenderName)) {
              _tmpSenderName = null;
            } else {
              _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
            }
            _item.setSenderName(_tmpSenderName);
            final String _tmpSenderAvatar;
            if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
              _tmpSenderAvatar = null;
            } else {
              _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
            }
            _item.setSenderAvatar(_tmpSenderAvatar);
            final long _tmpSendTime;
            _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
            // send_time here equals the session's max_send_time, as the join condition requires.
            _item.setSendTime(_tmpSendTime);
            final String _tmpReceiver;
            if (_cursor.isNull(_cursorIndexOfReceiver)) {
              _tmpReceiver = null;
            } else {
              _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
            }
            _item.setReceiver(_tmpReceiver);
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            _item.setReceiverName(_tmpReceiverName);
            final String _tmpReceiverAvatar;
            if (_cursor.isNull(_cursorIndexOfReceiverAvatar)) {
              _tmpReceiverAvatar = null;
            } else {
              _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
            }
            _item.setReceiverAvatar(_tmpReceiverAvatar);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmpType);
            final String _tmpChatData;
            if (_cursor.isNull(_cursorIndexOfChatData)) {
              _tmpChatData = null;
            } else {
              _tmpChatData = _cursor.getString(_cursorIndexOfChatData);
            }
            _item.setChatData(_tmpChatData);
            final String _tmpSessionId;
            if (_cursor.isNull(_cursorIndexOfSessionId)) {
              _tmpSessionId = null;
            } else {
              _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
            }
            _item.setSessionId(_tmpSessionId);
            final int _tmpReadFlag;
            _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
            // read_flag is this latest message's own flag, while unread_count covers the whole
            // session, so the count can be nonzero when this flag is set.
            _item.setReadFlag(_tmpReadFlag);
            final int _tmpCancelFlag;
            _tmpCancelFlag = _cursor.getInt(_cursorIndexOfCancelFlag);
            _item.setCancelFlag(_tmpCancelFlag);
            final int _tmpSendingFlagLocal;
            _tmpSendingFlagLocal = _cursor.getInt(_cursorIndexOfSendingFlagLocal);
            _item.setSendingFlagLocal(_tmpSendingFlagLocal);
            final int _tmpSendSucceedFlagLocal;
            _tmpSendSucceedFlagLocal = _cursor.getInt(_cursorIndexOfSendSucceedFlagLocal);
            _item.setSendSucceedFlagLocal(_tmpSendSucceedFlagLocal);
            final int _tmpDeleteFlagLocal;
            _tmpDeleteFlagLocal = _cursor.getInt(_cursorIndexOfDeleteFlagLocal);
            _item.setDeleteFlagLocal(_tmpDeleteFlagLocal);
            final int _tmpGroupFlag;
            _tmpGroupFlag = _cursor.getInt(_cursorIndexOfGroupFlag);
            _item.setGroupFlag(_tmpGroupFlag);
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            _item.setGroupId(_tmpGroupId);
            final String _tmpGroupBizType;
            if (_cursor.isNull(_cursorIndexOfGroupBizType)) {
              _tmpGroupBizType = null;
            } else {
              _tmpGroupBizType = _cursor.getString(_cursorIndexOfGroupBizType);
            }
            _item.setGroupBizType(_tmpGroupBizType);
            final String _tmpGroupBizId;
            if (_cursor.isNull(_cursorIndexOfGroupBizId)) {
              _tmpGroupBizId = null;
            } else {
              _tmpGroupBizId = _cursor.getString(_cursorIndexOfGroupBizId);
            }
            _item.setGroupBizId(_tmpGroupBizId);
            final int _tmpUnreadCount;
            // SUM runs over a group with at least one row, so the count is a whole number from 0
            // up, never NULL.
            _tmpUnreadCount = _cursor.getInt(_cursorIndexOfUnreadCount);
            _item.setUnreadCount(_tmpUnreadCount);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if building an item fails.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same deferred release as the other Single queries.
        _statement.release();
      }
    });
  }

  /**
   * Returns one stored message, or null on an empty table, synchronously on the calling thread.
   * LIMIT 1 with no ORDER BY leaves the choice of row to SQLite.
   */
  @Override
  public SingleChatEntity getFirstSingleChatEntity() {
    final String _sql = "SELECT * FROM single_chat LIMIT 1";
    // Zero placeholders. Unlike the Single queries, this statement is released in this method's
    // finally, since the query has finished before the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Same guard as the delete methods: this blocking read refuses to run inside a Room suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Runs at once on the calling thread; nothing here is deferred.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups happen before moveToFirst, so they run even when the table is empty.
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_id");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdInIm = CursorUtil.getColumnIndexOrThrow(_cursor, "id_in_im");
      final int _cursorIndexOfPreSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "pre_seq");
      final int _cursorIndexOfSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "seq");
      final int _cursorIndexOfSender = CursorUtil.getColumnIndexOrThrow(_cursor, "sender");
      final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_name");
      final int _cursorIndexOfSenderAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "sender_avatar");
      final int _cursorIndexOfSendTime = CursorUtil.getColumnIndexOrThrow(_cursor, "send_time");
      final int _cursorIndexOfReceiver = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver");
      final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverName");
      final int _cursorIndexOfReceiverAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "receiverAvatar");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfChatData = CursorUtil.getColumnIndexOrThrow(_cursor, "chat_data");
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "session_id");
      final int _cursorIndexOfReadFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "read_flag");
      final int _cursorIndexOfCancelFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "cancel_flag");
      final int _cursorIndexOfSendingFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "sending_flag_local");
      final int _cursorIndexOfSendSucceedFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "send_succeed_flag_local");
      final int _cursorIndexOfDeleteFlagLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "delete_flag_local");
      final int _cursorIndexOfGroupFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "group_flag");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
      final int _cursorIndexOfGroupBizType = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_type");
      final int _cursorIndexOfGroupBizId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_biz_id");
      final SingleChatEntity _result;
      // An empty table skips mapping and yields null; no exception is thrown, unlike
      // getSingleChatEntityByMsgId.
      if(_cursor.moveToFirst()) {
        _result = new SingleChatEntity();
        final String _tmpMsgId;
        if (_cursor.isNull(_cursorIndexOfMsgId)) {
          _tmpMsgId = null;
        } else {
          _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
        }
        _result.setMsgId(_tmpMsgId);
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpIdInIm;
        if (_cursor.isNull(_cursorIndexOfIdInIm)) {
          _tmpIdInIm = null;
        } else {
          _tmpIdInIm = _cursor.getString(_cursorIndexOfIdInIm);
        }
        _result.setIdInIm(_tmpIdInIm);
        final String _tmpPreSeq;
        if (_cursor.isNull(_cursorIndexOfPreSeq)) {
          _tmpPreSeq = null;
        } else {
          _tmpPreSeq = _cursor.getString(_cursorIndexOfPreSeq);
        }
        _result.setPreSeq(_tmpPreSeq);
        final String _tmpSeq;
        if (_cursor.isNull(_cursorIndexOfSeq)) {
          _tmpSeq = null;
        } else {
          _tmpSeq = _cursor.getString(_cursorIndexOfSeq);
        }
        _result.setSeq(_tmpSeq);
        final String _tmpSender;
        if (_cursor.isNull(_cursorIndexOfSender)) {
          _tmpSender = null;
        } else {
          _tmpSender = _cursor.getString(_cursorIndexOfSender);
        }
        _result.setSender(_tmpSender);
        final String _tmpSenderName;
        if (_cursor.isNull(_cursorIndexOfSenderName)) {
          _tmpSenderName = null;
        } else {
          _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
        }
        _result.setSenderName(_tmpSenderName);
        final String _tmpSenderAvatar;
        if (_cursor.isNull(_cursorIndexOfSenderAvatar)) {
          _tmpSenderAvatar = null;
        } else {
          _tmpSenderAvatar = _cursor.getString(_cursorIndexOfSenderAvatar);
        }
        _result.setSenderAvatar(_tmpSenderAvatar);
        final long _tmpSendTime;
        _tmpSendTime = _cursor.getLong(_cursorIndexOfSendTime);
        _result.setSendTime(_tmpSendTime);
        final String _tmpReceiver;
        if (_cursor.isNull(_cursorIndexOfReceiver)) {
          _tmpReceiver = null;
        } else {
          _tmpReceiver = _cursor.getString(_cursorIndexOfReceiver);
        }
        _result.setReceiver(_tmpReceiver);
        final String _tmpReceiverName;
        if (_cursor.isNull(_cursorIndexOfReceiverName)) {
          _tmpReceiverName = null;
        } else {
          _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
        }
        _result.setReceiverName(_tmpReceiverName);
        final String _tmpReceiverAvatar;
        if (_cursor.isNull(_cursorIndexOfReceiverAvatar)) {
          _tmpReceiverAvatar = null;
        } else {
          _tmpReceiverAvatar = _cursor.getString(_cursorIndexOfReceiverAvatar);
        }
        _result.setReceiverAvatar(_tmpReceiverAvatar);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpChatData;
        if (_cursor.isNull(_cursorIndexOfChatData)) {
          _tmpChatData = null;
        } else {
          _tmpChatData = _cursor.getString(_cursorIndexOfChatData);
        }
        _result.setChatData(_tmpChatData);
        final String _tmpSessionId;
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _result.setSessionId(_tmpSessionId);
        final int _tmpReadFlag;
        _tmpReadFlag = _cursor.getInt(_cursorIndexOfReadFlag);
        _result.setReadFlag(_tmpReadFlag);
        final int _tmpCancelFlag;
        _tmpCancelFlag = _cursor.getInt(_cursorIndexOfCancelFlag);
        _result.setCancelFlag(_tmpCancelFlag);
        final int _tmpSendingFlagLocal;
        _tmpSendingFlagLocal = _cursor.getInt(_cursorIndexOfSendingFlagLocal);
        _result.setSendingFlagLocal(_tmpSendingFlagLocal);
        final int _tmpSendSucceedFlagLocal;
        _tmpSendSucceedFlagLocal = _cursor.getInt(_cursorIndexOfSendSucceedFlagLocal);
        _result.setSendSucceedFlagLocal(_tmpSendSucceedFlagLocal);
        final int _tmpDeleteFlagLocal;
        _tmpDeleteFlagLocal = _cursor.getInt(_cursorIndexOfDeleteFlagLocal);
        _result.setDeleteFlagLocal(_tmpDeleteFlagLocal);
        final int _tmpGroupFlag;
        _tmpGroupFlag = _cursor.getInt(_cursorIndexOfGroupFlag);
        _result.setGroupFlag(_tmpGroupFlag);
        final String _tmpGroupId;
        if (_cursor.isNull(_cursorIndexOfGroupId)) {
          _tmpGroupId = null;
        } else {
          _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
        }
        _result.setGroupId(_tmpGroupId);
        final String _tmpGroupBizType;
        if (_cursor.isNull(_cursorIndexOfGroupBizType)) {
          _tmpGroupBizType = null;
        } else {
          _tmpGroupBizType = _cursor.getString(_cursorIndexOfGroupBizType);
        }
        _result.setGroupBizType(_tmpGroupBizType);
        final String _tmpGroupBizId;
        if (_cursor.isNull(_cursorIndexOfGroupBizId)) {
          _tmpGroupBizId = null;
        } else {
          _tmpGroupBizId = _cursor.getString(_cursorIndexOfGroupBizId);
        }
        _result.setGroupBizId(_tmpGroupBizId);
      } else {
        _result = null;
      }
      // Either a filled entity or null, so callers must handle null.
      return _result;
    } finally {
      // The cursor is closed first and then the pooled statement is returned, so the statement is
      // never handed back while its cursor is still open.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room reads this list for the converter classes the DAO needs; it is empty because every column
   * maps straight to String, long or int.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
