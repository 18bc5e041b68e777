package com.ixdezo.android_avocado.downloads.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android_avocado.downloads.database.model.RoomDownload;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable that reads every row its query returns into RoomDownload objects. It never binds
 * arguments: query must already be bound and dao set before call runs. It owns query and releases
 * it in finalize, so nothing else may release the same query.
 */
class DownloadsDao_Impl$6 implements Callable<List<RoomDownload>> {
    RoomSQLiteQuery query;
    DownloadsDao_Impl dao;

    @Override
    public List<RoomDownload> call() {
        // Uses the static accessor because database is private to DownloadsDao_Impl. The cursor is
        // closed after every run, but query stays open so call can run again.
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
            // Columns are found by name, so their order is irrelevant, and a missing one throws
            // before any row. No matching rows gives an empty list, not null. Only storage_id and
            // download_error are null-checked.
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
                String downloadError = cursor.isNull(downloadErrorColumn) ? null : cursor.getString(downloadErrorColumn);
                arrayList.add(new RoomDownload(downloadId, assetId, status, uri, type, storageType, storageId, storagePath, addedTimestamp, lastUpdateTimestamp, langCode, resolution, videoTrackIndex, percent, downloadedBytes, size, predictedSize, downloadError));
            }
            return arrayList;
        } finally {
            cursor.close();
        }
    }

    // Releases the query once the callable is garbage-collected.
    @Override
    protected void finalize() {
        this.query.release();
    }
}
