/*
 * Room DAO implementation for shorts_catalog. Reads return the first row's hash, and writes
 * replace the row that has the entry's id.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.CatalogEntry;

import java.util.Collections;
import java.util.List;

public final class CatalogDaoImpl implements CatalogDao {
   private final RoomDatabase database;
   private final EntityInsertionAdapter<CatalogEntry> insertionAdapter;

   public CatalogDaoImpl(RoomDatabase roomDatabase) {
      this.database = roomDatabase;
      // The id and hash are bound in that order to the two placeholders. INSERT OR REPLACE turns a
      // repeated id into an overwrite.
      this.insertionAdapter = new EntityInsertionAdapter<CatalogEntry>(roomDatabase) {
         protected String createQuery() {
            return "INSERT OR REPLACE INTO `shorts_catalog` (`id`,`hash`) VALUES (?,?)";
         }

         protected void bind(SupportSQLiteStatement statement, CatalogEntry entry) {
            statement.bindLong(1, entry.getId());
            statement.bindString(2, entry.getHash());
         }
      };
   }

   /**
    * The table needs no type converters.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }

   @Override
   public String getHash() {
      RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT hash FROM shorts_catalog LIMIT 1", 0);
      // The query blocks, so it must not run inside a suspending transaction.
      this.database.assertNotSuspendingTransaction();
      Cursor cursor = DBUtil.query(this.database, query, false, null);
      try {
         // An empty table, or a null hash, gives null.
         return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getString(0) : null;
      } finally {
         // The cursor and query are released even if the read throws.
         cursor.close();
         query.release();
      }
   }

   @Override
   public void insert(CatalogEntry entry) {
      this.database.assertNotSuspendingTransaction();
      // If setTransactionSuccessful is never reached because the insert throws, endTransaction
      // rolls the insert back.
      this.database.beginTransaction();
      try {
         this.insertionAdapter.insert(entry);
         this.database.setTransactionSuccessful();
      } finally {
         this.database.endTransaction();
      }
   }
}
