/*
 * Reads and writes the vod, episode, serial_with_episode and downloads tables through one
 * RoomDatabase. Domain objects (Vod, Episode, SerialWithEpisode, RoomDownload, UpdateLastLocation)
 * are turned into bound statement values, and cursor rows are turned back into those objects. The
 * constructor builds one insertion or update adapter per SQL statement, and each adapter's bind
 * method walks the entity's getters in column order, passing structured values through the
 * converter fields. Public writes either hand an entity to one adapter or hand this whole DAO to
 * DownloadDao.DownloadDaoHelper, always between __db.e() and a finally that calls __db.i(). Reads
 * collect relation keys in a first cursor pass, fill a keyed collection through a private loader,
 * rewind, and then build results in a second pass; loadSerialEpisodes nests a further call to
 * loadDownloadsByAssetId, and the methods returning ej.g_2 wrap this read logic in a Callable
 * given to w_2.a.
 */
package app.asset.db;

import A3.j_2;
import A3.k_2;

import app.download.entity.RoomDownload;
import app.download.entity.RoomEpisodeDownloadItem;
import app.download.entity.RoomEpisodeWithDownload;
import app.download.entity.RoomMovieDownloadItem;
import app.download.entity.RoomSeriesDownloadItem;
import app.download.entity.SerialWithEpisode;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.i_2;
import androidx.room.v_2;
import androidx.room.w_2;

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
import com.ixdezo.android.domain.model.asset.vod.Vod;
import com.ixdezo.android.domain.model.types.DevicePool;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import images.ImagePool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import lazyholder.s;

import u3.b_2;
import u3.d_2;
import u3.e_2;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AssetDaoImpl implements DownloadDao {
    // Used by both tables' bind methods through fromType, and by every Vod and Episode read
    // through toType, for the rating column. Neither direction has a null branch: the ratings list
    // goes into the converter as returned by getRatings, and the stored String is handed to toType
    // straight from getString.
    private final RatingListConverter __ratingListConverter = new RatingListConverter();

    // Serves the vod_metadata column. On write, fromType is called with whatever getVodMetaData
    // returns, and only its String result is tested before choosing h1 or A0. On read, a NULL
    // column skips toType entirely, so VodMetaData comes back null without the converter seeing
    // it.
    private final VodMetaDataConverter __vodMetaDataConverter = new VodMetaDataConverter();

    // Serves audio_localizations. Like the rating converter, it is called on every write and every
    // read with no null test on either side, so both the list and the stored column pass straight
    // through.
    private final AudioLocalizationListConverter __audioLocalizationListConverter = new AudioLocalizationListConverter();

    // Maps Asset.AssetType to and from the type column. Vod reads pass the converted type into the
    // Vod constructor. Episode reads apply it afterwards through setType, because the Episode
    // constructor call takes no type argument.
    private final AssetTypeConverter __assetTypeConverter = new AssetTypeConverter();

    // Serves image_pool, and it is the only converter whose input is null-checked before the call.
    // A null ImagePool yields a null String without fromType running, and a NULL column yields a
    // null ImagePool without toType running.
    private final ImagePoolConverter __imagePoolConverter = new ImagePoolConverter();

    // Serves device_pool. fromType always receives the getDeviceTypePool value, and a null result
    // takes the h1 path. Reads test the raw column with isNull and skip toType for NULL.
    private final DeviceTypeConverter __deviceTypeConverter = new DeviceTypeConverter();

    // Serves genres_list. Genres are never passed to a constructor on read. The decoded Genres, or
    // null for a NULL column, is applied through setGenresList once the Vod or Episode already
    // exists.
    private final GenreListConverter __genreListConverter = new GenreListConverter();

    // Serves payment_label. The write binds fromType's result with no null test. The read calls
    // toType on getString, also without an isNull test, so both sides treat the column as always
    // present.
    private final PaymentLabelConverter __paymentLabelConverter = new PaymentLabelConverter();

    // Serves minimal_price_product, which is nullable on both sides. On write the null test
    // applies to the converted String; on read it applies to the raw column before toType is
    // considered.
    private final MinimalPriceProductConverter __minimalPriceProductConverter = new MinimalPriceProductConverter();

    // A single instance handles three list columns: localizedAudioTracksLanguages,
    // localizedSubtitlesLanguages and countryOrigin. It uses saveListOfString on write and
    // restoreList on read, with no null branch in either direction.
    private final StringListConverter __stringListConverter = new StringListConverter();

    // Handles only localized_subtitles. It has the same saveListOfString and restoreList method
    // names as the string-list converter, but produces List<LocalizedSubtitle> on read.
    private final LocalizedSubtitleConverter __localizedSubtitleConverter = new LocalizedSubtitleConverter();

    // Serves subscriber_types as List<Asset.SubscriberType>. It is bound and read with no null
    // branch.
    private final SubscriberTypeConverter __subscriberTypeConverter = new SubscriberTypeConverter();

    // Serves payment_packages through fromListToJson and fromJsonToList. Writes bind h1 when
    // fromListToJson returns null. Every read path throws IllegalStateException whenever
    // fromJsonToList returns null, so the read side accepts only a non-null list, whatever was
    // stored.
    private final PaymentPackagesConverter __paymentPackagesConverter = new PaymentPackagesConverter();

    // The one database that every adapter, shared statement, cursor query and Callable in this
    // class is bound to. It also receives the d(), e(), F() and i() calls that surround each write
    // and each bracketed read.
    private final RoomDatabase __db;

    // Runs INSERT OR IGNORE into episode with 48 placeholders and is used by insertEpisode. Its
    // bind order has to stay in step with the column list in its own SQL string.
    private final i_2<Episode> __insertionAdapterOfEpisode;

    // Runs INSERT OR IGNORE into vod with 45 placeholders. The column list is the episode one
    // without season_number, episode_label and closingCreditsStart. Used by insertVod.
    private final i_2<Vod> __insertionAdapterOfVod;

    // Writes one serial_with_episode link per call through INSERT OR REPLACE. Used by
    // insertEpisodeKey.
    private final i_2<SerialWithEpisode> __insertionAdapterOfSerialWithEpisode;

    // Inserts a downloads row; a download_id of 0 is turned into NULL by nullif in its SQL. Used
    // by insertDownload.
    private final i_2<RoomDownload> __insertionAdapterOfRoomDownload;

    // Rewrites all 18 downloads columns of the row whose download_id matches the entity's own id.
    // Used by updateDownload.
    private final androidx.room.h_2<RoomDownload> __updateAdapterOfRoomDownload;

    // Rewrites all 45 vod columns of the row whose uuid matches the entity's uuid. Used by
    // updateVod.
    private final androidx.room.h_2<Vod> __updateAdapterOfVod;

    // Rewrites all 48 episode columns of the row whose uuid matches. Used by updateEpisode.
    private final androidx.room.h_2<Episode> __updateAdapterOfEpisode;

    // Touches only uuid and last_location_sec of one vod row. Used by updateLastLocation.
    private final androidx.room.h_2<UpdateLastLocation> __updateAdapterOfUpdateLastLocationAsVod;

    // The same two-column update as the vod variant, but against episode. Used by
    // insertLastLocation.
    private final androidx.room.h_2<UpdateLastLocation> __updateAdapterOfUpdateLastLocationAsEpisode;

    private final SharedSQLiteStatement __preparedStmtOfDeleteVodsByType;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllVod;

    // Holds DELETE FROM vod WHERE uuid =?. deleteDownloadByUuid acquires it with b() and returns
    // it with h().
    private final SharedSQLiteStatement __preparedStmtOfDeleteItemByUuid;

    // Holds DELETE FROM episode WHERE uuid =?, used by deleteEpisodeByUuid with the same acquire
    // and return order.
    private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeByUuid;

    private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeByParent;

    // Holds DELETE FROM downloads WHERE download_id =?. setDownloadStatus uses it with an int key
    // bound through M0.
    private final SharedSQLiteStatement __preparedStmtOfSetdStatus;

    // Builds each adapter and shared statement as an anonymous subclass over the database
    // parameter. Field initializers run before this constructor body, so the converter fields the
    // bind methods reach already exist. Binding itself happens only later, when a write method
    // hands an entity to an adapter.
    public AssetDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        // e() returns the SQL text and i() forwards to bind; every adapter below follows this
        // shape. Changing a table therefore means editing the SQL string and the bind positions
        // together, because nothing else ties them.
        this.__insertionAdapterOfEpisode = new i_2<Episode>(__db) {
            @Override
            protected String e() {
                // OR IGNORE makes SQLite skip the row instead of failing when it would break a
                // uniqueness or key constraint. Inserting an episode that clashes leaves the
                // stored row untouched; updateEpisode is the path that rewrites an existing row.
                return "INSERT OR IGNORE INTO `episode` (`season_number`,`episode_label`,`closingCreditsStart`,`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement, final Episode value) {
                bind(statement, value);
            }

            // Binds one value per placeholder. The first argument is the position and follows the
            // column list in the SQL, so uuid goes to 12 and intro_end to 48. Nullable fields pass
            // through an if that sends null to h1. Fields without that if are handed over exactly
            // as the getter returns them.
            protected void bind(k_2 statement, Episode entity) {
                // The three episode-only columns come first. That is why every shared column here
                // sits three positions later than in the vod bind: plot is 4 here and 1 there, and
                // uuid is 12 here and 9 there.
                statement.M0(1, entity.getSeasonNumber());
                statement.A0(2, entity.getEpisodeLabel());
                statement.M0(3, entity.getClosingCreditsStart());
                // Nullable String pattern: a null plot goes to h1 at position 4 and any other
                // value to A0. Age rating (6), last audio track id (10), provider external id
                // (19), poster (40), trailer (41) and age restriction (46) repeat it.
                if (entity.getPlot() == null) {
                    statement.h1(4);
                } else {
                    statement.A0(4, entity.getPlot());
                }
                // No null branch: whatever fromType returns for the ratings list is bound at
                // position 5.
                final String _tmp = __ratingListConverter.fromType(entity.getRatings());
                statement.A0(5, _tmp);
                if (entity.getAgeRating() == null) {
                    statement.h1(6);
                } else {
                    statement.A0(6, entity.getAgeRating());
                }
                // Duration and last location are numeric values bound through M0 at 7 and 8 with
                // no null test. Reads take them back with getInt into int locals.
                statement.M0(7, entity.getDurationSec());
                statement.M0(8, entity.getLastLocationSec());
                // fromType runs here even when getVodMetaData() is null; only its result decides
                // between h1 and A0. The image pool at position 20 is handled differently.
                final String _tmp_1 = __vodMetaDataConverter.fromType(entity.getVodMetaData());
                if (_tmp_1 == null) {
                    statement.h1(9);
                } else {
                    statement.A0(9, _tmp_1);
                }
                if (entity.getLastAudioTrackId() == null) {
                    statement.h1(10);
                } else {
                    statement.A0(10, entity.getLastAudioTrackId());
                }
                final String _tmp_2 = __audioLocalizationListConverter.fromType(entity.getAudioLocalizations());
                statement.A0(11, _tmp_2);
                // Positions 12 to 15 take uuid, parent id, name and parent name with no null test.
                // Position 12 is also the value updateEpisode's WHERE clause matches and
                // loadEpisodesByUuid keys on.
                statement.A0(12, entity.getUuid());
                statement.A0(13, entity.getParentAssetId());
                statement.A0(14, entity.getName());
                statement.A0(15, entity.getParentAssetName());
                // The asset type reaches the type column as whatever String fromType returns,
                // without a null test.
                final String _tmp_3 = __assetTypeConverter.fromType(entity.getType());
                statement.A0(16, _tmp_3);
                statement.A0(17, entity.getProviderName());
                statement.A0(18, entity.getProviderLogo());
                if (entity.getProviderExternalId() == null) {
                    statement.h1(19);
                } else {
                    statement.A0(19, entity.getProviderExternalId());
                }
                // The ternary keeps a null ImagePool away from fromType. The following test then
                // maps a null String, from either branch, to h1 at position 20.
                final String _tmp_4 = entity.getImagePool() == null ? null : __imagePoolConverter.fromType(entity.getImagePool());
                if (_tmp_4 == null) {
                    statement.h1(20);
                } else {
                    statement.A0(20, _tmp_4);
                }
                // Device pool follows the convert-then-test pattern: fromType always runs, and a
                // null result is stored through h1 at 21.
                final String _tmp_5 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
                if (_tmp_5 == null) {
                    statement.h1(21);
                } else {
                    statement.A0(21, _tmp_5);
                }
                // number is an Integer: null goes to h1, and any other value is unboxed into M0 at
                // position 22.
                if (entity.getNumber() == null) {
                    statement.h1(22);
                } else {
                    statement.M0(22, entity.getNumber());
                }
                // Nullable Booleans are stored in three states: null to h1, true to 1, false to 0.
                // Reads reverse this with != 0, so a stored 1 returns true, 0 returns false and
                // NULL returns null. Favorite, liked, disliked and notRecommended use the same
                // shape.
                final Integer _tmp_6;
                if (entity.isPurchased() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.isPurchased() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.h1(23);
                } else {
                    statement.M0(23, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.isFavorite() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.isFavorite() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.h1(24);
                } else {
                    statement.M0(24, _tmp_7);
                }
                final Integer _tmp_8;
                // isLiked and isDisliked are read as fields rather than through getters. They are
                // still stored with the same three-state mapping, at positions 25 and 26.
                final Boolean _tmp_9 = entity.isLiked;
                if (_tmp_9 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.h1(25);
                } else {
                    statement.M0(25, _tmp_8);
                }
                final Integer _tmp_10;
                final Boolean _tmp_11 = entity.isDisliked;
                if (_tmp_11 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_11 ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    statement.h1(26);
                } else {
                    statement.M0(26, _tmp_10);
                }
                // Like and dislike counts are nullable Integers, bound at 27 and 28 with the same
                // null test as number.
                if (entity.getLikeCount() == null) {
                    statement.h1(27);
                } else {
                    statement.M0(27, entity.getLikeCount());
                }
                if (entity.getDislikeCount() == null) {
                    statement.h1(28);
                } else {
                    statement.M0(28, entity.getDislikeCount());
                }
                final Integer _tmp_12;
                if (entity.getNotRecommended() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = entity.getNotRecommended() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    statement.h1(29);
                } else {
                    statement.M0(29, _tmp_12);
                }
                // The genre list result is null-checked after conversion, so a converter returning
                // null stores h1 at position 30.
                final String _tmp_13 = __genreListConverter.fromType(entity.getGenresList());
                if (_tmp_13 == null) {
                    statement.h1(30);
                } else {
                    statement.A0(30, _tmp_13);
                }
                // getReleaseYear feeds the release_date column at position 31. Reads map
                // release_date back into the release-year constructor argument, so the getter and
                // the column must be changed as a pair.
                if (entity.getReleaseYear() == null) {
                    statement.h1(31);
                } else {
                    statement.M0(31, entity.getReleaseYear());
                }
                // Progress is a nullable Integer at 32 with the same h1 branch as the counts.
                if (entity.getProgress() == null) {
                    statement.h1(32);
                } else {
                    statement.M0(32, entity.getProgress());
                }
                // Payment label has no null test: position 33 receives fromType's result as is.
                final String _tmp_14 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
                statement.A0(33, _tmp_14);
                // Minimal price product is converted first and tested second, landing at 34 either
                // as h1 or as the converted String.
                final String _tmp_15 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
                if (_tmp_15 == null) {
                    statement.h1(34);
                } else {
                    statement.A0(34, _tmp_15);
                }
                // A primitive boolean never takes the h1 path; it is always stored as 1 or 0. It
                // reads back as true for any nonzero value, so a stored 2 would also be true.
                final int _tmp_16 = entity.isFastForwardEnabled() ? 1 : 0;
                statement.M0(35, _tmp_16);
                // Positions 36 to 39 are four list columns with no null test. Three share the
                // string-list converter; position 38 uses the localized-subtitle converter.
                final String _tmp_17 = __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks());
                statement.A0(36, _tmp_17);
                final String _tmp_18 = __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages());
                statement.A0(37, _tmp_18);
                final String _tmp_19 = __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles());
                statement.A0(38, _tmp_19);
                final String _tmp_20 = __stringListConverter.saveListOfString(entity.getCountryOrigin());
                statement.A0(39, _tmp_20);
                if (entity.getPosterUrl() == null) {
                    statement.h1(40);
                } else {
                    statement.A0(40, entity.getPosterUrl());
                }
                if (entity.getTrailerUrl() == null) {
                    statement.h1(41);
                } else {
                    statement.A0(41, entity.getTrailerUrl());
                }
                // is_protected and downloadable are primitive booleans at 42 and 43, stored as 1
                // or 0.
                final int _tmp_21 = entity.isProtected() ? 1 : 0;
                statement.M0(42, _tmp_21);
                final int _tmp_22 = entity.isDownloadable() ? 1 : 0;
                statement.M0(43, _tmp_22);
                // Slug at 44 and subscriber types at 45 have no null branch.
                statement.A0(44, entity.getSlug());
                final String _tmp_23 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
                statement.A0(45, _tmp_23);
                if (entity.getAgeRestriction() == null) {
                    statement.h1(46);
                } else {
                    statement.A0(46, entity.getAgeRestriction());
                }
                // fromListToJson's result is null-checked, so a null result stores h1 at position
                // 47.
                final String _tmp_24 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
                if (_tmp_24 == null) {
                    statement.h1(47);
                } else {
                    statement.A0(47, _tmp_24);
                }
                // intro_end is the 48th and last placeholder. Adding a column means a new position
                // after this one and a new column name at the matching place in the INSERT.
                statement.M0(48, entity.getIntroEnd());
            }
        };
        // Vod insertion adapter. Its bind mirrors the episode one with every position three lower,
        // because vod has no season, label or closing-credits columns.
        this.__insertionAdapterOfVod = new i_2<Vod>(__db) {
            @Override
            protected String e() {
                // 45 placeholders. OR IGNORE leaves a clashing vod row unchanged, so refreshed
                // data needs updateVod to take effect.
                return "INSERT OR IGNORE INTO `vod` (`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement, final Vod value) {
                bind(statement, value);
            }

            protected void bind(k_2 statement, Vod entity) {
                // Vod binding starts with plot at position 1. The remaining order matches the
                // episode bind minus three: uuid at 9 and intro_end at 45.
                if (entity.getPlot() == null) {
                    statement.h1(1);
                } else {
                    statement.A0(1, entity.getPlot());
                }
                // Ratings at position 2, with no null branch, as in the episode bind.
                final String _tmp = __ratingListConverter.fromType(entity.getRatings());
                statement.A0(2, _tmp);
                if (entity.getAgeRating() == null) {
                    statement.h1(3);
                } else {
                    statement.A0(3, entity.getAgeRating());
                }
                statement.M0(4, entity.getDurationSec());
                statement.M0(5, entity.getLastLocationSec());
                // Vod metadata at 6, converted before the null test, exactly as at position 9 for
                // episodes.
                final String _tmp_1 = __vodMetaDataConverter.fromType(entity.getVodMetaData());
                if (_tmp_1 == null) {
                    statement.h1(6);
                } else {
                    statement.A0(6, _tmp_1);
                }
                if (entity.getLastAudioTrackId() == null) {
                    statement.h1(7);
                } else {
                    statement.A0(7, entity.getLastAudioTrackId());
                }
                final String _tmp_2 = __audioLocalizationListConverter.fromType(entity.getAudioLocalizations());
                statement.A0(8, _tmp_2);
                // uuid at position 9 is the value updateVod later matches in WHERE and the key
                // loadVodsByUuid uses to look rows up.
                statement.A0(9, entity.getUuid());
                statement.A0(10, entity.getParentAssetId());
                statement.A0(11, entity.getName());
                statement.A0(12, entity.getParentAssetName());
                final String _tmp_3 = __assetTypeConverter.fromType(entity.getType());
                statement.A0(13, _tmp_3);
                statement.A0(14, entity.getProviderName());
                statement.A0(15, entity.getProviderLogo());
                if (entity.getProviderExternalId() == null) {
                    statement.h1(16);
                } else {
                    statement.A0(16, entity.getProviderExternalId());
                }
                // Same guarded image-pool conversion as the episode bind, landing at position 17.
                final String _tmp_4 = entity.getImagePool() == null ? null : __imagePoolConverter.fromType(entity.getImagePool());
                if (_tmp_4 == null) {
                    statement.h1(17);
                } else {
                    statement.A0(17, _tmp_4);
                }
                final String _tmp_5 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
                if (_tmp_5 == null) {
                    statement.h1(18);
                } else {
                    statement.A0(18, _tmp_5);
                }
                if (entity.getNumber() == null) {
                    statement.h1(19);
                } else {
                    statement.M0(19, entity.getNumber());
                }
                // Purchased (20), favorite (21), liked (22), disliked (23) and notRecommended (26)
                // keep the three-state null/1/0 mapping.
                final Integer _tmp_6;
                if (entity.isPurchased() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.isPurchased() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.h1(20);
                } else {
                    statement.M0(20, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.isFavorite() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.isFavorite() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.h1(21);
                } else {
                    statement.M0(21, _tmp_7);
                }
                final Integer _tmp_8;
                final Boolean _tmp_9 = entity.isLiked;
                if (_tmp_9 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.h1(22);
                } else {
                    statement.M0(22, _tmp_8);
                }
                final Integer _tmp_10;
                final Boolean _tmp_11 = entity.isDisliked;
                if (_tmp_11 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_11 ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    statement.h1(23);
                } else {
                    statement.M0(23, _tmp_10);
                }
                if (entity.getLikeCount() == null) {
                    statement.h1(24);
                } else {
                    statement.M0(24, entity.getLikeCount());
                }
                if (entity.getDislikeCount() == null) {
                    statement.h1(25);
                } else {
                    statement.M0(25, entity.getDislikeCount());
                }
                final Integer _tmp_12;
                if (entity.getNotRecommended() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = entity.getNotRecommended() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    statement.h1(26);
                } else {
                    statement.M0(26, _tmp_12);
                }
                // Genre list at 27 is tested after conversion, so a null converter result becomes
                // h1.
                final String _tmp_13 = __genreListConverter.fromType(entity.getGenresList());
                if (_tmp_13 == null) {
                    statement.h1(27);
                } else {
                    statement.A0(27, _tmp_13);
                }
                if (entity.getReleaseYear() == null) {
                    statement.h1(28);
                } else {
                    statement.M0(28, entity.getReleaseYear());
                }
                if (entity.getProgress() == null) {
                    statement.h1(29);
                } else {
                    statement.M0(29, entity.getProgress());
                }
                // Payment label at 30, bound with no null test.
                final String _tmp_14 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
                statement.A0(30, _tmp_14);
                final String _tmp_15 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
                if (_tmp_15 == null) {
                    statement.h1(31);
                } else {
                    statement.A0(31, _tmp_15);
                }
                // Fast-forward flag at 32 is always 1 or 0; the Vod getter is used as a primitive
                // boolean here.
                final int _tmp_16 = entity.isFastForwardEnabled() ? 1 : 0;
                statement.M0(32, _tmp_16);
                final String _tmp_17 = __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks());
                statement.A0(33, _tmp_17);
                final String _tmp_18 = __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages());
                statement.A0(34, _tmp_18);
                final String _tmp_19 = __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles());
                statement.A0(35, _tmp_19);
                final String _tmp_20 = __stringListConverter.saveListOfString(entity.getCountryOrigin());
                statement.A0(36, _tmp_20);
                if (entity.getPosterUrl() == null) {
                    statement.h1(37);
                } else {
                    statement.A0(37, entity.getPosterUrl());
                }
                if (entity.getTrailerUrl() == null) {
                    statement.h1(38);
                } else {
                    statement.A0(38, entity.getTrailerUrl());
                }
                // Protected (39) and downloadable (40) are primitive booleans, so each is stored
                // as exactly 1 or 0.
                final int _tmp_21 = entity.isProtected() ? 1 : 0;
                statement.M0(39, _tmp_21);
                final int _tmp_22 = entity.isDownloadable() ? 1 : 0;
                statement.M0(40, _tmp_22);
                statement.A0(41, entity.getSlug());
                final String _tmp_23 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
                statement.A0(42, _tmp_23);
                if (entity.getAgeRestriction() == null) {
                    statement.h1(43);
                } else {
                    statement.A0(43, entity.getAgeRestriction());
                }
                // Payment packages at 44, where a null fromListToJson result goes to h1.
                final String _tmp_24 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
                if (_tmp_24 == null) {
                    statement.h1(44);
                } else {
                    statement.A0(44, _tmp_24);
                }
                // Position 45 closes the list and must stay equal to the number of placeholders in
                // the INSERT.
                statement.M0(45, entity.getIntroEnd());
            }
        };
        // Link-table adapter for serial_with_episode, which holds only the series id and the
        // episode id.
        this.__insertionAdapterOfSerialWithEpisode = new i_2<SerialWithEpisode>(__db) {
            @Override
            protected String e() {
                // Unlike the other inserts, this one uses OR REPLACE: on a constraint conflict
                // SQLite deletes the clashing row and writes the new one, so re-adding a link
                // succeeds instead of being skipped.
                return "INSERT OR REPLACE INTO `serial_with_episode` (`serial_uuid`,`episode_uuid`) VALUES (?,?)";
            }

            @Override
            protected void i(final k_2 statement, final SerialWithEpisode value) {
                bind(statement, value);
            }

            // getSerialId goes to serial_uuid and getEpisodeId to episode_uuid, neither with a
            // null test. loadSerialEpisodes later joins on exactly these two columns: serial_uuid
            // picks the series and episode_uuid reaches episode.uuid.
            protected void bind(k_2 statement, SerialWithEpisode entity) {
                statement.A0(1, entity.getSerialId());
                statement.A0(2, entity.getEpisodeId());
            }
        };
        // Downloads insertion adapter. Its 18 positions are the same as the first 18 of the update
        // adapter below.
        this.__insertionAdapterOfRoomDownload = new i_2<RoomDownload>(__db) {
            @Override
            protected String e() {
                // nullif(?, 0) stores NULL in download_id when the bound id is 0 and the id itself
                // otherwise. An entity with id 0 never writes 0 into that column, while an id of 7
                // is stored as 7.
                return "INSERT OR IGNORE INTO `downloads` (`download_id`,`asset_id`,`status`,`download_uri`,`type`,`storage_type`,`storage_id`,`storage_path`,`added_timestamp`,`last_update_timestamp`,`lang_code`,`resolution`,`video_track_index`,`percent`,`downloaded_bytes`,`size`,`predicted_size`,`download_error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(final k_2 statement, final RoomDownload value) {
                bind(statement, value);
            }

            protected void bind(k_2 statement, RoomDownload entity) {
                // Position 1 is the value nullif inspects. The download id is bound with no null
                // branch; only the SQL turns 0 into NULL.
                statement.M0(1, entity.getDownloadId());
                statement.A0(2, entity.getAssetId());
                statement.A0(3, entity.getStatus());
                statement.A0(4, entity.getUri());
                statement.A0(5, entity.getDownloadType());
                statement.A0(6, entity.getStorageType());
                // storage_id and download_error (position 18) are the only nullable download
                // columns here. Every other String is bound without a null test.
                if (entity.getStorageId() == null) {
                    statement.h1(7);
                } else {
                    statement.A0(7, entity.getStorageId());
                }
                statement.A0(8, entity.getStoragePath());
                // The timestamps at 9 and 10, and track index, percent and the three byte counts
                // at 13 to 17, are numeric and bound through M0. Reads take them back with getLong
                // or getInt.
                statement.M0(9, entity.getAddedTimestamp());
                statement.M0(10, entity.getLastUpdateTimestamp());
                statement.A0(11, entity.getLanguageCode());
                statement.A0(12, entity.getResolution());
                statement.M0(13, entity.getVideoTrackIndex());
                statement.M0(14, entity.getPercent());
                statement.M0(15, entity.getDownloadedBytes());
                statement.M0(16, entity.getSize());
                statement.M0(17, entity.getPredictedSize());
                if (entity.getDownloadError() == null) {
                    statement.h1(18);
                } else {
                    statement.A0(18, entity.getDownloadError());
                }
            }
        };
        // Update adapter for downloads, keyed by download_id.
        this.__updateAdapterOfRoomDownload = new androidx.room.h_2<RoomDownload>(__db) {
            @Override
            protected String e() {
                // All 18 columns are set, download_id included, and the WHERE clause adds a 19th
                // placeholder. If no row has that id, the statement changes nothing.
                return "UPDATE OR ABORT `downloads` SET `download_id` = ?,`asset_id` = ?,`status` = ?,`download_uri` = ?,`type` = ?,`storage_type` = ?,`storage_id` = ?,`storage_path` = ?,`added_timestamp` = ?,`last_update_timestamp` = ?,`lang_code` = ?,`resolution` = ?,`video_track_index` = ?,`percent` = ?,`downloaded_bytes` = ?,`size` = ?,`predicted_size` = ?,`download_error` = ? WHERE `download_id` = ?";
            }

            @Override
            protected void i(final k_2 statement, final RoomDownload value) {
                bind(statement, value);
            }

            protected void bind(k_2 statement, RoomDownload entity) {
                // Position 1 writes download_id back as the same value that position 19 matches,
                // so the row keeps its id.
                statement.M0(1, entity.getDownloadId());
                statement.A0(2, entity.getAssetId());
                statement.A0(3, entity.getStatus());
                statement.A0(4, entity.getUri());
                statement.A0(5, entity.getDownloadType());
                statement.A0(6, entity.getStorageType());
                if (entity.getStorageId() == null) {
                    statement.h1(7);
                } else {
                    statement.A0(7, entity.getStorageId());
                }
                statement.A0(8, entity.getStoragePath());
                statement.M0(9, entity.getAddedTimestamp());
                statement.M0(10, entity.getLastUpdateTimestamp());
                statement.A0(11, entity.getLanguageCode());
                statement.A0(12, entity.getResolution());
                statement.M0(13, entity.getVideoTrackIndex());
                statement.M0(14, entity.getPercent());
                statement.M0(15, entity.getDownloadedBytes());
                statement.M0(16, entity.getSize());
                statement.M0(17, entity.getPredictedSize());
                if (entity.getDownloadError() == null) {
                    statement.h1(18);
                } else {
                    statement.A0(18, entity.getDownloadError());
                }
                // Position 19 is the WHERE key. updateDownload returns j()'s int result for this
                // adapter as _total.
                statement.M0(19, entity.getDownloadId());
            }
        };
        // Update adapter for vod, keyed by uuid.
        this.__updateAdapterOfVod = new androidx.room.h_2<Vod>(__db) {
            @Override
            protected String e() {
                // OR ABORT stops the statement on a constraint conflict. All 45 columns are
                // rewritten, uuid among them, and a 46th placeholder selects the row.
                return "UPDATE OR ABORT `vod` SET `plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void i(final k_2 statement, final Vod value) {
                bind(statement, value);
            }

            // Identical to the vod insertion bind for positions 1 to 45, plus the WHERE key at 46.
            protected void bind(k_2 statement, Vod entity) {
                if (entity.getPlot() == null) {
                    statement.h1(1);
                } else {
                    statement.A0(1, entity.getPlot());
                }
                // Every column is overwritten, including nullable ones, so a null field on the
                // entity clears the stored value rather than keeping the old one.
                final String _tmp = __ratingListConverter.fromType(entity.getRatings());
                statement.A0(2, _tmp);
                if (entity.getAgeRating() == null) {
                    statement.h1(3);
                } else {
                    statement.A0(3, entity.getAgeRating());
                }
                statement.M0(4, entity.getDurationSec());
                statement.M0(5, entity.getLastLocationSec());
                final String _tmp_1 = __vodMetaDataConverter.fromType(entity.getVodMetaData());
                if (_tmp_1 == null) {
                    statement.h1(6);
                } else {
                    statement.A0(6, _tmp_1);
                }
                if (entity.getLastAudioTrackId() == null) {
                    statement.h1(7);
                } else {
                    statement.A0(7, entity.getLastAudioTrackId());
                }
                final String _tmp_2 = __audioLocalizationListConverter.fromType(entity.getAudioLocalizations());
                statement.A0(8, _tmp_2);
                // uuid is bound at 9 in SET and again at 46 in WHERE, both from getUuid, so the
                // row's uuid is written back unchanged.
                statement.A0(9, entity.getUuid());
                statement.A0(10, entity.getParentAssetId());
                statement.A0(11, entity.getName());
                statement.A0(12, entity.getParentAssetName());
                final String _tmp_3 = __assetTypeConverter.fromType(entity.getType());
                statement.A0(13, _tmp_3);
                statement.A0(14, entity.getProviderName());
                statement.A0(15, entity.getProviderLogo());
                if (entity.getProviderExternalId() == null) {
                    statement.h1(16);
                } else {
                    statement.A0(16, entity.getProviderExternalId());
                }
                // The image pool guard is repeated here; a null pool clears image_pool on update
                // through h1.
                final String _tmp_4 = entity.getImagePool() == null ? null : __imagePoolConverter.fromType(entity.getImagePool());
                if (_tmp_4 == null) {
                    statement.h1(17);
                } else {
                    statement.A0(17, _tmp_4);
                }
                final String _tmp_5 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
                if (_tmp_5 == null) {
                    statement.h1(18);
                } else {
                    statement.A0(18, _tmp_5);
                }
                if (entity.getNumber() == null) {
                    statement.h1(19);
                } else {
                    statement.M0(19, entity.getNumber());
                }
                // Three-state Boolean handling matches the insert, so an update can turn a stored
                // true back into null.
                final Integer _tmp_6;
                if (entity.isPurchased() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.isPurchased() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.h1(20);
                } else {
                    statement.M0(20, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.isFavorite() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.isFavorite() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.h1(21);
                } else {
                    statement.M0(21, _tmp_7);
                }
                final Integer _tmp_8;
                final Boolean _tmp_9 = entity.isLiked;
                if (_tmp_9 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.h1(22);
                } else {
                    statement.M0(22, _tmp_8);
                }
                final Integer _tmp_10;
                final Boolean _tmp_11 = entity.isDisliked;
                if (_tmp_11 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_11 ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    statement.h1(23);
                } else {
                    statement.M0(23, _tmp_10);
                }
                if (entity.getLikeCount() == null) {
                    statement.h1(24);
                } else {
                    statement.M0(24, entity.getLikeCount());
                }
                if (entity.getDislikeCount() == null) {
                    statement.h1(25);
                } else {
                    statement.M0(25, entity.getDislikeCount());
                }
                final Integer _tmp_12;
                if (entity.getNotRecommended() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = entity.getNotRecommended() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    statement.h1(26);
                } else {
                    statement.M0(26, _tmp_12);
                }
                final String _tmp_13 = __genreListConverter.fromType(entity.getGenresList());
                if (_tmp_13 == null) {
                    statement.h1(27);
                } else {
                    statement.A0(27, _tmp_13);
                }
                if (entity.getReleaseYear() == null) {
                    statement.h1(28);
                } else {
                    statement.M0(28, entity.getReleaseYear());
                }
                if (entity.getProgress() == null) {
                    statement.h1(29);
                } else {
                    statement.M0(29, entity.getProgress());
                }
                final String _tmp_14 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
                statement.A0(30, _tmp_14);
                final String _tmp_15 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
                if (_tmp_15 == null) {
                    statement.h1(31);
                } else {
                    statement.A0(31, _tmp_15);
                }
                // Primitive flags are written as 1 or 0 on every update, so they are always
                // refreshed from the entity.
                final int _tmp_16 = entity.isFastForwardEnabled() ? 1 : 0;
                statement.M0(32, _tmp_16);
                final String _tmp_17 = __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks());
                statement.A0(33, _tmp_17);
                final String _tmp_18 = __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages());
                statement.A0(34, _tmp_18);
                final String _tmp_19 = __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles());
                statement.A0(35, _tmp_19);
                final String _tmp_20 = __stringListConverter.saveListOfString(entity.getCountryOrigin());
                statement.A0(36, _tmp_20);
                if (entity.getPosterUrl() == null) {
                    statement.h1(37);
                } else {
                    statement.A0(37, entity.getPosterUrl());
                }
                if (entity.getTrailerUrl() == null) {
                    statement.h1(38);
                } else {
                    statement.A0(38, entity.getTrailerUrl());
                }
                final int _tmp_21 = entity.isProtected() ? 1 : 0;
                statement.M0(39, _tmp_21);
                final int _tmp_22 = entity.isDownloadable() ? 1 : 0;
                statement.M0(40, _tmp_22);
                statement.A0(41, entity.getSlug());
                final String _tmp_23 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
                statement.A0(42, _tmp_23);
                if (entity.getAgeRestriction() == null) {
                    statement.h1(43);
                } else {
                    statement.A0(43, entity.getAgeRestriction());
                }
                // A null fromListToJson result overwrites payment_packages through h1, and the
                // read paths check the converted list of such a row for null.
                final String _tmp_24 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
                if (_tmp_24 == null) {
                    statement.h1(44);
                } else {
                    statement.A0(44, _tmp_24);
                }
                statement.M0(45, entity.getIntroEnd());
                // The WHERE key: only the vod row whose uuid equals the entity's is rewritten.
                statement.A0(46, entity.getUuid());
            }
        };
        // Update adapter for episode, keyed by uuid.
        this.__updateAdapterOfEpisode = new androidx.room.h_2<Episode>(__db) {
            @Override
            protected String e() {
                // 48 SET columns plus a 49th placeholder for WHERE uuid, with the same OR ABORT
                // conflict handling as the vod update.
                return "UPDATE OR ABORT `episode` SET `season_number` = ?,`episode_label` = ?,`closingCreditsStart` = ?,`plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void i(final k_2 statement, final Episode value) {
                bind(statement, value);
            }

            // Same order as the episode insert for positions 1 to 48; the extra position 49 is the
            // match key.
            protected void bind(k_2 statement, Episode entity) {
                statement.M0(1, entity.getSeasonNumber());
                statement.A0(2, entity.getEpisodeLabel());
                statement.M0(3, entity.getClosingCreditsStart());
                if (entity.getPlot() == null) {
                    statement.h1(4);
                } else {
                    statement.A0(4, entity.getPlot());
                }
                // Ratings at 5 with no null test, matching the insert.
                final String _tmp = __ratingListConverter.fromType(entity.getRatings());
                statement.A0(5, _tmp);
                if (entity.getAgeRating() == null) {
                    statement.h1(6);
                } else {
                    statement.A0(6, entity.getAgeRating());
                }
                statement.M0(7, entity.getDurationSec());
                statement.M0(8, entity.getLastLocationSec());
                final String _tmp_1 = __vodMetaDataConverter.fromType(entity.getVodMetaData());
                if (_tmp_1 == null) {
                    statement.h1(9);
                } else {
                    statement.A0(9, _tmp_1);
                }
                if (entity.getLastAudioTrackId() == null) {
                    statement.h1(10);
                } else {
                    statement.A0(10, entity.getLastAudioTrackId());
                }
                final String _tmp_2 = __audioLocalizationListConverter.fromType(entity.getAudioLocalizations());
                statement.A0(11, _tmp_2);
                // uuid goes to position 12 in SET and, further down, to 49 in WHERE.
                statement.A0(12, entity.getUuid());
                statement.A0(13, entity.getParentAssetId());
                statement.A0(14, entity.getName());
                statement.A0(15, entity.getParentAssetName());
                final String _tmp_3 = __assetTypeConverter.fromType(entity.getType());
                statement.A0(16, _tmp_3);
                statement.A0(17, entity.getProviderName());
                statement.A0(18, entity.getProviderLogo());
                if (entity.getProviderExternalId() == null) {
                    statement.h1(19);
                } else {
                    statement.A0(19, entity.getProviderExternalId());
                }
                // Guarded image pool at 20, as in the episode insert.
                final String _tmp_4 = entity.getImagePool() == null ? null : __imagePoolConverter.fromType(entity.getImagePool());
                if (_tmp_4 == null) {
                    statement.h1(20);
                } else {
                    statement.A0(20, _tmp_4);
                }
                final String _tmp_5 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
                if (_tmp_5 == null) {
                    statement.h1(21);
                } else {
                    statement.A0(21, _tmp_5);
                }
                if (entity.getNumber() == null) {
                    statement.h1(22);
                } else {
                    statement.M0(22, entity.getNumber());
                }
                // Purchased at 23 uses the null/1/0 mapping, so null on the entity stores h1 here.
                final Integer _tmp_6;
                if (entity.isPurchased() == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = entity.isPurchased() ? 1 : 0;
                }
                if (_tmp_6 == null) {
                    statement.h1(23);
                } else {
                    statement.M0(23, _tmp_6);
                }
                final Integer _tmp_7;
                if (entity.isFavorite() == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = entity.isFavorite() ? 1 : 0;
                }
                if (_tmp_7 == null) {
                    statement.h1(24);
                } else {
                    statement.M0(24, _tmp_7);
                }
                final Integer _tmp_8;
                final Boolean _tmp_9 = entity.isLiked;
                if (_tmp_9 == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmp_9 ? 1 : 0;
                }
                if (_tmp_8 == null) {
                    statement.h1(25);
                } else {
                    statement.M0(25, _tmp_8);
                }
                final Integer _tmp_10;
                final Boolean _tmp_11 = entity.isDisliked;
                if (_tmp_11 == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmp_11 ? 1 : 0;
                }
                if (_tmp_10 == null) {
                    statement.h1(26);
                } else {
                    statement.M0(26, _tmp_10);
                }
                if (entity.getLikeCount() == null) {
                    statement.h1(27);
                } else {
                    statement.M0(27, entity.getLikeCount());
                }
                if (entity.getDislikeCount() == null) {
                    statement.h1(28);
                } else {
                    statement.M0(28, entity.getDislikeCount());
                }
                final Integer _tmp_12;
                if (entity.getNotRecommended() == null) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = entity.getNotRecommended() ? 1 : 0;
                }
                if (_tmp_12 == null) {
                    statement.h1(29);
                } else {
                    statement.M0(29, _tmp_12);
                }
                final String _tmp_13 = __genreListConverter.fromType(entity.getGenresList());
                if (_tmp_13 == null) {
                    statement.h1(30);
                } else {
                    statement.A0(30, _tmp_13);
                }
                if (entity.getReleaseYear() == null) {
                    statement.h1(31);
                } else {
                    statement.M0(31, entity.getReleaseYear());
                }
                if (entity.getProgress() == null) {
                    statement.h1(32);
                } else {
                    statement.M0(32, entity.getProgress());
                }
                final String _tmp_14 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
                statement.A0(33, _tmp_14);
                final String _tmp_15 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
                if (_tmp_15 == null) {
                    statement.h1(34);
                } else {
                    statement.A0(34, _tmp_15);
                }
                // Fast-forward at 35 is always 1 or 0.
                final int _tmp_16 = entity.isFastForwardEnabled() ? 1 : 0;
                statement.M0(35, _tmp_16);
                final String _tmp_17 = __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks());
                statement.A0(36, _tmp_17);
                final String _tmp_18 = __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages());
                statement.A0(37, _tmp_18);
                final String _tmp_19 = __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles());
                statement.A0(38, _tmp_19);
                final String _tmp_20 = __stringListConverter.saveListOfString(entity.getCountryOrigin());
                statement.A0(39, _tmp_20);
                if (entity.getPosterUrl() == null) {
                    statement.h1(40);
                } else {
                    statement.A0(40, entity.getPosterUrl());
                }
                if (entity.getTrailerUrl() == null) {
                    statement.h1(41);
                } else {
                    statement.A0(41, entity.getTrailerUrl());
                }
                final int _tmp_21 = entity.isProtected() ? 1 : 0;
                statement.M0(42, _tmp_21);
                final int _tmp_22 = entity.isDownloadable() ? 1 : 0;
                statement.M0(43, _tmp_22);
                statement.A0(44, entity.getSlug());
                final String _tmp_23 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
                statement.A0(45, _tmp_23);
                if (entity.getAgeRestriction() == null) {
                    statement.h1(46);
                } else {
                    statement.A0(46, entity.getAgeRestriction());
                }
                // Payment packages at 47, with h1 on a null conversion result.
                final String _tmp_24 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
                if (_tmp_24 == null) {
                    statement.h1(47);
                } else {
                    statement.A0(47, _tmp_24);
                }
                statement.M0(48, entity.getIntroEnd());
                // Position 49 selects the row. An episode missing from the table is not created by
                // this update.
                statement.A0(49, entity.getUuid());
            }
        };
        // Two-column update of vod built from UpdateLastLocation. Only the playback position
        // changes; all other columns stay as stored.
        this.__updateAdapterOfUpdateLastLocationAsVod = new androidx.room.h_2<UpdateLastLocation>(__db) {
            @Override
            protected String e() {
                // uuid appears in both SET and WHERE, making three placeholders in total.
                return "UPDATE OR ABORT `vod` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void i(final k_2 statement, final UpdateLastLocation value) {
                bind(statement, value);
            }

            // getAssetId fills positions 1 and 3, so the SET uuid equals the matched uuid.
            // Position 2 is the new last_location_sec.
            protected void bind(k_2 statement, UpdateLastLocation entity) {
                statement.A0(1, entity.getAssetId());
                statement.M0(2, entity.getLastLocationSec());
                statement.A0(3, entity.getAssetId());
            }
        };
        // Same shape as the vod version, against episode. insertLastLocation uses it.
        this.__updateAdapterOfUpdateLastLocationAsEpisode = new androidx.room.h_2<UpdateLastLocation>(__db) {
            @Override
            protected String e() {
                // Identical SQL to the vod variant apart from the table name.
                return "UPDATE OR ABORT `episode` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void i(final k_2 statement, final UpdateLastLocation value) {
                bind(statement, value);
            }

            protected void bind(k_2 statement, UpdateLastLocation entity) {
                statement.A0(1, entity.getAssetId());
                statement.M0(2, entity.getLastLocationSec());
                statement.A0(3, entity.getAssetId());
            }
        };
        this.__preparedStmtOfDeleteVodsByType = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM vod WHERE type =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllVod = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM vod";
                return _query;
            }
        };
        // Shared statement for deleting one vod row by uuid. deleteDownloadByUuid binds its single
        // placeholder at position 1.
        this.__preparedStmtOfDeleteItemByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM vod WHERE uuid =?";
                return _query;
            }
        };
        // Deletes one episode row by uuid. Rows in serial_with_episode and downloads are not
        // touched by this statement.
        this.__preparedStmtOfDeleteEpisodeByUuid = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM episode WHERE uuid =?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteEpisodeByParent = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM episode WHERE parent_uuid =?";
                return _query;
            }
        };
        // Deletes a downloads row by its numeric download_id; setDownloadStatus binds that id
        // through M0.
        this.__preparedStmtOfSetdStatus = new SharedSQLiteStatement(__db) {
            @Override
            public String e() {
                final String _query = "DELETE FROM downloads WHERE download_id =?";
                return _query;
            }
        };
    }

    // Returns Collections.EMPTY_LIST, the shared immutable empty list. No converter is listed
    // here, even though this class creates its thirteen converters itself as fields.
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    // Delegates to DownloadDao.DownloadDaoHelper.insertOrUpdateEpisodes, passing this DAO so the
    // helper can call back into its methods. Everything the helper does runs between e() and the
    // finally that calls i().
    @Override
    public void insertEpisodes(final List<Episode> episodes) {
        // The helper-delegating methods call e() without a preceding d(), unlike the
        // single-adapter writes further down.
        __db.e();
        try {
            DownloadDao.DownloadDaoHelper.insertOrUpdateEpisodes(AssetDaoImpl.this, episodes);
            // F() is reached only when the helper returns normally. A thrown exception skips F()
            // but still runs i() in finally.
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Pattern shared by every single-adapter write: d(), then e(), then the adapter call, F() on
    // success, and i() in finally whatever happens.
    @Override
    public long insertEpisode(final Episode episode) {
        __db.d();
        __db.e();
        try {
            // k() returns the long this method hands back. F() and the return happen only if k()
            // does not throw.
            final long _result = __insertionAdapterOfEpisode.k(episode);
            __db.F();
            return _result;
        } finally {
            // i() in finally closes the e() bracket on every exit path, including an exception
            // from k().
            __db.i();
        }
    }

    @Override
    public int updateEpisode(final Episode episode) {
        __db.d();
        __db.e();
        try {
            // j() on the episode update adapter yields the int returned as _total.
            final int _total = __updateAdapterOfEpisode.j(episode);
            __db.F();
            return _total;
        } finally {
            __db.i();
        }
    }

    // Inserts a single Vod through the OR IGNORE adapter, so a row that clashes with a constraint
    // is skipped rather than overwriting the stored one.
    @Override
    public long insertVod(final Vod vod) {
        __db.d();
        __db.e();
        try {
            final long _result = __insertionAdapterOfVod.k(vod);
            __db.F();
            return _result;
        } finally {
            __db.i();
        }
    }

    // Rewrites the vod row matched by the Vod's uuid and returns j()'s int.
    @Override
    public int updateVod(final Vod vod) {
        __db.d();
        __db.e();
        try {
            final int _total = __updateAdapterOfVod.j(vod);
            __db.F();
            return _total;
        } finally {
            __db.i();
        }
    }

    // Adds or replaces one serial_with_episode link. These join rows are what loadSerialEpisodes
    // and observeDownloadItem read.
    @Override
    public long insertEpisodeKey(final SerialWithEpisode key) {
        __db.d();
        __db.e();
        try {
            final long _result = __insertionAdapterOfSerialWithEpisode.k(key);
            __db.F();
            return _result;
        } finally {
            __db.i();
        }
    }

    // Inserts one RoomDownload; a download id of 0 is stored as NULL by the adapter's SQL.
    @Override
    public long insertDownload(final RoomDownload item) {
        __db.d();
        __db.e();
        try {
            final long _result = __insertionAdapterOfRoomDownload.k(item);
            __db.F();
            return _result;
        } finally {
            __db.i();
        }
    }

    // Rewrites the downloads row whose download_id equals the RoomDownload's own id and returns
    // j()'s int.
    @Override
    public int updateDownload(final RoomDownload download) {
        __db.d();
        __db.e();
        try {
            final int _total = __updateAdapterOfRoomDownload.j(download);
            __db.F();
            return _total;
        } finally {
            __db.i();
        }
    }

    // Delegates to the helper's insertOrUpdateDownload and returns its long. The helper runs
    // inside this method's e()/i() bracket, with F() only on a normal return.
    @Override
    public long insertOrUpdateDownload(final RoomDownload download) {
        __db.e();
        try {
            final long _result = DownloadDao.DownloadDaoHelper.insertOrUpdateDownload(AssetDaoImpl.this, download);
            __db.F();
            return _result;
        } finally {
            __db.i();
        }
    }

    // Updates last_location_sec of the vod row whose uuid is the item's asset id. Nothing is
    // returned, so a missing row goes unnoticed by the caller.
    @Override
    public void updateLastLocation(final UpdateLastLocation item) {
        __db.d();
        __db.e();
        try {
            __updateAdapterOfUpdateLastLocationAsVod.j(item);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Runs the episode update adapter: it changes last_location_sec of the episode row matching
    // the item's asset id and adds no row.
    @Override
    public void insertLastLocation(final UpdateLastLocation item) {
        __db.d();
        __db.e();
        try {
            __updateAdapterOfUpdateLastLocationAsEpisode.j(item);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Counts downloads rows with a fresh zero-argument query. There is no e()/i() bracket here;
    // only d() comes before the cursor is opened.
    @Override
    public int countDownloads() {
        final v_2 _statement = v_2.h("SELECT Count(*) FROM downloads", 0);
        __db.d();
        // Opened with false, like the other cursors that are read once and never rewound.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
            // COUNT(*) yields one row, and the moveToFirst fallback returns 0 if the cursor is
            // empty anyway.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before r() is called on the statement, on both normal and
            // exceptional exit.
            _cursor.close();
            _statement.r();
        }
    }

    // Deletes from vod, not downloads: the uuid selects the vod row, and the int from I() is
    // returned to the caller.
    @Override
    public int deleteDownloadByUuid(final String uuid) {
        __db.d();
        // b() hands out the shared statement and the parameter is bound at position 1. The outer
        // finally passes the same statement back to h(), whether the delete succeeds or throws.
        final k_2 _stmt = __preparedStmtOfDeleteItemByUuid.b();
        int _argIndex = 1;
        _stmt.A0(_argIndex, uuid);
        try {
            __db.e();
            try {
                // I() runs the DELETE inside the e()/i() bracket. Its int result is captured
                // before F() so it can be returned after the bracket completes.
                final int _result = _stmt.I();
                __db.F();
                return _result;
            } finally {
                __db.i();
            }
        } finally {
            // Release happens after i() in the inner finally, so the statement goes back only once
            // the bracket has closed.
            __preparedStmtOfDeleteItemByUuid.h(_stmt);
        }
    }

    // Deletes the episode row with this uuid using the shared statement. It follows the same
    // acquire, bind, run and release order as deleteDownloadByUuid but returns nothing.
    @Override
    public void deleteEpisodeByUuid(final String uuid) {
        __db.d();
        final k_2 _stmt = __preparedStmtOfDeleteEpisodeByUuid.b();
        int _argIndex = 1;
        _stmt.A0(_argIndex, uuid);
        try {
            __db.e();
            try {
                _stmt.I();
                __db.F();
            } finally {
                __db.i();
            }
        } finally {
            __preparedStmtOfDeleteEpisodeByUuid.h(_stmt);
        }
    }

    // Deletes the downloads row whose download_id equals the int argument; no status column is
    // written.
    @Override
    public void setDownloadStatus(final int uuid) {
        __db.d();
        final k_2 _stmt = __preparedStmtOfSetdStatus.b();
        int _argIndex = 1;
        // The int id is bound through M0, unlike the String-keyed deletes, which bind through A0.
        _stmt.M0(_argIndex, uuid);
        try {
            __db.e();
            try {
                _stmt.I();
                __db.F();
            } finally {
                __db.i();
            }
        } finally {
            __preparedStmtOfSetdStatus.h(_stmt);
        }
    }

    // Hands the episode item to the helper's insertEpisodeDownload inside the e()/F()/i() bracket.
    @Override
    public void insertEpisodeDownloadItem(final RoomEpisodeDownloadItem episodeDownloadItem) {
        __db.e();
        try {
            DownloadDao.DownloadDaoHelper.insertEpisodeDownload(AssetDaoImpl.this, episodeDownloadItem);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Calls the helper's replaceEpisodeDownloadItem rather than a delete. Whatever that helper
    // writes runs inside this bracket.
    @Override
    public void deleteEpisodeDownloadItem(final RoomEpisodeDownloadItem episodeDownloadItem) {
        __db.e();
        try {
            DownloadDao.DownloadDaoHelper.replaceEpisodeDownloadItem(AssetDaoImpl.this, episodeDownloadItem);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Calls the helper's replaceSeriesDownloadItem for a series item, bracketed the same way.
    @Override
    public void insertSeriesDownloadItem(final RoomSeriesDownloadItem seriesDownloadItem) {
        __db.e();
        try {
            DownloadDao.DownloadDaoHelper.replaceSeriesDownloadItem(AssetDaoImpl.this, seriesDownloadItem);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Calls the helper's insertOrUpdateVod with the Vod and returns its long result once F() has
    // run.
    @Override
    public long insertMovieDownload(final Vod vod) {
        __db.e();
        try {
            final long _result = DownloadDao.DownloadDaoHelper.insertOrUpdateVod(AssetDaoImpl.this, vod);
            __db.F();
            return _result;
        } finally {
            __db.i();
        }
    }

    // Calls the helper's replaceMovieDownloadItem inside the bracket.
    @Override
    public void updateMovieDownloadItem(final RoomMovieDownloadItem movieDownloadItem) {
        __db.e();
        try {
            DownloadDao.DownloadDaoHelper.replaceMovieDownloadItem(AssetDaoImpl.this, movieDownloadItem);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Calls the helper's insertMovieDownload inside the bracket.
    @Override
    public void insertMovieDownloadItem(final RoomMovieDownloadItem movieDownloadItem) {
        __db.e();
        try {
            DownloadDao.DownloadDaoHelper.insertMovieDownload(AssetDaoImpl.this, movieDownloadItem);
            __db.F();
        } finally {
            __db.i();
        }
    }

    // Deletes nothing: it counts serial_with_episode rows whose serial_uuid equals the argument
    // and returns that count, or 0 for an empty cursor. A series linked to three episodes gives 3.
    @Override
    public int deleteDownloadById(final String uuid) {
        // COUNT(episode_uuid) skips rows whose episode_uuid is NULL, so only links that carry an
        // episode id are counted.
        final String _sql = "SELECT COUNT(episode_uuid) from serial_with_episode WHERE serial_uuid=? ";
        final v_2 _statement = v_2.h(_sql, 1);
        int _argIndex = 1;
        _statement.A0(_argIndex, uuid);
        __db.d();
        // Read-only: only d() comes before the query, with no e()/i() bracket around it.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
            final int _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            // The statement is released right after the cursor closes, since nothing reuses it
            // after this method.
            _statement.r();
        }
    }

    // Builds a list of RoomEpisodeDownloadItem, one per downloads row of an episode linked to the
    // given series uuid. Each item pairs the RoomDownload with the Episode loaded by that
    // download's asset_id.
    @Override
    public ej.g_2 observeDownloadItem(String assetId) {
        // The join keeps only links whose episode_uuid has a downloads row with a matching
        // asset_id. The downloads columns come from SELECT *, so their indices are looked up by
        // name below.
        final String _sql = "SELECT * FROM serial_with_episode INNER JOIN downloads ON serial_with_episode.episode_uuid = downloads.asset_id WHERE serial_uuid =?";
        final int _argCount = 1;
        final v_2 _statement = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        _statement.A0(_argIndex, assetId);
        // The array names episode, serial_with_episode and downloads, the three tables touched by
        // the query and by loadEpisodesByUuid. The flag is false, and call() has no e()/i()
        // bracket of its own.
        return w_2.a(__db, false, new String[]{"episode", "serial_with_episode", "downloads"}, new Callable<List<RoomEpisodeDownloadItem>>() {
            @Override
            public List<RoomEpisodeDownloadItem> call() {
                // Every cursor in this class opened with true as the third argument is rewound and
                // read twice, as this one is.
                final Cursor _cursor = b_2.c(__db, _statement, true, null);
                try {
                    // Positions are found by name because SELECT * over a join fixes them by table
                    // layout, not by this code.
                    final int _cursorIndexOfDownloadId = u3.a_2.e(_cursor, "download_id");
                    final int _cursorIndexOfAssetId = u3.a_2.e(_cursor, "asset_id");
                    final int _cursorIndexOfStatus = u3.a_2.e(_cursor, "status");
                    final int _cursorIndexOfUri = u3.a_2.e(_cursor, "download_uri");
                    final int _cursorIndexOfDownloadType = u3.a_2.e(_cursor, "type");
                    final int _cursorIndexOfStorageType = u3.a_2.e(_cursor, "storage_type");
                    final int _cursorIndexOfStorageId = u3.a_2.e(_cursor, "storage_id");
                    final int _cursorIndexOfStoragePath = u3.a_2.e(_cursor, "storage_path");
                    final int _cursorIndexOfAddedTimestamp = u3.a_2.e(_cursor, "added_timestamp");
                    final int _cursorIndexOfLastUpdateTimestamp = u3.a_2.e(_cursor, "last_update_timestamp");
                    final int _cursorIndexOfLanguageCode = u3.a_2.e(_cursor, "lang_code");
                    final int _cursorIndexOfResolution = u3.a_2.e(_cursor, "resolution");
                    final int _cursorIndexOfVideoTrackIndex = u3.a_2.e(_cursor, "video_track_index");
                    final int _cursorIndexOfPercent = u3.a_2.e(_cursor, "percent");
                    final int _cursorIndexOfDownloadedBytes = u3.a_2.e(_cursor, "downloaded_bytes");
                    final int _cursorIndexOfSize = u3.a_2.e(_cursor, "size");
                    final int _cursorIndexOfPredictedSize = u3.a_2.e(_cursor, "predicted_size");
                    final int _cursorIndexOfDownloadError = u3.a_2.e(_cursor, "download_error");
                    // Keyed by downloads.asset_id. Values start as null, and only keys that
                    // loadEpisodesByUuid finds in episode get an Episode.
                    final androidx.collection.a_2<String, Episode> _collectionEpisode = new androidx.collection.a_2<String, Episode>();
                    // First pass: collect one key per row. Repeated asset ids collapse into one
                    // key, so each episode is loaded once.
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfAssetId);
                        _collectionEpisode.put(_tmpKey, null);
                    }
                    // moveToPosition(-1) puts the cursor before its first row, so the second loop
                    // starts again from row one.
                    _cursor.moveToPosition(-1);
                    // Fills the collection in place before any result is built, so the second pass
                    // looks episodes up instead of querying once per row.
                    loadEpisodesByUuid(_collectionEpisode);
                    // Capacity is the row count, and the list ends up with exactly one item per
                    // row.
                    final List<RoomEpisodeDownloadItem> _result = new ArrayList<RoomEpisodeDownloadItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RoomDownload _item;
                        final int _tmpDownloadId;
                        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                        final String _tmpAssetId;
                        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpUri;
                        _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        final String _tmpStorageType;
                        _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                        final String _tmpStorageId;
                        // storage_id and download_error are read through isNull checks; the other
                        // download columns are read directly.
                        if (_cursor.isNull(_cursorIndexOfStorageId)) {
                            _tmpStorageId = null;
                        } else {
                            _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                        }
                        final String _tmpStoragePath;
                        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                        final long _tmpAddedTimestamp;
                        _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                        final long _tmpLastUpdateTimestamp;
                        _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                        final String _tmpLanguageCode;
                        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                        final String _tmpResolution;
                        _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                        final int _tmpVideoTrackIndex;
                        _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                        final int _tmpPercent;
                        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                        final long _tmpDownloadedBytes;
                        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final long _tmpPredictedSize;
                        _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                        final String _tmpDownloadError;
                        if (_cursor.isNull(_cursorIndexOfDownloadError)) {
                            _tmpDownloadError = null;
                        } else {
                            _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                        }
                        // Constructor order is: id, asset id, status, uri, type, storage type,
                        // storage id, storage path, both timestamps, language, resolution, track
                        // index, percent, downloaded bytes, size, predicted size, error. This is
                        // the same order as the downloads column list.
                        _item = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                        final Episode _tmpEpisodesItem;
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssetId);
                        // A key with no episode row still holds null, so the item can carry a null
                        // Episode.
                        final Episode _castedAssetsItem_1 = _collectionEpisode.get(_tmpKey_1);
                        _tmpEpisodesItem = _castedAssetsItem_1;
                        final RoomEpisodeDownloadItem _item_1 = new RoomEpisodeDownloadItem(_item, _tmpEpisodesItem);
                        _result.add(_item_1);
                    }
                    // The cursor closes in finally after the list is returned, so the list holds
                    // no reference to it.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The statement lives as long as the Callable because every call() reuses it. r() runs
            // only when the Callable is finalized, not after each call.
            @Override
            protected void finalize() {
                _statement.r();
            }
        });
    }

    // One-shot counterpart for a single asset id. It looks up downloads by asset_id, loads the
    // matching Episode, and returns the first row as a RoomEpisodeDownloadItem, or null when no
    // download exists.
    @Override
    public RoomEpisodeDownloadItem getEpisodeDownloadItem(String assetId) {
        final String _sql = "SELECT * FROM downloads WHERE asset_id =?";
        final int _argCount = 1;
        final v_2 _statement = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        _statement.A0(_argIndex, assetId);
        // Runs directly in this method between d(), e() and i(), with F() only after the result is
        // built.
        __db.d();
        __db.e();
        try {
            final Cursor _cursor = b_2.c(__db, _statement, true, null);
            try {
                final int _cursorIndexOfDownloadId = u3.a_2.e(_cursor, "download_id");
                final int _cursorIndexOfAssetId = u3.a_2.e(_cursor, "asset_id");
                final int _cursorIndexOfStatus = u3.a_2.e(_cursor, "status");
                final int _cursorIndexOfUri = u3.a_2.e(_cursor, "download_uri");
                final int _cursorIndexOfDownloadType = u3.a_2.e(_cursor, "type");
                final int _cursorIndexOfStorageType = u3.a_2.e(_cursor, "storage_type");
                final int _cursorIndexOfStorageId = u3.a_2.e(_cursor, "storage_id");
                final int _cursorIndexOfStoragePath = u3.a_2.e(_cursor, "storage_path");
                final int _cursorIndexOfAddedTimestamp = u3.a_2.e(_cursor, "added_timestamp");
                final int _cursorIndexOfLastUpdateTimestamp = u3.a_2.e(_cursor, "last_update_timestamp");
                final int _cursorIndexOfLanguageCode = u3.a_2.e(_cursor, "lang_code");
                final int _cursorIndexOfResolution = u3.a_2.e(_cursor, "resolution");
                final int _cursorIndexOfVideoTrackIndex = u3.a_2.e(_cursor, "video_track_index");
                final int _cursorIndexOfPercent = u3.a_2.e(_cursor, "percent");
                final int _cursorIndexOfDownloadedBytes = u3.a_2.e(_cursor, "downloaded_bytes");
                final int _cursorIndexOfSize = u3.a_2.e(_cursor, "size");
                final int _cursorIndexOfPredictedSize = u3.a_2.e(_cursor, "predicted_size");
                final int _cursorIndexOfDownloadError = u3.a_2.e(_cursor, "download_error");
                final androidx.collection.a_2<String, Episode> _collectionEpisode = new androidx.collection.a_2<String, Episode>();
                // All rows contribute keys, although only the first becomes a result. With one
                // asset id the key set holds at most that one key.
                while (_cursor.moveToNext()) {
                    final String _tmpKey = _cursor.getString(_cursorIndexOfAssetId);
                    _collectionEpisode.put(_tmpKey, null);
                }
                _cursor.moveToPosition(-1);
                loadEpisodesByUuid(_collectionEpisode);
                final RoomEpisodeDownloadItem _result;
                // Only the first row is mapped; further downloads for the same asset id are
                // ignored.
                if (_cursor.moveToFirst()) {
                    final RoomDownload _item;
                    final int _tmpDownloadId;
                    _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                    final String _tmpAssetId;
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                    final String _tmpStatus;
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    final String _tmpUri;
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                    final String _tmpDownloadType;
                    _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                    final String _tmpStorageType;
                    _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                    final String _tmpStorageId;
                    if (_cursor.isNull(_cursorIndexOfStorageId)) {
                        _tmpStorageId = null;
                    } else {
                        _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                    }
                    final String _tmpStoragePath;
                    _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                    final long _tmpAddedTimestamp;
                    _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                    final long _tmpLastUpdateTimestamp;
                    _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                    final String _tmpLanguageCode;
                    _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                    final String _tmpResolution;
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                    final int _tmpVideoTrackIndex;
                    _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                    final int _tmpPercent;
                    _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                    final long _tmpDownloadedBytes;
                    _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                    final long _tmpSize;
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    final long _tmpPredictedSize;
                    _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                    final String _tmpDownloadError;
                    if (_cursor.isNull(_cursorIndexOfDownloadError)) {
                        _tmpDownloadError = null;
                    } else {
                        _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                    }
                    _item = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                    final Episode _tmpAssetsItem;
                    final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssetId);
                    final Episode _castedAssetsItem_1 = _collectionEpisode.get(_tmpKey_1);
                    _tmpAssetsItem = _castedAssetsItem_1;
                    _result = new RoomEpisodeDownloadItem(_item, _tmpAssetsItem);
                } else {
                    _result = null;
                }
                // F() is reached for both a built item and a null result. An exception from
                // mapping skips it, and i() still runs.
                __db.F();
                return _result;
            } finally {
                _cursor.close();
                // Cursor and statement are both released here, inside the outer try, so i() runs
                // after them.
                _statement.r();
            }
        } finally {
            __db.i();
        }
    }

    // Lists every downloads row of type 'VIDEO' paired with its Vod. The table array names vod and
    // downloads.
    @Override
    public ej.g_2 observeAllDownloadItems() {
        // 'VIDEO' is a literal in the SQL, so no argument is bound and _argCount is 0.
        final String _sql = "SELECT * FROM downloads WHERE type = 'VIDEO' ";
        final int _argCount = 0;
        final v_2 _statement = v_2.h(_sql, _argCount);
        return w_2.a(__db, false, new String[]{"vod", "downloads"}, new Callable<List<RoomMovieDownloadItem>>() {
            @Override
            public List<RoomMovieDownloadItem> call() {
                final Cursor _cursor = b_2.c(__db, _statement, true, null);
                try {
                    final int _cursorIndexOfDownloadId = u3.a_2.e(_cursor, "download_id");
                    final int _cursorIndexOfAssetId = u3.a_2.e(_cursor, "asset_id");
                    final int _cursorIndexOfStatus = u3.a_2.e(_cursor, "status");
                    final int _cursorIndexOfUri = u3.a_2.e(_cursor, "download_uri");
                    final int _cursorIndexOfDownloadType = u3.a_2.e(_cursor, "type");
                    final int _cursorIndexOfStorageType = u3.a_2.e(_cursor, "storage_type");
                    final int _cursorIndexOfStorageId = u3.a_2.e(_cursor, "storage_id");
                    final int _cursorIndexOfStoragePath = u3.a_2.e(_cursor, "storage_path");
                    final int _cursorIndexOfAddedTimestamp = u3.a_2.e(_cursor, "added_timestamp");
                    final int _cursorIndexOfLastUpdateTimestamp = u3.a_2.e(_cursor, "last_update_timestamp");
                    final int _cursorIndexOfLanguageCode = u3.a_2.e(_cursor, "lang_code");
                    final int _cursorIndexOfResolution = u3.a_2.e(_cursor, "resolution");
                    final int _cursorIndexOfVideoTrackIndex = u3.a_2.e(_cursor, "video_track_index");
                    final int _cursorIndexOfPercent = u3.a_2.e(_cursor, "percent");
                    final int _cursorIndexOfDownloadedBytes = u3.a_2.e(_cursor, "downloaded_bytes");
                    final int _cursorIndexOfSize = u3.a_2.e(_cursor, "size");
                    final int _cursorIndexOfPredictedSize = u3.a_2.e(_cursor, "predicted_size");
                    final int _cursorIndexOfDownloadError = u3.a_2.e(_cursor, "download_error");
                    // Keyed by asset_id and filled by loadVodsByUuid from the vod table.
                    final androidx.collection.a_2<String, Vod> _collectionVod = new androidx.collection.a_2<String, Vod>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfAssetId);
                        _collectionVod.put(_tmpKey, null);
                    }
                    // Rewinds so the build loop sees every row from the start.
                    _cursor.moveToPosition(-1);
                    loadVodsByUuid(_collectionVod);
                    final List<RoomMovieDownloadItem> _result = new ArrayList<RoomMovieDownloadItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RoomDownload _item;
                        final int _tmpDownloadId;
                        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                        final String _tmpAssetId;
                        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                        final String _tmpStatus;
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                        final String _tmpUri;
                        _tmpUri = _cursor.getString(_cursorIndexOfUri);
                        final String _tmpDownloadType;
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                        final String _tmpStorageType;
                        _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                        final String _tmpStorageId;
                        if (_cursor.isNull(_cursorIndexOfStorageId)) {
                            _tmpStorageId = null;
                        } else {
                            _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                        }
                        final String _tmpStoragePath;
                        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                        final long _tmpAddedTimestamp;
                        _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                        final long _tmpLastUpdateTimestamp;
                        _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                        final String _tmpLanguageCode;
                        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                        final String _tmpResolution;
                        _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                        final int _tmpVideoTrackIndex;
                        _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                        final int _tmpPercent;
                        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                        final long _tmpDownloadedBytes;
                        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                        final long _tmpSize;
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                        final long _tmpPredictedSize;
                        _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                        final String _tmpDownloadError;
                        if (_cursor.isNull(_cursorIndexOfDownloadError)) {
                            _tmpDownloadError = null;
                        } else {
                            _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                        }
                        _item = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                        final Vod _tmpVodsItem;
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssetId);
                        // Null when loadVodsByUuid found no vod row with this uuid; the
                        // RoomMovieDownloadItem is built with that null.
                        final Vod _castedAssetsItem_1 = _collectionVod.get(_tmpKey_1);
                        _tmpVodsItem = _castedAssetsItem_1;
                        final RoomMovieDownloadItem _item_1 = new RoomMovieDownloadItem(_item, _tmpVodsItem);
                        _result.add(_item_1);
                    }
                    // One item per downloads row, in cursor order.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.r();
            }
        });
    }

    // Returns one RoomSeriesDownloadItem per vod row of type 'SERIES'. Each carries the series Vod
    // and the list of its linked episodes with their downloads.
    @Override
    public ej.g_2 observeAllDownloads() {
        final String _sql = "SELECT * FROM vod WHERE type = 'SERIES'";
        final int _argCount = 0;
        final v_2 _statement = v_2.h(_sql, _argCount);
        // Four tables are named because the nested loaders read serial_with_episode, episode and
        // downloads in addition to vod.
        return w_2.a(__db, false, new String[]{"downloads", "serial_with_episode", "episode", "vod"}, new Callable<List<RoomSeriesDownloadItem>>() {
            @Override
            public List<RoomSeriesDownloadItem> call() {
                final Cursor _cursor = b_2.c(__db, _statement, true, null);
                try {
                    // Positions are looked up by name because the query is SELECT *, which follows
                    // the table's own column order.
                    final int _cursorIndexOfPlot = u3.a_2.e(_cursor, "plot");
                    final int _cursorIndexOfRatings = u3.a_2.e(_cursor, "rating");
                    final int _cursorIndexOfAgeRating = u3.a_2.e(_cursor, "age_rating");
                    final int _cursorIndexOfDurationSec = u3.a_2.e(_cursor, "duration_sec");
                    final int _cursorIndexOfLastLocationSec = u3.a_2.e(_cursor, "last_location_sec");
                    final int _cursorIndexOfVodMetaData = u3.a_2.e(_cursor, "vod_metadata");
                    final int _cursorIndexOfLastAudioTrackId = u3.a_2.e(_cursor, "last_audio_track_id");
                    final int _cursorIndexOfAudioLocalizations = u3.a_2.e(_cursor, "audio_localizations");
                    final int _cursorIndexOfUuid = u3.a_2.e(_cursor, "uuid");
                    final int _cursorIndexOfParentAssetId = u3.a_2.e(_cursor, "parent_uuid");
                    final int _cursorIndexOfName = u3.a_2.e(_cursor, "name");
                    final int _cursorIndexOfParentAssetName = u3.a_2.e(_cursor, "parent_name");
                    final int _cursorIndexOfType = u3.a_2.e(_cursor, "type");
                    final int _cursorIndexOfProviderName = u3.a_2.e(_cursor, "provider_name");
                    final int _cursorIndexOfProviderLogo = u3.a_2.e(_cursor, "provider_logo_url");
                    final int _cursorIndexOfProviderExternalId = u3.a_2.e(_cursor, "provider_external_id");
                    final int _cursorIndexOfImagePool = u3.a_2.e(_cursor, "image_pool");
                    final int _cursorIndexOfDeviceTypePool = u3.a_2.e(_cursor, "device_pool");
                    final int _cursorIndexOfNumber = u3.a_2.e(_cursor, "number");
                    final int _cursorIndexOfIsPurchased = u3.a_2.e(_cursor, "is_purchased");
                    final int _cursorIndexOfIsFavorite = u3.a_2.e(_cursor, "is_favorite");
                    final int _cursorIndexOfIsLiked = u3.a_2.e(_cursor, "is_liked");
                    final int _cursorIndexOfIsDisliked = u3.a_2.e(_cursor, "is_disliked");
                    final int _cursorIndexOfLikeCount = u3.a_2.e(_cursor, "like_count");
                    final int _cursorIndexOfDislikeCount = u3.a_2.e(_cursor, "dislike_count");
                    final int _cursorIndexOfNotRecommended = u3.a_2.e(_cursor, "notRecommended");
                    final int _cursorIndexOfGenresList = u3.a_2.e(_cursor, "genres_list");
                    final int _cursorIndexOfReleaseYear = u3.a_2.e(_cursor, "release_date");
                    final int _cursorIndexOfProgress = u3.a_2.e(_cursor, "progress");
                    final int _cursorIndexOfPaymentLabel = u3.a_2.e(_cursor, "payment_label");
                    final int _cursorIndexOfMinimalPriceProduct = u3.a_2.e(_cursor, "minimal_price_product");
                    final int _cursorIndexOfIsFastForwardEnabled = u3.a_2.e(_cursor, "is_fast_forward_enabled");
                    final int _cursorIndexOfLocalizedAudioTracks = u3.a_2.e(_cursor, "localizedAudioTracksLanguages");
                    final int _cursorIndexOfLocalizedSubtitlesLanguages = u3.a_2.e(_cursor, "localizedSubtitlesLanguages");
                    final int _cursorIndexOfLocalizedSubtitles = u3.a_2.e(_cursor, "localized_subtitles");
                    final int _cursorIndexOfCountryOrigin = u3.a_2.e(_cursor, "countryOrigin");
                    final int _cursorIndexOfPosterUrl = u3.a_2.e(_cursor, "poster_url");
                    final int _cursorIndexOfTrailerUrl = u3.a_2.e(_cursor, "trailer_url");
                    final int _cursorIndexOfIsProtected = u3.a_2.e(_cursor, "is_protected");
                    final int _cursorIndexOfDownloadable = u3.a_2.e(_cursor, "downloadable");
                    final int _cursorIndexOfSlug = u3.a_2.e(_cursor, "slug");
                    final int _cursorIndexOfSubscriberTypes = u3.a_2.e(_cursor, "subscriber_types");
                    final int _cursorIndexOfAgeRestriction = u3.a_2.e(_cursor, "age_restriction");
                    final int _cursorIndexOfPaymentPackageDtos = u3.a_2.e(_cursor, "payment_packages");
                    final int _cursorIndexOfIntroEnd = u3.a_2.e(_cursor, "intro_end");
                    // Keyed by series uuid. Each key gets an empty list here, and
                    // loadSerialEpisodes then appends to it.
                    final androidx.collection.a_2<String, ArrayList<RoomEpisodeWithDownload>> _collectionSerialEpisodes = new androidx.collection.a_2<String, ArrayList<RoomEpisodeWithDownload>>();
                    while (_cursor.moveToNext()) {
                        final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                        // The containsKey test keeps the first list for a uuid seen twice, so a
                        // repeat row cannot swap in a fresh empty list.
                        if (!_collectionSerialEpisodes.containsKey(_tmpKey)) {
                            _collectionSerialEpisodes.put(_tmpKey, new ArrayList<RoomEpisodeWithDownload>());
                        }
                    }
                    _cursor.moveToPosition(-1);
                    // Appends RoomEpisodeWithDownload entries to the lists in place; a series
                    // without links keeps its empty list.
                    loadSerialEpisodes(_collectionSerialEpisodes);
                    final List<RoomSeriesDownloadItem> _result = new ArrayList<RoomSeriesDownloadItem>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final String _tmpPlot;
                        if (_cursor.isNull(_cursorIndexOfPlot)) {
                            _tmpPlot = null;
                        } else {
                            _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                        }
                        final List<Rating> _tmpRatings;
                        final String _tmp;
                        // rating, audio_localizations, type, names and the other columns without a
                        // null branch are read with getString and converted with no isNull test.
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
                        // Two-step null handling: a NULL column gives a null String and toType is
                        // skipped, so VodMetaData stays null rather than being converted.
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
                        final Asset.AssetType _tmpType;
                        final String _tmp_3;
                        _tmp_3 = _cursor.getString(_cursorIndexOfType);
                        _tmpType = __assetTypeConverter.toType(_tmp_3);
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
                        final ImagePool _tmpImagePool;
                        final String _tmp_4;
                        if (_cursor.isNull(_cursorIndexOfImagePool)) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _cursor.getString(_cursorIndexOfImagePool);
                        }
                        if (_tmp_4 == null) {
                            _tmpImagePool = null;
                        } else {
                            // toType runs only when image_pool holds a value; NULL leaves
                            // ImagePool null.
                            _tmpImagePool = __imagePoolConverter.toType(_tmp_4);
                        }
                        final DevicePool _tmpDeviceTypePool;
                        final String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfDeviceTypePool);
                        }
                        if (_tmp_5 == null) {
                            _tmpDeviceTypePool = null;
                        } else {
                            _tmpDeviceTypePool = __deviceTypeConverter.toType(_tmp_5);
                        }
                        final Integer _tmpNumber;
                        if (_cursor.isNull(_cursorIndexOfNumber)) {
                            _tmpNumber = null;
                        } else {
                            _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                        }
                        final Boolean _tmpIsPurchased;
                        final Integer _tmp_6;
                        // Three-state read: NULL gives null, 0 gives false, and any other int
                        // gives true.
                        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPurchased);
                        }
                        if (_tmp_6 == null) {
                            _tmpIsPurchased = null;
                        } else {
                            _tmpIsPurchased = _tmp_6 != 0;
                        }
                        final Boolean _tmpIsFavorite;
                        final Integer _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
                        }
                        if (_tmp_7 == null) {
                            _tmpIsFavorite = null;
                        } else {
                            _tmpIsFavorite = _tmp_7 != 0;
                        }
                        final Boolean _tmpIsLiked;
                        final Integer _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getInt(_cursorIndexOfIsLiked);
                        }
                        if (_tmp_8 == null) {
                            _tmpIsLiked = null;
                        } else {
                            _tmpIsLiked = _tmp_8 != 0;
                        }
                        final Boolean _tmpIsDisliked;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfIsDisliked);
                        }
                        if (_tmp_9 == null) {
                            _tmpIsDisliked = null;
                        } else {
                            _tmpIsDisliked = _tmp_9 != 0;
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
                        final Boolean _tmpNotRecommended;
                        final Integer _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getInt(_cursorIndexOfNotRecommended);
                        }
                        if (_tmp_10 == null) {
                            _tmpNotRecommended = null;
                        } else {
                            _tmpNotRecommended = _tmp_10 != 0;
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
                        final String _tmp_11;
                        _tmp_11 = _cursor.getString(_cursorIndexOfPaymentLabel);
                        _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_11);
                        final MinimalPriceProduct _tmpMinimalPriceProduct;
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                        }
                        if (_tmp_12 == null) {
                            _tmpMinimalPriceProduct = null;
                        } else {
                            _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_12);
                        }
                        final boolean _tmpIsFastForwardEnabled;
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                        // Primitive flags read back as int != 0, so any nonzero stored value
                        // becomes true.
                        _tmpIsFastForwardEnabled = _tmp_13 != 0;
                        final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                        final String _tmp_14;
                        _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                        // Subtitle list and country origin are restored with restoreList from
                        // getString with no isNull test.
                        _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_14);
                        final List<String> _tmpCountryOrigin;
                        final String _tmp_15;
                        _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
                        _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_15);
                        final boolean _tmpIsProtected;
                        final int _tmp_16;
                        _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
                        _tmpIsProtected = _tmp_16 != 0;
                        final boolean _tmpIsDownloadable;
                        final int _tmp_17;
                        _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
                        _tmpIsDownloadable = _tmp_17 != 0;
                        final String _tmpSlug;
                        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                        final List<Asset.SubscriberType> _tmpSubscriberTypes;
                        final String _tmp_18;
                        _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                        _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_18);
                        final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
                        final String _tmp_19;
                        if (_cursor.isNull(_cursorIndexOfPaymentPackageDtos)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getString(_cursorIndexOfPaymentPackageDtos);
                        }
                        // A NULL payment_packages column passes null to fromJsonToList. If the
                        // converter returns null, the row fails with IllegalStateException, and
                        // the finally still closes the cursor.
                        _tmpPaymentPackageDtos = __paymentPackagesConverter.fromJsonToList(_tmp_19);
                        if (_tmpPaymentPackageDtos == null) {
                            throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                        }
                        final int _tmpIntroEnd;
                        _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
                        // The Vod constructor takes 39 values. Genres, localized audio tracks,
                        // subtitle languages, poster, trailer and age restriction are not among
                        // them and are set through setters after construction.
                        final Vod _item = new Vod(_tmpUuid, _tmpName, _tmpType, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpNotRecommended, _tmpIsFavorite, _tmpIsFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpLocalizedSubtitles, _tmpCountryOrigin, _tmpSlug, _tmpPaymentPackageDtos, _tmpIntroEnd);
                        final Genres _tmpGenresList;
                        final String _tmp_20;
                        if (_cursor.isNull(_cursorIndexOfGenresList)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getString(_cursorIndexOfGenresList);
                        }
                        if (_tmp_20 == null) {
                            _tmpGenresList = null;
                        } else {
                            _tmpGenresList = __genreListConverter.toType(_tmp_20);
                        }
                        // Setters run after the constructor, so these six fields end up with the
                        // stored values, including null, whatever the constructor set.
                        _item.setGenresList(_tmpGenresList);
                        final List<String> _tmpLocalizedAudioTracks;
                        final String _tmp_21;
                        _tmp_21 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                        _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_21);
                        _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                        final List<String> _tmpLocalizedSubtitlesLanguages;
                        final String _tmp_22;
                        _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                        _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_22);
                        _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                        final String _tmpPosterUrl;
                        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                            _tmpPosterUrl = null;
                        } else {
                            _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                        }
                        _item.setPosterUrl(_tmpPosterUrl);
                        final String _tmpTrailerUrl;
                        if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                            _tmpTrailerUrl = null;
                        } else {
                            _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                        }
                        _item.setTrailerUrl(_tmpTrailerUrl);
                        final String _tmpAgeRestriction;
                        if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                            _tmpAgeRestriction = null;
                        } else {
                            _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
                        }
                        _item.setAgeRestriction(_tmpAgeRestriction);
                        final ArrayList<RoomEpisodeWithDownload> _tmpSerialEpisodesItem;
                        final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                        // Never null for a uuid from this cursor, since the first pass gave every
                        // such uuid a list.
                        final ArrayList<RoomEpisodeWithDownload> _castedAssetsItem_1 = _collectionSerialEpisodes.get(_tmpKey_1);
                        _tmpSerialEpisodesItem = _castedAssetsItem_1;
                        final RoomSeriesDownloadItem _item_1 = new RoomSeriesDownloadItem(_item, _tmpSerialEpisodesItem);
                        // Results keep cursor order, one per SERIES row.
                        _result.add(_item_1);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.r();
            }
        });
    }

    // Returns a single RoomSeriesDownloadItem for the vod row with this uuid and type 'SERIES', or
    // null when there is none.
    @Override
    public ej.g_2 observeMovieDownload(String assetId) {
        final String _sql = "SELECT * FROM vod WHERE type = 'SERIES' and uuid =?";
        final int _argCount = 1;
        final v_2 _statement = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        _statement.A0(_argIndex, assetId);
        // Here the flag passed to w_2.a is true and call() brackets its own work with e(), F() and
        // i(). The false-flag Callables above have no such bracket.
        return w_2.a(__db, true, new String[]{"downloads", "serial_with_episode", "episode", "vod"}, new Callable<RoomSeriesDownloadItem>() {
            @Override
            public RoomSeriesDownloadItem call() {
                // The bracket covers the cursor query and both loader levels, so the series row,
                // its links, episodes and downloads are all read inside one e()/i() span.
                __db.e();
                try {
                    final Cursor _cursor = b_2.c(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfPlot = u3.a_2.e(_cursor, "plot");
                        final int _cursorIndexOfRatings = u3.a_2.e(_cursor, "rating");
                        final int _cursorIndexOfAgeRating = u3.a_2.e(_cursor, "age_rating");
                        final int _cursorIndexOfDurationSec = u3.a_2.e(_cursor, "duration_sec");
                        final int _cursorIndexOfLastLocationSec = u3.a_2.e(_cursor, "last_location_sec");
                        final int _cursorIndexOfVodMetaData = u3.a_2.e(_cursor, "vod_metadata");
                        final int _cursorIndexOfLastAudioTrackId = u3.a_2.e(_cursor, "last_audio_track_id");
                        final int _cursorIndexOfAudioLocalizations = u3.a_2.e(_cursor, "audio_localizations");
                        final int _cursorIndexOfUuid = u3.a_2.e(_cursor, "uuid");
                        final int _cursorIndexOfParentAssetId = u3.a_2.e(_cursor, "parent_uuid");
                        final int _cursorIndexOfName = u3.a_2.e(_cursor, "name");
                        final int _cursorIndexOfParentAssetName = u3.a_2.e(_cursor, "parent_name");
                        final int _cursorIndexOfType = u3.a_2.e(_cursor, "type");
                        final int _cursorIndexOfProviderName = u3.a_2.e(_cursor, "provider_name");
                        final int _cursorIndexOfProviderLogo = u3.a_2.e(_cursor, "provider_logo_url");
                        final int _cursorIndexOfProviderExternalId = u3.a_2.e(_cursor, "provider_external_id");
                        final int _cursorIndexOfImagePool = u3.a_2.e(_cursor, "image_pool");
                        final int _cursorIndexOfDeviceTypePool = u3.a_2.e(_cursor, "device_pool");
                        final int _cursorIndexOfNumber = u3.a_2.e(_cursor, "number");
                        final int _cursorIndexOfIsPurchased = u3.a_2.e(_cursor, "is_purchased");
                        final int _cursorIndexOfIsFavorite = u3.a_2.e(_cursor, "is_favorite");
                        final int _cursorIndexOfIsLiked = u3.a_2.e(_cursor, "is_liked");
                        final int _cursorIndexOfIsDisliked = u3.a_2.e(_cursor, "is_disliked");
                        final int _cursorIndexOfLikeCount = u3.a_2.e(_cursor, "like_count");
                        final int _cursorIndexOfDislikeCount = u3.a_2.e(_cursor, "dislike_count");
                        final int _cursorIndexOfNotRecommended = u3.a_2.e(_cursor, "notRecommended");
                        final int _cursorIndexOfGenresList = u3.a_2.e(_cursor, "genres_list");
                        final int _cursorIndexOfReleaseYear = u3.a_2.e(_cursor, "release_date");
                        final int _cursorIndexOfProgress = u3.a_2.e(_cursor, "progress");
                        final int _cursorIndexOfPaymentLabel = u3.a_2.e(_cursor, "payment_label");
                        final int _cursorIndexOfMinimalPriceProduct = u3.a_2.e(_cursor, "minimal_price_product");
                        final int _cursorIndexOfIsFastForwardEnabled = u3.a_2.e(_cursor, "is_fast_forward_enabled");
                        final int _cursorIndexOfLocalizedAudioTracks = u3.a_2.e(_cursor, "localizedAudioTracksLanguages");
                        final int _cursorIndexOfLocalizedSubtitlesLanguages = u3.a_2.e(_cursor, "localizedSubtitlesLanguages");
                        final int _cursorIndexOfLocalizedSubtitles = u3.a_2.e(_cursor, "localized_subtitles");
                        final int _cursorIndexOfCountryOrigin = u3.a_2.e(_cursor, "countryOrigin");
                        final int _cursorIndexOfPosterUrl = u3.a_2.e(_cursor, "poster_url");
                        final int _cursorIndexOfTrailerUrl = u3.a_2.e(_cursor, "trailer_url");
                        final int _cursorIndexOfIsProtected = u3.a_2.e(_cursor, "is_protected");
                        final int _cursorIndexOfDownloadable = u3.a_2.e(_cursor, "downloadable");
                        final int _cursorIndexOfSlug = u3.a_2.e(_cursor, "slug");
                        final int _cursorIndexOfSubscriberTypes = u3.a_2.e(_cursor, "subscriber_types");
                        final int _cursorIndexOfAgeRestriction = u3.a_2.e(_cursor, "age_restriction");
                        final int _cursorIndexOfPaymentPackageDtos = u3.a_2.e(_cursor, "payment_packages");
                        final int _cursorIndexOfIntroEnd = u3.a_2.e(_cursor, "intro_end");
                        final androidx.collection.a_2<String, ArrayList<RoomEpisodeWithDownload>> _collectionSerialEpisodes = new androidx.collection.a_2<String, ArrayList<RoomEpisodeWithDownload>>();
                        // With uuid in the WHERE clause, only rows for that one uuid contribute
                        // keys.
                        while (_cursor.moveToNext()) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                            if (!_collectionSerialEpisodes.containsKey(_tmpKey)) {
                                _collectionSerialEpisodes.put(_tmpKey, new ArrayList<RoomEpisodeWithDownload>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Loads links, episodes and their downloads for that uuid before the
                        // single result is built.
                        loadSerialEpisodes(_collectionSerialEpisodes);
                        final RoomSeriesDownloadItem _result;
                        // Only the first row is mapped into the result.
                        if (_cursor.moveToFirst()) {
                            final Vod _item;
                            final String _tmpPlot;
                            if (_cursor.isNull(_cursorIndexOfPlot)) {
                                _tmpPlot = null;
                            } else {
                                _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                            }
                            final List<Rating> _tmpRatings;
                            final String _tmp;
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
                            final Asset.AssetType _tmpType;
                            final String _tmp_3;
                            _tmp_3 = _cursor.getString(_cursorIndexOfType);
                            _tmpType = __assetTypeConverter.toType(_tmp_3);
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
                            final ImagePool _tmpImagePool;
                            final String _tmp_4;
                            if (_cursor.isNull(_cursorIndexOfImagePool)) {
                                _tmp_4 = null;
                            } else {
                                _tmp_4 = _cursor.getString(_cursorIndexOfImagePool);
                            }
                            if (_tmp_4 == null) {
                                _tmpImagePool = null;
                            } else {
                                _tmpImagePool = __imagePoolConverter.toType(_tmp_4);
                            }
                            final DevicePool _tmpDeviceTypePool;
                            final String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfDeviceTypePool);
                            }
                            if (_tmp_5 == null) {
                                _tmpDeviceTypePool = null;
                            } else {
                                _tmpDeviceTypePool = __deviceTypeConverter.toType(_tmp_5);
                            }
                            final Integer _tmpNumber;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmpNumber = null;
                            } else {
                                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                            }
                            final Boolean _tmpIsPurchased;
                            final Integer _tmp_6;
                            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                                _tmp_6 = null;
                            } else {
                                _tmp_6 = _cursor.getInt(_cursorIndexOfIsPurchased);
                            }
                            if (_tmp_6 == null) {
                                _tmpIsPurchased = null;
                            } else {
                                _tmpIsPurchased = _tmp_6 != 0;
                            }
                            final Boolean _tmpIsFavorite;
                            final Integer _tmp_7;
                            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                                _tmp_7 = null;
                            } else {
                                _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
                            }
                            if (_tmp_7 == null) {
                                _tmpIsFavorite = null;
                            } else {
                                _tmpIsFavorite = _tmp_7 != 0;
                            }
                            final Boolean _tmpIsLiked;
                            final Integer _tmp_8;
                            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getInt(_cursorIndexOfIsLiked);
                            }
                            if (_tmp_8 == null) {
                                _tmpIsLiked = null;
                            } else {
                                _tmpIsLiked = _tmp_8 != 0;
                            }
                            final Boolean _tmpIsDisliked;
                            final Integer _tmp_9;
                            if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getInt(_cursorIndexOfIsDisliked);
                            }
                            if (_tmp_9 == null) {
                                _tmpIsDisliked = null;
                            } else {
                                _tmpIsDisliked = _tmp_9 != 0;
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
                            final Boolean _tmpNotRecommended;
                            final Integer _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getInt(_cursorIndexOfNotRecommended);
                            }
                            if (_tmp_10 == null) {
                                _tmpNotRecommended = null;
                            } else {
                                _tmpNotRecommended = _tmp_10 != 0;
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
                            final String _tmp_11;
                            _tmp_11 = _cursor.getString(_cursorIndexOfPaymentLabel);
                            _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_11);
                            final MinimalPriceProduct _tmpMinimalPriceProduct;
                            final String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                            }
                            if (_tmp_12 == null) {
                                _tmpMinimalPriceProduct = null;
                            } else {
                                _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_12);
                            }
                            final boolean _tmpIsFastForwardEnabled;
                            final int _tmp_13;
                            _tmp_13 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                            _tmpIsFastForwardEnabled = _tmp_13 != 0;
                            final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                            final String _tmp_14;
                            _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                            _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_14);
                            final List<String> _tmpCountryOrigin;
                            final String _tmp_15;
                            _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
                            _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_15);
                            final boolean _tmpIsProtected;
                            final int _tmp_16;
                            _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
                            _tmpIsProtected = _tmp_16 != 0;
                            final boolean _tmpIsDownloadable;
                            final int _tmp_17;
                            _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
                            _tmpIsDownloadable = _tmp_17 != 0;
                            final String _tmpSlug;
                            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                            final List<Asset.SubscriberType> _tmpSubscriberTypes;
                            final String _tmp_18;
                            _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                            _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_18);
                            final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
                            final String _tmp_19;
                            if (_cursor.isNull(_cursorIndexOfPaymentPackageDtos)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getString(_cursorIndexOfPaymentPackageDtos);
                            }
                            _tmpPaymentPackageDtos = __paymentPackagesConverter.fromJsonToList(_tmp_19);
                            if (_tmpPaymentPackageDtos == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                            }
                            final int _tmpIntroEnd;
                            _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
                            // Same 39-argument construction and six follow-up setters as
                            // observeAllDownloads.
                            _item = new Vod(_tmpUuid, _tmpName, _tmpType, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpNotRecommended, _tmpIsFavorite, _tmpIsFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpLocalizedSubtitles, _tmpCountryOrigin, _tmpSlug, _tmpPaymentPackageDtos, _tmpIntroEnd);
                            final Genres _tmpGenresList;
                            final String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfGenresList)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfGenresList);
                            }
                            if (_tmp_20 == null) {
                                _tmpGenresList = null;
                            } else {
                                _tmpGenresList = __genreListConverter.toType(_tmp_20);
                            }
                            _item.setGenresList(_tmpGenresList);
                            final List<String> _tmpLocalizedAudioTracks;
                            final String _tmp_21;
                            _tmp_21 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                            _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_21);
                            _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                            final List<String> _tmpLocalizedSubtitlesLanguages;
                            final String _tmp_22;
                            _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                            _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_22);
                            _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                            final String _tmpPosterUrl;
                            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                                _tmpPosterUrl = null;
                            } else {
                                _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                            }
                            _item.setPosterUrl(_tmpPosterUrl);
                            final String _tmpTrailerUrl;
                            if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                                _tmpTrailerUrl = null;
                            } else {
                                _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                            }
                            _item.setTrailerUrl(_tmpTrailerUrl);
                            final String _tmpAgeRestriction;
                            if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                                _tmpAgeRestriction = null;
                            } else {
                                _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
                            }
                            _item.setAgeRestriction(_tmpAgeRestriction);
                            final ArrayList<RoomEpisodeWithDownload> _tmpSerialEpisodesItem;
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfUuid);
                            final ArrayList<RoomEpisodeWithDownload> _castedAssetsItem_1 = _collectionSerialEpisodes.get(_tmpKey_1);
                            _tmpSerialEpisodesItem = _castedAssetsItem_1;
                            _result = new RoomSeriesDownloadItem(_item, _tmpSerialEpisodesItem);
                        } else {
                            _result = null;
                        }
                        // F() follows a successful build or a null result; i() in the outer
                        // finally runs either way.
                        __db.F();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }

            @Override
            protected void finalize() {
                _statement.r();
            }
        });
    }

    // Runs a caller-supplied query and maps its first row to a RoomMovieDownloadItem, paired with
    // the Vod whose uuid equals the row's asset_id. Returns null when the query yields no rows.
    @Override
    public ej.g_2 observeRawQuery(final j_2 _internalQuery) {
        // No finalize here: the query object comes from the caller, and this class never releases
        // it.
        return w_2.a(__db, true, new String[]{"vod", "downloads"}, new Callable<RoomMovieDownloadItem>() {
            @Override
            public RoomMovieDownloadItem call() {
                __db.e();
                try {
                    final Cursor _cursor = b_2.c(__db, _internalQuery, true, null);
                    try {
                        // Lookups use d() instead of e(). A result of -1 marks a column the
                        // caller's query left out, and the reads below fall back to 0 or null for
                        // it.
                        final int _cursorIndexOfDownloadId = u3.a_2.d(_cursor, "download_id");
                        final int _cursorIndexOfAssetId = u3.a_2.d(_cursor, "asset_id");
                        final int _cursorIndexOfStatus = u3.a_2.d(_cursor, "status");
                        final int _cursorIndexOfUri = u3.a_2.d(_cursor, "download_uri");
                        final int _cursorIndexOfDownloadType = u3.a_2.d(_cursor, "type");
                        final int _cursorIndexOfStorageType = u3.a_2.d(_cursor, "storage_type");
                        final int _cursorIndexOfStorageId = u3.a_2.d(_cursor, "storage_id");
                        final int _cursorIndexOfStoragePath = u3.a_2.d(_cursor, "storage_path");
                        final int _cursorIndexOfAddedTimestamp = u3.a_2.d(_cursor, "added_timestamp");
                        final int _cursorIndexOfLastUpdateTimestamp = u3.a_2.d(_cursor, "last_update_timestamp");
                        final int _cursorIndexOfLanguageCode = u3.a_2.d(_cursor, "lang_code");
                        final int _cursorIndexOfResolution = u3.a_2.d(_cursor, "resolution");
                        final int _cursorIndexOfVideoTrackIndex = u3.a_2.d(_cursor, "video_track_index");
                        final int _cursorIndexOfPercent = u3.a_2.d(_cursor, "percent");
                        final int _cursorIndexOfDownloadedBytes = u3.a_2.d(_cursor, "downloaded_bytes");
                        final int _cursorIndexOfSize = u3.a_2.d(_cursor, "size");
                        final int _cursorIndexOfPredictedSize = u3.a_2.d(_cursor, "predicted_size");
                        final int _cursorIndexOfDownloadError = u3.a_2.d(_cursor, "download_error");
                        final androidx.collection.a_2<String, Vod> _collectionVod = new androidx.collection.a_2<String, Vod>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfAssetId);
                            _collectionVod.put(_tmpKey, null);
                        }
                        _cursor.moveToPosition(-1);
                        // Vods are loaded for every row's key, although only the first row is
                        // mapped.
                        loadVodsByUuid(_collectionVod);
                        final RoomMovieDownloadItem _result;
                        if (_cursor.moveToFirst()) {
                            final RoomDownload _item;
                            final int _tmpDownloadId;
                            // A missing download_id column yields 0. The other numeric columns
                            // below fall back to 0 too, and missing String columns fall back to
                            // null.
                            if (_cursorIndexOfDownloadId == -1) {
                                _tmpDownloadId = 0;
                            } else {
                                _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                            }
                            final String _tmpAssetId;
                            if (_cursorIndexOfAssetId == -1) {
                                _tmpAssetId = null;
                            } else {
                                _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                            }
                            final String _tmpStatus;
                            if (_cursorIndexOfStatus == -1) {
                                _tmpStatus = null;
                            } else {
                                _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            }
                            final String _tmpUri;
                            if (_cursorIndexOfUri == -1) {
                                _tmpUri = null;
                            } else {
                                _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            }
                            final String _tmpDownloadType;
                            if (_cursorIndexOfDownloadType == -1) {
                                _tmpDownloadType = null;
                            } else {
                                _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                            }
                            final String _tmpStorageType;
                            if (_cursorIndexOfStorageType == -1) {
                                _tmpStorageType = null;
                            } else {
                                _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                            }
                            final String _tmpStorageId;
                            if (_cursorIndexOfStorageId == -1) {
                                _tmpStorageId = null;
                            } else {
                                // storage_id and download_error need two tests: the column must
                                // exist, and its value must not be NULL.
                                if (_cursor.isNull(_cursorIndexOfStorageId)) {
                                    _tmpStorageId = null;
                                } else {
                                    _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                                }
                            }
                            final String _tmpStoragePath;
                            if (_cursorIndexOfStoragePath == -1) {
                                _tmpStoragePath = null;
                            } else {
                                _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                            }
                            final long _tmpAddedTimestamp;
                            if (_cursorIndexOfAddedTimestamp == -1) {
                                _tmpAddedTimestamp = 0;
                            } else {
                                _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                            }
                            final long _tmpLastUpdateTimestamp;
                            if (_cursorIndexOfLastUpdateTimestamp == -1) {
                                _tmpLastUpdateTimestamp = 0;
                            } else {
                                _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                            }
                            final String _tmpLanguageCode;
                            if (_cursorIndexOfLanguageCode == -1) {
                                _tmpLanguageCode = null;
                            } else {
                                _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                            }
                            final String _tmpResolution;
                            if (_cursorIndexOfResolution == -1) {
                                _tmpResolution = null;
                            } else {
                                _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                            }
                            final int _tmpVideoTrackIndex;
                            if (_cursorIndexOfVideoTrackIndex == -1) {
                                _tmpVideoTrackIndex = 0;
                            } else {
                                _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                            }
                            final int _tmpPercent;
                            if (_cursorIndexOfPercent == -1) {
                                _tmpPercent = 0;
                            } else {
                                _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                            }
                            final long _tmpDownloadedBytes;
                            if (_cursorIndexOfDownloadedBytes == -1) {
                                _tmpDownloadedBytes = 0;
                            } else {
                                _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                            }
                            final long _tmpSize;
                            if (_cursorIndexOfSize == -1) {
                                _tmpSize = 0;
                            } else {
                                _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                            }
                            final long _tmpPredictedSize;
                            if (_cursorIndexOfPredictedSize == -1) {
                                _tmpPredictedSize = 0;
                            } else {
                                _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                            }
                            final String _tmpDownloadError;
                            if (_cursorIndexOfDownloadError == -1) {
                                _tmpDownloadError = null;
                            } else {
                                if (_cursor.isNull(_cursorIndexOfDownloadError)) {
                                    _tmpDownloadError = null;
                                } else {
                                    _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                                }
                            }
                            _item = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                            final Vod _tmpVodsItem;
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssetId);
                            final Vod _castedAssetsItem_1 = _collectionVod.get(_tmpKey_1);
                            _tmpVodsItem = _castedAssetsItem_1;
                            _result = new RoomMovieDownloadItem(_item, _tmpVodsItem);
                        } else {
                            _result = null;
                        }
                        // F() runs once the item, or null, is ready; i() follows in the outer
                        // finally.
                        __db.F();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }
        });
    }

    // Reads one vod row by uuid and returns it as a Vod, or null when no row matches. Only d()
    // comes before the query, with no e()/i() bracket.
    @Override
    public Vod getVodByAssetId(String assetId) {
        final String _sql = "SELECT * FROM vod WHERE uuid = ?";
        final int _argCount = 1;
        final v_2 _statement = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        _statement.A0(_argIndex, assetId);
        __db.d();
        // Single pass, so the cursor is opened with false and never rewound.
        final Cursor _cursor = b_2.c(__db, _statement, false, null);
        try {
            final int _cursorIndexOfPlot = u3.a_2.e(_cursor, "plot");
            final int _cursorIndexOfRatings = u3.a_2.e(_cursor, "rating");
            final int _cursorIndexOfAgeRating = u3.a_2.e(_cursor, "age_rating");
            final int _cursorIndexOfDurationSec = u3.a_2.e(_cursor, "duration_sec");
            final int _cursorIndexOfLastLocationSec = u3.a_2.e(_cursor, "last_location_sec");
            final int _cursorIndexOfVodMetaData = u3.a_2.e(_cursor, "vod_metadata");
            final int _cursorIndexOfLastAudioTrackId = u3.a_2.e(_cursor, "last_audio_track_id");
            final int _cursorIndexOfAudioLocalizations = u3.a_2.e(_cursor, "audio_localizations");
            final int _cursorIndexOfUuid = u3.a_2.e(_cursor, "uuid");
            final int _cursorIndexOfParentAssetId = u3.a_2.e(_cursor, "parent_uuid");
            final int _cursorIndexOfName = u3.a_2.e(_cursor, "name");
            final int _cursorIndexOfParentAssetName = u3.a_2.e(_cursor, "parent_name");
            final int _cursorIndexOfType = u3.a_2.e(_cursor, "type");
            final int _cursorIndexOfProviderName = u3.a_2.e(_cursor, "provider_name");
            final int _cursorIndexOfProviderLogo = u3.a_2.e(_cursor, "provider_logo_url");
            final int _cursorIndexOfProviderExternalId = u3.a_2.e(_cursor, "provider_external_id");
            final int _cursorIndexOfImagePool = u3.a_2.e(_cursor, "image_pool");
            final int _cursorIndexOfDeviceTypePool = u3.a_2.e(_cursor, "device_pool");
            final int _cursorIndexOfNumber = u3.a_2.e(_cursor, "number");
            final int _cursorIndexOfIsPurchased = u3.a_2.e(_cursor, "is_purchased");
            final int _cursorIndexOfIsFavorite = u3.a_2.e(_cursor, "is_favorite");
            final int _cursorIndexOfIsLiked = u3.a_2.e(_cursor, "is_liked");
            final int _cursorIndexOfIsDisliked = u3.a_2.e(_cursor, "is_disliked");
            final int _cursorIndexOfLikeCount = u3.a_2.e(_cursor, "like_count");
            final int _cursorIndexOfDislikeCount = u3.a_2.e(_cursor, "dislike_count");
            final int _cursorIndexOfNotRecommended = u3.a_2.e(_cursor, "notRecommended");
            final int _cursorIndexOfGenresList = u3.a_2.e(_cursor, "genres_list");
            final int _cursorIndexOfReleaseYear = u3.a_2.e(_cursor, "release_date");
            final int _cursorIndexOfProgress = u3.a_2.e(_cursor, "progress");
            final int _cursorIndexOfPaymentLabel = u3.a_2.e(_cursor, "payment_label");
            final int _cursorIndexOfMinimalPriceProduct = u3.a_2.e(_cursor, "minimal_price_product");
            final int _cursorIndexOfIsFastForwardEnabled = u3.a_2.e(_cursor, "is_fast_forward_enabled");
            final int _cursorIndexOfLocalizedAudioTracks = u3.a_2.e(_cursor, "localizedAudioTracksLanguages");
            final int _cursorIndexOfLocalizedSubtitlesLanguages = u3.a_2.e(_cursor, "localizedSubtitlesLanguages");
            final int _cursorIndexOfLocalizedSubtitles = u3.a_2.e(_cursor, "localized_subtitles");
            final int _cursorIndexOfCountryOrigin = u3.a_2.e(_cursor, "countryOrigin");
            final int _cursorIndexOfPosterUrl = u3.a_2.e(_cursor, "poster_url");
            final int _cursorIndexOfTrailerUrl = u3.a_2.e(_cursor, "trailer_url");
            final int _cursorIndexOfIsProtected = u3.a_2.e(_cursor, "is_protected");
            final int _cursorIndexOfDownloadable = u3.a_2.e(_cursor, "downloadable");
            final int _cursorIndexOfSlug = u3.a_2.e(_cursor, "slug");
            final int _cursorIndexOfSubscriberTypes = u3.a_2.e(_cursor, "subscriber_types");
            final int _cursorIndexOfAgeRestriction = u3.a_2.e(_cursor, "age_restriction");
            final int _cursorIndexOfPaymentPackageDtos = u3.a_2.e(_cursor, "payment_packages");
            final int _cursorIndexOfIntroEnd = u3.a_2.e(_cursor, "intro_end");
            final Vod _result;
            // Only the first matching row is mapped.
            if (_cursor.moveToFirst()) {
                final String _tmpPlot;
                if (_cursor.isNull(_cursorIndexOfPlot)) {
                    _tmpPlot = null;
                } else {
                    _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                }
                final List<Rating> _tmpRatings;
                final String _tmp;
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
                final Asset.AssetType _tmpType;
                final String _tmp_3;
                _tmp_3 = _cursor.getString(_cursorIndexOfType);
                _tmpType = __assetTypeConverter.toType(_tmp_3);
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
                final ImagePool _tmpImagePool;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfImagePool)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfImagePool);
                }
                if (_tmp_4 == null) {
                    _tmpImagePool = null;
                } else {
                    _tmpImagePool = __imagePoolConverter.toType(_tmp_4);
                }
                final DevicePool _tmpDeviceTypePool;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfDeviceTypePool);
                }
                if (_tmp_5 == null) {
                    _tmpDeviceTypePool = null;
                } else {
                    _tmpDeviceTypePool = __deviceTypeConverter.toType(_tmp_5);
                }
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                final Boolean _tmpIsPurchased;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsPurchased);
                }
                if (_tmp_6 == null) {
                    _tmpIsPurchased = null;
                } else {
                    _tmpIsPurchased = _tmp_6 != 0;
                }
                final Boolean _tmpIsFavorite;
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                if (_tmp_7 == null) {
                    _tmpIsFavorite = null;
                } else {
                    _tmpIsFavorite = _tmp_7 != 0;
                }
                final Boolean _tmpIsLiked;
                final Integer _tmp_8;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                if (_tmp_8 == null) {
                    _tmpIsLiked = null;
                } else {
                    _tmpIsLiked = _tmp_8 != 0;
                }
                final Boolean _tmpIsDisliked;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfIsDisliked);
                }
                if (_tmp_9 == null) {
                    _tmpIsDisliked = null;
                } else {
                    _tmpIsDisliked = _tmp_9 != 0;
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
                final Boolean _tmpNotRecommended;
                final Integer _tmp_10;
                if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getInt(_cursorIndexOfNotRecommended);
                }
                if (_tmp_10 == null) {
                    _tmpNotRecommended = null;
                } else {
                    _tmpNotRecommended = _tmp_10 != 0;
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
                final String _tmp_11;
                _tmp_11 = _cursor.getString(_cursorIndexOfPaymentLabel);
                _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_11);
                final MinimalPriceProduct _tmpMinimalPriceProduct;
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                }
                if (_tmp_12 == null) {
                    _tmpMinimalPriceProduct = null;
                } else {
                    _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_12);
                }
                final boolean _tmpIsFastForwardEnabled;
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                _tmpIsFastForwardEnabled = _tmp_13 != 0;
                final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_14);
                final List<String> _tmpCountryOrigin;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
                _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_15);
                final boolean _tmpIsProtected;
                final int _tmp_16;
                _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
                _tmpIsProtected = _tmp_16 != 0;
                final boolean _tmpIsDownloadable;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
                _tmpIsDownloadable = _tmp_17 != 0;
                final String _tmpSlug;
                _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                final List<Asset.SubscriberType> _tmpSubscriberTypes;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_18);
                final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfPaymentPackageDtos)) {
                    _tmp_19 = null;
                } else {
                    _tmp_19 = _cursor.getString(_cursorIndexOfPaymentPackageDtos);
                }
                _tmpPaymentPackageDtos = __paymentPackagesConverter.fromJsonToList(_tmp_19);
                if (_tmpPaymentPackageDtos == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                }
                final int _tmpIntroEnd;
                _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
                // The result is built first and then completed by the six setters, matching the
                // loaders' Vod reads.
                _result = new Vod(_tmpUuid, _tmpName, _tmpType, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpNotRecommended, _tmpIsFavorite, _tmpIsFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpLocalizedSubtitles, _tmpCountryOrigin, _tmpSlug, _tmpPaymentPackageDtos, _tmpIntroEnd);
                final Genres _tmpGenresList;
                final String _tmp_20;
                if (_cursor.isNull(_cursorIndexOfGenresList)) {
                    _tmp_20 = null;
                } else {
                    _tmp_20 = _cursor.getString(_cursorIndexOfGenresList);
                }
                if (_tmp_20 == null) {
                    _tmpGenresList = null;
                } else {
                    _tmpGenresList = __genreListConverter.toType(_tmp_20);
                }
                _result.setGenresList(_tmpGenresList);
                final List<String> _tmpLocalizedAudioTracks;
                final String _tmp_21;
                _tmp_21 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_21);
                _result.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                final List<String> _tmpLocalizedSubtitlesLanguages;
                final String _tmp_22;
                _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_22);
                _result.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                final String _tmpPosterUrl;
                if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                    _tmpPosterUrl = null;
                } else {
                    _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                }
                _result.setPosterUrl(_tmpPosterUrl);
                final String _tmpTrailerUrl;
                if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                    _tmpTrailerUrl = null;
                } else {
                    _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                }
                _result.setTrailerUrl(_tmpTrailerUrl);
                final String _tmpAgeRestriction;
                if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                    _tmpAgeRestriction = null;
                } else {
                    _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
                }
                _result.setAgeRestriction(_tmpAgeRestriction);
            } else {
                // No row for this uuid gives null rather than an exception.
                _result = null;
            }
            // Cursor and statement are released in finally, after the Vod is returned or an
            // exception propagates.
            return _result;
        } finally {
            _cursor.close();
            _statement.r();
        }
    }

    // Maps the first downloads row with this asset_id to a RoomEpisodeDownloadItem, paired with
    // the Episode of that uuid. Returns null if no download exists.
    @Override
    public ej.g_2 observeSeriesDownload(String assetId) {
        final String _sql = "SELECT * FROM downloads WHERE asset_id =? ";
        final int _argCount = 1;
        final v_2 _statement = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        _statement.A0(_argIndex, assetId);
        // Names episode and downloads, passes a true flag, and call() has its own e()/F()/i()
        // bracket, as observeMovieDownload does.
        return w_2.a(__db, true, new String[]{"episode", "downloads"}, new Callable<RoomEpisodeDownloadItem>() {
            @Override
            public RoomEpisodeDownloadItem call() {
                __db.e();
                try {
                    final Cursor _cursor = b_2.c(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfDownloadId = u3.a_2.e(_cursor, "download_id");
                        final int _cursorIndexOfAssetId = u3.a_2.e(_cursor, "asset_id");
                        final int _cursorIndexOfStatus = u3.a_2.e(_cursor, "status");
                        final int _cursorIndexOfUri = u3.a_2.e(_cursor, "download_uri");
                        final int _cursorIndexOfDownloadType = u3.a_2.e(_cursor, "type");
                        final int _cursorIndexOfStorageType = u3.a_2.e(_cursor, "storage_type");
                        final int _cursorIndexOfStorageId = u3.a_2.e(_cursor, "storage_id");
                        final int _cursorIndexOfStoragePath = u3.a_2.e(_cursor, "storage_path");
                        final int _cursorIndexOfAddedTimestamp = u3.a_2.e(_cursor, "added_timestamp");
                        final int _cursorIndexOfLastUpdateTimestamp = u3.a_2.e(_cursor, "last_update_timestamp");
                        final int _cursorIndexOfLanguageCode = u3.a_2.e(_cursor, "lang_code");
                        final int _cursorIndexOfResolution = u3.a_2.e(_cursor, "resolution");
                        final int _cursorIndexOfVideoTrackIndex = u3.a_2.e(_cursor, "video_track_index");
                        final int _cursorIndexOfPercent = u3.a_2.e(_cursor, "percent");
                        final int _cursorIndexOfDownloadedBytes = u3.a_2.e(_cursor, "downloaded_bytes");
                        final int _cursorIndexOfSize = u3.a_2.e(_cursor, "size");
                        final int _cursorIndexOfPredictedSize = u3.a_2.e(_cursor, "predicted_size");
                        final int _cursorIndexOfDownloadError = u3.a_2.e(_cursor, "download_error");
                        final androidx.collection.a_2<String, Episode> _collectionEpisode = new androidx.collection.a_2<String, Episode>();
                        while (_cursor.moveToNext()) {
                            final String _tmpKey;
                            _tmpKey = _cursor.getString(_cursorIndexOfAssetId);
                            _collectionEpisode.put(_tmpKey, null);
                        }
                        _cursor.moveToPosition(-1);
                        // Episodes are loaded before the single item is built, so the Episode
                        // lookup needs no second query.
                        loadEpisodesByUuid(_collectionEpisode);
                        final RoomEpisodeDownloadItem _result;
                        if (_cursor.moveToFirst()) {
                            final RoomDownload _item;
                            final int _tmpDownloadId;
                            _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                            final String _tmpAssetId;
                            _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                            final String _tmpStatus;
                            _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                            final String _tmpUri;
                            _tmpUri = _cursor.getString(_cursorIndexOfUri);
                            final String _tmpDownloadType;
                            _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                            final String _tmpStorageType;
                            _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                            final String _tmpStorageId;
                            if (_cursor.isNull(_cursorIndexOfStorageId)) {
                                _tmpStorageId = null;
                            } else {
                                _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                            }
                            final String _tmpStoragePath;
                            _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                            final long _tmpAddedTimestamp;
                            _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                            final long _tmpLastUpdateTimestamp;
                            _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                            final String _tmpLanguageCode;
                            _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                            final String _tmpResolution;
                            _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                            final int _tmpVideoTrackIndex;
                            _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                            final int _tmpPercent;
                            _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                            final long _tmpDownloadedBytes;
                            _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                            final long _tmpSize;
                            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                            final long _tmpPredictedSize;
                            _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                            final String _tmpDownloadError;
                            if (_cursor.isNull(_cursorIndexOfDownloadError)) {
                                _tmpDownloadError = null;
                            } else {
                                _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                            }
                            _item = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                            final Episode _tmpAssetsItem;
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfAssetId);
                            // Null if the episode table has no row with the download's asset_id.
                            final Episode _castedAssetsItem = _collectionEpisode.get(_tmpKey_1);
                            _tmpAssetsItem = _castedAssetsItem;
                            _result = new RoomEpisodeDownloadItem(_item, _tmpAssetsItem);
                        } else {
                            _result = null;
                        }
                        __db.F();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.i();
                }
            }

            @Override
            protected void finalize() {
                _statement.r();
            }
        });
    }

    // Delegates entirely to the helper's observeDownloadsByAssetIdQuery, passing this DAO and the
    // asset id.
    @Override
    public ej.g_2 observeLastLocation(String assetId) {
        return DownloadDao.DownloadDaoHelper.observeDownloadsByAssetIdQuery(AssetDaoImpl.this, assetId);
    }

    // Fills each key of _map, an asset id, with the RoomDownload whose asset_id matches; keys
    // without a download keep their null value. Only loadSerialEpisodes calls it, with episode
    // uuids as keys.
    private void loadDownloadsByAssetId(final androidx.collection.a_2<String, RoomDownload> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set means nothing to query. Returning here also avoids building an IN list
        // with no placeholders.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // More than 999 keys never reach the IN query directly. d_2.a receives the map and a
        // lambda that calls this method again on whatever map it is handed. Exactly 999 keys still
        // run as one statement with 999 placeholders.
        if (_map.size() > 999) {
            d_2.a(_map, false, (map) -> {
                loadDownloadsByAssetId(map);
                return s.a;
            });
            return;
        }
        // The SQL is assembled on each call because the IN list length depends on the key count.
        final StringBuilder _stringBuilder = e_2.b();
        _stringBuilder.append("SELECT `download_id`,`asset_id`,`status`,`download_uri`,`type`,`storage_type`,`storage_id`,`storage_path`,`added_timestamp`,`last_update_timestamp`,`lang_code`,`resolution`,`video_track_index`,`percent`,`downloaded_bytes`,`size`,`predicted_size`,`download_error` FROM `downloads` WHERE `asset_id` IN (");
        final int _inputSize = __mapKeySet.size();
        // The bind loop below fills positions 1 to _inputSize, so e_2.a must leave that many
        // placeholders between the parentheses; 3 keys need 3 positions.
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize;
        final v_2 _stmt = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order. For IN, only the count matters, not the
        // order.
        for (String _item : __mapKeySet) {
            _stmt.A0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = b_2.c(__db, _stmt, false, null);
        try {
            // If the result has no asset_id column, the method returns without filling anything,
            // leaving every value null.
            final int _itemKeyIndex = u3.a_2.d(_cursor, "asset_id");
            if (_itemKeyIndex == -1) {
                return;
            }
            // Fixed positions follow the explicit SELECT list, with download_id at 0 and
            // download_error at 17, so they must change whenever that list changes.
            final int _cursorIndexOfDownloadId = 0;
            final int _cursorIndexOfAssetId = 1;
            final int _cursorIndexOfStatus = 2;
            final int _cursorIndexOfUri = 3;
            final int _cursorIndexOfDownloadType = 4;
            final int _cursorIndexOfStorageType = 5;
            final int _cursorIndexOfStorageId = 6;
            final int _cursorIndexOfStoragePath = 7;
            final int _cursorIndexOfAddedTimestamp = 8;
            final int _cursorIndexOfLastUpdateTimestamp = 9;
            final int _cursorIndexOfLanguageCode = 10;
            final int _cursorIndexOfResolution = 11;
            final int _cursorIndexOfVideoTrackIndex = 12;
            final int _cursorIndexOfPercent = 13;
            final int _cursorIndexOfDownloadedBytes = 14;
            final int _cursorIndexOfSize = 15;
            final int _cursorIndexOfPredictedSize = 16;
            final int _cursorIndexOfDownloadError = 17;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Rows whose key is not in _map are skipped. With several downloads for one asset
                // id, each put replaces the previous one, so the last row read wins.
                if (_map.containsKey(_tmpKey)) {
                    final RoomDownload _item_1;
                    final int _tmpDownloadId;
                    _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                    final String _tmpAssetId;
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                    final String _tmpStatus;
                    _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                    final String _tmpUri;
                    _tmpUri = _cursor.getString(_cursorIndexOfUri);
                    final String _tmpDownloadType;
                    _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                    final String _tmpStorageType;
                    _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                    final String _tmpStorageId;
                    if (_cursor.isNull(_cursorIndexOfStorageId)) {
                        _tmpStorageId = null;
                    } else {
                        _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                    }
                    final String _tmpStoragePath;
                    _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                    final long _tmpAddedTimestamp;
                    _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                    final long _tmpLastUpdateTimestamp;
                    _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                    final String _tmpLanguageCode;
                    _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                    final String _tmpResolution;
                    _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                    final int _tmpVideoTrackIndex;
                    _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                    final int _tmpPercent;
                    _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                    final long _tmpDownloadedBytes;
                    _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                    final long _tmpSize;
                    _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                    final long _tmpPredictedSize;
                    _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                    final String _tmpDownloadError;
                    if (_cursor.isNull(_cursorIndexOfDownloadError)) {
                        _tmpDownloadError = null;
                    } else {
                        _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                    }
                    _item_1 = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Appends to each series uuid's list one RoomEpisodeWithDownload per linked episode, each with
    // that episode's download or null. It is the only loader that itself calls another loader.
    private void loadSerialEpisodes(final androidx.collection.a_2<String, ArrayList<RoomEpisodeWithDownload>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > 999) {
            // The flag given to d_2.a is true here and false in the other loaders; this map's
            // values are lists that are appended to rather than single objects.
            d_2.a(_map, true, (map) -> {
                loadSerialEpisodes(map);
                return s.a;
            });
            return;
        }
        final StringBuilder _stringBuilder = e_2.b();
        // _junction joins serial_with_episode to episode, and the last selected column,
        // _junction.serial_uuid, tells which requested series a row belongs to. There is one row
        // per link, so an episode linked to two requested series appears twice.
        _stringBuilder.append("SELECT `episode`.`season_number` AS `season_number`,`episode`.`episode_label` AS `episode_label`,`episode`.`closingCreditsStart` AS `closingCreditsStart`,`episode`.`plot` AS `plot`,`episode`.`rating` AS `rating`,`episode`.`age_rating` AS `age_rating`,`episode`.`duration_sec` AS `duration_sec`,`episode`.`last_location_sec` AS `last_location_sec`,`episode`.`vod_metadata` AS `vod_metadata`,`episode`.`last_audio_track_id` AS `last_audio_track_id`,`episode`.`audio_localizations` AS `audio_localizations`,`episode`.`uuid` AS `uuid`,`episode`.`parent_uuid` AS `parent_uuid`,`episode`.`name` AS `name`,`episode`.`parent_name` AS `parent_name`,`episode`.`type` AS `type`,`episode`.`provider_name` AS `provider_name`,`episode`.`provider_logo_url` AS `provider_logo_url`,`episode`.`provider_external_id` AS `provider_external_id`,`episode`.`image_pool` AS `image_pool`,`episode`.`device_pool` AS `device_pool`,`episode`.`number` AS `number`,`episode`.`is_purchased` AS `is_purchased`,`episode`.`is_favorite` AS `is_favorite`,`episode`.`is_liked` AS `is_liked`,`episode`.`is_disliked` AS `is_disliked`,`episode`.`like_count` AS `like_count`,`episode`.`dislike_count` AS `dislike_count`,`episode`.`notRecommended` AS `notRecommended`,`episode`.`genres_list` AS `genres_list`,`episode`.`release_date` AS `release_date`,`episode`.`progress` AS `progress`,`episode`.`payment_label` AS `payment_label`,`episode`.`minimal_price_product` AS `minimal_price_product`,`episode`.`is_fast_forward_enabled` AS `is_fast_forward_enabled`,`episode`.`localizedAudioTracksLanguages` AS `localizedAudioTracksLanguages`,`episode`.`localizedSubtitlesLanguages` AS `localizedSubtitlesLanguages`,`episode`.`localized_subtitles` AS `localized_subtitles`,`episode`.`countryOrigin` AS `countryOrigin`,`episode`.`poster_url` AS `poster_url`,`episode`.`trailer_url` AS `trailer_url`,`episode`.`is_protected` AS `is_protected`,`episode`.`downloadable` AS `downloadable`,`episode`.`slug` AS `slug`,`episode`.`subscriber_types` AS `subscriber_types`,`episode`.`age_restriction` AS `age_restriction`,`episode`.`payment_packages` AS `payment_packages`,`episode`.`intro_end` AS `intro_end`,_junction.`serial_uuid` FROM `serial_with_episode` AS _junction INNER JOIN `episode` ON (_junction.`episode_uuid` = `episode`.`uuid`) WHERE _junction.`serial_uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize;
        final v_2 _stmt = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.A0(_argIndex, _item);
            _argIndex++;
        }
        // Rewound after the key pass, hence the true flag shared by the other two-pass cursors.
        final Cursor _cursor = b_2.c(__db, _stmt, true, null);
        try {
            // Positions 0 to 47 follow the episode columns in the SELECT, with uuid at 11, and
            // serial_uuid comes after them.
            final int _cursorIndexOfSeasonNumber = 0;
            final int _cursorIndexOfEpisodeLabel = 1;
            final int _cursorIndexOfClosingCreditsStart = 2;
            final int _cursorIndexOfPlot = 3;
            final int _cursorIndexOfRatings = 4;
            final int _cursorIndexOfAgeRating = 5;
            final int _cursorIndexOfDurationSec = 6;
            final int _cursorIndexOfLastLocationSec = 7;
            final int _cursorIndexOfVodMetaData = 8;
            final int _cursorIndexOfLastAudioTrackId = 9;
            final int _cursorIndexOfAudioLocalizations = 10;
            final int _cursorIndexOfUuid = 11;
            final int _cursorIndexOfParentAssetId = 12;
            final int _cursorIndexOfName = 13;
            final int _cursorIndexOfParentAssetName = 14;
            final int _cursorIndexOfType = 15;
            final int _cursorIndexOfProviderName = 16;
            final int _cursorIndexOfProviderLogo = 17;
            final int _cursorIndexOfProviderExternalId = 18;
            final int _cursorIndexOfImagePool = 19;
            final int _cursorIndexOfDeviceTypePool = 20;
            final int _cursorIndexOfNumber = 21;
            final int _cursorIndexOfIsPurchased = 22;
            final int _cursorIndexOfIsFavorite = 23;
            final int _cursorIndexOfIsLiked = 24;
            final int _cursorIndexOfIsDisliked = 25;
            final int _cursorIndexOfLikeCount = 26;
            final int _cursorIndexOfDislikeCount = 27;
            final int _cursorIndexOfNotRecommended = 28;
            final int _cursorIndexOfGenresList = 29;
            final int _cursorIndexOfReleaseYear = 30;
            final int _cursorIndexOfProgress = 31;
            final int _cursorIndexOfPaymentLabel = 32;
            final int _cursorIndexOfMinimalPriceProduct = 33;
            final int _cursorIndexOfIsFastForwardEnabled = 34;
            final int _cursorIndexOfLocalizedAudioTracks = 35;
            final int _cursorIndexOfLocalizedSubtitlesLanguages = 36;
            final int _cursorIndexOfLocalizedSubtitles = 37;
            final int _cursorIndexOfCountryOrigin = 38;
            final int _cursorIndexOfPosterUrl = 39;
            final int _cursorIndexOfTrailerUrl = 40;
            final int _cursorIndexOfIsProtected = 41;
            final int _cursorIndexOfDownloadable = 42;
            final int _cursorIndexOfSlug = 43;
            final int _cursorIndexOfSubscriberTypes = 44;
            final int _cursorIndexOfAgeRestriction = 45;
            final int _cursorIndexOfPaymentPackageDtos = 46;
            final int _cursorIndexOfIntroEnd = 47;
            // column 48 is _junction.serial_uuid
            final int _cursorIndexOfSerialUuid = 48;

            // Keyed by episode uuid; loadDownloadsByAssetId fills it with each episode's download.
            final androidx.collection.a_2<String, RoomDownload> _collectionDownload = new androidx.collection.a_2<String, RoomDownload>();
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                _collectionDownload.put(_tmpKey, null);
            }
            _cursor.moveToPosition(-1);
            // Runs before the second pass so every RoomEpisodeWithDownload can take its download
            // from the collection.
            loadDownloadsByAssetId(_collectionDownload);
            while (_cursor.moveToNext()) {
                // The IN clause returns only requested serial uuids, so each row finds its list;
                // the null test skips any row that does not.
                final ArrayList<RoomEpisodeWithDownload> _tmpRelation = _map.get(_cursor.getString(_cursorIndexOfSerialUuid));
                if (_tmpRelation != null) {
                    final Episode _item_1;
                    // Season number, label and credits start are read directly, with no isNull
                    // test.
                    final int _tmpSeasonNumber = _cursor.getInt(_cursorIndexOfSeasonNumber);
                    final String _tmpEpisodeLabel = _cursor.getString(_cursorIndexOfEpisodeLabel);
                    final int _tmpClosingCreditsStart = _cursor.getInt(_cursorIndexOfClosingCreditsStart);
                    final String _tmpPlot;
                    if (_cursor.isNull(_cursorIndexOfPlot)) {
                        _tmpPlot = null;
                    } else {
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                    }
                    final List<Rating> _tmpRatings;
                    final String _tmp = _cursor.getString(_cursorIndexOfRatings);
                    _tmpRatings = __ratingListConverter.toType(_tmp);
                    final String _tmpAgeRating;
                    if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                        _tmpAgeRating = null;
                    } else {
                        _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
                    }
                    final int _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
                    final int _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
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
                    final String _tmp_2 = _cursor.getString(_cursorIndexOfAudioLocalizations);
                    _tmpAudioLocalizations = __audioLocalizationListConverter.toType(_tmp_2);
                    final String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                    final String _tmpParentAssetId = _cursor.getString(_cursorIndexOfParentAssetId);
                    final String _tmpName = _cursor.getString(_cursorIndexOfName);
                    final String _tmpParentAssetName = _cursor.getString(_cursorIndexOfParentAssetName);
                    final String _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
                    final String _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
                    final String _tmpProviderExternalId;
                    if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                        _tmpProviderExternalId = null;
                    } else {
                        _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
                    }
                    final ImagePool _tmpImagePool;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfImagePool)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfImagePool);
                    }
                    if (_tmp_3 == null) {
                        _tmpImagePool = null;
                    } else {
                        _tmpImagePool = __imagePoolConverter.toType(_tmp_3);
                    }
                    final DevicePool _tmpDeviceTypePool;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfDeviceTypePool);
                    }
                    if (_tmp_4 == null) {
                        _tmpDeviceTypePool = null;
                    } else {
                        _tmpDeviceTypePool = __deviceTypeConverter.toType(_tmp_4);
                    }
                    final Integer _tmpNumber;
                    if (_cursor.isNull(_cursorIndexOfNumber)) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                    }
                    final Boolean _tmpIsPurchased;
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPurchased);
                    }
                    if (_tmp_5 == null) {
                        _tmpIsPurchased = null;
                    } else {
                        _tmpIsPurchased = _tmp_5 != 0;
                    }
                    final Boolean _tmpIsFavorite;
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
                    }
                    if (_tmp_6 == null) {
                        _tmpIsFavorite = null;
                    } else {
                        _tmpIsFavorite = _tmp_6 != 0;
                    }
                    final Boolean _tmpIsLiked;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsLiked);
                    }
                    if (_tmp_7 == null) {
                        _tmpIsLiked = null;
                    } else {
                        _tmpIsLiked = _tmp_7 != 0;
                    }
                    final Boolean _tmpIsDisliked;
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDisliked);
                    }
                    if (_tmp_8 == null) {
                        _tmpIsDisliked = null;
                    } else {
                        _tmpIsDisliked = _tmp_8 != 0;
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
                    final String _tmp_9 = _cursor.getString(_cursorIndexOfPaymentLabel);
                    _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_9);
                    final MinimalPriceProduct _tmpMinimalPriceProduct;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                    }
                    if (_tmp_10 == null) {
                        _tmpMinimalPriceProduct = null;
                    } else {
                        _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_10);
                    }
                    final boolean _tmpIsFastForwardEnabled;
                    final int _tmp_11 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                    _tmpIsFastForwardEnabled = _tmp_11 != 0;
                    final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                    final String _tmp_12 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                    _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_12);
                    final List<String> _tmpCountryOrigin;
                    final String _tmp_13 = _cursor.getString(_cursorIndexOfCountryOrigin);
                    _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_13);
                    final boolean _tmpIsProtected;
                    final int _tmp_14 = _cursor.getInt(_cursorIndexOfIsProtected);
                    _tmpIsProtected = _tmp_14 != 0;
                    final boolean _tmpIsDownloadable;
                    final int _tmp_15 = _cursor.getInt(_cursorIndexOfDownloadable);
                    _tmpIsDownloadable = _tmp_15 != 0;
                    final List<Asset.SubscriberType> _tmpSubscriberTypes;
                    final String _tmp_16 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                    _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_16);
                    final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
                    final String _tmp_17;
                    if (_cursor.isNull(_cursorIndexOfPaymentPackageDtos)) {
                        _tmp_17 = null;
                    } else {
                        _tmp_17 = _cursor.getString(_cursorIndexOfPaymentPackageDtos);
                    }
                    // Same non-null requirement on the converted payment packages as every other
                    // read path.
                    _tmpPaymentPackageDtos = __paymentPackagesConverter.fromJsonToList(_tmp_17);
                    if (_tmpPaymentPackageDtos == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                    }
                    final int _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
                    // The Episode constructor takes 39 values but no type, notRecommended or slug.
                    // Those, together with genres, audio tracks, subtitle languages, poster,
                    // trailer and age restriction, are applied by the setters that follow.
                    _item_1 = new Episode(_tmpUuid, _tmpName, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpIsFavorite, _tmpIsFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpSeasonNumber, _tmpLocalizedSubtitles, _tmpEpisodeLabel, _tmpClosingCreditsStart, _tmpCountryOrigin, _tmpPaymentPackageDtos, _tmpIntroEnd);
                    final Asset.AssetType _tmpType;
                    final String _tmp_18 = _cursor.getString(_cursorIndexOfType);
                    _tmpType = __assetTypeConverter.toType(_tmp_18);
                    // Type is converted and applied only after construction, unlike Vod, which
                    // receives it in the constructor.
                    _item_1.setType(_tmpType);
                    final Boolean _tmpNotRecommended;
                    final Integer _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getInt(_cursorIndexOfNotRecommended);
                    }
                    if (_tmp_19 == null) {
                        _tmpNotRecommended = null;
                    } else {
                        _tmpNotRecommended = _tmp_19 != 0;
                    }
                    _item_1.setNotRecommended(_tmpNotRecommended);
                    final Genres _tmpGenresList;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfGenresList)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfGenresList);
                    }
                    if (_tmp_20 == null) {
                        _tmpGenresList = null;
                    } else {
                        _tmpGenresList = __genreListConverter.toType(_tmp_20);
                    }
                    _item_1.setGenresList(_tmpGenresList);
                    final List<String> _tmpLocalizedAudioTracks;
                    final String _tmp_21 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                    _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_21);
                    _item_1.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                    final List<String> _tmpLocalizedSubtitlesLanguages;
                    final String _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                    _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_22);
                    _item_1.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                    final String _tmpPosterUrl;
                    if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                        _tmpPosterUrl = null;
                    } else {
                        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                    }
                    _item_1.setPosterUrl(_tmpPosterUrl);
                    final String _tmpTrailerUrl;
                    if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                        _tmpTrailerUrl = null;
                    } else {
                        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                    }
                    _item_1.setTrailerUrl(_tmpTrailerUrl);
                    final String _tmpSlug;
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    _item_1.setSlug(_tmpSlug);
                    final String _tmpAgeRestriction;
                    if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                        _tmpAgeRestriction = null;
                    } else {
                        _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
                    }
                    _item_1.setAgeRestriction(_tmpAgeRestriction);
                    // Null when the episode has no downloads row; when there are several, it is
                    // the last one read by loadDownloadsByAssetId.
                    final RoomDownload _tmpDownload = _collectionDownload.get(_cursor.getString(_cursorIndexOfUuid));
                    // Appends rather than replaces, so the list grows in cursor order with one
                    // entry per link row.
                    _tmpRelation.add(new RoomEpisodeWithDownload(_item_1, _tmpDownload));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each uuid key of _map with the Episode read from the episode table, and keys without a
    // row keep null. Used by observeDownloadItem, getEpisodeDownloadItem and
    // observeSeriesDownload.
    private void loadEpisodesByUuid(final androidx.collection.a_2<String, Episode> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Same over-999 hand-off through d_2.a as the other loaders, with the lambda calling back
        // into this method.
        if (_map.size() > 999) {
            d_2.a(_map, false, (map) -> {
                loadEpisodesByUuid(map);
                return s.a;
            });
            return;
        }
        final StringBuilder _stringBuilder = e_2.b();
        // The explicit column list fixes the positions used below and matches the episode INSERT
        // order.
        _stringBuilder.append("SELECT `season_number`,`episode_label`,`closingCreditsStart`,`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end` FROM `episode` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize;
        final v_2 _stmt = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.A0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = b_2.c(__db, _stmt, false, null);
        try {
            // An absent uuid column ends the method with every value still null.
            final int _itemKeyIndex = u3.a_2.d(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfSeasonNumber = 0;
            final int _cursorIndexOfEpisodeLabel = 1;
            final int _cursorIndexOfClosingCreditsStart = 2;
            final int _cursorIndexOfPlot = 3;
            final int _cursorIndexOfRatings = 4;
            final int _cursorIndexOfAgeRating = 5;
            final int _cursorIndexOfDurationSec = 6;
            final int _cursorIndexOfLastLocationSec = 7;
            final int _cursorIndexOfVodMetaData = 8;
            final int _cursorIndexOfLastAudioTrackId = 9;
            final int _cursorIndexOfAudioLocalizations = 10;
            // uuid sits at 11 in this column list, the same column _itemKeyIndex reads.
            final int _cursorIndexOfUuid = 11;
            final int _cursorIndexOfParentAssetId = 12;
            final int _cursorIndexOfName = 13;
            final int _cursorIndexOfParentAssetName = 14;
            final int _cursorIndexOfType = 15;
            final int _cursorIndexOfProviderName = 16;
            final int _cursorIndexOfProviderLogo = 17;
            final int _cursorIndexOfProviderExternalId = 18;
            final int _cursorIndexOfImagePool = 19;
            final int _cursorIndexOfDeviceTypePool = 20;
            final int _cursorIndexOfNumber = 21;
            final int _cursorIndexOfIsPurchased = 22;
            final int _cursorIndexOfIsFavorite = 23;
            final int _cursorIndexOfIsLiked = 24;
            final int _cursorIndexOfIsDisliked = 25;
            final int _cursorIndexOfLikeCount = 26;
            final int _cursorIndexOfDislikeCount = 27;
            final int _cursorIndexOfNotRecommended = 28;
            final int _cursorIndexOfGenresList = 29;
            final int _cursorIndexOfReleaseYear = 30;
            final int _cursorIndexOfProgress = 31;
            final int _cursorIndexOfPaymentLabel = 32;
            final int _cursorIndexOfMinimalPriceProduct = 33;
            final int _cursorIndexOfIsFastForwardEnabled = 34;
            final int _cursorIndexOfLocalizedAudioTracks = 35;
            final int _cursorIndexOfLocalizedSubtitlesLanguages = 36;
            final int _cursorIndexOfLocalizedSubtitles = 37;
            final int _cursorIndexOfCountryOrigin = 38;
            final int _cursorIndexOfPosterUrl = 39;
            final int _cursorIndexOfTrailerUrl = 40;
            final int _cursorIndexOfIsProtected = 41;
            final int _cursorIndexOfDownloadable = 42;
            final int _cursorIndexOfSlug = 43;
            final int _cursorIndexOfSubscriberTypes = 44;
            final int _cursorIndexOfAgeRestriction = 45;
            final int _cursorIndexOfPaymentPackageDtos = 46;
            final int _cursorIndexOfIntroEnd = 47;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // Only requested keys are filled; a repeated uuid row would overwrite with the
                // later one.
                if (_map.containsKey(_tmpKey)) {
                    final Episode _item_1;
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
                    final ImagePool _tmpImagePool;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfImagePool)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfImagePool);
                    }
                    if (_tmp_3 == null) {
                        _tmpImagePool = null;
                    } else {
                        _tmpImagePool = __imagePoolConverter.toType(_tmp_3);
                    }
                    final DevicePool _tmpDeviceTypePool;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfDeviceTypePool);
                    }
                    if (_tmp_4 == null) {
                        _tmpDeviceTypePool = null;
                    } else {
                        _tmpDeviceTypePool = __deviceTypeConverter.toType(_tmp_4);
                    }
                    final Integer _tmpNumber;
                    if (_cursor.isNull(_cursorIndexOfNumber)) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                    }
                    final Boolean _tmpIsPurchased;
                    final Integer _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getInt(_cursorIndexOfIsPurchased);
                    }
                    if (_tmp_5 == null) {
                        _tmpIsPurchased = null;
                    } else {
                        _tmpIsPurchased = _tmp_5 != 0;
                    }
                    final Boolean _tmpIsFavorite;
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsFavorite);
                    }
                    if (_tmp_6 == null) {
                        _tmpIsFavorite = null;
                    } else {
                        _tmpIsFavorite = _tmp_6 != 0;
                    }
                    final Boolean _tmpIsLiked;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsLiked);
                    }
                    if (_tmp_7 == null) {
                        _tmpIsLiked = null;
                    } else {
                        _tmpIsLiked = _tmp_7 != 0;
                    }
                    final Boolean _tmpIsDisliked;
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsDisliked);
                    }
                    if (_tmp_8 == null) {
                        _tmpIsDisliked = null;
                    } else {
                        _tmpIsDisliked = _tmp_8 != 0;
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
                    final String _tmp_10;
                    _tmp_10 = _cursor.getString(_cursorIndexOfPaymentLabel);
                    _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_10);
                    final MinimalPriceProduct _tmpMinimalPriceProduct;
                    final String _tmp_11;
                    if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                        _tmp_11 = null;
                    } else {
                        _tmp_11 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                    }
                    if (_tmp_11 == null) {
                        _tmpMinimalPriceProduct = null;
                    } else {
                        _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_11);
                    }
                    final boolean _tmpIsFastForwardEnabled;
                    final int _tmp_12;
                    _tmp_12 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                    _tmpIsFastForwardEnabled = _tmp_12 != 0;
                    final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                    _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_13);
                    final List<String> _tmpCountryOrigin;
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfCountryOrigin);
                    _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_14);
                    final boolean _tmpIsProtected;
                    final int _tmp_15;
                    _tmp_15 = _cursor.getInt(_cursorIndexOfIsProtected);
                    _tmpIsProtected = _tmp_15 != 0;
                    final boolean _tmpIsDownloadable;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfDownloadable);
                    _tmpIsDownloadable = _tmp_16 != 0;
                    final List<Asset.SubscriberType> _tmpSubscriberTypes;
                    final String _tmp_17;
                    _tmp_17 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                    _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_17);
                    final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
                    final String _tmp_18;
                    if (_cursor.isNull(_cursorIndexOfPaymentPackageDtos)) {
                        _tmp_18 = null;
                    } else {
                        _tmp_18 = _cursor.getString(_cursorIndexOfPaymentPackageDtos);
                    }
                    _tmpPaymentPackageDtos = __paymentPackagesConverter.fromJsonToList(_tmp_18);
                    if (_tmpPaymentPackageDtos == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                    }
                    final int _tmpIntroEnd;
                    _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
                    _item_1 = new Episode(_tmpUuid, _tmpName, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpIsFavorite, _tmpIsFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpSeasonNumber, _tmpLocalizedSubtitles, _tmpEpisodeLabel, _tmpClosingCreditsStart, _tmpCountryOrigin, _tmpPaymentPackageDtos, _tmpIntroEnd);
                    final Asset.AssetType _tmpType;
                    final String _tmp_19;
                    _tmp_19 = _cursor.getString(_cursorIndexOfType);
                    _tmpType = __assetTypeConverter.toType(_tmp_19);
                    // setType applies the decoded asset type after construction.
                    _item_1.setType(_tmpType);
                    final Boolean _tmpNotRecommended;
                    final Integer _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getInt(_cursorIndexOfNotRecommended);
                    }
                    if (_tmp_20 == null) {
                        _tmpNotRecommended = null;
                    } else {
                        _tmpNotRecommended = _tmp_20 != 0;
                    }
                    _item_1.setNotRecommended(_tmpNotRecommended);
                    final Genres _tmpGenresList;
                    final String _tmp_21;
                    if (_cursor.isNull(_cursorIndexOfGenresList)) {
                        _tmp_21 = null;
                    } else {
                        _tmp_21 = _cursor.getString(_cursorIndexOfGenresList);
                    }
                    if (_tmp_21 == null) {
                        _tmpGenresList = null;
                    } else {
                        _tmpGenresList = __genreListConverter.toType(_tmp_21);
                    }
                    _item_1.setGenresList(_tmpGenresList);
                    final List<String> _tmpLocalizedAudioTracks;
                    final String _tmp_22;
                    _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                    _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_22);
                    _item_1.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                    final List<String> _tmpLocalizedSubtitlesLanguages;
                    final String _tmp_23;
                    _tmp_23 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                    _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_23);
                    _item_1.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                    final String _tmpPosterUrl;
                    if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                        _tmpPosterUrl = null;
                    } else {
                        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                    }
                    _item_1.setPosterUrl(_tmpPosterUrl);
                    final String _tmpTrailerUrl;
                    if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                        _tmpTrailerUrl = null;
                    } else {
                        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                    }
                    _item_1.setTrailerUrl(_tmpTrailerUrl);
                    final String _tmpSlug;
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    _item_1.setSlug(_tmpSlug);
                    final String _tmpAgeRestriction;
                    if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                        _tmpAgeRestriction = null;
                    } else {
                        _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
                    }
                    _item_1.setAgeRestriction(_tmpAgeRestriction);
                    // Replaces this key's null value with the built Episode.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    // Fills each uuid key of _map with the Vod from the vod table, leaving null where no row
    // exists. Used by observeAllDownloadItems and observeRawQuery.
    private void loadVodsByUuid(final androidx.collection.a_2<String, Vod> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // The over-999 path mirrors loadEpisodesByUuid.
        if (_map.size() > 999) {
            d_2.a(_map, false, (map) -> {
                loadVodsByUuid(map);
                return s.a;
            });
            return;
        }
        final StringBuilder _stringBuilder = e_2.b();
        // Column order is the vod INSERT order, so positions 0 to 44 below map one to one.
        _stringBuilder.append("SELECT `plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end` FROM `vod` WHERE `uuid` IN (");
        final int _inputSize = __mapKeySet.size();
        e_2.a(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = _inputSize;
        final v_2 _stmt = v_2.h(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            _stmt.A0(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = b_2.c(__db, _stmt, false, null);
        try {
            // No uuid column means nothing is filled.
            final int _itemKeyIndex = u3.a_2.d(_cursor, "uuid");
            if (_itemKeyIndex == -1) {
                return;
            }
            final int _cursorIndexOfPlot = 0;
            final int _cursorIndexOfRatings = 1;
            final int _cursorIndexOfAgeRating = 2;
            final int _cursorIndexOfDurationSec = 3;
            final int _cursorIndexOfLastLocationSec = 4;
            final int _cursorIndexOfVodMetaData = 5;
            final int _cursorIndexOfLastAudioTrackId = 6;
            final int _cursorIndexOfAudioLocalizations = 7;
            // uuid is column 8 here, three lower than in the episode loader, because vod lacks the
            // three episode-only columns.
            final int _cursorIndexOfUuid = 8;
            final int _cursorIndexOfParentAssetId = 9;
            final int _cursorIndexOfName = 10;
            final int _cursorIndexOfParentAssetName = 11;
            final int _cursorIndexOfType = 12;
            final int _cursorIndexOfProviderName = 13;
            final int _cursorIndexOfProviderLogo = 14;
            final int _cursorIndexOfProviderExternalId = 15;
            final int _cursorIndexOfImagePool = 16;
            final int _cursorIndexOfDeviceTypePool = 17;
            final int _cursorIndexOfNumber = 18;
            final int _cursorIndexOfIsPurchased = 19;
            final int _cursorIndexOfIsFavorite = 20;
            final int _cursorIndexOfIsLiked = 21;
            final int _cursorIndexOfIsDisliked = 22;
            final int _cursorIndexOfLikeCount = 23;
            final int _cursorIndexOfDislikeCount = 24;
            final int _cursorIndexOfNotRecommended = 25;
            final int _cursorIndexOfGenresList = 26;
            final int _cursorIndexOfReleaseYear = 27;
            final int _cursorIndexOfProgress = 28;
            final int _cursorIndexOfPaymentLabel = 29;
            final int _cursorIndexOfMinimalPriceProduct = 30;
            final int _cursorIndexOfIsFastForwardEnabled = 31;
            final int _cursorIndexOfLocalizedAudioTracks = 32;
            final int _cursorIndexOfLocalizedSubtitlesLanguages = 33;
            final int _cursorIndexOfLocalizedSubtitles = 34;
            final int _cursorIndexOfCountryOrigin = 35;
            final int _cursorIndexOfPosterUrl = 36;
            final int _cursorIndexOfTrailerUrl = 37;
            final int _cursorIndexOfIsProtected = 38;
            final int _cursorIndexOfDownloadable = 39;
            final int _cursorIndexOfSlug = 40;
            final int _cursorIndexOfSubscriberTypes = 41;
            final int _cursorIndexOfAgeRestriction = 42;
            final int _cursorIndexOfPaymentPackageDtos = 43;
            final int _cursorIndexOfIntroEnd = 44;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                if (_map.containsKey(_tmpKey)) {
                    final Vod _item_1;
                    final String _tmpPlot;
                    if (_cursor.isNull(_cursorIndexOfPlot)) {
                        _tmpPlot = null;
                    } else {
                        _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
                    }
                    final List<Rating> _tmpRatings;
                    final String _tmp;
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
                    final Asset.AssetType _tmpType;
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfType);
                    _tmpType = __assetTypeConverter.toType(_tmp_3);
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
                    final ImagePool _tmpImagePool;
                    final String _tmp_4;
                    if (_cursor.isNull(_cursorIndexOfImagePool)) {
                        _tmp_4 = null;
                    } else {
                        _tmp_4 = _cursor.getString(_cursorIndexOfImagePool);
                    }
                    if (_tmp_4 == null) {
                        _tmpImagePool = null;
                    } else {
                        _tmpImagePool = __imagePoolConverter.toType(_tmp_4);
                    }
                    final DevicePool _tmpDeviceTypePool;
                    final String _tmp_5;
                    if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
                        _tmp_5 = null;
                    } else {
                        _tmp_5 = _cursor.getString(_cursorIndexOfDeviceTypePool);
                    }
                    if (_tmp_5 == null) {
                        _tmpDeviceTypePool = null;
                    } else {
                        _tmpDeviceTypePool = __deviceTypeConverter.toType(_tmp_5);
                    }
                    final Integer _tmpNumber;
                    if (_cursor.isNull(_cursorIndexOfNumber)) {
                        _tmpNumber = null;
                    } else {
                        _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                    }
                    final Boolean _tmpIsPurchased;
                    final Integer _tmp_6;
                    if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                        _tmp_6 = null;
                    } else {
                        _tmp_6 = _cursor.getInt(_cursorIndexOfIsPurchased);
                    }
                    if (_tmp_6 == null) {
                        _tmpIsPurchased = null;
                    } else {
                        _tmpIsPurchased = _tmp_6 != 0;
                    }
                    final Boolean _tmpIsFavorite;
                    final Integer _tmp_7;
                    if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                        _tmp_7 = null;
                    } else {
                        _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
                    }
                    if (_tmp_7 == null) {
                        _tmpIsFavorite = null;
                    } else {
                        _tmpIsFavorite = _tmp_7 != 0;
                    }
                    final Boolean _tmpIsLiked;
                    final Integer _tmp_8;
                    if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                        _tmp_8 = null;
                    } else {
                        _tmp_8 = _cursor.getInt(_cursorIndexOfIsLiked);
                    }
                    if (_tmp_8 == null) {
                        _tmpIsLiked = null;
                    } else {
                        _tmpIsLiked = _tmp_8 != 0;
                    }
                    final Boolean _tmpIsDisliked;
                    final Integer _tmp_9;
                    if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                        _tmp_9 = null;
                    } else {
                        _tmp_9 = _cursor.getInt(_cursorIndexOfIsDisliked);
                    }
                    if (_tmp_9 == null) {
                        _tmpIsDisliked = null;
                    } else {
                        _tmpIsDisliked = _tmp_9 != 0;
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
                    final Boolean _tmpNotRecommended;
                    final Integer _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getInt(_cursorIndexOfNotRecommended);
                    }
                    if (_tmp_10 == null) {
                        _tmpNotRecommended = null;
                    } else {
                        _tmpNotRecommended = _tmp_10 != 0;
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
                    final String _tmp_11;
                    _tmp_11 = _cursor.getString(_cursorIndexOfPaymentLabel);
                    _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_11);
                    final MinimalPriceProduct _tmpMinimalPriceProduct;
                    final String _tmp_12;
                    if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                        _tmp_12 = null;
                    } else {
                        _tmp_12 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                    }
                    if (_tmp_12 == null) {
                        _tmpMinimalPriceProduct = null;
                    } else {
                        _tmpMinimalPriceProduct = __minimalPriceProductConverter.toType(_tmp_12);
                    }
                    final boolean _tmpIsFastForwardEnabled;
                    final int _tmp_13;
                    _tmp_13 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                    _tmpIsFastForwardEnabled = _tmp_13 != 0;
                    final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                    _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_14);
                    final List<String> _tmpCountryOrigin;
                    final String _tmp_15;
                    _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
                    _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_15);
                    final boolean _tmpIsProtected;
                    final int _tmp_16;
                    _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
                    _tmpIsProtected = _tmp_16 != 0;
                    final boolean _tmpIsDownloadable;
                    final int _tmp_17;
                    _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
                    _tmpIsDownloadable = _tmp_17 != 0;
                    final String _tmpSlug;
                    _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                    final List<Asset.SubscriberType> _tmpSubscriberTypes;
                    final String _tmp_18;
                    _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                    _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_18);
                    final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
                    final String _tmp_19;
                    if (_cursor.isNull(_cursorIndexOfPaymentPackageDtos)) {
                        _tmp_19 = null;
                    } else {
                        _tmp_19 = _cursor.getString(_cursorIndexOfPaymentPackageDtos);
                    }
                    _tmpPaymentPackageDtos = __paymentPackagesConverter.fromJsonToList(_tmp_19);
                    if (_tmpPaymentPackageDtos == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
                    }
                    final int _tmpIntroEnd;
                    _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
                    // Same 39-argument Vod construction as the series reads, followed by the same
                    // six setters.
                    _item_1 = new Vod(_tmpUuid, _tmpName, _tmpType, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpNotRecommended, _tmpIsFavorite, _tmpIsFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpLocalizedSubtitles, _tmpCountryOrigin, _tmpSlug, _tmpPaymentPackageDtos, _tmpIntroEnd);
                    final Genres _tmpGenresList;
                    final String _tmp_20;
                    if (_cursor.isNull(_cursorIndexOfGenresList)) {
                        _tmp_20 = null;
                    } else {
                        _tmp_20 = _cursor.getString(_cursorIndexOfGenresList);
                    }
                    if (_tmp_20 == null) {
                        _tmpGenresList = null;
                    } else {
                        _tmpGenresList = __genreListConverter.toType(_tmp_20);
                    }
                    _item_1.setGenresList(_tmpGenresList);
                    final List<String> _tmpLocalizedAudioTracks;
                    final String _tmp_21;
                    _tmp_21 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                    _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_21);
                    _item_1.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                    final List<String> _tmpLocalizedSubtitlesLanguages;
                    final String _tmp_22;
                    _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                    _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_22);
                    _item_1.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                    final String _tmpPosterUrl;
                    if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                        _tmpPosterUrl = null;
                    } else {
                        _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
                    }
                    _item_1.setPosterUrl(_tmpPosterUrl);
                    final String _tmpTrailerUrl;
                    if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                        _tmpTrailerUrl = null;
                    } else {
                        _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                    }
                    _item_1.setTrailerUrl(_tmpTrailerUrl);
                    final String _tmpAgeRestriction;
                    if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                        _tmpAgeRestriction = null;
                    } else {
                        _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
                    }
                    _item_1.setAgeRestriction(_tmpAgeRestriction);
                    // Replaces this key's null value with the built Vod.
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
