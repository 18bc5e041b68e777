/*
 * Sets up the SQLite database behind AssetsDb and hands out its data access objects.
 * createOpenHelper wraps a RoomOpenHelper delegate that creates or drops eight tables. Once the
 * database opens, the delegate keeps it and starts the invalidation tracker, and the tracker and
 * clearAllTables name the same eight tables. Each DAO getter creates its object on first use under
 * the database's own lock and keeps it in a volatile field, so later calls on any thread get the
 * same instance. getRequiredTypeConverters tells Room which converters each DAO type needs, taken
 * from the class the matching getter builds.
 */
package com.ixdezo.android.data.storage.db.asset;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.asset.dao.AssetDao;
import app.asset.dao.AssetDaoImpl;
import app.asset.dao.ContentAssetDao;
import app.asset.dao.ContentGroupDao;
import app.asset.dao.ContentGroupDao2;
import app.asset.dao.EpisodeDao;
import app.asset.dao.ProgramDaoImpl;
import app.asset.dao.RoomEpisodeDao;
import app.asset.dao.SportEventDaoImpl;
import app.asset.dao.SportEventInserter;
import app.asset.dao.VodDao;
import app.asset.dao.VodDaoImpl;
import app.data.livechannel.LiveChannelDao;
import app.data.livechannel.LiveChannelDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The database Room builds for AssetsDb (the builder finds it by the _Impl suffix): the tables the
 * DAOs read and write, with the columns their statements name, and one DAO of each kind.
 */
public final class AssetsDb_Impl extends AssetsDb {
    /**
     * One cached DAO per getter below, null until that getter's first call. volatile lets the
     * unlocked first read in each getter see an instance that another thread has fully set up,
     * which the double-checked locking depends on.
     */
    private volatile AssetDao _assetDao;
    private volatile ContentGroupDao _contentGroupDao;
    private volatile EpisodeDao _episodeDao;
    private volatile ContentAssetDao _contentAssetDao;
    private volatile LiveChannelDao _liveChannelDao;
    private volatile SportEventInserter _sportEventInserter;
    private volatile VodDao _vodDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 of the schema. When a stored database has another version and no migration
        // covers it, Room may recreate it by running dropAllTables and then createAllTables, which
        // loses every row.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS turns each statement into a no-op for a table already there. The
                // full column list of `asset` is repeated by `episode`, `events`, `live_channel`
                // and `vod`, each its own table keyed by uuid, so a shared column such as `slug`
                // is declared five times, once per table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset` (`uuid` TEXT NOT NULL, "
                        + "`parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `parent_name` TEXT NOT NULL, "
                        + "`type` TEXT NOT NULL, `provider_name` TEXT NOT NULL, "
                        + "`provider_logo_url` TEXT NOT NULL, `provider_external_id` TEXT, "
                        + "`image_pool` TEXT, `device_pool` TEXT, `number` INTEGER, `is_purchased` INTEGER, "
                        + "`is_favorite` INTEGER, `is_liked` INTEGER, `is_disliked` INTEGER, "
                        + "`like_count` INTEGER, `dislike_count` INTEGER, `notRecommended` INTEGER, "
                        + "`genres_list` TEXT, `release_date` INTEGER, `progress` INTEGER, "
                        + "`payment_label` TEXT NOT NULL, `minimal_price_product` TEXT, "
                        + "`is_fast_forward_enabled` INTEGER NOT NULL, "
                        + "`localizedAudioTracksLanguages` TEXT NOT NULL, "
                        + "`localizedSubtitlesLanguages` TEXT NOT NULL, "
                        + "`localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, "
                        + "`poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, "
                        + "`downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL, "
                        + "`subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, "
                        + "`payment_packages` TEXT, `intro_end` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // Only uuid is the key, so storing a group twice under one uuid leaves one row.
                // content_area_uuid, provider and redirect_item may be null, while every NOT NULL
                // column here has no default and must be given on each insert.
                db.execSQL("CREATE TABLE IF NOT EXISTS `content_group` (`uuid` TEXT NOT NULL, "
                        + "`content_area_uuid` TEXT, `name` TEXT NOT NULL, `type` TEXT NOT NULL, "
                        + "`appearance_type` TEXT NOT NULL, `image_aspect_ratio` TEXT NOT NULL, "
                        + "`is_pin_protected` INTEGER, `response_index` INTEGER NOT NULL, `provider` TEXT, "
                        + "`play_trailer` INTEGER, `real_uuid` TEXT NOT NULL, "
                        + "`displayName` INTEGER NOT NULL, `onboarding` INTEGER NOT NULL, "
                        + "`posterTitle` TEXT NOT NULL, `posterDescription` TEXT NOT NULL, "
                        + "`contentGroupDesc` TEXT, `linkBackgroundPage` TEXT, `redirect_item` TEXT, "
                        + "`filtres` TEXT, `table_view` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // The key is the pair, so one asset can belong to many groups but only once to
                // each. A second insert of the same pair conflicts with the first unless the DAO's
                // insert names a conflict strategy.
                db.execSQL("CREATE TABLE IF NOT EXISTS `asset_with_content_group` (`content_group_id` TEXT NOT NULL, "
                        + "`asset_id` TEXT NOT NULL, `adding_time` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`asset_id`, `content_group_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `episode` (`season_number` INTEGER NOT NULL, "
                        + "`episode_label` TEXT NOT NULL, `closingCreditsStart` INTEGER NOT NULL, "
                        + "`plot` TEXT, `rating` TEXT NOT NULL, `age_rating` TEXT, "
                        + "`duration_sec` INTEGER NOT NULL, `last_location_sec` INTEGER NOT NULL, "
                        + "`vod_metadata` TEXT, `last_audio_track_id` TEXT, "
                        + "`audio_localizations` TEXT NOT NULL, `uuid` TEXT NOT NULL, "
                        + "`parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `parent_name` TEXT NOT NULL, "
                        + "`type` TEXT NOT NULL, `provider_name` TEXT NOT NULL, "
                        + "`provider_logo_url` TEXT NOT NULL, `provider_external_id` TEXT, "
                        + "`image_pool` TEXT, `device_pool` TEXT, `number` INTEGER, `is_purchased` INTEGER, "
                        + "`is_favorite` INTEGER, `is_liked` INTEGER, `is_disliked` INTEGER, "
                        + "`like_count` INTEGER, `dislike_count` INTEGER, `notRecommended` INTEGER, "
                        + "`genres_list` TEXT, `release_date` INTEGER, `progress` INTEGER, "
                        + "`payment_label` TEXT NOT NULL, `minimal_price_product` TEXT, "
                        + "`is_fast_forward_enabled` INTEGER NOT NULL, "
                        + "`localizedAudioTracksLanguages` TEXT NOT NULL, "
                        + "`localizedSubtitlesLanguages` TEXT NOT NULL, "
                        + "`localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, "
                        + "`poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, "
                        + "`downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL, "
                        + "`subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, "
                        + "`payment_packages` TEXT, `intro_end` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // Both airing timestamps are NOT NULL, so every stored event has a start and an
                // end. The event-only columns come first and the shared asset columns follow.
                db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`image_url` TEXT NOT NULL, "
                        + "`description` TEXT, `shortDescription` TEXT, "
                        + "`event_airing_start_timestamp` INTEGER NOT NULL, "
                        + "`event_airing_end_timestamp` INTEGER NOT NULL, `event_location` TEXT, "
                        + "`countries` TEXT NOT NULL, `list_participant` TEXT NOT NULL, "
                        + "`epg_program_info` TEXT, `broadcast_state` TEXT NOT NULL, "
                        + "`play_option` TEXT NOT NULL, `duration_sec` INTEGER NOT NULL, "
                        + "`last_location_sec` INTEGER NOT NULL, `last_audio_track_id` TEXT, "
                        + "`audio_localizations` TEXT NOT NULL, `age_rating` TEXT, `access_info` TEXT, "
                        + "`uuid` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, "
                        + "`parent_name` TEXT NOT NULL, `type` TEXT NOT NULL, "
                        + "`provider_name` TEXT NOT NULL, `provider_logo_url` TEXT NOT NULL, "
                        + "`provider_external_id` TEXT, `image_pool` TEXT, `device_pool` TEXT, "
                        + "`number` INTEGER, `is_purchased` INTEGER, `is_favorite` INTEGER, "
                        + "`is_liked` INTEGER, `is_disliked` INTEGER, `like_count` INTEGER, "
                        + "`dislike_count` INTEGER, `notRecommended` INTEGER, `genres_list` TEXT, "
                        + "`release_date` INTEGER, `progress` INTEGER, `payment_label` TEXT NOT NULL, "
                        + "`minimal_price_product` TEXT, `is_fast_forward_enabled` INTEGER NOT NULL, "
                        + "`localizedAudioTracksLanguages` TEXT NOT NULL, "
                        + "`localizedSubtitlesLanguages` TEXT NOT NULL, "
                        + "`localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, "
                        + "`poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, "
                        + "`downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL, "
                        + "`subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, "
                        + "`payment_packages` TEXT, `intro_end` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // Besides the shared asset columns, live_channel holds channel-only columns.
                // past_days, future_days and lastLocation are NOT NULL, while current_program and
                // program_finish may be null.
                db.execSQL("CREATE TABLE IF NOT EXISTS `live_channel` (`is_catchup_enabled` INTEGER NOT NULL, "
                        + "`current_program` TEXT, `program_finish` INTEGER, `past_days` INTEGER NOT NULL, "
                        + "`future_days` INTEGER NOT NULL, `stream_ratio` TEXT NOT NULL, "
                        + "`channel_type` TEXT NOT NULL, `cover` TEXT, `preroll` TEXT, `marking` TEXT, "
                        + "`description` TEXT, `lastLocation` INTEGER NOT NULL, `uuid` TEXT NOT NULL, "
                        + "`parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, `parent_name` TEXT NOT NULL, "
                        + "`type` TEXT NOT NULL, `provider_name` TEXT NOT NULL, "
                        + "`provider_logo_url` TEXT NOT NULL, `provider_external_id` TEXT, "
                        + "`image_pool` TEXT, `device_pool` TEXT, `number` INTEGER, `is_purchased` INTEGER, "
                        + "`is_favorite` INTEGER, `is_liked` INTEGER, `is_disliked` INTEGER, "
                        + "`like_count` INTEGER, `dislike_count` INTEGER, `notRecommended` INTEGER, "
                        + "`genres_list` TEXT, `release_date` INTEGER, `progress` INTEGER, "
                        + "`payment_label` TEXT NOT NULL, `minimal_price_product` TEXT, "
                        + "`is_fast_forward_enabled` INTEGER NOT NULL, "
                        + "`localizedAudioTracksLanguages` TEXT NOT NULL, "
                        + "`localizedSubtitlesLanguages` TEXT NOT NULL, "
                        + "`localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, "
                        + "`poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, "
                        + "`downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL, "
                        + "`subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, "
                        + "`payment_packages` TEXT, `intro_end` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
                // programs is the only table keyed by `id` rather than `uuid`. Its asset_id may be
                // null, and the schema ties it to no row of another table, since no table here
                // declares a foreign key.
                db.execSQL("CREATE TABLE IF NOT EXISTS `programs` (`id` TEXT NOT NULL, `asset_id` TEXT, "
                        + "`start_time` INTEGER NOT NULL, `finish_time` INTEGER NOT NULL, "
                        + "`duration` INTEGER NOT NULL, `title` TEXT, `desc` TEXT, "
                        + "`selected` INTEGER NOT NULL, `instantPlay` INTEGER NOT NULL, "
                        + "`needStartOver` INTEGER NOT NULL, `epg_id` TEXT NOT NULL, "
                        + "`is_first` INTEGER NOT NULL, `play_type` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // vod has the same own columns as episode except season_number, episode_label and
                // closingCreditsStart.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vod` (`plot` TEXT, `rating` TEXT NOT NULL, "
                        + "`age_rating` TEXT, `duration_sec` INTEGER NOT NULL, "
                        + "`last_location_sec` INTEGER NOT NULL, `vod_metadata` TEXT, "
                        + "`last_audio_track_id` TEXT, `audio_localizations` TEXT NOT NULL, "
                        + "`uuid` TEXT NOT NULL, `parent_uuid` TEXT NOT NULL, `name` TEXT NOT NULL, "
                        + "`parent_name` TEXT NOT NULL, `type` TEXT NOT NULL, "
                        + "`provider_name` TEXT NOT NULL, `provider_logo_url` TEXT NOT NULL, "
                        + "`provider_external_id` TEXT, `image_pool` TEXT, `device_pool` TEXT, "
                        + "`number` INTEGER, `is_purchased` INTEGER, `is_favorite` INTEGER, "
                        + "`is_liked` INTEGER, `is_disliked` INTEGER, `like_count` INTEGER, "
                        + "`dislike_count` INTEGER, `notRecommended` INTEGER, `genres_list` TEXT, "
                        + "`release_date` INTEGER, `progress` INTEGER, `payment_label` TEXT NOT NULL, "
                        + "`minimal_price_product` TEXT, `is_fast_forward_enabled` INTEGER NOT NULL, "
                        + "`localizedAudioTracksLanguages` TEXT NOT NULL, "
                        + "`localizedSubtitlesLanguages` TEXT NOT NULL, "
                        + "`localized_subtitles` TEXT NOT NULL, `countryOrigin` TEXT NOT NULL, "
                        + "`poster_url` TEXT, `trailer_url` TEXT, `is_protected` INTEGER NOT NULL, "
                        + "`downloadable` INTEGER NOT NULL, `slug` TEXT NOT NULL, "
                        + "`subscriber_types` TEXT NOT NULL, `age_restriction` TEXT, "
                        + "`payment_packages` TEXT, `intro_end` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
            }

            // Drops the same eight tables that createAllTables makes, and IF EXISTS lets it run on
            // a database where some are missing. A table added to createAllTables needs a line
            // here too, or a recreate keeps that table's old rows and schema, because its CREATE
            // then does nothing.
            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `asset`");
                db.execSQL("DROP TABLE IF EXISTS `content_group`");
                db.execSQL("DROP TABLE IF EXISTS `asset_with_content_group`");
                db.execSQL("DROP TABLE IF EXISTS `episode`");
                db.execSQL("DROP TABLE IF EXISTS `events`");
                db.execSQL("DROP TABLE IF EXISTS `live_channel`");
                db.execSQL("DROP TABLE IF EXISTS `programs`");
                db.execSQL("DROP TABLE IF EXISTS `vod`");
            }

            // Nothing extra runs after the tables are first created.
            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            // Keeps the open database for this class's queries and starts change tracking on it.
            // Without the second call, observers of the eight tables would not be told of writes.
            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        // config.name is the file name, and a null name gives an in-memory database that lasts
        // only as long as the helper. RoomOpenHelper compares the identity stored in the database
        // against the two strings passed here and refuses to open one that matches neither.
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(new RoomOpenHelper(config, delegate, "assets_db_1", "assets_db_1"))
                .build();
        // The factory from the builder's configuration decides which SQLite implementation opens
        // the file, and by default that is the platform's own.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Lists the tables whose changes observers can watch. A table left out here would not
        // notify observers when its rows change.
        return new InvalidationTracker(this, "asset", "content_group", "asset_with_content_group", "episode", "events", "live_channel", "programs", "vod");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row of the eight tables but keeps the tables. The false says there are no
        // foreign keys to defer, which matches the schema above. Room refuses to run this on the
        // main thread.
        performClear(false, "asset", "content_group", "asset_with_content_group", "episode", "events", "live_channel", "programs", "vod");
    }

    @NonNull
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // For each DAO type, Room checks that every converter class listed here was added to the
        // database builder, and fails when the database is built if one is missing. An empty list
        // means the DAO needs none.
        Map<Class<?>, List<Class<?>>> converters = new HashMap<>();
        converters.put(AssetDao.class, Collections.<Class<?>>emptyList());
        // Each key is the type a getter returns, and each value comes from the class that getter
        // builds. ContentGroupDao is served by ContentGroupDao2, so a change of the built class
        // must be matched here.
        converters.put(ContentGroupDao.class, ContentGroupDao2.getRequiredConverters());
        converters.put(EpisodeDao.class, Collections.<Class<?>>emptyList());
        // ContentAssetDao is built as SportEventDaoImpl and SportEventInserter as ProgramDaoImpl,
        // so their converter lists come from those classes.
        converters.put(ContentAssetDao.class, SportEventDaoImpl.getRequiredConverters());
        converters.put(LiveChannelDao.class, LiveChannelDaoImpl.getRequiredConverters());
        converters.put(SportEventInserter.class, ProgramDaoImpl.getRequiredConverters());
        converters.put(VodDao.class, Collections.<Class<?>>emptyList());
        return converters;
    }

    /**
     * Double-checked creation: the unlocked read returns the cached DAO without locking. Otherwise
     * the check is repeated under this database's lock, so two threads racing on the first call
     * still share one AssetDaoImpl.
     */
    @Override
    public AssetDao getAssetDao() {
        if (_assetDao != null) {
            return _assetDao;
        }
        synchronized (this) {
            if (_assetDao == null) {
                _assetDao = new AssetDaoImpl(this);
            }
            return _assetDao;
        }
    }

    /**
     * Same pattern, and the object kept for ContentGroupDao is a ContentGroupDao2.
     */
    @Override
    public ContentGroupDao getAssetSyncDao() {
        if (_contentGroupDao != null) {
            return _contentGroupDao;
        }
        synchronized (this) {
            if (_contentGroupDao == null) {
                _contentGroupDao = new ContentGroupDao2(this);
            }
            return _contentGroupDao;
        }
    }

    /**
     * The EpisodeDao kept here is a RoomEpisodeDao, created once as above.
     */
    @Override
    public EpisodeDao getAssetFavoriteDao() {
        if (_episodeDao != null) {
            return _episodeDao;
        }
        synchronized (this) {
            if (_episodeDao == null) {
                _episodeDao = new RoomEpisodeDao(this);
            }
            return _episodeDao;
        }
    }

    /**
     * The ContentAssetDao kept here is a SportEventDaoImpl, matching its converter entry.
     */
    @Override
    public ContentAssetDao getAssetLikeDao() {
        if (_contentAssetDao != null) {
            return _contentAssetDao;
        }
        synchronized (this) {
            if (_contentAssetDao == null) {
                _contentAssetDao = new SportEventDaoImpl(this);
            }
            return _contentAssetDao;
        }
    }

    /**
     * The LiveChannelDao kept here is a LiveChannelDaoImpl, created once under the shared lock.
     */
    @Override
    public LiveChannelDao getAssetWatchListDao() {
        if (_liveChannelDao != null) {
            return _liveChannelDao;
        }
        synchronized (this) {
            if (_liveChannelDao == null) {
                _liveChannelDao = new LiveChannelDaoImpl(this);
            }
            return _liveChannelDao;
        }
    }

    /**
     * The SportEventInserter kept here is a ProgramDaoImpl, matching its converter entry.
     */
    @Override
    public SportEventInserter getAssetEventDao() {
        if (_sportEventInserter != null) {
            return _sportEventInserter;
        }
        synchronized (this) {
            if (_sportEventInserter == null) {
                _sportEventInserter = new ProgramDaoImpl(this);
            }
            return _sportEventInserter;
        }
    }

    /**
     * The VodDao kept here is a VodDaoImpl. All seven getters lock on this same database object,
     * so the first call of one getter briefly blocks the first calls of the others.
     */
    @Override
    public VodDao getAssetPlayDao() {
        if (_vodDao != null) {
            return _vodDao;
        }
        synchronized (this) {
            if (_vodDao == null) {
                _vodDao = new VodDaoImpl(this);
            }
            return _vodDao;
        }
    }
}
