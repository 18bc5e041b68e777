/*
 * Maps rows of the downloads table to RoomDownload objects and back, running SQL through the
 * RoomDatabase given to the constructor. Reads come in two forms. The one-shot methods build a
 * query, walk a cursor and return a list, a single row or a count. The observe methods instead
 * pass a prepared query and a Callable to w_2.a, so the same query object is reused every time
 * that Callable runs. Writes go through one update adapter that binds nineteen placeholders, and
 * each write runs between __db.e() and __db.i(); every row mapping looks columns up by name, so it
 * does not depend on the column order SELECT * returns.
 */
package app.asset.db;

import A3.k_2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.v_2;
import androidx.room.w_2;

import app.download.entity.RoomDownload;

import com.ixdezo.android_avocado.downloads.model.DownloadStatus;

import ej.g_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import u3.a_2;
import u3.b_2;
import u3.e_2;

/**
 * Implements DownloadDao2. Its whole state is the database handle and five statement objects, all
 * built once in the constructor and shared by every method call on the instance.
 */
public final class DownloadDaoImpl implements DownloadDao2 {
   private final RoomDatabase __db;
   /**
    * The single update adapter shared by update and updateAll; its SQL text and its binding are
    * both defined inside the constructor.
    */
   private final androidx.room.h_2 __updateAdapterOfRoomDownload;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByAssetId;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByDownloadId;
   private final SharedSQLiteStatement __preparedStmtOfDeleteByStorageType;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public DownloadDaoImpl(RoomDatabase __db) {
      this.__db = __db;
      // The anonymous adapter supplies the UPDATE text through e() and routes i() to bind. It
      // casts the entity to RoomDownload, so passing any other object type fails with
      // ClassCastException.
      this.__updateAdapterOfRoomDownload = new androidx.room.h_2(__db) {
         @Override
         protected String e() {
            // Eighteen SET columns followed by the WHERE key make nineteen placeholders. UPDATE OR
            // ABORT makes a constraint conflict stop this statement and undo its own changes. Rows
            // are matched on download_id alone, so every other column, asset_id included, is
            // overwritten from the object.
            return "UPDATE OR ABORT `downloads` SET `download_id` = ?,`asset_id` = ?,`status` = ?,`download_uri` = ?,`type` = ?,`storage_type` = ?,`storage_id` = ?,`storage_path` = ?,`added_timestamp` = ?,`last_update_timestamp` = ?,`lang_code` = ?,`resolution` = ?,`video_track_index` = ?,`percent` = ?,`downloaded_bytes` = ?,`size` = ?,`predicted_size` = ?,`download_error` = ? WHERE `download_id` = ?";
         }

         @Override
         protected void i(k_2 statement, Object entity) {
            bind(statement, (RoomDownload)entity);
         }

         // Placeholder indexes are 1-based and follow the SET list order exactly. Adding or moving
         // a column in the SQL needs the same change here, or values land in the wrong columns.
         protected void bind(k_2 statement, RoomDownload download) {
            statement.M0(1, download.getDownloadId());
            statement.A0(2, download.getAssetId());
            statement.A0(3, download.getStatus());
            statement.A0(4, download.getUri());
            statement.A0(5, download.getDownloadType());
            statement.A0(6, download.getStorageType());
            // storage_id is one of only two columns bound with h1 when its getter returns null;
            // the other string values go straight to A0.
            if (download.getStorageId() == null) {
               statement.h1(7);
            } else {
               statement.A0(7, download.getStorageId());
            }

            statement.A0(8, download.getStoragePath());
            statement.M0(9, download.getAddedTimestamp());
            statement.M0(10, download.getLastUpdateTimestamp());
            statement.A0(11, download.getLanguageCode());
            statement.A0(12, download.getResolution());
            statement.M0(13, download.getVideoTrackIndex());
            statement.M0(14, download.getPercent());
            statement.M0(15, download.getDownloadedBytes());
            statement.M0(16, download.getSize());
            statement.M0(17, download.getPredictedSize());
            // download_error is the second nullable column and takes the same h1 path as
            // storage_id when it is null.
            if (download.getDownloadError() == null) {
               statement.h1(18);
            } else {
               statement.A0(18, download.getDownloadError());
            }

            // WHERE clause key
            statement.M0(19, download.getDownloadId());
         }
      };
      // Each delete statement defines only its SQL here. The first three take one placeholder,
      // matched against asset_id, download_id or storage_type. The last has no WHERE clause, so it
      // removes every row in downloads.
      this.__preparedStmtOfDeleteByAssetId = new SharedSQLiteStatement(__db) {
         @Override
         public String e() {
            return "DELETE FROM downloads WHERE asset_id =?";
         }
      };
      this.__preparedStmtOfDeleteByDownloadId = new SharedSQLiteStatement(__db) {
         @Override
         public String e() {
            return "DELETE FROM downloads WHERE download_id =?";
         }
      };
      this.__preparedStmtOfDeleteByStorageType = new SharedSQLiteStatement(__db) {
         @Override
         public String e() {
            return "DELETE FROM downloads WHERE storage_type =?";
         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
         @Override
         public String e() {
            return "DELETE FROM downloads";
         }
      };
   }

   /**
    * Produces the text stored in the status column, used by observeByStatus. Each branch returns
    * the constant's own name, so PAUSED becomes "PAUSED". A constant not listed reaches default
    * and throws IllegalArgumentException. A null status throws NullPointerException from the
    * switch itself. Either exception is raised while observeByStatus builds its query, not later.
    */
   private String statusToString(DownloadStatus status) {
      switch(status) {
      case PENDING:
         return "PENDING";
      case DOWNLOADING:
         return "DOWNLOADING";
      case PAUSED:
         return "PAUSED";
      case COMPLETED:
         return "COMPLETED";
      case REMOVED:
         return "REMOVED";
      case FAILED:
         return "FAILED";
      default:
         throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + status);
      }
   }

   /**
    * Returns the shared immutable empty list, so no converters are reported and callers cannot add
    * to the result.
    */
   public static List getRequiredConverters() {
      return Collections.EMPTY_LIST;
   }

   @Override
   public int count() {
      // The statement has no placeholders, which is why v_2.h is given an argument count of 0.
      v_2 query = v_2.h("SELECT COUNT(*) FROM downloads", 0);
      this.__db.d();
      Cursor cursor = b_2.c(this.__db, query, false, null);

      int result;
      try {
         // SELECT COUNT(*) yields one row even on an empty table, so the 0 fallback only covers a
         // cursor with no first row at all; a table holding three rows gives 3.
         result = cursor.moveToFirst() ? cursor.getInt(0) : 0;
      } finally {
         // Closing the cursor and calling r() sit in finally, so both run even if reading the
         // count throws.
         cursor.close();
         query.r();
      }

      return result;
   }

   @Override
   public List getAll() {
      v_2 query = v_2.h("SELECT * FROM downloads", 0);
      this.__db.d();
      Cursor cursor = b_2.c(this.__db, query, false, null);

      Object result;
      try {
         // Column positions are resolved by name once, before the loop, and the same indexes are
         // reused for every row.
         int idxDownloadId = a_2.e(cursor, "download_id");
         int idxAssetId = a_2.e(cursor, "asset_id");
         int idxStatus = a_2.e(cursor, "status");
         int idxUri = a_2.e(cursor, "download_uri");
         int idxType = a_2.e(cursor, "type");
         int idxStorageType = a_2.e(cursor, "storage_type");
         int idxStorageId = a_2.e(cursor, "storage_id");
         int idxStoragePath = a_2.e(cursor, "storage_path");
         int idxAddedTimestamp = a_2.e(cursor, "added_timestamp");
         int idxLastUpdateTimestamp = a_2.e(cursor, "last_update_timestamp");
         int idxLangCode = a_2.e(cursor, "lang_code");
         int idxResolution = a_2.e(cursor, "resolution");
         int idxVideoTrackIndex = a_2.e(cursor, "video_track_index");
         int idxPercent = a_2.e(cursor, "percent");
         int idxDownloadedBytes = a_2.e(cursor, "downloaded_bytes");
         int idxSize = a_2.e(cursor, "size");
         int idxPredictedSize = a_2.e(cursor, "predicted_size");
         int idxDownloadError = a_2.e(cursor, "download_error");
         // The list is presized to the cursor's row count; an empty table gives an empty list,
         // never null.
         ArrayList downloads = new ArrayList(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               result = downloads;
               break;
            }

            // Only storage_id and download_error are checked with isNull. The other columns are
            // read directly: timestamps, byte counts and sizes as long, and id, track index and
            // percent as int.
            RoomDownload download = new RoomDownload(cursor.getInt(idxDownloadId), cursor.getString(idxAssetId), cursor.getString(idxStatus), cursor.getString(idxUri), cursor.getString(idxType), cursor.getString(idxStorageType), cursor.isNull(idxStorageId) ? null : cursor.getString(idxStorageId), cursor.getString(idxStoragePath), cursor.getLong(idxAddedTimestamp), cursor.getLong(idxLastUpdateTimestamp), cursor.getString(idxLangCode), cursor.getString(idxResolution), cursor.getInt(idxVideoTrackIndex), cursor.getInt(idxPercent), cursor.getLong(idxDownloadedBytes), cursor.getLong(idxSize), cursor.getLong(idxPredictedSize), cursor.isNull(idxDownloadError) ? null : cursor.getString(idxDownloadError));
            downloads.add(download);
         }
      } finally {
         cursor.close();
         query.r();
      }

      // Rows come back in whatever order SQLite returns them, since the query has no ORDER BY.
      return (List)result;
   }

   @Override
   public int updateAll(List downloads) {
      this.__db.d();
      // The adapter call and F() come after e(). i() sits in finally, so it runs whether or not k
      // throws, while F() is reached only when k returns normally.
      this.__db.e();

      int affectedRows;
      try {
         // k receives the whole list in one call, so every item is written inside the same e()/i()
         // bracket; the int it returns is passed back unchanged.
         affectedRows = this.__updateAdapterOfRoomDownload.k(downloads);
         this.__db.F();
      } finally {
         this.__db.i();
      }

      return affectedRows;
   }

   @Override
   public RoomDownload getByAssetId(String assetId) {
      v_2 query = v_2.h("SELECT * FROM downloads WHERE asset_id = ?", 1);
      query.A0(1, assetId);
      this.__db.d();
      Cursor cursor = b_2.c(this.__db, query, false, null);

      RoomDownload result;
      try {
         int idxDownloadId = a_2.e(cursor, "download_id");
         int idxAssetId = a_2.e(cursor, "asset_id");
         int idxStatus = a_2.e(cursor, "status");
         int idxUri = a_2.e(cursor, "download_uri");
         int idxType = a_2.e(cursor, "type");
         int idxStorageType = a_2.e(cursor, "storage_type");
         int idxStorageId = a_2.e(cursor, "storage_id");
         int idxStoragePath = a_2.e(cursor, "storage_path");
         int idxAddedTimestamp = a_2.e(cursor, "added_timestamp");
         int idxLastUpdateTimestamp = a_2.e(cursor, "last_update_timestamp");
         int idxLangCode = a_2.e(cursor, "lang_code");
         int idxResolution = a_2.e(cursor, "resolution");
         int idxVideoTrackIndex = a_2.e(cursor, "video_track_index");
         int idxPercent = a_2.e(cursor, "percent");
         int idxDownloadedBytes = a_2.e(cursor, "downloaded_bytes");
         int idxSize = a_2.e(cursor, "size");
         int idxPredictedSize = a_2.e(cursor, "predicted_size");
         int idxDownloadError = a_2.e(cursor, "download_error");
         // Only the first row is read. If several rows share an asset_id, the rest are ignored; if
         // none match, the method returns null.
         if (cursor.moveToFirst()) {
            result = new RoomDownload(cursor.getInt(idxDownloadId), cursor.getString(idxAssetId), cursor.getString(idxStatus), cursor.getString(idxUri), cursor.getString(idxType), cursor.getString(idxStorageType), cursor.isNull(idxStorageId) ? null : cursor.getString(idxStorageId), cursor.getString(idxStoragePath), cursor.getLong(idxAddedTimestamp), cursor.getLong(idxLastUpdateTimestamp), cursor.getString(idxLangCode), cursor.getString(idxResolution), cursor.getInt(idxVideoTrackIndex), cursor.getInt(idxPercent), cursor.getLong(idxDownloadedBytes), cursor.getLong(idxSize), cursor.getLong(idxPredictedSize), cursor.isNull(idxDownloadError) ? null : cursor.getString(idxDownloadError));
         } else {
            result = null;
         }
      } finally {
         cursor.close();
         query.r();
      }

      return result;
   }

   @Override
   public g_2 observeByStorageType(String storageType) {
      // The query is created and bound once, when the method is called, not each time the Callable
      // runs. The storage type value is therefore fixed for the life of the returned g_2.
      final v_2 query = v_2.h("SELECT * FROM downloads WHERE storage_type = ?", 1);
      query.A0(1, storageType);
      // Only the downloads table name is passed to w_2.a alongside the Callable.
      return w_2.a(this.__db, false, new String[]{"downloads"}, new Callable<List<RoomDownload>>() {
         @Override
         public List<RoomDownload> call() {
            // call() can run many times against the same query object, so its finally closes only
            // the cursor it opened and leaves the query intact for the next run.
            Cursor cursor = b_2.c(DownloadDaoImpl.this.__db, query, false, null);

            ArrayList result;
            try {
               int idxDownloadId = a_2.e(cursor, "download_id");
               int idxAssetId = a_2.e(cursor, "asset_id");
               int idxStatus = a_2.e(cursor, "status");
               int idxUri = a_2.e(cursor, "download_uri");
               int idxType = a_2.e(cursor, "type");
               int idxStorageType = a_2.e(cursor, "storage_type");
               int idxStorageId = a_2.e(cursor, "storage_id");
               int idxStoragePath = a_2.e(cursor, "storage_path");
               int idxAddedTimestamp = a_2.e(cursor, "added_timestamp");
               int idxLastUpdateTimestamp = a_2.e(cursor, "last_update_timestamp");
               int idxLangCode = a_2.e(cursor, "lang_code");
               int idxResolution = a_2.e(cursor, "resolution");
               int idxVideoTrackIndex = a_2.e(cursor, "video_track_index");
               int idxPercent = a_2.e(cursor, "percent");
               int idxDownloadedBytes = a_2.e(cursor, "downloaded_bytes");
               int idxSize = a_2.e(cursor, "size");
               int idxPredictedSize = a_2.e(cursor, "predicted_size");
               int idxDownloadError = a_2.e(cursor, "download_error");
               // Each run builds a fresh list, so results from earlier runs are not altered by
               // later ones.
               ArrayList downloads = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     result = downloads;
                     break;
                  }

                  RoomDownload download = new RoomDownload(cursor.getInt(idxDownloadId), cursor.getString(idxAssetId), cursor.getString(idxStatus), cursor.getString(idxUri), cursor.getString(idxType), cursor.getString(idxStorageType), cursor.isNull(idxStorageId) ? null : cursor.getString(idxStorageId), cursor.getString(idxStoragePath), cursor.getLong(idxAddedTimestamp), cursor.getLong(idxLastUpdateTimestamp), cursor.getString(idxLangCode), cursor.getString(idxResolution), cursor.getInt(idxVideoTrackIndex), cursor.getInt(idxPercent), cursor.getLong(idxDownloadedBytes), cursor.getLong(idxSize), cursor.getLong(idxPredictedSize), cursor.isNull(idxDownloadError) ? null : cursor.getString(idxDownloadError));
                  downloads.add(download);
               }
            } finally {
               cursor.close();
            }

            return result;
         }

         // r() on the shared query is deferred to finalize, so it runs at most once, when the
         // Callable is garbage-collected, rather than after each call().
         @Override
         protected void finalize() {
            query.r();
         }
      });
   }

   @Override
   public int update(RoomDownload download) {
      this.__db.d();
      this.__db.e();

      int affectedRows;
      try {
         affectedRows = this.__updateAdapterOfRoomDownload.j(download);
         this.__db.F();
      } finally {
         this.__db.i();
      }

      return affectedRows;
   }

   @Override
   public g_2 observeByStatus(DownloadStatus status) {
      final v_2 query = v_2.h("SELECT * FROM downloads WHERE status = ?", 1);
      // Rows match by exact text, so the stored status must equal the constant's name; COMPLETED
      // matches only "COMPLETED", not "completed".
      query.A0(1, this.statusToString(status));
      return w_2.a(this.__db, false, new String[]{"downloads"}, new Callable<List<RoomDownload>>() {
         @Override
         public List<RoomDownload> call() {
            // Same mapping as observeByStorageType, applied to the status-filtered query; only the
            // cursor is closed here, for the same reason.
            Cursor cursor = b_2.c(DownloadDaoImpl.this.__db, query, false, null);

            ArrayList result;
            try {
               int idxDownloadId = a_2.e(cursor, "download_id");
               int idxAssetId = a_2.e(cursor, "asset_id");
               int idxStatus = a_2.e(cursor, "status");
               int idxUri = a_2.e(cursor, "download_uri");
               int idxType = a_2.e(cursor, "type");
               int idxStorageType = a_2.e(cursor, "storage_type");
               int idxStorageId = a_2.e(cursor, "storage_id");
               int idxStoragePath = a_2.e(cursor, "storage_path");
               int idxAddedTimestamp = a_2.e(cursor, "added_timestamp");
               int idxLastUpdateTimestamp = a_2.e(cursor, "last_update_timestamp");
               int idxLangCode = a_2.e(cursor, "lang_code");
               int idxResolution = a_2.e(cursor, "resolution");
               int idxVideoTrackIndex = a_2.e(cursor, "video_track_index");
               int idxPercent = a_2.e(cursor, "percent");
               int idxDownloadedBytes = a_2.e(cursor, "downloaded_bytes");
               int idxSize = a_2.e(cursor, "size");
               int idxPredictedSize = a_2.e(cursor, "predicted_size");
               int idxDownloadError = a_2.e(cursor, "download_error");
               ArrayList downloads = new ArrayList(cursor.getCount());

               while(true) {
                  if (!cursor.moveToNext()) {
                     result = downloads;
                     break;
                  }

                  RoomDownload download = new RoomDownload(cursor.getInt(idxDownloadId), cursor.getString(idxAssetId), cursor.getString(idxStatus), cursor.getString(idxUri), cursor.getString(idxType), cursor.getString(idxStorageType), cursor.isNull(idxStorageId) ? null : cursor.getString(idxStorageId), cursor.getString(idxStoragePath), cursor.getLong(idxAddedTimestamp), cursor.getLong(idxLastUpdateTimestamp), cursor.getString(idxLangCode), cursor.getString(idxResolution), cursor.getInt(idxVideoTrackIndex), cursor.getInt(idxPercent), cursor.getLong(idxDownloadedBytes), cursor.getLong(idxSize), cursor.getLong(idxPredictedSize), cursor.isNull(idxDownloadError) ? null : cursor.getString(idxDownloadError));
                  downloads.add(download);
               }
            } finally {
               cursor.close();
            }

            return result;
         }

         @Override
         protected void finalize() {
            // As in the storage-type observer, r() waits for the Callable's finalize because
            // call() reuses the query.
            query.r();
         }
      });
   }

   @Override
   public g_2 observeByAssetId(String assetId) {
      final v_2 query = v_2.h("SELECT * FROM downloads WHERE asset_id = ?", 1);
      query.A0(1, assetId);
      // Unlike the list observers, this Callable yields a single RoomDownload, and it yields null
      // when no row has that asset_id.
      return w_2.a(this.__db, false, new String[]{"downloads"}, new Callable<RoomDownload>() {
         @Override
         public RoomDownload call() {
            Cursor cursor = b_2.c(DownloadDaoImpl.this.__db, query, false, null);

            RoomDownload result;
            try {
               int idxDownloadId = a_2.e(cursor, "download_id");
               int idxAssetId = a_2.e(cursor, "asset_id");
               int idxStatus = a_2.e(cursor, "status");
               int idxUri = a_2.e(cursor, "download_uri");
               int idxType = a_2.e(cursor, "type");
               int idxStorageType = a_2.e(cursor, "storage_type");
               int idxStorageId = a_2.e(cursor, "storage_id");
               int idxStoragePath = a_2.e(cursor, "storage_path");
               int idxAddedTimestamp = a_2.e(cursor, "added_timestamp");
               int idxLastUpdateTimestamp = a_2.e(cursor, "last_update_timestamp");
               int idxLangCode = a_2.e(cursor, "lang_code");
               int idxResolution = a_2.e(cursor, "resolution");
               int idxVideoTrackIndex = a_2.e(cursor, "video_track_index");
               int idxPercent = a_2.e(cursor, "percent");
               int idxDownloadedBytes = a_2.e(cursor, "downloaded_bytes");
               int idxSize = a_2.e(cursor, "size");
               int idxPredictedSize = a_2.e(cursor, "predicted_size");
               int idxDownloadError = a_2.e(cursor, "download_error");
               // Only the first matching row is mapped; any further rows with the same asset_id
               // are skipped.
               if (cursor.moveToFirst()) {
                  result = new RoomDownload(cursor.getInt(idxDownloadId), cursor.getString(idxAssetId), cursor.getString(idxStatus), cursor.getString(idxUri), cursor.getString(idxType), cursor.getString(idxStorageType), cursor.isNull(idxStorageId) ? null : cursor.getString(idxStorageId), cursor.getString(idxStoragePath), cursor.getLong(idxAddedTimestamp), cursor.getLong(idxLastUpdateTimestamp), cursor.getString(idxLangCode), cursor.getString(idxResolution), cursor.getInt(idxVideoTrackIndex), cursor.getInt(idxPercent), cursor.getLong(idxDownloadedBytes), cursor.getLong(idxSize), cursor.getLong(idxPredictedSize), cursor.isNull(idxDownloadError) ? null : cursor.getString(idxDownloadError));
               } else {
                  result = null;
               }
            } finally {
               cursor.close();
            }

            return result;
         }

         @Override
         protected void finalize() {
            query.r();
         }
      });
   }

   @Override
   public List getByAssetIds(List assetIds) {
      // The SQL is assembled at run time because the number of placeholders in the IN list depends
      // on the size of assetIds.
      StringBuilder sql = e_2.b();
      sql.append("SELECT * FROM downloads WHERE asset_id IN (");
      int count = assetIds.size();
      // e_2.a receives count, the same number later given to v_2.h and used for binding. This
      // keeps the text, the declared argument count and the bound values in step.
      e_2.a(sql, count);
      sql.append(")");
      v_2 query = v_2.h(sql.toString(), count);
      int argIndex = 1;
      // Values are bound at indexes 1 through count in iteration order. For ["a1","b2"], index 1
      // gets "a1" and index 2 gets "b2". Each element is cast to String, so a non-String element
      // throws ClassCastException.
      Iterator iterator = assetIds.iterator();

      while(iterator.hasNext()) {
         query.A0(argIndex, (String)iterator.next());
         ++argIndex;
      }

      this.__db.d();
      Cursor cursor = b_2.c(this.__db, query, false, null);

      Object result;
      try {
         int idxDownloadId = a_2.e(cursor, "download_id");
         int idxAssetId = a_2.e(cursor, "asset_id");
         int idxStatus = a_2.e(cursor, "status");
         int idxUri = a_2.e(cursor, "download_uri");
         int idxType = a_2.e(cursor, "type");
         int idxStorageType = a_2.e(cursor, "storage_type");
         int idxStorageId = a_2.e(cursor, "storage_id");
         int idxStoragePath = a_2.e(cursor, "storage_path");
         int idxAddedTimestamp = a_2.e(cursor, "added_timestamp");
         int idxLastUpdateTimestamp = a_2.e(cursor, "last_update_timestamp");
         int idxLangCode = a_2.e(cursor, "lang_code");
         int idxResolution = a_2.e(cursor, "resolution");
         int idxVideoTrackIndex = a_2.e(cursor, "video_track_index");
         int idxPercent = a_2.e(cursor, "percent");
         int idxDownloadedBytes = a_2.e(cursor, "downloaded_bytes");
         int idxSize = a_2.e(cursor, "size");
         int idxPredictedSize = a_2.e(cursor, "predicted_size");
         int idxDownloadError = a_2.e(cursor, "download_error");
         // Rows follow cursor order, not the order of assetIds. An id with no row contributes
         // nothing, and repeating an id in the list does not repeat its row, since IN matches each
         // row once.
         ArrayList downloads = new ArrayList(cursor.getCount());

         while(true) {
            if (!cursor.moveToNext()) {
               result = downloads;
               break;
            }

            RoomDownload download = new RoomDownload(cursor.getInt(idxDownloadId), cursor.getString(idxAssetId), cursor.getString(idxStatus), cursor.getString(idxUri), cursor.getString(idxType), cursor.getString(idxStorageType), cursor.isNull(idxStorageId) ? null : cursor.getString(idxStorageId), cursor.getString(idxStoragePath), cursor.getLong(idxAddedTimestamp), cursor.getLong(idxLastUpdateTimestamp), cursor.getString(idxLangCode), cursor.getString(idxResolution), cursor.getInt(idxVideoTrackIndex), cursor.getInt(idxPercent), cursor.getLong(idxDownloadedBytes), cursor.getLong(idxSize), cursor.getLong(idxPredictedSize), cursor.isNull(idxDownloadError) ? null : cursor.getString(idxDownloadError));
            downloads.add(download);
         }
      } finally {
         // The cursor and the query are both finished here, as in getAll, because this query is
         // used only once.
         cursor.close();
         query.r();
      }

      return (List)result;
   }
}
