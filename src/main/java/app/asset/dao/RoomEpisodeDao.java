/*
 * Stores episode rows in the `episode` table of a Room database and rebuilds Episode objects from
 * them. The constructor builds three statement adapters, and each write method runs one of them
 * inside its own transaction: an insert that skips conflicting rows, a full-row update keyed by
 * `uuid`, and a narrow update of the playback position. Reads select rows by `uuid` or
 * `parent_uuid`, either once or as an Rx Flowable that re-runs the query when the table changes.
 * Writers and readers share one set of converter instances, which turn structured fields into text
 * columns and back. Each SQL string's column order must match the bind indices in the code that
 * fills it.
 */
package app.asset.dao;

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
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto;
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
 * Implements EpisodeDao by hand-mapping 48 columns in each direction. Apart from the pooled query
 * objects acquired per read, all state is in final fields set once in the constructor.
 */
public final class RoomEpisodeDao implements EpisodeDao {

    /**
     * Database handle used for transactions, one-shot cursors and the table-change tracking behind
     * the Flowable reader.
     */
    private final RoomDatabase __db;

    /**
     * Writes whole Episode rows with INSERT OR IGNORE. Room keeps one compiled statement per
     * adapter, so each element of a batch rebinds the same statement instead of compiling SQL
     * again.
     */
    private final EntityInsertionAdapter<Episode> __insertionAdapterOfEpisode;

    /**
     * Rewrites every column of an existing row, located by its `uuid`; used by updateEpisodes.
     */
    private final EntityDeletionOrUpdateAdapter<Episode> __updateAdapterOfEpisode;

    /**
     * Touches only the `uuid` and `last_location_sec` columns, so a playback position can be saved
     * without rewriting the rest of the row.
     */
    private final EntityDeletionOrUpdateAdapter<UpdateLastLocation> __updateAdapterOfUpdateLastLocation;

    /**
     * Each converter is a single instance shared by the insert binder, the update binder and all
     * three readers. Whatever text form a converter writes is therefore exactly what the readers
     * hand back to the same converter. This one handles the `rating` column.
     */
    private final RatingListConverter __ratingListConverter = new RatingListConverter();

    /**
     * Converts the `vod_metadata` column. On write its output may be null, which is stored as SQL
     * NULL; on read a NULL column skips the converter and yields null.
     */
    private final VodMetaDataConverter __vodMetaDataConverter = new VodMetaDataConverter();

    /**
     * Converts the `audio_localizations` column. Its output is bound without a null check, so it
     * must return a non-null string.
     */
    private final AudioLocalizationListConverter __audioLocalizationListConverter = new AudioLocalizationListConverter();

    /**
     * Converts the `type` column. The readers apply it through a setter after construction,
     * because the Episode constructor takes no type argument.
     */
    private final AssetTypeConverter __assetTypeConverter = new AssetTypeConverter();

    /**
     * Converts the `image_pool` column. Unlike most converters here, it is called only when the
     * value is non-null, on both write and read.
     */
    private final ImagePoolConverter __imagePoolConverter = new ImagePoolConverter();

    /**
     * Converts the `device_pool` column. On write the pool is passed to it unchecked, and a null
     * result becomes SQL NULL.
     */
    private final DeviceTypeConverter __deviceTypeConverter = new DeviceTypeConverter();

    /**
     * Converts the `genres_list` column into a Genres object and back. The readers apply it
     * through a setter.
     */
    private final GenreListConverter __genreListConverter = new GenreListConverter();

    /**
     * Converts the `payment_label` column. It is bound and read without null handling in both
     * directions.
     */
    private final PaymentLabelConverter __paymentLabelConverter = new PaymentLabelConverter();

    /**
     * Converts the `minimal_price_product` column. It is skipped on read when the column is NULL.
     */
    private final MinimalPriceProductConverter __minimalPriceProductConverter = new MinimalPriceProductConverter();

    /**
     * Shared by three list columns: `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`
     * and `countryOrigin`. Its saveListOfString output is bound without a null check.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    /**
     * Uses the same save and restore method names as the string list converter but works on
     * LocalizedSubtitle objects for the `localized_subtitles` column.
     */
    private final LocalizedSubtitleConverter __localizedSubtitleConverter = new LocalizedSubtitleConverter();

    /**
     * Converts the list of Asset.SubscriberType held in the `subscriber_types` column.
     */
    private final SubscriberTypeConverter __subscriberTypeConverter = new SubscriberTypeConverter();

    /**
     * Converts the `payment_packages` column. On read, a null result from it makes the readers
     * throw rather than build an Episode.
     */
    private final PaymentPackagesConverter __paymentPackagesConverter = new PaymentPackagesConverter();

    /**
     * Builds the three adapters as anonymous subclasses bound to the given database. Nothing here
     * touches the database; SQL is compiled only when an adapter is first used.
     */
    public RoomEpisodeDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        // Each SQL placeholder is filled by the bind method at the same 1-based index. Adding or
        // reordering a column means editing the column list, the placeholder count and every bind
        // index together.
        this.__insertionAdapterOfEpisode = new EntityInsertionAdapter<Episode>(roomDatabase) {
            @Override
            protected String createQuery() {
                // Lists 48 columns and 48 placeholders. OR IGNORE means a row that breaks a
                // uniqueness or key constraint is skipped instead of failing the batch. Room then
                // reports that skipped row to insertEpisodes as -1.
                return "INSERT OR IGNORE INTO `episode` (`season_number`,`episode_label`,`closingCreditsStart`,`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Episode value) {
                // A primitive int widened to long, because SupportSQLiteStatement only offers
                // bindLong for integers.
                statement.bindLong(1, value.getSeasonNumber());
                // Bound with no null check. Android's bindString rejects a null argument, so a
                // null label would make the insert throw and roll back the whole batch.
                statement.bindString(2, value.getEpisodeLabel());
                statement.bindLong(3, value.getClosingCreditsStart());
                // Nullable text pattern: a null plot is stored as SQL NULL, which the readers turn
                // back into null through cursor.isNull.
                if (value.getPlot() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlot());
                }
                // The converter's output goes straight into bindString, so the converter must
                // never return null here, even for a null or empty ratings list.
                statement.bindString(5, RoomEpisodeDao.this.__ratingListConverter.fromType(value.getRatings()));
                if (value.getAgeRating() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAgeRating());
                }
                statement.bindLong(7, value.getDurationSec());
                statement.bindLong(8, value.getLastLocationSec());
                // The converter runs first and only its result is tested. A null VodMetaData
                // therefore reaches the converter, and whatever it returns decides between NULL
                // and text.
                String _tmp_1 = RoomEpisodeDao.this.__vodMetaDataConverter.fromType(value.getVodMetaData());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (value.getLastAudioTrackId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLastAudioTrackId());
                }
                // Same contract as the ratings column: the audio localization converter must
                // produce non-null text.
                statement.bindString(11, RoomEpisodeDao.this.__audioLocalizationListConverter.fromType(value.getAudioLocalizations()));
                // The uuid is written as an ordinary column here. The two update statements use it
                // as their WHERE key.
                statement.bindString(12, value.getUuid());
                // The parent asset id fills `parent_uuid`, the column that
                // observeEpisodesByParentUuid and getEpisodesByParentUuid filter on.
                statement.bindString(13, value.getParentAssetId());
                statement.bindString(14, value.getName());
                statement.bindString(15, value.getParentAssetName());
                statement.bindString(16, RoomEpisodeDao.this.__assetTypeConverter.fromType(value.getType()));
                statement.bindString(17, value.getProviderName());
                statement.bindString(18, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getProviderExternalId());
                }
                // The image pool is tested for null before conversion. The converter is therefore
                // never handed null, and a missing pool is stored as SQL NULL.
                String _tmp_4 = value.getImagePool() == null ? null : RoomEpisodeDao.this.__imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_4 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_4);
                }
                // The device pool is passed to its converter without a prior null check, unlike
                // the image pool above.
                String _tmp_5 = RoomEpisodeDao.this.__deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_5 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_5);
                }
                // A nullable Integer is unboxed only after the null test, so a missing episode
                // number is stored as NULL instead of throwing on unboxing.
                if (value.getNumber() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getNumber().intValue());
                }
                // Nullable Boolean mapped to an Integer: TRUE becomes 1, FALSE becomes 0 and null
                // stays null. The next branch then stores 1, 0 or SQL NULL, keeping "unknown"
                // distinct from "false".
                Integer _tmp_6 = value.isPurchased() == null ? null : value.isPurchased().booleanValue() ? 1 : 0;
                if (_tmp_6 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, _tmp_6.intValue());
                }
                Integer _tmp_7 = value.isFavorite() == null ? null : value.isFavorite().booleanValue() ? 1 : 0;
                if (_tmp_7 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_7.intValue());
                }
                // The liked and disliked flags are read as fields of the Episode, not through
                // getters, but they follow the same 1, 0 or NULL encoding.
                Integer _tmp_8 = value.isLiked == null ? null : value.isLiked.booleanValue() ? 1 : 0;
                if (_tmp_8 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_8.intValue());
                }
                Integer _tmp_9 = value.isDisliked == null ? null : value.isDisliked.booleanValue() ? 1 : 0;
                if (_tmp_9 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, _tmp_9.intValue());
                }
                // Counts are nullable Integers. A null like count is stored as NULL, not 0, so the
                // readers can tell "no data" from "zero likes".
                if (value.getLikeCount() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getLikeCount().intValue());
                }
                if (value.getDislikeCount() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getDislikeCount().intValue());
                }
                // The not-recommended flag uses the same Boolean-to-1/0/NULL encoding. The readers
                // restore it through a setter instead of the constructor.
                Integer _tmp_10 = value.getNotRecommended() == null ? null : value.getNotRecommended().booleanValue() ? 1 : 0;
                if (_tmp_10 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_10.intValue());
                }
                // A null result from the genre converter is stored as NULL. The readers skip the
                // converter for NULL and pass null to setGenresList.
                String _tmp_11 = RoomEpisodeDao.this.__genreListConverter.fromType(value.getGenresList());
                if (_tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_11);
                }
                // The release year is written into the column named `release_date`. The readers
                // read the same column back into the release year.
                if (value.getReleaseYear() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getReleaseYear().intValue());
                }
                if (value.getProgress() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getProgress().intValue());
                }
                // Payment label text goes in with no null check, so the converter must always
                // return a string.
                statement.bindString(33, RoomEpisodeDao.this.__paymentLabelConverter.fromType(value.getPaymentLabel()));
                String _tmp_13 = RoomEpisodeDao.this.__minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_13 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_13);
                }
                // Primitive booleans have no null state and are stored as 1 or 0. The readers
                // treat any non-zero value as true.
                statement.bindLong(35, value.isFastForwardEnabled() ? 1L : 0L);
                // The three plain string lists share one converter. Each result is bound
                // unchecked, so saveListOfString must return non-null text for every input it gets
                // here.
                statement.bindString(36, RoomEpisodeDao.this.__stringListConverter.saveListOfString(value.getLocalizedAudioTracks()));
                statement.bindString(37, RoomEpisodeDao.this.__stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages()));
                // Subtitles use their own converter, whose output is also bound without a null
                // check.
                statement.bindString(38, RoomEpisodeDao.this.__localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles()));
                statement.bindString(39, RoomEpisodeDao.this.__stringListConverter.saveListOfString(value.getCountryOrigin()));
                if (value.getPosterUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getTrailerUrl());
                }
                // The protected and downloadable flags are primitive booleans stored as 1 or 0.
                statement.bindLong(42, value.isProtected() ? 1L : 0L);
                statement.bindLong(43, value.isDownloadable() ? 1L : 0L);
                // The slug is bound with no null check, so a null slug makes the insert throw.
                statement.bindString(44, value.getSlug());
                // Subscriber types are converted and bound unchecked.
                statement.bindString(45, RoomEpisodeDao.this.__subscriberTypeConverter.fromType(value.getSubscriberTypes()));
                if (value.getAgeRestriction() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.getAgeRestriction());
                }
                // A null result from the packages converter is stored as NULL. On read, the NULL
                // column is passed to fromJsonToList as null. If that returns null, every reader
                // throws IllegalStateException for the row, so whatever is written here must read
                // back as a non-null list.
                String _tmp_15 = RoomEpisodeDao.this.__paymentPackagesConverter.fromListToJson(value.getPaymentPackageDtos());
                if (_tmp_15 == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, _tmp_15);
                }
                // The last placeholder. Together with the 47 above, it has to match the 48-entry
                // column list exactly.
                statement.bindLong(48, value.getIntroEnd());
            }
        };
        // Full-row update. It binds the same 48 values in the same order as the insert, plus the
        // key for the WHERE clause.
        this.__updateAdapterOfEpisode = new EntityDeletionOrUpdateAdapter<Episode>(roomDatabase) {
            @Override
            protected String createQuery() {
                // OR ABORT makes a constraint violation throw and abandon the statement. The
                // caller's transaction is then left unmarked, so it rolls back. The SET list
                // includes `uuid` itself, assigned its current value.
                return "UPDATE OR ABORT `episode` SET `season_number` = ?,`episode_label` = ?,`closingCreditsStart` = ?,`plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Episode value) {
                statement.bindLong(1, value.getSeasonNumber());
                statement.bindString(2, value.getEpisodeLabel());
                statement.bindLong(3, value.getClosingCreditsStart());
                if (value.getPlot() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getPlot());
                }
                statement.bindString(5, RoomEpisodeDao.this.__ratingListConverter.fromType(value.getRatings()));
                if (value.getAgeRating() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getAgeRating());
                }
                statement.bindLong(7, value.getDurationSec());
                statement.bindLong(8, value.getLastLocationSec());
                String _tmp_1 = RoomEpisodeDao.this.__vodMetaDataConverter.fromType(value.getVodMetaData());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (value.getLastAudioTrackId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, value.getLastAudioTrackId());
                }
                statement.bindString(11, RoomEpisodeDao.this.__audioLocalizationListConverter.fromType(value.getAudioLocalizations()));
                statement.bindString(12, value.getUuid());
                statement.bindString(13, value.getParentAssetId());
                statement.bindString(14, value.getName());
                statement.bindString(15, value.getParentAssetName());
                statement.bindString(16, RoomEpisodeDao.this.__assetTypeConverter.fromType(value.getType()));
                statement.bindString(17, value.getProviderName());
                statement.bindString(18, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getProviderExternalId());
                }
                String _tmp_4 = value.getImagePool() == null ? null : RoomEpisodeDao.this.__imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_4 == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, _tmp_4);
                }
                String _tmp_5 = RoomEpisodeDao.this.__deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_5 == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, _tmp_5);
                }
                if (value.getNumber() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, value.getNumber().intValue());
                }
                Integer _tmp_6 = value.isPurchased() == null ? null : value.isPurchased().booleanValue() ? 1 : 0;
                if (_tmp_6 == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindLong(23, _tmp_6.intValue());
                }
                Integer _tmp_7 = value.isFavorite() == null ? null : value.isFavorite().booleanValue() ? 1 : 0;
                if (_tmp_7 == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindLong(24, _tmp_7.intValue());
                }
                Integer _tmp_8 = value.isLiked == null ? null : value.isLiked.booleanValue() ? 1 : 0;
                if (_tmp_8 == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindLong(25, _tmp_8.intValue());
                }
                Integer _tmp_9 = value.isDisliked == null ? null : value.isDisliked.booleanValue() ? 1 : 0;
                if (_tmp_9 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, _tmp_9.intValue());
                }
                if (value.getLikeCount() == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, value.getLikeCount().intValue());
                }
                if (value.getDislikeCount() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getDislikeCount().intValue());
                }
                Integer _tmp_10 = value.getNotRecommended() == null ? null : value.getNotRecommended().booleanValue() ? 1 : 0;
                if (_tmp_10 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, _tmp_10.intValue());
                }
                String _tmp_11 = RoomEpisodeDao.this.__genreListConverter.fromType(value.getGenresList());
                if (_tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindString(30, _tmp_11);
                }
                if (value.getReleaseYear() == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, value.getReleaseYear().intValue());
                }
                if (value.getProgress() == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, value.getProgress().intValue());
                }
                statement.bindString(33, RoomEpisodeDao.this.__paymentLabelConverter.fromType(value.getPaymentLabel()));
                String _tmp_13 = RoomEpisodeDao.this.__minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_13 == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindString(34, _tmp_13);
                }
                statement.bindLong(35, value.isFastForwardEnabled() ? 1L : 0L);
                statement.bindString(36, RoomEpisodeDao.this.__stringListConverter.saveListOfString(value.getLocalizedAudioTracks()));
                statement.bindString(37, RoomEpisodeDao.this.__stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages()));
                statement.bindString(38, RoomEpisodeDao.this.__localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles()));
                statement.bindString(39, RoomEpisodeDao.this.__stringListConverter.saveListOfString(value.getCountryOrigin()));
                if (value.getPosterUrl() == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, value.getTrailerUrl());
                }
                statement.bindLong(42, value.isProtected() ? 1L : 0L);
                statement.bindLong(43, value.isDownloadable() ? 1L : 0L);
                statement.bindString(44, value.getSlug());
                statement.bindString(45, RoomEpisodeDao.this.__subscriberTypeConverter.fromType(value.getSubscriberTypes()));
                if (value.getAgeRestriction() == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindString(46, value.getAgeRestriction());
                }
                String _tmp_15 = RoomEpisodeDao.this.__paymentPackagesConverter.fromListToJson(value.getPaymentPackageDtos());
                if (_tmp_15 == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindString(47, _tmp_15);
                }
                statement.bindLong(48, value.getIntroEnd());
                // Fills the WHERE placeholder with the same uuid as position 12. For an episode
                // whose uuid is "e1", the row matching "e1" is rewritten and keeps "e1". If no row
                // has that uuid, nothing changes and no error is raised.
                statement.bindString(49, value.getUuid());
            }
        };
        // Binds an UpdateLastLocation value instead of an Episode, so a caller can save a position
        // without loading the full row.
        this.__updateAdapterOfUpdateLastLocation = new EntityDeletionOrUpdateAdapter<UpdateLastLocation>(roomDatabase) {
            @Override
            protected String createQuery() {
                // The uuid is both assigned and matched, so the row keeps its key and only
                // `last_location_sec` changes in effect.
                return "UPDATE OR ABORT `episode` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, UpdateLastLocation value) {
                // getAssetId fills both the SET and the WHERE placeholders, which keeps the key
                // unchanged.
                statement.bindString(1, value.getAssetId());
                // The position is bound as a long into `last_location_sec`, the same column the
                // readers pass to the Episode constructor as lastLocationSec.
                statement.bindLong(2, value.getLastLocationSec());
                statement.bindString(3, value.getAssetId());
            }
        };
    }

    /**
     * Returns the shared immutable Collections.EMPTY_LIST as a raw List. Callers must not add to
     * it, since that throws UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.EMPTY_LIST;
    }

    @Override
    public List insertEpisodes(List list) {
        // Room's guard against running this blocking call inside a suspending transaction context.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If binding any element throws, for example on a null non-null column, control jumps
            // to finally without marking success. Rows already inserted in this call are then
            // rolled back.
            List<Long> __result = __insertionAdapterOfEpisode.insertAndReturnIdsList(list);
            // Marks the transaction for commit. Without it, endTransaction in finally would
            // discard every row inserted above.
            __db.setTransactionSuccessful();
            return __result;
        } finally {
            // Always reached, so the transaction is closed on both the success path and the
            // exception path.
            __db.endTransaction();
        }
    }

    @Override
    public void updateLastLocation(UpdateLastLocation updateLastLocation) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfUpdateLastLocation.handle(updateLastLocation);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List getEpisodesByUuid(String uuid) {
        // Takes a query object from Room's pool, sized for one argument. It goes back to the pool
        // in finally, so it must not be used after this method returns.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM episode WHERE uuid = ?", 1);
        query.bindString(1, uuid);
        this.__db.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor, so rows are read straight from the
        // live query result. The null is the absent cancellation signal.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Column positions are looked up by name once per query, not per row. The mapping
            // therefore does not depend on the order SELECT * returns columns in, and a missing
            // column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "season_number");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "episode_label");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "closingCreditsStart");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "age_rating");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration_sec");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "last_location_sec");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "vod_metadata");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "last_audio_track_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "audio_localizations");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_uuid");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_name");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_logo_url");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_external_id");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "image_pool");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "device_pool");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "is_purchased");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "is_liked");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "is_disliked");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "dislike_count");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "notRecommended");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "genres_list");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "release_date");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_label");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "minimal_price_product");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "is_fast_forward_enabled");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "localizedAudioTracksLanguages");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "localizedSubtitlesLanguages");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "localized_subtitles");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "countryOrigin");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "poster_url");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "trailer_url");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "is_protected");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "downloadable");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "subscriber_types");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "age_restriction");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_packages");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "intro_end");
            // Sized from the row count so that adding every row fits without resizing.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Each iteration turns one row into one Episode. Rows come out in the order SQLite
            // returns them, and the query sets no ORDER BY.
            while (cursor.moveToNext()) {
                // Non-null integer columns are read directly as primitives. Nullable ones below go
                // through cursor.isNull first.
                int seasonNumber = cursor.getInt(columnIndexOrThrow);
                String episodeLabel = cursor.getString(columnIndexOrThrow2);
                int closingCreditsStart = cursor.getInt(columnIndexOrThrow3);
                String plot = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                // The ratings text is handed to the converter with no NULL test, mirroring the
                // unchecked bindString on write.
                List<Rating> ratings = __ratingListConverter.toType(cursor.getString(columnIndexOrThrow5));
                String ageRating = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                int durationSec = cursor.getInt(columnIndexOrThrow7);
                int lastLocationSec = cursor.getInt(columnIndexOrThrow8);
                String vodMetaDataJson = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                // NULL metadata skips the converter and stays null. Otherwise the stored text goes
                // back through the converter that wrote it.
                VodMetaData vodMetaData = vodMetaDataJson == null ? null : __vodMetaDataConverter.toType(vodMetaDataJson);
                String lastAudioTrackId = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                List<AudioLocalization> audioLocalizations = __audioLocalizationListConverter.toType(cursor.getString(columnIndexOrThrow11));
                // The `type` column is deliberately skipped here. It is applied by setter after
                // the Episode is built.
                String assetUuid = cursor.getString(columnIndexOrThrow12);
                String parentAssetUuid = cursor.getString(columnIndexOrThrow13);
                String name = cursor.getString(columnIndexOrThrow14);
                String parentName = cursor.getString(columnIndexOrThrow15);
                String providerName = cursor.getString(columnIndexOrThrow17);
                String providerLogo = cursor.getString(columnIndexOrThrow18);
                String providerExternalId = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                String imagePoolJson = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                String devicePoolJson = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                // A NULL device pool becomes a null DevicePool without calling the converter.
                DevicePool devicePool = devicePoolJson == null ? null : __deviceTypeConverter.toType(devicePoolJson);
                Integer number = cursor.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow22));
                // Reverse of the write encoding: NULL gives null, 0 gives false, and any other
                // integer gives true. A stored 1 reads back as TRUE, 0 as FALSE and NULL as null.
                Integer purchasedFlag = cursor.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow23));
                Boolean isPurchased = purchasedFlag == null ? null : Boolean.valueOf(purchasedFlag.intValue() != 0);
                Integer favoriteFlag = cursor.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow24));
                Boolean isFavorite = favoriteFlag == null ? null : Boolean.valueOf(favoriteFlag.intValue() != 0);
                Integer likedFlag = cursor.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow25));
                Boolean isLiked = likedFlag == null ? null : Boolean.valueOf(likedFlag.intValue() != 0);
                Integer dislikedFlag = cursor.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow26));
                Boolean isDisliked = dislikedFlag == null ? null : Boolean.valueOf(dislikedFlag.intValue() != 0);
                Integer likeCount = cursor.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow27));
                Integer dislikeCount = cursor.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow28));
                Integer releaseYear = cursor.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow31));
                Integer progress = cursor.isNull(columnIndexOrThrow32) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow32));
                // Payment label text is converted without a NULL test, matching the unchecked
                // write.
                PaymentLabel paymentLabel = __paymentLabelConverter.toType(cursor.getString(columnIndexOrThrow33));
                String minimalPriceProductJson = cursor.isNull(columnIndexOrThrow34) ? null : cursor.getString(columnIndexOrThrow34);
                MinimalPriceProduct minimalPriceProduct = minimalPriceProductJson == null ? null : __minimalPriceProductConverter.toType(minimalPriceProductJson);
                // The primitive flag treats any non-zero value as true.
                boolean isFastForwardEnabled = cursor.getInt(columnIndexOrThrow35) != 0;
                List<LocalizedSubtitle> localizedSubtitles = __localizedSubtitleConverter.restoreList(cursor.getString(columnIndexOrThrow38));
                List<String> countryOrigin = __stringListConverter.restoreList(cursor.getString(columnIndexOrThrow39));
                boolean isProtected = cursor.getInt(columnIndexOrThrow42) != 0;
                boolean isDownloadable = cursor.getInt(columnIndexOrThrow43) != 0;
                List<Asset.SubscriberType> subscriberTypes = __subscriberTypeConverter.toType(cursor.getString(columnIndexOrThrow45));
                String paymentPackagesJson = cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47);
                // The packages column text, which may be null, always goes through the converter,
                // unlike the other nullable JSON-style columns, which skip it on NULL.
                List<PaymentPackagesDto> paymentPackages = __paymentPackagesConverter.fromJsonToList(paymentPackagesJson);
                // A null list stops the whole read with IllegalStateException. No partial list is
                // returned, and the finally block still closes the cursor and releases the query.
                if (paymentPackages == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                }
                int introEnd = cursor.getInt(columnIndexOrThrow48);
                // Constructor arguments are positional and follow the Episode signature, not the
                // column order. Swapping two arguments of the same type, such as isLiked and
                // isDisliked or likeCount and dislikeCount, would compile and silently mislabel
                // data. The image pool is converted inline, and only when its text is non-null.
                Asset asset = new Episode(assetUuid, name, providerName, number, parentName, parentAssetUuid,
                        providerExternalId, providerLogo, devicePool,
                        imagePoolJson == null ? null : __imagePoolConverter.toType(imagePoolJson),
                        isLiked, likeCount, isDisliked, dislikeCount, isFavorite, isFastForwardEnabled, isPurchased,
                        isProtected, paymentLabel, minimalPriceProduct, subscriberTypes, isDownloadable, plot, ratings,
                        ageRating, releaseYear, durationSec, lastLocationSec, progress, vodMetaData, lastAudioTrackId,
                        audioLocalizations, seasonNumber, localizedSubtitles, episodeLabel, closingCreditsStart,
                        countryOrigin, paymentPackages, introEnd);
                // These fields are not constructor parameters and are filled in after construction
                // through Asset setters.
                asset.setType(__assetTypeConverter.toType(cursor.getString(columnIndexOrThrow16)));
                Integer notRecommendedFlag = cursor.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow29));
                // The not-recommended flag uses the same NULL, 0 or non-zero decoding as the other
                // nullable flags.
                asset.setNotRecommended(notRecommendedFlag == null ? null : Boolean.valueOf(notRecommendedFlag.intValue() != 0));
                String genresJson = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                // A NULL genres column passes null to setGenresList instead of calling the
                // converter.
                Genres genres = genresJson == null ? null : __genreListConverter.toType(genresJson);
                asset.setGenresList(genres);
                // The audio track and subtitle language lists go through restoreList without a
                // NULL test, as they were written unchecked.
                asset.setLocalizedAudioTracks(__stringListConverter.restoreList(cursor.getString(columnIndexOrThrow36)));
                asset.setLocalizedSubtitlesLanguages(__stringListConverter.restoreList(cursor.getString(columnIndexOrThrow37)));
                asset.setPosterUrl(cursor.isNull(columnIndexOrThrow40) ? null : cursor.getString(columnIndexOrThrow40));
                asset.setTrailerUrl(cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41));
                // The slug is read without a NULL test, matching its unchecked write.
                asset.setSlug(cursor.getString(columnIndexOrThrow44));
                asset.setAgeRestriction(cursor.isNull(columnIndexOrThrow46) ? null : cursor.getString(columnIndexOrThrow46));
                arrayList.add(asset);
            }
            // Returned only after every row converted cleanly. Any converter exception leaves
            // through finally instead.
            return arrayList;
        } finally {
            // The cursor is closed before the query goes back to the pool, so the pooled object is
            // not reused while its results are still open.
            cursor.close();
            query.release();
        }
    }

    @Override
    public Flowable observeEpisodesByParentUuid(String parentUuid) {
        // Acquired and bound once, outside the callable, so every re-query reuses the same bound
        // argument.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM episode WHERE parent_uuid = ?", 1);
        query.bindString(1, parentUuid);
        // The false flag runs each re-query outside a transaction. The table array names what Room
        // watches for invalidation, and the callable produces each emitted list.
        return RxRoom.createFlowable(this.__db, false, new String[]{"episode"}, new Callable<List>() {
            @Override
            public List call() {
                // Opens a new uncopied cursor on the shared query for every emission.
                Cursor cursor = DBUtil.query(RoomEpisodeDao.this.__db, query, false, null);
                try {
                    // The row mapping below repeats getEpisodesByUuid line for line, so a schema
                    // change must be applied in all three readers.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "season_number");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "episode_label");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "closingCreditsStart");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "age_rating");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration_sec");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "last_location_sec");
                    int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "vod_metadata");
                    int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "last_audio_track_id");
                    int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "audio_localizations");
                    int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
                    int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_uuid");
                    int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_name");
                    int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_name");
                    int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_logo_url");
                    int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_external_id");
                    int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "image_pool");
                    int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "device_pool");
                    int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "number");
                    int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "is_purchased");
                    int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
                    int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "is_liked");
                    int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "is_disliked");
                    int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
                    int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "dislike_count");
                    int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "notRecommended");
                    int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "genres_list");
                    int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "release_date");
                    int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
                    int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_label");
                    int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "minimal_price_product");
                    int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "is_fast_forward_enabled");
                    int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "localizedAudioTracksLanguages");
                    int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "localizedSubtitlesLanguages");
                    int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "localized_subtitles");
                    int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "countryOrigin");
                    int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "poster_url");
                    int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "trailer_url");
                    int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "is_protected");
                    int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "downloadable");
                    int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
                    int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "subscriber_types");
                    int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "age_restriction");
                    int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_packages");
                    int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "intro_end");
                    // Each emission builds a new list, so subscribers never see a list changed in
                    // place by a later query.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same primitive reads as the one-shot reader.
                        int seasonNumber = cursor.getInt(columnIndexOrThrow);
                        String episodeLabel = cursor.getString(columnIndexOrThrow2);
                        int closingCreditsStart = cursor.getInt(columnIndexOrThrow3);
                        String plot = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                        List<Rating> ratings = __ratingListConverter.toType(cursor.getString(columnIndexOrThrow5));
                        String ageRating = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                        int durationSec = cursor.getInt(columnIndexOrThrow7);
                        int lastLocationSec = cursor.getInt(columnIndexOrThrow8);
                        String vodMetaDataJson = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                        VodMetaData vodMetaData = vodMetaDataJson == null ? null : __vodMetaDataConverter.toType(vodMetaDataJson);
                        String lastAudioTrackId = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                        List<AudioLocalization> audioLocalizations = __audioLocalizationListConverter.toType(cursor.getString(columnIndexOrThrow11));
                        // The uuid and parent uuid are read without NULL tests.
                        String assetUuid = cursor.getString(columnIndexOrThrow12);
                        String parentAssetUuid = cursor.getString(columnIndexOrThrow13);
                        String name = cursor.getString(columnIndexOrThrow14);
                        String parentName = cursor.getString(columnIndexOrThrow15);
                        // Provider fields: name and logo are read directly, and the external id is
                        // read through its NULL test.
                        String providerName = cursor.getString(columnIndexOrThrow17);
                        String providerLogo = cursor.getString(columnIndexOrThrow18);
                        String providerExternalId = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                        String imagePoolJson = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                        String devicePoolJson = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                        // As in the one-shot reader, a NULL device pool yields null without
                        // calling the converter.
                        DevicePool devicePool = devicePoolJson == null ? null : __deviceTypeConverter.toType(devicePoolJson);
                        Integer number = cursor.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow22));
                        // Same NULL, 0 or non-zero decoding as the one-shot reader.
                        Integer purchasedFlag = cursor.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow23));
                        Boolean isPurchased = purchasedFlag == null ? null : Boolean.valueOf(purchasedFlag.intValue() != 0);
                        Integer favoriteFlag = cursor.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow24));
                        Boolean isFavorite = favoriteFlag == null ? null : Boolean.valueOf(favoriteFlag.intValue() != 0);
                        Integer likedFlag = cursor.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow25));
                        Boolean isLiked = likedFlag == null ? null : Boolean.valueOf(likedFlag.intValue() != 0);
                        Integer dislikedFlag = cursor.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow26));
                        Boolean isDisliked = dislikedFlag == null ? null : Boolean.valueOf(dislikedFlag.intValue() != 0);
                        Integer likeCount = cursor.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow27));
                        Integer dislikeCount = cursor.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow28));
                        Integer releaseYear = cursor.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow31));
                        Integer progress = cursor.isNull(columnIndexOrThrow32) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow32));
                        PaymentLabel paymentLabel = __paymentLabelConverter.toType(cursor.getString(columnIndexOrThrow33));
                        String minimalPriceProductJson = cursor.isNull(columnIndexOrThrow34) ? null : cursor.getString(columnIndexOrThrow34);
                        MinimalPriceProduct minimalPriceProduct = minimalPriceProductJson == null ? null : __minimalPriceProductConverter.toType(minimalPriceProductJson);
                        boolean isFastForwardEnabled = cursor.getInt(columnIndexOrThrow35) != 0;
                        List<LocalizedSubtitle> localizedSubtitles = __localizedSubtitleConverter.restoreList(cursor.getString(columnIndexOrThrow38));
                        List<String> countryOrigin = __stringListConverter.restoreList(cursor.getString(columnIndexOrThrow39));
                        boolean isProtected = cursor.getInt(columnIndexOrThrow42) != 0;
                        boolean isDownloadable = cursor.getInt(columnIndexOrThrow43) != 0;
                        List<Asset.SubscriberType> subscriberTypes = __subscriberTypeConverter.toType(cursor.getString(columnIndexOrThrow45));
                        String paymentPackagesJson = cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47);
                        // Packages text goes through the converter even when NULL.
                        List<PaymentPackagesDto> paymentPackages = __paymentPackagesConverter.fromJsonToList(paymentPackagesJson);
                        // Thrown inside the callable, so it reaches subscribers as an error
                        // signal, which ends the stream instead of skipping the row.
                        if (paymentPackages == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                        }
                        int introEnd = cursor.getInt(columnIndexOrThrow48);
                        // Same positional argument order as in getEpisodesByUuid; the two must
                        // stay in step with the Episode constructor.
                        Asset asset = new Episode(assetUuid, name, providerName, number, parentName, parentAssetUuid,
                                providerExternalId, providerLogo, devicePool,
                                imagePoolJson == null ? null : __imagePoolConverter.toType(imagePoolJson),
                                isLiked, likeCount, isDisliked, dislikeCount, isFavorite, isFastForwardEnabled,
                                isPurchased, isProtected, paymentLabel, minimalPriceProduct, subscriberTypes,
                                isDownloadable, plot, ratings, ageRating, releaseYear, durationSec, lastLocationSec,
                                progress, vodMetaData, lastAudioTrackId, audioLocalizations, seasonNumber,
                                localizedSubtitles, episodeLabel, closingCreditsStart, countryOrigin, paymentPackages,
                                introEnd);
                        // Setter-applied fields follow construction, as in the other readers.
                        asset.setType(__assetTypeConverter.toType(cursor.getString(columnIndexOrThrow16)));
                        Integer notRecommendedFlag = cursor.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow29));
                        asset.setNotRecommended(notRecommendedFlag == null ? null : Boolean.valueOf(notRecommendedFlag.intValue() != 0));
                        String genresJson = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                        Genres genres = genresJson == null ? null : __genreListConverter.toType(genresJson);
                        asset.setGenresList(genres);
                        // List columns restored without NULL tests, matching their unchecked
                        // writes.
                        asset.setLocalizedAudioTracks(__stringListConverter.restoreList(cursor.getString(columnIndexOrThrow36)));
                        asset.setLocalizedSubtitlesLanguages(__stringListConverter.restoreList(cursor.getString(columnIndexOrThrow37)));
                        asset.setPosterUrl(cursor.isNull(columnIndexOrThrow40) ? null : cursor.getString(columnIndexOrThrow40));
                        asset.setTrailerUrl(cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41));
                        asset.setSlug(cursor.getString(columnIndexOrThrow44));
                        // Age restriction is nullable and read through its NULL test.
                        asset.setAgeRestriction(cursor.isNull(columnIndexOrThrow46) ? null : cursor.getString(columnIndexOrThrow46));
                        arrayList.add(asset);
                    }
                    // This list becomes one emission of the Flowable.
                    return arrayList;
                } finally {
                    // Only the cursor is closed per emission. The shared query must stay open for
                    // later re-queries.
                    cursor.close();
                }
            }

            // The query is reused by every emission, so it is only released once the callable is collected.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    @Override
    public List getEpisodesByParentUuid(String parentUuid) {
        // Same SQL as the observing variant, but the query is acquired per call and released in
        // finally.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM episode WHERE parent_uuid = ?", 1);
        query.bindString(1, parentUuid);
        this.__db.assertNotSuspendingTransaction();
        // Runs synchronously on the caller's thread after the suspending-transaction check.
        Cursor cursor = DBUtil.query(this.__db, query, false, null);
        try {
            // Name-based index lookup again, so SELECT * column order does not matter.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "season_number");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "episode_label");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "closingCreditsStart");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "plot");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "rating");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "age_rating");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "duration_sec");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "last_location_sec");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "vod_metadata");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "last_audio_track_id");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "audio_localizations");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "uuid");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_uuid");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "parent_name");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_name");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_logo_url");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "provider_external_id");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "image_pool");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "device_pool");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "number");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "is_purchased");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "is_favorite");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "is_liked");
            int columnIndexOrThrow26 = CursorUtil.getColumnIndexOrThrow(cursor, "is_disliked");
            int columnIndexOrThrow27 = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
            int columnIndexOrThrow28 = CursorUtil.getColumnIndexOrThrow(cursor, "dislike_count");
            int columnIndexOrThrow29 = CursorUtil.getColumnIndexOrThrow(cursor, "notRecommended");
            int columnIndexOrThrow30 = CursorUtil.getColumnIndexOrThrow(cursor, "genres_list");
            int columnIndexOrThrow31 = CursorUtil.getColumnIndexOrThrow(cursor, "release_date");
            int columnIndexOrThrow32 = CursorUtil.getColumnIndexOrThrow(cursor, "progress");
            int columnIndexOrThrow33 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_label");
            int columnIndexOrThrow34 = CursorUtil.getColumnIndexOrThrow(cursor, "minimal_price_product");
            int columnIndexOrThrow35 = CursorUtil.getColumnIndexOrThrow(cursor, "is_fast_forward_enabled");
            int columnIndexOrThrow36 = CursorUtil.getColumnIndexOrThrow(cursor, "localizedAudioTracksLanguages");
            int columnIndexOrThrow37 = CursorUtil.getColumnIndexOrThrow(cursor, "localizedSubtitlesLanguages");
            int columnIndexOrThrow38 = CursorUtil.getColumnIndexOrThrow(cursor, "localized_subtitles");
            int columnIndexOrThrow39 = CursorUtil.getColumnIndexOrThrow(cursor, "countryOrigin");
            int columnIndexOrThrow40 = CursorUtil.getColumnIndexOrThrow(cursor, "poster_url");
            int columnIndexOrThrow41 = CursorUtil.getColumnIndexOrThrow(cursor, "trailer_url");
            int columnIndexOrThrow42 = CursorUtil.getColumnIndexOrThrow(cursor, "is_protected");
            int columnIndexOrThrow43 = CursorUtil.getColumnIndexOrThrow(cursor, "downloadable");
            int columnIndexOrThrow44 = CursorUtil.getColumnIndexOrThrow(cursor, "slug");
            int columnIndexOrThrow45 = CursorUtil.getColumnIndexOrThrow(cursor, "subscriber_types");
            int columnIndexOrThrow46 = CursorUtil.getColumnIndexOrThrow(cursor, "age_restriction");
            int columnIndexOrThrow47 = CursorUtil.getColumnIndexOrThrow(cursor, "payment_packages");
            int columnIndexOrThrow48 = CursorUtil.getColumnIndexOrThrow(cursor, "intro_end");
            // Pre-sized from the row count, as in the other readers.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // The same row mapping as the other two readers follows.
                int seasonNumber = cursor.getInt(columnIndexOrThrow);
                String episodeLabel = cursor.getString(columnIndexOrThrow2);
                int closingCreditsStart = cursor.getInt(columnIndexOrThrow3);
                String plot = cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4);
                List<Rating> ratings = __ratingListConverter.toType(cursor.getString(columnIndexOrThrow5));
                String ageRating = cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6);
                int durationSec = cursor.getInt(columnIndexOrThrow7);
                int lastLocationSec = cursor.getInt(columnIndexOrThrow8);
                String vodMetaDataJson = cursor.isNull(columnIndexOrThrow9) ? null : cursor.getString(columnIndexOrThrow9);
                VodMetaData vodMetaData = vodMetaDataJson == null ? null : __vodMetaDataConverter.toType(vodMetaDataJson);
                String lastAudioTrackId = cursor.isNull(columnIndexOrThrow10) ? null : cursor.getString(columnIndexOrThrow10);
                List<AudioLocalization> audioLocalizations = __audioLocalizationListConverter.toType(cursor.getString(columnIndexOrThrow11));
                String assetUuid = cursor.getString(columnIndexOrThrow12);
                String parentAssetUuid = cursor.getString(columnIndexOrThrow13);
                String name = cursor.getString(columnIndexOrThrow14);
                String parentName = cursor.getString(columnIndexOrThrow15);
                String providerName = cursor.getString(columnIndexOrThrow17);
                String providerLogo = cursor.getString(columnIndexOrThrow18);
                String providerExternalId = cursor.isNull(columnIndexOrThrow19) ? null : cursor.getString(columnIndexOrThrow19);
                String imagePoolJson = cursor.isNull(columnIndexOrThrow20) ? null : cursor.getString(columnIndexOrThrow20);
                String devicePoolJson = cursor.isNull(columnIndexOrThrow21) ? null : cursor.getString(columnIndexOrThrow21);
                DevicePool devicePool = devicePoolJson == null ? null : __deviceTypeConverter.toType(devicePoolJson);
                // The nullable Integer columns (number, counts, release year, progress) box their
                // value only when the column holds one.
                Integer number = cursor.isNull(columnIndexOrThrow22) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow22));
                Integer purchasedFlag = cursor.isNull(columnIndexOrThrow23) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow23));
                Boolean isPurchased = purchasedFlag == null ? null : Boolean.valueOf(purchasedFlag.intValue() != 0);
                Integer favoriteFlag = cursor.isNull(columnIndexOrThrow24) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow24));
                Boolean isFavorite = favoriteFlag == null ? null : Boolean.valueOf(favoriteFlag.intValue() != 0);
                Integer likedFlag = cursor.isNull(columnIndexOrThrow25) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow25));
                Boolean isLiked = likedFlag == null ? null : Boolean.valueOf(likedFlag.intValue() != 0);
                Integer dislikedFlag = cursor.isNull(columnIndexOrThrow26) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow26));
                Boolean isDisliked = dislikedFlag == null ? null : Boolean.valueOf(dislikedFlag.intValue() != 0);
                Integer likeCount = cursor.isNull(columnIndexOrThrow27) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow27));
                Integer dislikeCount = cursor.isNull(columnIndexOrThrow28) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow28));
                Integer releaseYear = cursor.isNull(columnIndexOrThrow31) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow31));
                Integer progress = cursor.isNull(columnIndexOrThrow32) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow32));
                PaymentLabel paymentLabel = __paymentLabelConverter.toType(cursor.getString(columnIndexOrThrow33));
                String minimalPriceProductJson = cursor.isNull(columnIndexOrThrow34) ? null : cursor.getString(columnIndexOrThrow34);
                MinimalPriceProduct minimalPriceProduct = minimalPriceProductJson == null ? null : __minimalPriceProductConverter.toType(minimalPriceProductJson);
                boolean isFastForwardEnabled = cursor.getInt(columnIndexOrThrow35) != 0;
                List<LocalizedSubtitle> localizedSubtitles = __localizedSubtitleConverter.restoreList(cursor.getString(columnIndexOrThrow38));
                List<String> countryOrigin = __stringListConverter.restoreList(cursor.getString(columnIndexOrThrow39));
                boolean isProtected = cursor.getInt(columnIndexOrThrow42) != 0;
                boolean isDownloadable = cursor.getInt(columnIndexOrThrow43) != 0;
                List<Asset.SubscriberType> subscriberTypes = __subscriberTypeConverter.toType(cursor.getString(columnIndexOrThrow45));
                String paymentPackagesJson = cursor.isNull(columnIndexOrThrow47) ? null : cursor.getString(columnIndexOrThrow47);
                // Null packages text is still handed to the converter.
                List<PaymentPackagesDto> paymentPackages = __paymentPackagesConverter.fromJsonToList(paymentPackagesJson);
                // A null list aborts the whole call with IllegalStateException, after which
                // finally closes the cursor and releases the query.
                if (paymentPackages == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                }
                int introEnd = cursor.getInt(columnIndexOrThrow48);
                // Positional arguments must match the Episode constructor exactly; same-typed
                // neighbours would swap silently.
                Asset asset = new Episode(assetUuid, name, providerName, number, parentName, parentAssetUuid,
                        providerExternalId, providerLogo, devicePool,
                        imagePoolJson == null ? null : __imagePoolConverter.toType(imagePoolJson),
                        isLiked, likeCount, isDisliked, dislikeCount, isFavorite, isFastForwardEnabled, isPurchased,
                        isProtected, paymentLabel, minimalPriceProduct, subscriberTypes, isDownloadable, plot, ratings,
                        ageRating, releaseYear, durationSec, lastLocationSec, progress, vodMetaData, lastAudioTrackId,
                        audioLocalizations, seasonNumber, localizedSubtitles, episodeLabel, closingCreditsStart,
                        countryOrigin, paymentPackages, introEnd);
                // Fields set after construction: type, not-recommended flag, genres, both language
                // lists, poster, trailer, slug and age restriction.
                asset.setType(__assetTypeConverter.toType(cursor.getString(columnIndexOrThrow16)));
                Integer notRecommendedFlag = cursor.isNull(columnIndexOrThrow29) ? null : Integer.valueOf(cursor.getInt(columnIndexOrThrow29));
                asset.setNotRecommended(notRecommendedFlag == null ? null : Boolean.valueOf(notRecommendedFlag.intValue() != 0));
                String genresJson = cursor.isNull(columnIndexOrThrow30) ? null : cursor.getString(columnIndexOrThrow30);
                Genres genres = genresJson == null ? null : __genreListConverter.toType(genresJson);
                asset.setGenresList(genres);
                asset.setLocalizedAudioTracks(__stringListConverter.restoreList(cursor.getString(columnIndexOrThrow36)));
                asset.setLocalizedSubtitlesLanguages(__stringListConverter.restoreList(cursor.getString(columnIndexOrThrow37)));
                asset.setPosterUrl(cursor.isNull(columnIndexOrThrow40) ? null : cursor.getString(columnIndexOrThrow40));
                asset.setTrailerUrl(cursor.isNull(columnIndexOrThrow41) ? null : cursor.getString(columnIndexOrThrow41));
                asset.setSlug(cursor.getString(columnIndexOrThrow44));
                asset.setAgeRestriction(cursor.isNull(columnIndexOrThrow46) ? null : cursor.getString(columnIndexOrThrow46));
                arrayList.add(asset);
            }
            // Reached only when every row converted without an exception.
            return arrayList;
        } finally {
            // Closed before the query is released, in the same order as getEpisodesByUuid.
            cursor.close();
            query.release();
        }
    }

    @Override
    public int updateEpisodes(List list) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handleMultiple runs the update once per element and adds up the affected-row counts.
            int result = __updateAdapterOfEpisode.handleMultiple(list);
            // Marked only after every element succeeded, so a failure part way through leaves the
            // table as it was before the call.
            __db.setTransactionSuccessful();
            return result;
        } finally {
            // Ends the transaction on every path: it commits when marked successful and rolls back
            // otherwise.
            __db.endTransaction();
        }
    }
}
