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
 * Callable that maps each row its query returns to a RoomDownload. It binds nothing itself: query
 * must be bound and dao set before call runs. It owns query and releases it in finalize, so the
 * same query must not be released elsewhere.
 */
class DownloadsDao_Impl$8 implements Callable<List<RoomDownload>> {
    RoomSQLiteQuery query;
    DownloadsDao_Impl dao;

    @Override
    public List<RoomDownload> call() {
        // Reaches the database through the static accessor, since the field is private to
        // DownloadsDao_Impl. Each run closes its cursor but keeps query, so call can be repeated.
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
            // Column indices come from names, so column order does not matter, and a missing
            // column throws before reading. An empty result yields an empty list, not null. Only
            // storage_id and download_error may be null.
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
