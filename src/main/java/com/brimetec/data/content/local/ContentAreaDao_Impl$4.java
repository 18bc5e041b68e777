package com.brimetec.data.content.local;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Returns column 0 of every result row as a string. An empty result gives an empty list.
 */
class ContentAreaDao_Impl$4 implements Callable<List<String>> {
  RoomSQLiteQuery _statement;
  ContentAreaDao_Impl dao;

  @Override
  public List<String> call() {
    final Cursor _cursor = DBUtil.query(ContentAreaDao_Impl.accessDb(dao), _statement, false, null);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when reading throws.
      _cursor.close();
    }
  }

  @Override
  protected void finalize() {
    _statement.release();
  }
}
