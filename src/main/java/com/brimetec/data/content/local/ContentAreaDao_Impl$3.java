package com.brimetec.data.content.local;

import androidx.room.SharedSQLiteStatement;

class ContentAreaDao_Impl$3 extends SharedSQLiteStatement {

  @Override
  public String createQuery() {
    // Removes every content_area row, because there is no filter.
    String _query = "DELETE FROM content_area";
        return _query;
  }

  protected ContentAreaDao_Impl$3() {
    super(null);
  }
}
