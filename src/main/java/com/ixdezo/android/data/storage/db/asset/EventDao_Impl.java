/*
 * Stores sport events in the SQLite table events through Room, mapping each SportEvent field to
 * one of fifty columns. The constructor builds an insert adapter and an update adapter that share
 * the same field-to-column binding order, plus a statement that clears the table. The public write
 * methods wrap those adapters in a database transaction, so a single event or a whole batch either
 * commits or rolls back as a unit. Lists, enums and nested objects pass through converter
 * instances held in fields, which turn them into strings before binding. Counting runs a plain
 * query and reads its one result column.
 */
package com.ixdezo.android.data.storage.db.asset;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastStateConverter;
import com.ixdezo.android.domain.model.asset.event.EventChannelInfoConverter;
import com.ixdezo.android.domain.model.asset.event.EventItemTypeConverter;
import com.ixdezo.android.domain.model.asset.event.ParticipantConverter;
import com.ixdezo.android.domain.model.asset.event.PlayOptionConverter;
import com.ixdezo.android.domain.model.asset.event.SportEvent;
import com.ixdezo.android.domain.model.asset.info.AudioLocalizationListConverter;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Implements EventDao on a RoomDatabase supplied by the caller. The adapters and the delete
 * statement are created once per instance and reused by every call.
 */
public final class EventDao_Impl implements EventDao {
  /**
   * Database that every query runs on and that owns the transactions begun by the write methods.
   */
  private final RoomDatabase database;

  /**
   * Binds a SportEvent to the INSERT OR IGNORE statement. Both insert and insertAssets use it, so
   * single and batch inserts bind identically.
   */
  private final EntityInsertionAdapter __insertionAdapterOfEventEntity;

  /**
   * Binds a SportEvent to the UPDATE statement, which finds the stored row by uuid.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfEventEntity;

  /**
   * Reusable statement that empties the events table; SharedSQLiteStatement lets one compiled
   * statement serve repeated calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Each converter field turns one field type into the string kept in its column, and one instance
   * is reused across every bind. This one serves four columns: countries, both localized language
   * lists and country of origin.
   */
  private final StringListConverter __stringListConverter = new StringListConverter();

  private final ParticipantConverter __participantConverter = new ParticipantConverter();

  private final EventChannelInfoConverter __eventChannelInfoConverter = new EventChannelInfoConverter();

  private final EventBroadcastStateConverter __eventBroadcastStateConverter = new EventBroadcastStateConverter();

  private final EventItemTypeConverter __eventItemTypeConverter = new EventItemTypeConverter();

  private final PlayOptionConverter __playOptionConverter = new PlayOptionConverter();

  private final AudioLocalizationListConverter __audioLocalizationListConverter = new AudioLocalizationListConverter();

  private final AssetTypeConverter __assetTypeConverter = new AssetTypeConverter();

  private final ImagePoolConverter __imagePoolConverter = new ImagePoolConverter();

  private final DeviceTypeConverter __deviceTypeConverter = new DeviceTypeConverter();

  private final GenreListConverter __genreListConverter = new GenreListConverter();

  private final PaymentLabelConverter __paymentLabelConverter = new PaymentLabelConverter();

  private final MinimalPriceProductConverter __minimalPriceProductConverter = new MinimalPriceProductConverter();

  private final LocalizedSubtitleConverter __localizedSubtitleConverter = new LocalizedSubtitleConverter();

  private final SubscriberTypeConverter __subscriberTypeConverter = new SubscriberTypeConverter();

  /**
   * Only the SQL text and the binding code are set up here; the adapters compile their statements
   * against __db when they are used.
   */
  public EventDao_Impl(final RoomDatabase __db) {
    this.database = __db;
    this.__insertionAdapterOfEventEntity = new EntityInsertionAdapter<SportEvent>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, an event that would break a uniqueness constraint, such as an existing
        // key, is skipped without error, and the stored row keeps its old values. Changed data for
        // an existing event therefore has to go through updateAssets. There are fifty
        // placeholders, one per listed column and per bind index 1 to 50.
        return "INSERT OR IGNORE INTO `events` (`image_url`,`description`,`shortDescription`,`event_airing_start_timestamp`,`event_airing_end_timestamp`,`event_location`,`countries`,`list_participant`,`epg_program_info`,`broadcast_state`,`event_item_type`,`play_option`,`duration_sec`,`last_location_sec`,`last_audio_track_id`,`audio_localizations`,`age_rating`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SportEvent value) {
        // Parameter index n fills the nth column listed in createQuery, so adding or moving a
        // column means renumbering both together. image_url is bound without a null check, like
        // every direct bindString call below, so those values must be non-null because the Android
        // binding rejects null strings.
        statement.bindString(1, value.getImageUrl());
        // Nullable text columns get SQL NULL rather than an empty string, which keeps an absent
        // value distinct from a blank one.
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShortDescription());
        }
        // Start and end times are stored as raw longs; getEventAiringTimestamp fills the
        // event_airing_start_timestamp column.
        statement.bindLong(4, value.getEventAiringTimestamp());
        statement.bindLong(5, value.getEventAiringEndTimestamp());
        if (value.getEventLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEventLocation());
        }
        // Each list is flattened into one string by its converter; the participant list has its
        // own converter but the same method name.
        statement.bindString(7, __stringListConverter.saveListOfString(value.getCountries()));
        statement.bindString(8, __participantConverter.saveListOfString(value.getParticipants()));
        // A null EPG info skips the converter and binds NULL. A non-null value still becomes NULL
        // if the converter returns null.
        final String _tmp;
        if (value.getRelatedEpgProgramInfo() == null) {
          _tmp = null;
        } else {
          _tmp = __eventChannelInfoConverter.fromType(value.getRelatedEpgProgramInfo());
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        // Broadcast state, item type and play option are converted and bound without a null check,
        // so each converter has to return a string.
        statement.bindString(10, __eventBroadcastStateConverter.fromType(value.getBroadcastState()));
        statement.bindString(11, __eventItemTypeConverter.fromType(value.getItemType()));
        statement.bindString(12, __playOptionConverter.fromType(value.getPlayOption()));
        statement.bindLong(13, value.getDurationSec());
        statement.bindLong(14, value.getLastLocationSec());
        if (value.getLastAudioTrackId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getLastAudioTrackId());
        }
        statement.bindString(16, __audioLocalizationListConverter.fromType(value.getAudioLocalizations()));
        if (value.getAgeRating() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAgeRating());
        }
        // uuid is written like any other column here; in the update it is also the key in the
        // WHERE clause.
        statement.bindString(18, value.getUuid());
        statement.bindString(19, value.getParentAssetId());
        statement.bindString(20, value.getName());
        statement.bindString(21, value.getParentAssetName());
        statement.bindString(22, __assetTypeConverter.fromType(value.getType()));
        statement.bindString(23, value.getProviderName());
        statement.bindString(24, value.getProviderLogo());
        if (value.getProviderExternalId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getProviderExternalId());
        }
        // The image pool is null-checked before conversion and again after, so either a null pool
        // or a null conversion result binds NULL.
        final String _tmp_1;
        if (value.getImagePool() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __imagePoolConverter.fromType(value.getImagePool());
        }
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_1);
        }
        // Unlike the image pool, the device pool reaches its converter even when null, and only
        // the converter's result is checked.
        final String _tmp_2 = __deviceTypeConverter.fromType(value.getDeviceTypePool());
        if (_tmp_2 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_2);
        }
        if (value.getNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getNumber());
        }
        // Boxed Booleans map to three states: TRUE gives 1, FALSE gives 0 and null gives NULL. For
        // example, a null isPurchased leaves is_purchased NULL rather than 0.
        final Integer _tmp_3;
        if (value.isPurchased() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (value.isPurchased()?1:0);
        }
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isFavorite() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = (value.isFavorite()?1:0);
        }
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_4);
        }
        final Integer _tmp_5;
        // isLiked and isDisliked are read as fields rather than through getters. Each is read once
        // into a local, so the null check and the 1/0 choice see the same value.
        final Boolean _tmpIsLiked = value.isLiked;
        if (_tmpIsLiked == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = (_tmpIsLiked?1:0);
        }
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_5);
        }
        final Integer _tmp_6;
        final Boolean _tmpIsDisliked = value.isDisliked;
        if (_tmpIsDisliked == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = (_tmpIsDisliked?1:0);
        }
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_6);
        }
        // Nullable counts bind NULL when absent, so a missing count is not stored as zero.
        if (value.getLikeCount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getLikeCount());
        }
        if (value.getDislikeCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, value.getDislikeCount());
        }
        final Integer _tmp_7;
        final Boolean _tmpNotRecommended = value.getNotRecommended();
        if (_tmpNotRecommended == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = (_tmpNotRecommended?1:0);
        }
        if (_tmp_7 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_7);
        }
        final String _tmp_8 = __genreListConverter.fromType(value.getGenresList());
        if (_tmp_8 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_8);
        }
        // The release year goes into the release_date column as a number, or NULL when absent.
        if (value.getReleaseYear() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, value.getReleaseYear());
        }
        if (value.getProgress() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getProgress());
        }
        statement.bindString(39, __paymentLabelConverter.fromType(value.getPaymentLabel()));
        final String _tmp_9 = __minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
        if (_tmp_9 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_9);
        }
        // Primitive flags always bind 0 or 1 and never NULL; isFastForwardEnabled false, for
        // example, stores 0.
        final int _tmp_10 = value.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(41, _tmp_10);
        statement.bindString(42, __stringListConverter.saveListOfString(value.getLocalizedAudioTracks()));
        statement.bindString(43, __stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages()));
        // Localized subtitles use their own list converter, while the string lists around them
        // share __stringListConverter.
        statement.bindString(44, __localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles()));
        statement.bindString(45, __stringListConverter.saveListOfString(value.getCountryOrigin()));
        if (value.getPosterUrl() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getPosterUrl());
        }
        if (value.getTrailerUrl() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getTrailerUrl());
        }
        final int _tmp_11 = value.isProtected() ? 1 : 0;
        statement.bindLong(48, _tmp_11);
        final int _tmp_12 = value.isDownloadable() ? 1 : 0;
        statement.bindLong(49, _tmp_12);
        // This is the last insert parameter. The update repeats indices 1 to 50 and adds 51 for
        // its WHERE clause.
        statement.bindString(50, __subscriberTypeConverter.fromType(value.getSubscriberTypes()));
      }
    };
    this.__updateAdapterOfEventEntity = new EntityDeletionOrUpdateAdapter<SportEvent>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint violation stops the statement with an exception instead of
        // skipping the row. Every column, uuid included, is rewritten, and the target row is
        // chosen by parameter 51.
        return "UPDATE OR ABORT `events` SET `image_url` = ?,`description` = ?,`shortDescription` = ?,`event_airing_start_timestamp` = ?,`event_airing_end_timestamp` = ?,`event_location` = ?,`countries` = ?,`list_participant` = ?,`epg_program_info` = ?,`broadcast_state` = ?,`event_item_type` = ?,`play_option` = ?,`duration_sec` = ?,`last_location_sec` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`age_rating` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final SportEvent value) {
        // Indices 1 to 50 mirror the insert binding exactly, so a change to either adapter must be
        // repeated in the other to keep the columns aligned.
        statement.bindString(1, value.getImageUrl());
        if (value.getDescription() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getShortDescription());
        }
        statement.bindLong(4, value.getEventAiringTimestamp());
        statement.bindLong(5, value.getEventAiringEndTimestamp());
        if (value.getEventLocation() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEventLocation());
        }
        statement.bindString(7, __stringListConverter.saveListOfString(value.getCountries()));
        statement.bindString(8, __participantConverter.saveListOfString(value.getParticipants()));
        final String _tmp;
        if (value.getRelatedEpgProgramInfo() == null) {
          _tmp = null;
        } else {
          _tmp = __eventChannelInfoConverter.fromType(value.getRelatedEpgProgramInfo());
        }
        if (_tmp == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp);
        }
        statement.bindString(10, __eventBroadcastStateConverter.fromType(value.getBroadcastState()));
        statement.bindString(11, __eventItemTypeConverter.fromType(value.getItemType()));
        statement.bindString(12, __playOptionConverter.fromType(value.getPlayOption()));
        statement.bindLong(13, value.getDurationSec());
        statement.bindLong(14, value.getLastLocationSec());
        if (value.getLastAudioTrackId() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getLastAudioTrackId());
        }
        statement.bindString(16, __audioLocalizationListConverter.fromType(value.getAudioLocalizations()));
        if (value.getAgeRating() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getAgeRating());
        }
        statement.bindString(18, value.getUuid());
        statement.bindString(19, value.getParentAssetId());
        statement.bindString(20, value.getName());
        statement.bindString(21, value.getParentAssetName());
        statement.bindString(22, __assetTypeConverter.fromType(value.getType()));
        statement.bindString(23, value.getProviderName());
        statement.bindString(24, value.getProviderLogo());
        if (value.getProviderExternalId() == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, value.getProviderExternalId());
        }
        final String _tmp_1;
        if (value.getImagePool() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = __imagePoolConverter.fromType(value.getImagePool());
        }
        if (_tmp_1 == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, _tmp_1);
        }
        final String _tmp_2 = __deviceTypeConverter.fromType(value.getDeviceTypePool());
        if (_tmp_2 == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, _tmp_2);
        }
        if (value.getNumber() == null) {
          statement.bindNull(28);
        } else {
          statement.bindLong(28, value.getNumber());
        }
        final Integer _tmp_3;
        if (value.isPurchased() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = (value.isPurchased()?1:0);
        }
        if (_tmp_3 == null) {
          statement.bindNull(29);
        } else {
          statement.bindLong(29, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.isFavorite() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = (value.isFavorite()?1:0);
        }
        if (_tmp_4 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_4);
        }
        final Integer _tmp_5;
        final Boolean _tmpIsLiked = value.isLiked;
        if (_tmpIsLiked == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = (_tmpIsLiked?1:0);
        }
        if (_tmp_5 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_5);
        }
        final Integer _tmp_6;
        final Boolean _tmpIsDisliked = value.isDisliked;
        if (_tmpIsDisliked == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = (_tmpIsDisliked?1:0);
        }
        if (_tmp_6 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_6);
        }
        if (value.getLikeCount() == null) {
          statement.bindNull(33);
        } else {
          statement.bindLong(33, value.getLikeCount());
        }
        if (value.getDislikeCount() == null) {
          statement.bindNull(34);
        } else {
          statement.bindLong(34, value.getDislikeCount());
        }
        final Integer _tmp_7;
        final Boolean _tmpNotRecommended = value.getNotRecommended();
        if (_tmpNotRecommended == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = (_tmpNotRecommended?1:0);
        }
        if (_tmp_7 == null) {
          statement.bindNull(35);
        } else {
          statement.bindLong(35, _tmp_7);
        }
        final String _tmp_8 = __genreListConverter.fromType(value.getGenresList());
        if (_tmp_8 == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, _tmp_8);
        }
        if (value.getReleaseYear() == null) {
          statement.bindNull(37);
        } else {
          statement.bindLong(37, value.getReleaseYear());
        }
        if (value.getProgress() == null) {
          statement.bindNull(38);
        } else {
          statement.bindLong(38, value.getProgress());
        }
        statement.bindString(39, __paymentLabelConverter.fromType(value.getPaymentLabel()));
        final String _tmp_9 = __minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
        if (_tmp_9 == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, _tmp_9);
        }
        final int _tmp_10 = value.isFastForwardEnabled() ? 1 : 0;
        statement.bindLong(41, _tmp_10);
        statement.bindString(42, __stringListConverter.saveListOfString(value.getLocalizedAudioTracks()));
        statement.bindString(43, __stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages()));
        statement.bindString(44, __localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles()));
        statement.bindString(45, __stringListConverter.saveListOfString(value.getCountryOrigin()));
        if (value.getPosterUrl() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, value.getPosterUrl());
        }
        if (value.getTrailerUrl() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, value.getTrailerUrl());
        }
        final int _tmp_11 = value.isProtected() ? 1 : 0;
        statement.bindLong(48, _tmp_11);
        final int _tmp_12 = value.isDownloadable() ? 1 : 0;
        statement.bindLong(49, _tmp_12);
        statement.bindString(50, __subscriberTypeConverter.fromType(value.getSubscriberTypes()));
        // Parameter 51 fills WHERE uuid = ? from the same getUuid value as index 18. An update can
        // therefore never move an event to a different uuid.
        statement.bindString(51, value.getUuid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of events is removed.
        final String _query = "DELETE FROM events";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SportEvent event) {
    // Rejects a call made from inside a suspending transaction, where this blocking path must not
    // run. Only then does it open its own transaction.
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // work back. An event skipped by OR IGNORE is not an error, and the transaction still
      // commits.
      __insertionAdapterOfEventEntity.insert(event);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  // Returns the number of stored events, which is 0 when the table is empty.
  @Override
  public int countSportEvents() {
    // The query has no placeholders, hence zero arguments. The statement comes from a shared pool
    // and must be released after use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM events", 0);
    database.assertNotSuspendingTransaction();
    // The query runs on the calling thread, outside any transaction opened here.
    final Cursor _cursor = database.query(_statement);
    try {
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      // Closing the cursor and releasing the pooled query happen even if reading the result
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Long> insertAssets(final List<SportEvent> events) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Returns one row id per input event, in input order. An event skipped by OR IGNORE yields
      // -1 instead of an id, and an empty list commits an empty transaction and returns an empty
      // list.
      List<Long> _result = __insertionAdapterOfEventEntity.insertAndReturnIdsList(events);
      database.setTransactionSuccessful();
      return _result;
    } finally {
      // A failure part-way leaves the transaction unmarked, so endTransaction rolls back every
      // event in the batch, including those already inserted.
      database.endTransaction();
    }
  }

  @Override
  public int updateAssets(final List<SportEvent> assets) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // Runs the update once per asset and adds up the rows changed. An asset whose uuid matches
      // no row adds 0, so three assets with one unknown uuid return 2 when each uuid matches at
      // most one row.
      int _total = __updateAdapterOfEventEntity.handleMultiple(assets);
      database.setTransactionSuccessful();
      return _total;
    } finally {
      // If an update aborts on a constraint, the exception skips setTransactionSuccessful, and the
      // rows already updated in this batch are rolled back here.
      database.endTransaction();
    }
  }

  /**
   * Returns an empty list because the converters this class uses are created directly as its own
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
