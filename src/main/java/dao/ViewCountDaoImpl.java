/*
 * Room DAO implementation for short_view_count, holding one count row per shortId. Reads return a
 * count or null. Upserts replace the row of the same shortId, and clearing deletes every row.
 * Every write runs in a transaction, and each method first asserts it is not inside a suspending
 * transaction, because all of them block.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.ViewCountEntry;

import java.util.Collections;
import java.util.List;

public final class ViewCountDaoImpl implements ViewCountDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<ViewCountEntry> insertionAdapter;
   private final SharedSQLiteStatement clearAllStatement;

   public ViewCountDaoImpl(RoomDatabase roomDatabase) {
      this.database = roomDatabase;
      // The shortId and count are bound to the two placeholders in column order. Inserting 5 for a
      // short that has 3 leaves 5.
      this.insertionAdapter = new EntityInsertionAdapter<ViewCountEntry>(roomDatabase) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `short_view_count` (`shortId`,`count`) VALUES (?,?)";
         }

         protected void bind(SupportSQLiteStatement statement, ViewCountEntry entry) {
            statement.bindString(1, entry.getShortId());
            statement.bindLong(2, entry.getCount());
         }
      };
      // A shared statement that is compiled once and reused by every clearAll call.
      this.clearAllStatement = new SharedSQLiteStatement(roomDatabase) {
         public String createQuery() {
            return "DELETE FROM short_view_count";
         }
      };
   }

   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public Integer getCount(String shortId) {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT count FROM short_view_count WHERE shortId = ?", 1);
      // The id is bound to the single placeholder; no result row means no count.
      query.bindString(1, shortId);
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      try {
         // A missing row or a null count gives null, not 0.
         return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getInt(0) : null;
      } finally {
         cursor.close();
         query.release();
      }
   }

   @Override
   public void upsert(ViewCountEntry entry) {
      this.database.assertNotSuspendingTransaction();
      this.database.beginTransaction();
      try {
         // The transaction commits only if the insert returns; otherwise endTransaction rolls it
         // back.
         this.insertionAdapter.insert(entry);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }

   @Override
   public void clearAll() {
      this.database.assertNotSuspendingTransaction();
      // The statement is acquired outside the transaction, so the outer finally returns it even if
      // the delete fails.
      SupportSQLiteStatement statement = this.clearAllStatement.acquire();
      try {
         this.database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
         } finally {
            this.database.endTransaction();
         }
      } finally {
         this.clearAllStatement.release(statement);
      }
   }
}
