/*
 * Concrete Room database for the chat module. createOpenHelper builds the SQLite helper, whose
 * RoomOpenHelper callback creates, drops, opens and validates the three tables, and
 * createInvalidationTracker registers the same tables for change observation. The DAO getters each
 * create one DAO on first use, bound to this database. clearAllTables empties every table in one
 * transaction and then checkpoints and compacts the file.
 */
package com.th.supcom.hlwyy.im.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.RoomOpenHelper.ValidationResult;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.TableInfo.Column;
import androidx.room.util.TableInfo.ForeignKey;
import androidx.room.util.TableInfo.Index;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The RoomDatabase implementation of ChatDatabase, in the form Room 2.3.0 generates. Schema version
 * 1 with the tables chat_session, single_chat and user; the column lists match ChatSessionDao_Impl,
 * SingleChatDao_Impl and UserDao_Impl. Room.databaseBuilder finds this class by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDatabase_Impl extends ChatDatabase {
  // Volatile, so the unlocked first read in each getter sees a DAO fully built by another thread;
  // each field stays null until its getter first runs.
  private volatile ChatSessionDao _chatSessionDao;

  private volatile SingleChatDao _singleChatDao;

  private volatile UserDao _userDao;

  // Called by RoomDatabase during init with the builder's configuration. The helper it returns
  // opens the file only when a readable or writable database is first requested.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version and the two hash strings after it tie this helper to one schema. The
    // first hash equals the value createAllTables writes into room_master_table, and Room compares
    // the two when opening an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // session_id is the only text column declared NOT NULL, as the primary key; every INTEGER
        // column is NOT NULL. IF NOT EXISTS keeps a repeat run from failing on an existing table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chat_session` (`session_id` TEXT NOT NULL, `talk_id` TEXT, `talk_name` TEXT, `talk_avatar` TEXT, `from_user` TEXT, `to_user` TEXT, `type` INTEGER NOT NULL, `group_id` TEXT, `top_flag` INTEGER NOT NULL, `last_message` TEXT, `unread_count` INTEGER NOT NULL, `top_modified_time` INTEGER NOT NULL, `msg_send_time_local` INTEGER NOT NULL, `login_account_local` TEXT, PRIMARY KEY(`session_id`))");
        // Rows are keyed by msg_id alone, so id and id_in_im may repeat. receiverName and
        // receiverAvatar are spelled in camel case unlike the other columns, and queries must use
        // that spelling. session_id and group_id refer to other rows only by value, with no
        // foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `single_chat` (`msg_id` TEXT NOT NULL, `id` TEXT, `id_in_im` TEXT, `pre_seq` TEXT, `seq` TEXT, `sender` TEXT, `sender_name` TEXT, `sender_avatar` TEXT, `send_time` INTEGER NOT NULL, `receiver` TEXT, `receiverName` TEXT, `receiverAvatar` TEXT, `type` TEXT, `chat_data` TEXT, `session_id` TEXT, `read_flag` INTEGER NOT NULL, `cancel_flag` INTEGER NOT NULL, `sending_flag_local` INTEGER NOT NULL, `send_succeed_flag_local` INTEGER NOT NULL, `delete_flag_local` INTEGER NOT NULL, `group_flag` INTEGER NOT NULL, `group_id` TEXT, `group_biz_type` TEXT, `group_biz_id` TEXT, PRIMARY KEY(`msg_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user` (`id` TEXT NOT NULL, `account` TEXT, `user_name` TEXT, `domain` TEXT, `sex` TEXT, PRIMARY KEY(`id`))");
        // Created in the same pass as the data tables, so a new file always carries its identity
        // row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The identity hash lets RoomOpenHelper detect a file whose schema differs from this one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4bbedcb5882dd93a68753c2a0a836302')");
      }

      // Used for destructive migration. It leaves room_master_table in place, because the
      // createAllTables that follows overwrites its row through INSERT OR REPLACE.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chat_session`");
        _db.execSQL("DROP TABLE IF EXISTS `single_chat`");
        _db.execSQL("DROP TABLE IF EXISTS `user`");
        // Callbacks hear of the wipe only after all three tables are gone; mCallbacks is null when
        // the builder registered none, hence the check.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs only for a newly created file, after createAllTables.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs the callbacks added with addCallback, such as ChatDatabase's creation log.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase must be set before internalInitInvalidationTracker prepares the tracker on this
      // connection. Registered onOpen callbacks run last and so see an initialized database.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, drops any FTS sync triggers Room left in the file; none of the
      // three tables here is an FTS table.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Stops at the first table that differs and returns an invalid result whose message names
      // the table, its entity class, and the expected and found dumps.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each table read back from the file must equal the expected one column by column
        // (name, type, NOT NULL, primary key position).
        final HashMap<String, TableInfo.Column> _columnsChatSession = new HashMap<String, TableInfo.Column>(14);
        // session_id is position 1 as the sole key column, and every other column uses 0. These
        // entries must match the CREATE statement in createAllTables column for column, since both
        // describe the same table.
        _columnsChatSession.put("session_id", new TableInfo.Column("session_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("talk_id", new TableInfo.Column("talk_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("talk_name", new TableInfo.Column("talk_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("talk_avatar", new TableInfo.Column("talk_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("from_user", new TableInfo.Column("from_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("to_user", new TableInfo.Column("to_user", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("top_flag", new TableInfo.Column("top_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("last_message", new TableInfo.Column("last_message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("top_modified_time", new TableInfo.Column("top_modified_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("msg_send_time_local", new TableInfo.Column("msg_send_time_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatSession.put("login_account_local", new TableInfo.Column("login_account_local", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatSession = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatSession = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatSession = new TableInfo("chat_session", _columnsChatSession, _foreignKeysChatSession, _indicesChatSession);
        // Reads the real table from the file; a table missing from the file reads back with no
        // columns and so also fails the comparison.
        final TableInfo _existingChatSession = TableInfo.read(_db, "chat_session");
        if (! _infoChatSession.equals(_existingChatSession)) {
          return new RoomOpenHelper.ValidationResult(false, "chat_session(com.th.supcom.hlwyy.im.data.db.entity.ChatSessionEntity).\n"
                  + " Expected:\n" + _infoChatSession + "\n"
                  + " Found:\n" + _existingChatSession);
        }
        final HashMap<String, TableInfo.Column> _columnsSingleChat = new HashMap<String, TableInfo.Column>(24);
        _columnsSingleChat.put("msg_id", new TableInfo.Column("msg_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("id_in_im", new TableInfo.Column("id_in_im", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("pre_seq", new TableInfo.Column("pre_seq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("seq", new TableInfo.Column("seq", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("sender", new TableInfo.Column("sender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("sender_name", new TableInfo.Column("sender_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("sender_avatar", new TableInfo.Column("sender_avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("send_time", new TableInfo.Column("send_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("receiver", new TableInfo.Column("receiver", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("receiverName", new TableInfo.Column("receiverName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("receiverAvatar", new TableInfo.Column("receiverAvatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // type is TEXT here but INTEGER NOT NULL in chat_session. Each table is checked on its
        // own, so the same column name may have different types.
        _columnsSingleChat.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("chat_data", new TableInfo.Column("chat_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("session_id", new TableInfo.Column("session_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("read_flag", new TableInfo.Column("read_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("cancel_flag", new TableInfo.Column("cancel_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("sending_flag_local", new TableInfo.Column("sending_flag_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("send_succeed_flag_local", new TableInfo.Column("send_succeed_flag_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("delete_flag_local", new TableInfo.Column("delete_flag_local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("group_flag", new TableInfo.Column("group_flag", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("group_biz_type", new TableInfo.Column("group_biz_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSingleChat.put("group_biz_id", new TableInfo.Column("group_biz_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSingleChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSingleChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSingleChat = new TableInfo("single_chat", _columnsSingleChat, _foreignKeysSingleChat, _indicesSingleChat);
        final TableInfo _existingSingleChat = TableInfo.read(_db, "single_chat");
        if (! _infoSingleChat.equals(_existingSingleChat)) {
          return new RoomOpenHelper.ValidationResult(false, "single_chat(com.th.supcom.hlwyy.im.data.db.entity.SingleChatEntity).\n"
                  + " Expected:\n" + _infoSingleChat + "\n"
                  + " Found:\n" + _existingSingleChat);
        }
        final HashMap<String, TableInfo.Column> _columnsUser = new HashMap<String, TableInfo.Column>(5);
        _columnsUser.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("domain", new TableInfo.Column("domain", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUser.put("sex", new TableInfo.Column("sex", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUser = new TableInfo("user", _columnsUser, _foreignKeysUser, _indicesUser);
        final TableInfo _existingUser = TableInfo.read(_db, "user");
        if (! _infoUser.equals(_existingUser)) {
          return new RoomOpenHelper.ValidationResult(false, "user(com.th.supcom.hlwyy.im.data.db.entity.UserEntity).\n"
                  + " Expected:\n" + _infoUser + "\n"
                  + " Found:\n" + _existingUser);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "4bbedcb5882dd93a68753c2a0a836302", "2b78c1c8020db2949b23480ebca19b6c");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder: ChatDatabase passes SafeHelperFactory for an encrypted file.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the three tables whose writes notify observers; a table left out would change without
  // telling them. No FTS shadow tables or views exist, so both maps stay empty.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "chat_session","single_chat","user");
  }

  // Deletes rows rather than dropping tables, so the schema and the identity row remain.
  @Override
  public void clearAllTables() {
    // Fails on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes commit together: if one throws, setTransactionSuccessful is skipped and
      // endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chat_session`");
      _db.execSQL("DELETE FROM `single_chat`");
      _db.execSQL("DELETE FROM `user`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block ends the transaction even after an error, then runs a full WAL
      // checkpoint. The checkpoint cursor is closed at once because only its side effect is
      // needed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction on
      // this connection is still open, for instance when clearAllTables runs inside
      // runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO class to the type converters its generated implementation needs, so Room can
  // check at init that the builder supplied them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ChatSessionDao.class, ChatSessionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SingleChatDao.class, SingleChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the volatile read returns an existing DAO without taking the lock.
  // Otherwise the null check repeats under the lock, so racing threads share one instance.
  // Example: threads A and B both see null; A builds ChatSessionDao_Impl, and B then finds it set
  // and returns the same object.
  @Override
  public ChatSessionDao getChatSessionDao() {
    if (_chatSessionDao != null) {
      return _chatSessionDao;
    } else {
      synchronized(this) {
        if(_chatSessionDao == null) {
          _chatSessionDao = new ChatSessionDao_Impl(this);
        }
        return _chatSessionDao;
      }
    }
  }

  // Same lazy single-instance pattern as getChatSessionDao, for SingleChatDao_Impl.
  @Override
  public SingleChatDao getSingleChatDao() {
    if (_singleChatDao != null) {
      return _singleChatDao;
    } else {
      synchronized(this) {
        if(_singleChatDao == null) {
          _singleChatDao = new SingleChatDao_Impl(this);
        }
        return _singleChatDao;
      }
    }
  }

  // Same lazy single-instance pattern again, for UserDao_Impl.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
