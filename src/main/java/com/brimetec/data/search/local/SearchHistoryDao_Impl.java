package com.brimetec.data.search.local;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private RoomDatabase database;

  // Gives the query callables access to the database.
  static RoomDatabase getDatabase(SearchHistoryDao_Impl impl) {
    return impl.database;
  }

  /**
   * Room asks for the type converters this DAO needs. None are needed here, so the list is empty.
   */
  public static List<java.lang.Class<?>> __getRequiredConverters() {
    return Collections.emptyList();
  }
}
