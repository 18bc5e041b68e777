package com.brimetec.data.search.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android.domain.model.search.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps every row of the bound query to a SearchHistoryEntity. The query stays held until this
 * object is finalized.
 */
class SearchHistoryDao_Impl$4 implements Callable<List<SearchHistoryEntity>> {
  RoomSQLiteQuery query;
  SearchHistoryDao_Impl dao;

  @Override
  public List<SearchHistoryEntity> call() {
    final Cursor _cursor = DBUtil.query(SearchHistoryDao_Impl.getDatabase(dao), query, false, null);
    try {
      // Columns are looked up by name, so the order of the SELECT does not matter. A missing
      // column throws before any row is read.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "purchased");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfTimeAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "adding_time");
      // The list is presized to the row count. A query with no rows returns an empty list, not
      // null.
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
        // Any nonzero stored value reads as purchased, not just 1.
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
      // Closing in finally frees the cursor even when a column read throws.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    // The query is released only on collection, not after call(), so call() can run more than
    // once.
    query.release();
  }
}
