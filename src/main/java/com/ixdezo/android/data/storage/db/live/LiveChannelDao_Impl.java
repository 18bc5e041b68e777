/*
 * Stores and reads live channels in the live_channel table of a Room database. Whole LiveChannel
 * objects are written through two adapters that bind the same 45 columns in the same order: one
 * inserts and the other updates by uuid. Four shared statements change one or two columns of a
 * single row, or delete every row. The converter fields turn enums, pools and lists into column
 * text on write, and the query callable reads them back through the static accessors with the same
 * instances. Each write method checks it is not inside a suspending transaction and runs in its
 * own transaction. Methods using a shared statement also release it afterwards, while the count
 * query runs outside any transaction.
 */
package com.ixdezo.android.data.storage.db.live;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetRatioConverter;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.live.ChannelTypeConverter;
import com.ixdezo.android.domain.model.asset.live.LiveChannel;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * DAO for the live_channel table. Every write below runs between database.beginTransaction() and database.endTransaction().
 * H() is reached only when the write returns without throwing, and j() sits in a finally so it
 * runs on both paths.
 */
public final class LiveChannelDao_Impl implements LiveChannelDao {
    /**
     * Every statement and the read callable work against this one database.
     */
    private final RoomDatabase database;

    /**
     * Built once in the constructor. As a shared statement it compiles its INSERT lazily and
     * reuses it across insert and insertAssets.
     */
    private final EntityInsertionAdapter<LiveChannel> insertAdapter;
    /**
     * Used here only for updates, through handleMultiple in updateAssets.
     */
    private final EntityDeletionOrUpdateAdapter<LiveChannel> updateAdapter;

    /**
     * Each SharedSQLiteStatement compiles its SQL once and hands the same statement out again
     * after release(). An acquire() while that statement is still held yields a separate new one
     * instead.
     */
    private final SharedSQLiteStatement setFavoriteStatement;
    private final SharedSQLiteStatement updateProgramStatement;
    private final SharedSQLiteStatement deleteAllStatement;
    private final SharedSQLiteStatement setPurchasedStatement;
    /**
     * One converter instance of each kind per DAO, shared by both adapters' bind() and by the read
     * callable, so a value is encoded and decoded by the same object.
     */
    private final AssetRatioConverter assetRatioConverter = new AssetRatioConverter();
    private final ChannelTypeConverter channelTypeConverter = new ChannelTypeConverter();
    private final AssetTypeConverter assetTypeConverter = new AssetTypeConverter();
    private final ImagePoolConverter imagePoolConverter = new ImagePoolConverter();
    private final DeviceTypeConverter deviceTypeConverter = new DeviceTypeConverter();
    private final GenreListConverter genreListConverter = new GenreListConverter();
    private final PaymentLabelConverter paymentLabelConverter = new PaymentLabelConverter();
    private final MinimalPriceProductConverter minimalPriceProductConverter = new MinimalPriceProductConverter();
    private final StringListConverter stringListConverter = new StringListConverter();
    private final LocalizedSubtitleConverter localizedSubtitleConverter = new LocalizedSubtitleConverter();
    private final SubscriberTypeConverter subscriberTypeConverter = new SubscriberTypeConverter();

    public LiveChannelDao_Impl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<LiveChannel>(database) {
            @Override
            protected String createQuery() {
                // With INSERT OR IGNORE, a row that would break a constraint is skipped without
                // failing the transaction, and its returned row id is -1. The 45 column names fix
                // the meaning of placeholders 1 to 45 in bind().
                return "INSERT OR IGNORE INTO `live_channel` (`is_catchup_enabled`,`current_program`,`program_finish`,`past_days`,`future_days`,`stream_ratio`,`channel_type`,`cover`,`preroll`,`marking`,`description`,`lastLocation`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LiveChannel value) {
                // Placeholder numbers follow the column list exactly: 1 is is_catchup_enabled, 13
                // is uuid and 45 is subscriber_types. Adding or moving a column means renumbering
                // every later bind here and in the update adapter. Primitive booleans are stored
                // as 1 or 0.
                statement.bindLong(1, value.isCatchupEnable() ? 1L : 0L);
                // Nullable text is bound as SQL NULL when the getter returns null, because
                // bindString does not accept null.
                if (value.getCurrentProgram() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCurrentProgram());
                }
                if (value.getCurrentProgramFinish() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getCurrentProgramFinish());
                }
                statement.bindLong(4, value.getPastSavedDays());
                statement.bindLong(5, value.getFutureSavedDays());
                String _tmp;
                // stream_ratio and channel_type are converted and bound with bindString without a
                // null branch, so these converters must return non-null text.
                _tmp = assetRatioConverter.fromType(value.getStreamRatio());
                statement.bindString(6, _tmp);
                String _tmp_1;
                _tmp_1 = channelTypeConverter.fromType(value.getChannelType());
                statement.bindString(7, _tmp_1);
                if (value.getCover() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCover());
                }
                if (value.getPreroll() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPreroll());
                }
                if (value.getMarking() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getMarking());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getDescription());
                }
                statement.bindLong(12, value.getLastLocation());
                // uuid, parent_uuid, name, parent_name, provider_name and provider_logo_url have
                // no null branch. bindString throws IllegalArgumentException on null, so these
                // getters must return values for the insert to proceed.
                statement.bindString(13, value.getUuid());
                statement.bindString(14, value.getParentAssetId());
                statement.bindString(15, value.getName());
                statement.bindString(16, value.getParentAssetName());
                String _tmp_2;
                _tmp_2 = assetTypeConverter.fromType(value.getType());
                statement.bindString(17, _tmp_2);
                statement.bindString(18, value.getProviderName());
                statement.bindString(19, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getProviderExternalId());
                }
                String _tmp_3;
                // The image pool is null-checked before its converter is called. The device pool,
                // genres and minimal price product below instead go straight to their converters,
                // and NULL is bound only when the converter's result is null.
                _tmp_3 = value.getImagePool() == null ? null : imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_3 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_3);
                }
                String _tmp_4;
                _tmp_4 = deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }
                if (value.getNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getNumber());
                }
                // A nullable Boolean is turned into a nullable Integer first: null stays NULL,
                // TRUE becomes 1 and FALSE becomes 0. This matches the three-state reading in the
                // query callable.
                final Integer _tmp_5;
                if (value.isPurchased() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.isPurchased() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.isFavorite() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isFavorite() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_6);
                }
                // isLiked and isDisliked are read from public fields; every other value comes from
                // a getter.
                final Boolean _tmp_7 = value.isLiked;
                final Integer _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_7 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, _tmp_8);
                }
                final Boolean _tmp_9 = value.isDisliked;
                final Integer _tmp_10;
                if (_tmp_9 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, _tmp_10);
                }
                if (value.getLikeCount() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getLikeCount());
                }
                if (value.getDislikeCount() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getDislikeCount());
                }
                final Integer _tmp_11;
                if (value.getNotRecommended() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.getNotRecommended() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmp_11);
                }
                String _tmp_12;
                _tmp_12 = genreListConverter.fromType(value.getGenresList());
                if (_tmp_12 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmp_12);
                }
                if (value.getReleaseYear() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getReleaseYear());
                }
                if (value.getProgress() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.getProgress());
                }
                String _tmp_13;
                _tmp_13 = paymentLabelConverter.fromType(value.getPaymentLabel());
                // payment_label has no null branch, so the PaymentLabelConverter result must be
                // non-null.
                statement.bindString(34, _tmp_13);
                String _tmp_14;
                _tmp_14 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_14 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_14);
                }
                statement.bindLong(36, value.isFastForwardEnabled() ? 1L : 0L);
                // The three string lists share one StringListConverter. Each saveListOfString
                // result is bound with bindString and so must be non-null.
                List<String> _tmpLocalizedAudioTracks = value.getLocalizedAudioTracks();
                String _tmp_15;
                _tmp_15 = stringListConverter.saveListOfString(_tmpLocalizedAudioTracks);
                statement.bindString(37, _tmp_15);
                List<String> _tmpLocalizedSubtitles = value.getLocalizedSubtitlesLanguages();
                String _tmp_16;
                _tmp_16 = stringListConverter.saveListOfString(_tmpLocalizedSubtitles);
                statement.bindString(38, _tmp_16);
                List<LocalizedSubtitle> _tmpLocalizedSubtitles_1 = value.getLocalizedSubtitles();
                String _tmp_17;
                // Localized subtitles use their own converter, whose saveListOfString encodes
                // LocalizedSubtitle objects rather than plain strings.
                _tmp_17 = localizedSubtitleConverter.saveListOfString(_tmpLocalizedSubtitles_1);
                statement.bindString(39, _tmp_17);
                List<String> _tmpCountryOrigin = value.getCountryOrigin();
                String _tmp_18;
                _tmp_18 = stringListConverter.saveListOfString(_tmpCountryOrigin);
                statement.bindString(40, _tmp_18);
                if (value.getPosterUrl() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.getTrailerUrl());
                }
                statement.bindLong(43, value.isProtected() ? 1L : 0L);
                statement.bindLong(44, value.isDownloadable() ? 1L : 0L);
                List<Asset.SubscriberType> _tmpSubscriberTypes = value.getSubscriberTypes();
                String _tmp_19;
                _tmp_19 = subscriberTypeConverter.fromType(_tmpSubscriberTypes);
                // Subscriber types are encoded by SubscriberTypeConverter and bound as non-null
                // text in the last placeholder.
                statement.bindString(45, _tmp_19);
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<LiveChannel>(database) {
            @Override
            protected String createQuery() {
                // With UPDATE OR ABORT, a constraint violation throws; the transaction in
                // updateAssets is then not marked successful, so one failing channel rolls back
                // the whole batch. The WHERE clause matches on uuid, which is also rewritten in
                // the SET list.
                return "UPDATE OR ABORT `live_channel` SET `is_catchup_enabled` = ?,`current_program` = ?,`program_finish` = ?,`past_days` = ?,`future_days` = ?,`stream_ratio` = ?,`channel_type` = ?,`cover` = ?,`preroll` = ?,`marking` = ?,`description` = ?,`lastLocation` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, LiveChannel value) {
                // Placeholders 1 to 45 are bound exactly as in the insert adapter, so the two
                // bind() methods must change together.
                statement.bindLong(1, value.isCatchupEnable() ? 1L : 0L);
                if (value.getCurrentProgram() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getCurrentProgram());
                }
                if (value.getCurrentProgramFinish() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, value.getCurrentProgramFinish());
                }
                statement.bindLong(4, value.getPastSavedDays());
                statement.bindLong(5, value.getFutureSavedDays());
                String _tmp;
                _tmp = assetRatioConverter.fromType(value.getStreamRatio());
                statement.bindString(6, _tmp);
                String _tmp_1;
                _tmp_1 = channelTypeConverter.fromType(value.getChannelType());
                statement.bindString(7, _tmp_1);
                if (value.getCover() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getCover());
                }
                if (value.getPreroll() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, value.getPreroll());
                }
                if (value.getMarking() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getMarking());
                }
                if (value.getDescription() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, value.getDescription());
                }
                statement.bindLong(12, value.getLastLocation());
                statement.bindString(13, value.getUuid());
                statement.bindString(14, value.getParentAssetId());
                statement.bindString(15, value.getName());
                statement.bindString(16, value.getParentAssetName());
                String _tmp_2;
                _tmp_2 = assetTypeConverter.fromType(value.getType());
                statement.bindString(17, _tmp_2);
                statement.bindString(18, value.getProviderName());
                statement.bindString(19, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getProviderExternalId());
                }
                String _tmp_3;
                _tmp_3 = value.getImagePool() == null ? null : imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_3 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_3);
                }
                String _tmp_4;
                _tmp_4 = deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_4 == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, _tmp_4);
                }
                if (value.getNumber() == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, value.getNumber());
                }
                final Integer _tmp_5;
                if (value.isPurchased() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = value.isPurchased() ? 1 : 0;
                }
                if (_tmp_5 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_5);
                }
                final Integer _tmp_6;
                if (value.isFavorite() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = value.isFavorite() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_6);
                }
                final Boolean _tmp_7 = value.isLiked;
                final Integer _tmp_8;
                if (_tmp_7 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_7 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, _tmp_8);
                }
                final Boolean _tmp_9 = value.isDisliked;
                final Integer _tmp_10;
                if (_tmp_9 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, _tmp_10);
                }
                if (value.getLikeCount() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getLikeCount());
                }
                if (value.getDislikeCount() == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, value.getDislikeCount());
                }
                final Integer _tmp_11;
                if (value.getNotRecommended() == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = value.getNotRecommended() ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, _tmp_11);
                }
                String _tmp_12;
                _tmp_12 = genreListConverter.fromType(value.getGenresList());
                if (_tmp_12 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindString(31, _tmp_12);
                }
                if (value.getReleaseYear() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getReleaseYear());
                }
                if (value.getProgress() == null) {
                    statement.bindNull(33);
                } else {
                    statement.bindLong(33, value.getProgress());
                }
                String _tmp_13;
                _tmp_13 = paymentLabelConverter.fromType(value.getPaymentLabel());
                statement.bindString(34, _tmp_13);
                String _tmp_14;
                _tmp_14 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_14 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindString(35, _tmp_14);
                }
                statement.bindLong(36, value.isFastForwardEnabled() ? 1L : 0L);
                List<String> _tmpLocalizedAudioTracks = value.getLocalizedAudioTracks();
                String _tmp_15;
                _tmp_15 = stringListConverter.saveListOfString(_tmpLocalizedAudioTracks);
                statement.bindString(37, _tmp_15);
                List<String> _tmpLocalizedSubtitles = value.getLocalizedSubtitlesLanguages();
                String _tmp_16;
                _tmp_16 = stringListConverter.saveListOfString(_tmpLocalizedSubtitles);
                statement.bindString(38, _tmp_16);
                List<LocalizedSubtitle> _tmpLocalizedSubtitles_1 = value.getLocalizedSubtitles();
                String _tmp_17;
                _tmp_17 = localizedSubtitleConverter.saveListOfString(_tmpLocalizedSubtitles_1);
                statement.bindString(39, _tmp_17);
                List<String> _tmpCountryOrigin = value.getCountryOrigin();
                String _tmp_18;
                _tmp_18 = stringListConverter.saveListOfString(_tmpCountryOrigin);
                statement.bindString(40, _tmp_18);
                if (value.getPosterUrl() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, value.getTrailerUrl());
                }
                statement.bindLong(43, value.isProtected() ? 1L : 0L);
                statement.bindLong(44, value.isDownloadable() ? 1L : 0L);
                List<Asset.SubscriberType> _tmpSubscriberTypes = value.getSubscriberTypes();
                String _tmp_19;
                _tmp_19 = subscriberTypeConverter.fromType(_tmpSubscriberTypes);
                statement.bindString(45, _tmp_19);
                // Placeholder 46 is the WHERE uuid. It comes from the same getUuid() as
                // placeholder 13, so the SET leaves the row's uuid as it was.
                statement.bindString(46, value.getUuid());
            }
        };
        this.setFavoriteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets only is_favorite for one uuid; updateFavorite binds 1 or 0.
                return "UPDATE live_channel SET is_favorite =? WHERE uuid =?";
            }
        };
        this.updateProgramStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Replaces both program columns of one uuid in a single statement, so the program
                // name and its finish time change together.
                return "UPDATE live_channel SET current_program =?, program_finish =? WHERE uuid =?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // With no WHERE clause, every live_channel row is removed.
                return "DELETE FROM live_channel";
            }
        };
        this.setPurchasedStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Sets only is_purchased for one uuid; updatePurchased binds its int argument
                // unchanged.
                return "UPDATE live_channel SET is_purchased =? WHERE uuid =?";
            }
        };
    }

    // Static accessors used by the query callable in LiveChannelDao_Impl$7.
    static MinimalPriceProductConverter getMinimalPriceProductConverter(LiveChannelDao_Impl impl) {
        // Returns the DAO's own field rather than a new converter, so reads use the instance that
        // writes use.
        return impl.minimalPriceProductConverter;
    }

    static PaymentLabelConverter getPaymentLabelConverter(LiveChannelDao_Impl impl) {
        return impl.paymentLabelConverter;
    }

    static StringListConverter getStringListConverter(LiveChannelDao_Impl impl) {
        // This one instance serves three columns in both directions: audio track languages,
        // subtitle languages and country of origin.
        return impl.stringListConverter;
    }

    static SubscriberTypeConverter getSubscriberTypeConverter(LiveChannelDao_Impl impl) {
        return impl.subscriberTypeConverter;
    }

    /**
     * Collections.emptyList() is immutable and returned here as a raw List, so adding to the
     * result throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }

    static AssetRatioConverter getAssetRatioConverter(LiveChannelDao_Impl impl) {
        return impl.assetRatioConverter;
    }

    static AssetTypeConverter getAssetTypeConverter(LiveChannelDao_Impl impl) {
        return impl.assetTypeConverter;
    }

    static ChannelTypeConverter getChannelTypeConverter(LiveChannelDao_Impl impl) {
        return impl.channelTypeConverter;
    }

    static RoomDatabase getDatabase(LiveChannelDao_Impl impl) {
        // Gives the callable the database it passes to DBUtil.query.
        return impl.database;
    }

    static DeviceTypeConverter getDeviceTypeConverter(LiveChannelDao_Impl impl) {
        return impl.deviceTypeConverter;
    }

    static GenreListConverter getGenreListConverter(LiveChannelDao_Impl impl) {
        return impl.genreListConverter;
    }

    static ImagePoolConverter getImagePoolConverter(LiveChannelDao_Impl impl) {
        return impl.imagePoolConverter;
    }

    static LocalizedSubtitleConverter getLocalizedSubtitleConverter(LiveChannelDao_Impl impl) {
        // The same converter encodes with saveListOfString in the adapters and decodes with
        // restoreList in the callable.
        return impl.localizedSubtitleConverter;
    }

    @Override
    public void insert(final LiveChannel channel) {
        // Throws if the calling thread is inside a Room suspending transaction, before any
        // transaction is begun here.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Runs the INSERT OR IGNORE statement. A skipped row is not reported, because this
            // method returns nothing.
            this.insertAdapter.insert(channel);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public int updateAssets(final List<LiveChannel> assets) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Updates each channel in list order and adds up the rows each one changed. For
            // example, three channels of which only two uuids exist, each naming a single row,
            // give 2; an empty list gives 0.
            final int _total = this.updateAdapter.handleMultiple(assets);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<Long> insertAssets(final List<LiveChannel> assets) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Returns one id per input channel, in input order. A channel skipped by OR IGNORE
            // gets -1, so the list always has as many entries as assets.
            final List<Long> _result = this.insertAdapter.insertAndReturnIdsList(assets);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void updatePurchased(final String assetId, final int isPurchased) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is acquired and bound before the transaction begins. The outer
        // finally releases it whether the update succeeded or threw, so later calls can reuse it.
        final SupportSQLiteStatement _stmt = this.setPurchasedStatement.acquire();
        // isPurchased is bound as given. Because the reader maps any non-zero value to true, both
        // 1 and 5 read back as purchased.
        _stmt.bindLong(1, isPurchased);
        // assetId goes through bindString with no null branch and must be non-null.
        _stmt.bindString(2, assetId);
        try {
            this.database.beginTransaction();
            try {
                // The count of changed rows is discarded, so an unknown assetId changes nothing
                // and raises no error.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.setPurchasedStatement.release(_stmt);
        }
    }

    @Override
    public int updateFavorite(final String assetId, final boolean isFavorite) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.setFavoriteStatement.acquire();
        // The boolean is stored as 1 or 0, the form the callable reads back as a three-state flag.
        _stmt.bindLong(1, isFavorite ? 1 : 0);
        _stmt.bindString(2, assetId);
        try {
            this.database.beginTransaction();
            try {
                // Returns the number of rows matched by the uuid, which is 0 when assetId names no
                // row.
                final int _total = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _total;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.setFavoriteStatement.release(_stmt);
        }
    }

    @Override
    public void updateCurrentProgram(final String assetId, final String currentProgram,
            final Long programFinish) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateProgramStatement.acquire();
        // Null arguments bind SQL NULL, which clears the stored program and finish time rather
        // than leaving them unchanged.
        if (currentProgram == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, currentProgram);
        }
        if (programFinish == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindLong(2, programFinish);
        }
        // assetId uses bindString with no null branch and must be non-null.
        _stmt.bindString(3, assetId);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // Released in the outer finally so a failed update still returns the statement for
            // reuse.
            this.updateProgramStatement.release(_stmt);
        }
    }

    @Override
    public int countLiveChannels() {
        this.database.assertNotSuspendingTransaction();
        // Counts the live_channel rows with COUNT(*) and leaves them in place.
        final SupportSQLiteStatement _stmt = this.database.compileStatement("SELECT COUNT(*) FROM live_channel");
        // simpleQueryForLong reads the single COUNT value, which is then narrowed to int. The
        // statement is compiled anew on each call rather than shared, and it runs without a
        // transaction.
        return (int) _stmt.simpleQueryForLong();
    }
}
