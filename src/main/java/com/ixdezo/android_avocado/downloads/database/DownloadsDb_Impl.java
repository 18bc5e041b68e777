/*
 * Room database for downloads: it defines four tables (episode, vod, serial_with_episode,
 * downloads) and creates or drops them. It checks an opened file's schema against the expected
 * layout and hands out two lazily built DAOs. RoomOpenHelper drives the lifecycle through the
 * delegate built in createOpenHelper: createAllTables and onCreate for a new file, dropAllTables
 * on a destructive rebuild, and onValidateSchema after a migration. It then calls onOpen, which
 * stores the connection, turns on foreign keys and starts the invalidation tracker. The table
 * names given to the tracker and to clearAllTables must agree with the CREATE statements and the
 * validation, so a schema change has to touch all of them together.
 */
package com.ixdezo.android_avocado.downloads.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Callers reach this class through the abstract DAO getters of DownloadsDb. The two DAO fields are
 * volatile so that the unlocked first read in each getter sees an instance fully built inside the
 * synchronized block.
 */
public final class DownloadsDb_Impl extends DownloadsDb {
    /**
     * Null until downloadedAssetsDao() first runs; after that it is never reassigned by this
     * class.
     */
    private volatile DownloadedAssetsDao _downloadedAssetsDao;
    /**
     * Null until downloadDao() first runs; after that it is never reassigned by this class.
     */
    private volatile DownloadsDao _downloadDao;

    @Override // com.ixdezo.android_avocado.downloads.database.DownloadsDb
    public DownloadedAssetsDao downloadedAssetsDao() {
        DownloadedAssetsDao downloadedAssetsDao;
        // Fast path with no lock: once the field is set, every later call returns here.
        if (this._downloadedAssetsDao != null) {
            return this._downloadedAssetsDao;
        }
        // Threads can race past the first null check, so the field is checked again under the
        // lock. That way only one DAO is built.
        synchronized (this) {
            if (this._downloadedAssetsDao == null) {
                // downloadedAssetsDao() hands out a DownloadedAssetsDao_Impl, while downloadDao()
                // hands out a DownloadsDao_Impl. Both get this database, and each is created at
                // most once per database instance.
                this._downloadedAssetsDao = new DownloadedAssetsDao_Impl(this);
            }
            // Copied into a local while the lock is held, so the return needs no second volatile
            // read.
            downloadedAssetsDao = this._downloadedAssetsDao;
        }
        return downloadedAssetsDao;
    }

    @Override // com.ixdezo.android_avocado.downloads.database.DownloadsDb
    public DownloadsDao downloadDao() {
        DownloadsDao downloadDao;
        // Fast path with no lock, as in downloadedAssetsDao().
        if (this._downloadDao != null) {
            return this._downloadDao;
        }
        // The lock is the database object itself, the same one downloadedAssetsDao() uses, so the
        // two getters serialize against each other only on first use.
        synchronized (this) {
            if (this._downloadDao == null) {
                // The instance is built once and then shared, just as in downloadedAssetsDao().
                this._downloadDao = new DownloadsDao_Impl(this);
            }
            downloadDao = this._downloadDao;
        }
        return downloadDao;
    }

    @Override // androidx.room.RoomDatabase
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views are tracked. The four names are
        // the tables observers may watch, and a write to any of them marks queries on it as stale.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "episode", "vod", "serial_with_episode", "downloads");
    }

    @Override // androidx.room.RoomDatabase
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 7 is the schema version given to the delegate, which RoomOpenHelper compares with the
        // file's version to decide whether migrations run. The two strings after the delegate are
        // the identity hashes, and the first equals the value that createAllTables stores in
        // room_master_table.
        final RoomOpenHelper openHelperDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void createAllTables(SupportSQLiteDatabase db) {
                // episode holds every vod column plus season_number, episode_label and
                // closingCreditsStart, keyed by uuid. slug, payment_packages and intro_end have
                // defaults ('', '[]' and -1), so an INSERT that omits them still satisfies NOT
                // NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`season_number` INTEGER NOT NULL, `episode_label` TEXT NOT NULL, `closingCreditsStart` INTEGER NOT NULL, `plot` TEXT, `rating` TEXT NOT NULL, `age_rating` TEXT, `duration_sec` INTEGER NOT NULL, `last_location_sec` INTEGER NOT NULL, `vod_metadata` TEXT, `last_audio_track_id` TEXT, `audio_localizations` TEXT NOT NULL, `uuid` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `parent_name` TEXT NOT NULL, `type` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `provider_logo_url` TEXT NOT NULL, `provider_external_id` TEXT, `image_pool` TEXT, `device_pool` TEXT, `number` INTEGER, `is_purchased` INTEGER, `is_favorite` INTEGER, `is_liked` INTEGER, `is_disliked` INTEGER, `like_count` INTEGER, `dislike_count` INTEGER, `notRecommended` INTEGER, `genres_list` TEXT, `release_date` INTEGER, `progress` INTEGER, `payment_label` TEXT NOT NULL, `minimal_price_product` TEXT, `is_fast_forward_enabled` INTEGER NOT NULL, `localizedAudioTracksLanguages` TEXT NOT NULL, `localizedSubtitlesLanguages` TEXT NOT NULL, `localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, `poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, `downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, `payment_packages` TEXT NOT NULL DEFAULT '[]', `intro_end` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`uuid`))");
                // vod has the same 45 columns as episode, minus the three episode-only ones, and
                // is also keyed by uuid.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vod` (`plot` TEXT, `rating` TEXT NOT NULL, `age_rating` TEXT, `duration_sec` INTEGER NOT NULL, `last_location_sec` INTEGER NOT NULL, `vod_metadata` TEXT, `last_audio_track_id` TEXT, `audio_localizations` TEXT NOT NULL, `uuid` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `parent_name` TEXT NOT NULL, `type` TEXT NOT NULL, `provider_name` TEXT NOT NULL, `provider_logo_url` TEXT NOT NULL, `provider_external_id` TEXT, `image_pool` TEXT, `device_pool` TEXT, `number` INTEGER, `is_purchased` INTEGER, `is_favorite` INTEGER, `is_liked` INTEGER, `is_disliked` INTEGER, `like_count` INTEGER, `dislike_count` INTEGER, `notRecommended` INTEGER, `genres_list` TEXT, `release_date` INTEGER, `progress` INTEGER, `payment_label` TEXT NOT NULL, `minimal_price_product` TEXT, `is_fast_forward_enabled` INTEGER NOT NULL, `localizedAudioTracksLanguages` TEXT NOT NULL, `localizedSubtitlesLanguages` TEXT NOT NULL, `localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, `poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, `downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL DEFAULT '', `subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, `payment_packages` TEXT NOT NULL DEFAULT '[]', `intro_end` INTEGER NOT NULL DEFAULT -1, PRIMARY KEY(`uuid`))");
                // The link row's episode_uuid must match both an episode uuid and a downloads
                // asset_id. Deleting the episode, the vod or the download row deletes the link,
                // and changing a vod uuid rewrites serial_uuid. Because the keys are deferred,
                // they are checked only at commit, so inside one transaction a link may be
                // inserted before its targets. SQLite accepts the reference to downloads here even
                // though that table is created later.
                db.execSQL("CREATE TABLE IF NOT EXISTS `serial_with_episode` (`serial_uuid` TEXT NOT NULL, `episode_uuid` TEXT NOT NULL, PRIMARY KEY(`serial_uuid`, `episode_uuid`), FOREIGN KEY(`episode_uuid`) REFERENCES `episode`(`uuid`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`serial_uuid`) REFERENCES `vod`(`uuid`) ON UPDATE CASCADE ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED, FOREIGN KEY(`episode_uuid`) REFERENCES `downloads`(`asset_id`) ON UPDATE NO ACTION ON DELETE CASCADE DEFERRABLE INITIALLY DEFERRED)");
                // Unique on episode_uuid, so an episode belongs to at most one serial; linking it
                // to a second serial fails with a constraint error.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_serial_with_episode_episode_uuid` ON `serial_with_episode` (`episode_uuid`)");
                // With AUTOINCREMENT, SQLite hands out download_id values that are never reused,
                // even after rows are deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`download_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `asset_id` TEXT NOT NULL, `status` TEXT NOT NULL, `download_uri` TEXT NOT NULL, `type` TEXT NOT NULL, `storage_type` TEXT NOT NULL, `storage_id` TEXT, `storage_path` TEXT NOT NULL, `added_timestamp` INTEGER NOT NULL, `last_update_timestamp` INTEGER NOT NULL, `lang_code` TEXT NOT NULL, `resolution` TEXT NOT NULL, `video_track_index` INTEGER NOT NULL, `percent` INTEGER NOT NULL, `downloaded_bytes` INTEGER NOT NULL, `size` INTEGER NOT NULL, `predicted_size` INTEGER NOT NULL, `download_error` TEXT)");
                // Allows one download row per asset_id. SQLite also needs this unique index for
                // asset_id to act as the parent key of the foreign key in serial_with_episode.
                db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_downloads_asset_id` ON `downloads` (`asset_id`)");
                // A single bookkeeping row sits under id 42. INSERT OR REPLACE overwrites it
                // instead of failing on the second run, and on later opens Room compares the
                // stored hash with the one given to RoomOpenHelper.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '14790512b258ce195515e71f8344d042')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the four entity tables are dropped. room_master_table stays, and its row is
                // overwritten when createAllTables runs again.
                db.execSQL("DROP TABLE IF EXISTS `episode`");
                db.execSQL("DROP TABLE IF EXISTS `vod`");
                db.execSQL("DROP TABLE IF EXISTS `serial_with_episode`");
                db.execSQL("DROP TABLE IF EXISTS `downloads`");
                // Callbacks hear about the destructive migration only after the tables are gone;
                // the list is null when no callback was registered.
                List callbacks = DownloadsDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onDestructiveMigration(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after createAllTables, so callbacks can already write to the new tables.
                List callbacks = DownloadsDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onCreate(db);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onOpen(SupportSQLiteDatabase db) {
                // The connection is stored first, because the tracker and the callbacks below work
                // through it.
                DownloadsDb_Impl.this.mDatabase = db;
                // SQLite starts each connection with foreign key enforcement off. Without this
                // line the cascades and references of serial_with_episode would be ignored.
                db.execSQL("PRAGMA foreign_keys = ON");
                // Needs the open connection from the step above, so this order must stay.
                DownloadsDb_Impl.this.internalInitInvalidationTracker(db);
                // Callbacks run last, when foreign keys are on and change tracking is active.
                List callbacks = DownloadsDb_Impl.this.mCallbacks;
                if (callbacks != null) {
                    Iterator it = callbacks.iterator();
                    while (it.hasNext()) {
                        ((RoomDatabase.Callback) it.next()).onOpen(db);
                    }
                }
            }

            // Nothing needs to happen before migrations run.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPreMigrate(SupportSQLiteDatabase db) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public void onPostMigrate(SupportSQLiteDatabase db) {
                // Once migrations finish, DBUtil drops any FTS sync triggers. None of the four
                // tables here is declared as FTS.
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Rebuilds the expected layout of each table and compares it with what TableInfo.read
            // finds in the file, in the order episode, vod, serial_with_episode, downloads. The
            // first table that differs yields an invalid result whose message shows both layouts;
            // only when all four match is the result valid.
            @Override // androidx.room.RoomOpenHelper.Delegate
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // The capacity 48 equals the column count of episode: vod's 45 plus season_number,
                // episode_label and closingCreditsStart. The Column arguments are name, SQL type,
                // not-null flag and position in the primary key, where 0 means not part of it.
                HashMap hashMap = new HashMap(48);
                hashMap.put("season_number", new TableInfo.Column("season_number", "INTEGER", true, 0, null, 1));
                hashMap.put("episode_label", new TableInfo.Column("episode_label", "TEXT", true, 0, null, 1));
                hashMap.put("closingCreditsStart", new TableInfo.Column("closingCreditsStart", "INTEGER", true, 0, null, 1));
                // false matches the nullable plot column in the CREATE statement. Every not-null
                // flag here must mirror that SQL, or validation fails.
                hashMap.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
                hashMap.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
                hashMap.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, null, 1));
                hashMap.put("duration_sec", new TableInfo.Column("duration_sec", "INTEGER", true, 0, null, 1));
                hashMap.put("last_location_sec", new TableInfo.Column("last_location_sec", "INTEGER", true, 0, null, 1));
                hashMap.put("vod_metadata", new TableInfo.Column("vod_metadata", "TEXT", false, 0, null, 1));
                hashMap.put("last_audio_track_id", new TableInfo.Column("last_audio_track_id", "TEXT", false, 0, null, 1));
                hashMap.put("audio_localizations", new TableInfo.Column("audio_localizations", "TEXT", true, 0, null, 1));
                // Position 1 makes uuid the sole primary key column, matching PRIMARY KEY(`uuid`).
                hashMap.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, 1));
                hashMap.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap.put("parent_name", new TableInfo.Column("parent_name", "TEXT", true, 0, null, 1));
                hashMap.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap.put("provider_name", new TableInfo.Column("provider_name", "TEXT", true, 0, null, 1));
                hashMap.put("provider_logo_url", new TableInfo.Column("provider_logo_url", "TEXT", true, 0, null, 1));
                hashMap.put("provider_external_id", new TableInfo.Column("provider_external_id", "TEXT", false, 0, null, 1));
                hashMap.put("image_pool", new TableInfo.Column("image_pool", "TEXT", false, 0, null, 1));
                hashMap.put("device_pool", new TableInfo.Column("device_pool", "TEXT", false, 0, null, 1));
                hashMap.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
                hashMap.put("is_purchased", new TableInfo.Column("is_purchased", "INTEGER", false, 0, null, 1));
                hashMap.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, 1));
                hashMap.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", false, 0, null, 1));
                hashMap.put("is_disliked", new TableInfo.Column("is_disliked", "INTEGER", false, 0, null, 1));
                hashMap.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
                hashMap.put("dislike_count", new TableInfo.Column("dislike_count", "INTEGER", false, 0, null, 1));
                hashMap.put("notRecommended", new TableInfo.Column("notRecommended", "INTEGER", false, 0, null, 1));
                hashMap.put("genres_list", new TableInfo.Column("genres_list", "TEXT", false, 0, null, 1));
                hashMap.put("release_date", new TableInfo.Column("release_date", "INTEGER", false, 0, null, 1));
                hashMap.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, 1));
                hashMap.put("payment_label", new TableInfo.Column("payment_label", "TEXT", true, 0, null, 1));
                hashMap.put("minimal_price_product", new TableInfo.Column("minimal_price_product", "TEXT", false, 0, null, 1));
                hashMap.put("is_fast_forward_enabled", new TableInfo.Column("is_fast_forward_enabled", "INTEGER", true, 0, null, 1));
                hashMap.put("localizedAudioTracksLanguages", new TableInfo.Column("localizedAudioTracksLanguages", "TEXT", true, 0, null, 1));
                hashMap.put("localizedSubtitlesLanguages", new TableInfo.Column("localizedSubtitlesLanguages", "TEXT", true, 0, null, 1));
                hashMap.put("localized_subtitles", new TableInfo.Column("localized_subtitles", "TEXT", true, 0, null, 1));
                hashMap.put("countryOrigin", new TableInfo.Column("countryOrigin", "TEXT", true, 0, null, 1));
                hashMap.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, 1));
                hashMap.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, 1));
                hashMap.put("is_protected", new TableInfo.Column("is_protected", "INTEGER", true, 0, null, 1));
                hashMap.put("downloadable", new TableInfo.Column("downloadable", "INTEGER", true, 0, null, 1));
                hashMap.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                hashMap.put("subscriber_types", new TableInfo.Column("subscriber_types", "TEXT", true, 0, null, 1));
                hashMap.put("age_restriction", new TableInfo.Column("age_restriction", "TEXT", false, 0, null, 1));
                hashMap.put("payment_packages", new TableInfo.Column("payment_packages", "TEXT", true, 0, null, 1));
                hashMap.put("intro_end", new TableInfo.Column("intro_end", "INTEGER", true, 0, null, 1));
                // The empty sets state that episode has no foreign keys and no indices of its own.
                // A live table with either would not be equal to this.
                TableInfo tableInfo = new TableInfo("episode", hashMap, new HashSet(0), new HashSet(0));
                // Reads the actual columns, keys and indices from the opened file for comparison.
                TableInfo tableInfoRead = TableInfo.read(db, "episode");
                if (!tableInfo.equals(tableInfoRead)) {
                    // The message names the entity class and prints the expected and found
                    // layouts, so the differing column can be spotted.
                    return new RoomOpenHelper.ValidationResult(false, "episode(com.ixdezo.android.domain.model.asset.series.Episode).\n Expected:\n" + tableInfo + "\n Found:\n" + tableInfoRead);
                }
                // vod: 45 columns, the same definitions as episode without the three episode-only
                // ones.
                HashMap hashMap2 = new HashMap(45);
                hashMap2.put("plot", new TableInfo.Column("plot", "TEXT", false, 0, null, 1));
                hashMap2.put("rating", new TableInfo.Column("rating", "TEXT", true, 0, null, 1));
                hashMap2.put("age_rating", new TableInfo.Column("age_rating", "TEXT", false, 0, null, 1));
                hashMap2.put("duration_sec", new TableInfo.Column("duration_sec", "INTEGER", true, 0, null, 1));
                hashMap2.put("last_location_sec", new TableInfo.Column("last_location_sec", "INTEGER", true, 0, null, 1));
                hashMap2.put("vod_metadata", new TableInfo.Column("vod_metadata", "TEXT", false, 0, null, 1));
                hashMap2.put("last_audio_track_id", new TableInfo.Column("last_audio_track_id", "TEXT", false, 0, null, 1));
                hashMap2.put("audio_localizations", new TableInfo.Column("audio_localizations", "TEXT", true, 0, null, 1));
                hashMap2.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, 1));
                hashMap2.put("parent_uuid", new TableInfo.Column("parent_uuid", "TEXT", true, 0, null, 1));
                hashMap2.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                hashMap2.put("parent_name", new TableInfo.Column("parent_name", "TEXT", true, 0, null, 1));
                hashMap2.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap2.put("provider_name", new TableInfo.Column("provider_name", "TEXT", true, 0, null, 1));
                hashMap2.put("provider_logo_url", new TableInfo.Column("provider_logo_url", "TEXT", true, 0, null, 1));
                hashMap2.put("provider_external_id", new TableInfo.Column("provider_external_id", "TEXT", false, 0, null, 1));
                hashMap2.put("image_pool", new TableInfo.Column("image_pool", "TEXT", false, 0, null, 1));
                hashMap2.put("device_pool", new TableInfo.Column("device_pool", "TEXT", false, 0, null, 1));
                hashMap2.put("number", new TableInfo.Column("number", "INTEGER", false, 0, null, 1));
                hashMap2.put("is_purchased", new TableInfo.Column("is_purchased", "INTEGER", false, 0, null, 1));
                hashMap2.put("is_favorite", new TableInfo.Column("is_favorite", "INTEGER", false, 0, null, 1));
                hashMap2.put("is_liked", new TableInfo.Column("is_liked", "INTEGER", false, 0, null, 1));
                hashMap2.put("is_disliked", new TableInfo.Column("is_disliked", "INTEGER", false, 0, null, 1));
                hashMap2.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, 1));
                hashMap2.put("dislike_count", new TableInfo.Column("dislike_count", "INTEGER", false, 0, null, 1));
                hashMap2.put("notRecommended", new TableInfo.Column("notRecommended", "INTEGER", false, 0, null, 1));
                hashMap2.put("genres_list", new TableInfo.Column("genres_list", "TEXT", false, 0, null, 1));
                hashMap2.put("release_date", new TableInfo.Column("release_date", "INTEGER", false, 0, null, 1));
                hashMap2.put("progress", new TableInfo.Column("progress", "INTEGER", false, 0, null, 1));
                hashMap2.put("payment_label", new TableInfo.Column("payment_label", "TEXT", true, 0, null, 1));
                hashMap2.put("minimal_price_product", new TableInfo.Column("minimal_price_product", "TEXT", false, 0, null, 1));
                hashMap2.put("is_fast_forward_enabled", new TableInfo.Column("is_fast_forward_enabled", "INTEGER", true, 0, null, 1));
                hashMap2.put("localizedAudioTracksLanguages", new TableInfo.Column("localizedAudioTracksLanguages", "TEXT", true, 0, null, 1));
                hashMap2.put("localizedSubtitlesLanguages", new TableInfo.Column("localizedSubtitlesLanguages", "TEXT", true, 0, null, 1));
                hashMap2.put("localized_subtitles", new TableInfo.Column("localized_subtitles", "TEXT", true, 0, null, 1));
                hashMap2.put("countryOrigin", new TableInfo.Column("countryOrigin", "TEXT", true, 0, null, 1));
                hashMap2.put("poster_url", new TableInfo.Column("poster_url", "TEXT", false, 0, null, 1));
                hashMap2.put("trailer_url", new TableInfo.Column("trailer_url", "TEXT", false, 0, null, 1));
                hashMap2.put("is_protected", new TableInfo.Column("is_protected", "INTEGER", true, 0, null, 1));
                hashMap2.put("downloadable", new TableInfo.Column("downloadable", "INTEGER", true, 0, null, 1));
                hashMap2.put("slug", new TableInfo.Column("slug", "TEXT", true, 0, null, 1));
                hashMap2.put("subscriber_types", new TableInfo.Column("subscriber_types", "TEXT", true, 0, null, 1));
                hashMap2.put("age_restriction", new TableInfo.Column("age_restriction", "TEXT", false, 0, null, 1));
                hashMap2.put("payment_packages", new TableInfo.Column("payment_packages", "TEXT", true, 0, null, 1));
                hashMap2.put("intro_end", new TableInfo.Column("intro_end", "INTEGER", true, 0, null, 1));
                // Like episode, vod expects no foreign keys and no indices.
                TableInfo tableInfo2 = new TableInfo("vod", hashMap2, new HashSet(0), new HashSet(0));
                TableInfo tableInfoRead2 = TableInfo.read(db, "vod");
                if (!tableInfo2.equals(tableInfoRead2)) {
                    return new RoomOpenHelper.ValidationResult(false, "vod(com.ixdezo.android.domain.model.asset.vod.Vod).\n Expected:\n" + tableInfo2 + "\n Found:\n" + tableInfoRead2);
                }
                // serial_with_episode has two columns.
                HashMap hashMap3 = new HashMap(2);
                // Positions 1 and 2 fix the composite key order (serial_uuid, episode_uuid),
                // matching PRIMARY KEY in the CREATE statement.
                hashMap3.put("serial_uuid", new TableInfo.Column("serial_uuid", "TEXT", true, 1, null, 1));
                hashMap3.put("episode_uuid", new TableInfo.Column("episode_uuid", "TEXT", true, 2, null, 1));
                HashSet hashSet = new HashSet(3);
                // ForeignKey arguments are referenced table, on-delete action, on-update action,
                // local columns and referenced columns. The three keys must match the CREATE
                // statement exactly, including NO ACTION versus CASCADE on update.
                hashSet.add(new TableInfo.ForeignKey("episode", "CASCADE", "NO ACTION", Arrays.asList("episode_uuid"), Arrays.asList("uuid")));
                hashSet.add(new TableInfo.ForeignKey("vod", "CASCADE", "CASCADE", Arrays.asList("serial_uuid"), Arrays.asList("uuid")));
                hashSet.add(new TableInfo.ForeignKey("downloads", "CASCADE", "NO ACTION", Arrays.asList("episode_uuid"), Arrays.asList("asset_id")));
                HashSet hashSet2 = new HashSet(1);
                // Expects a unique, ascending index on episode_uuid with the same name as the one
                // created in createAllTables.
                hashSet2.add(new TableInfo.Index("index_serial_with_episode_episode_uuid", true, Arrays.asList("episode_uuid"), Arrays.asList("ASC")));
                TableInfo tableInfo3 = new TableInfo("serial_with_episode", hashMap3, hashSet, hashSet2);
                TableInfo tableInfoRead3 = TableInfo.read(db, "serial_with_episode");
                if (!tableInfo3.equals(tableInfoRead3)) {
                    return new RoomOpenHelper.ValidationResult(false, "serial_with_episode(com.ixdezo.android_avocado.downloads.database.model.SerialWithEpisode).\n Expected:\n" + tableInfo3 + "\n Found:\n" + tableInfoRead3);
                }
                // The capacity 18 equals the downloads column count.
                HashMap hashMap4 = new HashMap(18);
                // download_id is the only primary key column.
                hashMap4.put("download_id", new TableInfo.Column("download_id", "INTEGER", true, 1, null, 1));
                hashMap4.put("asset_id", new TableInfo.Column("asset_id", "TEXT", true, 0, null, 1));
                hashMap4.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
                hashMap4.put("download_uri", new TableInfo.Column("download_uri", "TEXT", true, 0, null, 1));
                hashMap4.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                hashMap4.put("storage_type", new TableInfo.Column("storage_type", "TEXT", true, 0, null, 1));
                hashMap4.put("storage_id", new TableInfo.Column("storage_id", "TEXT", false, 0, null, 1));
                hashMap4.put("storage_path", new TableInfo.Column("storage_path", "TEXT", true, 0, null, 1));
                hashMap4.put("added_timestamp", new TableInfo.Column("added_timestamp", "INTEGER", true, 0, null, 1));
                hashMap4.put("last_update_timestamp", new TableInfo.Column("last_update_timestamp", "INTEGER", true, 0, null, 1));
                hashMap4.put("lang_code", new TableInfo.Column("lang_code", "TEXT", true, 0, null, 1));
                hashMap4.put("resolution", new TableInfo.Column("resolution", "TEXT", true, 0, null, 1));
                hashMap4.put("video_track_index", new TableInfo.Column("video_track_index", "INTEGER", true, 0, null, 1));
                hashMap4.put("percent", new TableInfo.Column("percent", "INTEGER", true, 0, null, 1));
                hashMap4.put("downloaded_bytes", new TableInfo.Column("downloaded_bytes", "INTEGER", true, 0, null, 1));
                hashMap4.put("size", new TableInfo.Column("size", "INTEGER", true, 0, null, 1));
                hashMap4.put("predicted_size", new TableInfo.Column("predicted_size", "INTEGER", true, 0, null, 1));
                hashMap4.put("download_error", new TableInfo.Column("download_error", "TEXT", false, 0, null, 1));
                // downloads declares no foreign keys itself; it only acts as a parent of
                // serial_with_episode.
                HashSet hashSet3 = new HashSet(0);
                HashSet hashSet4 = new HashSet(1);
                // Validation also requires the unique asset_id index, so a file lacking it is
                // rejected.
                hashSet4.add(new TableInfo.Index("index_downloads_asset_id", true, Arrays.asList("asset_id"), Arrays.asList("ASC")));
                TableInfo tableInfo4 = new TableInfo("downloads", hashMap4, hashSet3, hashSet4);
                TableInfo tableInfoRead4 = TableInfo.read(db, "downloads");
                if (!tableInfo4.equals(tableInfoRead4)) {
                    return new RoomOpenHelper.ValidationResult(false, "downloads(com.ixdezo.android_avocado.downloads.database.model.RoomDownload).\n Expected:\n" + tableInfo4 + "\n Found:\n" + tableInfoRead4);
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "14790512b258ce195515e71f8344d042", "af28d3b094004f15baa524f1d6ab055b");
        // The configuration takes the Room context and file name, and its callback is the
        // RoomOpenHelper, so every open of the file goes through the delegate above.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(openHelperDelegate).build();
        // The factory supplied in the Room configuration builds the actual helper.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override // androidx.room.RoomDatabase
    public void clearAllTables() {
        // true tells Room these tables have foreign keys, so it defers those checks while deleting
        // the rows of the same four tables the tracker watches.
        performClear(true, "episode", "vod", "serial_with_episode", "downloads");
    }

    @Override // androidx.room.RoomDatabase
    public List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto migrations are declared, so the given spec map is not read.
        return new ArrayList();
    }

    @Override // androidx.room.RoomDatabase
    public Set getRequiredAutoMigrationSpecs() {
        // Empty, so no auto-migration spec has to be supplied to the builder.
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    protected Map getRequiredTypeConverters() {
        // Maps each DAO interface to the type converter classes its implementation needs. Room
        // matches these against converter instances supplied when the database is built.
        HashMap map = new HashMap();
        // The list comes from the DAO implementation, so converters it needs are declared there.
        map.put(DownloadedAssetsDao.class, DownloadedAssetsDao_Impl.getRequiredConverters());
        // DownloadsDao needs no converters.
        map.put(DownloadsDao.class, Collections.emptyList());
        return map;
    }
}
