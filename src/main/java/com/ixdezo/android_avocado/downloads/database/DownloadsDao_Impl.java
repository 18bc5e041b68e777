/*
 * Maps rows of the SQLite table downloads to RoomDownload objects and back, using Room's runtime
 * helpers. Writes go through one update adapter and reusable DELETE statements that the
 * constructor sets up; each blocking write runs in its own transaction, so it commits or rolls
 * back as a unit. Blocking reads bind a pooled RoomSQLiteQuery, map each cursor row by column
 * name, then close the cursor and return the query to its pool. The observe methods keep their
 * bound query inside a Callable that RxRoom re-runs whenever the downloads table changes, and
 * release that query only when the callable is finalized. Status filters are stored and matched as
 * the text that statusToString produces.
 */
package com.ixdezo.android_avocado.downloads.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android_avocado.downloads.database.model.RoomDownload;
import com.ixdezo.android_avocado.downloads.model.DownloadStatus;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no mutable state beyond the database handle and the prepared statement wrappers, so one
 * instance can serve every caller; each method acquires its own query or statement and gives it
 * back before returning, except the observe methods, whose query lives as long as the callable
 * that uses it.
 */
public final class DownloadsDao_Impl implements DownloadsDao {
    /**
     * Used by every method here, and read by the static nested callables through getDatabase
     * because they have no outer instance.
     */
    private final RoomDatabase database;
    /**
     * Rewrites all eighteen columns of a RoomDownload over the row with the same download_id;
     * update and updateAll both go through it, so its bind order and createQuery must change
     * together.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Each SharedSQLiteStatement compiles its DELETE on first acquire and hands the same compiled
     * statement back while no other caller holds it, so every acquire must be paired with a
     * release, as the delete methods do in a finally block.
     */
    private final SharedSQLiteStatement deleteByAssetIdStatement;
    private final SharedSQLiteStatement deleteByDownloadIdStatement;
    private final SharedSQLiteStatement deleteByStorageTypeStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Only builds the statement wrappers; no SQL is compiled until a method first acquires a
     * statement, so constructing the DAO does not touch the database.
     */
    public DownloadsDao_Impl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RoomDownload>(roomDatabase) {
            @Override
            protected void bind(SupportSQLiteStatement statement, RoomDownload roomDownload) {
                // Bind indexes follow the column order in createQuery: slots 1 to 18 fill the SET
                // list in that order, and slot 19 fills the WHERE clause, so reordering either
                // side without the other writes values into the wrong columns.
                statement.bindLong(1, roomDownload.getDownloadId());
                // The text fields without a null check go straight to bindString, which Android
                // rejects for null, so asset id, status, uri, type, storage type, path, language
                // code and resolution must be non-null on any RoomDownload passed to update.
                statement.bindString(2, roomDownload.getAssetId());
                statement.bindString(3, roomDownload.getStatus());
                statement.bindString(4, roomDownload.getUri());
                statement.bindString(5, roomDownload.getDownloadType());
                statement.bindString(6, roomDownload.getStorageType());
                // storage_id may hold NULL, so a null value is bound as SQL NULL instead of being
                // passed to bindString.
                if (roomDownload.getStorageId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, roomDownload.getStorageId());
                }
                statement.bindString(8, roomDownload.getStoragePath());
                statement.bindLong(9, roomDownload.getAddedTimestamp());
                statement.bindLong(10, roomDownload.getLastUpdateTimestamp());
                statement.bindString(11, roomDownload.getLanguageCode());
                statement.bindString(12, roomDownload.getResolution());
                // The int fields for the track index and percent widen to long for bindLong
                // without any loss.
                statement.bindLong(13, roomDownload.getVideoTrackIndex());
                statement.bindLong(14, roomDownload.getPercent());
                statement.bindLong(15, roomDownload.getDownloadedBytes());
                statement.bindLong(16, roomDownload.getSize());
                statement.bindLong(17, roomDownload.getPredictedSize());
                // download_error is nullable like storage_id and follows the same NULL-or-text
                // pattern.
                if (roomDownload.getDownloadError() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, roomDownload.getDownloadError());
                }
                // The same download_id as in slot 1 selects the target row, so the key column is
                // rewritten with its current value and never changes; a RoomDownload whose id has
                // no stored row changes nothing and counts 0.
                statement.bindLong(19, roomDownload.getDownloadId());
            }

            @Override
            protected String createQuery() {
                // With UPDATE OR ABORT, a constraint failure stops this statement, undoes its own
                // changes and raises an error, which leaves update or updateAll before
                // setTransactionSuccessful, so their finally block ends the transaction without
                // committing.
                return "UPDATE OR ABORT `downloads` SET `download_id` = ?,`asset_id` = ?,`status` = ?,`download_uri` = ?,`type` = ?,`storage_type` = ?,`storage_id` = ?,`storage_path` = ?,`added_timestamp` = ?,`last_update_timestamp` = ?,`lang_code` = ?,`resolution` = ?,`video_track_index` = ?,`percent` = ?,`downloaded_bytes` = ?,`size` = ?,`predicted_size` = ?,`download_error` = ? WHERE `download_id` = ?";
            }
        };
        this.deleteByAssetIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The one parameter is the asset id, bound by whichever caller acquires this
                // statement.
                return "DELETE FROM downloads WHERE asset_id =?";
            }
        };
        this.deleteByDownloadIdStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The one parameter is the download id; deleteDownload binds it from the
                // RoomDownload it is given.
                return "DELETE FROM downloads WHERE download_id =?";
            }
        };
        this.deleteByStorageTypeStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // The one parameter is the storage type text and must equal the stored value
                // exactly to match.
                return "DELETE FROM downloads WHERE storage_type =?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it removes every row in the table; deleteAll runs it.
                return "DELETE FROM downloads";
            }
        };
    }

    // Gives the nested callables below access to the database.
    static RoomDatabase getDatabase(DownloadsDao_Impl impl) {
        return impl.database;
    }

    /**
     * Gives the text stored in the status column for a status, and each case returns its own
     * constant name, e.g. PAUSED gives "PAUSED". A null argument fails with NullPointerException
     * at the switch before any case is tested; the default branch runs only for a constant that
     * has no case here.
     */
    private String statusToString(DownloadStatus downloadStatus) {
        switch (downloadStatus) {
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
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + downloadStatus);
        }
    }

    /**
     * Reports an empty list, meaning this DAO declares no type converters; statuses are turned
     * into text by statusToString.
     */
    public static List getTypeConverters() {
        return Collections.emptyList();
    }

    @Override
    public int deleteAll() {
        // Room's check that throws if this blocking call runs inside a suspending transaction; it
        // comes before acquire so a failed check leaves no statement to release.
        this.database.assertNotSuspendingTransaction();
        // Acquire sits outside the try so that release runs only for a statement that was
        // obtained.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        try {
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back, so the table is either emptied fully or left
            // as it was.
            this.database.beginTransaction();
            try {
                // The count of rows removed, 0 for a table that is already empty.
                int updated = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return updated;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Returns the shared statement for reuse even when the delete or the transaction
            // failed.
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public int countAll() {
        // COUNT(asset_id) skips rows whose asset_id is NULL, so it equals the row count only while
        // that column is always filled; the 0 is the number of bind arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(asset_id) FROM downloads", 0);
        this.database.assertNotSuspendingTransaction();
        // false uses the cursor as returned instead of copying it into memory; null passes no
        // cancellation signal.
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // An aggregate COUNT yields one row even on an empty table, so an empty table gives 0
            // from that row; the 0 fallback covers a cursor with no row at all.
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the query goes back to Room's pool, and the query must
            // not be used after release.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int deleteDownload(RoomDownload download) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByDownloadIdStatement.acquire();
        // Binding comes before the transaction starts; the value stays bound on the shared
        // statement until it is released in the outer finally.
        statement.bindLong(1, download.getDownloadId());
        try {
            this.database.beginTransaction();
            try {
                int deleted = statement.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return deleted;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByDownloadIdStatement.release(statement);
        }
    }

    @Override
    public List getAll() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            // Column indexes are resolved by name once per cursor, so a renamed or missing column
            // fails here with IllegalArgumentException before any row is read, not halfway through
            // the loop.
            int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
            int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
            int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
            int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
            int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
            int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
            int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
            int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
            int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
            int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
            int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
            // getCount sizes the list up front; the query has no ORDER BY, so the list follows
            // whatever order SQLite returns the rows in.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // storage_id starts as null and is read only when the column is not NULL, giving
                // the same null the update adapter binds as SQL NULL.
                String storageId = null;
                // download_id is read with getInt, while the update adapter writes it with
                // bindLong.
                int downloadId = cursor.getInt(downloadIdColumn);
                String assetId = cursor.getString(assetIdColumn);
                String status = cursor.getString(statusColumn);
                String uri = cursor.getString(uriColumn);
                String type = cursor.getString(typeColumn);
                String storageType = cursor.getString(storageTypeColumn);
                if (!cursor.isNull(storageIdColumn)) {
                    storageId = cursor.getString(storageIdColumn);
                }
                // The argument order must match the RoomDownload constructor exactly; swapping two
                // columns of the same type, such as size and predicted_size, would still compile
                // but put values in the wrong fields.
                arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, storageType, storageId, cursor.getString(storagePathColumn), cursor.getLong(addedTimestampColumn), cursor.getLong(lastUpdateTimestampColumn), cursor.getString(langCodeColumn), cursor.getString(resolutionColumn), cursor.getInt(videoTrackIndexColumn), cursor.getInt(percentColumn), cursor.getLong(downloadedBytesColumn), cursor.getLong(sizeColumn), cursor.getLong(predictedSizeColumn), cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int updateAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // An empty list runs no statement and commits an empty transaction, returning 0.
            int updated = this.updateAdapter.handleMultiple(list);
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public RoomDownload getByAssetId(String assetId) {
        // The 1 declares one bind argument for the single placeholder.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE asset_id = ?", 1);
        query.bindString(1, assetId);
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
            int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
            int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
            int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
            int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
            int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
            int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
            int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
            int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
            int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
            int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
            // Stays null unless the cursor has a first row, which is how a missing asset id
            // reaches the caller.
            RoomDownload roomDownload = null;
            if (cursor.moveToFirst()) {
                roomDownload = new RoomDownload(cursor.getInt(downloadIdColumn), cursor.getString(assetIdColumn), cursor.getString(statusColumn), cursor.getString(uriColumn), cursor.getString(typeColumn), cursor.getString(storageTypeColumn), cursor.isNull(storageIdColumn) ? null : cursor.getString(storageIdColumn), cursor.getString(storagePathColumn), cursor.getLong(addedTimestampColumn), cursor.getLong(lastUpdateTimestampColumn), cursor.getString(langCodeColumn), cursor.getString(resolutionColumn), cursor.getInt(videoTrackIndexColumn), cursor.getInt(percentColumn), cursor.getLong(downloadedBytesColumn), cursor.getLong(sizeColumn), cursor.getLong(predictedSizeColumn), cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn));
            }
            return roomDownload;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override
    public int update(RoomDownload roomDownload) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            int updated = this.updateAdapter.handle(roomDownload);
            this.database.setTransactionSuccessful();
            return updated;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Flowable observeByStorageType(String storageType) {
        // The query is acquired and bound once, when this method is called, and every run of
        // call() reuses it, so the storage type filter is fixed for the life of the returned
        // Flowable.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE storage_type = ?", 1);
        query.bindString(1, storageType);
        // false runs each re-query outside a transaction. Naming the downloads table makes Room
        // re-run call() after any write to that table, even one that touches no row of this
        // storage type, so subscribers can receive an equal list again.
        return RxRoom.createFlowable(this.database, false, new String[]{"downloads"}, new Callable<List<RoomDownload>>() {
            // Releases the query once the callable is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<RoomDownload> call() {
                // call() closes only the cursor and not the query, because later runs need the
                // same bound query; the query is released in finalize.
                Cursor cursor = DBUtil.query(DownloadsDao_Impl.this.database, query, false, null);
                try {
                    // Indexes are looked up again on every run, since each run opens a new cursor.
                    int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
                    int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
                    int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
                    int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
                    int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
                    int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
                    int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
                    int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                    int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
                    int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                    int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
                    int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
                    // A fresh list is built on each run, so a list already emitted is never
                    // changed by a later one.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int downloadId = cursor.getInt(downloadIdColumn);
                        String assetId = cursor.getString(assetIdColumn);
                        String status = cursor.getString(statusColumn);
                        String uri = cursor.getString(uriColumn);
                        String type = cursor.getString(typeColumn);
                        // Named rowStorageType so it does not shadow the method parameter; the
                        // WHERE clause makes it equal to that parameter on every returned row.
                        String rowStorageType = cursor.getString(storageTypeColumn);
                        String storageId = cursor.isNull(storageIdColumn) ? null : cursor.getString(storageIdColumn);
                        String storagePath = cursor.getString(storagePathColumn);
                        long addedTimestamp = cursor.getLong(addedTimestampColumn);
                        long lastUpdateTimestamp = cursor.getLong(lastUpdateTimestampColumn);
                        String langCode = cursor.getString(langCodeColumn);
                        String resolution = cursor.getString(resolutionColumn);
                        int videoTrackIndex = cursor.getInt(videoTrackIndexColumn);
                        int percent = cursor.getInt(percentColumn);
                        long downloadedBytes = cursor.getLong(downloadedBytesColumn);
                        long size = cursor.getLong(sizeColumn);
                        long predictedSize = cursor.getLong(predictedSizeColumn);
                        String downloadError = cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn);
                        arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, rowStorageType, storageId, storagePath, addedTimestamp, lastUpdateTimestamp, langCode, resolution, videoTrackIndex, percent, downloadedBytes, size, predictedSize, downloadError));
                    }
                    // An empty list is returned when no row matches, so each run still produces a
                    // value for subscribers.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable observeByStatus(DownloadStatus downloadStatus) {
        // Acquired before the status is converted, and bound once for the life of the Flowable,
        // like observeByStorageType.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE status = ?", 1);
        // The conversion runs here, when observeByStatus is called, so an unsupported or null
        // status throws straight to the caller and no Flowable is built.
        String statusName = statusToString(downloadStatus);
        // The column is compared as text, so only rows holding exactly the name statusToString
        // returns, e.g. "FAILED", are selected.
        query.bindString(1, statusName);
        return RxRoom.createFlowable(this.database, false, new String[]{"downloads"}, new Callable<List<RoomDownload>>() {
            // Releases the query once the callable is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public List<RoomDownload> call() {
                // Each run opens a new cursor on the same bound query, after a change to downloads
                // has been signalled.
                Cursor cursor = DBUtil.query(DownloadsDao_Impl.this.database, query, false, null);
                try {
                    int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
                    int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
                    int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
                    int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
                    int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
                    int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
                    int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
                    int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                    int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
                    int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                    int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
                    int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int downloadId = cursor.getInt(downloadIdColumn);
                        String assetId = cursor.getString(assetIdColumn);
                        // The raw stored text is passed to RoomDownload as is; no conversion back
                        // to DownloadStatus happens here.
                        String status = cursor.getString(statusColumn);
                        String uri = cursor.getString(uriColumn);
                        String type = cursor.getString(typeColumn);
                        String storageType = cursor.getString(storageTypeColumn);
                        String storageId = cursor.isNull(storageIdColumn) ? null : cursor.getString(storageIdColumn);
                        String storagePath = cursor.getString(storagePathColumn);
                        long addedTimestamp = cursor.getLong(addedTimestampColumn);
                        long lastUpdateTimestamp = cursor.getLong(lastUpdateTimestampColumn);
                        String langCode = cursor.getString(langCodeColumn);
                        String resolution = cursor.getString(resolutionColumn);
                        int videoTrackIndex = cursor.getInt(videoTrackIndexColumn);
                        int percent = cursor.getInt(percentColumn);
                        long downloadedBytes = cursor.getLong(downloadedBytesColumn);
                        long size = cursor.getLong(sizeColumn);
                        long predictedSize = cursor.getLong(predictedSizeColumn);
                        // download_error maps SQL NULL to null, as storage_id does above.
                        String downloadError = cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn);
                        arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, storageType, storageId, storagePath, addedTimestamp, lastUpdateTimestamp, langCode, resolution, videoTrackIndex, percent, downloadedBytes, size, predictedSize, downloadError));
                    }
                    // Returns an empty list rather than null when no row currently has this
                    // status.
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Flowable observeByAssetId(String assetId) {
        // Bound once with the asset id, and re-run after each change to the downloads table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM downloads WHERE asset_id = ?", 1);
        query.bindString(1, assetId);
        // Each run yields one object. When no row matches, call() returns null, and RxRoom emits
        // nothing for a null result, so subscribers see no item until a matching row exists, and
        // deleting the row does not produce an emission.
        return RxRoom.createFlowable(this.database, false, new String[]{"downloads"}, new Callable<RoomDownload>() {
            // Releases the query once the callable is garbage-collected.
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public RoomDownload call() {
                // Only the cursor is closed after each run; the shared query stays bound for the
                // next one.
                Cursor cursor = DBUtil.query(DownloadsDao_Impl.this.database, query, false, null);
                try {
                    int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
                    int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                    int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                    int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
                    int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
                    int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
                    int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
                    int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
                    int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
                    int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                    int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
                    int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                    int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                    int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                    int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
                    int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
                    RoomDownload roomDownload = null;
                    // Only the first row is mapped when several rows share the asset id.
                    if (cursor.moveToFirst()) {
                        roomDownload = new RoomDownload(cursor.getInt(downloadIdColumn), cursor.getString(assetIdColumn), cursor.getString(statusColumn), cursor.getString(uriColumn), cursor.getString(typeColumn), cursor.getString(storageTypeColumn), cursor.isNull(storageIdColumn) ? null : cursor.getString(storageIdColumn), cursor.getString(storagePathColumn), cursor.getLong(addedTimestampColumn), cursor.getLong(lastUpdateTimestampColumn), cursor.getString(langCodeColumn), cursor.getString(resolutionColumn), cursor.getInt(videoTrackIndexColumn), cursor.getInt(percentColumn), cursor.getLong(downloadedBytesColumn), cursor.getLong(sizeColumn), cursor.getLong(predictedSizeColumn), cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn));
                    }
                    return roomDownload;
                } finally {
                    cursor.close();
                }
            }
        });
    }

    @Override
    public List getByAssetIds(List list) {
        // The SQL is built per call because the number of placeholders depends on the list size.
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT * FROM downloads WHERE asset_id IN (");
        int size = list.size();
        // appendPlaceholders writes one placeholder per element, separated by commas: for three
        // ids the SQL becomes SELECT * FROM downloads WHERE asset_id IN (?,?,?).
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        // The argument count equals the list size, which matches the number of placeholders just
        // written.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size + 0);
        int i = 1;
        // Bind indexes start at 1 and follow list order; an element that is not a String fails
        // with ClassCastException here, before any query runs.
        for (String assetId : (List<String>) list) {
            query.bindString(i, assetId);
            i++;
        }
        // An empty list gives IN (), which SQLite accepts and which matches nothing, so the result
        // is an empty list. A duplicated id binds twice, but each matching row still comes back
        // once.
        this.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
            int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
            int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
            int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
            int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
            int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
            int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
            int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
            int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
            int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
            int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
            int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
            int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
            int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
            int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
            int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
            // Rows come back in SQLite's order, not in the order of the ids passed in, so callers
            // that need that order must re-sort.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String storageId = null;
                int downloadId = cursor.getInt(downloadIdColumn);
                String assetId = cursor.getString(assetIdColumn);
                String status = cursor.getString(statusColumn);
                String uri = cursor.getString(uriColumn);
                String type = cursor.getString(typeColumn);
                String storageType = cursor.getString(storageTypeColumn);
                if (!cursor.isNull(storageIdColumn)) {
                    storageId = cursor.getString(storageIdColumn);
                }
                // Same row mapping as getAll, with storage_id and download_error turned into null
                // where the column is NULL.
                arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, storageType, storageId, cursor.getString(storagePathColumn), cursor.getLong(addedTimestampColumn), cursor.getLong(lastUpdateTimestampColumn), cursor.getString(langCodeColumn), cursor.getString(resolutionColumn), cursor.getInt(videoTrackIndexColumn), cursor.getInt(percentColumn), cursor.getLong(downloadedBytesColumn), cursor.getLong(sizeColumn), cursor.getLong(predictedSizeColumn), cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn)));
            }
            return arrayList;
        } finally {
            cursor.close();
            // The query is sized for this call and goes back to the pool afterwards, just as the
            // fixed-size ones do.
            query.release();
        }
    }

    /**
     * A Callable that maps every row of its query into RoomDownload objects and reads the database
     * through getDatabase. Both fields must be set before call() runs, and finalize releases the
     * query, so the query belongs to this instance alone.
     */
    static class DownloadListQuery implements Callable<List<RoomDownload>> {
        /**
         * Bound query that is re-run on each call and released only in finalize.
         */
        RoomSQLiteQuery query;
        /**
         * Supplies the database through the static accessor, since a static nested class has no
         * outer instance.
         */
        DownloadsDao_Impl dao;

        @Override
        public List<RoomDownload> call() {
            // A null dao or query makes this throw before any cursor is opened.
            Cursor cursor = DBUtil.query(DownloadsDao_Impl.getDatabase(this.dao), this.query, false, null);
            try {
                int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
                int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
                int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
                int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
                int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
                int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
                int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
                int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
                int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
                int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
                // Sized to the row count of this run's cursor.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int downloadId = cursor.getInt(downloadIdColumn);
                    String assetId = cursor.getString(assetIdColumn);
                    String status = cursor.getString(statusColumn);
                    String uri = cursor.getString(uriColumn);
                    String type = cursor.getString(typeColumn);
                    String storageType = cursor.getString(storageTypeColumn);
                    // storage_id and download_error are the only columns that map SQL NULL to
                    // null; every other column is read directly.
                    String storageId = cursor.isNull(storageIdColumn) ? null : cursor.getString(storageIdColumn);
                    String storagePath = cursor.getString(storagePathColumn);
                    long addedTimestamp = cursor.getLong(addedTimestampColumn);
                    long lastUpdateTimestamp = cursor.getLong(lastUpdateTimestampColumn);
                    String langCode = cursor.getString(langCodeColumn);
                    String resolution = cursor.getString(resolutionColumn);
                    int videoTrackIndex = cursor.getInt(videoTrackIndexColumn);
                    int percent = cursor.getInt(percentColumn);
                    long downloadedBytes = cursor.getLong(downloadedBytesColumn);
                    long size = cursor.getLong(sizeColumn);
                    long predictedSize = cursor.getLong(predictedSizeColumn);
                    String downloadError = cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn);
                    // The constructor argument order is the same as in every other mapping in this
                    // class and must stay that way.
                    arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, storageType, storageId, storagePath, addedTimestamp, lastUpdateTimestamp, langCode, resolution, videoTrackIndex, percent, downloadedBytes, size, predictedSize, downloadError));
                }
                return arrayList;
            } finally {
                // Only the cursor is closed, which keeps the query usable for the next call.
                cursor.close();
            }
        }

        // Releases the query once the callable is garbage-collected.
        @Override
        protected void finalize() {
            // Releasing the query here returns it to Room's pool; a query assigned to two
            // instances would be released twice.
            this.query.release();
        }
    }

    /**
     * Same mapping and lifetime rules as DownloadListQuery; which rows it returns depends only on
     * the query assigned to it.
     */
    static class DownloadListQuery2 implements Callable<List<RoomDownload>> {
        RoomSQLiteQuery query;
        DownloadsDao_Impl dao;

        @Override
        public List<RoomDownload> call() {
            // Goes through getDatabase like its twin, so dao must be set first.
            Cursor cursor = DBUtil.query(DownloadsDao_Impl.getDatabase(this.dao), this.query, false, null);
            try {
                int downloadIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
                int assetIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int uriColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                int typeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int storageTypeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
                int storageIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
                int storagePathColumn = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
                int addedTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
                int lastUpdateTimestampColumn = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
                int langCodeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
                int resolutionColumn = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                int videoTrackIndexColumn = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
                int percentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                int downloadedBytesColumn = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                int sizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                int predictedSizeColumn = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
                int downloadErrorColumn = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
                // A fresh list per call, sized from the cursor and filled in cursor order.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    int downloadId = cursor.getInt(downloadIdColumn);
                    String assetId = cursor.getString(assetIdColumn);
                    String status = cursor.getString(statusColumn);
                    String uri = cursor.getString(uriColumn);
                    String type = cursor.getString(typeColumn);
                    String storageType = cursor.getString(storageTypeColumn);
                    String storageId = cursor.isNull(storageIdColumn) ? null : cursor.getString(storageIdColumn);
                    String storagePath = cursor.getString(storagePathColumn);
                    long addedTimestamp = cursor.getLong(addedTimestampColumn);
                    long lastUpdateTimestamp = cursor.getLong(lastUpdateTimestampColumn);
                    String langCode = cursor.getString(langCodeColumn);
                    String resolution = cursor.getString(resolutionColumn);
                    int videoTrackIndex = cursor.getInt(videoTrackIndexColumn);
                    int percent = cursor.getInt(percentColumn);
                    long downloadedBytes = cursor.getLong(downloadedBytesColumn);
                    long size = cursor.getLong(sizeColumn);
                    long predictedSize = cursor.getLong(predictedSizeColumn);
                    // A NULL download_error becomes null rather than an empty string.
                    String downloadError = cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn);
                    arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, storageType, storageId, storagePath, addedTimestamp, lastUpdateTimestamp, langCode, resolution, videoTrackIndex, percent, downloadedBytes, size, predictedSize, downloadError));
                }
                return arrayList;
            } finally {
                // The query stays open for reuse until finalize releases it.
                cursor.close();
            }
        }

        // Releases the query once the callable is garbage-collected.
        @Override
        protected void finalize() {
            // Runs once when the instance is collected, returning the query to Room's pool.
            this.query.release();
        }
    }
}
