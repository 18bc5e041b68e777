/*
 * Stores and loads Vod objects in the `vod` SQLite table through Room's runtime classes,
 * flattening each object into 41 columns. The constructor builds two statement adapters that share
 * one set of converter instances. One is an insert-or-replace adapter used by insertVod; the other
 * is an update-or-replace adapter keyed on uuid. findByUuid runs a one-parameter select, rebuilds
 * a Vod from the first row through its constructor plus several setters, and returns null when
 * nothing matches. Structured fields travel as strings written by a converter's fromType or
 * saveListOfString and read back by the matching toType or restoreList, so writing and reading
 * must keep the same column order and encodings.
 */
package com.ixdezo.android.data.storage.db.asset;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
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
 * Raw generic types, such as the List returned by getEmptyList, and deprecated APIs would
 * otherwise raise compiler warnings; the annotation silences both kinds for the whole class.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class VodDao_Impl implements VodDao {
  // Database handle that both adapters are built on and that insertVod and findByUuid use for
  // transactions and queries; the caller supplies it and it is never replaced.
  private final RoomDatabase __db;

  // Adapter whose createQuery and bind produce the insert-or-replace statement; insertVod runs it
  // inside a transaction.
  private final EntityInsertionAdapter<Vod> __insertionAdapterOfVod;

  // Each converter below is created once per DAO and shared by the insert adapter, the update
  // adapter and findByUuid, so the string a converter writes in bind is the same one it must parse
  // back when a row is read.
  private final RatingListConverter ratingListConverter = new RatingListConverter();

  private final VodMetaDataConverter vodMetaDataConverter = new VodMetaDataConverter();

  private final AudioLocalizationListConverter audioLocalizationListConverter = new AudioLocalizationListConverter();

  private final AssetTypeConverter assetTypeConverter = new AssetTypeConverter();

  private final ImagePoolConverter imagePoolConverter = new ImagePoolConverter();

  private final DeviceTypeConverter deviceTypeConverter = new DeviceTypeConverter();

  private final GenreListConverter genreListConverter = new GenreListConverter();

  private final PaymentLabelConverter paymentLabelConverter = new PaymentLabelConverter();

  private final MinimalPriceProductConverter minimalPriceProductConverter = new MinimalPriceProductConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final LocalizedSubtitleConverter localizedSubtitleConverter = new LocalizedSubtitleConverter();

  private final SubscriberTypeConverter subscriberTypeConverter = new SubscriberTypeConverter();

  // Adapter for the update-or-replace statement; its bind mirrors the insert bind for parameters 1
  // to 41 and adds the row key as parameter 42.
  private final EntityDeletionOrUpdateAdapter<Vod> __updateAdapterOfVod;

  // Takes the database and builds both adapters; the adapters' anonymous classes read the
  // converter fields, which Java field initializers have already set before this constructor body
  // runs.
  public VodDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVod = new EntityInsertionAdapter<Vod>(__db) {
      @Override
      protected String createQuery() {
        // With OR REPLACE, inserting a Vod whose values collide with an existing row on a
        // uniqueness constraint removes that row and writes the new one, so a repeated insert acts
        // as an overwrite rather than failing. The order of the column list fixes the placeholder
        // numbers used in bind.
        return "INSERT OR REPLACE INTO `vod` (`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 41 in the same order as the column list above; shifting one index
      // moves a value into the wrong column, with no error when the types happen to match.
      // Nullable values get bindNull, booleans become 1 or 0, and structured values go through
      // their converters.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Vod value) {
        if (value.getPlot() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlot());
        }
        // Ratings, audio localizations, uuid, the parent and name strings, type, provider name and
        // logo, payment label, the string lists and subscriber types are bound with bindString and
        // no null branch, so these values and their converter outputs are expected to be non-null
        // here.
        final String _tmp = ratingListConverter.fromType(value.getRatings());
        stmt.bindString(2, _tmp);
        if (value.getAgeRating() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeRating());
        }
        // Duration and last location are bound as longs without a null branch; findByUuid reads
        // them back with getInt, so a value such as 5400 round-trips unchanged.
        stmt.bindLong(4, value.getDurationSec());
        stmt.bindLong(5, value.getLastLocationSec());
        final String _tmp_1 = vodMetaDataConverter.fromType(value.getVodMetaData());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getLastAudioTrackId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastAudioTrackId());
        }
        final String _tmp_2 = audioLocalizationListConverter.fromType(value.getAudioLocalizations());
        stmt.bindString(8, _tmp_2);
        // The uuid goes into column 9 as a required string; it is also the key findByUuid searches
        // on and the value the update adapter puts in its WHERE clause.
        stmt.bindString(9, value.getUuid());
        stmt.bindString(10, value.getParentAssetId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getParentAssetName());
        final String _tmp_3 = assetTypeConverter.fromType(value.getType());
        stmt.bindString(13, _tmp_3);
        stmt.bindString(14, value.getProviderName());
        stmt.bindString(15, value.getProviderLogo());
        if (value.getProviderExternalId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProviderExternalId());
        }
        // The image pool is checked for null before conversion, so a missing pool stores SQL NULL
        // without calling the converter, and a null converter result is also stored as NULL.
        final String _tmp_4;
        if (value.getImagePool() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = imagePoolConverter.fromType(value.getImagePool());
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        // The device pool, by contrast, is passed to the converter even when absent, and only the
        // converter's result decides between bindNull and bindString.
        final String _tmp_5 = deviceTypeConverter.fromType(value.getDeviceTypePool());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNumber());
        }
        // Nullable Boolean flags are stored in three states: null becomes SQL NULL, true becomes 1
        // and false becomes 0. For example, isPurchased() returning false binds the long 0, and
        // findByUuid later maps 0 back to false and NULL back to null.
        final Integer _tmp_6;
        if (value.isPurchased() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isPurchased() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isFavorite() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_7);
        }
        final Integer _tmp_8;
        // isLiked is read straight from the field into a local once, then tested and unboxed from
        // that local, so the null check and the conversion see the same value; isDisliked below
        // follows the same pattern.
        final Boolean _tmp_9 = value.isLiked;
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.isDisliked;
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_10);
        }
        // Like and dislike counts, like number, release year and progress, are nullable integers:
        // null binds NULL, and any other value is bound as a long.
        if (value.getLikeCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getLikeCount());
        }
        if (value.getDislikeCount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDislikeCount());
        }
        final Integer _tmp_12;
        if (value.getNotRecommended() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getNotRecommended() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
        // Genres go through the converter even when absent, and only a null converter result is
        // stored as NULL; findByUuid mirrors this by setting a null list for a NULL column.
        final String _tmp_13 = genreListConverter.fromType(value.getGenresList());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        // The release_date column receives the value of getReleaseYear; findByUuid reads the same
        // column back into the Vod constructor's release argument.
        if (value.getReleaseYear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getReleaseYear());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getProgress());
        }
        final String _tmp_14 = paymentLabelConverter.fromType(value.getPaymentLabel());
        stmt.bindString(30, _tmp_14);
        final String _tmp_15 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_15);
        }
        // Fast-forward, protected and downloadable are bound as 1 or 0 with no null state,
        // matching the plain boolean reads in findByUuid, where any nonzero value means true.
        final int _tmp_16 = value.isFastForwardEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_16);
        // The three plain string lists share stringListConverter's saveListOfString, while
        // localized subtitles use their own converter; findByUuid decodes all four with the
        // corresponding restoreList.
        final String _tmp_17 = stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
        stmt.bindString(33, _tmp_17);
        final String _tmp_18 = stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
        stmt.bindString(34, _tmp_18);
        final String _tmp_19 = localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
        stmt.bindString(35, _tmp_19);
        final String _tmp_20 = stringListConverter.saveListOfString(value.getCountryOrigin());
        stmt.bindString(36, _tmp_20);
        if (value.getPosterUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPosterUrl());
        }
        if (value.getTrailerUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTrailerUrl());
        }
        final int _tmp_21 = value.isProtected() ? 1 : 0;
        stmt.bindLong(39, _tmp_21);
        final int _tmp_22 = value.isDownloadable() ? 1 : 0;
        stmt.bindLong(40, _tmp_22);
        // Last placeholder of the insert, matching the 41st column, subscriber_types; findByUuid
        // parses it back with the same converter's toType.
        final String _tmp_23 = subscriberTypeConverter.fromType(value.getSubscriberTypes());
        stmt.bindString(41, _tmp_23);
      }
    };
    // Builds the update adapter; although its base type is the deletion-or-update adapter, it is
    // given an UPDATE statement, and it shares the converters with the insert adapter.
    this.__updateAdapterOfVod = new EntityDeletionOrUpdateAdapter<Vod>(__db) {
      @Override
      protected String createQuery() {
        // Sets all 41 columns, uuid included, on the row whose uuid equals the trailing
        // placeholder. With OR REPLACE, if the new values collide with another row's uniqueness
        // constraint, that other row is removed so the update can proceed.
        return "UPDATE OR REPLACE `vod` SET `plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
      }

      // Binding for parameters 1 to 41 is identical to the insert adapter's bind, so a change to
      // one column's encoding has to be made in both bind methods and in findByUuid.
      @Override
      protected void bind(SupportSQLiteStatement stmt, Vod value) {
        if (value.getPlot() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPlot());
        }
        final String _tmp = ratingListConverter.fromType(value.getRatings());
        stmt.bindString(2, _tmp);
        if (value.getAgeRating() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAgeRating());
        }
        stmt.bindLong(4, value.getDurationSec());
        stmt.bindLong(5, value.getLastLocationSec());
        final String _tmp_1 = vodMetaDataConverter.fromType(value.getVodMetaData());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        if (value.getLastAudioTrackId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLastAudioTrackId());
        }
        final String _tmp_2 = audioLocalizationListConverter.fromType(value.getAudioLocalizations());
        stmt.bindString(8, _tmp_2);
        stmt.bindString(9, value.getUuid());
        stmt.bindString(10, value.getParentAssetId());
        stmt.bindString(11, value.getName());
        stmt.bindString(12, value.getParentAssetName());
        final String _tmp_3 = assetTypeConverter.fromType(value.getType());
        stmt.bindString(13, _tmp_3);
        stmt.bindString(14, value.getProviderName());
        stmt.bindString(15, value.getProviderLogo());
        if (value.getProviderExternalId() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getProviderExternalId());
        }
        final String _tmp_4;
        if (value.getImagePool() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = imagePoolConverter.fromType(value.getImagePool());
        }
        if (_tmp_4 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_4);
        }
        final String _tmp_5 = deviceTypeConverter.fromType(value.getDeviceTypePool());
        if (_tmp_5 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_5);
        }
        if (value.getNumber() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.getNumber());
        }
        final Integer _tmp_6;
        if (value.isPurchased() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.isPurchased() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, _tmp_6);
        }
        final Integer _tmp_7;
        if (value.isFavorite() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = value.isFavorite() ? 1 : 0;
        }
        if (_tmp_7 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, _tmp_7);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = value.isLiked;
        if (_tmp_9 == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _tmp_9 ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = value.isDisliked;
        if (_tmp_11 == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _tmp_11 ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_10);
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, value.getLikeCount());
        }
        if (value.getDislikeCount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getDislikeCount());
        }
        final Integer _tmp_12;
        if (value.getNotRecommended() == null) {
          _tmp_12 = null;
        } else {
          _tmp_12 = value.getNotRecommended() ? 1 : 0;
        }
        if (_tmp_12 == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindLong(26, _tmp_12);
        }
        final String _tmp_13 = genreListConverter.fromType(value.getGenresList());
        if (_tmp_13 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_13);
        }
        if (value.getReleaseYear() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getReleaseYear());
        }
        if (value.getProgress() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindLong(29, value.getProgress());
        }
        final String _tmp_14 = paymentLabelConverter.fromType(value.getPaymentLabel());
        stmt.bindString(30, _tmp_14);
        final String _tmp_15 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
        if (_tmp_15 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, _tmp_15);
        }
        final int _tmp_16 = value.isFastForwardEnabled() ? 1 : 0;
        stmt.bindLong(32, _tmp_16);
        final String _tmp_17 = stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
        stmt.bindString(33, _tmp_17);
        final String _tmp_18 = stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
        stmt.bindString(34, _tmp_18);
        final String _tmp_19 = localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
        stmt.bindString(35, _tmp_19);
        final String _tmp_20 = stringListConverter.saveListOfString(value.getCountryOrigin());
        stmt.bindString(36, _tmp_20);
        if (value.getPosterUrl() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPosterUrl());
        }
        if (value.getTrailerUrl() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getTrailerUrl());
        }
        final int _tmp_21 = value.isProtected() ? 1 : 0;
        stmt.bindLong(39, _tmp_21);
        final int _tmp_22 = value.isDownloadable() ? 1 : 0;
        stmt.bindLong(40, _tmp_22);
        final String _tmp_23 = subscriberTypeConverter.fromType(value.getSubscriberTypes());
        stmt.bindString(41, _tmp_23);
        // Parameter 42 feeds the WHERE clause with the same uuid bound into column 9, so the
        // statement targets the row already carrying this Vod's uuid; a Vod whose uuid has no
        // stored row updates nothing.
        stmt.bindString(42, value.getUuid());
      }
    };
  }

  // Returns the immutable empty list from Collections typed as a raw List, so callers get an
  // unparameterized empty list that rejects modification.
  public static List getEmptyList() {
    return Collections.emptyList();
  }

  // Writes one Vod through the insert-or-replace adapter inside its own transaction.
  @Override
  public void insertVod(final Vod data) {
    // Room check run before any work, so this blocking call fails fast if it is made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert sits between beginTransaction and setTransactionSuccessful; if insert throws, the
    // finally block ends the transaction without it being marked successful, so the write is
    // rolled back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVod.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs on every path so the transaction is always closed; it commits only
      // when setTransactionSuccessful was reached.
      __db.endTransaction();
    }
  }

  // Looks up a single Vod by its uuid and returns null when no row matches; on both the found and
  // not-found paths, the cursor and pooled statement are released before the method returns.
  @Override
  public Vod findByUuid(final String uuid) {
    final String _sql = "SELECT * FROM vod WHERE uuid = ?";
    // Acquires a pooled query object sized for one argument; it must be handed back with release,
    // which is why every exit path goes through the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The uuid is bound with bindString and no null branch, so callers pass a non-null uuid.
    _statement.bindString(_argIndex, uuid);
    __db.assertNotSuspendingTransaction();
    // Runs the query directly on the database: false means the cursor is not copied into memory
    // first, and null means no cancellation signal, so the cursor stays open until the finally
    // block closes it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name before any row is read, so a table missing any of
      // these 41 columns throws here, even when no row would match, rather than returning null.
      final int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
      final int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
      final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
      final int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
      final int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
      final int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
      final int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
      final int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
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
      final int _cursorIndexOfListOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
      final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
      final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
      final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
      final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
      final int _cursorIndexOfSubscriberType = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
      final Vod _result;
      // Only the first row is mapped; the uuid filter is expected to return at most one, and any
      // further rows are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmpPlot;
        if (_cursor.isNull(_cursorIndexOfPlot)) {
          _tmpPlot = null;
        } else {
          _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
        }
        // Structured columns such as rating are read with getString and passed to their converter
        // without an isNull check, so a NULL stored there reaches the converter as null.
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfRatings);
        final List<Rating> _tmpRatings;
        _tmpRatings = ratingListConverter.toType(_tmp);
        final String _tmpAgeRating;
        if (_cursor.isNull(_cursorIndexOfAgeRating)) {
          _tmpAgeRating = null;
        } else {
          _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
        }
        // Duration and last location are read as plain ints with no null check, mirroring the
        // unconditional bindLong in bind.
        final int _tmpDurationSec;
        _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
        final int _tmpLastLocationSec;
        _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVodMetaData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVodMetaData);
        }
        // The metadata string is converted only when present, so a NULL column yields a null
        // VodMetaData without calling the converter; image pool, device pool and minimal price
        // product follow the same two-step pattern.
        final VodMetaData _tmpVodMetaData;
        if (_tmp_1 == null) {
          _tmpVodMetaData = null;
        } else {
          _tmpVodMetaData = vodMetaDataConverter.toType(_tmp_1);
        }
        final String _tmpLastWatchedAudioTrackId;
        if (_cursor.isNull(_cursorIndexOfLastAudioTrackId)) {
          _tmpLastWatchedAudioTrackId = null;
        } else {
          _tmpLastWatchedAudioTrackId = _cursor.getString(_cursorIndexOfLastAudioTrackId);
        }
        final String _tmp_2;
        _tmp_2 = _cursor.getString(_cursorIndexOfAudioLocalizations);
        final List<AudioLocalization> _tmpAudioLocalizations;
        _tmpAudioLocalizations = audioLocalizationListConverter.toType(_tmp_2);
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpParentUuid;
        _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpParentName;
        _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfType);
        final Asset.AssetType _tmpType;
        _tmpType = assetTypeConverter.toType(_tmp_3);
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
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfImagePool)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfImagePool);
        }
        final ImagePool _tmpImagePool;
        if (_tmp_4 == null) {
          _tmpImagePool = null;
        } else {
          _tmpImagePool = imagePoolConverter.toType(_tmp_4);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfDeviceTypePool);
        }
        final DevicePool _tmpDeviceTypePool;
        if (_tmp_5 == null) {
          _tmpDeviceTypePool = null;
        } else {
          _tmpDeviceTypePool = deviceTypeConverter.toType(_tmp_5);
        }
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        // Nullable booleans are read in two steps: a NULL column becomes null; otherwise the
        // stored integer is compared with zero, so 1 gives true, 0 gives false, and any other
        // nonzero value such as 2 also gives true.
        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        final Boolean _tmpIsPurchased;
        if(_tmp_6 == null) {
          _tmpIsPurchased = null;
        } else {
          _tmpIsPurchased = _tmp_6 != 0;
        }
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        final Boolean _tmpIsFavorite;
        if(_tmp_7 == null) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = _tmp_7 != 0;
        }
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        final Boolean _tmpIsLiked;
        if(_tmp_8 == null) {
          _tmpIsLiked = null;
        } else {
          _tmpIsLiked = _tmp_8 != 0;
        }
        final Integer _tmp_9;
        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = _cursor.getInt(_cursorIndexOfIsDisliked);
        }
        final Boolean _tmpIsDisliked;
        if(_tmp_9 == null) {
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
        final Integer _tmp_10;
        if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = _cursor.getInt(_cursorIndexOfNotRecommended);
        }
        final Boolean _tmpNotRecommended;
        if(_tmp_10 == null) {
          _tmpNotRecommended = null;
        } else {
          _tmpNotRecommended = _tmp_10 != 0;
        }
        // The release_date column fills the local passed to the constructor as the release value,
        // the counterpart of getReleaseYear in bind.
        final Integer _tmpReleaseDate;
        if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
          _tmpReleaseDate = null;
        } else {
          _tmpReleaseDate = _cursor.getInt(_cursorIndexOfReleaseYear);
        }
        final Integer _tmpProgress;
        if (_cursor.isNull(_cursorIndexOfProgress)) {
          _tmpProgress = null;
        } else {
          _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
        }
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfPaymentLabel);
        final PaymentLabel _tmpPaymentLabel;
        _tmpPaymentLabel = paymentLabelConverter.toType(_tmp_11);
        final String _tmp_12;
        if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
          _tmp_12 = null;
        } else {
          _tmp_12 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
        }
        final MinimalPriceProduct _tmpMinimalPriceProduct;
        if (_tmp_12 == null) {
          _tmpMinimalPriceProduct = null;
        } else {
          _tmpMinimalPriceProduct = minimalPriceProductConverter.toType(_tmp_12);
        }
        // Plain booleans skip the null check: the stored integer is read and any nonzero value
        // means true, matching the 1 or 0 written by bind.
        final boolean _tmpIsFastForwardEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
        _tmpIsFastForwardEnabled = _tmp_13 != 0;
        // Localized subtitles and the country list are decoded here because the constructor takes
        // them; the genres and the two language lists are decoded after construction and applied
        // with setters.
        final String _tmp_14;
        _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
        final List<LocalizedSubtitle> _tmpListSubtitle;
        _tmpListSubtitle = localizedSubtitleConverter.restoreList(_tmp_14);
        final String _tmp_15;
        _tmp_15 = _cursor.getString(_cursorIndexOfListOfCountries);
        final List<String> _tmpListOfCountries;
        _tmpListOfCountries = stringListConverter.restoreList(_tmp_15);
        final boolean _tmpIsProtected;
        final int _tmp_16;
        _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
        _tmpIsProtected = _tmp_16 != 0;
        final boolean _tmpDownloadable;
        final int _tmp_17;
        _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
        _tmpDownloadable = _tmp_17 != 0;
        final String _tmp_18;
        _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberType);
        final List<Asset.SubscriberType> _tmpSubscriberType;
        _tmpSubscriberType = subscriberTypeConverter.toType(_tmp_18);
        // The argument order follows the Vod constructor, not the table's column order, so each
        // local must land in its matching parameter; genres, the language lists, poster and
        // trailer are not constructor parameters and are set afterwards.
        _result = new Vod(_tmpUuid,_tmpName,_tmpType,_tmpProviderName,_tmpNumber,_tmpParentName,_tmpParentUuid,_tmpProviderExternalId,_tmpProviderLogo,_tmpDeviceTypePool,_tmpImagePool,_tmpIsLiked,_tmpLikeCount,_tmpIsDisliked,_tmpDislikeCount,_tmpNotRecommended,_tmpIsFavorite,_tmpIsFastForwardEnabled,_tmpIsPurchased,_tmpIsProtected,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpSubscriberType,_tmpDownloadable,_tmpPlot,_tmpRatings,_tmpAgeRating,_tmpReleaseDate,_tmpDurationSec,_tmpLastLocationSec,_tmpProgress,_tmpVodMetaData,_tmpLastWatchedAudioTrackId,_tmpAudioLocalizations,_tmpListSubtitle,_tmpListOfCountries);
        final String _tmp_19;
        if (_cursor.isNull(_cursorIndexOfGenresList)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getString(_cursorIndexOfGenresList);
        }
        // A NULL genres column sets a null list without calling the converter; a stored string is
        // parsed with genreListConverter.toType.
        _result.setGenresList(_tmp_19 == null ? null : genreListConverter.toType(_tmp_19));
        final String _tmpLocalizedAudioTracks;
        _tmpLocalizedAudioTracks = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
        // The audio-track and subtitle language columns are read without null checks and go
        // straight through restoreList before being set on the result.
        _result.setLocalizedAudioTracks(stringListConverter.restoreList(_tmpLocalizedAudioTracks));
        final String _tmpLocalizedSubtitlesLanguages;
        _tmpLocalizedSubtitlesLanguages = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
        _result.setLocalizedSubtitlesLanguages(stringListConverter.restoreList(_tmpLocalizedSubtitlesLanguages));
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        // Poster and trailer URLs keep SQL NULL as Java null and are applied through setters after
        // construction.
        _result.setPosterUrl(_tmpPosterUrl);
        final String _tmpTrailerUrl;
        if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
          _tmpTrailerUrl = null;
        } else {
          _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        }
        _result.setTrailerUrl(_tmpTrailerUrl);
      } else {
        // When no row matches, the method returns null instead of throwing, so callers must handle
        // a missing Vod.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement is then released back to Room's pool whether
      // mapping succeeded, returned null or threw, so a converter exception leaks neither
      // resource.
      _cursor.close();
      _statement.release();
    }
  }
}
