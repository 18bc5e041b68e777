/*
 * Stores downloaded vods, episodes, series-to-episode links and download rows in four Room tables,
 * and reads them back as domain objects. Writes go through insert and update adapters or reusable
 * delete statements. Their bind helpers turn each domain field into one column, many of them
 * through the converter fields, and every write method opens its own transaction. Reads either run
 * one query and return a value, or wrap a query in an RxJava Flowable that runs again when its
 * listed tables change. Combined results take two passes: keys from the main cursor go into an
 * ArrayMap, a relation-fetch method fills the map with a batched IN query, and a second pass over
 * the cursor pairs each row with its map entry.
 */
package com.ixdezo.android_avocado.downloads.database;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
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
import com.ixdezo.android_avocado.downloads.database.model.RoomDownload;
import com.ixdezo.android_avocado.downloads.database.model.RoomEpisodeDownloadItem;
import com.ixdezo.android_avocado.downloads.database.model.RoomMovieDownloadItem;
import com.ixdezo.android_avocado.downloads.database.model.RoomSeriesDownloadItem;
import com.ixdezo.android_avocado.downloads.database.model.SerialWithEpisode;
import com.ixdezo.android_avocado.downloads.model.DownloadStatus;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Holds one adapter or reusable statement for each fixed write, all built once in the constructor
 * and kept for the DAO's lifetime. Read queries are instead built per call, or per Flowable, from
 * pooled RoomSQLiteQuery objects that must be released after use.
 */
public final class DownloadedAssetsDao_Impl implements DownloadedAssetsDao {
   /**
    * The one database that every adapter, statement, transaction and Flowable in this class goes
    * through; getDb hands it to other package code.
    */
   private final RoomDatabase __db;
   /**
    * One converter of each kind is created per DAO instance and shared by every bind and read
    * helper. Each turns a structured value into the text stored in one column and back, for
    * example the ratings list into the rating column via fromType and back via toType.
    */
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
   /**
    * Insert adapters get their SQL from createQuery and bind one entity per call;
    * insertAndReturnId runs the statement and returns the rowid of the inserted row.
    */
   private final EntityInsertionAdapter __insertionAdapterOfEpisode;
   private final EntityInsertionAdapter __insertionAdapterOfVod;
   private final EntityInsertionAdapter __insertionAdapterOfSerialWithEpisode;
   private final EntityInsertionAdapter __insertionAdapterOfRoomDownload;
   /**
    * Update adapters bind every column and then the key used in the WHERE clause. handle returns
    * how many rows changed, which is 0 when no stored row has that key.
    */
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfRoomDownload;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfVod;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfEpisode;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfVodLastLocation;
   private final EntityDeletionOrUpdateAdapter __updateAdapterOfEpisodeLastLocation;
   /**
    * Reusable statements for fixed deletes. A caller acquires one, binds it, executes it and
    * releases it in a finally block, so the single compiled statement is free for the next caller
    * even after an exception.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteVodByType;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllVod;
   private final SharedSQLiteStatement __preparedStmtOfDeleteVodByUuid;
   private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodeByUuid;
   private final SharedSQLiteStatement __preparedStmtOfDeleteEpisodesByParentUuid;
   private final SharedSQLiteStatement __preparedStmtOfDeleteDownloadById;

   /**
    * Builds every adapter and reusable statement up front against the given database. Each
    * statement's SQL comes from its createQuery override when Room first acquires it.
    */
   public DownloadedAssetsDao_Impl(final RoomDatabase __db) {
      super();
      this.__db = __db;
      // The episode insert adapter. Its column list and bindEpisode's positions must stay in the
      // same order, because binding is by index, not by name.
      this.__insertionAdapterOfEpisode = new EntityInsertionAdapter<Episode>(__db) {
         @Override
         protected String createQuery() {
            // INSERT OR IGNORE leaves a stored row with a conflicting key as it is, so inserting
            // an episode that is already saved changes none of its fields. To change fields,
            // updateEpisode must be used. The 44 placeholders are filled in the listed column
            // order.
            return "INSERT OR IGNORE INTO `episode` (`season_number`,`episode_label`,`closingCreditsStart`,`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final Episode value) {
            // bindEpisode fills positions 1 to 44. The insert needs nothing more, while the update
            // adapter reuses the same helper and adds the key at 45.
            bindEpisode(statement, value);
         }
      };
      // The vod insert adapter, with 41 columns. It is the episode column list without
      // season_number, episode_label and closingCreditsStart.
      this.__insertionAdapterOfVod = new EntityInsertionAdapter<Vod>(__db) {
         @Override
         protected String createQuery() {
            // Same ignore-on-conflict rule as episodes: a vod that is already stored keeps its
            // stored values. Any column added to this list needs a bind at the same position in
            // bindVod, or later values shift into the wrong columns.
            return "INSERT OR IGNORE INTO `vod` (`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final Vod value) {
            bindVod(statement, value);
         }
      };
      // The link adapter records that an episode belongs to a serial. countSerialEpisodes,
      // observeEpisodesByParent and the series relation fetch all read these links.
      this.__insertionAdapterOfSerialWithEpisode = new EntityInsertionAdapter<SerialWithEpisode>(__db) {
         @Override
         protected String createQuery() {
            // INSERT OR REPLACE means a row that conflicts with the new pair is deleted and the
            // new one inserted, so saving the same link twice does not fail.
            return "INSERT OR REPLACE INTO `serial_with_episode` (`serial_uuid`,`episode_uuid`) VALUES (?,?)";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final SerialWithEpisode value) {
            // Both ids are bound without a null check, so a link is expected to carry both a
            // serial id and an episode id.
            statement.bindString(1, value.getSerialId());
            statement.bindString(2, value.getEpisodeId());
         }
      };
      // The download insert adapter. Its 18 columns are bound by bindDownload in the same order as
      // the list below.
      this.__insertionAdapterOfRoomDownload = new EntityInsertionAdapter<RoomDownload>(__db) {
         @Override
         protected String createQuery() {
            // nullif(?, 0) stores NULL in download_id when the bound id is 0, so a download built
            // with id 0 is not saved under the literal key 0. Any other id is stored as given. OR
            // IGNORE skips the insert instead of raising when a conflicting row already exists.
            return "INSERT OR IGNORE INTO `downloads` (`download_id`,`asset_id`,`status`,`download_uri`,`type`,`storage_type`,`storage_id`,`storage_path`,`added_timestamp`,`last_update_timestamp`,`lang_code`,`resolution`,`video_track_index`,`percent`,`downloaded_bytes`,`size`,`predicted_size`,`download_error`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final RoomDownload value) {
            bindDownload(statement, value);
         }
      };
      // The download update adapter rewrites every column of one row, including download_id
      // itself, and finds the row by the id passed in.
      this.__updateAdapterOfRoomDownload = new EntityDeletionOrUpdateAdapter<RoomDownload>(__db) {
         @Override
         protected String createQuery() {
            // The WHERE placeholder is the 19th, after the 18 SET values. OR ABORT makes a
            // constraint failure abort this statement, and the exception then reaches
            // updateDownload, whose transaction rolls back.
            return "UPDATE OR ABORT `downloads` SET `download_id` = ?,`asset_id` = ?,`status` = ?,`download_uri` = ?,`type` = ?,`storage_type` = ?,`storage_id` = ?,`storage_path` = ?,`added_timestamp` = ?,`last_update_timestamp` = ?,`lang_code` = ?,`resolution` = ?,`video_track_index` = ?,`percent` = ?,`downloaded_bytes` = ?,`size` = ?,`predicted_size` = ?,`download_error` = ? WHERE `download_id` = ?";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final RoomDownload value) {
            bindDownload(statement, value);
            // Position 19 is bound with the same id that bindDownload wrote at position 1. The row
            // is therefore found by the id it already has, and the SET cannot move it to a
            // different id.
            statement.bindLong(19, (long)value.getDownloadId());
         }
      };
      // The vod update adapter. It shares bindVod with the insert, so both statements write
      // identical column values.
      this.__updateAdapterOfVod = new EntityDeletionOrUpdateAdapter<Vod>(__db) {
         @Override
         protected String createQuery() {
            // 41 SET placeholders come from bindVod, and the 42nd is the uuid in the WHERE clause.
            return "UPDATE OR ABORT `vod` SET `plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final Vod value) {
            bindVod(statement, value);
            // The key is the value's own uuid, so a vod whose uuid is not stored changes 0 rows,
            // and updateVod returns 0.
            statement.bindString(42, value.getUuid());
         }
      };
      // The episode update adapter, built the same way as the vod one but over the 44 episode
      // columns.
      this.__updateAdapterOfEpisode = new EntityDeletionOrUpdateAdapter<Episode>(__db) {
         @Override
         protected String createQuery() {
            // 44 SET placeholders from bindEpisode, then the uuid key as placeholder 45.
            return "UPDATE OR ABORT `episode` SET `season_number` = ?,`episode_label` = ?,`closingCreditsStart` = ?,`plot` = ?,`rating` = ?,`age_rating` = ?,`duration_sec` = ?,`last_location_sec` = ?,`vod_metadata` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final Episode value) {
            bindEpisode(statement, value);
            // Using the episode's own uuid as key means an episode that was never inserted is not
            // created here. The update simply changes 0 rows.
            statement.bindString(45, value.getUuid());
         }
      };
      // Writes only the resume position of a vod. UpdateLastLocation carries just an asset id and
      // a position in seconds.
      this.__updateAdapterOfVodLastLocation = new EntityDeletionOrUpdateAdapter<UpdateLastLocation>(__db) {
         @Override
         protected String createQuery() {
            // uuid is set to the same id it is matched on, so the only column that really changes
            // is last_location_sec.
            return "UPDATE OR ABORT `vod` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final UpdateLastLocation value) {
            // Example: asset id x and 95 seconds bind as SET uuid = x, last_location_sec = 95
            // WHERE uuid = x. If no vod has id x, no row changes and no error is raised.
            statement.bindString(1, value.getAssetId());
            statement.bindLong(2, (long)value.getLastLocationSec());
            statement.bindString(3, value.getAssetId());
         }
      };
      // Episode counterpart of the vod position update. It runs against the episode table, so the
      // asset id must be an episode uuid to match anything.
      this.__updateAdapterOfEpisodeLastLocation = new EntityDeletionOrUpdateAdapter<UpdateLastLocation>(__db) {
         @Override
         protected String createQuery() {
            // Same trick as the vod statement: the uuid is rewritten with itself, so only
            // last_location_sec changes.
            return "UPDATE OR ABORT `episode` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
         }

         @Override
         protected void bind(final SupportSQLiteStatement statement, final UpdateLastLocation value) {
            // Placeholders 1 and 3 both take the asset id, and 2 takes the position cast from int
            // to long.
            statement.bindString(1, value.getAssetId());
            statement.bindLong(2, (long)value.getLastLocationSec());
            statement.bindString(3, value.getAssetId());
         }
      };
      // Delete statements with one bound value or none. The calling method binds the value before
      // executing, and the values stay on the shared statement until it is released.
      this.__preparedStmtOfDeleteVodByType = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM vod WHERE type =?";
         }
      };
      // No placeholder, so deleteAllVod acquires and executes it without binding.
      this.__preparedStmtOfDeleteAllVod = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM vod";
         }
      };
      // Matches one vod by uuid. deleteVodByUuid binds the id before opening its transaction.
      this.__preparedStmtOfDeleteVodByUuid = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM vod WHERE uuid =?";
         }
      };
      // Removes only the episode row. Links and downloads of that episode live in other tables.
      this.__preparedStmtOfDeleteEpisodeByUuid = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM episode WHERE uuid =?";
         }
      };
      // Matches every episode whose parent_uuid equals the bound id.
      this.__preparedStmtOfDeleteEpisodesByParentUuid = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM episode WHERE parent_uuid =?";
         }
      };
      // Removes a download by its integer key. Deletes by asset id use statements compiled per
      // call in deleteByAssetId and deleteAssetDownloads.
      this.__preparedStmtOfDeleteDownloadById = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            return "DELETE FROM downloads WHERE download_id =?";
         }
      };
   }

   // Binds the 44 episode columns shared by the insert and update statements.
   private void bindEpisode(final SupportSQLiteStatement statement, final Episode value) {
      // Bind position n here is the n-th column of the INSERT list and column n-1 when the episode
      // table is read back. For example, uuid is bound at 12 and read by readEpisode from cursor
      // column 11.
      statement.bindLong(1, (long)value.getSeasonNumber());
      statement.bindString(2, value.getEpisodeLabel());
      statement.bindLong(3, value.getClosingCreditsStart());
      // Nullable text is bound as SQL NULL, so isNull in readEpisode can restore null rather than
      // handing a value to getString.
      if (value.getPlot() == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, value.getPlot());
      }

      // Ratings, audio localizations, type, payment label, subscriber types and the list columns
      // are bound with bindString and no null check. Their getters and converters are therefore
      // expected to give non-null text.
      String _tmp = this.ratingListConverter.fromType(value.getRatings());
      statement.bindString(5, _tmp);
      if (value.getAgeRating() == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, value.getAgeRating());
      }

      statement.bindLong(7, (long)value.getDurationSec());
      statement.bindLong(8, (long)value.getLastLocationSec());
      // A converter may return null for the metadata; the column then gets NULL. On read,
      // readEpisode skips the converter for NULL and sets the field to null.
      String _tmp_1 = this.vodMetaDataConverter.fromType(value.getVodMetaData());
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

      String _tmp_2 = this.audioLocalizationListConverter.fromType(value.getAudioLocalizations());
      statement.bindString(11, _tmp_2);
      statement.bindString(12, value.getUuid());
      statement.bindString(13, value.getParentAssetId());
      statement.bindString(14, value.getName());
      statement.bindString(15, value.getParentAssetName());
      String _tmp_3 = this.assetTypeConverter.fromType(value.getType());
      statement.bindString(16, _tmp_3);
      statement.bindString(17, value.getProviderName());
      statement.bindString(18, value.getProviderLogo());
      if (value.getProviderExternalId() == null) {
         statement.bindNull(19);
      } else {
         statement.bindString(19, value.getProviderExternalId());
      }

      // The pool is tested before conversion, so the image pool converter only ever receives a
      // non-null ImagePool, and a null pool stores NULL.
      ImagePool _tmp_4 = value.getImagePool();
      String _tmp_5;
      if (_tmp_4 == null) {
         _tmp_5 = null;
      } else {
         _tmp_5 = this.imagePoolConverter.fromType(value.getImagePool());
      }

      if (_tmp_5 == null) {
         statement.bindNull(20);
      } else {
         statement.bindString(20, _tmp_5);
      }

      // The device pool converter is called even for a null pool, and its null result stores NULL.
      String _tmp_6 = this.deviceTypeConverter.fromType(value.getDeviceTypePool());
      if (_tmp_6 == null) {
         statement.bindNull(21);
      } else {
         statement.bindString(21, _tmp_6);
      }

      if (value.getNumber() == null) {
         statement.bindNull(22);
      } else {
         statement.bindLong(22, (long)value.getNumber());
      }

      // A nullable Boolean has three stored states: null becomes NULL, true becomes 1, false
      // becomes 0. Readers map any non-zero value back to true, so a stored 2 would read as true.
      Integer _tmp_7;
      if (value.isPurchased() == null) {
         _tmp_7 = null;
      } else {
         _tmp_7 = value.isPurchased() ? 1 : 0;
      }

      if (_tmp_7 == null) {
         statement.bindNull(23);
      } else {
         statement.bindLong(23, (long)_tmp_7);
      }

      Integer _tmp_8;
      if (value.isFavorite() == null) {
         _tmp_8 = null;
      } else {
         _tmp_8 = value.isFavorite() ? 1 : 0;
      }

      if (_tmp_8 == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, (long)_tmp_8);
      }

      // isLiked and isDisliked are read as fields, not through getters, but follow the same null,
      // 1 and 0 mapping as the other nullable flags.
      Boolean _tmp_9 = value.isLiked;
      Integer _tmp_10;
      if (_tmp_9 == null) {
         _tmp_10 = null;
      } else {
         _tmp_10 = _tmp_9 ? 1 : 0;
      }

      if (_tmp_10 == null) {
         statement.bindNull(25);
      } else {
         statement.bindLong(25, (long)_tmp_10);
      }

      Boolean _tmp_11 = value.isDisliked;
      Integer _tmp_12;
      if (_tmp_11 == null) {
         _tmp_12 = null;
      } else {
         _tmp_12 = _tmp_11 ? 1 : 0;
      }

      if (_tmp_12 == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, (long)_tmp_12);
      }

      // Nullable counts and numbers keep NULL distinct from 0, so an unknown like count is not
      // stored as zero likes.
      if (value.getLikeCount() == null) {
         statement.bindNull(27);
      } else {
         statement.bindLong(27, (long)value.getLikeCount());
      }

      if (value.getDislikeCount() == null) {
         statement.bindNull(28);
      } else {
         statement.bindLong(28, (long)value.getDislikeCount());
      }

      Boolean _tmp_13 = value.getNotRecommended();
      Integer _tmp_14;
      if (_tmp_13 == null) {
         _tmp_14 = null;
      } else {
         _tmp_14 = _tmp_13 ? 1 : 0;
      }

      if (_tmp_14 == null) {
         statement.bindNull(29);
      } else {
         statement.bindLong(29, (long)_tmp_14);
      }

      String _tmp_15 = this.genreListConverter.fromType(value.getGenresList());
      if (_tmp_15 == null) {
         statement.bindNull(30);
      } else {
         statement.bindString(30, _tmp_15);
      }

      if (value.getReleaseYear() == null) {
         statement.bindNull(31);
      } else {
         statement.bindLong(31, (long)value.getReleaseYear());
      }

      if (value.getProgress() == null) {
         statement.bindNull(32);
      } else {
         statement.bindLong(32, (long)value.getProgress());
      }

      // The payment label converter's output goes to bindString without a null check, so it is
      // expected to produce text for every episode.
      String _tmp_16 = this.paymentLabelConverter.fromType(value.getPaymentLabel());
      statement.bindString(33, _tmp_16);
      String _tmp_17 = this.minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
      if (_tmp_17 == null) {
         statement.bindNull(34);
      } else {
         statement.bindString(34, _tmp_17);
      }

      // Primitive booleans have no null state and are stored as 1 or 0. readEpisode compares them
      // with != 0.
      statement.bindLong(35, (long)(value.isFastForwardEnabled() ? 1 : 0));
      // List fields are flattened to text with saveListOfString, and readers restore the same
      // columns with restoreList. Changing one side's format means changing the other.
      String _tmp_18 = this.stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
      statement.bindString(36, _tmp_18);
      String _tmp_19 = this.stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
      statement.bindString(37, _tmp_19);
      String _tmp_20 = this.localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
      statement.bindString(38, _tmp_20);
      String _tmp_21 = this.stringListConverter.saveListOfString(value.getCountryOrigin());
      statement.bindString(39, _tmp_21);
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

      // is_protected and downloadable are primitive booleans, stored as 1 or 0 like the
      // fast-forward flag.
      statement.bindLong(42, (long)(value.isProtected() ? 1 : 0));
      statement.bindLong(43, (long)(value.isDownloadable() ? 1 : 0));
      // Subscriber types go last, at position 44, which readEpisode reads from cursor column 43.
      String _tmp_22 = this.subscriberTypeConverter.fromType(value.getSubscriberTypes());
      statement.bindString(44, _tmp_22);
   }

   // Binds the 41 vod columns shared by the insert and update statements.
   private void bindVod(final SupportSQLiteStatement statement, final Vod value) {
      // Vod positions are the episode positions minus three, because the vod table lacks
      // season_number, episode_label and closingCreditsStart. For example, uuid is bound at 9 here
      // and at 12 in bindEpisode.
      if (value.getPlot() == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, value.getPlot());
      }

      // As in bindEpisode, ratings and the other non-nullable structured fields are bound as text
      // without a null check.
      String _tmp = this.ratingListConverter.fromType(value.getRatings());
      statement.bindString(2, _tmp);
      if (value.getAgeRating() == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, value.getAgeRating());
      }

      statement.bindLong(4, (long)value.getDurationSec());
      // Durations and resume positions are ints widened to long for binding. readVod reads them
      // back with getInt.
      statement.bindLong(5, (long)value.getLastLocationSec());
      String _tmp_1 = this.vodMetaDataConverter.fromType(value.getVodMetaData());
      if (_tmp_1 == null) {
         statement.bindNull(6);
      } else {
         statement.bindString(6, _tmp_1);
      }

      if (value.getLastAudioTrackId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.getLastAudioTrackId());
      }

      String _tmp_2 = this.audioLocalizationListConverter.fromType(value.getAudioLocalizations());
      statement.bindString(8, _tmp_2);
      // uuid at position 9 becomes cursor column 8 when the vod columns are selected in this
      // order, which is the index __fetchRelationshipvodAsVod relies on.
      statement.bindString(9, value.getUuid());
      statement.bindString(10, value.getParentAssetId());
      statement.bindString(11, value.getName());
      statement.bindString(12, value.getParentAssetName());
      String _tmp_3 = this.assetTypeConverter.fromType(value.getType());
      statement.bindString(13, _tmp_3);
      statement.bindString(14, value.getProviderName());
      statement.bindString(15, value.getProviderLogo());
      if (value.getProviderExternalId() == null) {
         statement.bindNull(16);
      } else {
         statement.bindString(16, value.getProviderExternalId());
      }

      // The image pool is null-checked before conversion, so the converter sees only real pools.
      ImagePool _tmp_4 = value.getImagePool();
      String _tmp_5;
      if (_tmp_4 == null) {
         _tmp_5 = null;
      } else {
         _tmp_5 = this.imagePoolConverter.fromType(value.getImagePool());
      }

      if (_tmp_5 == null) {
         statement.bindNull(17);
      } else {
         statement.bindString(17, _tmp_5);
      }

      String _tmp_6 = this.deviceTypeConverter.fromType(value.getDeviceTypePool());
      if (_tmp_6 == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, _tmp_6);
      }

      if (value.getNumber() == null) {
         statement.bindNull(19);
      } else {
         statement.bindLong(19, (long)value.getNumber());
      }

      // Same three-state flag mapping as for episodes: null to NULL, true to 1, false to 0.
      Integer _tmp_7;
      if (value.isPurchased() == null) {
         _tmp_7 = null;
      } else {
         _tmp_7 = value.isPurchased() ? 1 : 0;
      }

      if (_tmp_7 == null) {
         statement.bindNull(20);
      } else {
         statement.bindLong(20, (long)_tmp_7);
      }

      Integer _tmp_8;
      if (value.isFavorite() == null) {
         _tmp_8 = null;
      } else {
         _tmp_8 = value.isFavorite() ? 1 : 0;
      }

      if (_tmp_8 == null) {
         statement.bindNull(21);
      } else {
         statement.bindLong(21, (long)_tmp_8);
      }

      Boolean _tmp_9 = value.isLiked;
      Integer _tmp_10;
      if (_tmp_9 == null) {
         _tmp_10 = null;
      } else {
         _tmp_10 = _tmp_9 ? 1 : 0;
      }

      if (_tmp_10 == null) {
         statement.bindNull(22);
      } else {
         statement.bindLong(22, (long)_tmp_10);
      }

      Boolean _tmp_11 = value.isDisliked;
      Integer _tmp_12;
      if (_tmp_11 == null) {
         _tmp_12 = null;
      } else {
         _tmp_12 = _tmp_11 ? 1 : 0;
      }

      if (_tmp_12 == null) {
         statement.bindNull(23);
      } else {
         statement.bindLong(23, (long)_tmp_12);
      }

      if (value.getLikeCount() == null) {
         statement.bindNull(24);
      } else {
         statement.bindLong(24, (long)value.getLikeCount());
      }

      if (value.getDislikeCount() == null) {
         statement.bindNull(25);
      } else {
         statement.bindLong(25, (long)value.getDislikeCount());
      }

      Boolean _tmp_13 = value.getNotRecommended();
      Integer _tmp_14;
      if (_tmp_13 == null) {
         _tmp_14 = null;
      } else {
         _tmp_14 = _tmp_13 ? 1 : 0;
      }

      if (_tmp_14 == null) {
         statement.bindNull(26);
      } else {
         statement.bindLong(26, (long)_tmp_14);
      }

      String _tmp_15 = this.genreListConverter.fromType(value.getGenresList());
      if (_tmp_15 == null) {
         statement.bindNull(27);
      } else {
         statement.bindString(27, _tmp_15);
      }

      if (value.getReleaseYear() == null) {
         statement.bindNull(28);
      } else {
         statement.bindLong(28, (long)value.getReleaseYear());
      }

      if (value.getProgress() == null) {
         statement.bindNull(29);
      } else {
         statement.bindLong(29, (long)value.getProgress());
      }

      String _tmp_16 = this.paymentLabelConverter.fromType(value.getPaymentLabel());
      statement.bindString(30, _tmp_16);
      String _tmp_17 = this.minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
      if (_tmp_17 == null) {
         statement.bindNull(31);
      } else {
         statement.bindString(31, _tmp_17);
      }

      // Fast-forward, protected and downloadable are primitive flags stored as 1 or 0.
      statement.bindLong(32, (long)(value.isFastForwardEnabled() ? 1 : 0));
      String _tmp_18 = this.stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
      statement.bindString(33, _tmp_18);
      String _tmp_19 = this.stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
      statement.bindString(34, _tmp_19);
      String _tmp_20 = this.localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
      statement.bindString(35, _tmp_20);
      String _tmp_21 = this.stringListConverter.saveListOfString(value.getCountryOrigin());
      statement.bindString(36, _tmp_21);
      if (value.getPosterUrl() == null) {
         statement.bindNull(37);
      } else {
         statement.bindString(37, value.getPosterUrl());
      }

      if (value.getTrailerUrl() == null) {
         statement.bindNull(38);
      } else {
         statement.bindString(38, value.getTrailerUrl());
      }

      statement.bindLong(39, (long)(value.isProtected() ? 1 : 0));
      statement.bindLong(40, (long)(value.isDownloadable() ? 1 : 0));
      String _tmp_22 = this.subscriberTypeConverter.fromType(value.getSubscriberTypes());
      // Position 41 is the last column; the update adapter binds the WHERE uuid at 42.
      statement.bindString(41, _tmp_22);
   }

   // Binds the 18 download columns shared by the insert and update statements.
   private void bindDownload(final SupportSQLiteStatement statement, final RoomDownload value) {
      // The id is bound as it is. The INSERT wraps this position in nullif(?, 0), while the UPDATE
      // writes it directly and also matches on it at position 19.
      statement.bindLong(1, (long)value.getDownloadId());
      statement.bindString(2, value.getAssetId());
      statement.bindString(3, value.getStatus());
      statement.bindString(4, value.getUri());
      statement.bindString(5, value.getDownloadType());
      statement.bindString(6, value.getStorageType());
      // storage_id and download_error are the two nullable columns bound here; readDownload
      // applies isNull to the same two.
      if (value.getStorageId() == null) {
         statement.bindNull(7);
      } else {
         statement.bindString(7, value.getStorageId());
      }

      statement.bindString(8, value.getStoragePath());
      // Timestamps, byte counts and sizes are bound as longs and read back with getLong, so their
      // full 64-bit range survives. Track index and percent go through int.
      statement.bindLong(9, value.getAddedTimestamp());
      statement.bindLong(10, value.getLastUpdateTimestamp());
      statement.bindString(11, value.getLanguageCode());
      statement.bindString(12, value.getResolution());
      statement.bindLong(13, (long)value.getVideoTrackIndex());
      statement.bindLong(14, (long)value.getPercent());
      statement.bindLong(15, value.getDownloadedBytes());
      statement.bindLong(16, value.getSize());
      statement.bindLong(17, value.getPredictedSize());
      if (value.getDownloadError() == null) {
         statement.bindNull(18);
      } else {
         statement.bindString(18, value.getDownloadError());
      }
   }

   /**
    * Inserts one episode in its own transaction and returns the new rowid. Under INSERT OR IGNORE
    * an ignored duplicate inserts nothing, and the Android statement then reports -1.
    */
   @Override
   public long insertEpisode(final Episode episode) {
      // Room throws here if this blocking call is made inside a suspending transaction, before any
      // transaction is opened.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         _result = this.__insertionAdapterOfEpisode.insertAndReturnId(episode);
         // Marking success is what lets endTransaction commit. If the insert throws, this step is
         // skipped and endTransaction rolls the transaction back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Same pattern for vods: one transaction, the rowid of the new row as the result, or -1 when
    * the ignore rule skipped an existing uuid.
    */
   @Override
   public long insertVod(final Vod vod) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         _result = this.__insertionAdapterOfVod.insertAndReturnId(vod);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * With REPLACE a conflicting link is swapped for the new row, so a rowid is returned even when
    * the pair was already stored.
    */
   @Override
   public long insertSerialEpisode(final SerialWithEpisode serialWithEpisode) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         _result = this.__insertionAdapterOfSerialWithEpisode.insertAndReturnId(serialWithEpisode);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Inserts one download in its own transaction. A zero id is stored as NULL by the nullif in the
    * INSERT, and the result is the rowid of the inserted row, or -1 when the insert was ignored.
    */
   @Override
   public long insertDownload(final RoomDownload download) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      long _result;
      try {
         _result = this.__insertionAdapterOfRoomDownload.insertAndReturnId(download);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Returns the number of download rows rewritten: 0 when no row has the download's id, so
    * callers can tell a missing row from a successful update.
    */
   @Override
   public int updateDownload(final RoomDownload download) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         _total = this.__updateAdapterOfRoomDownload.handle(download);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   /**
    * Updates a stored vod by uuid and returns the changed-row count, 0 when the vod was never
    * inserted.
    */
   @Override
   public int updateVod(final Vod vod) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         _total = this.__updateAdapterOfVod.handle(vod);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   /**
    * Episode counterpart of updateVod; the count is 0 for an unknown uuid.
    */
   @Override
   public int updateEpisode(final Episode episode) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      int _total;
      try {
         _total = this.__updateAdapterOfEpisode.handle(episode);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _total;
   }

   /**
    * Returns nothing, so a call for an asset id with no vod row completes without any sign that no
    * row changed.
    */
   @Override
   public void updateVodLastLocation(final UpdateLastLocation value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfVodLastLocation.handle(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * The same call for episodes. Use the method that matches the table the asset id lives in, or
    * the update silently changes nothing.
    */
   @Override
   public void updateEpisodeLastLocation(final UpdateLastLocation value) {
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.__updateAdapterOfEpisodeLastLocation.handle(value);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Acquires the shared statement before opening the transaction and releases it in the outer
    * finally, so it is returned even when beginning or executing the transaction throws. The
    * result is the number of vod rows removed; episode and download rows are untouched by this
    * statement.
    */
   @Override
   public int deleteAllVod() {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllVod.acquire();

      int _result;
      try {
         this.__db.beginTransaction();

         try {
            _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteAllVod.release(_stmt);
      }

      return _result;
   }

   /**
    * The uuid is bound before the try, and the release in the finally clears the statement for
    * reuse. Returns 0 when no vod has that uuid.
    */
   @Override
   public int deleteVodByUuid(final String uuid) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteVodByUuid.acquire();
      _stmt.bindString(1, uuid);

      int _result;
      try {
         this.__db.beginTransaction();

         try {
            _result = _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteVodByUuid.release(_stmt);
      }

      return _result;
   }

   /**
    * Removes only the episode row. Its serial links and download rows stay unless the caller
    * removes them separately.
    */
   @Override
   public void deleteEpisodeByUuid(final String uuid) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteEpisodeByUuid.acquire();
      _stmt.bindString(1, uuid);

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteEpisodeByUuid.release(_stmt);
      }

   }

   /**
    * The int id is widened to long for binding. A missing id deletes nothing and raises no error.
    */
   @Override
   public void deleteDownloadById(final int downloadId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteDownloadById.acquire();
      _stmt.bindLong(1, (long)downloadId);

      try {
         this.__db.beginTransaction();

         try {
            _stmt.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
         } finally {
            this.__db.endTransaction();
         }
      } finally {
         this.__preparedStmtOfDeleteDownloadById.release(_stmt);
      }

   }

   /**
    * Compiles a fresh statement on each call and closes it in the finally. An exception from close
    * is swallowed so it cannot replace the result or the original failure. Returns how many
    * downloads had that asset id, which can be more than one.
    */
   @Override
   public int deleteByAssetId(final String assetId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__db.compileStatement("DELETE FROM downloads WHERE asset_id = ?");
      _stmt.bindString(1, assetId);
      this.__db.beginTransaction();

      try {
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
         try {
            _stmt.close();
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Deletes the downloads of every episode whose parent_uuid is the given id, through a subquery
    * on the episode table. The episode rows themselves stay. Example: episodes e1 and e2 stored
    * with parent_uuid s lose their downloads when this is called with s, and the result counts
    * both.
    */
   @Override
   public int deleteAssetDownloads(final String assetId) {
      this.__db.assertNotSuspendingTransaction();
      SupportSQLiteStatement _stmt = this.__db.compileStatement("DELETE FROM downloads WHERE asset_id in (Select uuid from episode where parent_uuid = ?)");
      _stmt.bindString(1, assetId);
      this.__db.beginTransaction();

      try {
         int _result = _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
         return _result;
      } finally {
         this.__db.endTransaction();
         try {
            _stmt.close();
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * COUNT(*) returns exactly one row, so the 0 fallback matters only if the cursor were empty.
    * The pooled query is released only after the cursor is closed.
    */
   @Override
   public int countDownloads() {
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT Count(*) FROM downloads", 0);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Binds the asset id once, and the callable reruns that bound query each time the downloads
    * table changes. RxRoom's Flowable emits nothing for a null result, so a missing row or a NULL
    * status gives subscribers no item rather than a null.
    */
   @Override
   public Flowable observeDownloadStatus(final String assetId) {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT status FROM downloads WHERE asset_id = ?", 1);
      _statement.bindString(1, assetId);
      return RxRoom.createFlowable(this.__db, false, new String[]{"downloads"}, new Callable<DownloadStatus>() {
         @Override
         public DownloadStatus call() throws Exception {
            Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, _statement, false, null);

            try {
               // When several downloads share the asset id, moveToFirst takes whichever row SQLite
               // returns first. The stored text is turned back into a status with
               // DownloadStatus.valueOf.
               return _cursor.moveToFirst() && !_cursor.isNull(0) ? DownloadStatus.valueOf(_cursor.getString(0)) : null;
            } finally {
               _cursor.close();
            }
         }

         // The query is reused on every rerun, so it is released back to Room's pool only when the
         // callable is garbage collected, not after each run.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Counts link rows for the serial, not downloads, and counts rows with a NULL episode_uuid as
    * zero. An unknown serial id gives 0.
    */
   @Override
   public int countSerialEpisodes(final String serialId) {
      String _sql = "SELECT COUNT(episode_uuid) from serial_with_episode WHERE serial_uuid=? ";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, serialId);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      try {
         return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   /**
    * Runs the interface's default body inside one transaction, so all the statements it issues
    * commit together, or roll back together if it throws. Any write method of this DAO that it
    * calls opens a transaction nested inside this one.
    */
   @Override
   public void saveEpisodeDownloadItem(final RoomEpisodeDownloadItem item) {
      this.__db.beginTransaction();

      try {
         DownloadedAssetsDao.DefaultImpls.saveEpisodeDownloadItem(this, item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Same wrapping for the episode delete logic. A failure halfway leaves neither the download nor
    * the episode state half-removed.
    */
   @Override
   public void deleteEpisodeDownloadItem(final RoomEpisodeDownloadItem item) {
      this.__db.beginTransaction();

      try {
         DownloadedAssetsDao.DefaultImpls.deleteEpisodeDownloadItem(this, item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Wraps the series delete logic in one transaction, so its several table changes are applied as
    * a unit.
    */
   @Override
   public void deleteSeriesDownloadItem(final RoomSeriesDownloadItem item) {
      this.__db.beginTransaction();

      try {
         DownloadedAssetsDao.DefaultImpls.deleteSeriesDownloadItem(this, item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Wraps the movie save logic in one transaction, like the episode save above.
    */
   @Override
   public void saveMovieDownloadItem(final RoomMovieDownloadItem item) {
      this.__db.beginTransaction();

      try {
         DownloadedAssetsDao.DefaultImpls.saveMovieDownloadItem(this, item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Transactional wrapper around the default movie delete body; the body decides which rows go.
    */
   @Override
   public void deleteMovieDownloadItem(final RoomMovieDownloadItem item) {
      this.__db.beginTransaction();

      try {
         DownloadedAssetsDao.DefaultImpls.deleteMovieDownloadItem(this, item);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Returns whatever id the default body computes. The value is only kept if the transaction
    * commits without an exception.
    */
   @Override
   public long saveVod(final Vod vod) {
      this.__db.beginTransaction();

      long _result;
      try {
         _result = DownloadedAssetsDao.DefaultImpls.saveVod(this, vod);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * The default body chooses between inserting and updating. Wrapping it keeps that choice and
    * its write atomic with respect to other writers.
    */
   @Override
   public long saveDownload(final RoomDownload download) {
      this.__db.beginTransaction();

      long _result;
      try {
         _result = DownloadedAssetsDao.DefaultImpls.saveDownload(this, download);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Saves a whole batch through the default body in one transaction, so either every item's
    * writes commit or none do.
    */
   @Override
   public void saveDownloadItems(final List items) {
      this.__db.beginTransaction();

      try {
         DownloadedAssetsDao.DefaultImpls.saveDownloadItems(this, items);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   /**
    * Column positions are found by name from SELECT *, so table column order does not matter here.
    * A missing column makes getColumnIndexOrThrow fail before any row is read. Returns null when
    * no vod has the uuid.
    */
   @Override
   public Vod getVod(final String uuid) {
      String _sql = "SELECT * FROM vod WHERE uuid = ?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, uuid);
      this.__db.assertNotSuspendingTransaction();
      Cursor _cursor = DBUtil.query(this.__db, _statement, false, null);

      Vod _result;
      try {
         int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
         int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
         int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
         int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
         int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
         int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
         int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
         int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
         int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
         int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
         int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
         int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
         int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
         int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
         int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
         int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
         int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
         int _cursorIndexOfDeviceTypePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
         int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
         int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
         int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
         int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
         int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
         int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
         int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
         int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
         int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
         int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
         int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
         int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
         int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
         int _cursorIndexOfFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
         int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
         int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
         int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
         int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
         int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
         int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
         int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
         int _cursorIndexOfIsDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
         int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
         // Only the first row is read; a uuid is expected to match at most one vod.
         if (_cursor.moveToFirst()) {
            _result = readVod(_cursor, _cursorIndexOfPlot, _cursorIndexOfRatings, _cursorIndexOfAgeRating, _cursorIndexOfDurationSec, _cursorIndexOfLastLocationSec, _cursorIndexOfVodMetaData, _cursorIndexOfLastAudioTrackId, _cursorIndexOfAudioLocalizations, _cursorIndexOfUuid, _cursorIndexOfParentAssetId, _cursorIndexOfName, _cursorIndexOfParentAssetName, _cursorIndexOfType, _cursorIndexOfProviderName, _cursorIndexOfProviderLogo, _cursorIndexOfProviderExternalId, _cursorIndexOfImagePool, _cursorIndexOfDeviceTypePool, _cursorIndexOfNumber, _cursorIndexOfIsPurchased, _cursorIndexOfIsFavorite, _cursorIndexOfIsLiked, _cursorIndexOfIsDisliked, _cursorIndexOfLikeCount, _cursorIndexOfDislikeCount, _cursorIndexOfNotRecommended, _cursorIndexOfGenresList, _cursorIndexOfReleaseYear, _cursorIndexOfProgress, _cursorIndexOfPaymentLabel, _cursorIndexOfMinimalPriceProduct, _cursorIndexOfFastForwardEnabled, _cursorIndexOfLocalizedAudioTracks, _cursorIndexOfLocalizedSubtitlesLanguages, _cursorIndexOfLocalizedSubtitles, _cursorIndexOfCountryOrigin, _cursorIndexOfPosterUrl, _cursorIndexOfTrailerUrl, _cursorIndexOfIsProtected, _cursorIndexOfIsDownloadable, _cursorIndexOfSubscriberTypes);
         } else {
            _result = null;
         }
      } finally {
         // The cursor is closed before the pooled query is released, and both happen even when
         // reading a column throws.
         _cursor.close();
         _statement.release();
      }

      return _result;
   }

   // Builds a Vod from the current cursor row using the given column indices.
   private Vod readVod(final Cursor _cursor, final int _cursorIndexOfPlot, final int _cursorIndexOfRatings, final int _cursorIndexOfAgeRating, final int _cursorIndexOfDurationSec, final int _cursorIndexOfLastLocationSec, final int _cursorIndexOfVodMetaData, final int _cursorIndexOfLastAudioTrackId, final int _cursorIndexOfAudioLocalizations, final int _cursorIndexOfUuid, final int _cursorIndexOfParentAssetId, final int _cursorIndexOfName, final int _cursorIndexOfParentAssetName, final int _cursorIndexOfType, final int _cursorIndexOfProviderName, final int _cursorIndexOfProviderLogo, final int _cursorIndexOfProviderExternalId, final int _cursorIndexOfImagePool, final int _cursorIndexOfDeviceTypePool, final int _cursorIndexOfNumber, final int _cursorIndexOfIsPurchased, final int _cursorIndexOfIsFavorite, final int _cursorIndexOfIsLiked, final int _cursorIndexOfIsDisliked, final int _cursorIndexOfLikeCount, final int _cursorIndexOfDislikeCount, final int _cursorIndexOfNotRecommended, final int _cursorIndexOfGenresList, final int _cursorIndexOfReleaseYear, final int _cursorIndexOfProgress, final int _cursorIndexOfPaymentLabel, final int _cursorIndexOfMinimalPriceProduct, final int _cursorIndexOfFastForwardEnabled, final int _cursorIndexOfLocalizedAudioTracks, final int _cursorIndexOfLocalizedSubtitlesLanguages, final int _cursorIndexOfLocalizedSubtitles, final int _cursorIndexOfCountryOrigin, final int _cursorIndexOfPosterUrl, final int _cursorIndexOfTrailerUrl, final int _cursorIndexOfIsProtected, final int _cursorIndexOfIsDownloadable, final int _cursorIndexOfSubscriberTypes) {
      String _tmpPlot;
      if (_cursor.isNull(_cursorIndexOfPlot)) {
         _tmpPlot = null;
      } else {
         _tmpPlot = _cursor.getString(_cursorIndexOfPlot);
      }

      // The rating, audio_localizations, type, payment_label and subscriber_types columns are read
      // without isNull and go straight to their converters.
      String _tmp = _cursor.getString(_cursorIndexOfRatings);
      List<Rating> _tmpRatings = this.ratingListConverter.toType(_tmp);
      String _tmpAgeRating;
      if (_cursor.isNull(_cursorIndexOfAgeRating)) {
         _tmpAgeRating = null;
      } else {
         _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
      }

      int _tmpDurationSec = _cursor.getInt(_cursorIndexOfDurationSec);
      int _tmpLastLocationSec = _cursor.getInt(_cursorIndexOfLastLocationSec);
      String _tmp_1;
      if (_cursor.isNull(_cursorIndexOfVodMetaData)) {
         _tmp_1 = null;
      } else {
         _tmp_1 = _cursor.getString(_cursorIndexOfVodMetaData);
      }

      // Nullable structured columns bypass the converter when NULL, so converters only ever parse
      // stored text.
      VodMetaData _tmpVodMetaData = _tmp_1 == null ? null : this.vodMetaDataConverter.toType(_tmp_1);
      String _tmpLastAudioTrackId;
      if (_cursor.isNull(_cursorIndexOfLastAudioTrackId)) {
         _tmpLastAudioTrackId = null;
      } else {
         _tmpLastAudioTrackId = _cursor.getString(_cursorIndexOfLastAudioTrackId);
      }

      String _tmp_2 = _cursor.getString(_cursorIndexOfAudioLocalizations);
      List<AudioLocalization> _tmpAudioLocalizations = this.audioLocalizationListConverter.toType(_tmp_2);
      String _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
      String _tmpParentAssetId = _cursor.getString(_cursorIndexOfParentAssetId);
      String _tmpName = _cursor.getString(_cursorIndexOfName);
      String _tmpParentAssetName = _cursor.getString(_cursorIndexOfParentAssetName);
      String _tmp_3 = _cursor.getString(_cursorIndexOfType);
      Asset.AssetType _tmpType = this.assetTypeConverter.toType(_tmp_3);
      String _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
      String _tmpProviderLogo = _cursor.getString(_cursorIndexOfProviderLogo);
      String _tmpProviderExternalId;
      if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
         _tmpProviderExternalId = null;
      } else {
         _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
      }

      String _tmp_4;
      if (_cursor.isNull(_cursorIndexOfImagePool)) {
         _tmp_4 = null;
      } else {
         _tmp_4 = _cursor.getString(_cursorIndexOfImagePool);
      }

      ImagePool _tmpImagePool = _tmp_4 == null ? null : this.imagePoolConverter.toType(_tmp_4);
      String _tmp_5;
      if (_cursor.isNull(_cursorIndexOfDeviceTypePool)) {
         _tmp_5 = null;
      } else {
         _tmp_5 = _cursor.getString(_cursorIndexOfDeviceTypePool);
      }

      DevicePool _tmpDeviceTypePool = _tmp_5 == null ? null : this.deviceTypeConverter.toType(_tmp_5);
      Integer _tmpNumber;
      if (_cursor.isNull(_cursorIndexOfNumber)) {
         _tmpNumber = null;
      } else {
         _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
      }

      Integer _tmp_6;
      if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
         _tmp_6 = null;
      } else {
         _tmp_6 = _cursor.getInt(_cursorIndexOfIsPurchased);
      }

      Boolean _tmpIsPurchased;
      if (_tmp_6 == null) {
         _tmpIsPurchased = null;
      } else {
         // Any non-zero stored value is true, and NULL stays null, matching the three-state flag
         // mapping in bindVod.
         _tmpIsPurchased = _tmp_6 != 0;
      }

      Integer _tmp_7;
      if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
         _tmp_7 = null;
      } else {
         _tmp_7 = _cursor.getInt(_cursorIndexOfIsFavorite);
      }

      Boolean _tmpIsFavorite;
      if (_tmp_7 == null) {
         _tmpIsFavorite = null;
      } else {
         _tmpIsFavorite = _tmp_7 != 0;
      }

      Integer _tmp_8;
      if (_cursor.isNull(_cursorIndexOfIsLiked)) {
         _tmp_8 = null;
      } else {
         _tmp_8 = _cursor.getInt(_cursorIndexOfIsLiked);
      }

      Boolean _tmpIsLiked;
      if (_tmp_8 == null) {
         _tmpIsLiked = null;
      } else {
         _tmpIsLiked = _tmp_8 != 0;
      }

      Integer _tmp_9;
      if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
         _tmp_9 = null;
      } else {
         _tmp_9 = _cursor.getInt(_cursorIndexOfIsDisliked);
      }

      Boolean _tmpIsDisliked;
      if (_tmp_9 == null) {
         _tmpIsDisliked = null;
      } else {
         _tmpIsDisliked = _tmp_9 != 0;
      }

      Integer _tmpLikeCount;
      if (_cursor.isNull(_cursorIndexOfLikeCount)) {
         _tmpLikeCount = null;
      } else {
         _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
      }

      Integer _tmpDislikeCount;
      if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
         _tmpDislikeCount = null;
      } else {
         _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
      }

      Integer _tmp_10;
      if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
         _tmp_10 = null;
      } else {
         _tmp_10 = _cursor.getInt(_cursorIndexOfNotRecommended);
      }

      Boolean _tmpNotRecommended;
      if (_tmp_10 == null) {
         _tmpNotRecommended = null;
      } else {
         _tmpNotRecommended = _tmp_10 != 0;
      }

      Integer _tmpReleaseYear;
      if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
         _tmpReleaseYear = null;
      } else {
         _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
      }

      Integer _tmpProgress;
      if (_cursor.isNull(_cursorIndexOfProgress)) {
         _tmpProgress = null;
      } else {
         _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
      }

      String _tmp_11 = _cursor.getString(_cursorIndexOfPaymentLabel);
      PaymentLabel _tmpPaymentLabel = this.paymentLabelConverter.toType(_tmp_11);
      String _tmp_12;
      if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
         _tmp_12 = null;
      } else {
         _tmp_12 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
      }

      MinimalPriceProduct _tmpMinimalPriceProduct = _tmp_12 == null ? null : this.minimalPriceProductConverter.toType(_tmp_12);
      // Primitive flags have no null state; a NULL would read as 0 and therefore false.
      boolean _tmpFastForwardEnabled = _cursor.getInt(_cursorIndexOfFastForwardEnabled) != 0;
      String _tmp_13 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
      List<LocalizedSubtitle> _tmpLocalizedSubtitles = this.localizedSubtitleConverter.restoreList(_tmp_13);
      String _tmp_14 = _cursor.getString(_cursorIndexOfCountryOrigin);
      List<String> _tmpCountryOrigin = this.stringListConverter.restoreList(_tmp_14);
      boolean _tmpIsProtected = _cursor.getInt(_cursorIndexOfIsProtected) != 0;
      boolean _tmpIsDownloadable = _cursor.getInt(_cursorIndexOfIsDownloadable) != 0;
      String _tmp_15 = _cursor.getString(_cursorIndexOfSubscriberTypes);
      List<Asset.SubscriberType> _tmpSubscriberTypes = this.subscriberTypeConverter.toType(_tmp_15);
      // The constructor takes neither genres, localized audio tracks, subtitle languages nor the
      // poster and trailer URLs. Those are applied by the setters below, so changes to those
      // fields belong in the setter calls.
      Vod _result = new Vod(_tmpUuid, _tmpName, _tmpType, _tmpProviderName, _tmpNumber, _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked, _tmpLikeCount, _tmpIsDisliked, _tmpDislikeCount, _tmpNotRecommended, _tmpIsFavorite, _tmpFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear, _tmpDurationSec, _tmpLastLocationSec, _tmpProgress, _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpLocalizedSubtitles, _tmpCountryOrigin);
      String _tmp_16;
      if (_cursor.isNull(_cursorIndexOfGenresList)) {
         _tmp_16 = null;
      } else {
         _tmp_16 = _cursor.getString(_cursorIndexOfGenresList);
      }

      // A NULL genres column gives a null list rather than calling the converter.
      _result.setGenresList(_tmp_16 == null ? null : this.genreListConverter.toType(_tmp_16));
      String _tmp_17 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
      _result.setLocalizedAudioTracks(this.stringListConverter.restoreList(_tmp_17));
      String _tmp_18 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
      _result.setLocalizedSubtitlesLanguages(this.stringListConverter.restoreList(_tmp_18));
      // Poster and trailer URLs are the last fields set; NULL becomes null.
      _result.setPosterUrl(_cursor.isNull(_cursorIndexOfPosterUrl) ? null : _cursor.getString(_cursorIndexOfPosterUrl));
      _result.setTrailerUrl(_cursor.isNull(_cursorIndexOfTrailerUrl) ? null : _cursor.getString(_cursorIndexOfTrailerUrl));
      return _result;
   }

   // Builds an Episode from the current row of a cursor whose columns follow the episode table order.
   private Episode readEpisode(final Cursor _cursor) {
      // Positions are fixed, not looked up by name. Column i holds bindEpisode's parameter i+1,
      // for example season_number at 0, uuid at 11 and subscriber_types at 43. Any query that
      // feeds this method must therefore list the episode columns in exactly that order first.
      int _tmpSeasonNumber = _cursor.getInt(0);
      String _tmpEpisodeLabel = _cursor.getString(1);
      int _tmpClosingCreditsStart = _cursor.getInt(2);
      String _tmpPlot = _cursor.isNull(3) ? null : _cursor.getString(3);
      String _tmp = _cursor.getString(4);
      List<Rating> _tmpRatings = this.ratingListConverter.toType(_tmp);
      String _tmpAgeRating = _cursor.isNull(5) ? null : _cursor.getString(5);
      int _tmpDurationSec = _cursor.getInt(6);
      int _tmpLastLocationSec = _cursor.getInt(7);
      String _tmp_1 = _cursor.isNull(8) ? null : _cursor.getString(8);
      VodMetaData _tmpVodMetaData = _tmp_1 == null ? null : this.vodMetaDataConverter.toType(_tmp_1);
      String _tmpLastAudioTrackId = _cursor.isNull(9) ? null : _cursor.getString(9);
      String _tmp_2 = _cursor.getString(10);
      List<AudioLocalization> _tmpAudioLocalizations = this.audioLocalizationListConverter.toType(_tmp_2);
      String _tmpUuid = _cursor.getString(11);
      String _tmpParentAssetId = _cursor.getString(12);
      String _tmpName = _cursor.getString(13);
      String _tmpParentAssetName = _cursor.getString(14);
      // Column 15, the type, is skipped here and applied through setType after construction. The
      // same goes for columns 28, 29, 35, 36, 39 and 40.
      String _tmpProviderName = _cursor.getString(16);
      String _tmpProviderLogo = _cursor.getString(17);
      String _tmpProviderExternalId = _cursor.isNull(18) ? null : _cursor.getString(18);
      String _tmp_3 = _cursor.isNull(19) ? null : _cursor.getString(19);
      ImagePool _tmpImagePool = _tmp_3 == null ? null : this.imagePoolConverter.toType(_tmp_3);
      String _tmp_4 = _cursor.isNull(20) ? null : _cursor.getString(20);
      DevicePool _tmpDeviceTypePool = _tmp_4 == null ? null : this.deviceTypeConverter.toType(_tmp_4);
      Integer _tmpNumber = _cursor.isNull(21) ? null : Integer.valueOf(_cursor.getInt(21));
      // Stored flags come back as null, true for any non-zero value, or false, through a boxed
      // Integer.
      Integer _tmp_5 = _cursor.isNull(22) ? null : Integer.valueOf(_cursor.getInt(22));
      Boolean _tmpIsPurchased = _tmp_5 == null ? null : Boolean.valueOf(_tmp_5.intValue() != 0);
      Integer _tmp_6 = _cursor.isNull(23) ? null : Integer.valueOf(_cursor.getInt(23));
      Boolean _tmpIsFavorite = _tmp_6 == null ? null : Boolean.valueOf(_tmp_6.intValue() != 0);
      Integer _tmp_7 = _cursor.isNull(24) ? null : Integer.valueOf(_cursor.getInt(24));
      Boolean _tmpIsLiked = _tmp_7 == null ? null : Boolean.valueOf(_tmp_7.intValue() != 0);
      Integer _tmp_8 = _cursor.isNull(25) ? null : Integer.valueOf(_cursor.getInt(25));
      Boolean _tmpIsDisliked = _tmp_8 == null ? null : Boolean.valueOf(_tmp_8.intValue() != 0);
      Integer _tmpLikeCount = _cursor.isNull(26) ? null : Integer.valueOf(_cursor.getInt(26));
      Integer _tmpDislikeCount = _cursor.isNull(27) ? null : Integer.valueOf(_cursor.getInt(27));
      Integer _tmpReleaseYear = _cursor.isNull(30) ? null : Integer.valueOf(_cursor.getInt(30));
      Integer _tmpProgress = _cursor.isNull(31) ? null : Integer.valueOf(_cursor.getInt(31));
      String _tmp_9 = _cursor.getString(32);
      PaymentLabel _tmpPaymentLabel = this.paymentLabelConverter.toType(_tmp_9);
      String _tmp_10 = _cursor.isNull(33) ? null : _cursor.getString(33);
      MinimalPriceProduct _tmpMinimalPriceProduct = _tmp_10 == null ? null : this.minimalPriceProductConverter.toType(_tmp_10);
      boolean _tmpFastForwardEnabled = _cursor.getInt(34) != 0;
      String _tmp_11 = _cursor.getString(37);
      List<LocalizedSubtitle> _tmpLocalizedSubtitles = this.localizedSubtitleConverter.restoreList(_tmp_11);
      String _tmp_12 = _cursor.getString(38);
      List<String> _tmpCountryOrigin = this.stringListConverter.restoreList(_tmp_12);
      boolean _tmpIsProtected = _cursor.getInt(41) != 0;
      boolean _tmpIsDownloadable = _cursor.getInt(42) != 0;
      String _tmp_13 = _cursor.getString(43);
      List<Asset.SubscriberType> _tmpSubscriberTypes = this.subscriberTypeConverter.toType(_tmp_13);
      // The constructor order differs from the column order, and several boxed values are unboxed
      // with intValue or booleanValue for its primitive parameters.
      Episode _tmpItem = new Episode(_tmpUuid, _tmpName, _tmpProviderName, _tmpNumber.intValue(), _tmpParentAssetName, _tmpParentAssetId, _tmpProviderExternalId, _tmpProviderLogo, _tmpDeviceTypePool, _tmpImagePool, _tmpIsLiked.booleanValue(), _tmpLikeCount.intValue(), _tmpIsDisliked.booleanValue(), _tmpDislikeCount.intValue(), _tmpIsFavorite.booleanValue(), _tmpFastForwardEnabled, _tmpIsPurchased, _tmpIsProtected, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpIsDownloadable, _tmpPlot, _tmpRatings, _tmpAgeRating, _tmpReleaseYear.intValue(), _tmpDurationSec, _tmpLastLocationSec, _tmpProgress.intValue(), _tmpVodMetaData, _tmpLastAudioTrackId, _tmpAudioLocalizations, _tmpSeasonNumber, _tmpLocalizedSubtitles, _tmpEpisodeLabel, _tmpClosingCreditsStart, _tmpCountryOrigin);
      String _tmpType = _cursor.getString(15);
      _tmpItem.setType(this.assetTypeConverter.toType(_tmpType));
      Integer _tmp_14 = _cursor.isNull(28) ? null : Integer.valueOf(_cursor.getInt(28));
      // notRecommended, column 28, stays nullable through its setter.
      _tmpItem.setNotRecommended(_tmp_14 == null ? null : Boolean.valueOf(_tmp_14.intValue() != 0));
      String _tmp_15 = _cursor.isNull(29) ? null : _cursor.getString(29);
      _tmpItem.setGenresList(_tmp_15 == null ? null : this.genreListConverter.toType(_tmp_15));
      String _tmp_16 = _cursor.getString(35);
      _tmpItem.setLocalizedAudioTracks(this.stringListConverter.restoreList(_tmp_16));
      String _tmp_17 = _cursor.getString(36);
      _tmpItem.setLocalizedSubtitlesLanguages(this.stringListConverter.restoreList(_tmp_17));
      _tmpItem.setPosterUrl(_cursor.isNull(39) ? null : _cursor.getString(39));
      _tmpItem.setTrailerUrl(_cursor.isNull(40) ? null : _cursor.getString(40));
      return _tmpItem;
   }

   // Builds a RoomDownload from the current cursor row using the given column indices.
   private static RoomDownload readDownload(final Cursor _cursor, final int _cursorIndexOfDownloadId, final int _cursorIndexOfAssetId, final int _cursorIndexOfStatus, final int _cursorIndexOfUri, final int _cursorIndexOfDownloadType, final int _cursorIndexOfStorageType, final int _cursorIndexOfStorageId, final int _cursorIndexOfStoragePath, final int _cursorIndexOfAddedTimestamp, final int _cursorIndexOfLastUpdateTimestamp, final int _cursorIndexOfLanguageCode, final int _cursorIndexOfResolution, final int _cursorIndexOfVideoTrackIndex, final int _cursorIndexOfPercent, final int _cursorIndexOfDownloadedBytes, final int _cursorIndexOfSize, final int _cursorIndexOfPredictedSize, final int _cursorIndexOfDownloadError) {
      // Callers pass either indices resolved by name or the fixed 0 to 17 used when a query lists
      // the download columns in bindDownload's order. For example, asset_id is bind position 2 and
      // cursor column 1.
      int _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
      String _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
      String _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
      String _tmpUri = _cursor.getString(_cursorIndexOfUri);
      String _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
      String _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
      String _tmpStorageId;
      // Only storage_id and download_error are null-checked; the other text columns are read with
      // getString as they are.
      if (_cursor.isNull(_cursorIndexOfStorageId)) {
         _tmpStorageId = null;
      } else {
         _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
      }

      String _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
      long _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
      long _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
      String _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
      String _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
      int _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
      int _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
      long _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
      long _tmpSize = _cursor.getLong(_cursorIndexOfSize);
      long _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
      String _tmpDownloadError;
      if (_cursor.isNull(_cursorIndexOfDownloadError)) {
         _tmpDownloadError = null;
      } else {
         _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
      }

      // Builds the download from the current row without moving the cursor, so callers control
      // which row is read.
      return new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
   }

   /**
    * Delegates to the interface's default implementation, which decides what is queried and
    * emitted.
    */
   @Override
   public Flowable observeAssetDownload(final String assetId) {
      return DownloadedAssetsDao.DefaultImpls.observeAssetDownload(this, assetId);
   }

   /**
    * Emits every vod of type SERIES, each with its linked episodes and their downloads. Because
    * the result draws on all four listed tables, a change to any of them triggers a new query.
    */
   @Override
   public Flowable observeSeriesDownloads() {
      final String _sql = "SELECT * FROM vod WHERE type = 'SERIES'";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      return RxRoom.createFlowable(this.__db, false, new String[]{"downloads", "serial_with_episode", "episode", "vod"}, new Callable<List<RoomSeriesDownloadItem>>() {
         @Override
         public List<RoomSeriesDownloadItem> call() throws Exception {
            // Passing true lets Room copy the cursor into memory, since its rows are walked twice.
            // This Flowable is created with inTransaction false, so the series query and the
            // relation queries are separate reads.
            Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, _statement, true, null);

            List<RoomSeriesDownloadItem> _result;
            try {
               int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
               int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
               int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
               int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
               int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
               int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
               int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
               int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
               int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
               int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
               int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
               int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
               int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
               int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
               int _cursorIndexOfDeviceTypePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
               int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
               int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
               int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
               int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
               int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
               int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
               int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
               int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
               int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
               int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
               int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
               int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
               int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
               int _cursorIndexOfFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
               int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
               int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
               int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
               int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
               int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
               int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
               int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
               int _cursorIndexOfIsDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
               int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
               // First pass: one empty list per distinct series uuid. The relation fetch below
               // fills these lists in place, and a series with no linked episodes keeps an empty
               // list.
               ArrayMap<String, ArrayList<RoomEpisodeDownloadItem>> _collectionCategorySerialsMap = new ArrayMap<>();

               while(_cursor.moveToNext()) {
                  String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                  if (!_collectionCategorySerialsMap.containsKey(_tmpKey)) {
                     _collectionCategorySerialsMap.put(_tmpKey, new ArrayList<>());
                  }
               }

               // Rewinding to -1 lets the second moveToNext loop start again at the first row.
               _cursor.moveToPosition(-1);
               // Must run before the second pass, because that pass only looks up lists that this
               // call has already filled.
               DownloadedAssetsDao_Impl.this.__fetchRelationshipepisodeAsRoomEpisodeWithDownload(_collectionCategorySerialsMap);
               // Sized to the row count: one item per series row, in cursor order.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  Vod _tmpPart = DownloadedAssetsDao_Impl.this.readVod(_cursor, _cursorIndexOfPlot, _cursorIndexOfRatings, _cursorIndexOfAgeRating, _cursorIndexOfDurationSec, _cursorIndexOfLastLocationSec, _cursorIndexOfVodMetaData, _cursorIndexOfLastAudioTrackId, _cursorIndexOfAudioLocalizations, _cursorIndexOfUuid, _cursorIndexOfParentAssetId, _cursorIndexOfName, _cursorIndexOfParentAssetName, _cursorIndexOfType, _cursorIndexOfProviderName, _cursorIndexOfProviderLogo, _cursorIndexOfProviderExternalId, _cursorIndexOfImagePool, _cursorIndexOfDeviceTypePool, _cursorIndexOfNumber, _cursorIndexOfIsPurchased, _cursorIndexOfIsFavorite, _cursorIndexOfIsLiked, _cursorIndexOfIsDisliked, _cursorIndexOfLikeCount, _cursorIndexOfDislikeCount, _cursorIndexOfNotRecommended, _cursorIndexOfGenresList, _cursorIndexOfReleaseYear, _cursorIndexOfProgress, _cursorIndexOfPaymentLabel, _cursorIndexOfMinimalPriceProduct, _cursorIndexOfFastForwardEnabled, _cursorIndexOfLocalizedAudioTracks, _cursorIndexOfLocalizedSubtitlesLanguages, _cursorIndexOfLocalizedSubtitles, _cursorIndexOfCountryOrigin, _cursorIndexOfPosterUrl, _cursorIndexOfTrailerUrl, _cursorIndexOfIsProtected, _cursorIndexOfIsDownloadable, _cursorIndexOfSubscriberTypes);
                  // The list is taken from the map filled above, so two rows with the same uuid
                  // would share one list object.
                  ArrayList<RoomEpisodeDownloadItem> _tmpDownloadedEpisodes = _collectionCategorySerialsMap.get(_cursor.getString(_cursorIndexOfUuid));
                  RoomSeriesDownloadItem _item = new RoomSeriesDownloadItem(_tmpPart, _tmpDownloadedEpisodes);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         // Released when the callable is collected, as with the other observing queries.
         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Single-series version. It runs each emission inside a transaction so the series row and the
    * relation queries see the same data, and produces null, hence no emission, when no SERIES vod
    * has that uuid.
    */
   @Override
   public Flowable observeSeriesDownload(final String seriesId) {
      String _sql = "SELECT * FROM vod WHERE type = 'SERIES' and uuid =?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, seriesId);
      return RxRoom.createFlowable(this.__db, true, new String[]{"downloads", "serial_with_episode", "episode", "vod"}, new Callable<RoomSeriesDownloadItem>() {
         @Override
         public RoomSeriesDownloadItem call() throws Exception {
            DownloadedAssetsDao_Impl.this.__db.beginTransaction();

            RoomSeriesDownloadItem _result;
            try {
               // Passing true lets Room copy the cursor, because the map-building pass and the
               // read pass both walk it.
               Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, _statement, true, null);

               try {
                  int _cursorIndexOfPlot = CursorUtil.getColumnIndexOrThrow(_cursor, "plot");
                  int _cursorIndexOfRatings = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
                  int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
                  int _cursorIndexOfDurationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
                  int _cursorIndexOfLastLocationSec = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
                  int _cursorIndexOfVodMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "vod_metadata");
                  int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
                  int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
                  int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                  int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
                  int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                  int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
                  int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                  int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
                  int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
                  int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
                  int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
                  int _cursorIndexOfDeviceTypePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
                  int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                  int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
                  int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                  int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
                  int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
                  int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
                  int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
                  int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
                  int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
                  int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
                  int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
                  int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
                  int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
                  int _cursorIndexOfFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
                  int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
                  int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
                  int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
                  int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
                  int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
                  int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
                  int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
                  int _cursorIndexOfIsDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
                  int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
                  // The map holds at most the one bound uuid, but the same two-pass relation fetch
                  // is used as for the list variant.
                  ArrayMap<String, ArrayList<RoomEpisodeDownloadItem>> _collectionCategorySerialsMap = new ArrayMap<>();

                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_cursorIndexOfUuid);
                     if (!_collectionCategorySerialsMap.containsKey(_tmpKey)) {
                        _collectionCategorySerialsMap.put(_tmpKey, new ArrayList<>());
                     }
                  }

                  _cursor.moveToPosition(-1);
                  DownloadedAssetsDao_Impl.this.__fetchRelationshipepisodeAsRoomEpisodeWithDownload(_collectionCategorySerialsMap);
                  // Even if several rows came back, only the first becomes the result.
                  if (_cursor.moveToFirst()) {
                     Vod _tmpRoomSubscribedSerial = DownloadedAssetsDao_Impl.this.readVod(_cursor, _cursorIndexOfPlot, _cursorIndexOfRatings, _cursorIndexOfAgeRating, _cursorIndexOfDurationSec, _cursorIndexOfLastLocationSec, _cursorIndexOfVodMetaData, _cursorIndexOfLastAudioTrackId, _cursorIndexOfAudioLocalizations, _cursorIndexOfUuid, _cursorIndexOfParentAssetId, _cursorIndexOfName, _cursorIndexOfParentAssetName, _cursorIndexOfType, _cursorIndexOfProviderName, _cursorIndexOfProviderLogo, _cursorIndexOfProviderExternalId, _cursorIndexOfImagePool, _cursorIndexOfDeviceTypePool, _cursorIndexOfNumber, _cursorIndexOfIsPurchased, _cursorIndexOfIsFavorite, _cursorIndexOfIsLiked, _cursorIndexOfIsDisliked, _cursorIndexOfLikeCount, _cursorIndexOfDislikeCount, _cursorIndexOfNotRecommended, _cursorIndexOfGenresList, _cursorIndexOfReleaseYear, _cursorIndexOfProgress, _cursorIndexOfPaymentLabel, _cursorIndexOfMinimalPriceProduct, _cursorIndexOfFastForwardEnabled, _cursorIndexOfLocalizedAudioTracks, _cursorIndexOfLocalizedSubtitlesLanguages, _cursorIndexOfLocalizedSubtitles, _cursorIndexOfCountryOrigin, _cursorIndexOfPosterUrl, _cursorIndexOfTrailerUrl, _cursorIndexOfIsProtected, _cursorIndexOfIsDownloadable, _cursorIndexOfSubscriberTypes);
                     ArrayList<RoomEpisodeDownloadItem> _tmpDownloadedEpisodes = _collectionCategorySerialsMap.get(_cursor.getString(_cursorIndexOfUuid));
                     _result = new RoomSeriesDownloadItem(_tmpRoomSubscribedSerial, _tmpDownloadedEpisodes);
                  } else {
                     _result = null;
                  }

                  // Success is marked only after the cursor has been read fully. An exception
                  // skips this step, and endTransaction then rolls back.
                  DownloadedAssetsDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               DownloadedAssetsDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Looks up the download by asset id, loads the episode with the same uuid in one batched query,
    * and pairs them. Both reads run in one transaction so they see the same state. Returns null
    * without a download row; the episode part is null when no episode matches.
    */
   @Override
   public RoomEpisodeDownloadItem getEpisodeItem(final String assetId) {
      String _sql = "SELECT * FROM downloads WHERE asset_id =?";
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, assetId);
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      RoomEpisodeDownloadItem _result;
      try {
         Cursor _cursor = DBUtil.query(this.__db, _statement, true, null);

         try {
            int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
            int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
            int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
            int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
            int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
            int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_path");
            int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_timestamp");
            int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
            int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
            int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
            int _cursorIndexOfVideoTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_track_index");
            int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
            int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
            int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
            int _cursorIndexOfPredictedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_size");
            int _cursorIndexOfDownloadError = CursorUtil.getColumnIndexOrThrow(_cursor, "download_error");
            // Keys are asset ids with null placeholders; the episode fetch replaces them with
            // episodes, and ids without an episode row stay null.
            ArrayMap<String, Episode> _collectionCategoryEpisodeMap = new ArrayMap<>();

            while(_cursor.moveToNext()) {
               _collectionCategoryEpisodeMap.put(_cursor.getString(_cursorIndexOfAssetId), null);
            }

            _cursor.moveToPosition(-1);
            this.__fetchRelationshipepisodeAsEpisode(_collectionCategoryEpisodeMap);
            // Several downloads for one asset collapse to the first row here.
            if (_cursor.moveToFirst()) {
               RoomDownload _tmpRoomDownload = readDownload(_cursor, _cursorIndexOfDownloadId, _cursorIndexOfAssetId, _cursorIndexOfStatus, _cursorIndexOfUri, _cursorIndexOfDownloadType, _cursorIndexOfStorageType, _cursorIndexOfStorageId, _cursorIndexOfStoragePath, _cursorIndexOfAddedTimestamp, _cursorIndexOfLastUpdateTimestamp, _cursorIndexOfLanguageCode, _cursorIndexOfResolution, _cursorIndexOfVideoTrackIndex, _cursorIndexOfPercent, _cursorIndexOfDownloadedBytes, _cursorIndexOfSize, _cursorIndexOfPredictedSize, _cursorIndexOfDownloadError);
               Episode _tmpEpisodeNullableItem = _collectionCategoryEpisodeMap.get(_cursor.getString(_cursorIndexOfAssetId));
               _result = new RoomEpisodeDownloadItem(_tmpRoomDownload, _tmpEpisodeNullableItem);
            } else {
               _result = null;
            }

            // Marked successful only after both the download and episode reads complete, so a read
            // failure rolls back and propagates.
            this.__db.setTransactionSuccessful();
         } finally {
            _cursor.close();
            // The statement is released as soon as this one-shot read finishes. The observing
            // variants instead release theirs in finalize.
            _statement.release();
         }
      } finally {
         this.__db.endTransaction();
      }

      return _result;
   }

   /**
    * Observing version of getEpisodeItem. It reruns when the episode or downloads table changes,
    * and emits nothing while no download has that asset id.
    */
   @Override
   public Flowable observeEpisodeItem(final String assetId) {
      String _sql = "SELECT * FROM downloads WHERE asset_id =? ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, assetId);
      // inTransaction true makes RxRoom run each query on its executor inside a transaction, and
      // the callable also begins one explicitly; these nest.
      return RxRoom.createFlowable(this.__db, true, new String[]{"episode", "downloads"}, new Callable<RoomEpisodeDownloadItem>() {
         @Override
         public RoomEpisodeDownloadItem call() throws Exception {
            DownloadedAssetsDao_Impl.this.__db.beginTransaction();

            RoomEpisodeDownloadItem _result;
            try {
               Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, _statement, true, null);

               try {
                  int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
                  int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
                  int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                  int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
                  int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                  int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
                  int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
                  int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_path");
                  int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_timestamp");
                  int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
                  int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
                  int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
                  int _cursorIndexOfVideoTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_track_index");
                  int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
                  int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
                  int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
                  int _cursorIndexOfPredictedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_size");
                  int _cursorIndexOfDownloadError = CursorUtil.getColumnIndexOrThrow(_cursor, "download_error");
                  ArrayMap<String, Episode> _collectionCategoryEpisodeMap = new ArrayMap<>();

                  // Only asset ids go into the map; the episodes are loaded afterwards in one IN
                  // query rather than one query per row.
                  while(_cursor.moveToNext()) {
                     _collectionCategoryEpisodeMap.put(_cursor.getString(_cursorIndexOfAssetId), null);
                  }

                  _cursor.moveToPosition(-1);
                  DownloadedAssetsDao_Impl.this.__fetchRelationshipepisodeAsEpisode(_collectionCategoryEpisodeMap);
                  if (_cursor.moveToFirst()) {
                     RoomDownload _tmpRoomDownload = readDownload(_cursor, _cursorIndexOfDownloadId, _cursorIndexOfAssetId, _cursorIndexOfStatus, _cursorIndexOfUri, _cursorIndexOfDownloadType, _cursorIndexOfStorageType, _cursorIndexOfStorageId, _cursorIndexOfStoragePath, _cursorIndexOfAddedTimestamp, _cursorIndexOfLastUpdateTimestamp, _cursorIndexOfLanguageCode, _cursorIndexOfResolution, _cursorIndexOfVideoTrackIndex, _cursorIndexOfPercent, _cursorIndexOfDownloadedBytes, _cursorIndexOfSize, _cursorIndexOfPredictedSize, _cursorIndexOfDownloadError);
                     Episode _tmpEpisodeNullableItem = _collectionCategoryEpisodeMap.get(_cursor.getString(_cursorIndexOfAssetId));
                     _result = new RoomEpisodeDownloadItem(_tmpRoomDownload, _tmpEpisodeNullableItem);
                  } else {
                     _result = null;
                  }

                  DownloadedAssetsDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               DownloadedAssetsDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Emits every download whose type is VIDEO, paired with the vod whose uuid equals its asset id.
    * A download without a vod row gets a null vod. An empty result is an empty list, which is
    * still emitted.
    */
   @Override
   public Flowable observeMovieDownloads() {
      final String _sql = "SELECT * FROM downloads WHERE type = 'VIDEO' ";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      // Observes vod as well as downloads, because the paired vod data is part of each emitted
      // item.
      return RxRoom.createFlowable(this.__db, false, new String[]{"vod", "downloads"}, new Callable<List<RoomMovieDownloadItem>>() {
         @Override
         public List<RoomMovieDownloadItem> call() throws Exception {
            Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, _statement, true, null);

            List<RoomMovieDownloadItem> _result;
            try {
               int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
               int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
               int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
               int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
               int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_path");
               int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_timestamp");
               int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
               int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
               int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
               int _cursorIndexOfVideoTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_track_index");
               int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
               int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
               int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
               int _cursorIndexOfPredictedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_size");
               int _cursorIndexOfDownloadError = CursorUtil.getColumnIndexOrThrow(_cursor, "download_error");
               ArrayMap<String, Vod> _collectionCategoryVodMap = new ArrayMap<>();

               while(_cursor.moveToNext()) {
                  _collectionCategoryVodMap.put(_cursor.getString(_cursorIndexOfAssetId), null);
               }

               _cursor.moveToPosition(-1);
               // Fills the map with vods in one batched query before the second pass reads it.
               DownloadedAssetsDao_Impl.this.__fetchRelationshipvodAsVod(_collectionCategoryVodMap);
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  RoomDownload _tmpRoomDownload = readDownload(_cursor, _cursorIndexOfDownloadId, _cursorIndexOfAssetId, _cursorIndexOfStatus, _cursorIndexOfUri, _cursorIndexOfDownloadType, _cursorIndexOfStorageType, _cursorIndexOfStorageId, _cursorIndexOfStoragePath, _cursorIndexOfAddedTimestamp, _cursorIndexOfLastUpdateTimestamp, _cursorIndexOfLanguageCode, _cursorIndexOfResolution, _cursorIndexOfVideoTrackIndex, _cursorIndexOfPercent, _cursorIndexOfDownloadedBytes, _cursorIndexOfSize, _cursorIndexOfPredictedSize, _cursorIndexOfDownloadError);
                  // The asset id is read again from the row to find its vod; several downloads of
                  // one asset share the same Vod object.
                  Vod _tmpVodNullableItem = _collectionCategoryVodMap.get(_cursor.getString(_cursorIndexOfAssetId));
                  RoomMovieDownloadItem _item = new RoomMovieDownloadItem(_tmpRoomDownload, _tmpVodNullableItem);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   /**
    * Runs a query built by the caller, whose columns may differ from the downloads table.
    * Positions come from getColumnIndex, which gives -1 instead of throwing. Only vod and
    * downloads are tracked for changes, whatever tables the query reads.
    */
   @Override
   public Flowable observeDownloadsByQuery(final SupportSQLiteQuery supportSQLiteQuery) {
      return RxRoom.createFlowable(this.__db, true, new String[]{"vod", "downloads"}, new Callable<RoomMovieDownloadItem>() {
         @Override
         public RoomMovieDownloadItem call() throws Exception {
            // The whole read runs in one transaction, so the download row and the vod fetch see
            // the same data.
            DownloadedAssetsDao_Impl.this.__db.beginTransaction();

            RoomMovieDownloadItem _result;
            try {
               Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, supportSQLiteQuery, true, null);

               try {
                  int _cursorIndexOfDownloadId = CursorUtil.getColumnIndex(_cursor, "download_id");
                  int _cursorIndexOfAssetId = CursorUtil.getColumnIndex(_cursor, "asset_id");
                  int _cursorIndexOfStatus = CursorUtil.getColumnIndex(_cursor, "status");
                  int _cursorIndexOfUri = CursorUtil.getColumnIndex(_cursor, "download_uri");
                  int _cursorIndexOfDownloadType = CursorUtil.getColumnIndex(_cursor, "type");
                  int _cursorIndexOfStorageType = CursorUtil.getColumnIndex(_cursor, "storage_type");
                  int _cursorIndexOfStorageId = CursorUtil.getColumnIndex(_cursor, "storage_id");
                  int _cursorIndexOfStoragePath = CursorUtil.getColumnIndex(_cursor, "storage_path");
                  int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndex(_cursor, "added_timestamp");
                  int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndex(_cursor, "last_update_timestamp");
                  int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndex(_cursor, "lang_code");
                  int _cursorIndexOfResolution = CursorUtil.getColumnIndex(_cursor, "resolution");
                  int _cursorIndexOfVideoTrackIndex = CursorUtil.getColumnIndex(_cursor, "video_track_index");
                  int _cursorIndexOfPercent = CursorUtil.getColumnIndex(_cursor, "percent");
                  int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndex(_cursor, "downloaded_bytes");
                  int _cursorIndexOfSize = CursorUtil.getColumnIndex(_cursor, "size");
                  int _cursorIndexOfPredictedSize = CursorUtil.getColumnIndex(_cursor, "predicted_size");
                  int _cursorIndexOfDownloadError = CursorUtil.getColumnIndex(_cursor, "download_error");
                  ArrayMap<String, Vod> _collectionCategoryVodMap = new ArrayMap<>();

                  // Every row's asset id is collected, although only the first row is turned into
                  // a result below.
                  while(_cursor.moveToNext()) {
                     _collectionCategoryVodMap.put(_cursor.getString(_cursorIndexOfAssetId), null);
                  }

                  _cursor.moveToPosition(-1);
                  DownloadedAssetsDao_Impl.this.__fetchRelationshipvodAsVod(_collectionCategoryVodMap);
                  if (_cursor.moveToFirst()) {
                     int _tmpDownloadId;
                     // A missing column falls back to 0 for numbers and null for text. Example: a
                     // query selecting only asset_id and status yields a download with id 0, both
                     // timestamps 0 and null paths.
                     if (_cursorIndexOfDownloadId == -1) {
                        _tmpDownloadId = 0;
                     } else {
                        _tmpDownloadId = _cursor.getInt(_cursorIndexOfDownloadId);
                     }

                     String _tmpAssetId;
                     if (_cursorIndexOfAssetId == -1) {
                        _tmpAssetId = null;
                     } else {
                        _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                     }

                     String _tmpStatus;
                     if (_cursorIndexOfStatus == -1) {
                        _tmpStatus = null;
                     } else {
                        _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
                     }

                     String _tmpUri;
                     if (_cursorIndexOfUri == -1) {
                        _tmpUri = null;
                     } else {
                        _tmpUri = _cursor.getString(_cursorIndexOfUri);
                     }

                     String _tmpDownloadType;
                     if (_cursorIndexOfDownloadType == -1) {
                        _tmpDownloadType = null;
                     } else {
                        _tmpDownloadType = _cursor.getString(_cursorIndexOfDownloadType);
                     }

                     String _tmpStorageType;
                     if (_cursorIndexOfStorageType == -1) {
                        _tmpStorageType = null;
                     } else {
                        _tmpStorageType = _cursor.getString(_cursorIndexOfStorageType);
                     }

                     String _tmpStorageId;
                     // For the two nullable columns, a missing column and a SQL NULL both give
                     // null.
                     if (_cursorIndexOfStorageId != -1 && !_cursor.isNull(_cursorIndexOfStorageId)) {
                        _tmpStorageId = _cursor.getString(_cursorIndexOfStorageId);
                     } else {
                        _tmpStorageId = null;
                     }

                     String _tmpStoragePath;
                     if (_cursorIndexOfStoragePath == -1) {
                        _tmpStoragePath = null;
                     } else {
                        _tmpStoragePath = _cursor.getString(_cursorIndexOfStoragePath);
                     }

                     long _tmpAddedTimestamp;
                     if (_cursorIndexOfAddedTimestamp == -1) {
                        _tmpAddedTimestamp = 0L;
                     } else {
                        _tmpAddedTimestamp = _cursor.getLong(_cursorIndexOfAddedTimestamp);
                     }

                     long _tmpLastUpdateTimestamp;
                     if (_cursorIndexOfLastUpdateTimestamp == -1) {
                        _tmpLastUpdateTimestamp = 0L;
                     } else {
                        _tmpLastUpdateTimestamp = _cursor.getLong(_cursorIndexOfLastUpdateTimestamp);
                     }

                     String _tmpLanguageCode;
                     if (_cursorIndexOfLanguageCode == -1) {
                        _tmpLanguageCode = null;
                     } else {
                        _tmpLanguageCode = _cursor.getString(_cursorIndexOfLanguageCode);
                     }

                     String _tmpResolution;
                     if (_cursorIndexOfResolution == -1) {
                        _tmpResolution = null;
                     } else {
                        _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
                     }

                     int _tmpVideoTrackIndex;
                     if (_cursorIndexOfVideoTrackIndex == -1) {
                        _tmpVideoTrackIndex = 0;
                     } else {
                        _tmpVideoTrackIndex = _cursor.getInt(_cursorIndexOfVideoTrackIndex);
                     }

                     int _tmpPercent;
                     if (_cursorIndexOfPercent == -1) {
                        _tmpPercent = 0;
                     } else {
                        _tmpPercent = _cursor.getInt(_cursorIndexOfPercent);
                     }

                     long _tmpDownloadedBytes;
                     if (_cursorIndexOfDownloadedBytes == -1) {
                        _tmpDownloadedBytes = 0L;
                     } else {
                        _tmpDownloadedBytes = _cursor.getLong(_cursorIndexOfDownloadedBytes);
                     }

                     long _tmpSize;
                     if (_cursorIndexOfSize == -1) {
                        _tmpSize = 0L;
                     } else {
                        _tmpSize = _cursor.getLong(_cursorIndexOfSize);
                     }

                     long _tmpPredictedSize;
                     if (_cursorIndexOfPredictedSize == -1) {
                        _tmpPredictedSize = 0L;
                     } else {
                        _tmpPredictedSize = _cursor.getLong(_cursorIndexOfPredictedSize);
                     }

                     String _tmpDownloadError;
                     if (_cursorIndexOfDownloadError != -1 && !_cursor.isNull(_cursorIndexOfDownloadError)) {
                        _tmpDownloadError = _cursor.getString(_cursorIndexOfDownloadError);
                     } else {
                        _tmpDownloadError = null;
                     }

                     // Constructed directly rather than through readDownload, because any of these
                     // indices may be -1.
                     RoomDownload _tmpRoomDownload = new RoomDownload(_tmpDownloadId, _tmpAssetId, _tmpStatus, _tmpUri, _tmpDownloadType, _tmpStorageType, _tmpStorageId, _tmpStoragePath, _tmpAddedTimestamp, _tmpLastUpdateTimestamp, _tmpLanguageCode, _tmpResolution, _tmpVideoTrackIndex, _tmpPercent, _tmpDownloadedBytes, _tmpSize, _tmpPredictedSize, _tmpDownloadError);
                     // The vod is looked up with the first row's asset id, so the result pairs the
                     // first download with its own vod or with null.
                     Vod _tmpVodNullableItem = _collectionCategoryVodMap.get(_cursor.getString(_cursorIndexOfAssetId));
                     _result = new RoomMovieDownloadItem(_tmpRoomDownload, _tmpVodNullableItem);
                  } else {
                     _result = null;
                  }

                  DownloadedAssetsDao_Impl.this.__db.setTransactionSuccessful();
               } finally {
                  _cursor.close();
               }
            } finally {
               DownloadedAssetsDao_Impl.this.__db.endTransaction();
            }

            return _result;
         }
      });
   }

   /**
    * Joins links to downloads on the episode id and filters by serial, so each download of the
    * serial's episodes gives one item. Linked episodes with no download do not appear.
    */
   @Override
   public Flowable observeEpisodesByParent(final String parent) {
      // SELECT * over the join also returns serial_uuid and episode_uuid. None of the downloads
      // columns that are looked up by name share those names.
      String _sql = "SELECT * FROM serial_with_episode INNER JOIN downloads ON serial_with_episode.episode_uuid = downloads.asset_id WHERE serial_uuid =?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      _statement.bindString(1, parent);
      // Reruns when links, downloads or episodes change, because all three shape the emitted list.
      return RxRoom.createFlowable(this.__db, false, new String[]{"episode", "serial_with_episode", "downloads"}, new Callable<List<RoomEpisodeDownloadItem>>() {
         @Override
         public List<RoomEpisodeDownloadItem> call() throws Exception {
            Cursor _cursor = DBUtil.query(DownloadedAssetsDao_Impl.this.__db, _statement, true, null);

            List<RoomEpisodeDownloadItem> _result;
            try {
               int _cursorIndexOfDownloadId = CursorUtil.getColumnIndexOrThrow(_cursor, "download_id");
               int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
               int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
               int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "download_uri");
               int _cursorIndexOfDownloadType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
               int _cursorIndexOfStorageType = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_type");
               int _cursorIndexOfStorageId = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_id");
               int _cursorIndexOfStoragePath = CursorUtil.getColumnIndexOrThrow(_cursor, "storage_path");
               int _cursorIndexOfAddedTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "added_timestamp");
               int _cursorIndexOfLastUpdateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "last_update_timestamp");
               int _cursorIndexOfLanguageCode = CursorUtil.getColumnIndexOrThrow(_cursor, "lang_code");
               int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
               int _cursorIndexOfVideoTrackIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "video_track_index");
               int _cursorIndexOfPercent = CursorUtil.getColumnIndexOrThrow(_cursor, "percent");
               int _cursorIndexOfDownloadedBytes = CursorUtil.getColumnIndexOrThrow(_cursor, "downloaded_bytes");
               int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
               int _cursorIndexOfPredictedSize = CursorUtil.getColumnIndexOrThrow(_cursor, "predicted_size");
               int _cursorIndexOfDownloadError = CursorUtil.getColumnIndexOrThrow(_cursor, "download_error");
               ArrayMap<String, Episode> _collectionCategoryEpisodeMap = new ArrayMap<>();

               while(_cursor.moveToNext()) {
                  // Asset ids here are episode uuids from the join, which the episode fetch then
                  // resolves in one query.
                  _collectionCategoryEpisodeMap.put(_cursor.getString(_cursorIndexOfAssetId), null);
               }

               _cursor.moveToPosition(-1);
               DownloadedAssetsDao_Impl.this.__fetchRelationshipepisodeAsEpisode(_collectionCategoryEpisodeMap);
               // One item per joined row, in cursor order; an item's episode is null when no
               // episode row has that uuid.
               _result = new ArrayList<>(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  RoomDownload _tmpRoomDownload = readDownload(_cursor, _cursorIndexOfDownloadId, _cursorIndexOfAssetId, _cursorIndexOfStatus, _cursorIndexOfUri, _cursorIndexOfDownloadType, _cursorIndexOfStorageType, _cursorIndexOfStorageId, _cursorIndexOfStoragePath, _cursorIndexOfAddedTimestamp, _cursorIndexOfLastUpdateTimestamp, _cursorIndexOfLanguageCode, _cursorIndexOfResolution, _cursorIndexOfVideoTrackIndex, _cursorIndexOfPercent, _cursorIndexOfDownloadedBytes, _cursorIndexOfSize, _cursorIndexOfPredictedSize, _cursorIndexOfDownloadError);
                  Episode _tmpEpisodeNullableItem = _collectionCategoryEpisodeMap.get(_cursor.getString(_cursorIndexOfAssetId));
                  RoomEpisodeDownloadItem _item = new RoomEpisodeDownloadItem(_tmpRoomDownload, _tmpEpisodeNullableItem);
                  _result.add(_item);
               }
            } finally {
               _cursor.close();
            }

            return _result;
         }

         @Override
         protected void finalize() {
            _statement.release();
         }
      });
   }

   // Fills the map (asset id -> download) with the matching rows of the downloads table.
   private void __fetchRelationshipdownloadsAsRoomDownload(final ArrayMap _map) {
      Set<String> __mapKeySet = _map.keySet();
      // An empty map returns at once, so no query with an empty IN list is ever built.
      if (!__mapKeySet.isEmpty()) {
         // Above 999 keys, RelationUtil splits the map into chunks of at most 999, calls this
         // method on each and copies the results back, which keeps every IN list within the
         // bound-parameter count SQLite accepts by default. false marks a single-value relation.
         if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
               this.__fetchRelationshipdownloadsAsRoomDownload(map);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `download_id`,`asset_id`,`status`,`download_uri`,`type`,`storage_type`,`storage_id`,`storage_path`,`added_timestamp`,`last_update_timestamp`,`lang_code`,`resolution`,`video_track_index`,`percent`,`downloaded_bytes`,`size`,`predicted_size`,`download_error` FROM `downloads` WHERE `asset_id` IN (");
            int _inputSize = __mapKeySet.size();
            // appendPlaceholders writes one ? per key, comma separated. For example, 3 keys give
            // IN (?,?,?) and bind positions 1 to 3 in key-set order.
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
            int _argIndex = 1;

            for (String _item : __mapKeySet) {
               _stmt.bindString(_argIndex, _item);
               ++_argIndex;
            }

            // Passing false means no copy of the cursor, since it is walked only once.
            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // The key column is found by name. If it were absent, nothing would be filled and
               // every value would stay null.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "asset_id");
               if (_itemKeyIndex != -1) {
                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_itemKeyIndex);
                     // Rows for keys not in this map are skipped. If an asset has several
                     // downloads, each put overwrites the previous, so the last row returned wins.
                     if (_map.containsKey(_tmpKey)) {
                        // The fixed indices 0 to 17 rely on the SELECT above listing the download
                        // columns in bindDownload's order.
                        RoomDownload _tmpItem = readDownload(_cursor, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17);
                        _map.put(_tmpKey, _tmpItem);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   // Fills the map (serial id -> episode list) with the serial's episodes and their downloads.
   private void __fetchRelationshipepisodeAsRoomEpisodeWithDownload(final ArrayMap _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         if (_map.size() > 999) {
            // true marks a collection relation, so RelationUtil keeps the per-key lists when it
            // splits a map with more than 999 keys.
            RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
               this.__fetchRelationshipepisodeAsRoomEpisodeWithDownload(map);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // The episode columns come first in table order, so readEpisode can read them by
            // position, and the junction's serial_uuid is appended as column 44. An episode linked
            // to two requested serials appears once per link.
            _stringBuilder.append("SELECT `episode`.`season_number` AS `season_number`,`episode`.`episode_label` AS `episode_label`,`episode`.`closingCreditsStart` AS `closingCreditsStart`,`episode`.`plot` AS `plot`,`episode`.`rating` AS `rating`,`episode`.`age_rating` AS `age_rating`,`episode`.`duration_sec` AS `duration_sec`,`episode`.`last_location_sec` AS `last_location_sec`,`episode`.`vod_metadata` AS `vod_metadata`,`episode`.`last_audio_track_id` AS `last_audio_track_id`,`episode`.`audio_localizations` AS `audio_localizations`,`episode`.`uuid` AS `uuid`,`episode`.`parent_uuid` AS `parent_uuid`,`episode`.`name` AS `name`,`episode`.`parent_name` AS `parent_name`,`episode`.`type` AS `type`,`episode`.`provider_name` AS `provider_name`,`episode`.`provider_logo_url` AS `provider_logo_url`,`episode`.`provider_external_id` AS `provider_external_id`,`episode`.`image_pool` AS `image_pool`,`episode`.`device_pool` AS `device_pool`,`episode`.`number` AS `number`,`episode`.`is_purchased` AS `is_purchased`,`episode`.`is_favorite` AS `is_favorite`,`episode`.`is_liked` AS `is_liked`,`episode`.`is_disliked` AS `is_disliked`,`episode`.`like_count` AS `like_count`,`episode`.`dislike_count` AS `dislike_count`,`episode`.`notRecommended` AS `notRecommended`,`episode`.`genres_list` AS `genres_list`,`episode`.`release_date` AS `release_date`,`episode`.`progress` AS `progress`,`episode`.`payment_label` AS `payment_label`,`episode`.`minimal_price_product` AS `minimal_price_product`,`episode`.`is_fast_forward_enabled` AS `is_fast_forward_enabled`,`episode`.`localizedAudioTracksLanguages` AS `localizedAudioTracksLanguages`,`episode`.`localizedSubtitlesLanguages` AS `localizedSubtitlesLanguages`,`episode`.`localized_subtitles` AS `localized_subtitles`,`episode`.`countryOrigin` AS `countryOrigin`,`episode`.`poster_url` AS `poster_url`,`episode`.`trailer_url` AS `trailer_url`,`episode`.`is_protected` AS `is_protected`,`episode`.`downloadable` AS `downloadable`,`episode`.`subscriber_types` AS `subscriber_types`,_junction.`serial_uuid` FROM `serial_with_episode` AS _junction INNER JOIN `episode` ON (_junction.`episode_uuid` = `episode`.`uuid`) WHERE _junction.`serial_uuid` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
            int _argIndex = 1;

            for (String _item : __mapKeySet) {
               _stmt.bindString(_argIndex, _item);
               ++_argIndex;
            }

            // true allows a copied cursor, because it is walked once to gather ids and again to
            // build items.
            Cursor _cursor = DBUtil.query(this.__db, _stmt, true, null);

            try {
               // 11 is uuid and 44 is serial_uuid in the SELECT above. Both numbers must change if
               // that column list changes.
               int _cursorIndexOfUuid = 11;
               int _cursorIndexOfSerialUuid = 44;
               ArrayMap<String, RoomDownload> _collectionDownloadMap = new ArrayMap<>();

               // First pass: collect episode uuids so their downloads load in one batched query
               // before any item is built.
               while(_cursor.moveToNext()) {
                  _collectionDownloadMap.put(_cursor.getString(_cursorIndexOfUuid), null);
               }

               _cursor.moveToPosition(-1);
               // Fills the download map in place. Episodes without a download keep a null value.
               this.__fetchRelationshipdownloadsAsRoomDownload(_collectionDownloadMap);

               while(_cursor.moveToNext()) {
                  // Each joined row is added to the list of its serial, in cursor order. A row
                  // whose serial is not a key in this map is skipped.
                  ArrayList<RoomEpisodeDownloadItem> _tmpRelation = (ArrayList)_map.get(_cursor.getString(_cursorIndexOfSerialUuid));
                  if (_tmpRelation != null) {
                     Episode _tmpRoomEpisode = readEpisode(_cursor);
                     // The download is paired with the episode read from the same row, or with
                     // null when that episode has no download row.
                     RoomDownload _tmpDownloadNullableItem = _collectionDownloadMap.get(_cursor.getString(_cursorIndexOfUuid));
                     RoomEpisodeDownloadItem _item = new RoomEpisodeDownloadItem(_tmpDownloadNullableItem, _tmpRoomEpisode);
                     _tmpRelation.add(_item);
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Gives package code access to the private database, for callers that need to work with the
    * same database as this DAO.
    */
   static RoomDatabase getDb(final DownloadedAssetsDao_Impl dao) {
      return dao.__db;
   }

   /**
    * Static entry to the batched episode fetch. The map's keys are episode uuids, and their values
    * are replaced in place.
    */
   static void fetchEpisodes(final DownloadedAssetsDao_Impl dao, final ArrayMap _map) {
      dao.__fetchRelationshipepisodeAsEpisode(_map);
   }

   // Fills the map (uuid -> episode) with the matching rows of the episode table.
   private void __fetchRelationshipepisodeAsEpisode(final ArrayMap _map) {
      Set<String> __mapKeySet = _map.keySet();
      // An empty key set means no query at all, and callers' maps stay unchanged.
      if (!__mapKeySet.isEmpty()) {
         if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
               this.__fetchRelationshipepisodeAsEpisode(map);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Columns are listed in episode table order, which matches readEpisode's fixed
            // positions.
            _stringBuilder.append("SELECT `season_number`,`episode_label`,`closingCreditsStart`,`plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types` FROM `episode` WHERE `uuid` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
            int _argIndex = 1;

            for (String _item : __mapKeySet) {
               _stmt.bindString(_argIndex, _item);
               ++_argIndex;
            }

            // A single pass over the cursor, so no copy is requested.
            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
               if (_itemKeyIndex != -1) {
                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_itemKeyIndex);
                     // Only uuids requested in the map are filled; a uuid with no episode row
                     // keeps its null value, which callers pass on as a null episode.
                     if (_map.containsKey(_tmpKey)) {
                        Episode _tmpItem = readEpisode(_cursor);
                        _map.put(_tmpKey, _tmpItem);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   // Fills the map (uuid -> vod) with the matching rows of the vod table.
   private void __fetchRelationshipvodAsVod(final ArrayMap _map) {
      Set<String> __mapKeySet = _map.keySet();
      if (!__mapKeySet.isEmpty()) {
         if (_map.size() > 999) {
            RelationUtil.recursiveFetchArrayMap(_map, false, (map) -> {
               this.__fetchRelationshipvodAsVod(map);
               return Unit.INSTANCE;
            });
         } else {
            StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            // Columns follow bindVod's order, which lets readVod be called with indices 0 to 40
            // below; uuid sits at 8.
            _stringBuilder.append("SELECT `plot`,`rating`,`age_rating`,`duration_sec`,`last_location_sec`,`vod_metadata`,`last_audio_track_id`,`audio_localizations`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types` FROM `vod` WHERE `uuid` IN (");
            int _inputSize = __mapKeySet.size();
            StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
            _stringBuilder.append(")");
            String _sql = _stringBuilder.toString();
            RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
            int _argIndex = 1;

            for (String _item : __mapKeySet) {
               _stmt.bindString(_argIndex, _item);
               ++_argIndex;
            }

            Cursor _cursor = DBUtil.query(this.__db, _stmt, false, null);

            try {
               // The uuid is found by name to read the key, while the rest of the row is read by
               // fixed position.
               int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "uuid");
               if (_itemKeyIndex != -1) {
                  while(_cursor.moveToNext()) {
                     String _tmpKey = _cursor.getString(_itemKeyIndex);
                     if (_map.containsKey(_tmpKey)) {
                        // Every index equals its column's position in the SELECT above. For
                        // example, 8 is uuid, 12 is type and 40 is subscriber_types.
                        Vod _tmpItem = readVod(_cursor, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40);
                        _map.put(_tmpKey, _tmpItem);
                     }
                  }
               }
            } finally {
               _cursor.close();
            }

         }
      }
   }

   /**
    * Returns no classes, so nothing has to be supplied to the database builder for this DAO; the
    * converters it uses are its own fields.
    */
   public static List getRequiredConverters() {
      return Collections.emptyList();
   }
}
