/*
 * Stores and loads Vod records in a SQLite table named vod through Room's adapter and query
 * utilities. The constructor builds two statement adapters: one for INSERT OR REPLACE and one for
 * UPDATE OR REPLACE keyed by uuid. Both bind the same 45 columns in the same order, using
 * converter fields that the class creates once and also uses when reading. saveVod runs the insert
 * adapter inside a transaction. findVodById selects by uuid, reads only the first row, and
 * rebuilds a Vod from 39 constructor arguments plus six setters. List and object fields are stored
 * as strings, so the converter output written in bind must be readable by the matching toType,
 * restoreList or fromJsonToList call on the read path.
 */
package app.asset.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.ImagePool;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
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
import com.ixdezo.android.domain.model.asset.VodMetaData;
import com.ixdezo.android.domain.model.asset.VodMetaDataConverter;
import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.domain.model.asset.info.AudioLocalizationListConverter;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.asset.vod.Vod;
import com.ixdezo.android.domain.model.types.DevicePool;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO implementation for the vod table. Column names appear in three places: the two SQL
 * strings, the positional bind indexes, and the by-name cursor lookups in findVodById. Adding,
 * removing or renaming a column means updating all three, or values land in the wrong column or a
 * lookup throws.
 */
public final class VodDaoImpl implements VodDao {
  /**
   * Database handle used to build both adapters and to run transactions and queries. Every method
   * here is a blocking call on it.
   */
  private final RoomDatabase __db;

  /**
   * Prepares the INSERT OR REPLACE statement from its createQuery text and calls its bind method
   * once for each entity inserted. saveVod uses it.
   */
  private final EntityInsertionAdapter<Vod> __insertionAdapterOfVod;

  /**
   * Prepares the UPDATE statement and binds one entity per execution. Its bind writes one more
   * argument than the insert, the uuid for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Vod> __updateAdapterOfVod;

  /**
   * Each converter below is a single instance owned by this DAO. The insert bind, the update bind
   * and findVodById all share it, so encoding and decoding of a column always go through the same
   * object.
   */
  private final RatingListConverter __ratingListConverter = new RatingListConverter();

  private final VodMetaDataConverter __vodMetaDataConverter = new VodMetaDataConverter();

  private final AudioLocalizationListConverter __audioLocalizationListConverter = new AudioLocalizationListConverter();

  private final AssetTypeConverter __assetTypeConverter = new AssetTypeConverter();

  private final ImagePoolConverter __imagePoolConverter = new ImagePoolConverter();

  private final DeviceTypeConverter __deviceTypeConverter = new DeviceTypeConverter();

  private final GenreListConverter __genreListConverter = new GenreListConverter();

  private final PaymentLabelConverter __paymentLabelConverter = new PaymentLabelConverter();

  private final MinimalPriceProductConverter __minimalPriceProductConverter = new MinimalPriceProductConverter();

  private final StringListConverter __stringListConverter = new StringListConverter();

  private final LocalizedSubtitleConverter __localizedSubtitleConverter = new LocalizedSubtitleConverter();

  private final SubscriberTypeConverter __subscriberTypeConverter = new SubscriberTypeConverter();

  private final PaymentPackagesConverter __paymentPackagesConverter = new PaymentPackagesConverter();

  /**
   * Only wires up the adapters. No SQL runs here; each statement is compiled later, when an
   * adapter is first used.
   */
  public VodDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVod = new EntityInsertionAdapter<Vod>(__db) {
      @Override
      protected String createQuery() {
        // INSERT OR REPLACE makes saving an upsert: if the new row conflicts with an existing row
        // on a unique or primary key, SQLite deletes the old row and inserts this one. The 45
        // placeholders are filled by position 1 to 45 in the column order listed, and bind must
        // follow that order exactly.
        return "INSERT OR REPLACE INTO `vod` (`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Vod entity) {
        if (entity.getPlot() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlot());
        }
        // The ratings list is encoded to a string and bound without a null check. The converter
        // must therefore always return a string, even for an empty or null list.
        final String _tmp;
        _tmp = __ratingListConverter.fromType(entity.getRatings());
        statement.bindString(2, _tmp);
        if (entity.getAgeRating() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAgeRating());
        }
        // Duration and last playback position are primitive ints and are widened to long for
        // bindLong, so they can never be NULL in the table.
        statement.bindLong(4, entity.getDurationSec());
        statement.bindLong(5, entity.getLastLocationSec());
        final String _tmp_1;
        // Metadata may encode to null, and that is stored as NULL. findVodById turns a NULL column
        // back into a null VodMetaData without calling the converter.
        _tmp_1 = __vodMetaDataConverter.fromType(entity.getVodMetaData());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getLastAudioTrackId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastAudioTrackId());
        }
        final String _tmp_2;
        _tmp_2 = __audioLocalizationListConverter.fromType(entity.getAudioLocalizations());
        statement.bindString(8, _tmp_2);
        // The uuid, parent id, name and parent name are bound as-is, so the entity must supply
        // non-null strings for all four.
        statement.bindString(9, entity.getUuid());
        statement.bindString(10, entity.getParentAssetId());
        statement.bindString(11, entity.getName());
        statement.bindString(12, entity.getParentAssetName());
        final String _tmp_3;
        // The asset type is encoded to a string and must not encode to null, because it is bound
        // directly.
        _tmp_3 = __assetTypeConverter.fromType(entity.getType());
        statement.bindString(13, _tmp_3);
        statement.bindString(14, entity.getProviderName());
        statement.bindString(15, entity.getProviderLogo());
        if (entity.getProviderExternalId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProviderExternalId());
        }
        final String _tmp_4;
        // The image pool is read once into a local. The converter runs only when the pool is
        // non-null, so a null pool is always stored as NULL regardless of how the converter treats
        // null.
        final ImagePool _tmp_5 = entity.getImagePool();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __imagePoolConverter.fromType(entity.getImagePool());
        }
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_6;
        // Unlike the image pool, the device pool converter is called even when the pool is null.
        // What gets stored then depends on that converter: a null result becomes NULL, anything
        // else is stored as text.
        _tmp_6 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_6);
        }
        // A nullable Integer is unboxed with intValue only after the null check, so a null number
        // becomes NULL instead of throwing.
        if (entity.getNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getNumber().intValue());
        }
        // Nullable Boolean uses three states: null is stored as NULL, true as 1, false as 0. For
        // example, isPurchased of FALSE binds 0, and findVodById reads 0 back as false, 1 as true
        // and NULL as null.
        final Integer _tmp_7;
        if (entity.isPurchased() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isPurchased() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_7);
        }
        final Integer _tmp_8;
        if (entity.isFavorite() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isFavorite() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_8);
        }
        final Integer _tmp_9;
        // Like and dislike are read from public fields, not getters. Each is copied once into a
        // local, so the null check and the 1/0 mapping see the same value.
        final Boolean _tmp_10 = entity.isLiked;
        if (_tmp_10 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_10 ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_9);
        }
        final Integer _tmp_11;
        final Boolean _tmp_12 = entity.isDisliked;
        if (_tmp_12 == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _tmp_12 ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_11);
        }
        // Like and dislike counts are nullable Integers and follow the same NULL-or-intValue
        // pattern as number.
        if (entity.getLikeCount() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getLikeCount().intValue());
        }
        if (entity.getDislikeCount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDislikeCount().intValue());
        }
        final Integer _tmp_13;
        if (entity.getNotRecommended() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = entity.getNotRecommended() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_13);
        }
        // The genre list may encode to null, which is stored as NULL. On read, a NULL genres
        // column is restored as a null list.
        final String _tmp_14;
        _tmp_14 = __genreListConverter.fromType(entity.getGenresList());
        if (_tmp_14 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_14);
        }
        // The release year is stored in the release_date column, and findVodById reads it back
        // from that column into the same field.
        if (entity.getReleaseYear() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getReleaseYear().intValue());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getProgress().intValue());
        }
        final String _tmp_15;
        // The payment label is bound without a null check, so its converter must always return a
        // string.
        _tmp_15 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
        statement.bindString(30, _tmp_15);
        final String _tmp_16;
        _tmp_16 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
        if (_tmp_16 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_16);
        }
        final int _tmp_17;
        // Fast-forward is a primitive boolean, so it is always stored as 1 or 0 and never as NULL.
        _tmp_17 = entity.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(32, _tmp_17);
        final String _tmp_18;
        // The four list columns, audio track languages, subtitle languages, localized subtitles
        // and country of origin, are serialised with saveListOfString and bound directly. Each
        // result must be non-null.
        _tmp_18 = __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks());
        statement.bindString(33, _tmp_18);
        final String _tmp_19;
        _tmp_19 = __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages());
        statement.bindString(34, _tmp_19);
        final String _tmp_20;
        _tmp_20 = __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles());
        statement.bindString(35, _tmp_20);
        final String _tmp_21;
        _tmp_21 = __stringListConverter.saveListOfString(entity.getCountryOrigin());
        statement.bindString(36, _tmp_21);
        // Poster and trailer URLs are optional and stored as NULL when absent. On read they are
        // set through setters after construction.
        if (entity.getPosterUrl() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getPosterUrl());
        }
        if (entity.getTrailerUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getTrailerUrl());
        }
        final int _tmp_22;
        // Protected and downloadable are primitive booleans, stored as 1 or 0.
        _tmp_22 = entity.isProtected() ? 1 : 0;
        statement.bindLong(39, _tmp_22);
        final int _tmp_23;
        _tmp_23 = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(40, _tmp_23);
        // The slug is bound without a null check and must be present.
        statement.bindString(41, entity.getSlug());
        final String _tmp_24;
        // Subscriber types are encoded to a string that is bound directly, so the converter must
        // return non-null.
        _tmp_24 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
        statement.bindString(42, _tmp_24);
        if (entity.getAgeRestriction() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getAgeRestriction());
        }
        final String _tmp_25;
        // Payment packages are encoded as JSON and may encode to null, which is stored as NULL. On
        // read a NULL column is still passed to fromJsonToList, which must return a non-null list
        // or findVodById throws.
        _tmp_25 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
        if (_tmp_25 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_25);
        }
        // Intro end is a primitive int widened to long, and it is the last of the 45 shared
        // bindings.
        statement.bindLong(45, entity.getIntroEnd());
      }
    };
    // The update adapter reuses the same column encoding as the insert adapter.
    this.__updateAdapterOfVod = new EntityDeletionOrUpdateAdapter<Vod>(__db) {
      @Override
      protected String createQuery() {
        // UPDATE OR REPLACE sets all 45 columns on the row whose uuid matches. If the new values
        // would break a uniqueness constraint, the conflicting rows are removed rather than the
        // update failing. Because uuid is set to the same value it is matched on, the row keeps
        // its key.
        return "UPDATE OR REPLACE `vod` SET `plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Vod entity) {
        if (entity.getPlot() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getPlot());
        }
        final String _tmp;
        // Same non-null requirement on the ratings string as in the insert bind.
        _tmp = __ratingListConverter.fromType(entity.getRatings());
        statement.bindString(2, _tmp);
        if (entity.getAgeRating() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getAgeRating());
        }
        statement.bindLong(4, entity.getDurationSec());
        statement.bindLong(5, entity.getLastLocationSec());
        final String _tmp_1;
        _tmp_1 = __vodMetaDataConverter.fromType(entity.getVodMetaData());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (entity.getLastAudioTrackId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getLastAudioTrackId());
        }
        final String _tmp_2;
        _tmp_2 = __audioLocalizationListConverter.fromType(entity.getAudioLocalizations());
        statement.bindString(8, _tmp_2);
        statement.bindString(9, entity.getUuid());
        statement.bindString(10, entity.getParentAssetId());
        statement.bindString(11, entity.getName());
        statement.bindString(12, entity.getParentAssetName());
        final String _tmp_3;
        _tmp_3 = __assetTypeConverter.fromType(entity.getType());
        statement.bindString(13, _tmp_3);
        // Provider name and logo are bound directly in both adapters, so neither may be null when
        // saving or updating.
        statement.bindString(14, entity.getProviderName());
        statement.bindString(15, entity.getProviderLogo());
        if (entity.getProviderExternalId() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.getProviderExternalId());
        }
        final String _tmp_4;
        final ImagePool _tmp_5 = entity.getImagePool();
        if (_tmp_5 == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = __imagePoolConverter.fromType(entity.getImagePool());
        }
        if (_tmp_4 == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp_4);
        }
        final String _tmp_6;
        // As in the insert, the device pool converter also runs for a null pool.
        _tmp_6 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
        if (_tmp_6 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_6);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, entity.getNumber().intValue());
        }
        final Integer _tmp_7;
        // Same three-state Boolean mapping as the insert: null to NULL, true to 1, false to 0.
        if (entity.isPurchased() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = entity.isPurchased() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, _tmp_7);
        }
        final Integer _tmp_8;
        if (entity.isFavorite() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = entity.isFavorite() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, _tmp_8);
        }
        final Integer _tmp_9;
        final Boolean _tmp_10 = entity.isLiked;
        if (_tmp_10 == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _tmp_10 ? 1 : 0;
        }
        if (_tmp_9 == null) {
          statement.bindNull(22);
        } else {
          statement.bindLong(22, _tmp_9);
        }
        final Integer _tmp_11;
        final Boolean _tmp_12 = entity.isDisliked;
        if (_tmp_12 == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = _tmp_12 ? 1 : 0;
        }
        if (_tmp_11 == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, _tmp_11);
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, entity.getLikeCount().intValue());
        }
        if (entity.getDislikeCount() == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, entity.getDislikeCount().intValue());
        }
        final Integer _tmp_13;
        if (entity.getNotRecommended() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = entity.getNotRecommended() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_13);
        }
        final String _tmp_14;
        _tmp_14 = __genreListConverter.fromType(entity.getGenresList());
        if (_tmp_14 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_14);
        }
        if (entity.getReleaseYear() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getReleaseYear().intValue());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getProgress().intValue());
        }
        final String _tmp_15;
        _tmp_15 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
        statement.bindString(30, _tmp_15);
        final String _tmp_16;
        _tmp_16 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
        if (_tmp_16 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_16);
        }
        final int _tmp_17;
        _tmp_17 = entity.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(32, _tmp_17);
        final String _tmp_18;
        _tmp_18 = __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks());
        statement.bindString(33, _tmp_18);
        final String _tmp_19;
        _tmp_19 = __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages());
        statement.bindString(34, _tmp_19);
        final String _tmp_20;
        _tmp_20 = __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles());
        statement.bindString(35, _tmp_20);
        final String _tmp_21;
        _tmp_21 = __stringListConverter.saveListOfString(entity.getCountryOrigin());
        statement.bindString(36, _tmp_21);
        if (entity.getPosterUrl() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getPosterUrl());
        }
        if (entity.getTrailerUrl() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getTrailerUrl());
        }
        final int _tmp_22;
        _tmp_22 = entity.isProtected() ? 1 : 0;
        statement.bindLong(39, _tmp_22);
        final int _tmp_23;
        _tmp_23 = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(40, _tmp_23);
        statement.bindString(41, entity.getSlug());
        final String _tmp_24;
        _tmp_24 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
        statement.bindString(42, _tmp_24);
        if (entity.getAgeRestriction() == null) {
          statement.bindNull(43);
        } else {
          statement.bindString(43, entity.getAgeRestriction());
        }
        final String _tmp_25;
        // A null JSON result is stored as NULL. A later findVodById then needs
        // fromJsonToList(null) to return a non-null list.
        _tmp_25 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
        if (_tmp_25 == null) {
          statement.bindNull(44);
        } else {
          statement.bindString(44, _tmp_25);
        }
        // After this binding, the key is bound at index 46, one past the last SET column.
        statement.bindLong(45, entity.getIntroEnd());
        // Key for the WHERE clause
        statement.bindString(46, entity.getUuid());
      }
    };
  }

  /**
   * Returns the library's shared immutable empty list as a raw List. Every call returns the same
   * instance, and adding to it throws UnsupportedOperationException, so callers must copy it
   * before modifying.
   */
  public static List getEmptyList() {
    return Collections.EMPTY_LIST;
  }

  @Override
  public void saveVod(final Vod vod) {
    // Room's guard against running this blocking call inside a coroutine-based transaction. It
    // must come before beginTransaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The insert is marked successful only after it returns. If it throws, endTransaction in the
      // finally block runs without that mark and the transaction is rolled back.
      __insertionAdapterOfVod.insert(vod);
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing if it was marked successful and rolling back
      // otherwise, so a failed insert leaves no open transaction.
      __db.endTransaction();
    }
  }

  @Override
  public Vod findVodById(final String vodId) {
    // Selects every column, so the cursor indexes below are resolved by name rather than by
    // position. If several rows match, only the first is read.
    final String _sql = "SELECT * FROM vod WHERE uuid = ?";
    // Takes a pooled query object sized for one argument. It must be released in the finally block
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is bound at index 1 with the id passed in.
    _statement.bindString(_argIndex, vodId);
    __db.assertNotSuspendingTransaction();
    // Runs the query on the calling thread with no cursor copy and no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws if the column is missing from the result. A schema without any one of
      // these 45 columns fails before any row is read.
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
      final int _cursorIndexOfDeviceTypePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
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
      final int _cursorIndexOfIsDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfPaymentPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_packages");
      final int _cursorIndexOfIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_end");
      final Vod _result;
      // moveToFirst returns false for an empty result, which leads to the null return below. Only
      // the first row is ever decoded.
      if (_cursor.moveToFirst()) {
        final String _tmpPlot;
        if (_cursor.isNull(_cursorIndexOfPlot)) {
          _tmpPlot = null;
        } else {
          _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        }
        final List<Rating> _tmpRatings;
        final String _tmp;
        // Ratings are read without a NULL check, and the converter's toType receives the stored
        // text directly.
        _tmp = _cursor.getString(_cursorIndexOfRatings);
        _tmpRatings = __ratingListConverter.toType(_tmp);
        final String _tmpAgeRating;
        if (_cursor.isNull(_cursorIndexOfAgeRating)) {
          _tmpAgeRating = null;
        } else {
          _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
        }
        final int _tmpDurationSec;
        // Primitive int columns are read with getInt without a NULL check. This matches the insert
        // side, which never writes NULL to them.
        _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
        final int _tmpLastLocationSec;
        _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
        final VodMetaData _tmpVodMetaData;
        final String _tmp_1;
        // A NULL metadata column yields a null VodMetaData and skips the converter. Stored text is
        // decoded by toType.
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
        // Audio localizations are decoded from text with no NULL check, mirroring the unchecked
        // write.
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
        // The asset type is rebuilt from its stored text by the converter's toType.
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
        // A NULL image pool column gives a null ImagePool, matching the write side, where a null
        // pool is stored as NULL.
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
        // On read a NULL device pool skips the converter and gives null, whereas on write the
        // converter also runs for null.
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
        // The nullable int columns (number, counts, release year, progress) check isNull first,
        // because getInt alone cannot tell NULL from 0.
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        final Boolean _tmpIsPurchased;
        final Integer _tmp_6;
        // Decodes the three-state Boolean: NULL gives null, 0 gives false, and any other integer
        // gives true. For example, a stored 2 reads back as true.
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
        // Reads the release year from release_date into an Integer, keeping NULL as null.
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
        // The payment label is decoded from text with no NULL check, matching the unchecked write.
        _tmpPaymentLabel = __paymentLabelConverter.toType(_tmp_11);
        final MinimalPriceProduct _tmpMinimalPriceProduct;
        final String _tmp_12;
        // Minimal price product: a NULL column gives null, and stored text is decoded.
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
        // Fast-forward is read as a primitive, so only 0 maps to false and any other value maps to
        // true.
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
        _tmpIsFastForwardEnabled = _tmp_13 != 0;
        final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
        // Localized subtitles and country of origin are restored with restoreList from the text
        // written by saveListOfString.
        _tmpLocalizedSubtitles = __localizedSubtitleConverter.restoreList(_tmp_14);
        final List<String> _tmpCountryOrigin;
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
        _tmpCountryOrigin = __stringListConverter.restoreList(_tmp_15);
        final boolean _tmpIsProtected;
        final int _tmp_16;
        // Protected and downloadable use the same 0-is-false rule as fast-forward.
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
        _tmpIsProtected = _tmp_16 != 0;
        final boolean _tmpIsDownloadable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfIsDownloadable);
        _tmpIsDownloadable = _tmp_17 != 0;
        final String _tmpSlug;
        // The slug is read directly as a non-null column.
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final List<Asset.SubscriberType> _tmpSubscriberTypes;
        final String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberTypes);
        // Subscriber types are decoded from their stored text into a list.
        _tmpSubscriberTypes = __subscriberTypeConverter.toType(_tmp_18);
        final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
        final String _tmp_19;
        // A NULL payment_packages column is passed on as null instead of skipping the converter,
        // as happens for the other nullable converted columns.
        if (_cursor.isNull(_cursorIndexOfPaymentPackages)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfPaymentPackages);
        }
        // A null result here means the row cannot be turned into a Vod. The exception below aborts
        // the load, and the finally block still closes the cursor.
        final List<PaymentPackagesDto> _tmp_20 = __paymentPackagesConverter.fromJsonToList(_tmp_19);
        if (_tmp_20 == null) {
          // Thrown only when fromJsonToList returns null. The message names the expected list
          // type.
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
        } else {
          _tmpPaymentPackageDtos = _tmp_20;
        }
        final int _tmpIntroEnd;
        _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
        // The constructor takes 39 arguments in its own order, not column order. For example, uuid
        // comes first here but is the ninth column. The remaining six columns (genres, audio track
        // languages, subtitle languages, poster, trailer and age restriction) are set afterwards
        // through setters, for 45 in total.
        _result = new Vod(_tmpUuid,_tmpName,_tmpType,_tmpProviderName,_tmpNumber,_tmpParentAssetName,_tmpParentAssetId,_tmpProviderExternalId,_tmpProviderLogo,_tmpDeviceTypePool,_tmpImagePool,_tmpIsLiked,_tmpLikeCount,_tmpIsDisliked,_tmpDislikeCount,_tmpNotRecommended,_tmpIsFavorite,_tmpIsFastForwardEnabled,_tmpIsPurchased,_tmpIsProtected,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpSubscriberTypes,_tmpIsDownloadable,_tmpPlot,_tmpRatings,_tmpAgeRating,_tmpReleaseYear,_tmpDurationSec,_tmpLastLocationSec,_tmpProgress,_tmpVodMetaData,_tmpLastAudioTrackId,_tmpAudioLocalizations,_tmpLocalizedSubtitles,_tmpCountryOrigin,_tmpSlug,_tmpPaymentPackageDtos,_tmpIntroEnd);
        final String _tmp_21;
        // Genres are read after construction. A NULL column sets a null list without calling the
        // converter, and stored text is decoded with toType.
        if (_cursor.isNull(_cursorIndexOfGenresList)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfGenresList);
        }
        _result.setGenresList(_tmp_21 == null ? null : __genreListConverter.toType(_tmp_21));
        final List<String> _tmpLocalizedAudioTracks;
        final String _tmp_22;
        // Audio track languages are restored into a list and applied through a setter, not the
        // constructor.
        _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
        _tmpLocalizedAudioTracks = __stringListConverter.restoreList(_tmp_22);
        _result.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
        final List<String> _tmpLocalizedSubtitlesLanguages;
        final String _tmp_23;
        // Subtitle languages follow the same path: restoreList, then setter.
        _tmp_23 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
        _tmpLocalizedSubtitlesLanguages = __stringListConverter.restoreList(_tmp_23);
        _result.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
        final String _tmpPosterUrl;
        // A NULL poster or trailer URL column sets null on the entity.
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
        // Age restriction is the last setter-applied field, with NULL kept as null.
        if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
          _tmpAgeRestriction = null;
        } else {
          _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
        }
        _result.setAgeRestriction(_tmpAgeRestriction);
      } else {
        // No matching row: callers must handle a null Vod.
        _result = null;
      }
      return _result;
    } finally {
      // Runs whether the method returns normally or throws. It closes the cursor first, then
      // returns the pooled query, which must not be used after release.
      _cursor.close();
      _statement.release();
    }
  }
}
