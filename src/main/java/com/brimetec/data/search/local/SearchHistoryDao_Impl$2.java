package com.brimetec.data.search.local;

import androidx.room.SharedSQLiteStatement;

class SearchHistoryDao_Impl$2 extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    // Parameters bind in order: the new adding_time first, then uuid, then user_id.
    String _query = "UPDATE search_history SET adding_time =? WHERE uuid = ? AND user_id = ? ";
    return _query;
  }

  protected SearchHistoryDao_Impl$2() {
    super(null);
  }
}
