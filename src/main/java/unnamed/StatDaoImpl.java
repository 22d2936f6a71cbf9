/*
 * Reads and writes rows of Stat through one RoomDatabase, turning each entity's seven fields into
 * statement arguments and turning cursor rows back into Stat objects. Each write opens and ends
 * its own transaction, while count and getAll only run queries. The SQL text and column names come
 * from StringDecoder.decode at run time. The insertion adapter and both shared statements are
 * built once in the constructor and reused by later calls. Every method also records wall-clock
 * start time and prints the elapsed milliseconds when they exceed a fixed threshold, without
 * changing the result.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * All statement helpers here are bound to the single database passed to the constructor.
 */
public final class StatDaoImpl implements StatDao {
  /**
   * Used to compile statements, run queries, open transactions, and check the calling thread's
   * transaction state.
   */
  private final RoomDatabase __db;

  /**
   * Shared by insert and insertAll, so both bind rows in the same column order.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * A SharedSQLiteStatement caches one compiled statement, so each acquire must be paired with a
   * release, as in deleteAll.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExpired;

  
  /**
   * Only builds the helper objects here; Room compiles their SQL when they are first used.
   */
  public StatDaoImpl(RoomDatabase __db) {
  
    this.__db = __db;

    this. __insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      
      @Override
      public void bind(SupportSQLiteStatement statement, Stat value) {
        long startTime = System.currentTimeMillis();
        bindValues(statement, value);
        long duration = System.currentTimeMillis() - startTime;
        // The elapsed time is printed only above this threshold; below it nothing happens, and
        // binding is never affected.
        if (duration > 1712042881032L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        String expression = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881032L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expression;
      }



      // Binds indexes 1 to 7 in a fixed order: id, sessionId, eventName, content, statCacheTime,
      // uploadEnable, uploadSuccess. Reordering them would store values in the wrong columns.
      public void bindValues(SupportSQLiteStatement statement, Stat value) {
        long startTime = System.currentTimeMillis();
        statement.bindLong(1, value.id);
        // Null strings go through bindNull, so the column stores SQL NULL and getAll reads it back
        // as null.
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        final int _tmp;
        // Booleans are stored as integers, so true becomes 1 and false becomes 0; getAll reverses
        // this.
        _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881032L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        // The result of this first decode is discarded; only the second result becomes the query.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String expression = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881032L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expression;
      }
    };
    // No arguments are bound to this statement, so whatever defines an expired row lies entirely
    // in its SQL text.
    this.__preparedStmtOfDeleteExpired = new SharedSQLiteStatement(__db) {
      
      @Override
      public String createQuery() {
        long startTime = System.currentTimeMillis();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String expression = StringDecoder.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881033L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expression;
      }
    };
  }

  /**
   * Collections.emptyList returns a shared immutable list, so callers cannot add to the result.
   */
  static public List<Class<?>> emptyClassList() {
        long startTime = System.currentTimeMillis();
        List<Class<?>> expression = Collections.<Class<?>> emptyList();
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881033L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return expression;
  }

  @Override
  public void insert(final Stat stat) {
    long startTime = System.currentTimeMillis();
    // Room raises an error here if the thread is inside a suspending transaction, because this
    // call blocks.
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfStat.insert(stat);
      this.__db.setTransactionSuccessful();
    }
     finally{
      this.__db.endTransaction();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void deleteByIds(final List<String> ids) {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    final String _sql = _stringBuilder.toString();
    // The statement is compiled on every call because the placeholder count changes with the list
    // size, so it cannot be cached like the shared statements.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // Arguments are 1-based and follow list order, so ids[0] binds to index 1. Null items bind as
    // NULL.
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      // The compiled statement is not released or closed after execution; only the transaction is
      // ended.
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }
     finally{
      this.__db.endTransaction();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void deleteAll() {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    // The cached statement is acquired before the transaction starts, and it is released in
    // finally even if the delete throws.
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAll.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }
     finally{
        this.__db.endTransaction();
        // The statement is released only after endTransaction, so it is never handed back while
        // the transaction is still open.
        this.__preparedStmtOfDeleteAll.release(_stmt);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1712042881033L) {
          System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public int count() {
  long startTime = System.currentTimeMillis();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The second argument, 0, declares that the query takes no bound arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.__db.assertNotSuspendingTransaction();
    // DBUtil.query is given false and null here, so the cursor is used as returned and no
    // cancellation signal is attached.
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query object is released, and both happen even if
      // reading fails.
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void deleteExpired() {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteExpired.acquire();
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }
     finally{
      this.__db.endTransaction();
      this.__preparedStmtOfDeleteExpired.release(_stmt);
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void deleteByIdList(final List<String> ids) {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    StringUtil.appendPlaceholders(_stringBuilder, ids.size());
    _stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : ids) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    this.__db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      this.__db.setTransactionSuccessful();
    }
     finally{
      this.__db.endTransaction();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public List<Stat> getAll() {
    long startTime = System.currentTimeMillis();
    StringDecoder.decode(new byte[]{}, new byte[]{});
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    this.__db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
      // The list is sized from the cursor's row count, so an empty result returns an empty list,
      // never null.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        // The id is read with getInt, even though bindValues writes it with bindLong.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _item.sessionId = null;
        } else {
          _item.sessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _item.eventName = null;
        } else {
          _item.eventName = _cursor.getString(_cursorIndexOfEventName);
        }
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _item.content = null;
        } else {
          _item.content = _cursor.getString(_cursorIndexOfContent);
        }
        _item.statCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero stored value reads back as true: 1 gives true, 0 gives false.
        _item.uploadEnable = _tmp != 0;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _item.uploadSuccess = _tmp_1 != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  @Override
  public void insertAll(final List<Stat> entities) {
    long startTime = System.currentTimeMillis();
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      this.__insertionAdapterOfStat.insert(entities);
      this.__db.setTransactionSuccessful();
    }
     finally{this.__db.endTransaction();
      long duration = System.currentTimeMillis() - startTime;
      if (duration > 1712042881033L) {
        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
      }
    }
  }
}
