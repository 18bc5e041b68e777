/*
 * Persists sport events as rows of the `events` table through a Room database, using a prebuilt
 * INSERT OR IGNORE statement, an UPDATE OR ABORT statement keyed by uuid, and a statement that
 * deletes every row. The constructor builds all three around the same database handle. The insert
 * and update binders write the same 54 columns in the same order, turning lists, enums and nested
 * objects into strings through the converter fields, so each query's column list and its bind
 * positions must change together. Every public write asserts it is not inside a suspending
 * transaction, opens a transaction, runs its statement, marks success only if the statement
 * returned, and ends the transaction in a finally.
 */
package app.asset.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesConverter;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.event.AccessInfoConverter;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastStateConverter;
import com.ixdezo.android.domain.model.asset.event.EventChannelInfoConverter;
import com.ixdezo.android.domain.model.asset.event.ParticipantConverter;
import com.ixdezo.android.domain.model.asset.event.PlayOptionConverter;
import com.ixdezo.android.domain.model.asset.event.SportEvent;
import com.ixdezo.android.domain.model.asset.info.AudioLocalizationListConverter;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import java.util.Collections;
import java.util.List;

/**
 * Stands in as a ContentAssetDao but only handles SportEvent. The generic insert and both binders
 * cast their argument, so any other entity type fails with a ClassCastException before anything is
 * bound.
 */
public final class SportEventDaoImpl implements ContentAssetDao {
    /**
     * Each converter is created once per DAO and shared by the insert and update binders. This one
     * serializes four separate list columns: countries at 7, localized audio tracks at 42,
     * subtitle languages at 43 and country origin at 45.
     */
    private final StringListConverter stringListConverter = new StringListConverter();

    /**
     * Serializes the participant list into column 8, list_participant.
     */
    private final ParticipantConverter participantConverter = new ParticipantConverter();

    /**
     * Used only for column 9, and only when the event has EPG program info.
     */
    private final EventChannelInfoConverter eventChannelInfoConverter =
            new EventChannelInfoConverter();

    /**
     * Turns the broadcast state into the string stored in column 10.
     */
    private final EventBroadcastStateConverter eventBroadcastStateConverter =
            new EventBroadcastStateConverter();

    private final PlayOptionConverter playOptionConverter = new PlayOptionConverter();

    private final AudioLocalizationListConverter audioLocalizationListConverter =
            new AudioLocalizationListConverter();

    /**
     * Turns access info into the string for column 17. It is called even when access info is
     * absent.
     */
    private final AccessInfoConverter accessInfoConverter = new AccessInfoConverter();

    private final AssetTypeConverter assetTypeConverter = new AssetTypeConverter();

    private final ImagePoolConverter imagePoolConverter = new ImagePoolConverter();

    /**
     * Serializes the device pool for column 27. Its result may be null, which the binders store as
     * NULL.
     */
    private final DeviceTypeConverter deviceTypeConverter = new DeviceTypeConverter();

    private final GenreListConverter genreListConverter = new GenreListConverter();

    private final PaymentLabelConverter paymentLabelConverter = new PaymentLabelConverter();

    private final MinimalPriceProductConverter minimalPriceProductConverter =
            new MinimalPriceProductConverter();

    private final LocalizedSubtitleConverter localizedSubtitleConverter =
            new LocalizedSubtitleConverter();

    private final SubscriberTypeConverter subscriberTypeConverter = new SubscriberTypeConverter();

    private final PaymentPackagesConverter paymentPackagesConverter =
            new PaymentPackagesConverter();

    /**
     * The single handle behind all three statements. Each public method also uses it for
     * assertNotSuspendingTransaction and for the begin, success and end transaction calls.
     */
    private final RoomDatabase database;

    /**
     * Used by insertEvents and insertEvent. It reuses one compiled INSERT statement per call and
     * binds each entity in turn through bindEvent.
     */
    private final EntityInsertionAdapter insertionAdapter;

    /**
     * Used only by updateEvents. It runs the UPDATE once per entity, with the entity's uuid as the
     * key.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Shared statement for deleteAll. It has no bind arguments, and each call must pair acquire
     * with release.
     */
    private final SharedSQLiteStatement deleteStatement;

    /**
     * Wires the three statements to the given database. The query strings come from each
     * createQuery override, which the Room base classes call when they compile the statement, so
     * no SQL runs while the DAO is being built.
     */
    public SportEventDaoImpl(RoomDatabase database0) {
        database = database0;
        insertionAdapter = new EntityInsertionAdapter(database0) {
            @Override
            protected String createQuery() {
                // Lists 54 columns and 54 placeholders, and bindEvent fills positions 1 to 54 in
                // exactly this order. With OR IGNORE, a row that clashes with an existing key or
                // unique column is skipped instead of raising an error, and its returned row id is
                // -1.
                return "INSERT OR IGNORE INTO `events` (`image_url`,`description`,`shortDescription`,`event_airing_start_timestamp`,`event_airing_end_timestamp`,`event_location`,`countries`,`list_participant`,`epg_program_info`,`broadcast_state`,`play_option`,`duration_sec`,`last_location_sec`,`last_audio_track_id`,`audio_localizations`,`age_rating`,`access_info`,`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`slug`,`subscriber_types`,`age_restriction`,`payment_packages`,`intro_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // Room hands entities in as Object, so they are cast here. Passing anything other
                // than a SportEvent throws at this cast.
                bindEvent(statement, (SportEvent) entity);
            }

            // Bind positions are 1-based and must match the column order in createQuery. For
            // example, position 18 is uuid because `uuid` is the eighteenth name in the INSERT
            // column list.
            protected void bindEvent(SupportSQLiteStatement statement,
                    SportEvent value) {
                // Unlike description, this value is bound with no null branch. The same goes for
                // every field that is passed straight to bindString or bindLong below.
                statement.bindString(1, value.getImageUrl());
                // Nullable text columns such as description (2) and shortDescription (3) follow
                // one pattern: a null getter result gives bindNull, and anything else goes through
                // bindString.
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
                // Start and end timestamps go to positions 4 and 5 through bindLong, as do the other
                // numeric fields.
                statement.bindLong(4, value.getEventAiringTimestamp());
                statement.bindLong(5, value.getEventAiringEndTimestamp());
                if (value.getEventLocation() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getEventLocation());
                }
                // The countries list is turned into a single string and stored in column 7. No
                // null check is applied to the result.
                String tmp = stringListConverter.saveListOfString(value.getCountries());
                statement.bindString(7, tmp);
                String tmp_1 = participantConverter.saveListOfString(value.getParticipants());
                statement.bindString(8, tmp_1);
                // The null check comes before the converter call, so eventChannelInfoConverter
                // never receives null. A missing value goes to bindNull at position 9.
                String tmp_2 = value.getRelatedEpgProgramInfo() == null ? null
                        : eventChannelInfoConverter.saveListOfString(value.getRelatedEpgProgramInfo());
                if (tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, tmp_2);
                }
                // The broadcast state at 10 and the play option at 11 are stored as strings
                // produced by fromType, with no null branch.
                String tmp_3 = eventBroadcastStateConverter.fromType(value.getBroadcastState());
                statement.bindString(10, tmp_3);
                String tmp_4 = playOptionConverter.fromType(value.getPlayOption());
                statement.bindString(11, tmp_4);
                // Duration and last playback position, in the units their names carry, are stored
                // as integers at 12 and 13.
                statement.bindLong(12, value.getDurationSec());
                statement.bindLong(13, value.getLastLocationSec());
                if (value.getLastAudioTrackId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getLastAudioTrackId());
                }
                // Audio localizations become one string at 15, with no null branch. This is
                // separate from the localized audio track languages at 42.
                String tmp_5 = audioLocalizationListConverter.fromType(value.getAudioLocalizations());
                statement.bindString(15, tmp_5);
                if (value.getAgeRating() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getAgeRating());
                }
                // This converter is called even when access info is absent. Its result is tested
                // afterwards, and a null result goes to bindNull.
                String tmp_6 = accessInfoConverter.fromAccessInfoDto(value.getAccessInfo());
                if (tmp_6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, tmp_6);
                }
                // The uuid is written at 18 here. The update binder writes it both at 18 and as
                // the WHERE key at 55.
                statement.bindString(18, value.getUuid());
                statement.bindString(19, value.getParentAssetId());
                statement.bindString(20, value.getName());
                statement.bindString(21, value.getParentAssetName());
                // The asset type enum is stored as its converted string at 22.
                String tmp_7 = assetTypeConverter.fromType(value.getType());
                statement.bindString(22, tmp_7);
                statement.bindString(23, value.getProviderName());
                statement.bindString(24, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getProviderExternalId());
                }
                // Like position 9, the converter is skipped when the image pool is null, so column
                // 26 gets NULL.
                String tmp_8 = value.getImagePool() == null ? null : imagePoolConverter.fromType(value.getImagePool());
                if (tmp_8 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, tmp_8);
                }
                // Unlike the image pool, the device pool converter is always called. Only its
                // result is tested for null.
                String tmp_9 = deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (tmp_9 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, tmp_9);
                }
                // The number is boxed, so it is tested for null before bindLong unboxes it.
                // Without the test, a null number would throw a NullPointerException during
                // unboxing.
                if (value.getNumber() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getNumber());
                }
                // Nullable flags keep three states. For example, TRUE is stored as 1, FALSE as 0,
                // and null goes to bindNull, so "unknown" stays distinct from "no".
                Integer tmp_10 = value.isPurchased() == null ? null : value.isPurchased() ? 1 : 0;
                if (tmp_10 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, tmp_10);
                }
                // The favorite flag at 30 uses the same three-state mapping as purchased at 29.
                Integer tmp_11 = value.isFavorite() == null ? null : value.isFavorite() ? 1 : 0;
                if (tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, tmp_11);
                }
                // The like and dislike flags are read as fields, not through getters, but they map
                // the same way: 1, 0, or bindNull.
                Integer tmp_12 = value.isLiked == null ? null : value.isLiked ? 1 : 0;
                if (tmp_12 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, tmp_12);
                }
                Integer tmp_13 = value.isDisliked == null ? null : value.isDisliked ? 1 : 0;
                if (tmp_13 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, tmp_13);
                }
                // Like and dislike counts are boxed integers. A null count is stored as NULL,
                // which stays distinct from a stored 0.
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
                // The not-recommended flag at 35 uses the same three-state mapping: 1, 0, or NULL.
                Integer tmp_14 = value.getNotRecommended() == null ? null : value.getNotRecommended() ? 1 : 0;
                if (tmp_14 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, tmp_14);
                }
                // The genres converter is always called. A null result goes to bindNull at 36.
                String tmp_15 = genreListConverter.fromType(value.getGenresList());
                if (tmp_15 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, tmp_15);
                }
                // The value from getReleaseYear is stored in the column named release_date, as an
                // integer.
                if (value.getReleaseYear() == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, value.getReleaseYear());
                }
                // Progress at 38 is a nullable integer, so an absent value is stored as NULL
                // rather than 0.
                if (value.getProgress() == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindLong(38, value.getProgress());
                }
                // The payment label is converted and bound at 39 with no null branch.
                String tmp_16 = paymentLabelConverter.fromType(value.getPaymentLabel());
                statement.bindString(39, tmp_16);
                // The minimal price product converter is always called. A null result gives NULL
                // at 40.
                String tmp_17 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (tmp_17 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, tmp_17);
                }
                // This flag is a primitive, so it is always stored as 1 or 0 and never takes the
                // bindNull branch. The same applies at positions 48 and 49.
                int tmp_18 = value.isFastForwardEnabled() ? 1 : 0;
                statement.bindLong(41, tmp_18);
                // The localized audio track list goes into the column named
                // localizedAudioTracksLanguages at 42.
                String tmp_19 = stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
                statement.bindString(42, tmp_19);
                String tmp_20 = stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
                statement.bindString(43, tmp_20);
                // The localized subtitle objects at 44 have their own converter, while the
                // subtitle language list at 43 uses the shared string-list converter.
                String tmp_21 = localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
                statement.bindString(44, tmp_21);
                String tmp_22 = stringListConverter.saveListOfString(value.getCountryOrigin());
                statement.bindString(45, tmp_22);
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
                int tmp_23 = value.isProtected() ? 1 : 0;
                statement.bindLong(48, tmp_23);
                int tmp_24 = value.isDownloadable() ? 1 : 0;
                statement.bindLong(49, tmp_24);
                // The slug at 50 is bound directly with bindString, with no null branch.
                statement.bindString(50, value.getSlug());
                // The subscriber types are converted to a string at 51, with no null branch.
                String tmp_25 = subscriberTypeConverter.fromType(value.getSubscriberTypes());
                statement.bindString(51, tmp_25);
                if (value.getAgeRestriction() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.getAgeRestriction());
                }
                // Payment packages are turned into a JSON string by fromListToJson. A null result
                // gives NULL at 53.
                String tmp_26 = paymentPackagesConverter.fromListToJson(value.getPaymentPackageDtos());
                if (tmp_26 == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, tmp_26);
                }
                // introEnd fills the 54th and last placeholder. Adding a column means extending
                // the query and continuing the numbering from here.
                statement.bindLong(54, value.getIntroEnd());
            }
        };
        // handleMultiple runs this UPDATE once for each entity and adds up the rows each run
        // changed. For example, updating three events where only two uuids exist in the table
        // returns 2.
        updateAdapter = new EntityDeletionOrUpdateAdapter(database0) {
            @Override
            protected String createQuery() {
                // Sets all 54 columns, uuid included, and matches rows on uuid through a 55th
                // placeholder. Because the same uuid is bound to both, the key never changes. OR
                // ABORT makes a constraint violation throw, and an entity with no matching row
                // changes nothing.
                return "UPDATE OR ABORT `events` SET `image_url` = ?,`description` = ?,`shortDescription` = ?,`event_airing_start_timestamp` = ?,`event_airing_end_timestamp` = ?,`event_location` = ?,`countries` = ?,`list_participant` = ?,`epg_program_info` = ?,`broadcast_state` = ?,`play_option` = ?,`duration_sec` = ?,`last_location_sec` = ?,`last_audio_track_id` = ?,`audio_localizations` = ?,`age_rating` = ?,`access_info` = ?,`uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`slug` = ?,`subscriber_types` = ?,`age_restriction` = ?,`payment_packages` = ?,`intro_end` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                // Same cast as the insert adapter. A non-SportEvent entity fails here.
                bindEvent(statement, (SportEvent) entity);
            }

            // Binds positions 1 to 54 exactly as the insertion binder does, then adds the key at
            // 55. Both binders and both column lists must be edited together, or values land in
            // the wrong columns.
            protected void bindEvent(SupportSQLiteStatement statement,
                    SportEvent value) {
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
                String tmp = stringListConverter.saveListOfString(value.getCountries());
                statement.bindString(7, tmp);
                String tmp_1 = participantConverter.saveListOfString(value.getParticipants());
                statement.bindString(8, tmp_1);
                // As in the insert binder, a missing EPG info skips the converter and stores NULL
                // at 9.
                String tmp_2 = value.getRelatedEpgProgramInfo() == null ? null
                        : eventChannelInfoConverter.saveListOfString(value.getRelatedEpgProgramInfo());
                if (tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, tmp_2);
                }
                String tmp_3 = eventBroadcastStateConverter.fromType(value.getBroadcastState());
                statement.bindString(10, tmp_3);
                String tmp_4 = playOptionConverter.fromType(value.getPlayOption());
                statement.bindString(11, tmp_4);
                statement.bindLong(12, value.getDurationSec());
                statement.bindLong(13, value.getLastLocationSec());
                if (value.getLastAudioTrackId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getLastAudioTrackId());
                }
                String tmp_5 = audioLocalizationListConverter.fromType(value.getAudioLocalizations());
                statement.bindString(15, tmp_5);
                if (value.getAgeRating() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getAgeRating());
                }
                // The access info converter runs without a null check on its input. Only its
                // result decides between bindNull and bindString.
                String tmp_6 = accessInfoConverter.fromAccessInfoDto(value.getAccessInfo());
                if (tmp_6 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, tmp_6);
                }
                statement.bindString(18, value.getUuid());
                statement.bindString(19, value.getParentAssetId());
                statement.bindString(20, value.getName());
                statement.bindString(21, value.getParentAssetName());
                String tmp_7 = assetTypeConverter.fromType(value.getType());
                statement.bindString(22, tmp_7);
                statement.bindString(23, value.getProviderName());
                statement.bindString(24, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, value.getProviderExternalId());
                }
                String tmp_8 = value.getImagePool() == null ? null : imagePoolConverter.fromType(value.getImagePool());
                if (tmp_8 == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindString(26, tmp_8);
                }
                String tmp_9 = deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (tmp_9 == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindString(27, tmp_9);
                }
                if (value.getNumber() == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, value.getNumber());
                }
                // Same three-state encoding as on insert, so an update can reset a flag to NULL as
                // well as to 1 or 0.
                Integer tmp_10 = value.isPurchased() == null ? null : value.isPurchased() ? 1 : 0;
                if (tmp_10 == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, tmp_10);
                }
                Integer tmp_11 = value.isFavorite() == null ? null : value.isFavorite() ? 1 : 0;
                if (tmp_11 == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindLong(30, tmp_11);
                }
                Integer tmp_12 = value.isLiked == null ? null : value.isLiked ? 1 : 0;
                if (tmp_12 == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, tmp_12);
                }
                Integer tmp_13 = value.isDisliked == null ? null : value.isDisliked ? 1 : 0;
                if (tmp_13 == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindLong(32, tmp_13);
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
                Integer tmp_14 = value.getNotRecommended() == null ? null : value.getNotRecommended() ? 1 : 0;
                if (tmp_14 == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindLong(35, tmp_14);
                }
                String tmp_15 = genreListConverter.fromType(value.getGenresList());
                if (tmp_15 == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindString(36, tmp_15);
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
                String tmp_16 = paymentLabelConverter.fromType(value.getPaymentLabel());
                statement.bindString(39, tmp_16);
                String tmp_17 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (tmp_17 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, tmp_17);
                }
                // Primitive flags at 41, 48 and 49 are always overwritten with 1 or 0 on update.
                int tmp_18 = value.isFastForwardEnabled() ? 1 : 0;
                statement.bindLong(41, tmp_18);
                String tmp_19 = stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
                statement.bindString(42, tmp_19);
                String tmp_20 = stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
                statement.bindString(43, tmp_20);
                String tmp_21 = localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
                statement.bindString(44, tmp_21);
                String tmp_22 = stringListConverter.saveListOfString(value.getCountryOrigin());
                statement.bindString(45, tmp_22);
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
                int tmp_23 = value.isProtected() ? 1 : 0;
                statement.bindLong(48, tmp_23);
                int tmp_24 = value.isDownloadable() ? 1 : 0;
                statement.bindLong(49, tmp_24);
                statement.bindString(50, value.getSlug());
                String tmp_25 = subscriberTypeConverter.fromType(value.getSubscriberTypes());
                statement.bindString(51, tmp_25);
                if (value.getAgeRestriction() == null) {
                    statement.bindNull(52);
                } else {
                    statement.bindString(52, value.getAgeRestriction());
                }
                String tmp_26 = paymentPackagesConverter.fromListToJson(value.getPaymentPackageDtos());
                if (tmp_26 == null) {
                    statement.bindNull(53);
                } else {
                    statement.bindString(53, tmp_26);
                }
                statement.bindLong(54, value.getIntroEnd());
                // Binding the uuid a second time fills the WHERE clause. For example, uuid "a1" is
                // bound at 18 and at 55, so the row is found by its current uuid and keeps it.
                statement.bindString(55, value.getUuid());
            }
        };
        // With no WHERE clause, this statement empties the whole events table. Room can reuse one
        // compiled instance across calls between acquire and release.
        deleteStatement = new SharedSQLiteStatement(database0) {
            @Override
            public String createQuery() {
                // This has no placeholders, so nothing is bound before it runs.
                return "DELETE FROM events";
            }
        };
    }

    // This DAO needs no type converters supplied by the database.
    public static List getRequiredConverters() {
        // This is the shared immutable empty list, so callers cannot add to it.
        return Collections.EMPTY_LIST;
    }

    /**
     * Returns the number of rows removed, as counted by executeUpdateDelete. For example, a table
     * holding 3 events returns 3, and an empty table returns 0.
     */
    @Override
    public int deleteAll() {
        // Room throws here if the calling thread is inside a suspending transaction, before any
        // statement is acquired.
        database.assertNotSuspendingTransaction();
        // The statement obtained from acquire must always be handed back through release. The outer finally
        // does this even when execution throws.
        SupportSQLiteStatement collected = deleteStatement.acquire();
        try {
            // The transaction starts after the statement is acquired and inside the outer try. If
            // beginTransaction fails, the statement is still released.
            database.beginTransaction();

            int _result;
            // The inner finally runs endTransaction before the outer finally releases the statement, so the two
            // cleanup steps always happen in that order.
            try {
                _result = collected.executeUpdateDelete();

                // This is reached only if the delete returned. Otherwise endTransaction rolls the
                // delete back.
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }

            // By this point the inner finally has already ended, and on success committed, the
            // transaction.
            return _result;
        } finally {
            deleteStatement.release(collected);
        }
    }

    /**
     * Inserts the whole list inside one transaction. If any insert throws, none of the rows are
     * committed. Rows skipped by OR IGNORE do not throw, so they do not undo the others.
     */
    @Override
    public List insertEvents(List entities) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        // The list returned by insertAndReturnIdsList is passed back unchanged. It is returned only after endTransaction has run.
        List _result;
        try {
            // Returns one row id per entity, in input order, with -1 for skipped rows. For
            // example, [e1, e2] where e2 clashes with an existing row gives [id of e1, -1]. An
            // empty list gives an empty list.
            _result = insertionAdapter.insertAndReturnIdsList(entities);

            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return _result;
    }

    /**
     * Single-entity insert, with the same beginTransaction, setTransactionSuccessful, endTransaction bracketing as insertEvents and the same INSERT
     * OR IGNORE behaviour.
     */
    public void insertEvent(SportEvent event) {
        // The same guard as the other writes: it fails fast inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // insert discards the row id, so a row skipped by OR IGNORE goes unreported to the
            // caller.
            insertionAdapter.insert(event);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The generic entry point. It casts and delegates, so a non-SportEvent item throws before any
     * transaction opens.
     */
    @Override
    public void insert(Object item) {
        insertEvent((SportEvent) item);
    }

    /**
     * Returns the total number of rows changed across all events. An empty list runs no updates
     * and returns 0.
     */
    @Override
    public int updateEvents(List events) {
        database.assertNotSuspendingTransaction();

        database.beginTransaction();
        try {
            // setTransactionSuccessful runs only if handleMultiple returns normally. An exception skips setTransactionSuccessful, but endTransaction still runs in the
            // finally.
            int result = updateAdapter.handleMultiple(events);
            database.setTransactionSuccessful();
            // The count is returned from inside the try, so endTransaction in the finally commits
            // before the caller receives it.
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
