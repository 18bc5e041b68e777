/*
 * Room-style data access for the search_history table, bound to one RoomDatabase held in a field.
 * InsertionAdapter supplies the insert SQL and copies an entity's eight fields into its
 * placeholders. Two SharedSQLiteStatement subclasses supply update and delete SQL. The two
 * Callable query classes run an assigned RoomSQLiteQuery against the DAO's database through
 * getDatabase and turn each row back into a SearchHistoryEntity. Reads and writes use the same
 * column names, so a renamed column must change in the SQL strings and in the cursor lookups
 * together.
 */
package com.brimetec.data.search.local;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.search.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * Set once by the constructor and read by the nested query callables through getDatabase.
   */
  private RoomDatabase database;

  public SearchHistoryDao_Impl(RoomDatabase database) {
    this.database = database;
  }

  // Gives the query callables access to the database.
  static RoomDatabase getDatabase(SearchHistoryDao_Impl impl) {
    return impl.database;
  }

  /**
   * Empty because each column maps directly to a String, a long or a 0/1 integer, so no type
   * converters are needed.
   */
  public static List<java.lang.Class<?>> __getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * The column list in the SQL and the bind indices must stay in the same order: index 1 is uuid
   * and index 8 is adding_time, so adding a column means extending both.
   */
  static class InsertionAdapter extends EntityInsertionAdapter<SearchHistoryEntity> {
    @Override
    protected String createQuery() {
      // With OR ABORT, a row that breaks a uniqueness or other constraint fails this statement and
      // backs out its changes instead of replacing the stored row.
      return "INSERT OR ABORT INTO `search_history` (`uuid`,`user_id`,`name`,`purchased`,`type`,`provider`,`image`,`adding_time`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
      stmt.bindString(1, value.getUuid());
      stmt.bindString(2, value.getUserId());
      stmt.bindString(3, value.getName());
      // purchased is stored as an integer, true as 1 and false as 0, which the query classes read
      // back with a nonzero test.
      final int _tmp;
      _tmp = value.getPurchased() ? 1 : 0;
      stmt.bindLong(4, _tmp);
      stmt.bindString(5, value.getType());
      stmt.bindString(6, value.getProvider());
      stmt.bindString(7, value.getImageUrl());
      stmt.bindLong(8, value.getTimeAdded());
    }

    protected InsertionAdapter() {
      super(null);
    }
  }

  static class UpdateAddingTimeStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
      // Placeholders bind in order: 1 is the new adding_time, 2 the uuid, 3 the user_id; a row
      // changes only when both uuid and user_id match.
      String _query = "UPDATE search_history SET adding_time =? WHERE uuid = ? AND user_id = ? ";
      return _query;
    }

    protected UpdateAddingTimeStatement() {
      super(null);
    }
  }

  static class DeleteUpToTimeStatement extends SharedSQLiteStatement {
    @Override
    public String createQuery() {
      // The cut-off is inclusive: with 1000 bound, a row added at 1000 is deleted and one added at
      // 1001 is kept.
      String _query = "DELETE FROM search_history WHERE adding_time <= ?";
      return _query;
    }

    protected DeleteUpToTimeStatement() {
      super(null);
    }
  }

  /**
   * query and dao have no constructor and must both be assigned before call; a null dao fails
   * inside getDatabase.
   */
  static class HistoryListQuery implements Callable<List<SearchHistoryEntity>> {
    RoomSQLiteQuery query;
    SearchHistoryDao_Impl dao;

    @Override
    public List<SearchHistoryEntity> call() {
      final Cursor _cursor = DBUtil.query(SearchHistoryDao_Impl.getDatabase(dao), query, false, null);
      try {
        // Indices are looked up once, by name, so the mapping does not depend on the SELECT's
        // column order; a missing column throws before any row is read.
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "adding_time");
        // Sized to the row count up front; a query with no rows yields an empty list, not null.
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchHistoryEntity _item;
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpPurchased;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPurchased);
          // Any nonzero value counts as true, so a stored 2 also reads as purchased.
          _tmpPurchased = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpProvider;
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final long _tmpTimeAdded;
          _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded);
          _item = new SearchHistoryEntity(_tmpUuid,_tmpUserId,_tmpName,_tmpPurchased,_tmpType,_tmpProvider,_tmpImageUrl,_tmpTimeAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        // Runs even when a column lookup or a row mapping throws, so the cursor is not left open.
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      // Releases the query only when this callable is garbage-collected, not when call returns.
      query.release();
    }
  }

  /**
   * Its body matches HistoryListQuery line for line; which rows it returns depends only on the
   * query assigned to it.
   */
  static class HistoryListQuery2 implements Callable<List<SearchHistoryEntity>> {
    RoomSQLiteQuery query;
    SearchHistoryDao_Impl dao;

    @Override
    public List<SearchHistoryEntity> call() {
      final Cursor _cursor = DBUtil.query(SearchHistoryDao_Impl.getDatabase(dao), query, false, null);
      try {
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "adding_time");
        final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final SearchHistoryEntity _item;
          final String _tmpUuid;
          _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
          final String _tmpUserId;
          _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final boolean _tmpPurchased;
          final int _tmp;
          _tmp = _cursor.getInt(_cursorIndexOfPurchased);
          _tmpPurchased = _tmp != 0;
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpProvider;
          _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
          final String _tmpImageUrl;
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
          final long _tmpTimeAdded;
          _tmpTimeAdded = _cursor.getLong(_cursorIndexOfTimeAdded);
          _item = new SearchHistoryEntity(_tmpUuid,_tmpUserId,_tmpName,_tmpPurchased,_tmpType,_tmpProvider,_tmpImageUrl,_tmpTimeAdded);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    @Override
    protected void finalize() {
      query.release();
    }
  }
}
