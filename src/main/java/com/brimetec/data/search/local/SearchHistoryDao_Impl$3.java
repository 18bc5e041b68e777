package com.brimetec.data.search.local;

import androidx.room.SharedSQLiteStatement;

class SearchHistoryDao_Impl$3 extends SharedSQLiteStatement {
  @Override
  public String createQuery() {
    // The bound is inclusive, so rows added exactly at the given time are deleted too.
    String _query = "DELETE FROM search_history WHERE adding_time <= ?";
    return _query;
  }

  protected SearchHistoryDao_Impl$3() {
    super(null);
  }
}
