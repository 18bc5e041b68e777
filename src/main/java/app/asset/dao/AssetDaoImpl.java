/*
 * Maps Asset objects to rows of the asset table and back, runs single-column updates on asset
 * rows, and writes playback positions into the vod table. The constructor builds all insert,
 * update and shared statements once against the RoomDatabase. Write methods then borrow one of
 * them, bind arguments by 1-based position and run it between beginTransaction and endTransaction,
 * while the two read methods acquire a RoomSQLiteQuery and walk a Cursor. Structured values such
 * as image pools, genres, payment data and string lists pass through the converter fields, which
 * turn them into stored text on write and back into objects on read. Each blocking database method
 * calls assertNotSuspendingTransaction before touching the database; insertAndReturnIdsSuspend is
 * the coroutine path for bulk inserts.
 */
package app.asset.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetMetaData;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.Genres;
import com.ixdezo.android.domain.model.asset.ImagePool;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.UpdateLastLocation;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.types.DevicePool;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Room DAO implementation for the asset table.
public final class AssetDaoImpl implements AssetDao {
  /**
   * Database handle shared by every adapter and statement below, and the object whose
   * beginTransaction, setTransactionSuccessful and endTransaction calls bracket each write in this
   * class.
   */
  private final RoomDatabase database;

  /**
   * Writes whole Asset rows with INSERT OR IGNORE, so a row that hits a constraint conflict is
   * skipped without an exception; insert, insertAndReturnIds and insertAndReturnIdsSuspend all go
   * through it.
   */
  private final EntityInsertionAdapter<Asset> insertionAdapter;

  /**
   * Rewrites every column of an existing asset row, matched by its uuid; updateAssets is the only
   * method here that uses it.
   */
  private final EntityDeletionOrUpdateAdapter<Asset> assetUpdateAdapter;

  /**
   * Targets the vod table rather than asset, and writes only a uuid and a position in seconds.
   */
  private final EntityDeletionOrUpdateAdapter<UpdateLastLocation> lastLocationUpdateAdapter;

  /**
   * Each SharedSQLiteStatement wraps one fixed SQL text; acquire hands out a reusable compiled
   * statement and release gives it back, so the compiled form can be reused across calls.
   */
  private final SharedSQLiteStatement setFavoriteStatement;

  /**
   * Sets the liked flag and raises the counter in one statement, so the two columns change
   * together.
   */
  private final SharedSQLiteStatement incrementLikesStatement;

  private final SharedSQLiteStatement incrementDislikesStatement;

  /**
   * Clears the liked flag and lowers the counter in one statement; a NULL like_count stays NULL,
   * since NULL - 1 is NULL in SQLite.
   */
  private final SharedSQLiteStatement decrementLikesStatement;

  private final SharedSQLiteStatement decrementDislikesStatement;

  /**
   * Binds a 1 or 0 flag and a uuid, in that order.
   */
  private final SharedSQLiteStatement setNotRecommendedStatement;

  private final SharedSQLiteStatement deleteByTypeStatement;

  /**
   * The statement has no WHERE clause, so it removes every asset row.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * Recomputes asset.progress from the vod row that shares the asset's uuid; the SQL text is built
   * in the constructor.
   */
  private final SharedSQLiteStatement updateProgressStatement;

  /**
   * Converter instances live as long as the DAO and are shared by the insert adapter, the update
   * adapter and findAssetsByUuid, so what is written and what is read back pass through the same
   * converter object.
   */
  private final AssetTypeConverter assetTypeConverter = new AssetTypeConverter();

  private final ImagePoolConverter imagePoolConverter = new ImagePoolConverter();

  private final DeviceTypeConverter deviceTypeConverter = new DeviceTypeConverter();

  private final GenreListConverter genreListConverter = new GenreListConverter();

  private final PaymentLabelConverter paymentLabelConverter = new PaymentLabelConverter();

  private final MinimalPriceProductConverter minimalPriceProductConverter = new MinimalPriceProductConverter();

  private final StringListConverter stringListConverter = new StringListConverter();

  private final LocalizedSubtitleConverter localizedSubtitleConverter = new LocalizedSubtitleConverter();

  private final SubscriberTypeConverter subscriberTypeConverter = new SubscriberTypeConverter();

  private final PaymentPackagesConverter paymentPackagesConverter = new PaymentPackagesConverter();

  /**
   * Only builds the adapter and statement objects; no SQL runs here, and each query text is
   * compiled when its statement is first used.
   */
  public AssetDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<Asset>(__db) {
      @Override
      protected String createQuery() {
        // Thirty-seven column names and thirty-seven placeholders; bind fills them by 1-based
        // index in exactly this order, so adding or moving a column means changing this list and
        // every bind index below. OR IGNORE makes SQLite drop a conflicting row silently instead
        // of raising an error.
        return "INSERT OR IGNORE INTO `asset` (`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Asset entity) {
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getParentAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getParentAssetName());
        statement.bindString(5, assetTypeConverter.fromType(entity.getType()));
        statement.bindString(6, entity.getProviderName());
        statement.bindString(7, entity.getProviderLogo());
        if (entity.getProviderExternalId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProviderExternalId());
        }
        // The image pool is checked for null before conversion, so its converter never receives
        // null; the device pool below is passed to its converter as is, and only the converter's
        // result is checked.
        final String imagePoolValue = entity.getImagePool() == null ? null : imagePoolConverter.fromType(entity.getImagePool());
        if (imagePoolValue == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, imagePoolValue);
        }
        final String devicePoolValue = deviceTypeConverter.fromType(entity.getDeviceTypePool());
        if (devicePoolValue == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, devicePoolValue);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getNumber());
        }
        // A nullable Boolean is stored in three states: true as 1, false as 0, null as NULL.
        // findAssetsByUuid reverses this, so all three states survive a round trip.
        final Integer isPurchasedValue = entity.isPurchased() == null ? null : (entity.isPurchased() ? 1 : 0);
        if (isPurchasedValue == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, isPurchasedValue);
        }
        final Integer isFavoriteValue = entity.isFavorite() == null ? null : (entity.isFavorite() ? 1 : 0);
        if (isFavoriteValue == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, isFavoriteValue);
        }
        // isLiked and isDisliked are read as fields rather than through getters, but they are
        // encoded the same way as the other nullable flags.
        final Integer isLikedValue = entity.isLiked == null ? null : (entity.isLiked ? 1 : 0);
        if (isLikedValue == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, isLikedValue);
        }
        final Integer isDislikedValue = entity.isDisliked == null ? null : (entity.isDisliked ? 1 : 0);
        if (isDislikedValue == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, isDislikedValue);
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLikeCount());
        }
        if (entity.getDislikeCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDislikeCount());
        }
        final Integer notRecommendedValue = entity.getNotRecommended() == null ? null : (entity.getNotRecommended() ? 1 : 0);
        if (notRecommendedValue == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, notRecommendedValue);
        }
        final String genresValue = genreListConverter.fromType(entity.getGenresList());
        if (genresValue == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, genresValue);
        }
        if (entity.getReleaseYear() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getReleaseYear());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getProgress());
        }
        // The payment label converter's result is bound with no null branch, so the converter must
        // return text for every label, including a null one.
        statement.bindString(22, paymentLabelConverter.fromType(entity.getPaymentLabel()));
        final String minimalPriceProductValue = minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
        if (minimalPriceProductValue == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, minimalPriceProductValue);
        }
        // Primitive booleans such as fast-forward, protected and downloadable are always stored as
        // 0 or 1, never as NULL.
        final int fastForwardValue = entity.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(24, fastForwardValue);
        // Each list is flattened to one string by its converter; localized subtitles use their own
        // converter because their elements are LocalizedSubtitle objects rather than plain
        // strings.
        statement.bindString(25, stringListConverter.saveListOfString(entity.getLocalizedAudioTracks()));
        statement.bindString(26, stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages()));
        statement.bindString(27, localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles()));
        statement.bindString(28, stringListConverter.saveListOfString(entity.getCountryOrigin()));
        if (entity.getPosterUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPosterUrl());
        }
        if (entity.getTrailerUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTrailerUrl());
        }
        final int protectedValue = entity.isProtected() ? 1 : 0;
        statement.bindLong(31, protectedValue);
        final int downloadableValue = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(32, downloadableValue);
        statement.bindString(33, entity.getSlug());
        statement.bindString(34, subscriberTypeConverter.fromType(entity.getSubscriberTypes()));
        if (entity.getAgeRestriction() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getAgeRestriction());
        }
        // When the converter returns null, NULL is stored. findAssetsByUuid later hands that NULL
        // to fromJsonToList and throws if the result is null.
        final String paymentPackagesValue = paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
        if (paymentPackagesValue == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, paymentPackagesValue);
        }
        // intro_end is a primitive value with no null branch.
        statement.bindLong(37, entity.getIntroEnd());
      }
    };
    this.assetUpdateAdapter = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
      @Override
      protected String createQuery() {
        // Same thirty-seven columns in the same order as the insert, plus a thirty-eighth
        // placeholder in the WHERE clause. uuid also appears in SET and receives the same value,
        // so the key stays the same. OR ABORT makes a constraint failure raise an exception;
        // updateAssets then never reaches setTransactionSuccessful, and endTransaction rolls the
        // batch back.
        return "UPDATE OR ABORT `asset` SET `uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Asset entity) {
        statement.bindString(1, entity.getUuid());
        statement.bindString(2, entity.getParentAssetId());
        statement.bindString(3, entity.getName());
        statement.bindString(4, entity.getParentAssetName());
        statement.bindString(5, assetTypeConverter.fromType(entity.getType()));
        statement.bindString(6, entity.getProviderName());
        statement.bindString(7, entity.getProviderLogo());
        if (entity.getProviderExternalId() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getProviderExternalId());
        }
        final String imagePoolValue = entity.getImagePool() == null ? null : imagePoolConverter.fromType(entity.getImagePool());
        if (imagePoolValue == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, imagePoolValue);
        }
        final String devicePoolValue = deviceTypeConverter.fromType(entity.getDeviceTypePool());
        if (devicePoolValue == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, devicePoolValue);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, entity.getNumber());
        }
        final Integer isPurchasedValue = entity.isPurchased() == null ? null : (entity.isPurchased() ? 1 : 0);
        if (isPurchasedValue == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, isPurchasedValue);
        }
        final Integer isFavoriteValue = entity.isFavorite() == null ? null : (entity.isFavorite() ? 1 : 0);
        if (isFavoriteValue == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, isFavoriteValue);
        }
        final Integer isLikedValue = entity.isLiked == null ? null : (entity.isLiked ? 1 : 0);
        if (isLikedValue == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, isLikedValue);
        }
        final Integer isDislikedValue = entity.isDisliked == null ? null : (entity.isDisliked ? 1 : 0);
        if (isDislikedValue == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, isDislikedValue);
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, entity.getLikeCount());
        }
        if (entity.getDislikeCount() == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, entity.getDislikeCount());
        }
        final Integer notRecommendedValue = entity.getNotRecommended() == null ? null : (entity.getNotRecommended() ? 1 : 0);
        if (notRecommendedValue == null) {
          statement.bindNull(18);
        } else {
          statement.bindLong(18, notRecommendedValue);
        }
        final String genresValue = genreListConverter.fromType(entity.getGenresList());
        if (genresValue == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, genresValue);
        }
        if (entity.getReleaseYear() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getReleaseYear());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(21);
        } else {
          statement.bindLong(21, entity.getProgress());
        }
        statement.bindString(22, paymentLabelConverter.fromType(entity.getPaymentLabel()));
        final String minimalPriceProductValue = minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
        if (minimalPriceProductValue == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, minimalPriceProductValue);
        }
        final int fastForwardValue = entity.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(24, fastForwardValue);
        statement.bindString(25, stringListConverter.saveListOfString(entity.getLocalizedAudioTracks()));
        statement.bindString(26, stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages()));
        statement.bindString(27, localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles()));
        statement.bindString(28, stringListConverter.saveListOfString(entity.getCountryOrigin()));
        if (entity.getPosterUrl() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getPosterUrl());
        }
        if (entity.getTrailerUrl() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getTrailerUrl());
        }
        final int protectedValue = entity.isProtected() ? 1 : 0;
        statement.bindLong(31, protectedValue);
        final int downloadableValue = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(32, downloadableValue);
        statement.bindString(33, entity.getSlug());
        statement.bindString(34, subscriberTypeConverter.fromType(entity.getSubscriberTypes()));
        if (entity.getAgeRestriction() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getAgeRestriction());
        }
        final String paymentPackagesValue = paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
        if (paymentPackagesValue == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, paymentPackagesValue);
        }
        statement.bindLong(37, entity.getIntroEnd());
        // The WHERE slot receives the same uuid as slot 1. An asset with no stored row matches
        // nothing and adds zero to the update count.
        statement.bindString(38, entity.getUuid());
      }
    };
    this.lastLocationUpdateAdapter = new EntityDeletionOrUpdateAdapter<UpdateLastLocation>(__db) {
      @Override
      protected String createQuery() {
        // Three placeholders: uuid, position, and uuid again for the WHERE clause.
        return "UPDATE OR ABORT `vod` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UpdateLastLocation entity) {
        // For example, asset "a1" at 95 seconds binds ("a1", 95, "a1"), which leaves the key as it
        // was and changes only last_location_sec.
        statement.bindString(1, entity.getAssetId());
        statement.bindLong(2, entity.getLastLocationSec());
        statement.bindString(3, entity.getAssetId());
      }
    };
    this.setFavoriteStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder takes the 1 or 0 flag and the second takes the uuid, matching the
        // bind order in setFavorite.
        final String _query = "UPDATE asset SET is_favorite =? WHERE uuid =?";
        return _query;
      }
    };
    this.incrementLikesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Nothing here checks the current is_liked value, so each call adds one: a like_count of 5
        // becomes 6, then 7 after a second call.
        final String _query = "UPDATE asset SET is_liked = 1, like_count = like_count + 1 WHERE uuid =?";
        return _query;
      }
    };
    this.incrementDislikesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Same shape as the like increment, applied to the dislike columns; like columns are left
        // untouched.
        final String _query = "UPDATE asset SET is_disliked = 1, dislike_count = dislike_count + 1 WHERE uuid =?";
        return _query;
      }
    };
    this.decrementLikesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE asset SET is_liked = 0, like_count = like_count - 1 WHERE uuid =?";
        return _query;
      }
    };
    this.decrementDislikesStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears the disliked flag and subtracts one from dislike_count; a NULL count stays NULL.
        final String _query = "UPDATE asset SET is_disliked = 0, dislike_count = dislike_count - 1 WHERE uuid =?";
        return _query;
      }
    };
    this.setNotRecommendedStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE asset SET notRecommended =? WHERE uuid =?";
        return _query;
      }
    };
    this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every asset row whose type text equals the bound value.
        final String _query = "DELETE FROM asset WHERE type =?";
        return _query;
      }
    };
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM asset";
        return _query;
      }
    };
    this.updateProgressStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // 100.0 makes the division real rather than integer. Examples: last 30 and duration 120
        // give 25; last 150 is clamped to 120 and gives 100; last -5 becomes 0; duration 0 with
        // last 10 clamps last to 0 and divides by 1, giving 0; last 2 and duration 3 give 66.67,
        // which ROUND turns into 67.
        final String _query = "\n"
                + "        UPDATE asset\n"
                + "        SET progress = COALESCE((\n"
                + "            SELECT CASE\n"
                + "                -- If last=0 and duration=0 => 0\n"
                + "                WHEN vod.last_location_sec = 0 AND vod.duration_sec = 0 THEN 0\n"
                + "                \n"
                + "                -- Otherwise compute percentage (0..100)\n"
                + "                ELSE CAST(ROUND(\n"
                + "                    100.0 * \n"
                + "                    (\n"
                + "                        CASE \n"
                + "                            -- clamp: <0 -> 0\n"
                + "                            WHEN vod.last_location_sec < 0 THEN 0\n"
                + "                            -- clamp: >duration -> duration\n"
                + "                            WHEN vod.last_location_sec > vod.duration_sec THEN vod.duration_sec\n"
                + "                            ELSE vod.last_location_sec\n"
                + "                        END\n"
                + "                    ) / (CASE WHEN vod.duration_sec < 1 THEN 1 ELSE vod.duration_sec END)\n"
                + "                ) AS INT)\n"
                + "            END\n"
                + "            FROM vod\n"
                + "            WHERE vod.uuid = asset.uuid\n"
                + "        ), progress)\n"
                + "        WHERE uuid = ?\n"
                + "    ";
        // When no vod row has this uuid, the subquery yields NULL and COALESCE keeps the current
        // progress. The asset row still matches the WHERE clause, so it is counted as updated.
        return _query;
      }
    };
  }

  /**
   * Not part of the AssetDao interface; insertObject reaches it. A row skipped by OR IGNORE
   * returns normally with no signal to the caller.
   */
  public void insert(final Asset asset) {
    // Room's check that this blocking call is not made while a suspending transaction is open; it
    // runs before any transaction starts.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert sits between database.beginTransaction() and database.endTransaction(). setTransactionSuccessful() is reached only when the insert
      // returns, and endTransaction() runs in finally, so it runs on both paths.
      insertionAdapter.insert(asset);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void insertObject(final Object obj) {
    // The cast happens before any database work, so a non-Asset argument throws ClassCastException
    // and nothing is written.
    insert((Asset) obj);
  }

  @Override
  public List<Long> insertAndReturnIds(final List<Asset> object) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Same beginTransaction()/setTransactionSuccessful()/endTransaction() sequence as insert, applied to the whole list at once.
      List<Long> _result = insertionAdapter.insertAndReturnIdsList(object);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int updateAssets(final List<Asset> object) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple runs the update once per element and returns the summed affected-row count;
      // _total starts at 0, so an empty list returns 0.
      _total +=assetUpdateAdapter.handleMultiple(object);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public void updateLastLocation(final UpdateLastLocation vodLastPosition) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Updates the vod table through the adapter above, inside the same beginTransaction()/setTransactionSuccessful()/endTransaction() sequence.
      lastLocationUpdateAdapter.handle(vodLastPosition);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public int setFavorite(final String uuid, final boolean isFavorite) {
    database.assertNotSuspendingTransaction();
    // The statement is bound before the try. The inner finally runs database.endTransaction(), then the outer
    // finally hands the statement back with release(), whether execution succeeded or threw.
    final SupportSQLiteStatement _stmt = setFavoriteStatement.acquire();
    int _argIndex = 1;
    // The boolean is written as 1 or 0, and the uuid goes into placeholder 2, after the flag.
    final int favoriteValue = isFavorite ? 1 : 0;
    _stmt.bindLong(_argIndex, favoriteValue);
    _argIndex = 2;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        // executeUpdateDelete returns the count of rows the UPDATE touched, and that count becomes
        // the method's result.
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      setFavoriteStatement.release(_stmt);
    }
  }

  @Override
  public int incrementLikes(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementLikesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      incrementLikesStatement.release(_stmt);
    }
  }

  @Override
  public int incrementDislikes(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = incrementDislikesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      incrementDislikesStatement.release(_stmt);
    }
  }

  @Override
  public int decrementLikes(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = decrementLikesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      decrementLikesStatement.release(_stmt);
    }
  }

  @Override
  public int decrementDislikes(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = decrementDislikesStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      decrementDislikesStatement.release(_stmt);
    }
  }

  @Override
  public int setNotRecommended(final String uuid, final boolean isNotRecommended) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = setNotRecommendedStatement.acquire();
    int _argIndex = 1;
    final int notRecommendedValue = isNotRecommended ? 1 : 0;
    _stmt.bindLong(_argIndex, notRecommendedValue);
    _argIndex = 2;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      setNotRecommendedStatement.release(_stmt);
    }
  }

  @Override
  public int deleteAll() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      deleteAllStatement.release(_stmt);
    }
  }

  @Override
  public int updateProgress(final String uuid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = updateProgressStatement.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, uuid);
    try {
      database.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        database.setTransactionSuccessful();
        return _result;
      } finally {
        database.endTransaction();
      }
    } finally {
      updateProgressStatement.release(_stmt);
    }
  }

  @Override
  public Object insertAndReturnIdsSuspend(final List<Asset> assets,
      final Continuation<? super List<Long>> continuation) {
    // Runs through CoroutinesRoom.execute with the in-transaction flag set. The callable still
    // wraps the insert in its own beginTransaction()/setTransactionSuccessful()/endTransaction() sequence, and the id list is delivered through the
    // continuation.
    return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
      @Override
      public List<Long> call() {
        // Ignored rows still produce -1 in the returned id list, as in insertAndReturnIds.
        database.beginTransaction();
        try {
          List<Long> _result = insertionAdapter.insertAndReturnIdsList(assets);
          database.setTransactionSuccessful();
          return _result;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public AssetMetaData getAssetMetaData(final String uuid) {
    final String _sql = "SELECT parent_uuid, provider_name FROM asset WHERE uuid = ?";
    // One argument slot for the uuid; the query is handed back through release() in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    database.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      AssetMetaData _result = null;
      if (_cursor.moveToFirst()) {
        final String _tmpParentUuid;
        // Columns are read by position, 0 and 1, following the SELECT order. parent_uuid is read
        // with no isNull check, while provider_name can come back as null.
        _tmpParentUuid = _cursor.getString(0);
        final String _tmpProvider;
        if (_cursor.isNull(1)) {
          _tmpProvider = null;
        } else {
          _tmpProvider = _cursor.getString(1);
        }
        _result = new AssetMetaData(_tmpParentUuid,_tmpProvider);
      }
      return _result;
    } finally {
      // The cursor is closed and _statement.release() runs even when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Asset> findAssetsByUuid(final String uuid) {
    final String _sql = "SELECT * FROM asset WHERE uuid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, uuid);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // SELECT * gives no fixed column order, so each index is looked up by name once, before the
      // loop. getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of the
      // thirty-seven columns.
      final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
      final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
      final int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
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
      final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
      final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
      final int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
      final int _cursorIndexOfAgeRestriction = CursorUtil.getColumnIndexOrThrow(_cursor, "age_restriction");
      final int _cursorIndexOfPaymentPackages = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_packages");
      final int _cursorIndexOfIntroEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "intro_end");
      // The list is sized from the row count. moveToNext starts before the first row, so every row
      // is visited and an empty cursor skips the loop entirely.
      final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Asset _item;
        final String _tmpUuid;
        _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
        final String _tmpParentAssetId;
        _tmpParentAssetId = _cursor.getString(_cursorIndexOfParentUuid);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final String _tmpParentAssetName;
        _tmpParentAssetName = _cursor.getString(_cursorIndexOfParentAssetName);
        final Asset.AssetType _tmpType;
        final String typeValue;
        typeValue = _cursor.getString(_cursorIndexOfType);
        // type is read with no isNull check and passed straight to the converter.
        _tmpType = assetTypeConverter.toType(typeValue);
        final String _tmpProviderName;
        _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
        final String _tmpProviderLogo;
        _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogoUrl);
        final String _tmpProviderExternalId;
        if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
          _tmpProviderExternalId = null;
        } else {
          _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
        }
        final ImagePool _tmpImagePool;
        final String imagePoolValue;
        // Two-step null handling: a NULL column gives a null string and then a null object, so the
        // converter is never called with null.
        if (_cursor.isNull(_cursorIndexOfImagePool)) {
          imagePoolValue = null;
        } else {
          imagePoolValue = _cursor.getString(_cursorIndexOfImagePool);
        }
        if (imagePoolValue == null) {
          _tmpImagePool = null;
        } else {
          _tmpImagePool = imagePoolConverter.toType(imagePoolValue);
        }
        final DevicePool _tmpDeviceTypePool;
        final String devicePoolValue;
        if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
          devicePoolValue = null;
        } else {
          devicePoolValue = _cursor.getString(_cursorIndexOfDeviceTypePool);
        }
        if (devicePoolValue == null) {
          _tmpDeviceTypePool = null;
        } else {
          _tmpDeviceTypePool = deviceTypeConverter.toType(devicePoolValue);
        }
        final Integer _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
          _tmpNumber = null;
        } else {
          _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
        }
        final Boolean _tmpIsPurchased;
        final Integer isPurchasedValue;
        if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
          isPurchasedValue = null;
        } else {
          isPurchasedValue = _cursor.getInt(_cursorIndexOfIsPurchased);
        }
        if (isPurchasedValue == null) {
          _tmpIsPurchased = null;
        } else {
          // Any non-zero value reads as true: 1 gives true, 0 gives false and NULL gives null, the
          // reverse of the insert encoding.
          _tmpIsPurchased = isPurchasedValue != 0;
        }
        final Boolean _tmpIsFavorite;
        final Integer isFavoriteValue;
        if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
          isFavoriteValue = null;
        } else {
          isFavoriteValue = _cursor.getInt(_cursorIndexOfIsFavorite);
        }
        if (isFavoriteValue == null) {
          _tmpIsFavorite = null;
        } else {
          _tmpIsFavorite = isFavoriteValue != 0;
        }
        final Boolean _tmpIsLiked;
        final Integer isLikedValue;
        if (_cursor.isNull(_cursorIndexOfIsLiked)) {
          isLikedValue = null;
        } else {
          isLikedValue = _cursor.getInt(_cursorIndexOfIsLiked);
        }
        if (isLikedValue == null) {
          _tmpIsLiked = null;
        } else {
          _tmpIsLiked = isLikedValue != 0;
        }
        final Boolean _tmpIsDisliked;
        final Integer isDislikedValue;
        if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
          isDislikedValue = null;
        } else {
          isDislikedValue = _cursor.getInt(_cursorIndexOfIsDisliked);
        }
        if (isDislikedValue == null) {
          _tmpIsDisliked = null;
        } else {
          _tmpIsDisliked = isDislikedValue != 0;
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
        final Integer notRecommendedValue;
        if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
          notRecommendedValue = null;
        } else {
          notRecommendedValue = _cursor.getInt(_cursorIndexOfNotRecommended);
        }
        if (notRecommendedValue == null) {
          _tmpNotRecommended = null;
        } else {
          _tmpNotRecommended = notRecommendedValue != 0;
        }
        final Genres _tmpGenresList;
        final String genresValue;
        if (_cursor.isNull(_cursorIndexOfGenresList)) {
          genresValue = null;
        } else {
          genresValue = _cursor.getString(_cursorIndexOfGenresList);
        }
        if (genresValue == null) {
          _tmpGenresList = null;
        } else {
          _tmpGenresList = genreListConverter.toType(genresValue);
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
        final String paymentLabelValue;
        // The payment label is read without an isNull check, and its converter receives whatever
        // the column holds.
        paymentLabelValue = _cursor.getString(_cursorIndexOfPaymentLabel);
        _tmpPaymentLabel = paymentLabelConverter.toType(paymentLabelValue);
        final MinimalPriceProduct _tmpMinimalPriceProduct;
        final String minimalPriceProductValue;
        if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
          minimalPriceProductValue = null;
        } else {
          minimalPriceProductValue = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
        }
        if (minimalPriceProductValue == null) {
          _tmpMinimalPriceProduct = null;
        } else {
          _tmpMinimalPriceProduct = minimalPriceProductConverter.toType(minimalPriceProductValue);
        }
        final boolean _tmpIsFastForwardEnabled;
        final int fastForwardValue;
        // Primitive flags are decoded as non-zero means true, with no null branch.
        fastForwardValue = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
        _tmpIsFastForwardEnabled = fastForwardValue != 0;
        final List<String> _tmpLocalizedAudioTracks;
        final String audioTracksValue;
        audioTracksValue = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
        // Each stored list string is turned back into a list by the converter that wrote it; the
        // subtitle column uses the LocalizedSubtitle converter.
        _tmpLocalizedAudioTracks = stringListConverter.restoreList(audioTracksValue);
        final List<String> _tmpLocalizedSubtitlesLanguages;
        final String subtitlesLanguagesValue;
        subtitlesLanguagesValue = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
        _tmpLocalizedSubtitlesLanguages = stringListConverter.restoreList(subtitlesLanguagesValue);
        final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
        final String subtitlesValue;
        subtitlesValue = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
        _tmpLocalizedSubtitles = localizedSubtitleConverter.restoreList(subtitlesValue);
        final List<String> _tmpCountryOrigin;
        final String countryOriginValue;
        countryOriginValue = _cursor.getString(_cursorIndexOfCountryOrigin);
        _tmpCountryOrigin = stringListConverter.restoreList(countryOriginValue);
        final String _tmpPosterUrl;
        if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
          _tmpPosterUrl = null;
        } else {
          _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
        }
        final String _tmpTrailerUrl;
        if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
          _tmpTrailerUrl = null;
        } else {
          _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
        }
        final boolean _tmpIsProtected;
        final int protectedValue;
        protectedValue = _cursor.getInt(_cursorIndexOfIsProtected);
        _tmpIsProtected = protectedValue != 0;
        final boolean _tmpDownloadable;
        final int downloadableValue;
        downloadableValue = _cursor.getInt(_cursorIndexOfDownloadable);
        _tmpDownloadable = downloadableValue != 0;
        final String _tmpSlug;
        _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        final List<Asset.SubscriberType> _tmpSubscriberTypes;
        final String subscriberTypesValue;
        subscriberTypesValue = _cursor.getString(_cursorIndexOfSubscriberTypes);
        // Subscriber types are read with no null check, matching the non-null binding on write.
        _tmpSubscriberTypes = subscriberTypeConverter.toType(subscriberTypesValue);
        final String _tmpAgeRestriction;
        if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
          _tmpAgeRestriction = null;
        } else {
          _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
        }
        final List<PaymentPackagesDto> _tmpPaymentPackageDtos;
        final String paymentPackagesValue;
        if (_cursor.isNull(_cursorIndexOfPaymentPackages)) {
          paymentPackagesValue = null;
        } else {
          paymentPackagesValue = _cursor.getString(_cursorIndexOfPaymentPackages);
        }
        // The column value is passed on even when it is NULL. Only a null result from
        // fromJsonToList triggers the exception, which ends the whole read; the finally block
        // still closes the cursor.
        _tmpPaymentPackageDtos = paymentPackagesConverter.fromJsonToList(paymentPackagesValue);
        if (_tmpPaymentPackageDtos == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
        }
        final int _tmpIntroEnd;
        _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
        // Arguments are positional and must follow the Asset constructor's parameter order.
        // Adjacent values of the same type, such as the two Integer counts or the String lists,
        // would compile even if swapped.
        _item = new Asset(_tmpUuid,_tmpParentAssetId,_tmpName,_tmpParentAssetName,_tmpType,_tmpProviderName,_tmpProviderLogo,_tmpProviderExternalId,_tmpImagePool,_tmpDeviceTypePool,_tmpNumber,_tmpIsPurchased,_tmpIsFavorite,_tmpIsLiked,_tmpIsDisliked,_tmpLikeCount,_tmpDislikeCount,_tmpNotRecommended,_tmpGenresList,_tmpReleaseYear,_tmpProgress,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpIsFastForwardEnabled,_tmpLocalizedAudioTracks,_tmpLocalizedSubtitlesLanguages,_tmpLocalizedSubtitles,_tmpCountryOrigin,_tmpPosterUrl,_tmpTrailerUrl,_tmpIsProtected,_tmpDownloadable,_tmpSlug,_tmpSubscriberTypes,_tmpAgeRestriction,_tmpPaymentPackageDtos,_tmpIntroEnd);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query run on both the normal and the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Asset> getEmptyList() {
    // Returns the shared immutable empty list, so a caller that tries to add to it gets
    // UnsupportedOperationException.
    return Collections.emptyList();
  }
}
