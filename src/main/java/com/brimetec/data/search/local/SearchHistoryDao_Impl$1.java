package com.brimetec.data.search.local;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.search.SearchHistoryEntity;

class SearchHistoryDao_Impl$1 extends EntityInsertionAdapter<SearchHistoryEntity> {
  @Override
  protected String createQuery() {
    // OR ABORT fails the statement on a constraint conflict instead of replacing the existing row.
    return "INSERT OR ABORT INTO `search_history` (`uuid`,`user_id`,`name`,`purchased`,`type`,`provider`,`image`,`adding_time`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  protected void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
    // Bind indexes start at 1 and must follow the column order in the INSERT above.
    stmt.bindString(1, value.getUuid());
    stmt.bindString(2, value.getUserId());
    stmt.bindString(3, value.getName());
    // SQLite has no boolean type, so purchased is stored as 1 or 0.
    final int _tmp;
    _tmp = value.getPurchased() ? 1 : 0;
    stmt.bindLong(4, _tmp);
    stmt.bindString(5, value.getType());
    stmt.bindString(6, value.getProvider());
    stmt.bindString(7, value.getImageUrl());
    stmt.bindLong(8, value.getTimeAdded());
  }

  protected SearchHistoryDao_Impl$1() {
    super(null);
  }
}
