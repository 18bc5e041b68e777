/*
 * Stores Episode objects in the episode table and reads them back, turning each structured field
 * into one string column through a converter instance held in a field, and each Boolean into 1, 0
 * or NULL. The constructor builds three statement adapters once: an insert that skips rows
 * breaking a constraint, a full-row update matched by uuid, and a narrow update that rewrites the
 * stored playback position. Each write method wraps its adapter call in a transaction that commits
 * only when the call returns normally. The three read methods share one column-by-column mapping.
 * Two of them run it once on the calling thread, and observeEpisodesByParent runs it again each
 * time the episode table changes.
 */
package com.ixdezo.android.data.storage.db.asset;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.Genres;
import com.ixdezo.android.domain.model.asset.ImagePool;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.Rating;
import com.ixdezo.android.domain.model.asset.RatingListConverter;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.UpdateLastLocation;
import com.ixdezo.android.domain.model.asset.VodMetaData;
import com.ixdezo.android.domain.model.asset.VodMetaDataConverter;
import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.domain.model.asset.info.AudioLocalizationListConverter;
import com.ixdezo.android.domain.model.asset.series.Episode;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.types.DevicePool;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements EpisodeDao over one RoomDatabase. Every field is final and set during construction,
 * so the adapters and converters below are shared by all later calls on the same instance.
 */
public final class EpisodeDao_Impl implements EpisodeDao {
    /**
     * The database behind every transaction, query and change notification; each adapter built in
     * the constructor also holds it.
     */
    private final RoomDatabase __db;
    /**
     * Converts the type column both ways: bind writes it at index 16, and the readers apply it
     * through setType after the Episode is built, because the constructor does not take it.
     */
    private final AssetTypeConverter __assetTypeConverter = new AssetTypeConverter();
    /**
     * Insert adapter built in the constructor because it needs __db; it keeps one compiled INSERT
     * statement and binds each episode into it in turn.
     */
    private final EntityInsertionAdapter __insertionAdapterOfEpisode;
    /**
     * Each converter field turns one Episode field into the string stored in its column and back
     * again; a single instance of each serves the insert, both updates and all three readers.
     */
    private final AudioLocalizationListConverter __audioLocalizationListConverter = new AudioLocalizationListConverter();
    private final VodMetaDataConverter __vodMetaDataConverter = new VodMetaDataConverter();
    private final RatingListConverter __ratingListConverter = new RatingListConverter();
    private final GenreListConverter __genreListConverter = new GenreListConverter();
    private final ImagePoolConverter __imagePoolConverter = new ImagePoolConverter();
    private final DeviceTypeConverter __deviceTypeConverter = new DeviceTypeConverter();
    private final PaymentLabelConverter __paymentLabelConverter = new PaymentLabelConverter();
    private final MinimalPriceProductConverter __minimalPriceProductConverter = new MinimalPriceProductConverter();
    /**
     * Serves three columns, localizedAudioTracksLanguages, localizedSubtitlesLanguages and
     * countryOrigin, through saveListOfString on write and restoreList on read.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();
    /**
     * Uses the saveListOfString and restoreList pair for localized_subtitles, unlike most
     * converters here, which use fromType and toType.
     */
    private final LocalizedSubtitleConverter __localizedSubtitleConverter = new LocalizedSubtitleConverter();
    private final SubscriberTypeConverter __subscriberTypeConverter = new SubscriberTypeConverter();

    /**
     * Full-row update adapter: it binds the same 44 columns as the insert and then the uuid once
     * more for its WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfEpisode;

    /**
     * Narrow update adapter that writes only uuid and last_location_sec, so every other column of
     * the matched row keeps its stored value.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfUpdateLastLocation;

    /**
     * Creates the three adapters up front. Their createQuery and bind bodies run later, when
     * insertAssets, updateAssets or updateEpisodeLastLocation hand entities to them, so no SQL is
     * prepared here.
     */
    public EpisodeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // bind below fills the statement from one Episode per call; insertAndReturnIdsList calls
        // it once for each element of the list.
        this.__insertionAdapterOfEpisode = new EntityInsertionAdapter<Episode>(__db) {
            @Override
            protected String createQuery() {
                // The 44 column names are listed in the same order as the bind calls below, so
                // index N always fills the Nth column. Adding, removing or moving a column means
                // changing this list, the placeholder count and every later index together. OR
                // IGNORE makes SQLite skip a row that would break a constraint, such as an
                // existing key, instead of failing.
                return "INSERT OR IGNORE INTO `episode` (`season_number`,`episode_label`,`closingCreditsStart`,`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Episode value) {
                // Primitive int fields such as season number, closing credits start, duration and
                // last location are bound straight through bindLong, so these columns never
                // receive NULL.
                stmt.bindLong(1, value.getSeasonNumber());
                // The episode label is bound with bindString and no null check, so getEpisodeLabel
                // must return a non-null string here; the same precondition holds for every
                // unguarded bindString below.
                stmt.bindString(2, value.getEpisodeLabel());
                stmt.bindLong(3, value.getClosingCreditsStart());
                // Pattern for nullable plain strings: a null getter result stores NULL, anything
                // else stores the text unchanged.
                if (value.getPlot() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPlot());
                }
                // The ratings list becomes a single string in the rating column. The converter's
                // result is bound without a null check, so it must not be null for any ratings
                // value passed in.
                final String _tmp = __ratingListConverter.fromType(value.getRatings());
                stmt.bindString(5, _tmp);
                if (value.getAgeRating() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAgeRating());
                }
                // Duration and last location are whole seconds stored as integers.
                // last_location_sec is also the one column the UpdateLastLocation adapter
                // rewrites.
                stmt.bindLong(7, value.getDurationSec());
                stmt.bindLong(8, value.getLastLocationSec());
                // Here the converter's output, not its input, is tested for null, so a converter
                // that returns null stores NULL in vod_metadata, and the readers then turn that
                // NULL back into a null VodMetaData.
                final String _tmp_1 = __vodMetaDataConverter.fromType(value.getVodMetaData());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                if (value.getLastAudioTrackId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLastAudioTrackId());
                }
                // The audio localizations list is stored as one string and bound unguarded, so the
                // converter must always return text.
                final String _tmp_2 = __audioLocalizationListConverter.fromType(value.getAudioLocalizations());
                stmt.bindString(11, _tmp_2);
                // uuid is bound at index 12 here; the full update binds it at 12 and again at 45,
                // where it selects the row.
                stmt.bindString(12, value.getUuid());
                stmt.bindString(13, value.getParentAssetId());
                stmt.bindString(14, value.getName());
                stmt.bindString(15, value.getParentAssetName());
                // The asset type is stored as the converter's string form; the readers restore it
                // through setType, not the constructor.
                final String _tmp_3 = __assetTypeConverter.fromType(value.getType());
                stmt.bindString(16, _tmp_3);
                stmt.bindString(17, value.getProviderName());
                stmt.bindString(18, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProviderExternalId());
                }
                // The image pool is tested for null before conversion, so the converter never sees
                // null. It may still return null, which the next check stores as NULL.
                final String _tmp_4 = value.getImagePool() == null ? null : __imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                // Unlike the image pool, the device pool reaches its converter even when null;
                // only a null result is turned into NULL.
                final String _tmp_5 = __deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_5);
                }
                // number is an Integer: null stores NULL, otherwise the int is widened to long for
                // bindLong.
                if (value.getNumber() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getNumber());
                }
                // Nullable Boolean flags have three states: null stores NULL, true stores 1 and
                // false stores 0. For example, isPurchased() returning false binds 0 at index 23.
                // The getter is called twice, so it must return the same value on both calls.
                final Integer _tmp_6 = value.isPurchased() == null ? null : (value.isPurchased() ? 1 : 0);
                if (_tmp_6 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_6);
                }
                final Integer _tmp_7 = value.isFavorite() == null ? null : (value.isFavorite() ? 1 : 0);
                if (_tmp_7 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_7);
                }
                // isLiked and isDisliked are read as fields, not through getters, so they must
                // stay visible to this class; they follow the same three-state mapping as the
                // other flags.
                final Integer _tmp_8 = value.isLiked == null ? null : (value.isLiked ? 1 : 0);
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_8);
                }
                final Integer _tmp_9 = value.isDisliked == null ? null : (value.isDisliked ? 1 : 0);
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_9);
                }
                // The like and dislike counts are nullable Integers, so an unknown count stays
                // NULL rather than becoming 0.
                if (value.getLikeCount() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getLikeCount());
                }
                if (value.getDislikeCount() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getDislikeCount());
                }
                // notRecommended follows the three-state flag mapping. On read it is applied
                // through setNotRecommended, not the constructor.
                final Integer _tmp_10 = value.getNotRecommended() == null ? null : (value.getNotRecommended() ? 1 : 0);
                if (_tmp_10 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp_10);
                }
                // Genres are converted even when null, and a null result stores NULL in
                // genres_list; the readers skip the converter for a NULL column.
                final String _tmp_11 = __genreListConverter.fromType(value.getGenresList());
                if (_tmp_11 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_11);
                }
                // The release year fills the column named release_date, and the readers map
                // release_date back to the release year, so the column name and the field name
                // differ on purpose of this mapping.
                if (value.getReleaseYear() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getReleaseYear());
                }
                // progress is a nullable Integer stored as is; no range is enforced by this code.
                if (value.getProgress() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getProgress());
                }
                // The payment label string is bound unguarded, so the converter must return text
                // for every label, including a null one if the Episode can hold it.
                final String _tmp_12 = __paymentLabelConverter.fromType(value.getPaymentLabel());
                stmt.bindString(33, _tmp_12);
                // A null converter result for the minimal price product stores NULL, which the
                // readers turn back into a null MinimalPriceProduct.
                final String _tmp_13 = __minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_13 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_13);
                }
                // isFastForwardEnabled is a primitive boolean, so this column always holds 1 or 0,
                // never NULL.
                final int _tmp_14 = value.isFastForwardEnabled() ? 1 : 0;
                stmt.bindLong(35, _tmp_14);
                // Audio track languages, subtitle languages and country origin all go through
                // __stringListConverter, and each result is bound without a null check.
                final String _tmp_15 = __stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
                stmt.bindString(36, _tmp_15);
                final String _tmp_16 = __stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
                stmt.bindString(37, _tmp_16);
                // The localized subtitles list is serialized by its own converter and read back
                // with restoreList.
                final String _tmp_17 = __localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
                stmt.bindString(38, _tmp_17);
                final String _tmp_18 = __stringListConverter.saveListOfString(value.getCountryOrigin());
                stmt.bindString(39, _tmp_18);
                if (value.getPosterUrl() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getTrailerUrl());
                }
                // The protected and downloadable flags are primitive booleans, so like fast
                // forward they are stored only as 1 or 0.
                final int _tmp_19 = value.isProtected() ? 1 : 0;
                stmt.bindLong(42, _tmp_19);
                final int _tmp_20 = value.isDownloadable() ? 1 : 0;
                stmt.bindLong(43, _tmp_20);
                // The last column, subscriber_types, must match the 44th placeholder; its
                // converter result is bound unguarded.
                final String _tmp_21 = __subscriberTypeConverter.fromType(value.getSubscriberTypes());
                stmt.bindString(44, _tmp_21);
            }
        };
        // Its bind matches the insert adapter's for indices 1 to 44. Any change to one of the two
        // bind methods must be copied into the other, or one of the two writes will put values
        // into shifted columns.
        this.__updateAdapterOfEpisode = new EntityDeletionOrUpdateAdapter<Episode>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint failure undo this statement and throw. Setting uuid
                // to the value the WHERE clause matches keeps the key unchanged, because indices
                // 12 and 45 bind the same getUuid result.
                return "UPDATE OR ABORT `episode` SET `season_number` = ?,`episode_label` = ?,`closingCreditsStart` = ?,`plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Episode value) {
                // Indices 1 to 44 bind exactly as the insert adapter binds them, including its
                // null handling and the non-null preconditions on the unguarded columns.
                stmt.bindLong(1, value.getSeasonNumber());
                stmt.bindString(2, value.getEpisodeLabel());
                stmt.bindLong(3, value.getClosingCreditsStart());
                if (value.getPlot() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getPlot());
                }
                final String _tmp = __ratingListConverter.fromType(value.getRatings());
                stmt.bindString(5, _tmp);
                if (value.getAgeRating() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAgeRating());
                }
                stmt.bindLong(7, value.getDurationSec());
                stmt.bindLong(8, value.getLastLocationSec());
                final String _tmp_1 = __vodMetaDataConverter.fromType(value.getVodMetaData());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                if (value.getLastAudioTrackId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getLastAudioTrackId());
                }
                final String _tmp_2 = __audioLocalizationListConverter.fromType(value.getAudioLocalizations());
                stmt.bindString(11, _tmp_2);
                stmt.bindString(12, value.getUuid());
                stmt.bindString(13, value.getParentAssetId());
                stmt.bindString(14, value.getName());
                stmt.bindString(15, value.getParentAssetName());
                final String _tmp_3 = __assetTypeConverter.fromType(value.getType());
                stmt.bindString(16, _tmp_3);
                stmt.bindString(17, value.getProviderName());
                stmt.bindString(18, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getProviderExternalId());
                }
                final String _tmp_4 = value.getImagePool() == null ? null : __imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_4 == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, _tmp_4);
                }
                final String _tmp_5 = __deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_5 == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, _tmp_5);
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindLong(22, value.getNumber());
                }
                final Integer _tmp_6 = value.isPurchased() == null ? null : (value.isPurchased() ? 1 : 0);
                if (_tmp_6 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, _tmp_6);
                }
                final Integer _tmp_7 = value.isFavorite() == null ? null : (value.isFavorite() ? 1 : 0);
                if (_tmp_7 == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, _tmp_7);
                }
                final Integer _tmp_8 = value.isLiked == null ? null : (value.isLiked ? 1 : 0);
                if (_tmp_8 == null) {
                    stmt.bindNull(25);
                } else {
                    stmt.bindLong(25, _tmp_8);
                }
                final Integer _tmp_9 = value.isDisliked == null ? null : (value.isDisliked ? 1 : 0);
                if (_tmp_9 == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindLong(26, _tmp_9);
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindLong(27, value.getLikeCount());
                }
                if (value.getDislikeCount() == null) {
                    stmt.bindNull(28);
                } else {
                    stmt.bindLong(28, value.getDislikeCount());
                }
                final Integer _tmp_10 = value.getNotRecommended() == null ? null : (value.getNotRecommended() ? 1 : 0);
                if (_tmp_10 == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindLong(29, _tmp_10);
                }
                final String _tmp_11 = __genreListConverter.fromType(value.getGenresList());
                if (_tmp_11 == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, _tmp_11);
                }
                if (value.getReleaseYear() == null) {
                    stmt.bindNull(31);
                } else {
                    stmt.bindLong(31, value.getReleaseYear());
                }
                if (value.getProgress() == null) {
                    stmt.bindNull(32);
                } else {
                    stmt.bindLong(32, value.getProgress());
                }
                final String _tmp_12 = __paymentLabelConverter.fromType(value.getPaymentLabel());
                stmt.bindString(33, _tmp_12);
                final String _tmp_13 = __minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_13 == null) {
                    stmt.bindNull(34);
                } else {
                    stmt.bindString(34, _tmp_13);
                }
                final int _tmp_14 = value.isFastForwardEnabled() ? 1 : 0;
                stmt.bindLong(35, _tmp_14);
                final String _tmp_15 = __stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
                stmt.bindString(36, _tmp_15);
                final String _tmp_16 = __stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
                stmt.bindString(37, _tmp_16);
                final String _tmp_17 = __localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
                stmt.bindString(38, _tmp_17);
                final String _tmp_18 = __stringListConverter.saveListOfString(value.getCountryOrigin());
                stmt.bindString(39, _tmp_18);
                if (value.getPosterUrl() == null) {
                    stmt.bindNull(40);
                } else {
                    stmt.bindString(40, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    stmt.bindNull(41);
                } else {
                    stmt.bindString(41, value.getTrailerUrl());
                }
                final int _tmp_19 = value.isProtected() ? 1 : 0;
                stmt.bindLong(42, _tmp_19);
                final int _tmp_20 = value.isDownloadable() ? 1 : 0;
                stmt.bindLong(43, _tmp_20);
                final String _tmp_21 = __subscriberTypeConverter.fromType(value.getSubscriberTypes());
                stmt.bindString(44, _tmp_21);
                // The 45th placeholder is the WHERE uuid. An Episode whose uuid has no row updates
                // nothing and adds 0 to the count that handleMultiple returns.
                stmt.bindString(45, value.getUuid());
            }
        };
        // Binds an UpdateLastLocation rather than a whole Episode, so a position can be saved
        // without loading and rewriting the full row.
        this.__updateAdapterOfUpdateLastLocation = new EntityDeletionOrUpdateAdapter<UpdateLastLocation>(__db) {
            @Override
            protected String createQuery() {
                // uuid is set to the same value that WHERE matches, so in effect only
                // last_location_sec changes.
                return "UPDATE OR ABORT `episode` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, UpdateLastLocation value) {
                // Binding order is assetId for the SET uuid, then the position, then assetId again
                // for the WHERE. For assetId "e1" and 125 seconds, row e1 gets last_location_sec
                // 125 and keeps its uuid.
                stmt.bindString(1, value.getAssetId());
                stmt.bindLong(2, value.getLastLocationSec());
                stmt.bindString(3, value.getAssetId());
            }
        };
    }

    // No type converter classes are required by this DAO.
    public static List<Class<?>> getRequiredConverters() {
        // Collections.emptyList returns a shared immutable list, so callers must not add to it.
        return Collections.emptyList();
    }

    /**
     * Inserts all episodes in one transaction and returns one row id per input element, in input
     * order. With OR IGNORE a skipped row yields -1 instead of an id, so callers can tell new rows
     * from ones that already existed. An empty list commits an empty transaction and returns an
     * empty list.
     */
    @Override
    public List<Long> insertAssets(final List<Episode> assets) {
        // Room's guard against running this blocking transaction inside a suspending transaction
        // context it could not join.
        __db.assertNotSuspendingTransaction();
        // endTransaction commits only if setTransactionSuccessful ran before it; otherwise it
        // rolls back every insert made since beginTransaction.
        __db.beginTransaction();
        try {
            // If binding or inserting any episode throws, no later episode is inserted and the
            // rollback also discards the earlier ones, so the list is stored completely or not at
            // all.
            final List<Long> _result = __insertionAdapterOfEpisode.insertAndReturnIdsList(assets);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            // Runs on success and on exception, so the transaction is never left open on this
            // connection.
            __db.endTransaction();
        }
    }

    /**
     * Rewrites the full row of each episode matched by uuid and returns how many rows changed. For
     * example, three episodes of which two exist in the table return 2, and an empty list returns
     * 0.
     */
    @Override
    public int updateAssets(final List<Episode> assets) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Starting at 0 means an empty list, or a list with no matching uuids, returns 0.
            int _total = 0;
            // A constraint failure on any episode throws here and skips __db.setTransactionSuccessful() below.
            _total += __updateAdapterOfEpisode.handleMultiple(assets);
            __db.setTransactionSuccessful();
            // The total is returned only after the commit flag is set; endTransaction in the
            // finally block then commits.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Saves one episode's playback position in its own transaction and reports nothing back. A
     * uuid with no row leaves the table unchanged and raises no error, so a caller cannot tell a
     * miss from a hit.
     */
    @Override
    public void updateEpisodeLastLocation(final UpdateLastLocation episodeLastLocation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // A constraint failure throws out of handle and skips __db.setTransactionSuccessful().
            __updateAdapterOfUpdateLastLocation.handle(episodeLastLocation);
            __db.setTransactionSuccessful();
        } finally {
            // Closes the transaction on every path, committing only when handle returned normally.
            __db.endTransaction();
        }
    }

    /**
     * Blocking read on the calling thread. It returns every row whose uuid equals assetId, which
     * is an empty list when none exists, so a caller must handle both an empty and a non-empty
     * result.
     */
    @Override
    public List<Episode> findEpisodesByAssetId(final String assetId) {
        // SELECT * works here because the cursor indexes below are found by column name, not by
        // position, so the table's column order does not matter.
        final String _sql = "SELECT * FROM episode WHERE uuid = ?";
        // acquire takes a pooled query object sized for one argument; the release call in the
        // finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The id fills the single placeholder at index 1, the only argument that acquire reserved
        // room for.
        _statement.bindString(_argIndex, assetId);
        __db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so once started the query runs until the cursor is
        // produced.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up once before the loop and reused for every row. A
            // missing column throws here, before any row is mapped, which exposes a table whose
            // names do not match these strings.
            final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
            final int _cursorIndexOfEpisodeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_label");
            final int _cursorIndexOfClosingCreditsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "closingCreditsStart");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
            final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
            final int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
            final int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
            final int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
            final int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
            final int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
            final int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
            final int _cursorIndexOfDevicePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
            final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
            final int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
            final int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
            final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
            final int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
            final int _cursorIndexOfIsFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
            final int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
            final int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
            final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
            final int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
            final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
            final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
            final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
            final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
            final int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
            // The list is presized to the row count. The SQL has no ORDER BY, so rows appear in
            // whatever order SQLite returns them.
            final List<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Episode _item;
                final int _tmpSeasonNumber;
                // Columns backing primitive int fields are read with getInt and no null check,
                // matching the insert, which always binds a number for them.
                _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
                final String _tmpEpisodeLabel;
                _tmpEpisodeLabel = _cursor.getString(_cursorIndexOfEpisodeLabel);
                final int _tmpClosingCreditsStart;
                _tmpClosingCreditsStart = _cursor.getInt(_cursorIndexOfClosingCreditsStart);
                final String _tmpPlot;
                // Nullable text columns are tested with isNull first, so a stored NULL comes back
                // as null instead of going through getString.
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                }
                final List<Rating> _tmpRatings;
                final String _tmp;
                // rating goes straight to the converter with no isNull test, mirroring bind, which
                // never stores NULL in this column.
                _tmp = _cursor.getString(_cursorIndexOfRatings);
                _tmpRatings = __ratingListConverter.toType(_tmp);
                final String _tmpAgeRating;
                if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                    _tmpAgeRating = null;
                } else {
                    _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
                }
                final int _tmpDurationSec;
                _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
                final int _tmpLastLocationSec;
                _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
                final VodMetaData _tmpVodMetaData;
                final String _tmp_1;
                // Two steps: a NULL column yields a null string, and only a non-null string
                // reaches the converter, so a stored NULL becomes a null VodMetaData.
                if (_cursor.isNull(_cursorIndexOfVodMetaData)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfVodMetaData);
                }
                if (_tmp_1 == null) {
                    _tmpVodMetaData = null;
                } else {
                    _tmpVodMetaData = __vodMetaDataConverter.toType(_tmp_1);
                }
                final String _tmpLastAudioTrackId;
                if (_cursor.isNull(_cursorIndexOfLastAudioTrackId)) {
                    _tmpLastAudioTrackId = null;
                } else {
                    _tmpLastAudioTrackId = _cursor.getString(_cursorIndexOfLastAudioTrackId);
                }
                final List<AudioLocalization> _tmpAudioLocalizations;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAudioLocalizations);
                _tmpAudioLocalizations = __audioLocalizationListConverter.toType(_tmp_2);
                final String _tmpUuid;
                // uuid, parent id, name, parent name, provider name and logo are read without null
                // checks, mirroring the unguarded bindString calls that wrote them.
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpParentAssetId;
                _tmpParentAssetId = _cursor.getString(_cursorIndexOfParentAssetId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpParentAssetName;
                _tmpParentAssetName = _cursor.getString(_cursorIndexOfParentAssetName);
                final String _tmpProviderName;
                _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                final String _tmpProviderLogo;
                _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
                final String _tmpProviderExternalId;
                if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                    _tmpProviderExternalId = null;
                } else {
                    _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
                }
                final String _tmpImagePoolJson;
                // The image pool, device pool and minimal price product columns all use the
                // two-step read, so their converters are only ever given non-null strings here.
                if (_cursor.isNull(_cursorIndexOfImagePool)) {
                    _tmpImagePoolJson = null;
                } else {
                    _tmpImagePoolJson = _cursor.getString(_cursorIndexOfImagePool);
                }
                final ImagePool _tmpImagePool;
                if (_tmpImagePoolJson == null) {
                    _tmpImagePool = null;
                } else {
                    _tmpImagePool = __imagePoolConverter.toType(_tmpImagePoolJson);
                }
                final DevicePool _tmpDevicePool;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDevicePool);
                }
                if (_tmp_3 == null) {
                    _tmpDevicePool = null;
                } else {
                    _tmpDevicePool = __deviceTypeConverter.toType(_tmp_3);
                }
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                // Nullable flags are read in two steps: NULL gives null, any other integer gives
                // true unless it is 0. For example, 1 reads as true, 0 as false, and a stored 5
                // also reads as true.
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsPurchased);
                }
                final Boolean _tmpIsPurchased;
                if (_tmp_4 == null) {
                    _tmpIsPurchased = null;
                } else {
                    _tmpIsPurchased = _tmp_4 != 0;
                }
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmp_5 == null) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _tmp_5 != 0;
                }
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                final Boolean _tmpIsLiked;
                if (_tmp_6 == null) {
                    _tmpIsLiked = null;
                } else {
                    _tmpIsLiked = _tmp_6 != 0;
                }
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsDisliked);
                }
                final Boolean _tmpIsDisliked;
                if (_tmp_7 == null) {
                    _tmpIsDisliked = null;
                } else {
                    _tmpIsDisliked = _tmp_7 != 0;
                }
                // Like and dislike counts keep NULL as null, so an unknown count is not confused
                // with zero.
                final Integer _tmpLikeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmpDislikeCount;
                if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                    _tmpDislikeCount = null;
                } else {
                    _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
                }
                // release_date is read into the release year value, the reverse of the mapping in
                // bind.
                final Integer _tmpReleaseYear;
                if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
                    _tmpReleaseYear = null;
                } else {
                    _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
                }
                final Integer _tmpProgress;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                } else {
                    _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
                final PaymentLabel _tmpPaymentLabel;
                final String _tmp_8;
                // payment_label is converted without an isNull test, mirroring bind, which always
                // stores the converter's string.
                _tmp_8 = _cursor.getString(_cursorIndexOfPaymentLabel);
                _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_8);
                final MinimalPriceProduct _tmpMinimalPriceProduct;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                }
                if (_tmp_9 == null) {
                    _tmpMinimalPriceProduct = null;
                } else {
                    _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_9);
                }
                final boolean _tmpIsFastForwardEnabled;
                final int _tmp_10;
                // Primitive boolean columns read any non-zero value as true.
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                _tmpIsFastForwardEnabled = _tmp_10 != 0;
                final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                // restoreList reverses the saveListOfString call made in bind for the same column.
                _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_11);
                final List<String> _tmpCountryOrigin;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfCountryOrigin);
                _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_12);
                final boolean _tmpIsProtected;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsProtected);
                _tmpIsProtected = _tmp_13 != 0;
                final boolean _tmpDownloadable;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfDownloadable);
                _tmpDownloadable = _tmp_14 != 0;
                final List<Asset.SubscriberType> _tmpSubscriberTypes;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_15);
                // The constructor takes 37 values in its own order, which differs from the column
                // order. Swapping two arguments of the same type, such as two Strings or two
                // Integers, would still compile but put data in the wrong fields.
                _item = new Episode(_tmpUuid,_tmpName,_tmpProviderName,_tmpNumber,_tmpParentAssetName,_tmpParentAssetId,_tmpProviderExternalId,_tmpProviderLogo,_tmpDevicePool,_tmpImagePool,_tmpIsLiked,_tmpLikeCount,_tmpIsDisliked,_tmpDislikeCount,_tmpIsFavorite,_tmpIsFastForwardEnabled,_tmpIsPurchased,_tmpIsProtected,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpSubscriberTypes,_tmpDownloadable,_tmpPlot,_tmpRatings,_tmpAgeRating,_tmpReleaseYear,_tmpDurationSec,_tmpLastLocationSec,_tmpProgress,_tmpVodMetaData,_tmpLastAudioTrackId,_tmpAudioLocalizations,_tmpSeasonNumber,_tmpLocalizedSubtitles,_tmpEpisodeLabel,_tmpClosingCreditsStart,_tmpCountryOrigin);
                final String _tmpTypeStr;
                _tmpTypeStr = _cursor.getString(_cursorIndexOfType);
                // Seven columns are applied through setters after construction: type,
                // notRecommended, genres, audio tracks, subtitle languages, poster and trailer.
                // Because they run after the constructor, they replace any value it may have given
                // those fields.
                _item.setType(__assetTypeConverter.toType(_tmpTypeStr));
                final Integer _tmpNotRecommended;
                // Read inline with the same three-state rule as the other flags: NULL gives null,
                // 0 gives false, anything else true.
                _tmpNotRecommended = _cursor.isNull(_cursorIndexOfNotRecommended) ? null : _cursor.getInt(_cursorIndexOfNotRecommended);
                _item.setNotRecommended(_tmpNotRecommended == null ? null : _tmpNotRecommended != 0);
                final Genres _tmpGenresList;
                final String _tmp_16;
                // Genres use the two-step read, so a stored NULL skips __genreListConverter and
                // sets a null Genres.
                _tmp_16 = _cursor.isNull(_cursorIndexOfGenresList) ? null : _cursor.getString(_cursorIndexOfGenresList);
                if (_tmp_16 == null) {
                    _tmpGenresList = null;
                } else {
                    _tmpGenresList = __genreListConverter.toType(_tmp_16);
                }
                _item.setGenresList(_tmpGenresList);
                final List<String> _tmpLocalizedAudioTracks;
                final String _tmp_17;
                // The audio track languages column is read without an isNull test, mirroring the
                // unguarded bind that wrote it.
                _tmp_17 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_17);
                _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                final List<String> _tmpLocalizedSubtitlesLanguages;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_18);
                _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                final String _tmpPosterUrl;
                // Poster and trailer URLs are nullable text columns set through their setters
                // after construction.
                _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
                _item.setPosterUrl(_tmpPosterUrl);
                final String _tmpTrailerUrl;
                _tmpTrailerUrl = _cursor.isNull(_cursorIndexOfTrailerUrl) ? null : _cursor.getString(_cursorIndexOfTrailerUrl);
                _item.setTrailerUrl(_tmpTrailerUrl);
                // Only a fully mapped row is added; an exception while mapping leaves the partial
                // Episode out and propagates to the caller.
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and _statement.release() is called even when a converter throws while
            // a row is being mapped.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Flowable that runs the query when subscribed and again each time Room reports a
     * change to the episode table, emitting the whole list on every run. A change to any episode,
     * even one under another parent, triggers a fresh query and emission.
     */
    @Override
    public Flowable<List<Episode>> observeEpisodesByParent(final String parentId) {
        final String _sql = "SELECT * FROM episode WHERE parent_uuid = ?";
        // The statement is acquired and bound once, when this method is called, not per
        // subscription, so every subscriber and every re-run queries the same parentId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, parentId);
        // false means call() is not wrapped in a transaction; the table list names episode as the
        // only table whose changes re-run call().
        return RxRoom.createFlowable(__db, false, new String[]{"episode"}, new Callable<List<Episode>>() {
            @Override
            public List<Episode> call() {
                // The query runs on the thread RxRoom uses for its callable, not the subscriber's,
                // so the mapping below may run off the main thread.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are looked up again on every run, because each run opens a
                    // fresh cursor.
                    final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
                    final int _cursorIndexOfEpisodeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_label");
                    final int _cursorIndexOfClosingCreditsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "closingCreditsStart");
                    final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                    final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                    final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
                    final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
                    final int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
                    final int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
                    final int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
                    final int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
                    final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
                    final int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
                    final int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
                    final int _cursorIndexOfDevicePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
                    final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                    final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
                    final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                    final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
                    final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
                    final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
                    final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
                    final int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
                    final int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
                    final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
                    final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                    final int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
                    final int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
                    final int _cursorIndexOfIsFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
                    final int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
                    final int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
                    final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
                    final int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
                    final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
                    final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
                    final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
                    final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
                    final int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
                    // Each run builds a new list, so a list already emitted is not altered by
                    // later emissions.
                    final List<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Episode _item;
                        final int _tmpSeasonNumber;
                        _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
                        final String _tmpEpisodeLabel;
                        _tmpEpisodeLabel = _cursor.getString(_cursorIndexOfEpisodeLabel);
                        final int _tmpClosingCreditsStart;
                        _tmpClosingCreditsStart = _cursor.getInt(_cursorIndexOfClosingCreditsStart);
                        final String _tmpPlot;
                        if (_cursor.isNull(_cursorIndexOfPlot)) {
                            _tmpPlot = null;
                        } else {
                            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        }
                        final List<Rating> _tmpRatings;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfRatings);
                        // Mapping here matches findEpisodesByAssetId column for column; a change
                        // to one reader's mapping must be made in all three.
                        _tmpRatings = __ratingListConverter.toType(_tmp);
                        final String _tmpAgeRating;
                        if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                            _tmpAgeRating = null;
                        } else {
                            _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
                        }
                        final int _tmpDurationSec;
                        _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
                        final int _tmpLastLocationSec;
                        _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
                        final VodMetaData _tmpVodMetaData;
                        final String _tmp_1;
                        if (_cursor.isNull(_cursorIndexOfVodMetaData)) {
                            _tmp_1 = null;
                        } else {
                            _tmp_1 = _cursor.getString(_cursorIndexOfVodMetaData);
                        }
                        if (_tmp_1 == null) {
                            _tmpVodMetaData = null;
                        } else {
                            _tmpVodMetaData = __vodMetaDataConverter.toType(_tmp_1);
                        }
                        final String _tmpLastAudioTrackId;
                        if (_cursor.isNull(_cursorIndexOfLastAudioTrackId)) {
                            _tmpLastAudioTrackId = null;
                        } else {
                            _tmpLastAudioTrackId = _cursor.getString(_cursorIndexOfLastAudioTrackId);
                        }
                        final List<AudioLocalization> _tmpAudioLocalizations;
                        final String _tmp_2;
                        _tmp_2 = _cursor.getString(_cursorIndexOfAudioLocalizations);
                        _tmpAudioLocalizations = __audioLocalizationListConverter.toType(_tmp_2);
                        final String _tmpUuid;
                        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                        final String _tmpParentAssetId;
                        _tmpParentAssetId = _cursor.getString(_cursorIndexOfParentAssetId);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpParentAssetName;
                        _tmpParentAssetName = _cursor.getString(_cursorIndexOfParentAssetName);
                        final String _tmpProviderName;
                        _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                        final String _tmpProviderLogo;
                        _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
                        final String _tmpProviderExternalId;
                        if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                            _tmpProviderExternalId = null;
                        } else {
                            _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
                        }
                        final String _tmpImagePoolJson;
                        if (_cursor.isNull(_cursorIndexOfImagePool)) {
                            _tmpImagePoolJson = null;
                        } else {
                            _tmpImagePoolJson = _cursor.getString(_cursorIndexOfImagePool);
                        }
                        final ImagePool _tmpImagePool;
                        if (_tmpImagePoolJson == null) {
                            _tmpImagePool = null;
                        } else {
                            _tmpImagePool = __imagePoolConverter.toType(_tmpImagePoolJson);
                        }
                        final DevicePool _tmpDevicePool;
                        final String _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getString(_cursorIndexOfDevicePool);
                        }
                        if (_tmp_3 == null) {
                            _tmpDevicePool = null;
                        } else {
                            _tmpDevicePool = __deviceTypeConverter.toType(_tmp_3);
                        }
                        final Integer _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        }
                        final Integer _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPurchased);
                        }
                        final Boolean _tmpIsPurchased;
                        if (_tmp_4 == null) {
                            _tmpIsPurchased = null;
                        } else {
                            // A non-zero is_purchased value reads as true and 0 as false; NULL
                            // stays null.
                            _tmpIsPurchased = _tmp_4 != 0;
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        }
                        final Boolean _tmpIsFavorite;
                        if (_tmp_5 == null) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _tmp_5 != 0;
                        }
                        final Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
                        }
                        final Boolean _tmpIsLiked;
                        if (_tmp_6 == null) {
                            _tmpIsLiked = null;
                        } else {
                            _tmpIsLiked = _tmp_6 != 0;
                        }
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsDisliked);
                        }
                        final Boolean _tmpIsDisliked;
                        if (_tmp_7 == null) {
                            _tmpIsDisliked = null;
                        } else {
                            _tmpIsDisliked = _tmp_7 != 0;
                        }
                        final Integer _tmpLikeCount;
                        if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                            _tmpLikeCount = null;
                        } else {
                            _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                        }
                        final Integer _tmpDislikeCount;
                        if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                            _tmpDislikeCount = null;
                        } else {
                            _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
                        }
                        final Integer _tmpReleaseYear;
                        if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
                            _tmpReleaseYear = null;
                        } else {
                            _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
                        }
                        final Integer _tmpProgress;
                        if (_cursor.isNull(_cursorIndexOfProgress)) {
                            _tmpProgress = null;
                        } else {
                            _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        }
                        final PaymentLabel _tmpPaymentLabel;
                        final String _tmp_8;
                        _tmp_8 = _cursor.getString(_cursorIndexOfPaymentLabel);
                        _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_8);
                        final MinimalPriceProduct _tmpMinimalPriceProduct;
                        final String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                        }
                        if (_tmp_9 == null) {
                            _tmpMinimalPriceProduct = null;
                        } else {
                            _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_9);
                        }
                        final boolean _tmpIsFastForwardEnabled;
                        final int _tmp_10;
                        _tmp_10 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                        _tmpIsFastForwardEnabled = _tmp_10 != 0;
                        final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                        _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_11);
                        final List<String> _tmpCountryOrigin;
                        final String _tmp_12;
                        _tmp_12 = _cursor.getString(_cursorIndexOfCountryOrigin);
                        _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_12);
                        final boolean _tmpIsProtected;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsProtected);
                        _tmpIsProtected = _tmp_13 != 0;
                        final boolean _tmpDownloadable;
                        final int _tmp_14;
                        _tmp_14 = _cursor.getInt(_cursorIndexOfDownloadable);
                        _tmpDownloadable = _tmp_14 != 0;
                        final List<Asset.SubscriberType> _tmpSubscriberTypes;
                        final String _tmp_15;
                        _tmp_15 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                        _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_15);
                        // Same 37-argument constructor call as in findEpisodesByAssetId, so the
                        // same argument order applies.
                        _item = new Episode(_tmpUuid,_tmpName,_tmpProviderName,_tmpNumber,_tmpParentAssetName,_tmpParentAssetId,_tmpProviderExternalId,_tmpProviderLogo,_tmpDevicePool,_tmpImagePool,_tmpIsLiked,_tmpLikeCount,_tmpIsDisliked,_tmpDislikeCount,_tmpIsFavorite,_tmpIsFastForwardEnabled,_tmpIsPurchased,_tmpIsProtected,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpSubscriberTypes,_tmpDownloadable,_tmpPlot,_tmpRatings,_tmpAgeRating,_tmpReleaseYear,_tmpDurationSec,_tmpLastLocationSec,_tmpProgress,_tmpVodMetaData,_tmpLastAudioTrackId,_tmpAudioLocalizations,_tmpSeasonNumber,_tmpLocalizedSubtitles,_tmpEpisodeLabel,_tmpClosingCreditsStart,_tmpCountryOrigin);
                        final String _tmpTypeStr;
                        _tmpTypeStr = _cursor.getString(_cursorIndexOfType);
                        // setType and the six setters after it must follow the constructor here as
                        // well, or the constructor's values would not be replaced.
                        _item.setType(__assetTypeConverter.toType(_tmpTypeStr));
                        final Integer _tmpNotRecommended;
                        _tmpNotRecommended = _cursor.isNull(_cursorIndexOfNotRecommended) ? null : _cursor.getInt(_cursorIndexOfNotRecommended);
                        _item.setNotRecommended(_tmpNotRecommended == null ? null : _tmpNotRecommended != 0);
                        final Genres _tmpGenresList;
                        final String _tmp_16;
                        _tmp_16 = _cursor.isNull(_cursorIndexOfGenresList) ? null : _cursor.getString(_cursorIndexOfGenresList);
                        if (_tmp_16 == null) {
                            _tmpGenresList = null;
                        } else {
                            _tmpGenresList = __genreListConverter.toType(_tmp_16);
                        }
                        _item.setGenresList(_tmpGenresList);
                        final List<String> _tmpLocalizedAudioTracks;
                        final String _tmp_17;
                        _tmp_17 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                        _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_17);
                        _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                        final List<String> _tmpLocalizedSubtitlesLanguages;
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                        _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_18);
                        _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                        final String _tmpPosterUrl;
                        _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
                        _item.setPosterUrl(_tmpPosterUrl);
                        final String _tmpTrailerUrl;
                        _tmpTrailerUrl = _cursor.isNull(_cursorIndexOfTrailerUrl) ? null : _cursor.getString(_cursorIndexOfTrailerUrl);
                        _item.setTrailerUrl(_tmpTrailerUrl);
                        _result.add(_item);
                    }
                    // The returned list becomes one emission of the Flowable.
                    return _result;
                } finally {
                    // Only the cursor is closed per run. _statement stays bound to parentId and is
                    // reused by every later run of call(), so _statement.release() is left to finalize
                    // rather than this block.
                    _cursor.close();
                }
            }

            // Runs only when the garbage collector reclaims this callable, after nothing,
            // including the Flowable and its subscribers, still refers to it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Blocking, one-shot form of observeEpisodesByParent: same query and mapping, but it runs once
     * on the calling thread and releases the statement when done. A parent with no episodes yields
     * an empty list.
     */
    @Override
    public List<Episode> getEpisodesByParent(final String parentId) {
        final String _sql = "SELECT * FROM episode WHERE parent_uuid = ?";
        // A new pooled statement is taken for each call and returned in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, parentId);
        // Same suspending-transaction guard as the write methods, needed because this read blocks
        // the calling thread.
        __db.assertNotSuspendingTransaction();
        // The cursor is consumed fully before return, so no cursor escapes this method.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column lookups throw before any row is read if the episode table lacks one of these
            // names.
            final int _cursorIndexOfSeasonNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "season_number");
            final int _cursorIndexOfEpisodeLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "episode_label");
            final int _cursorIndexOfClosingCreditsStart = CursorUtil.getColumnIndexOrThrow(_cursor, "closingCreditsStart");
            final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
            final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
            final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
            final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
            final int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
            final int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
            final int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
            final int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
            final int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
            final int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
            final int _cursorIndexOfDevicePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
            final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
            final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
            final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
            final int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
            final int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
            final int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
            final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            final int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
            final int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
            final int _cursorIndexOfIsFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
            final int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
            final int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
            final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
            final int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
            final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
            final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
            final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
            final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
            final int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
            // Rows are added in cursor order; no sort is applied to the episodes of a parent.
            final List<Episode> _result = new ArrayList<Episode>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Episode _item;
                final int _tmpSeasonNumber;
                _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
                final String _tmpEpisodeLabel;
                _tmpEpisodeLabel = _cursor.getString(_cursorIndexOfEpisodeLabel);
                final int _tmpClosingCreditsStart;
                _tmpClosingCreditsStart = _cursor.getInt(_cursorIndexOfClosingCreditsStart);
                final String _tmpPlot;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                }
                final List<Rating> _tmpRatings;
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfRatings);
                // As in the other readers, rating is converted directly because bind never stores
                // NULL in it.
                _tmpRatings = __ratingListConverter.toType(_tmp);
                final String _tmpAgeRating;
                if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                    _tmpAgeRating = null;
                } else {
                    _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
                }
                final int _tmpDurationSec;
                _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
                final int _tmpLastLocationSec;
                _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
                final VodMetaData _tmpVodMetaData;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfVodMetaData)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfVodMetaData);
                }
                if (_tmp_1 == null) {
                    _tmpVodMetaData = null;
                } else {
                    _tmpVodMetaData = __vodMetaDataConverter.toType(_tmp_1);
                }
                final String _tmpLastAudioTrackId;
                if (_cursor.isNull(_cursorIndexOfLastAudioTrackId)) {
                    _tmpLastAudioTrackId = null;
                } else {
                    _tmpLastAudioTrackId = _cursor.getString(_cursorIndexOfLastAudioTrackId);
                }
                final List<AudioLocalization> _tmpAudioLocalizations;
                final String _tmp_2;
                _tmp_2 = _cursor.getString(_cursorIndexOfAudioLocalizations);
                _tmpAudioLocalizations = __audioLocalizationListConverter.toType(_tmp_2);
                final String _tmpUuid;
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpParentAssetId;
                _tmpParentAssetId = _cursor.getString(_cursorIndexOfParentAssetId);
                final String _tmpName;
                _tmpName = _cursor.getString(_cursorIndexOfName);
                final String _tmpParentAssetName;
                _tmpParentAssetName = _cursor.getString(_cursorIndexOfParentAssetName);
                final String _tmpProviderName;
                _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                final String _tmpProviderLogo;
                _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
                final String _tmpProviderExternalId;
                if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                    _tmpProviderExternalId = null;
                } else {
                    _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
                }
                final String _tmpImagePoolJson;
                if (_cursor.isNull(_cursorIndexOfImagePool)) {
                    _tmpImagePoolJson = null;
                } else {
                    _tmpImagePoolJson = _cursor.getString(_cursorIndexOfImagePool);
                }
                final ImagePool _tmpImagePool;
                if (_tmpImagePoolJson == null) {
                    _tmpImagePool = null;
                } else {
                    _tmpImagePool = __imagePoolConverter.toType(_tmpImagePoolJson);
                }
                final DevicePool _tmpDevicePool;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfDevicePool);
                }
                if (_tmp_3 == null) {
                    _tmpDevicePool = null;
                } else {
                    // The device pool converter is called only for a non-null string; a stored
                    // NULL becomes a null DevicePool.
                    _tmpDevicePool = __deviceTypeConverter.toType(_tmp_3);
                }
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsPurchased);
                }
                final Boolean _tmpIsPurchased;
                if (_tmp_4 == null) {
                    _tmpIsPurchased = null;
                } else {
                    _tmpIsPurchased = _tmp_4 != 0;
                }
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                final Boolean _tmpIsFavorite;
                if (_tmp_5 == null) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _tmp_5 != 0;
                }
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                final Boolean _tmpIsLiked;
                if (_tmp_6 == null) {
                    _tmpIsLiked = null;
                } else {
                    _tmpIsLiked = _tmp_6 != 0;
                }
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsDisliked);
                }
                final Boolean _tmpIsDisliked;
                if (_tmp_7 == null) {
                    _tmpIsDisliked = null;
                } else {
                    _tmpIsDisliked = _tmp_7 != 0;
                }
                final Integer _tmpLikeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                final Integer _tmpDislikeCount;
                if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                    _tmpDislikeCount = null;
                } else {
                    _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
                }
                final Integer _tmpReleaseYear;
                if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
                    _tmpReleaseYear = null;
                } else {
                    _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
                }
                final Integer _tmpProgress;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                } else {
                    _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
                final PaymentLabel _tmpPaymentLabel;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfPaymentLabel);
                _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_8);
                final MinimalPriceProduct _tmpMinimalPriceProduct;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                }
                if (_tmp_9 == null) {
                    _tmpMinimalPriceProduct = null;
                } else {
                    // The minimal price product converter sees only non-null strings here,
                    // mirroring the two-step read used for vod_metadata.
                    _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_9);
                }
                final boolean _tmpIsFastForwardEnabled;
                final int _tmp_10;
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                _tmpIsFastForwardEnabled = _tmp_10 != 0;
                final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_11);
                final List<String> _tmpCountryOrigin;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfCountryOrigin);
                _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_12);
                final boolean _tmpIsProtected;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsProtected);
                _tmpIsProtected = _tmp_13 != 0;
                final boolean _tmpDownloadable;
                final int _tmp_14;
                _tmp_14 = _cursor.getInt(_cursorIndexOfDownloadable);
                _tmpDownloadable = _tmp_14 != 0;
                final List<Asset.SubscriberType> _tmpSubscriberTypes;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_15);
                // Constructor arguments follow the same order as in the other two readers.
                _item = new Episode(_tmpUuid,_tmpName,_tmpProviderName,_tmpNumber,_tmpParentAssetName,_tmpParentAssetId,_tmpProviderExternalId,_tmpProviderLogo,_tmpDevicePool,_tmpImagePool,_tmpIsLiked,_tmpLikeCount,_tmpIsDisliked,_tmpDislikeCount,_tmpIsFavorite,_tmpIsFastForwardEnabled,_tmpIsPurchased,_tmpIsProtected,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpSubscriberTypes,_tmpDownloadable,_tmpPlot,_tmpRatings,_tmpAgeRating,_tmpReleaseYear,_tmpDurationSec,_tmpLastLocationSec,_tmpProgress,_tmpVodMetaData,_tmpLastAudioTrackId,_tmpAudioLocalizations,_tmpSeasonNumber,_tmpLocalizedSubtitles,_tmpEpisodeLabel,_tmpClosingCreditsStart,_tmpCountryOrigin);
                final String _tmpTypeStr;
                _tmpTypeStr = _cursor.getString(_cursorIndexOfType);
                // Type is set after construction, as in every reader.
                _item.setType(__assetTypeConverter.toType(_tmpTypeStr));
                final Integer _tmpNotRecommended;
                _tmpNotRecommended = _cursor.isNull(_cursorIndexOfNotRecommended) ? null : _cursor.getInt(_cursorIndexOfNotRecommended);
                _item.setNotRecommended(_tmpNotRecommended == null ? null : _tmpNotRecommended != 0);
                final Genres _tmpGenresList;
                final String _tmp_16;
                _tmp_16 = _cursor.isNull(_cursorIndexOfGenresList) ? null : _cursor.getString(_cursorIndexOfGenresList);
                if (_tmp_16 == null) {
                    _tmpGenresList = null;
                } else {
                    _tmpGenresList = __genreListConverter.toType(_tmp_16);
                }
                _item.setGenresList(_tmpGenresList);
                final List<String> _tmpLocalizedAudioTracks;
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_17);
                _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                final List<String> _tmpLocalizedSubtitlesLanguages;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_18);
                _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                final String _tmpPosterUrl;
                _tmpPosterUrl = _cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl);
                _item.setPosterUrl(_tmpPosterUrl);
                final String _tmpTrailerUrl;
                _tmpTrailerUrl = _cursor.isNull(_cursorIndexOfTrailerUrl) ? null : _cursor.getString(_cursorIndexOfTrailerUrl);
                _item.setTrailerUrl(_tmpTrailerUrl);
                // The list holds one Episode per matching row, and each has its setters already
                // applied.
                _result.add(_item);
            }
            // An empty list is returned when no row has this parent_uuid, never null.
            return _result;
        } finally {
            // Runs on both success and exception, closing the cursor before _statement.release() as in
            // findEpisodesByAssetId.
            _cursor.close();
            _statement.release();
        }
    }
}
