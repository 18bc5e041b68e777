/*
 * Runs a prepared query for episode download rows inside one database transaction and turns each
 * row into an item that pairs the download record with its episode. The cursor is read twice. The
 * first pass gathers asset ids as map keys, fetchEpisodes fills that map through the dao, and the
 * second pass builds the items. The call method itself never releases the statement.
 */
package com.ixdezo.android_avocado.downloads.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android.domain.model.asset.series.Episode;
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload;
import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class EpisodesByParentCallable implements Callable<List<RoomEpisodeDownloadItem>> {
    RoomSQLiteQuery statement;
    DownloadedAssetsDao_Impl dao;

    EpisodesByParentCallable(DownloadedAssetsDao_Impl dao, RoomSQLiteQuery statement) {
        this.dao = dao;
        this.statement = statement;
    }

    /**
     * The statement is released here rather than in call, so it stays usable across repeated calls
     * and is freed only when this object is finalized.
     */
    @Override
    protected void finalize() {
        this.statement.release();
    }

    @Override
    public List<RoomEpisodeDownloadItem> call() {
        // The transaction spans both the row read and fetchEpisodes, so the downloads and their
        // episodes come from the same database state.
        DownloadedAssetsDao_Impl.getDb(dao).beginTransaction();
        List<RoomEpisodeDownloadItem> items;
        try {
            Cursor cursor = DBUtil.query(DownloadedAssetsDao_Impl.getDb(dao), this.statement, true, null);
            try {
                // Each lookup throws if the query result lacks that column, so a query missing any
                // expected column fails before any row is read.
                int downloadIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_id");
                int assetIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "asset_id");
                int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                int downloadUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_uri");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                int storageTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storage_type");
                int storageIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storage_id");
                int storagePathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "storage_path");
                int addedTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added_timestamp");
                int lastUpdateTimestampIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_update_timestamp");
                int langCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lang_code");
                int resolutionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "resolution");
                int videoTrackIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "video_track_index");
                int percentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "percent");
                int downloadedBytesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloaded_bytes");
                int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
                int predictedSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "predicted_size");
                int downloadErrorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "download_error");
                // Collect asset ids first so the related episodes can be loaded in one pass.
                ArrayMap episodes = new ArrayMap();
                while (cursor.moveToNext()) {
                    // Repeated asset ids collapse into one key, so each episode is requested once
                    // however many download rows share it.
                    episodes.put(cursor.getString(assetIdIndex), null);
                }
                // Rewinding to before the first row is needed, because after the first loop
                // moveToNext would return false at once and the list would come back empty.
                cursor.moveToPosition(-1);
                DownloadedAssetsDao_Impl.fetchEpisodes(dao, episodes);
                items = new ArrayList<>(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Only storage_id and download_error are checked for null here. The episode is
                    // looked up by asset id and is null if fetchEpisodes left no value for that
                    // key.
                    items.add(new RoomEpisodeDownloadItem(new RoomDownload(cursor.getInt(downloadIdIndex), cursor.getString(assetIdIndex), cursor.getString(statusIndex), cursor.getString(downloadUriIndex), cursor.getString(typeIndex), cursor.getString(storageTypeIndex), cursor.isNull(storageIdIndex) ? null : cursor.getString(storageIdIndex), cursor.getString(storagePathIndex), cursor.getLong(addedTimestampIndex), cursor.getLong(lastUpdateTimestampIndex), cursor.getString(langCodeIndex), cursor.getString(resolutionIndex), cursor.getInt(videoTrackIndexIndex), cursor.getInt(percentIndex), cursor.getLong(downloadedBytesIndex), cursor.getLong(sizeIndex), cursor.getLong(predictedSizeIndex), cursor.isNull(downloadErrorIndex) ? null : cursor.getString(downloadErrorIndex)), (Episode) episodes.get(cursor.getString(assetIdIndex))));
                }
                // The transaction is marked successful only after every row is built. An exception
                // skips this line, so endTransaction does not commit.
                DownloadedAssetsDao_Impl.getDb(dao).setTransactionSuccessful();
            } finally {
                // The cursor is closed before the transaction ends, because this finally block
                // sits inside the outer one.
                cursor.close();
            }
        } finally {
            DownloadedAssetsDao_Impl.getDb(dao).endTransaction();
        }
        return items;
    }
}
