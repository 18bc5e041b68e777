/*
 * Persists LiveChannel rows in the live_channel table through the Room library. The constructor
 * builds one insert adapter, one update adapter and four shared single-statement queries, all tied
 * to the same RoomDatabase. Every DAO method then runs its statement inside its own database
 * transaction. Whole-entity writes flatten each LiveChannel field into a positional column list,
 * turning booleans into 1 or 0 and object values into strings through the converter fields. The
 * targeted updates bind a uuid plus only the columns they change.
 */
package app.data.livechannel;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.ixdezo.android.domain.model.asset.AssetRatioConverter;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesConverter;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.live.ChannelTypeConverter;
import com.ixdezo.android.domain.model.asset.live.LiveChannel;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import java.util.Collections;
import java.util.List;

public final class LiveChannelDaoImpl implements LiveChannelDao {
  /**
   * Database every adapter and statement below is created against; it also supplies the
   * transaction calls each method makes.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole entities with INSERT OR IGNORE, so a row that breaks a table constraint is
   * skipped rather than failing the call.
   */
  private final EntityInsertionAdapter<LiveChannel> __insertAdapterOfLiveChannel;

  /**
   * Rewrites every column of an existing row located by uuid; UPDATE OR ABORT makes a constraint
   * violation end that statement with an error.
   */
  private final EntityDeletionOrUpdateAdapter<LiveChannel> __updateAdapterOfLiveChannel;

  /**
   * This and the three fields below each hold one fixed SQL text that is compiled and reused; each
   * method that uses one acquires it, binds arguments, runs it and releases it.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateFavorite;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProgram;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePurchased;

  /**
   * These converter instances belong to this DAO alone and are used only by the two bind methods,
   * to turn object-valued fields into strings for their columns.
   */
  private final AssetRatioConverter __assetRatioConverter = new AssetRatioConverter();

  private final ChannelTypeConverter __channelTypeConverter = new ChannelTypeConverter();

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
   * The constructor only defines SQL text and binding code; no statement runs until a DAO method
   * is called.
   */
  public LiveChannelDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insert adapter takes its SQL from createQuery and calls bind once for each entity it
    // writes.
    this.__insertAdapterOfLiveChannel = new EntityInsertionAdapter<LiveChannel>(__db) {
      @Override
      protected String createQuery() {
        // Lists 49 columns and 49 placeholders that bindInsert fills by position, so adding or
        // reordering a column means changing this list and every index in bindInsert together.
        return "INSERT OR IGNORE INTO `live_channel` (`is_catchup_enabled`,`current_program`,`program_finish`,`past_days`,`future_days`,`stream_ratio`,`channel_type`,`cover`,`preroll`,`marking`,`description`,`lastLocation`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LiveChannel entity) {
        // Delegating keeps the whole column mapping in one method.
        bindInsert(statement, entity);
      }

      // Binding indexes are 1-based and follow the column order in createQuery. Object-typed
      // fields are checked for null and sent as SQL NULL; fields read without a check, such as
      // uuid, name and slug, are bound as given.
      protected void bindInsert(SupportSQLiteStatement statement, LiveChannel entity) {
        final int _tmp;
        // Primitive booleans become 1 or 0; for example a channel whose isCatchupEnable() is true
        // stores 1 in is_catchup_enabled.
        _tmp = entity.isCatchupEnable() ? 1 : 0;
        statement.bindLong(1, _tmp);
        // Nullable strings take the bindNull branch, so a missing value is stored as SQL NULL
        // rather than as an empty string.
        if (entity.getCurrentProgram() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrentProgram());
        }
        // program_finish keeps null and 0 apart: null binds SQL NULL while 0 binds the number 0.
        if (entity.getCurrentProgramFinish() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCurrentProgramFinish());
        }
        statement.bindLong(4, entity.getPastSavedDays());
        statement.bindLong(5, entity.getFutureSavedDays());
        final String _tmp_1;
        // The stream ratio is stored as the string its converter returns; this index, like 7, 17,
        // 34 and 46, has no null branch.
        _tmp_1 = __assetRatioConverter.fromType(entity.getStreamRatio());
        statement.bindString(6, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __channelTypeConverter.fromType(entity.getChannelType());
        statement.bindString(7, _tmp_2);
        if (entity.getCover() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCover());
        }
        if (entity.getPreroll() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPreroll());
        }
        if (entity.getMarking() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMarking());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        statement.bindLong(12, entity.getLastLocation());
        // uuid goes into index 13; it is the value the update statement and all targeted updates
        // match in their WHERE clauses.
        statement.bindString(13, entity.getUuid());
        statement.bindString(14, entity.getParentAssetId());
        statement.bindString(15, entity.getName());
        statement.bindString(16, entity.getParentAssetName());
        final String _tmp_3;
        _tmp_3 = __assetTypeConverter.fromType(entity.getType());
        statement.bindString(17, _tmp_3);
        statement.bindString(18, entity.getProviderName());
        statement.bindString(19, entity.getProviderLogo());
        if (entity.getProviderExternalId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getProviderExternalId());
        }
        final String _tmp_4;
        // The image pool is null-checked before its converter is called, so a missing pool reaches
        // the column as NULL without invoking the converter; a null converter result is also bound
        // as NULL.
        _tmp_4 = entity.getImagePool() == null ? null : __imagePoolConverter.fromType(entity.getImagePool());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_4);
        }
        final String _tmp_5;
        // Unlike the image pool, the device pool is handed to its converter even when null, and
        // only the converter's result is checked.
        _tmp_5 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_5);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getNumber());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.isPurchased();
        // Nullable Boolean flags map three ways: true to 1, false to 0, null to SQL NULL. For
        // example isPurchased() returning Boolean.FALSE stores 0, while a null stays NULL.
        _tmp_6 = _tmp_7 == null ? null : _tmp_7 ? 1 : 0;
        if (_tmp_6 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_6);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isFavorite();
        _tmp_8 = _tmp_9 == null ? null : _tmp_9 ? 1 : 0;
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = entity.isLiked;
        _tmp_10 = _tmp_11 == null ? null : _tmp_11 ? 1 : 0;
        if (_tmp_10 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_10);
        }
        final Integer _tmp_12;
        final Boolean _tmp_13 = entity.isDisliked;
        _tmp_12 = _tmp_13 == null ? null : _tmp_13 ? 1 : 0;
        if (_tmp_12 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_12);
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLikeCount());
        }
        if (entity.getDislikeCount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDislikeCount());
        }
        final Integer _tmp_14;
        final Boolean _tmp_15 = entity.getNotRecommended();
        _tmp_14 = _tmp_15 == null ? null : _tmp_15 ? 1 : 0;
        if (_tmp_14 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_14);
        }
        final String _tmp_16;
        // The genre list is serialized by its converter, and a null result is kept as SQL NULL
        // rather than replaced by an empty string.
        _tmp_16 = __genreListConverter.fromType(entity.getGenresList());
        if (_tmp_16 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_16);
        }
        // The value from getReleaseYear is written into the release_date column; null is kept as
        // NULL.
        if (entity.getReleaseYear() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getReleaseYear());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getProgress());
        }
        final String _tmp_17;
        _tmp_17 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
        statement.bindString(34, _tmp_17);
        final String _tmp_18;
        _tmp_18 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
        if (_tmp_18 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_18);
        }
        final int _tmp_19;
        _tmp_19 = entity.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(36, _tmp_19);
        // The four list-valued fields are serialized through saveListOfString and passed straight
        // to bindString; localized subtitles use their own converter with the same method name.
        statement.bindString(37, __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks()));
        statement.bindString(38, __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages()));
        statement.bindString(39, __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles()));
        statement.bindString(40, __stringListConverter.saveListOfString(entity.getCountryOrigin()));
        if (entity.getPosterUrl() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getPosterUrl());
        }
        if (entity.getTrailerUrl() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getTrailerUrl());
        }
        final int _tmp_20;
        _tmp_20 = entity.isProtected() ? 1 : 0;
        statement.bindLong(43, _tmp_20);
        final int _tmp_21;
        _tmp_21 = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(44, _tmp_21);
        statement.bindString(45, entity.getSlug());
        final String _tmp_22;
        _tmp_22 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
        statement.bindString(46, _tmp_22);
        if (entity.getAgeRestriction() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getAgeRestriction());
        }
        final String _tmp_23;
        // Payment packages are stored as the string fromListToJson returns, or as NULL when it
        // returns null.
        _tmp_23 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
        if (_tmp_23 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_23);
        }
        // intro_end is the last insert placeholder at index 49; the update statement binds the
        // same value at 49 and adds uuid at 50.
        statement.bindLong(49, entity.getIntroEnd());
      }
    };
    this.__updateAdapterOfLiveChannel = new EntityDeletionOrUpdateAdapter<LiveChannel>(__db) {
      @Override
      protected String createQuery() {
        // Sets the same 49 columns in the same order as the insert, then a 50th placeholder
        // selects the row by uuid. A channel whose uuid is not stored updates no row and adds 0 to
        // the count updateChannels returns.
        return "UPDATE OR ABORT `live_channel` SET `is_catchup_enabled` = ?,`current_program` = ?,`program_finish` = ?,`past_days` = ?,`future_days` = ?,`stream_ratio` = ?,`channel_type` = ?,`cover` = ?,`preroll` = ?,`marking` = ?,`description` = ?,`lastLocation` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, LiveChannel entity) {
        bindUpdate(statement, entity);
      }

      // Mirrors bindInsert for indexes 1 to 49 so both statements store each field the same way; a
      // change to one mapping has to be made in the other as well.
      protected void bindUpdate(SupportSQLiteStatement statement, LiveChannel entity) {
        final int _tmp;
        _tmp = entity.isCatchupEnable() ? 1 : 0;
        statement.bindLong(1, _tmp);
        if (entity.getCurrentProgram() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getCurrentProgram());
        }
        if (entity.getCurrentProgramFinish() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getCurrentProgramFinish());
        }
        statement.bindLong(4, entity.getPastSavedDays());
        statement.bindLong(5, entity.getFutureSavedDays());
        final String _tmp_1;
        _tmp_1 = __assetRatioConverter.fromType(entity.getStreamRatio());
        statement.bindString(6, _tmp_1);
        final String _tmp_2;
        _tmp_2 = __channelTypeConverter.fromType(entity.getChannelType());
        statement.bindString(7, _tmp_2);
        if (entity.getCover() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getCover());
        }
        if (entity.getPreroll() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPreroll());
        }
        if (entity.getMarking() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getMarking());
        }
        if (entity.getDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getDescription());
        }
        statement.bindLong(12, entity.getLastLocation());
        // uuid is written back into its own column here and bound again at 50 for the WHERE
        // clause, so the row's uuid is set to the value it already has.
        statement.bindString(13, entity.getUuid());
        statement.bindString(14, entity.getParentAssetId());
        statement.bindString(15, entity.getName());
        statement.bindString(16, entity.getParentAssetName());
        final String _tmp_3;
        _tmp_3 = __assetTypeConverter.fromType(entity.getType());
        statement.bindString(17, _tmp_3);
        statement.bindString(18, entity.getProviderName());
        statement.bindString(19, entity.getProviderLogo());
        if (entity.getProviderExternalId() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.getProviderExternalId());
        }
        final String _tmp_4;
        _tmp_4 = entity.getImagePool() == null ? null : __imagePoolConverter.fromType(entity.getImagePool());
        if (_tmp_4 == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __deviceTypeConverter.fromType(entity.getDeviceTypePool());
        if (_tmp_5 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_5);
        }
        if (entity.getNumber() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, entity.getNumber());
        }
        final Integer _tmp_6;
        final Boolean _tmp_7 = entity.isPurchased();
        _tmp_6 = _tmp_7 == null ? null : _tmp_7 ? 1 : 0;
        if (_tmp_6 == null) {
          statement.bindNull(24);
        } else {
          statement.bindLong(24, _tmp_6);
        }
        final Integer _tmp_8;
        final Boolean _tmp_9 = entity.isFavorite();
        _tmp_8 = _tmp_9 == null ? null : _tmp_9 ? 1 : 0;
        if (_tmp_8 == null) {
          statement.bindNull(25);
        } else {
          statement.bindLong(25, _tmp_8);
        }
        final Integer _tmp_10;
        final Boolean _tmp_11 = entity.isLiked;
        _tmp_10 = _tmp_11 == null ? null : _tmp_11 ? 1 : 0;
        if (_tmp_10 == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, _tmp_10);
        }
        final Integer _tmp_12;
        final Boolean _tmp_13 = entity.isDisliked;
        _tmp_12 = _tmp_13 == null ? null : _tmp_13 ? 1 : 0;
        if (_tmp_12 == null) {
          statement.bindNull(27);
        } else {
          statement.bindLong(27, _tmp_12);
        }
        if (entity.getLikeCount() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, entity.getLikeCount());
        }
        if (entity.getDislikeCount() == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, entity.getDislikeCount());
        }
        final Integer _tmp_14;
        final Boolean _tmp_15 = entity.getNotRecommended();
        _tmp_14 = _tmp_15 == null ? null : _tmp_15 ? 1 : 0;
        if (_tmp_14 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_14);
        }
        final String _tmp_16;
        _tmp_16 = __genreListConverter.fromType(entity.getGenresList());
        if (_tmp_16 == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, _tmp_16);
        }
        if (entity.getReleaseYear() == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, entity.getReleaseYear());
        }
        if (entity.getProgress() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, entity.getProgress());
        }
        final String _tmp_17;
        _tmp_17 = __paymentLabelConverter.fromType(entity.getPaymentLabel());
        statement.bindString(34, _tmp_17);
        final String _tmp_18;
        _tmp_18 = __minimalPriceProductConverter.fromType(entity.getMinimalPriceProduct());
        if (_tmp_18 == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, _tmp_18);
        }
        final int _tmp_19;
        _tmp_19 = entity.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(36, _tmp_19);
        statement.bindString(37, __stringListConverter.saveListOfString(entity.getLocalizedAudioTracks()));
        statement.bindString(38, __stringListConverter.saveListOfString(entity.getLocalizedSubtitlesLanguages()));
        statement.bindString(39, __localizedSubtitleConverter.saveListOfString(entity.getLocalizedSubtitles()));
        statement.bindString(40, __stringListConverter.saveListOfString(entity.getCountryOrigin()));
        if (entity.getPosterUrl() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getPosterUrl());
        }
        if (entity.getTrailerUrl() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getTrailerUrl());
        }
        final int _tmp_20;
        _tmp_20 = entity.isProtected() ? 1 : 0;
        statement.bindLong(43, _tmp_20);
        final int _tmp_21;
        _tmp_21 = entity.isDownloadable() ? 1 : 0;
        statement.bindLong(44, _tmp_21);
        statement.bindString(45, entity.getSlug());
        final String _tmp_22;
        _tmp_22 = __subscriberTypeConverter.fromType(entity.getSubscriberTypes());
        statement.bindString(46, _tmp_22);
        if (entity.getAgeRestriction() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getAgeRestriction());
        }
        final String _tmp_23;
        _tmp_23 = __paymentPackagesConverter.fromListToJson(entity.getPaymentPackageDtos());
        if (_tmp_23 == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, _tmp_23);
        }
        statement.bindLong(49, entity.getIntroEnd());
        // Index 50 is the WHERE uuid argument; left unbound it would be NULL in SQLite and match
        // no row.
        statement.bindString(50, entity.getUuid());
      }
    };
    // Sets is_favorite for one uuid; updateFavorite binds both arguments on each call.
    this.__preparedStmtOfUpdateFavorite = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE live_channel SET is_favorite =? WHERE uuid =?";
        return _query;
      }
    };
    // Replaces only the current program text and its finish time for one uuid, leaving every other
    // column as it was.
    this.__preparedStmtOfUpdateProgram = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE live_channel SET current_program =?, program_finish =? WHERE uuid =?";
        return _query;
      }
    };
    // No WHERE clause, so every row of live_channel is removed.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM live_channel";
        return _query;
      }
    };
    // Sets is_purchased to the caller's integer as given, so values other than 0 and 1 are stored
    // unchanged.
    this.__preparedStmtOfUpdatePurchased = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE live_channel SET is_purchased =? WHERE uuid =?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list; every converter used here is constructed as a field of this class
   * rather than passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Stores one channel in its own transaction. With INSERT OR IGNORE a conflicting row is dropped,
   * and since this method returns nothing the caller cannot tell whether the row was added.
   */
  @Override
  public void insertChannel(LiveChannel channel) {
    // Asserts the caller is not inside a suspending transaction before this blocking write begins;
    // each DAO method starts with the same check.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertAdapterOfLiveChannel.insert(channel);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<? extends Long> insertChannels(List<? extends LiveChannel> moviesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per input channel, in input order, with -1 for a channel skipped by
      // INSERT OR IGNORE; for example three channels where the second conflicts give an id, -1,
      // then an id. All inserts share one transaction, so an exception partway through discards
      // the earlier rows too.
      List<Long> _result = __insertAdapterOfLiveChannel.insertAndReturnIdsList(moviesList);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateChannels(List<? extends LiveChannel> moviesList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the update once per channel and sums the rows changed; for example
      // three channels, one of whose uuid is not stored, give 2. An exception rolls back all of
      // them.
      int _total = __updateAdapterOfLiveChannel.handleMultiple(moviesList);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the count of rows whose uuid equals id, so 0 means no such channel was stored.
   */
  @Override
  public int updateFavorite(String id, boolean isChecked) {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement; the outer finally hands it back only after the inner
    // finally has ended the transaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFavorite.acquire();
    // true binds 1 and false binds 0, matching how bindInsert stores the favorite flag.
    final int _argIndex = (isChecked) ? 1 : 0;
    _stmt.bindLong(1, _argIndex);
    _stmt.bindString(2, id);
    try {
      // Arguments are bound before the transaction starts, so the transaction covers only the
      // execution.
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateFavorite.release(_stmt);
    }
  }

  /**
   * isPurchased is bound as the raw integer with no boolean conversion; for example passing 1
   * stores 1 in is_purchased.
   */
  @Override
  public void updatePurchased(String id, int isPurchased) {
    // Same nesting as updateFavorite, but the result of executeUpdateDelete() is dropped.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePurchased.acquire();
    _stmt.bindLong(1, isPurchased);
    _stmt.bindString(2, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdatePurchased.release(_stmt);
    }
  }

  /**
   * Writes the current program text and finish time of the channel whose uuid equals nuuid;
   * passing null for both clears both columns to NULL.
   */
  @Override
  public void updateProgram(String nuuid, String currentProgram, Long currentProgramFinish) {
    // Either argument may be null; a null takes the index-only branch instead of bindString or bindLong.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProgram.acquire();
    if (currentProgram == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindString(1, currentProgram);
    }
    if (currentProgramFinish == null) {
      _stmt.bindNull(2);
    } else {
      _stmt.bindLong(2, currentProgramFinish);
    }
    // nuuid is the WHERE argument at index 3 and has no null branch.
    _stmt.bindString(3, nuuid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateProgram.release(_stmt);
    }
  }

  /**
   * Returns how many rows were removed, so an empty table gives 0.
   */
  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind. The result of executeUpdateDelete() is returned unchanged, and the statement goes to release
    // on every path once the try is entered.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        final int _result = _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
