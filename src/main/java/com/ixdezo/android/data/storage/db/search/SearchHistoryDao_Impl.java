/*
 * Stores and reads a user's search history in the Room `search_history` table. Entries are
 * inserted with a conflict abort, their adding time can be refreshed by uuid and user, and entries
 * at or before a cut-off time can be purged. Every write runs in its own transaction. The update
 * and delete reuse a shared compiled statement that is acquired, bound, run and then released in a
 * finally block. Reads come back as a paging factory that yields a user's entries newest first.
 */
package com.ixdezo.android.data.storage.db.search;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.search.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SearchHistoryDao_Impl implements SearchHistoryDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter insertionAdapter;
   private final SharedSQLiteStatement deleteOlderThanStatement;
   private final SharedSQLiteStatement updateAddingTimeStatement;

   public SearchHistoryDao_Impl(RoomDatabase roomDatabase) {
      this.database = roomDatabase;
      // INSERT OR ABORT makes a row that clashes with an existing key throw a constraint exception
      // instead of replacing it; the caller sees that exception and the open transaction is rolled
      // back.
      this.insertionAdapter = new EntityInsertionAdapter<SearchHistoryEntity>(roomDatabase) {
         protected String createQuery() {
            return "INSERT OR ABORT INTO `search_history` (`uuid`,`user_id`,`name`,`purchased`,`type`,`provider`,`image`,`adding_time`) VALUES (?,?,?,?,?,?,?,?)";
         }

         // All eight values go in without a null branch, so every string field must be present;
         // purchased is stored as 1 or 0.
         protected void bind(SupportSQLiteStatement statement, SearchHistoryEntity searchHistoryEntity) {
            statement.bindString(1, searchHistoryEntity.getUuid());
            statement.bindString(2, searchHistoryEntity.getUserId());
            statement.bindString(3, searchHistoryEntity.getName());
            statement.bindLong(4, (long)(searchHistoryEntity.getPurchased() ? 1 : 0));
            statement.bindString(5, searchHistoryEntity.getType());
            statement.bindString(6, searchHistoryEntity.getProvider());
            statement.bindString(7, searchHistoryEntity.getImageUrl());
            statement.bindLong(8, searchHistoryEntity.getTimeAdded());
         }
      };
      // The cut-off is inclusive: with 1000 bound, an entry added at exactly 1000 is removed along
      // with all older ones.
      this.deleteOlderThanStatement = new SharedSQLiteStatement(roomDatabase) {
         public String createQuery() {
            return "DELETE FROM search_history WHERE adding_time <= ?";
         }
      };
      // The row must match both uuid and user id, so the same uuid saved under another user keeps
      // its time.
      this.updateAddingTimeStatement = new SharedSQLiteStatement(roomDatabase) {
         public String createQuery() {
            return "UPDATE search_history SET adding_time =? WHERE uuid = ? AND user_id = ? ";
         }
      };
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public void insertSearchHistory(SearchHistoryEntity searchHistoryEntity) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();

      try {
         // If insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
         // discards the change.
         this.insertionAdapter.insert(searchHistoryEntity);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }

   }

   @Override
   public void updateHistoryTimestamp(long timestamp, String uuid, String userId) {
      this.database.assertNotSuspendingTransaction();
      // The statement is taken and bound before the try. The outer finally hands it back through
      // release() even if the inner transaction code throws. Bind order follows the placeholders:
      // time, uuid, user.
      SupportSQLiteStatement acquire = this.updateAddingTimeStatement.acquire();
      acquire.bindLong(1, timestamp);
      acquire.bindString(2, uuid);
      acquire.bindString(3, userId);

      try {
         this.database.beginTransaction();

         try {
            acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.updateAddingTimeStatement.release(acquire);
      }
   }

   @Override
   public int deleteExpiredHistory(long timeStamp) {
      this.database.assertNotSuspendingTransaction();
      SupportSQLiteStatement acquire = this.deleteOlderThanStatement.acquire();
      acquire.bindLong(1, timeStamp);

      // Holds the count from executeUpdateDelete, the number of rows removed; it is returned only
      // once the transaction has committed and the statement has been released.
      int deleted;
      try {
         this.database.beginTransaction();

         try {
            deleted = acquire.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.deleteOlderThanStatement.release(acquire);
      }

      return deleted;
   }

   @Override
   public DataSource.Factory pagedHistoryByUser(String userId) {
      // The query is acquired and bound once, when the factory is built, and every DataSource that
      // create() returns runs that same bound query; ordering by adding_time DESC puts the latest
      // search first.
      RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM search_history WHERE user_id IS ? ORDER BY adding_time DESC", 1);
      roomSQLiteQuery.bindString(1, userId);
      return new DataSource.Factory<Integer, SearchHistoryEntity>() {
         public LimitOffsetDataSource create() {
            // The false argument keeps page loads outside a transaction; the true argument
            // registers an observer on search_history right away, so any write to that table
            // invalidates the source and paging loads afresh.
            return new LimitOffsetDataSource(SearchHistoryDao_Impl.this.database, roomSQLiteQuery, false, true, "search_history") {
               protected List convertRows(Cursor cursor) {
                  // Column positions are looked up once per page; a missing column throws here
                  // instead of returning wrong data.
                  int uuidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                  int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "user_id");
                  int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                  int purchasedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "purchased");
                  int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                  int providerIndex = CursorUtil.getColumnIndexOrThrow(cursor, "provider");
                  int imageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "image");
                  int addingTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "adding_time");
                  ArrayList result = new ArrayList(cursor.getCount());

                  while(cursor.moveToNext()) {
                     String uuid = cursor.getString(uuidIndex);
                     String userId = cursor.getString(userIdIndex);
                     String name = cursor.getString(nameIndex);
                     // Any non-zero stored value reads back as true, matching the 1 or 0 written
                     // on insert.
                     boolean purchased = cursor.getInt(purchasedIndex) != 0;
                     String type = cursor.getString(typeIndex);
                     String provider = cursor.getString(providerIndex);
                     String image = cursor.getString(imageIndex);
                     long timeAdded = cursor.getLong(addingTimeIndex);
                     SearchHistoryEntity item = new SearchHistoryEntity(uuid, userId, name, purchased, type, provider, image, timeAdded);
                     result.add(item);
                  }

                  return result;
               }
            };
         }
      };
   }
}
