/*
 * Stores content groups and the links that tie assets to groups, and reads both back as domain
 * objects through the Room runtime. Writes go through insertion, update and shared delete
 * statements set up in the constructor, and each write runs inside its own transaction. Reads bind
 * a key into a pooled query, walk the cursor and turn each column into a field, using the
 * converter instances held as fields for every value that is not a plain string or number. Group
 * contents come back in three forms: blocking single reads, RxJava streams that re-query when the
 * link table or the joined asset table changes, and paging factories whose sources are invalidated
 * by those same tables. The link table asset_with_content_group is the hub: every group-content
 * query joins it on asset_id to live_channel, events or asset and filters by content_group_id.
 */
package com.ixdezo.android.data.storage.db.asset;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetRatioConverter;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.AssetsContentGroups;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.Genres;
import com.ixdezo.android.domain.model.asset.ImagePool;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.PlayOptions;
import com.ixdezo.android.domain.model.asset.StreamAspectRatio;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastStateConverter;
import com.ixdezo.android.domain.model.asset.event.EventChannelInfoConverter;
import com.ixdezo.android.domain.model.asset.event.EventEpgProgramInfo;
import com.ixdezo.android.domain.model.asset.event.EventItemType;
import com.ixdezo.android.domain.model.asset.event.EventItemTypeConverter;
import com.ixdezo.android.domain.model.asset.event.ParticipantConverter;
import com.ixdezo.android.domain.model.asset.event.PlayOptionConverter;
import com.ixdezo.android.domain.model.asset.event.SportEvent;
import com.ixdezo.android.domain.model.asset.info.AudioLocalizationListConverter;
import com.ixdezo.android.domain.model.asset.live.ChannelType;
import com.ixdezo.android.domain.model.asset.live.ChannelTypeConverter;
import com.ixdezo.android.domain.model.asset.live.LiveChannel;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.FilterContentGroupConverter;
import com.ixdezo.android.domain.model.content.RedirectContentItemConverter;
import com.ixdezo.android.domain.model.types.DevicePool;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ContentGroupDao on one RoomDatabase. Every adapter, shared statement and converter is
 * a per-instance field, so write methods reuse compiled statements across calls. Each read
 * acquires its own pooled RoomSQLiteQuery. A blocking read releases that query before it returns;
 * an Rx read or a paging factory keeps using it later.
 */
public final class ContentGroupDao_Impl implements ContentGroupDao {
    /**
     * The one database handle behind every query, transaction and table observer here. The paging
     * sources and Rx callables reach it through the enclosing instance, so they stay bound to this
     * database for as long as they live.
     */
    private final RoomDatabase database;
    /**
     * Binds a ContentGroup into the twenty columns of content_group with INSERT OR IGNORE;
     * insertContentGroups is its only caller.
     */
    private final EntityInsertionAdapter contentGroupInsertAdapter;
    /**
     * Writes one asset_with_content_group link row per element with INSERT OR IGNORE. Its only
     * caller is upsertContentGroups, so that method writes link rows, not group rows.
     */
    private final EntityInsertionAdapter assetLinkInsertIgnoreAdapter;
    /**
     * Uses the same three link columns as the ignoring adapter above, but with INSERT OR ABORT, so
     * a conflicting link throws instead of being skipped; insertAssetsContentGroup is its only
     * caller.
     */
    private final EntityInsertionAdapter assetLinkInsertAdapter;
    /**
     * Rewrites one link row found by its asset id and group id. updateAssetsContentGroup returns
     * the row count this adapter reports.
     */
    private final EntityDeletionOrUpdateAdapter assetLinkUpdateAdapter;
    /**
     * Converts the group's type to the string held in the type column and back. The insert binding
     * and the three ContentGroup readers share this instance, so a caller of getContentGroupByType
     * must pass that stored string form, not the type object.
     */
    private final ContentGroup.NameTypeConverter nameTypeConverter = new ContentGroup.NameTypeConverter();
    /**
     * Converts the image_aspect_ratio column in both directions. Unlike the redirect and filter
     * converters, it is called without a null check on both the write path and the read path.
     */
    private final ContentGroup.ImageAspectRatioTypeConverter imageAspectRatioConverter = new ContentGroup.ImageAspectRatioTypeConverter();
    /**
     * Serialises the optional redirect item to and from the redirect_item column. Every call site
     * checks for null first and stores or restores SQL NULL itself, so this converter never
     * receives null from this class.
     */
    private final RedirectContentItemConverter redirectItemConverter = new RedirectContentItemConverter();
    /**
     * Does the same for the filtres column and, like the redirect converter, is only ever called
     * here with a non-null value.
     */
    private final FilterContentGroupConverter filterConverter = new FilterContentGroupConverter();
    /**
     * This converter and every converter declared below it are used only on the read side; the
     * write adapters call only the name type, aspect ratio, redirect and filter converters and
     * appearanceTypeToString. This one restores the type column for every asset reader, live
     * channel, sport event and plain asset alike.
     */
    private final AssetTypeConverter assetTypeConverter = new AssetTypeConverter();
    /**
     * Restores image_pool. Each reader calls it only when the column is not NULL and leaves the
     * pool null otherwise.
     */
    private final ImagePoolConverter imagePoolConverter = new ImagePoolConverter();
    /**
     * Restores device_pool, following the same rule that a NULL column becomes a null pool.
     */
    private final DeviceTypeConverter deviceTypeConverter = new DeviceTypeConverter();
    /**
     * Restores genres_list, again only for non-NULL values; a NULL column gives a null Genres.
     */
    private final GenreListConverter genreListConverter = new GenreListConverter();
    /**
     * Restores payment_label. Every reader passes it the raw column string without first checking
     * for NULL.
     */
    private final PaymentLabelConverter paymentLabelConverter = new PaymentLabelConverter();
    /**
     * Restores minimal_price_product, only for non-NULL column values.
     */
    private final MinimalPriceProductConverter minimalPriceProductConverter = new MinimalPriceProductConverter();
    /**
     * Restores the plain string lists: audio track languages, subtitle languages and country of
     * origin for every asset kind, plus the countries column of sport events.
     */
    private final StringListConverter stringListConverter = new StringListConverter();
    /**
     * Restores localized_subtitles into a list. Live channels and plain assets receive it through
     * their constructors; sport events receive it through a setter after construction.
     */
    private final LocalizedSubtitleConverter localizedSubtitleConverter = new LocalizedSubtitleConverter();
    /**
     * Restores subscriber_types into a list for every asset reader; the column string goes in
     * without a NULL check.
     */
    private final SubscriberTypeConverter subscriberTypeConverter = new SubscriberTypeConverter();
    /**
     * Restores stream_ratio; only the live channel readers use it.
     */
    private final AssetRatioConverter assetRatioConverter = new AssetRatioConverter();
    /**
     * Restores channel_type; only the live channel readers use it.
     */
    private final ChannelTypeConverter channelTypeConverter = new ChannelTypeConverter();
    /**
     * Restores list_participant into a list; only the sport event reader uses it.
     */
    private final ParticipantConverter participantConverter = new ParticipantConverter();
    /**
     * Restores epg_program_info for sport events, and only when the column is not NULL.
     */
    private final EventChannelInfoConverter eventChannelInfoConverter = new EventChannelInfoConverter();
    /**
     * Restores broadcast_state for sport events; it is called without a NULL check.
     */
    private final EventBroadcastStateConverter eventBroadcastStateConverter = new EventBroadcastStateConverter();
    /**
     * Restores event_item_type for sport events.
     */
    private final EventItemTypeConverter eventItemTypeConverter = new EventItemTypeConverter();
    /**
     * Restores play_option for sport events.
     */
    private final PlayOptionConverter playOptionConverter = new PlayOptionConverter();
    /**
     * Restores audio_localizations into a list for sport events.
     */
    private final AudioLocalizationListConverter audioLocalizationListConverter = new AudioLocalizationListConverter();
    /**
     * A reusable delete of one link by group id and then asset id. deleteAssetFromGroup acquires
     * it and releases it after each use.
     */
    private final SharedSQLiteStatement deleteAssetLinkStatement;
    private final SharedSQLiteStatement deleteAssetLinksByGroupStatement;
    private final SharedSQLiteStatement deleteAllAssetLinksStatement;
    private final SharedSQLiteStatement deleteAllContentGroupsStatement;

    /**
     * Creates every write adapter and shared statement for the given database. Each one compiles
     * its SQL only when first acquired and then reuses the compiled statement, so building the DAO
     * touches no tables.
     */
    public ContentGroupDao_Impl(RoomDatabase __db) {
        this.database = __db;
        // An anonymous subclass supplies the SQL and the binding for ContentGroup rows; the
        // adapter runs them once for each entity in a list.
        this.contentGroupInsertAdapter = new EntityInsertionAdapter<ContentGroup>(__db) {
            @Override
            protected String createQuery() {
                // There are twenty placeholders in column order, and bind must fill positions 1 to
                // 20 in exactly that order; adding a column means changing the list, the
                // placeholders and the binds together. OR IGNORE turns a row that breaks a
                // uniqueness constraint into a no-op instead of an error, so a group inserted
                // again keeps its stored values.
                return "INSERT OR IGNORE INTO `content_group` (`uuid`,`content_area_uuid`,`name`,`type`,`appearance_type`,`image_aspect_ratio`,`is_pin_protected`,`response_index`,`provider`,`play_trailer`,`real_uuid`,`displayName`,`onboarding`,`posterTitle`,`posterDescription`,`contentGroupDesc`,`linkBackgroundPage`,`redirect_item`,`filtres`,`table_view`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, ContentGroup entity) {
                // bindString rejects null, so uuid must be set before insert. The same holds at
                // positions 3, 11, 14 and 15 for name, realUuid, posterTitle and
                // posterDescription, which are bound without a null check.
                statement.bindString(1, entity.getUuid());
                // A group without a content area is stored as SQL NULL rather than an empty
                // string, and the readers turn that NULL back into null.
                if (entity.getContentAreaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getContentAreaId());
                }

                statement.bindString(3, entity.getName());
                // The converter's string is bound directly, so it must not be null; the same
                // string is what getContentGroupByType later compares against.
                statement.bindString(4, ContentGroupDao_Impl.this.nameTypeConverter.fromType(entity.getType()));
                // appearanceTypeToString throws for a null appearance type. Inside
                // insertContentGroups that exception leaves the transaction unmarked, so one bad
                // group rolls back the whole list.
                statement.bindString(5, ContentGroupDao_Impl.this.appearanceTypeToString(entity.getAppearanceType()));
                // The aspect ratio goes through its converter with no null guard, unlike the
                // optional redirect and filter fields further down.
                statement.bindString(6, ContentGroupDao_Impl.this.imageAspectRatioConverter.fromType(entity.getImageAspectRatio()));
                // A nullable Boolean is stored as a nullable integer column: null becomes SQL
                // NULL, true becomes 1 and false becomes 0. For example, pinProtected false binds
                // 0 at position 7, and the readers turn that back into false because 0 != 0 is
                // false.
                Integer _tmp;
                if (entity.getPinProtected() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getPinProtected() ? 1 : 0;
                }

                // The integer is checked for null again before binding, because bindLong cannot
                // take null and a missing flag has to stay NULL, not 0.
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }

                // The response index is a plain number and always bound. It records the group's
                // place in the source response.
                statement.bindLong(8, entity.getIndexInResponse());
                // A missing provider is stored as NULL, and every reader restores it as null
                // through an isNull check.
                if (entity.getProvider() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getProvider());
                }

                // The same temporary is reused for the play trailer flag, with the same null, 1
                // and 0 mapping as the pin flag at position 7.
                if (entity.getPlayTrailer() == null) {
                    _tmp = null;
                } else {
                    _tmp = entity.getPlayTrailer() ? 1 : 0;
                }

                if (_tmp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp);
                }

                // realUuid is bound without a null check; the lookup in getContentGroupCount
                // matches against this column.
                statement.bindString(11, entity.getRealUuid());
                // displayName and onboarding are non-null flags and are stored as 1 or 0, never as
                // NULL. The readers treat any non-zero value as true.
                statement.bindLong(12, entity.getDisplayName() ? 1L : 0L);
                statement.bindLong(13, entity.getOnboarding() ? 1L : 0L);
                statement.bindString(14, entity.getPosterTitle());
                statement.bindString(15, entity.getPosterDescription());
                // The group description and background page link are optional strings and are
                // stored as NULL when missing.
                if (entity.getGroupDescription() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entity.getGroupDescription());
                }

                if (entity.getLinkBackgroundPage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entity.getLinkBackgroundPage());
                }

                // The redirect item is serialised only when present. A null item skips the
                // converter entirely and is stored as NULL, which the readers turn back into a
                // null redirect.
                String _tmp_1;
                if (entity.getRedirectItem() == null) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = ContentGroupDao_Impl.this.redirectItemConverter.fromType(entity.getRedirectItem());
                }

                if (_tmp_1 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_1);
                }

                // The filters follow the same pattern as the redirect item: serialised only when
                // present, NULL otherwise, in the column named filtres.
                String _tmp_2;
                if (entity.getFilters() == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = ContentGroupDao_Impl.this.filterConverter.fromType(entity.getFilters());
                }

                if (_tmp_2 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_2);
                }

                // The table view flag is a non-null boolean stored as 1 or 0 in the last position.
                statement.bindLong(20, entity.isTableView() ? 1L : 0L);
            }
        };
        // Inserts AssetsContentGroups links and skips any row that would break a uniqueness
        // constraint. The id list returned to upsertContentGroups holds -1 for each skipped row.
        this.assetLinkInsertIgnoreAdapter = new EntityInsertionAdapter<AssetsContentGroups>(__db) {
            @Override
            protected String createQuery() {
                // There are three columns: group id, asset id and adding time. The adding time is
                // what observeContentGroup and the paged readers sort by, and what
                // getGroupTimestamp takes the minimum of.
                return "INSERT OR IGNORE INTO `asset_with_content_group` (`content_group_id`,`asset_id`,`adding_time`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AssetsContentGroups entity) {
                // Both ids go through bindString and so must be non-null; the adding time is a
                // plain long.
                statement.bindString(1, entity.getContentGroupId());
                statement.bindString(2, entity.getAssetUuid());
                statement.bindLong(3, entity.getTimeAdded());
            }
        };
        // Inserts a single link for insertAssetsContentGroup and reports conflicts as exceptions
        // rather than skipping them.
        this.assetLinkInsertAdapter = new EntityInsertionAdapter<AssetsContentGroups>(__db) {
            @Override
            protected String createQuery() {
                // OR ABORT stops the statement at a constraint conflict and throws; the caller's
                // transaction then ends without being marked successful, so nothing is written.
                return "INSERT OR ABORT INTO `asset_with_content_group` (`content_group_id`,`asset_id`,`adding_time`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AssetsContentGroups entity) {
                statement.bindString(1, entity.getContentGroupId());
                statement.bindString(2, entity.getAssetUuid());
                statement.bindLong(3, entity.getTimeAdded());
            }
        };
        // Updates a link row matched on its asset id and group id. handle returns the number of
        // rows changed, which is 0 when no such link exists.
        this.assetLinkUpdateAdapter = new EntityDeletionOrUpdateAdapter<AssetsContentGroups>(__db) {
            @Override
            protected String createQuery() {
                // Positions 1 to 3 feed SET, and positions 4 and 5 feed WHERE in the order asset
                // id then group id, the reverse of the SET order.
                return "UPDATE OR ABORT `asset_with_content_group` SET `content_group_id` = ?,`asset_id` = ?,`adding_time` = ? WHERE `asset_id` = ? AND `content_group_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, AssetsContentGroups entity) {
                // SET and WHERE receive the same two ids from the same entity, so the key columns
                // are rewritten with their own values and only adding_time changes. For example,
                // link g1/a1 stored with time 100 and updated from an entity with time 250 ends up
                // g1/a1/250.
                statement.bindString(1, entity.getContentGroupId());
                statement.bindString(2, entity.getAssetUuid());
                statement.bindLong(3, entity.getTimeAdded());
                // WHERE takes the asset id first and the group id second, matching the order of
                // the placeholders in the UPDATE text, not the order of the SET list.
                statement.bindString(4, entity.getAssetUuid());
                statement.bindString(5, entity.getContentGroupId());
            }
        };
        // This shared statement is compiled once and handed out by acquire. deleteAssetFromGroup
        // binds group id then asset id into it.
        this.deleteAssetLinkStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes a single link by its two ids; it deletes no asset or group row.
                return "DELETE FROM asset_with_content_group WHERE content_group_id =? AND asset_id =?";
            }
        };
        this.deleteAssetLinksByGroupStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM asset_with_content_group WHERE content_group_id =? ";
            }
        };
        this.deleteAllAssetLinksStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM asset_with_content_group ";
            }
        };
        this.deleteAllContentGroupsStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM content_group ";
            }
        };
    }

    /**
     * Returns a paging factory over the live channels linked to one group. The query is bound once
     * here and shared by every data source the factory creates. The SQL has no ORDER BY, so the
     * order of rows across pages is whatever order SQLite returns the join in.
     */
    @Override
    public DataSource.Factory pagedLiveChannelsForGroup(String groupUuid) {
        // SELECT * over the join returns the link columns as well as every live_channel column, so
        // the converter below finds its columns by name, not by position.
        String _sql = "SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =?";
        // The pooled query holds the bound group id for the life of the factory; it is not
        // released here, because each new data source runs it again.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupUuid);
        // Each create call gives a fresh source. The paging library asks for a new one after a
        // source is invalidated, and the new source reuses the same bound query.
        return new DataSource.Factory<Integer, LiveChannel>() {
            @Override
            public LimitOffsetDataSource create() {
                // The false flag keeps page reads outside a transaction, and true registers the
                // observer at once. A change to either listed table then invalidates the source.
                // The library wraps the query with LIMIT and OFFSET, so a load of 20 rows starting
                // at position 40 reads rows 41 to 60.
                return new LimitOffsetDataSource<LiveChannel>(ContentGroupDao_Impl.this.database, _statement, false, true, "asset_with_content_group", "live_channel") {
                    // Called for each loaded page with a cursor over just that page's rows, and it
                    // must return one LiveChannel per row in cursor order.
                    @Override
                    protected List convertRows(Cursor _cursor) {
                        // Column indexes are resolved by name for each page cursor.
                        // getColumnIndexOrThrow throws if a column is missing, so renaming a
                        // live_channel column breaks every page load here until these names match
                        // again.
                        int _cursorIndexOfIsCatchupEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_catchup_enabled");
                        int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "current_program");
                        int _cursorIndexOfProgramFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "program_finish");
                        int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
                        int _cursorIndexOfFutureDays = CursorUtil.getColumnIndexOrThrow(_cursor, "future_days");
                        int _cursorIndexOfStreamRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_ratio");
                        int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
                        int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
                        int _cursorIndexOfPreroll = CursorUtil.getColumnIndexOrThrow(_cursor, "preroll");
                        int _cursorIndexOfMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "marking");
                        int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
                        // uuid belongs to live_channel; the link table's own asset_id column is
                        // not read.
                        int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
                        int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
                        int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
                        int _cursorIndexOfImagesPool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
                        int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
                        int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
                        int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                        int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
                        int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
                        int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
                        int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
                        // The notRecommended column is read into the item's not-recommended flag,
                        // which is set through a setter further down.
                        int _cursorIndexOfIsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
                        int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
                        // The release_date column is read as an integer and passed to
                        // setReleaseYear.
                        int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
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
                        int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
                        int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
                        // The list is sized to the page's row count, so a page of 20 rows
                        // allocates room for exactly 20 items.
                        List _result = new ArrayList(_cursor.getCount());

                        // moveToNext starts before the first row, so an empty page skips the loop
                        // and returns an empty list.
                        while (_cursor.moveToNext()) {
                            // is_catchup_enabled is read as a plain int, so any non-zero value
                            // counts as enabled; 1 and 2 both give true.
                            int _tmp = _cursor.getInt(_cursorIndexOfIsCatchupEnabled);
                            boolean _tmp_1 = _tmp != 0;
                            String _tmp_2;
                            // Nullable text columns are checked with isNull before reading, so a
                            // NULL comes back as a Java null instead of being read as a value.
                            if (_cursor.isNull(_cursorIndexOfCurrentProgram)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfCurrentProgram);
                            }

                            Long _tmp_3;
                            // program_finish is kept as a boxed Long so that NULL survives as null
                            // instead of becoming 0.
                            if (_cursor.isNull(_cursorIndexOfProgramFinish)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(_cursorIndexOfProgramFinish);
                            }

                            // past_days and future_days are primitive ints, so they are read
                            // without a NULL check.
                            int _tmp_4 = _cursor.getInt(_cursorIndexOfPastDays);
                            int _tmp_5 = _cursor.getInt(_cursorIndexOfFutureDays);
                            String _tmp_6 = _cursor.getString(_cursorIndexOfStreamRatio);
                            // The ratio and channel type strings are passed to their converters
                            // unchecked; whatever they return is handed straight to the
                            // constructor.
                            StreamAspectRatio _tmp_7 = ContentGroupDao_Impl.this.assetRatioConverter.toType(_tmp_6);
                            String _tmp_8 = _cursor.getString(_cursorIndexOfChannelType);
                            ChannelType _tmp_9 = ContentGroupDao_Impl.this.channelTypeConverter.toType(_tmp_8);
                            String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfCover)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfCover);
                            }

                            String _tmp_11;
                            if (_cursor.isNull(_cursorIndexOfPreroll)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(_cursorIndexOfPreroll);
                            }

                            String _tmp_12;
                            if (_cursor.isNull(_cursorIndexOfMarking)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(_cursorIndexOfMarking);
                            }

                            String _tmp_13;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getString(_cursorIndexOfDescription);
                            }

                            // lastLocation is a primitive int read directly.
                            int _tmp_14 = _cursor.getInt(_cursorIndexOfLastLocation);
                            // The uuid and name strings are read without isNull and become the
                            // first two constructor arguments.
                            String _tmp_15 = _cursor.getString(_cursorIndexOfUuid);
                            String _tmp_16 = _cursor.getString(_cursorIndexOfName);
                            String _tmp_17;
                            // The raw image_pool string is read first and converted only when it
                            // is non-null, so a NULL column gives a null ImagePool.
                            if (_cursor.isNull(_cursorIndexOfImagesPool)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _cursor.getString(_cursorIndexOfImagesPool);
                            }

                            ImagePool _tmp_18;
                            if (_tmp_17 == null) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_17);
                            }

                            Integer _tmp_19;
                            // The channel number stays a boxed Integer, so a NULL number is null
                            // rather than 0.
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getInt(_cursorIndexOfNumber);
                            }

                            Integer _tmp_20;
                            // is_purchased follows the tri-state rule: NULL stays null, 0 becomes
                            // false and any other value becomes true.
                            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getInt(_cursorIndexOfIsPurchased);
                            }

                            Boolean _tmp_21;
                            // The Boolean is derived from the boxed Integer only when the Integer
                            // is present, which keeps the missing case distinct from false.
                            if (_tmp_20 == null) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _tmp_20 != 0;
                            }

                            Integer _tmp_22;
                            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(_cursorIndexOfIsFavorite);
                            }

                            Boolean _tmp_23;
                            if (_tmp_22 == null) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _tmp_22 != 0;
                            }

                            // payment_label goes to its converter as the raw string without an
                            // isNull check.
                            String _tmp_24 = _cursor.getString(_cursorIndexOfPaymentLabel);
                            PaymentLabel _tmp_25 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_24);
                            String _tmp_26;
                            // minimal_price_product is optional and is converted only when
                            // present.
                            if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                            }

                            MinimalPriceProduct _tmp_27;
                            if (_tmp_26 == null) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_26);
                            }

                            // is_fast_forward_enabled is read as a primitive and becomes a
                            // non-null boolean constructor argument.
                            int _tmp_28 = _cursor.getInt(_cursorIndexOfFastForwardEnabled);
                            boolean _tmp_29 = _tmp_28 != 0;
                            // localized_subtitles is restored by the subtitle converter and passed
                            // as the last constructor argument.
                            String _tmp_30 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                            List _tmp_31 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_30);
                            String _tmp_32;
                            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                                _tmp_32 = null;
                            } else {
                                _tmp_32 = _cursor.getString(_cursorIndexOfPosterUrl);
                            }

                            String _tmp_33;
                            if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                                _tmp_33 = null;
                            } else {
                                _tmp_33 = _cursor.getString(_cursorIndexOfTrailerUrl);
                            }

                            // is_protected is a primitive int, so NULL cannot be told apart from 0
                            // here; both mean not protected.
                            int _tmp_34 = _cursor.getInt(_cursorIndexOfIsProtected);
                            boolean _tmp_35 = _tmp_34 != 0;
                            // subscriber_types goes through its converter unchecked and becomes
                            // the eighth constructor argument.
                            String _tmp_36 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                            List _tmp_37 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_36);
                            // LiveChannel takes 26 values in its own parameter order, not cursor
                            // order: uuid, name and image pool come first, and the catchup flag is
                            // twelfth. Every call to this constructor in the class uses the same
                            // argument order, so a change to the constructor means changing all
                            // four live channel readers.
                            Asset _item = new LiveChannel(_tmp_15, _tmp_16, _tmp_18, _tmp_19, _tmp_23, _tmp_25, _tmp_27, _tmp_37, _tmp_32, _tmp_33, _tmp_35, _tmp_1, _tmp_29, _tmp_21, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_9, _tmp_10, _tmp_11, _tmp_12, _tmp_13, _tmp_14, _tmp_31);
                            // Fields the constructor does not take are filled by setters
                            // afterwards. Both parent values are read without a NULL check.
                            _item.setParentAssetId(_cursor.getString(_cursorIndexOfParentUuid));
                            _item.setParentAssetName(_cursor.getString(_cursorIndexOfParentName));
                            String _tmp_38 = _cursor.getString(_cursorIndexOfType);
                            // The type column replaces whatever type the LiveChannel constructor
                            // chose, so the stored asset type is the one that counts.
                            _item.setType(ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_38));
                            _item.setProviderName(_cursor.getString(_cursorIndexOfProviderName));
                            _item.setProviderLogo(_cursor.getString(_cursorIndexOfProviderLogoUrl));
                            String _tmp_39;
                            // A NULL provider_external_id becomes null; the provider name and logo
                            // above are read without this check.
                            if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                                _tmp_39 = null;
                            } else {
                                _tmp_39 = _cursor.getString(_cursorIndexOfProviderExternalId);
                            }

                            _item.setProviderExternalId(_tmp_39);
                            String _tmp_40;
                            // device_pool is optional; a NULL column leaves the item's device pool
                            // null.
                            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                                _tmp_40 = null;
                            } else {
                                _tmp_40 = _cursor.getString(_cursorIndexOfDeviceType);
                            }

                            DevicePool _tmp_41;
                            if (_tmp_40 == null) {
                                _tmp_41 = null;
                            } else {
                                _tmp_41 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_40);
                            }

                            _item.setDeviceTypePool(_tmp_41);
                            Integer _tmp_42;
                            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                                _tmp_42 = null;
                            } else {
                                _tmp_42 = _cursor.getInt(_cursorIndexOfIsLiked);
                            }

                            Boolean _tmp_43;
                            if (_tmp_42 == null) {
                                _tmp_43 = null;
                            } else {
                                _tmp_43 = _tmp_42 != 0;
                            }

                            // isLiked is assigned as a field on the item rather than through a
                            // setter; NULL stays null.
                            _item.isLiked = _tmp_43;
                            Integer _tmp_44;
                            if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                                _tmp_44 = null;
                            } else {
                                _tmp_44 = _cursor.getInt(_cursorIndexOfIsDisliked);
                            }

                            Boolean _tmp_45;
                            if (_tmp_44 == null) {
                                _tmp_45 = null;
                            } else {
                                _tmp_45 = _tmp_44 != 0;
                            }

                            // isDisliked follows the same rules as isLiked: direct field
                            // assignment, with NULL preserved as null.
                            _item.isDisliked = _tmp_45;
                            Integer _tmp_46;
                            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                                _tmp_46 = null;
                            } else {
                                _tmp_46 = _cursor.getInt(_cursorIndexOfLikeCount);
                            }

                            // Like and dislike counts stay boxed, so a missing count is null
                            // rather than 0.
                            _item.setLikeCount(_tmp_46);
                            Integer _tmp_47;
                            if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                                _tmp_47 = null;
                            } else {
                                _tmp_47 = _cursor.getInt(_cursorIndexOfDislikeCount);
                            }

                            _item.setDislikeCount(_tmp_47);
                            Integer _tmp_48;
                            if (_cursor.isNull(_cursorIndexOfIsRestricted)) {
                                _tmp_48 = null;
                            } else {
                                _tmp_48 = _cursor.getInt(_cursorIndexOfIsRestricted);
                            }

                            Boolean _tmp_49;
                            if (_tmp_48 == null) {
                                _tmp_49 = null;
                            } else {
                                _tmp_49 = _tmp_48 != 0;
                            }

                            // The notRecommended column is set tri-state, with NULL preserved as
                            // null.
                            _item.setNotRecommended(_tmp_49);
                            String _tmp_50;
                            if (_cursor.isNull(_cursorIndexOfGenresList)) {
                                _tmp_50 = null;
                            } else {
                                _tmp_50 = _cursor.getString(_cursorIndexOfGenresList);
                            }

                            Genres _tmp_51;
                            if (_tmp_50 == null) {
                                _tmp_51 = null;
                            } else {
                                _tmp_51 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_50);
                            }

                            // The genres list is set only from a non-NULL column, otherwise null.
                            _item.setGenresList(_tmp_51);
                            Integer _tmp_52;
                            if (_cursor.isNull(_cursorIndexOfYear)) {
                                _tmp_52 = null;
                            } else {
                                _tmp_52 = _cursor.getInt(_cursorIndexOfYear);
                            }

                            // The release_date column feeds the release year as a nullable
                            // integer.
                            _item.setReleaseYear(_tmp_52);
                            Integer _tmp_53;
                            if (_cursor.isNull(_cursorIndexOfProgress)) {
                                _tmp_53 = null;
                            } else {
                                _tmp_53 = _cursor.getInt(_cursorIndexOfProgress);
                            }

                            _item.setProgress(_tmp_53);
                            // The three language and country lists are restored from their raw
                            // strings by the shared string list converter.
                            String _tmp_54 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                            List _tmp_55 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_54);
                            _item.setLocalizedAudioTracks(_tmp_55);
                            String _tmp_56 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                            List _tmp_57 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_56);
                            _item.setLocalizedSubtitlesLanguages(_tmp_57);
                            String _tmp_58 = _cursor.getString(_cursorIndexOfCountryOrigin);
                            List _tmp_59 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_58);
                            _item.setCountryOrigin(_tmp_59);
                            // downloadable is a non-null flag here: any non-zero value means true.
                            _item.setDownloadable(_cursor.getInt(_cursorIndexOfDownloadable) != 0);
                            // Items are added in cursor order, so the page keeps the row order of
                            // the query.
                            _result.add(_item);
                        }

                        // The list returned here becomes the page the paging library hands out.
                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Inserts the given groups in one transaction and returns their row ids in list order. An
     * element skipped by OR IGNORE yields -1. If binding any element throws, the transaction ends
     * without being marked successful, so none of the list is stored. An empty list commits an
     * empty transaction and returns an empty list.
     */
    @Override
    public List insertContentGroups(List catalogs) {
        // Room's check that this blocking call is not being made from a context that inherited a
        // suspending transaction it is not part of.
        this.database.assertNotSuspendingTransaction();
        // A single transaction covers the whole batch, so observers see all of the rows at once,
        // or none of them if anything fails.
        this.database.beginTransaction();

        List ids;
        try {
            // The adapter acquires its compiled insert once, binds and executes it for each
            // element, and collects each statement's row id.
            List __result = this.contentGroupInsertAdapter.insertAndReturnIdsList(catalogs);
            // Marking success must come after the insert returns; if the insert throws, this line
            // is skipped and endTransaction rolls the batch back.
            this.database.setTransactionSuccessful();
            ids = __result;
        } finally {
            // endTransaction runs on both paths. It commits when the transaction was marked
            // successful, rolls back otherwise, and after a commit lets Room notify the streams
            // and paging sources that watch the changed tables.
            this.database.endTransaction();
        }

        // Holds one id per input element, in input order.
        return ids;
    }

    /**
     * Writes each list element as an asset-to-group link with INSERT OR IGNORE, so every element
     * must be an AssetsContentGroups. A link that breaks a uniqueness constraint is skipped and
     * keeps its old adding time, and its slot in the returned list holds -1.
     */
    @Override
    public List upsertContentGroups(List catalogs) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        List ids;
        try {
            // The link adapter binds the group id, the asset id and the adding time for each
            // element; a null id makes bindString throw and rolls back the whole list.
            List __result = this.assetLinkInsertIgnoreAdapter.insertAndReturnIdsList(catalogs);
            this.database.setTransactionSuccessful();
            ids = __result;
        } finally {
            this.database.endTransaction();
        }

        return ids;
    }

    /**
     * Inserts one link and returns its row id. A constraint conflict throws from OR ABORT instead
     * of returning -1, and the transaction then rolls back.
     */
    @Override
    public long insertAssetsContentGroup(AssetsContentGroups link) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        long rowId;
        try {
            // A single insert is still wrapped in a transaction, so it commits and notifies
            // observers the same way as the batch methods.
            long __result = this.assetLinkInsertAdapter.insertAndReturnId(link);
            this.database.setTransactionSuccessful();
            rowId = __result;
        } finally {
            this.database.endTransaction();
        }

        return rowId;
    }

    /**
     * Rewrites the adding time of one existing link and returns the number of rows changed: 1 when
     * the group and asset pair exists and 0 when it does not. No row is inserted when the pair is
     * missing.
     */
    @Override
    public int updateAssetsContentGroup(AssetsContentGroups link) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();

        int updated;
        try {
            // The update adapter binds the entity's own ids into both SET and WHERE, so the key
            // columns keep their values and only adding_time changes.
            int __result = this.assetLinkUpdateAdapter.handle(link);
            this.database.setTransactionSuccessful();
            updated = __result;
        } finally {
            this.database.endTransaction();
        }

        return updated;
    }

    /**
     * Counts the content_group rows and leaves them in place.
     */
    @Override
    public int countContentGroups() {
        // No arguments are bound, so the pooled query is acquired with a parameter count of zero.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM content_group", 0);
        // This blocking read does not open a transaction; it only asserts the calling context
        // before querying.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // COUNT(*) always yields one row, so an empty table already reads as 0; the fallback
            // covers only a cursor with no rows at all.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            // The cursor is closed before the pooled query is released, and both steps run even
            // when reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the link rows of every group and leaves them in place.
     */
    @Override
    public int countGroupLinks() {
        // Counts every link row, whatever its group, through the same acquire, query and release
        // pattern as the group count above.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM asset_with_content_group", 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // With 5 links across two groups this returns 5; it does not count distinct groups.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts the links of one group and leaves them in place. The group id is bound at position
     * 1, the only parameter.
     */
    @Override
    public int countGroupAssets(String contentGroupId) {
        // The filter is on content_group_id only. Two links of the same asset in other groups are
        // not counted here.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM asset_with_content_group WHERE content_group_id = ?", 1);
        _statement.bindString(1, contentGroupId);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // A group with three links gives 3, and a group id with no links gives 0 through the
            // aggregate row, not through the fallback.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A blocking lookup of the first content_group row whose type column equals the argument. It
     * returns null when no row matches and reads only the first row when several match. Room
     * refuses this call on the main thread unless main-thread queries are allowed.
     */
    @Override
    public ContentGroup getContentGroupByType(String contentGroupType) {
        // The argument is compared against the stored string that nameTypeConverter.fromType
        // wrote, so passing any other spelling of the type finds nothing.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM content_group WHERE type=?", 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, contentGroupType);
        // The blocking check runs before the query, after the argument is bound.
        this.database.assertNotSuspendingTransaction();
        // The false flag asks DBUtil not to copy the cursor into memory, and no cancellation
        // signal is passed.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        ContentGroup group;
        try {
            // All twenty column indexes are looked up by name up front; a missing column throws
            // before any row is read.
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfContentAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_area_uuid");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfAppearanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_type");
            int _cursorIndexOfImageAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_aspect_ratio");
            int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_protected");
            int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_index");
            int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
            int _cursorIndexOfPlayTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "play_trailer");
            int _cursorIndexOfRealUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "real_uuid");
            int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            int _cursorIndexOfOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
            int _cursorIndexOfPosterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "posterTitle");
            int _cursorIndexOfPosterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "posterDescription");
            int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGroupDesc");
            int _cursorIndexOfLinkBackgroundPage = CursorUtil.getColumnIndexOrThrow(_cursor, "linkBackgroundPage");
            int _cursorIndexOfRedirectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_item");
            int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filtres");
            int _cursorIndexOfIsTableView = CursorUtil.getColumnIndexOrThrow(_cursor, "table_view");
            ContentGroup _result;
            // Only the first row is used. When several groups share a type, which one wins depends
            // on the order SQLite returns the rows in.
            if (_cursor.moveToFirst()) {
                // The group is built with the no-argument constructor and filled through setters,
                // unlike the asset readers, which use constructors.
                _result = new ContentGroup();
                _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                String _tmp;
                // content_area_uuid is optional and comes back as null when the column is NULL.
                if (_cursor.isNull(_cursorIndexOfContentAreaId)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfContentAreaId);
                }

                _result.setContentAreaId(_tmp);
                _result.setName(_cursor.getString(_cursorIndexOfName));
                String _tmp_1 = _cursor.getString(_cursorIndexOfType);
                // The converter turns the stored type string back into the group's type, the
                // reverse of the binding at insert.
                _result.setType(this.nameTypeConverter.toType(_tmp_1));
                // appearanceTypeFromString throws IllegalArgumentException for any string outside
                // its five names, so one unknown stored value makes the whole lookup fail.
                _result.setAppearanceType(this.appearanceTypeFromString(_cursor.getString(_cursorIndexOfAppearanceType)));
                String _tmp_2 = _cursor.getString(_cursorIndexOfImageAspectRatio);
                // The aspect ratio string goes to its converter with no NULL check, matching the
                // unguarded write.
                _result.setImageAspectRatio(this.imageAspectRatioConverter.toType(_tmp_2));
                Integer _tmp_3;
                // The pin flag is tri-state: NULL gives null, 0 gives false, and any other value
                // gives true.
                if (_cursor.isNull(_cursorIndexOfPinProtected)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfPinProtected);
                }

                Boolean _tmp_4;
                if (_tmp_3 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmp_3 != 0;
                }

                _result.setPinProtected(_tmp_4);
                // The response index is restored as a plain int, with no NULL check.
                _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfProvider)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfProvider);
                }

                _result.setProvider(_tmp_5);
                Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfPlayTrailer)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfPlayTrailer);
                }

                Boolean _tmp_7;
                if (_tmp_6 == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _tmp_6 != 0;
                }

                _result.setPlayTrailer(_tmp_7);
                // realUuid, posterTitle and posterDescription are read without isNull, because the
                // insert always binds them as strings.
                _result.setRealUuid(_cursor.getString(_cursorIndexOfRealUuid));
                // The two non-null flags become booleans: 0 is false, anything else is true.
                _result.setDisplayName(_cursor.getInt(_cursorIndexOfDisplayName) != 0);
                _result.setOnboarding(_cursor.getInt(_cursorIndexOfOnboarding) != 0);
                _result.setPosterTitle(_cursor.getString(_cursorIndexOfPosterTitle));
                _result.setPosterDescription(_cursor.getString(_cursorIndexOfPosterDescription));
                String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfGroupDescription);
                }

                _result.setGroupDescription(_tmp_8);
                String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfLinkBackgroundPage)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfLinkBackgroundPage);
                }

                _result.setLinkBackgroundPage(_tmp_9);
                String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfRedirectItem)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfRedirectItem);
                }

                // The redirect converter runs only on a non-NULL column, the mirror of the null
                // check at insert.
                _result.setRedirectItem(_tmp_10 == null ? null : this.redirectItemConverter.toType(_tmp_10));
                String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFilters)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfFilters);
                }

                // Filters are restored in the same way: a NULL column gives null filters without
                // calling the converter.
                _result.setFilters(_tmp_12 == null ? null : this.filterConverter.toType(_tmp_12));
                _result.setTableView(_cursor.getInt(_cursorIndexOfIsTableView) != 0);
            } else {
                // No matching row leaves the result null, which is what the caller receives.
                _result = null;
            }

            group = _result;
        } finally {
            // Both cleanups run in finally, so the pooled query returns to the pool even when a
            // converter throws during mapping.
            _cursor.close();
            _statement.release();
        }

        return group;
    }

    /**
     * Returns a Flowable of all live channels linked to one group, in the order given by the inner
     * ORDER BY adding_time. It emits once on subscription and again whenever
     * asset_with_content_group or live_channel changes, re-running the whole query each time. A
     * group with no linked channels emits an empty list.
     */
    @Override
    public Flowable observeContentGroup(String contentGroupId) {
        // The inner query joins and sorts; the outer column list fixes each column at a known
        // position, 0 to 44, so the mapping below reads by index. Inserting a column anywhere in
        // this list shifts every later index in the mapping code.
        String _sql = "SELECT `is_catchup_enabled`, `current_program`, `program_finish`, `past_days`, `future_days`, `stream_ratio`, `channel_type`, `cover`, `preroll`, `marking`, `description`, `lastLocation`, `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `subscriber_types` FROM (SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =? ORDER BY adding_time)";
        // The query is bound once and reused for every re-emission, so it cannot be released after
        // a single run.
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, contentGroupId);
        // These two table names decide which writes re-trigger the query; a change to another
        // table, such as events or asset, never causes an emission here.
        return RxRoom.createFlowable(this.database, false, new String[]{"asset_with_content_group", "live_channel"}, new Callable<List<LiveChannel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List call() {
                // Each run opens a fresh cursor over the same bound query. The false flag means
                // the cursor is not copied into memory.
                Cursor _cursor = DBUtil.query(ContentGroupDao_Impl.this.database, _statement, false, null);

                List channels;
                try {
                    // The list is sized to the full result, since this stream has no paging.
                    List _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // Index 0 is is_catchup_enabled, so the positional reads start from the
                        // first column of the outer SELECT list.
                        int _tmp = _cursor.getInt(0);
                        boolean _tmp_1 = _tmp != 0;
                        String _tmp_2;
                        if (_cursor.isNull(1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(1);
                        }

                        Long _tmp_3;
                        if (_cursor.isNull(2)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(2);
                        }

                        // Indexes 3 and 4 are past_days and future_days, read as primitive ints.
                        int _tmp_4 = _cursor.getInt(3);
                        int _tmp_5 = _cursor.getInt(4);
                        // Index 5 is stream_ratio and index 6 is channel_type; both go to
                        // converters without NULL checks.
                        String _tmp_6 = _cursor.getString(5);
                        StreamAspectRatio _tmp_7 = ContentGroupDao_Impl.this.assetRatioConverter.toType(_tmp_6);
                        String _tmp_8 = _cursor.getString(6);
                        ChannelType _tmp_9 = ContentGroupDao_Impl.this.channelTypeConverter.toType(_tmp_8);
                        String _tmp_10;
                        if (_cursor.isNull(7)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(7);
                        }

                        String _tmp_11;
                        if (_cursor.isNull(8)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(8);
                        }

                        String _tmp_12;
                        if (_cursor.isNull(9)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(9);
                        }

                        String _tmp_13;
                        if (_cursor.isNull(10)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(10);
                        }

                        // Index 11 is lastLocation, read as a primitive int.
                        int _tmp_14 = _cursor.getInt(11);
                        // Index 12 is uuid and index 14 is name. Index 13, parent_uuid, is skipped
                        // here and set after construction.
                        String _tmp_15 = _cursor.getString(12);
                        String _tmp_16 = _cursor.getString(14);
                        String _tmp_17;
                        // Index 20 is image_pool. Indexes 15 to 19 are read later through setters,
                        // so the reads do not follow column order.
                        if (_cursor.isNull(20)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(20);
                        }

                        ImagePool _tmp_18;
                        if (_tmp_17 == null) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_17);
                        }

                        Integer _tmp_19;
                        // Index 22 is number, and indexes 23 and 24 are is_purchased and
                        // is_favorite, each kept tri-state.
                        if (_cursor.isNull(22)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(22);
                        }

                        Integer _tmp_20;
                        if (_cursor.isNull(23)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(23);
                        }

                        Boolean _tmp_21;
                        if (_tmp_20 == null) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _tmp_20 != 0;
                        }

                        Integer _tmp_22;
                        if (_cursor.isNull(24)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(24);
                        }

                        Boolean _tmp_23;
                        if (_tmp_22 == null) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _tmp_22 != 0;
                        }

                        // Index 33 is payment_label and index 34 is minimal_price_product; only
                        // the latter is NULL-guarded.
                        String _tmp_24 = _cursor.getString(33);
                        PaymentLabel _tmp_25 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_24);
                        String _tmp_26;
                        if (_cursor.isNull(34)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getString(34);
                        }

                        MinimalPriceProduct _tmp_27;
                        if (_tmp_26 == null) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_26);
                        }

                        // Index 35 is is_fast_forward_enabled, becoming a non-null boolean.
                        int _tmp_28 = _cursor.getInt(35);
                        boolean _tmp_29 = _tmp_28 != 0;
                        // Index 38 is localized_subtitles. Indexes 36, 37 and 39 hold the string
                        // lists restored further down.
                        String _tmp_30 = _cursor.getString(38);
                        List _tmp_31 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_30);
                        String _tmp_32;
                        if (_cursor.isNull(40)) {
                            _tmp_32 = null;
                        } else {
                            _tmp_32 = _cursor.getString(40);
                        }

                        String _tmp_33;
                        if (_cursor.isNull(41)) {
                            _tmp_33 = null;
                        } else {
                            _tmp_33 = _cursor.getString(41);
                        }

                        // Index 42 is is_protected, read as a primitive, so NULL and 0 both mean
                        // false.
                        int _tmp_34 = _cursor.getInt(42);
                        boolean _tmp_35 = _tmp_34 != 0;
                        // Index 44, the last column, is subscriber_types. Index 43, downloadable,
                        // is read at the end.
                        String _tmp_36 = _cursor.getString(44);
                        List _tmp_37 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_36);
                        // The constructor takes the same 26 values in the same order as in the
                        // paged live channel reader above, so both must change together.
                        Asset _item = new LiveChannel(_tmp_15, _tmp_16, _tmp_18, _tmp_19, _tmp_23, _tmp_25, _tmp_27, _tmp_37, _tmp_32, _tmp_33, _tmp_35, _tmp_1, _tmp_29, _tmp_21, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_9, _tmp_10, _tmp_11, _tmp_12, _tmp_13, _tmp_14, _tmp_31);
                        // Indexes 13 and 15 hold the parent uuid and parent name, set here after
                        // construction.
                        _item.setParentAssetId(_cursor.getString(13));
                        _item.setParentAssetName(_cursor.getString(15));
                        // Index 16 is the type column, and indexes 17 to 19 hold the provider
                        // fields set just below.
                        String _tmp_38 = _cursor.getString(16);
                        _item.setType(ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_38));
                        _item.setProviderName(_cursor.getString(17));
                        _item.setProviderLogo(_cursor.getString(18));
                        String _tmp_39;
                        if (_cursor.isNull(19)) {
                            _tmp_39 = null;
                        } else {
                            _tmp_39 = _cursor.getString(19);
                        }

                        _item.setProviderExternalId(_tmp_39);
                        String _tmp_40;
                        if (_cursor.isNull(21)) {
                            _tmp_40 = null;
                        } else {
                            _tmp_40 = _cursor.getString(21);
                        }

                        DevicePool _tmp_41;
                        if (_tmp_40 == null) {
                            _tmp_41 = null;
                        } else {
                            _tmp_41 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_40);
                        }

                        _item.setDeviceTypePool(_tmp_41);
                        Integer _tmp_42;
                        if (_cursor.isNull(25)) {
                            _tmp_42 = null;
                        } else {
                            _tmp_42 = _cursor.getInt(25);
                        }

                        Boolean _tmp_43;
                        if (_tmp_42 == null) {
                            _tmp_43 = null;
                        } else {
                            _tmp_43 = _tmp_42 != 0;
                        }

                        // isLiked, from index 25, is written to the field directly rather than
                        // through a setter.
                        _item.isLiked = _tmp_43;
                        Integer _tmp_44;
                        if (_cursor.isNull(26)) {
                            _tmp_44 = null;
                        } else {
                            _tmp_44 = _cursor.getInt(26);
                        }

                        Boolean _tmp_45;
                        if (_tmp_44 == null) {
                            _tmp_45 = null;
                        } else {
                            _tmp_45 = _tmp_44 != 0;
                        }

                        _item.isDisliked = _tmp_45;
                        Integer _tmp_46;
                        if (_cursor.isNull(27)) {
                            _tmp_46 = null;
                        } else {
                            _tmp_46 = _cursor.getInt(27);
                        }

                        _item.setLikeCount(_tmp_46);
                        Integer _tmp_47;
                        if (_cursor.isNull(28)) {
                            _tmp_47 = null;
                        } else {
                            _tmp_47 = _cursor.getInt(28);
                        }

                        _item.setDislikeCount(_tmp_47);
                        Integer _tmp_48;
                        if (_cursor.isNull(29)) {
                            _tmp_48 = null;
                        } else {
                            _tmp_48 = _cursor.getInt(29);
                        }

                        Boolean _tmp_49;
                        if (_tmp_48 == null) {
                            _tmp_49 = null;
                        } else {
                            _tmp_49 = _tmp_48 != 0;
                        }

                        _item.setNotRecommended(_tmp_49);
                        String _tmp_50;
                        if (_cursor.isNull(30)) {
                            _tmp_50 = null;
                        } else {
                            _tmp_50 = _cursor.getString(30);
                        }

                        Genres _tmp_51;
                        if (_tmp_50 == null) {
                            _tmp_51 = null;
                        } else {
                            _tmp_51 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_50);
                        }

                        _item.setGenresList(_tmp_51);
                        Integer _tmp_52;
                        if (_cursor.isNull(31)) {
                            _tmp_52 = null;
                        } else {
                            _tmp_52 = _cursor.getInt(31);
                        }

                        _item.setReleaseYear(_tmp_52);
                        Integer _tmp_53;
                        if (_cursor.isNull(32)) {
                            _tmp_53 = null;
                        } else {
                            _tmp_53 = _cursor.getInt(32);
                        }

                        _item.setProgress(_tmp_53);
                        String _tmp_54 = _cursor.getString(36);
                        List _tmp_55 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_54);
                        _item.setLocalizedAudioTracks(_tmp_55);
                        String _tmp_56 = _cursor.getString(37);
                        List _tmp_57 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_56);
                        _item.setLocalizedSubtitlesLanguages(_tmp_57);
                        String _tmp_58 = _cursor.getString(39);
                        List _tmp_59 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_58);
                        _item.setCountryOrigin(_tmp_59);
                        // Index 43 is downloadable; any non-zero value is true.
                        _item.setDownloadable(_cursor.getInt(43) != 0);
                        _result.add(_item);
                    }

                    // The finished list is what one emission of the Flowable carries.
                    channels = _result;
                } finally {
                    // The cursor is closed on every run. The query stays open for the next run,
                    // since it is released only in finalize.
                    _cursor.close();
                }

                return channels;
            }
        });
    }

    /**
     * Returns a Single that looks up the first group whose real_uuid matches and emits it, not a
     * number. When no row matches, the Single fails with EmptyResultSetException instead of
     * emitting null, which RxJava does not allow.
     */
    @Override
    public Single getContentGroupCount(String realUuid) {
        // The lookup is on real_uuid, not on the primary uuid column that loadContentGroup uses.
        String _sql = "SELECT * FROM content_group WHERE real_uuid=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, realUuid);
        // The query runs when the Single is subscribed, not when this method returns, and it runs
        // again for each new subscriber.
        return RxRoom.createSingle(new Callable<ContentGroup>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public ContentGroup call() {
                // This read takes no part in table observation: later changes to content_group do
                // not re-emit.
                Cursor _cursor = DBUtil.query(ContentGroupDao_Impl.this.database, _statement, false, null);

                ContentGroup group;
                try {
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfContentAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_area_uuid");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfAppearanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_type");
                    int _cursorIndexOfImageAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_aspect_ratio");
                    int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_protected");
                    int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_index");
                    int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                    int _cursorIndexOfPlayTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "play_trailer");
                    int _cursorIndexOfRealUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "real_uuid");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    int _cursorIndexOfOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
                    int _cursorIndexOfPosterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "posterTitle");
                    int _cursorIndexOfPosterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "posterDescription");
                    int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGroupDesc");
                    int _cursorIndexOfLinkBackgroundPage = CursorUtil.getColumnIndexOrThrow(_cursor, "linkBackgroundPage");
                    int _cursorIndexOfRedirectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_item");
                    int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filtres");
                    int _cursorIndexOfIsTableView = CursorUtil.getColumnIndexOrThrow(_cursor, "table_view");
                    ContentGroup _result;
                    // Only the first matching row is mapped; any further groups with the same
                    // real_uuid are ignored.
                    if (_cursor.moveToFirst()) {
                        _result = new ContentGroup();
                        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentAreaId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentAreaId);
                        }

                        _result.setContentAreaId(_tmp);
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        // The mapping from here on is the same field by field as in
                        // getContentGroupByType, including the exception for an unknown appearance
                        // type.
                        String _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        _result.setType(ContentGroupDao_Impl.this.nameTypeConverter.toType(_tmp_1));
                        _result.setAppearanceType(ContentGroupDao_Impl.this.appearanceTypeFromString(_cursor.getString(_cursorIndexOfAppearanceType)));
                        String _tmp_2 = _cursor.getString(_cursorIndexOfImageAspectRatio);
                        _result.setImageAspectRatio(ContentGroupDao_Impl.this.imageAspectRatioConverter.toType(_tmp_2));
                        Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPinProtected)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPinProtected);
                        }

                        Boolean _tmp_4;
                        if (_tmp_3 == null) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _tmp_3 != 0;
                        }

                        _result.setPinProtected(_tmp_4);
                        _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfProvider)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfProvider);
                        }

                        _result.setProvider(_tmp_5);
                        Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPlayTrailer)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfPlayTrailer);
                        }

                        Boolean _tmp_7;
                        if (_tmp_6 == null) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _tmp_6 != 0;
                        }

                        _result.setPlayTrailer(_tmp_7);
                        _result.setRealUuid(_cursor.getString(_cursorIndexOfRealUuid));
                        _result.setDisplayName(_cursor.getInt(_cursorIndexOfDisplayName) != 0);
                        _result.setOnboarding(_cursor.getInt(_cursorIndexOfOnboarding) != 0);
                        _result.setPosterTitle(_cursor.getString(_cursorIndexOfPosterTitle));
                        _result.setPosterDescription(_cursor.getString(_cursorIndexOfPosterDescription));
                        String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfGroupDescription);
                        }

                        _result.setGroupDescription(_tmp_8);
                        String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLinkBackgroundPage)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLinkBackgroundPage);
                        }

                        _result.setLinkBackgroundPage(_tmp_9);
                        String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfRedirectItem)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfRedirectItem);
                        }

                        // The redirect item stays null for a NULL column, without calling the
                        // converter.
                        _result.setRedirectItem(_tmp_10 == null ? null : ContentGroupDao_Impl.this.redirectItemConverter.toType(_tmp_10));
                        String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfFilters)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfFilters);
                        }

                        _result.setFilters(_tmp_12 == null ? null : ContentGroupDao_Impl.this.filterConverter.toType(_tmp_12));
                        _result.setTableView(_cursor.getInt(_cursorIndexOfIsTableView) != 0);
                    } else {
                        _result = null;
                    }

                    // A mapped row succeeds the Single; the null case falls through to the
                    // exception below.
                    if (_result != null) {
                        group = _result;
                        return group;
                    }

                    // The message carries the SQL text, and the exception reaches subscribers as
                    // the Single's error.
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    // Only the cursor is closed here; the query itself goes back to the pool from
                    // finalize.
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns a Single with the group whose uuid equals the argument. It fails with
     * EmptyResultSetException when no such group exists.
     */
    @Override
    public Single loadContentGroup(String save_id) {
        // Unlike getContentGroupCount, this filters on the uuid column, the one the insert binds
        // first.
        String _sql = "SELECT * FROM content_group WHERE uuid=?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, save_id);
        // Nothing runs until subscription, and each subscriber triggers its own query.
        return RxRoom.createSingle(new Callable<ContentGroup>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public ContentGroup call() {
                // A fresh cursor is opened on each run of the callable, over the query bound once
                // in the enclosing method.
                Cursor _cursor = DBUtil.query(ContentGroupDao_Impl.this.database, _statement, false, null);

                ContentGroup group;
                try {
                    int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    int _cursorIndexOfContentAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_area_uuid");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    int _cursorIndexOfAppearanceType = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_type");
                    int _cursorIndexOfImageAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_aspect_ratio");
                    int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_protected");
                    int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_index");
                    int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                    int _cursorIndexOfPlayTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "play_trailer");
                    int _cursorIndexOfRealUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "real_uuid");
                    int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    int _cursorIndexOfOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
                    int _cursorIndexOfPosterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "posterTitle");
                    int _cursorIndexOfPosterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "posterDescription");
                    int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGroupDesc");
                    int _cursorIndexOfLinkBackgroundPage = CursorUtil.getColumnIndexOrThrow(_cursor, "linkBackgroundPage");
                    int _cursorIndexOfRedirectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_item");
                    int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filtres");
                    int _cursorIndexOfIsTableView = CursorUtil.getColumnIndexOrThrow(_cursor, "table_view");
                    ContentGroup _result;
                    // At most one row is read; if several rows matched, only the first would be
                    // mapped.
                    if (_cursor.moveToFirst()) {
                        _result = new ContentGroup();
                        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        String _tmp;
                        if (_cursor.isNull(_cursorIndexOfContentAreaId)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfContentAreaId);
                        }

                        _result.setContentAreaId(_tmp);
                        _result.setName(_cursor.getString(_cursorIndexOfName));
                        String _tmp_1 = _cursor.getString(_cursorIndexOfType);
                        _result.setType(ContentGroupDao_Impl.this.nameTypeConverter.toType(_tmp_1));
                        _result.setAppearanceType(ContentGroupDao_Impl.this.appearanceTypeFromString(_cursor.getString(_cursorIndexOfAppearanceType)));
                        String _tmp_2 = _cursor.getString(_cursorIndexOfImageAspectRatio);
                        _result.setImageAspectRatio(ContentGroupDao_Impl.this.imageAspectRatioConverter.toType(_tmp_2));
                        Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPinProtected)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPinProtected);
                        }

                        Boolean _tmp_4;
                        if (_tmp_3 == null) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _tmp_3 != 0;
                        }

                        _result.setPinProtected(_tmp_4);
                        _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                        String _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfProvider)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getString(_cursorIndexOfProvider);
                        }

                        _result.setProvider(_tmp_5);
                        Integer _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfPlayTrailer)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getInt(_cursorIndexOfPlayTrailer);
                        }

                        Boolean _tmp_7;
                        if (_tmp_6 == null) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _tmp_6 != 0;
                        }

                        _result.setPlayTrailer(_tmp_7);
                        // The primary uuid and realUuid are separate columns and are restored
                        // separately.
                        _result.setRealUuid(_cursor.getString(_cursorIndexOfRealUuid));
                        _result.setDisplayName(_cursor.getInt(_cursorIndexOfDisplayName) != 0);
                        _result.setOnboarding(_cursor.getInt(_cursorIndexOfOnboarding) != 0);
                        _result.setPosterTitle(_cursor.getString(_cursorIndexOfPosterTitle));
                        _result.setPosterDescription(_cursor.getString(_cursorIndexOfPosterDescription));
                        String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfGroupDescription);
                        }

                        _result.setGroupDescription(_tmp_8);
                        String _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfLinkBackgroundPage)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getString(_cursorIndexOfLinkBackgroundPage);
                        }

                        _result.setLinkBackgroundPage(_tmp_9);
                        String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfRedirectItem)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfRedirectItem);
                        }

                        _result.setRedirectItem(_tmp_10 == null ? null : ContentGroupDao_Impl.this.redirectItemConverter.toType(_tmp_10));
                        String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfFilters)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfFilters);
                        }

                        _result.setFilters(_tmp_12 == null ? null : ContentGroupDao_Impl.this.filterConverter.toType(_tmp_12));
                        // The table view flag is the last field mapped before the existence check.
                        _result.setTableView(_cursor.getInt(_cursorIndexOfIsTableView) != 0);
                    } else {
                        _result = null;
                    }

                    // A null result here means the cursor had no rows, which turns into an error
                    // rather than an emission.
                    if (_result != null) {
                        group = _result;
                        return group;
                    }

                    // The same failure type as the real_uuid lookup, so callers can handle both
                    // with one error path.
                    throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    /**
     * Returns a paging factory of SportEvent items for the events linked to one group, ordered by
     * adding_time. Data sources from this factory are invalidated by changes to
     * asset_with_content_group or events.
     */
    @Override
    public DataSource.Factory pagedAssetsForGroup(String contentGroupId) {
        // This joins events rather than live_channel, so only links whose asset_id matches an
        // events row produce a page item.
        String _sql = "SELECT * FROM asset_with_content_group INNER JOIN events ON asset_id = events.uuid WHERE content_group_id =? ORDER BY adding_time";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The group id is bound straight into position 1 and stays bound for every source the
        // factory creates.
        _statement.bindString(1, contentGroupId);
        // create hands out a new source each time paging asks for one, and every source shares the
        // same bound query.
        return new DataSource.Factory<Integer, SportEvent>() {
            @Override
            public LimitOffsetDataSource create() {
                // The events table is the second table watched here. A change to live_channel or
                // asset does not invalidate these pages.
                return new LimitOffsetDataSource<SportEvent>(ContentGroupDao_Impl.this.database, _statement, false, true, "asset_with_content_group", "events") {
                    @Override
                    protected List convertRows(Cursor _cursor) {
                        // Indexes are found by name on each page cursor. Some event columns carry
                        // units in their names, such as duration_sec and last_location_sec.
                        int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
                        int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                        int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
                        // The airing start and end columns become primitive longs, so they are
                        // read with no NULL handling.
                        int _cursorIndexOfEventAiringStartTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_airing_start_timestamp");
                        int _cursorIndexOfEventAiringEndTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "event_airing_end_timestamp");
                        int _cursorIndexOfEventLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
                        int _cursorIndexOfCountryList = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
                        int _cursorIndexOfListParticipant = CursorUtil.getColumnIndexOrThrow(_cursor, "list_participant");
                        int _cursorIndexOfEpgProgramInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_program_info");
                        int _cursorIndexOfBroadcastState = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_state");
                        int _cursorIndexOfEventItemType = CursorUtil.getColumnIndexOrThrow(_cursor, "event_item_type");
                        int _cursorIndexOfPlayOption = CursorUtil.getColumnIndexOrThrow(_cursor, "play_option");
                        int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
                        // last_location_sec is read into the event's last location argument.
                        int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
                        int _cursorIndexOfLastAudioTrackId = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
                        int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
                        int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
                        int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                        int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
                        int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                        int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
                        int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                        int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
                        int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
                        int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
                        int _cursorIndexOfImagesPool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
                        int _cursorIndexOfDeviceType = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
                        int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
                        int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
                        int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
                        int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
                        int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
                        int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
                        int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
                        int _cursorIndexOfIsRestricted = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
                        int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
                        int _cursorIndexOfYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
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
                        int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
                        int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
                        // The list is sized to the page's row count, and an empty page returns an
                        // empty list.
                        List _result = new ArrayList(_cursor.getCount());

                        while (_cursor.moveToNext()) {
                            // image_url is read without an isNull check and is passed first among
                            // the event-specific constructor arguments.
                            String _tmp = _cursor.getString(_cursorIndexOfImageUrl);
                            String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfDescription)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfDescription);
                            }

                            String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfShortDescription);
                            }

                            // Both timestamps are read as plain longs and passed unchanged.
                            long _tmp_3 = _cursor.getLong(_cursorIndexOfEventAiringStartTimestamp);
                            long _tmp_4 = _cursor.getLong(_cursorIndexOfEventAiringEndTimestamp);
                            String _tmp_5;
                            if (_cursor.isNull(_cursorIndexOfEventLocation)) {
                                _tmp_5 = null;
                            } else {
                                _tmp_5 = _cursor.getString(_cursorIndexOfEventLocation);
                            }

                            // The countries column is restored as a string list, the same format
                            // as the other language and country lists.
                            String _tmp_6 = _cursor.getString(_cursorIndexOfCountryList);
                            List _tmp_7 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_6);
                            String _tmp_8 = _cursor.getString(_cursorIndexOfListParticipant);
                            // The participant list is restored by its own converter and passed
                            // unchanged.
                            List _tmp_9 = ContentGroupDao_Impl.this.participantConverter.restoreList(_tmp_8);
                            String _tmp_10;
                            if (_cursor.isNull(_cursorIndexOfEpgProgramInfo)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(_cursorIndexOfEpgProgramInfo);
                            }

                            EventEpgProgramInfo _tmp_11;
                            // EPG program info is converted only when present, so an event without
                            // it carries null.
                            if (_tmp_10 == null) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = ContentGroupDao_Impl.this.eventChannelInfoConverter.toType(_tmp_10);
                            }

                            // Broadcast state, item type and play option each go through their
                            // converters without NULL checks.
                            String _tmp_12 = _cursor.getString(_cursorIndexOfBroadcastState);
                            EventBroadcastState _tmp_13 = ContentGroupDao_Impl.this.eventBroadcastStateConverter.toType(_tmp_12);
                            String _tmp_14 = _cursor.getString(_cursorIndexOfEventItemType);
                            EventItemType _tmp_15 = ContentGroupDao_Impl.this.eventItemTypeConverter.toType(_tmp_14);
                            String _tmp_16 = _cursor.getString(_cursorIndexOfPlayOption);
                            // The play option comes from the play_option column.
                            PlayOptions _tmp_17 = ContentGroupDao_Impl.this.playOptionConverter.toType(_tmp_16);
                            // Duration and last location are primitive ints, so NULL reads as 0 on
                            // the Android cursor.
                            int _tmp_18 = _cursor.getInt(_cursorIndexOfDuration);
                            int _tmp_19 = _cursor.getInt(_cursorIndexOfLastLocation);
                            String _tmp_20;
                            if (_cursor.isNull(_cursorIndexOfLastAudioTrackId)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getString(_cursorIndexOfLastAudioTrackId);
                            }

                            // Audio localizations are restored as a list by the audio localization
                            // converter.
                            String _tmp_21 = _cursor.getString(_cursorIndexOfAudioLocalizations);
                            List _tmp_22 = ContentGroupDao_Impl.this.audioLocalizationListConverter.toType(_tmp_21);
                            String _tmp_23;
                            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getString(_cursorIndexOfAgeRating);
                            }

                            // uuid, name and provider name are read here because, for events, the
                            // constructor takes them; live channels get the provider name through
                            // a setter.
                            String _tmp_24 = _cursor.getString(_cursorIndexOfUuid);
                            String _tmp_25 = _cursor.getString(_cursorIndexOfName);
                            // The provider name is a constructor argument here, unlike in the live
                            // channel readers.
                            String _tmp_26 = _cursor.getString(_cursorIndexOfProviderName);
                            String _tmp_27;
                            if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = _cursor.getString(_cursorIndexOfProviderExternalId);
                            }

                            String _tmp_28;
                            if (_cursor.isNull(_cursorIndexOfImagesPool)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getString(_cursorIndexOfImagesPool);
                            }

                            ImagePool _tmp_29;
                            if (_tmp_28 == null) {
                                _tmp_29 = null;
                            } else {
                                _tmp_29 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_28);
                            }

                            String _tmp_30;
                            if (_cursor.isNull(_cursorIndexOfDeviceType)) {
                                _tmp_30 = null;
                            } else {
                                _tmp_30 = _cursor.getString(_cursorIndexOfDeviceType);
                            }

                            DevicePool _tmp_31;
                            if (_tmp_30 == null) {
                                _tmp_31 = null;
                            } else {
                                _tmp_31 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_30);
                            }

                            // is_purchased and the flags after it follow the tri-state rule: NULL
                            // gives null, 0 gives false and any other value gives true.
                            Integer _tmp_32;
                            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                                _tmp_32 = null;
                            } else {
                                _tmp_32 = _cursor.getInt(_cursorIndexOfIsPurchased);
                            }

                            Boolean _tmp_33;
                            if (_tmp_32 == null) {
                                _tmp_33 = null;
                            } else {
                                _tmp_33 = _tmp_32 != 0;
                            }

                            Integer _tmp_34;
                            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                                _tmp_34 = null;
                            } else {
                                _tmp_34 = _cursor.getInt(_cursorIndexOfIsFavorite);
                            }

                            Boolean _tmp_35;
                            if (_tmp_34 == null) {
                                _tmp_35 = null;
                            } else {
                                _tmp_35 = _tmp_34 != 0;
                            }

                            Integer _tmp_36;
                            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                                _tmp_36 = null;
                            } else {
                                _tmp_36 = _cursor.getInt(_cursorIndexOfIsLiked);
                            }

                            Boolean _tmp_37;
                            if (_tmp_36 == null) {
                                _tmp_37 = null;
                            } else {
                                _tmp_37 = _tmp_36 != 0;
                            }

                            Integer _tmp_38;
                            if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                                _tmp_38 = null;
                            } else {
                                _tmp_38 = _cursor.getInt(_cursorIndexOfIsDisliked);
                            }

                            Boolean _tmp_39;
                            if (_tmp_38 == null) {
                                _tmp_39 = null;
                            } else {
                                _tmp_39 = _tmp_38 != 0;
                            }

                            Integer _tmp_40;
                            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                                _tmp_40 = null;
                            } else {
                                _tmp_40 = _cursor.getInt(_cursorIndexOfLikeCount);
                            }

                            Integer _tmp_41;
                            if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                                _tmp_41 = null;
                            } else {
                                _tmp_41 = _cursor.getInt(_cursorIndexOfDislikeCount);
                            }

                            Integer _tmp_42;
                            if (_cursor.isNull(_cursorIndexOfIsRestricted)) {
                                _tmp_42 = null;
                            } else {
                                _tmp_42 = _cursor.getInt(_cursorIndexOfIsRestricted);
                            }

                            Boolean _tmp_43;
                            if (_tmp_42 == null) {
                                _tmp_43 = null;
                            } else {
                                _tmp_43 = _tmp_42 != 0;
                            }

                            // payment_label goes to its converter unchecked, as in the other
                            // readers.
                            String _tmp_44 = _cursor.getString(_cursorIndexOfPaymentLabel);
                            PaymentLabel _tmp_45 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_44);
                            String _tmp_46;
                            if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                                _tmp_46 = null;
                            } else {
                                _tmp_46 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                            }

                            MinimalPriceProduct _tmp_47;
                            if (_tmp_46 == null) {
                                _tmp_47 = null;
                            } else {
                                _tmp_47 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_46);
                            }

                            // is_protected becomes a non-null boolean constructor argument.
                            int _tmp_48 = _cursor.getInt(_cursorIndexOfIsProtected);
                            boolean _tmp_49 = _tmp_48 != 0;
                            String _tmp_50 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                            List _tmp_51 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_50);
                            // SportEvent takes 34 values. The shared asset fields come first, with
                            // the device pool ahead of the image pool and each like or dislike
                            // flag next to its count; the event-specific fields from image_url on
                            // follow.
                            Asset _item = new SportEvent(_tmp_24, _tmp_25, _tmp_26, _tmp_27, _tmp_31, _tmp_29, _tmp_37, _tmp_40, _tmp_39, _tmp_41, _tmp_43, _tmp_35, _tmp_33, _tmp_49, _tmp_45, _tmp_47, _tmp_51, _tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_9, _tmp_11, _tmp_13, _tmp_15, _tmp_17, _tmp_18, _tmp_19, _tmp_20, _tmp_22, _tmp_23);
                            // The parent id, parent name and asset type are filled through setters
                            // after construction, as in the live channel readers.
                            _item.setParentAssetId(_cursor.getString(_cursorIndexOfParentUuid));
                            _item.setParentAssetName(_cursor.getString(_cursorIndexOfParentName));
                            String _tmp_52 = _cursor.getString(_cursorIndexOfType);
                            _item.setType(ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_52));
                            String _tmp_53 = _cursor.getString(_cursorIndexOfProviderLogoUrl);
                            // The provider logo is set without a NULL check.
                            _item.setProviderLogo(_tmp_53);
                            Integer _tmp_54;
                            if (_cursor.isNull(_cursorIndexOfNumber)) {
                                _tmp_54 = null;
                            } else {
                                _tmp_54 = _cursor.getInt(_cursorIndexOfNumber);
                            }

                            // The channel number is set through a setter for events and is boxed,
                            // so a NULL stays null.
                            _item.setNumber(_tmp_54);
                            String _tmp_55;
                            if (_cursor.isNull(_cursorIndexOfGenresList)) {
                                _tmp_55 = null;
                            } else {
                                _tmp_55 = _cursor.getString(_cursorIndexOfGenresList);
                            }

                            Genres _tmp_56;
                            if (_tmp_55 == null) {
                                _tmp_56 = null;
                            } else {
                                _tmp_56 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_55);
                            }

                            _item.setGenresList(_tmp_56);
                            Integer _tmp_57;
                            if (_cursor.isNull(_cursorIndexOfYear)) {
                                _tmp_57 = null;
                            } else {
                                _tmp_57 = _cursor.getInt(_cursorIndexOfYear);
                            }

                            _item.setReleaseYear(_tmp_57);
                            Integer _tmp_58;
                            if (_cursor.isNull(_cursorIndexOfProgress)) {
                                _tmp_58 = null;
                            } else {
                                _tmp_58 = _cursor.getInt(_cursorIndexOfProgress);
                            }

                            _item.setProgress(_tmp_58);
                            // The fast-forward flag is not a constructor argument for events, so
                            // it is set here; non-zero means enabled.
                            boolean _tmp_59 = _cursor.getInt(_cursorIndexOfFastForwardEnabled) != 0;
                            _item.setFastForwardEnabled(_tmp_59);
                            String _tmp_60 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                            List _tmp_61 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_60);
                            _item.setLocalizedAudioTracks(_tmp_61);
                            String _tmp_62 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                            List _tmp_63 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_62);
                            _item.setLocalizedSubtitlesLanguages(_tmp_63);
                            // Localized subtitles are set after construction for events, unlike
                            // live channels, which take them in the constructor.
                            String _tmp_64 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                            List _tmp_65 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_64);
                            _item.setLocalizedSubtitles(_tmp_65);
                            String _tmp_66 = _cursor.getString(_cursorIndexOfCountryOrigin);
                            List _tmp_67 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_66);
                            _item.setCountryOrigin(_tmp_67);
                            String _tmp_68;
                            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                                _tmp_68 = null;
                            } else {
                                _tmp_68 = _cursor.getString(_cursorIndexOfPosterUrl);
                            }

                            // Poster and trailer URLs are optional and set through setters, with
                            // NULL kept as null.
                            _item.setPosterUrl(_tmp_68);
                            String _tmp_69;
                            if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                                _tmp_69 = null;
                            } else {
                                _tmp_69 = _cursor.getString(_cursorIndexOfTrailerUrl);
                            }

                            _item.setTrailerUrl(_tmp_69);
                            // downloadable is the last field set; any non-zero value means true.
                            _item.setDownloadable(_cursor.getInt(_cursorIndexOfDownloadable) != 0);
                            _result.add(_item);
                        }

                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns a paging factory of plain Asset items for every link of the group that matches a row
     * in the asset table, ordered by adding_time, with no filter on protection.
     */
    @Override
    public DataSource.Factory pagedGroupItems(String groupUuid) {
        // The outer SELECT list fixes 33 columns at positions 0 to 32, in the same order as the
        // Asset constructor's parameters. The positional reads below depend on that order.
        String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `subscriber_types` FROM (SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid WHERE content_group_id =? ORDER BY adding_time)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The group id is bound once and used by every source and every page.
        _statement.bindString(1, groupUuid);
        return new DataSource.Factory<Integer, Asset>() {
            @Override
            public LimitOffsetDataSource create() {
                // The factory's sources are invalidated by changes to asset_with_content_group or
                // asset.
                return new LimitOffsetDataSource<Asset>(ContentGroupDao_Impl.this.database, _statement, false, true, "asset_with_content_group", "asset") {
                    @Override
                    protected List convertRows(Cursor _cursor) {
                        // No indexes are looked up by name here; every column is read by its fixed
                        // position.
                        List _result = new ArrayList(_cursor.getCount());

                        while (_cursor.moveToNext()) {
                            // Positions 0 to 3 are uuid, parent_uuid, name and parent_name, read
                            // without NULL checks.
                            String _tmp = _cursor.getString(0);
                            String _tmp_1 = _cursor.getString(1);
                            String _tmp_2 = _cursor.getString(2);
                            String _tmp_3 = _cursor.getString(3);
                            String _tmp_4 = _cursor.getString(4);
                            // Position 4 is the type column, converted before construction because
                            // the Asset constructor takes the type directly.
                            Asset.AssetType _tmp_5 = ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_4);
                            String _tmp_6 = _cursor.getString(5);
                            // Positions 5 and 6 are the provider name and logo, and position 7 is
                            // the optional external id.
                            String _tmp_7 = _cursor.getString(6);
                            String _tmp_8;
                            // An isNull check keeps a missing external id as null.
                            if (_cursor.isNull(7)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(7);
                            }

                            String _tmp_9;
                            if (_cursor.isNull(8)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(8);
                            }

                            ImagePool _tmp_10;
                            if (_tmp_9 == null) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_9);
                            }

                            String _tmp_11;
                            if (_cursor.isNull(9)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(9);
                            }

                            DevicePool _tmp_12;
                            if (_tmp_11 == null) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_11);
                            }

                            // Position 10 is number, kept boxed so a NULL stays null.
                            Integer _tmp_13;
                            if (_cursor.isNull(10)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getInt(10);
                            }

                            Integer _tmp_14;
                            if (_cursor.isNull(11)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(11);
                            }

                            Boolean _tmp_15;
                            if (_tmp_14 == null) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _tmp_14 != 0;
                            }

                            Integer _tmp_16;
                            if (_cursor.isNull(12)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getInt(12);
                            }

                            Boolean _tmp_17;
                            if (_tmp_16 == null) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _tmp_16 != 0;
                            }

                            Integer _tmp_18;
                            if (_cursor.isNull(13)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getInt(13);
                            }

                            Boolean _tmp_19;
                            if (_tmp_18 == null) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _tmp_18 != 0;
                            }

                            Integer _tmp_20;
                            if (_cursor.isNull(14)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getInt(14);
                            }

                            Boolean _tmp_21;
                            if (_tmp_20 == null) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _tmp_20 != 0;
                            }

                            // Positions 15 and 16 are the like and dislike counts, boxed and
                            // nullable.
                            Integer _tmp_22;
                            if (_cursor.isNull(15)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(15);
                            }

                            Integer _tmp_23;
                            if (_cursor.isNull(16)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getInt(16);
                            }

                            Integer _tmp_24;
                            if (_cursor.isNull(17)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(17);
                            }

                            Boolean _tmp_25;
                            if (_tmp_24 == null) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = _tmp_24 != 0;
                            }

                            String _tmp_26;
                            if (_cursor.isNull(18)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(18);
                            }

                            Genres _tmp_27;
                            if (_tmp_26 == null) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_26);
                            }

                            Integer _tmp_28;
                            if (_cursor.isNull(19)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getInt(19);
                            }

                            Integer _tmp_29;
                            if (_cursor.isNull(20)) {
                                _tmp_29 = null;
                            } else {
                                _tmp_29 = _cursor.getInt(20);
                            }

                            // Position 21 is payment_label, converted with no NULL check.
                            String _tmp_30 = _cursor.getString(21);
                            PaymentLabel _tmp_31 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_30);
                            String _tmp_32;
                            if (_cursor.isNull(22)) {
                                _tmp_32 = null;
                            } else {
                                _tmp_32 = _cursor.getString(22);
                            }

                            MinimalPriceProduct _tmp_33;
                            if (_tmp_32 == null) {
                                _tmp_33 = null;
                            } else {
                                _tmp_33 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_32);
                            }

                            // Position 23 is the fast-forward flag and becomes a non-null boolean.
                            int _tmp_34 = _cursor.getInt(23);
                            boolean _tmp_35 = _tmp_34 != 0;
                            String _tmp_36 = _cursor.getString(24);
                            List _tmp_37 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_36);
                            String _tmp_38 = _cursor.getString(25);
                            List _tmp_39 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_38);
                            String _tmp_40 = _cursor.getString(26);
                            List _tmp_41 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_40);
                            String _tmp_42 = _cursor.getString(27);
                            List _tmp_43 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_42);
                            String _tmp_44;
                            if (_cursor.isNull(28)) {
                                _tmp_44 = null;
                            } else {
                                _tmp_44 = _cursor.getString(28);
                            }

                            String _tmp_45;
                            if (_cursor.isNull(29)) {
                                _tmp_45 = null;
                            } else {
                                _tmp_45 = _cursor.getString(29);
                            }

                            // Position 30 is is_protected and position 31 is downloadable; both
                            // become plain booleans.
                            int _tmp_46 = _cursor.getInt(30);
                            boolean _tmp_47 = _tmp_46 != 0;
                            // downloadable is a non-null constructor argument here rather than a
                            // setter call.
                            int _tmp_48 = _cursor.getInt(31);
                            boolean _tmp_49 = _tmp_48 != 0;
                            String _tmp_50 = _cursor.getString(32);
                            List _tmp_51 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_50);
                            // The 33 values go to the constructor in column order, so this call
                            // and the SELECT list must always change together.
                            Asset _item = new Asset(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_10, _tmp_12, _tmp_13, _tmp_15, _tmp_17, _tmp_19, _tmp_21, _tmp_22, _tmp_23, _tmp_25, _tmp_27, _tmp_28, _tmp_29, _tmp_31, _tmp_33, _tmp_35, _tmp_37, _tmp_39, _tmp_41, _tmp_43, _tmp_44, _tmp_45, _tmp_47, _tmp_49, _tmp_51);
                            _result.add(_item);
                        }

                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns a Flowable of the live channels linked to one group. The query has the same columns
     * as observeContentGroup but no ORDER BY, so rows come in whatever order SQLite returns the
     * join in. It re-emits after any change to asset_with_content_group or live_channel.
     */
    @Override
    public Flowable observeGroupAssets(String groupUuid) {
        // The outer list fixes the same 45 positions as in observeContentGroup, so both mappings
        // read identical indexes.
        String _sql = "SELECT `is_catchup_enabled`, `current_program`, `program_finish`, `past_days`, `future_days`, `stream_ratio`, `channel_type`, `cover`, `preroll`, `marking`, `description`, `lastLocation`, `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `subscriber_types` FROM (SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =?)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupUuid);
        // The stream watches the link table and live_channel; any commit touching either table
        // re-runs the query and emits a new list.
        return RxRoom.createFlowable(this.database, false, new String[]{"asset_with_content_group", "live_channel"}, new Callable<List<LiveChannel>>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public List call() {
                // Each re-run opens and then closes its own cursor, so no cursor stays open
                // between emissions.
                Cursor _cursor = DBUtil.query(ContentGroupDao_Impl.this.database, _statement, false, null);

                List channels;
                try {
                    List _result = new ArrayList(_cursor.getCount());

                    while (_cursor.moveToNext()) {
                        // Position 0 is the catchup flag, and any non-zero value means enabled.
                        int _tmp = _cursor.getInt(0);
                        boolean _tmp_1 = _tmp != 0;
                        String _tmp_2;
                        if (_cursor.isNull(1)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(1);
                        }

                        Long _tmp_3;
                        if (_cursor.isNull(2)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getLong(2);
                        }

                        int _tmp_4 = _cursor.getInt(3);
                        int _tmp_5 = _cursor.getInt(4);
                        String _tmp_6 = _cursor.getString(5);
                        StreamAspectRatio _tmp_7 = ContentGroupDao_Impl.this.assetRatioConverter.toType(_tmp_6);
                        String _tmp_8 = _cursor.getString(6);
                        ChannelType _tmp_9 = ContentGroupDao_Impl.this.channelTypeConverter.toType(_tmp_8);
                        String _tmp_10;
                        if (_cursor.isNull(7)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(7);
                        }

                        String _tmp_11;
                        if (_cursor.isNull(8)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(8);
                        }

                        String _tmp_12;
                        if (_cursor.isNull(9)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(9);
                        }

                        String _tmp_13;
                        if (_cursor.isNull(10)) {
                            _tmp_13 = null;
                        } else {
                            _tmp_13 = _cursor.getString(10);
                        }

                        int _tmp_14 = _cursor.getInt(11);
                        // Position 12 is uuid and position 14 is name, the first two constructor
                        // arguments.
                        String _tmp_15 = _cursor.getString(12);
                        String _tmp_16 = _cursor.getString(14);
                        String _tmp_17;
                        if (_cursor.isNull(20)) {
                            _tmp_17 = null;
                        } else {
                            _tmp_17 = _cursor.getString(20);
                        }

                        ImagePool _tmp_18;
                        if (_tmp_17 == null) {
                            _tmp_18 = null;
                        } else {
                            _tmp_18 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_17);
                        }

                        Integer _tmp_19;
                        if (_cursor.isNull(22)) {
                            _tmp_19 = null;
                        } else {
                            _tmp_19 = _cursor.getInt(22);
                        }

                        Integer _tmp_20;
                        if (_cursor.isNull(23)) {
                            _tmp_20 = null;
                        } else {
                            _tmp_20 = _cursor.getInt(23);
                        }

                        Boolean _tmp_21;
                        if (_tmp_20 == null) {
                            _tmp_21 = null;
                        } else {
                            _tmp_21 = _tmp_20 != 0;
                        }

                        Integer _tmp_22;
                        if (_cursor.isNull(24)) {
                            _tmp_22 = null;
                        } else {
                            _tmp_22 = _cursor.getInt(24);
                        }

                        Boolean _tmp_23;
                        if (_tmp_22 == null) {
                            _tmp_23 = null;
                        } else {
                            _tmp_23 = _tmp_22 != 0;
                        }

                        // Position 33 is payment_label, which goes to its converter without a NULL
                        // check.
                        String _tmp_24 = _cursor.getString(33);
                        PaymentLabel _tmp_25 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_24);
                        String _tmp_26;
                        if (_cursor.isNull(34)) {
                            _tmp_26 = null;
                        } else {
                            _tmp_26 = _cursor.getString(34);
                        }

                        MinimalPriceProduct _tmp_27;
                        if (_tmp_26 == null) {
                            _tmp_27 = null;
                        } else {
                            _tmp_27 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_26);
                        }

                        int _tmp_28 = _cursor.getInt(35);
                        boolean _tmp_29 = _tmp_28 != 0;
                        String _tmp_30 = _cursor.getString(38);
                        List _tmp_31 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_30);
                        String _tmp_32;
                        if (_cursor.isNull(40)) {
                            _tmp_32 = null;
                        } else {
                            _tmp_32 = _cursor.getString(40);
                        }

                        String _tmp_33;
                        if (_cursor.isNull(41)) {
                            _tmp_33 = null;
                        } else {
                            _tmp_33 = _cursor.getString(41);
                        }

                        int _tmp_34 = _cursor.getInt(42);
                        boolean _tmp_35 = _tmp_34 != 0;
                        // Position 44 is subscriber_types, the last column in the list.
                        String _tmp_36 = _cursor.getString(44);
                        List _tmp_37 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_36);
                        // The argument order matches the other live channel readers exactly.
                        Asset _item = new LiveChannel(_tmp_15, _tmp_16, _tmp_18, _tmp_19, _tmp_23, _tmp_25, _tmp_27, _tmp_37, _tmp_32, _tmp_33, _tmp_35, _tmp_1, _tmp_29, _tmp_21, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_9, _tmp_10, _tmp_11, _tmp_12, _tmp_13, _tmp_14, _tmp_31);
                        _item.setParentAssetId(_cursor.getString(13));
                        _item.setParentAssetName(_cursor.getString(15));
                        // Position 16 is the type column, applied through a setter after
                        // construction.
                        String _tmp_38 = _cursor.getString(16);
                        _item.setType(ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_38));
                        _item.setProviderName(_cursor.getString(17));
                        _item.setProviderLogo(_cursor.getString(18));
                        String _tmp_39;
                        if (_cursor.isNull(19)) {
                            _tmp_39 = null;
                        } else {
                            _tmp_39 = _cursor.getString(19);
                        }

                        _item.setProviderExternalId(_tmp_39);
                        String _tmp_40;
                        if (_cursor.isNull(21)) {
                            _tmp_40 = null;
                        } else {
                            _tmp_40 = _cursor.getString(21);
                        }

                        DevicePool _tmp_41;
                        if (_tmp_40 == null) {
                            _tmp_41 = null;
                        } else {
                            _tmp_41 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_40);
                        }

                        _item.setDeviceTypePool(_tmp_41);
                        Integer _tmp_42;
                        if (_cursor.isNull(25)) {
                            _tmp_42 = null;
                        } else {
                            _tmp_42 = _cursor.getInt(25);
                        }

                        Boolean _tmp_43;
                        if (_tmp_42 == null) {
                            _tmp_43 = null;
                        } else {
                            _tmp_43 = _tmp_42 != 0;
                        }

                        // isLiked is assigned as a field, and NULL is kept as null.
                        _item.isLiked = _tmp_43;
                        Integer _tmp_44;
                        if (_cursor.isNull(26)) {
                            _tmp_44 = null;
                        } else {
                            _tmp_44 = _cursor.getInt(26);
                        }

                        Boolean _tmp_45;
                        if (_tmp_44 == null) {
                            _tmp_45 = null;
                        } else {
                            _tmp_45 = _tmp_44 != 0;
                        }

                        _item.isDisliked = _tmp_45;
                        Integer _tmp_46;
                        if (_cursor.isNull(27)) {
                            _tmp_46 = null;
                        } else {
                            _tmp_46 = _cursor.getInt(27);
                        }

                        _item.setLikeCount(_tmp_46);
                        Integer _tmp_47;
                        if (_cursor.isNull(28)) {
                            _tmp_47 = null;
                        } else {
                            _tmp_47 = _cursor.getInt(28);
                        }

                        _item.setDislikeCount(_tmp_47);
                        Integer _tmp_48;
                        if (_cursor.isNull(29)) {
                            _tmp_48 = null;
                        } else {
                            _tmp_48 = _cursor.getInt(29);
                        }

                        Boolean _tmp_49;
                        if (_tmp_48 == null) {
                            _tmp_49 = null;
                        } else {
                            _tmp_49 = _tmp_48 != 0;
                        }

                        _item.setNotRecommended(_tmp_49);
                        String _tmp_50;
                        if (_cursor.isNull(30)) {
                            _tmp_50 = null;
                        } else {
                            _tmp_50 = _cursor.getString(30);
                        }

                        Genres _tmp_51;
                        if (_tmp_50 == null) {
                            _tmp_51 = null;
                        } else {
                            _tmp_51 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_50);
                        }

                        _item.setGenresList(_tmp_51);
                        Integer _tmp_52;
                        if (_cursor.isNull(31)) {
                            _tmp_52 = null;
                        } else {
                            _tmp_52 = _cursor.getInt(31);
                        }

                        _item.setReleaseYear(_tmp_52);
                        Integer _tmp_53;
                        if (_cursor.isNull(32)) {
                            _tmp_53 = null;
                        } else {
                            _tmp_53 = _cursor.getInt(32);
                        }

                        _item.setProgress(_tmp_53);
                        String _tmp_54 = _cursor.getString(36);
                        List _tmp_55 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_54);
                        _item.setLocalizedAudioTracks(_tmp_55);
                        String _tmp_56 = _cursor.getString(37);
                        List _tmp_57 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_56);
                        _item.setLocalizedSubtitlesLanguages(_tmp_57);
                        String _tmp_58 = _cursor.getString(39);
                        List _tmp_59 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_58);
                        _item.setCountryOrigin(_tmp_59);
                        // Position 43 is downloadable, the last value set on the item.
                        _item.setDownloadable(_cursor.getInt(43) != 0);
                        _result.add(_item);
                    }

                    channels = _result;
                } finally {
                    // The cursor is closed even when a converter throws, and that error then
                    // reaches the subscriber.
                    _cursor.close();
                }

                return channels;
            }
        });
    }

    /**
     * Returns a paging factory of plain Asset items for one group that leaves out protected
     * assets, ordered by adding_time.
     */
    @Override
    public DataSource.Factory pagedGroupContents(String groupUuid) {
        // is_protected == 0 keeps only rows whose value is exactly 0. A row with 1 is dropped, and
        // so is a row with NULL, because comparing NULL with 0 yields NULL, not true.
        String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `subscriber_types` FROM (SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid WHERE content_group_id =? AND is_protected == 0 ORDER BY adding_time)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, groupUuid);
        return new DataSource.Factory<Integer, Asset>() {
            @Override
            public LimitOffsetDataSource create() {
                // Invalidation follows the link and asset tables, so a change to an asset's
                // protection flag refreshes these pages.
                return new LimitOffsetDataSource<Asset>(ContentGroupDao_Impl.this.database, _statement, false, true, "asset_with_content_group", "asset") {
                    @Override
                    protected List convertRows(Cursor _cursor) {
                        List _result = new ArrayList(_cursor.getCount());

                        while (_cursor.moveToNext()) {
                            // From here on the mapping is identical to pagedGroupItems; only the
                            // WHERE clause differs.
                            String _tmp = _cursor.getString(0);
                            String _tmp_1 = _cursor.getString(1);
                            String _tmp_2 = _cursor.getString(2);
                            String _tmp_3 = _cursor.getString(3);
                            String _tmp_4 = _cursor.getString(4);
                            Asset.AssetType _tmp_5 = ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_4);
                            String _tmp_6 = _cursor.getString(5);
                            String _tmp_7 = _cursor.getString(6);
                            String _tmp_8;
                            if (_cursor.isNull(7)) {
                                _tmp_8 = null;
                            } else {
                                _tmp_8 = _cursor.getString(7);
                            }

                            String _tmp_9;
                            if (_cursor.isNull(8)) {
                                _tmp_9 = null;
                            } else {
                                _tmp_9 = _cursor.getString(8);
                            }

                            ImagePool _tmp_10;
                            if (_tmp_9 == null) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_9);
                            }

                            String _tmp_11;
                            if (_cursor.isNull(9)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(9);
                            }

                            DevicePool _tmp_12;
                            if (_tmp_11 == null) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_11);
                            }

                            Integer _tmp_13;
                            if (_cursor.isNull(10)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getInt(10);
                            }

                            Integer _tmp_14;
                            if (_cursor.isNull(11)) {
                                _tmp_14 = null;
                            } else {
                                _tmp_14 = _cursor.getInt(11);
                            }

                            Boolean _tmp_15;
                            if (_tmp_14 == null) {
                                _tmp_15 = null;
                            } else {
                                _tmp_15 = _tmp_14 != 0;
                            }

                            Integer _tmp_16;
                            if (_cursor.isNull(12)) {
                                _tmp_16 = null;
                            } else {
                                _tmp_16 = _cursor.getInt(12);
                            }

                            Boolean _tmp_17;
                            if (_tmp_16 == null) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _tmp_16 != 0;
                            }

                            Integer _tmp_18;
                            if (_cursor.isNull(13)) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = _cursor.getInt(13);
                            }

                            Boolean _tmp_19;
                            if (_tmp_18 == null) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _tmp_18 != 0;
                            }

                            Integer _tmp_20;
                            if (_cursor.isNull(14)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getInt(14);
                            }

                            Boolean _tmp_21;
                            if (_tmp_20 == null) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _tmp_20 != 0;
                            }

                            Integer _tmp_22;
                            if (_cursor.isNull(15)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(15);
                            }

                            Integer _tmp_23;
                            if (_cursor.isNull(16)) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _cursor.getInt(16);
                            }

                            Integer _tmp_24;
                            if (_cursor.isNull(17)) {
                                _tmp_24 = null;
                            } else {
                                _tmp_24 = _cursor.getInt(17);
                            }

                            Boolean _tmp_25;
                            if (_tmp_24 == null) {
                                _tmp_25 = null;
                            } else {
                                _tmp_25 = _tmp_24 != 0;
                            }

                            String _tmp_26;
                            if (_cursor.isNull(18)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(18);
                            }

                            Genres _tmp_27;
                            if (_tmp_26 == null) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_26);
                            }

                            Integer _tmp_28;
                            if (_cursor.isNull(19)) {
                                _tmp_28 = null;
                            } else {
                                _tmp_28 = _cursor.getInt(19);
                            }

                            Integer _tmp_29;
                            if (_cursor.isNull(20)) {
                                _tmp_29 = null;
                            } else {
                                _tmp_29 = _cursor.getInt(20);
                            }

                            // Position 21 is payment_label, converted unchecked.
                            String _tmp_30 = _cursor.getString(21);
                            PaymentLabel _tmp_31 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_30);
                            String _tmp_32;
                            if (_cursor.isNull(22)) {
                                _tmp_32 = null;
                            } else {
                                _tmp_32 = _cursor.getString(22);
                            }

                            MinimalPriceProduct _tmp_33;
                            if (_tmp_32 == null) {
                                _tmp_33 = null;
                            } else {
                                _tmp_33 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_32);
                            }

                            int _tmp_34 = _cursor.getInt(23);
                            boolean _tmp_35 = _tmp_34 != 0;
                            String _tmp_36 = _cursor.getString(24);
                            List _tmp_37 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_36);
                            String _tmp_38 = _cursor.getString(25);
                            List _tmp_39 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_38);
                            String _tmp_40 = _cursor.getString(26);
                            List _tmp_41 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_40);
                            String _tmp_42 = _cursor.getString(27);
                            List _tmp_43 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_42);
                            String _tmp_44;
                            if (_cursor.isNull(28)) {
                                _tmp_44 = null;
                            } else {
                                _tmp_44 = _cursor.getString(28);
                            }

                            String _tmp_45;
                            if (_cursor.isNull(29)) {
                                _tmp_45 = null;
                            } else {
                                _tmp_45 = _cursor.getString(29);
                            }

                            // Every row reaching this line passed the filter, so the protection
                            // flag read here is false.
                            int _tmp_46 = _cursor.getInt(30);
                            boolean _tmp_47 = _tmp_46 != 0;
                            int _tmp_48 = _cursor.getInt(31);
                            boolean _tmp_49 = _tmp_48 != 0;
                            String _tmp_50 = _cursor.getString(32);
                            List _tmp_51 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_50);
                            // The constructor receives the 33 values in column order, the same
                            // call as in pagedGroupItems.
                            Asset _item = new Asset(_tmp, _tmp_1, _tmp_2, _tmp_3, _tmp_5, _tmp_6, _tmp_7, _tmp_8, _tmp_10, _tmp_12, _tmp_13, _tmp_15, _tmp_17, _tmp_19, _tmp_21, _tmp_22, _tmp_23, _tmp_25, _tmp_27, _tmp_28, _tmp_29, _tmp_31, _tmp_33, _tmp_35, _tmp_37, _tmp_39, _tmp_41, _tmp_43, _tmp_44, _tmp_45, _tmp_47, _tmp_49, _tmp_51);
                            _result.add(_item);
                        }

                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Returns a paging factory of the live channels linked to one group, ordered by adding_time.
     * It reads the same columns as observeContentGroup, but page by page instead of as one stream.
     */
    @Override
    public DataSource.Factory pagedGroupEntries(String groupUuid) {
        // The column list and inner ORDER BY match observeContentGroup, so the fixed positions
        // below are the same 0 to 44.
        String _sql = "SELECT `is_catchup_enabled`, `current_program`, `program_finish`, `past_days`, `future_days`, `stream_ratio`, `channel_type`, `cover`, `preroll`, `marking`, `description`, `lastLocation`, `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `subscriber_types` FROM (SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =? ORDER BY adding_time)";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, groupUuid);
        return new DataSource.Factory<Integer, LiveChannel>() {
            @Override
            public LimitOffsetDataSource create() {
                // Sources are invalidated by changes to the link table or live_channel.
                return new LimitOffsetDataSource<LiveChannel>(ContentGroupDao_Impl.this.database, _statement, false, true, "asset_with_content_group", "live_channel") {
                    @Override
                    protected List convertRows(Cursor _cursor) {
                        List _result = new ArrayList(_cursor.getCount());

                        while (_cursor.moveToNext()) {
                            // Position 0 is the catchup flag; non-zero gives true.
                            int _tmp = _cursor.getInt(0);
                            boolean _tmp_1 = _tmp != 0;
                            String _tmp_2;
                            if (_cursor.isNull(1)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(1);
                            }

                            Long _tmp_3;
                            if (_cursor.isNull(2)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getLong(2);
                            }

                            int _tmp_4 = _cursor.getInt(3);
                            int _tmp_5 = _cursor.getInt(4);
                            String _tmp_6 = _cursor.getString(5);
                            StreamAspectRatio _tmp_7 = ContentGroupDao_Impl.this.assetRatioConverter.toType(_tmp_6);
                            String _tmp_8 = _cursor.getString(6);
                            ChannelType _tmp_9 = ContentGroupDao_Impl.this.channelTypeConverter.toType(_tmp_8);
                            String _tmp_10;
                            if (_cursor.isNull(7)) {
                                _tmp_10 = null;
                            } else {
                                _tmp_10 = _cursor.getString(7);
                            }

                            String _tmp_11;
                            if (_cursor.isNull(8)) {
                                _tmp_11 = null;
                            } else {
                                _tmp_11 = _cursor.getString(8);
                            }

                            String _tmp_12;
                            if (_cursor.isNull(9)) {
                                _tmp_12 = null;
                            } else {
                                _tmp_12 = _cursor.getString(9);
                            }

                            String _tmp_13;
                            if (_cursor.isNull(10)) {
                                _tmp_13 = null;
                            } else {
                                _tmp_13 = _cursor.getString(10);
                            }

                            int _tmp_14 = _cursor.getInt(11);
                            // Position 12 is uuid and position 14 is name; positions 13 and 15 are
                            // set after construction.
                            String _tmp_15 = _cursor.getString(12);
                            String _tmp_16 = _cursor.getString(14);
                            String _tmp_17;
                            if (_cursor.isNull(20)) {
                                _tmp_17 = null;
                            } else {
                                _tmp_17 = _cursor.getString(20);
                            }

                            ImagePool _tmp_18;
                            if (_tmp_17 == null) {
                                _tmp_18 = null;
                            } else {
                                _tmp_18 = ContentGroupDao_Impl.this.imagePoolConverter.toType(_tmp_17);
                            }

                            Integer _tmp_19;
                            if (_cursor.isNull(22)) {
                                _tmp_19 = null;
                            } else {
                                _tmp_19 = _cursor.getInt(22);
                            }

                            Integer _tmp_20;
                            if (_cursor.isNull(23)) {
                                _tmp_20 = null;
                            } else {
                                _tmp_20 = _cursor.getInt(23);
                            }

                            Boolean _tmp_21;
                            if (_tmp_20 == null) {
                                _tmp_21 = null;
                            } else {
                                _tmp_21 = _tmp_20 != 0;
                            }

                            Integer _tmp_22;
                            if (_cursor.isNull(24)) {
                                _tmp_22 = null;
                            } else {
                                _tmp_22 = _cursor.getInt(24);
                            }

                            Boolean _tmp_23;
                            if (_tmp_22 == null) {
                                _tmp_23 = null;
                            } else {
                                _tmp_23 = _tmp_22 != 0;
                            }

                            String _tmp_24 = _cursor.getString(33);
                            PaymentLabel _tmp_25 = ContentGroupDao_Impl.this.paymentLabelConverter.toType(_tmp_24);
                            String _tmp_26;
                            if (_cursor.isNull(34)) {
                                _tmp_26 = null;
                            } else {
                                _tmp_26 = _cursor.getString(34);
                            }

                            MinimalPriceProduct _tmp_27;
                            if (_tmp_26 == null) {
                                _tmp_27 = null;
                            } else {
                                _tmp_27 = ContentGroupDao_Impl.this.minimalPriceProductConverter.toType(_tmp_26);
                            }

                            int _tmp_28 = _cursor.getInt(35);
                            boolean _tmp_29 = _tmp_28 != 0;
                            String _tmp_30 = _cursor.getString(38);
                            List _tmp_31 = ContentGroupDao_Impl.this.localizedSubtitleConverter.restoreList(_tmp_30);
                            String _tmp_32;
                            if (_cursor.isNull(40)) {
                                _tmp_32 = null;
                            } else {
                                _tmp_32 = _cursor.getString(40);
                            }

                            String _tmp_33;
                            if (_cursor.isNull(41)) {
                                _tmp_33 = null;
                            } else {
                                _tmp_33 = _cursor.getString(41);
                            }

                            int _tmp_34 = _cursor.getInt(42);
                            boolean _tmp_35 = _tmp_34 != 0;
                            String _tmp_36 = _cursor.getString(44);
                            List _tmp_37 = ContentGroupDao_Impl.this.subscriberTypeConverter.toType(_tmp_36);
                            // The 26 constructor arguments follow the same order as in the other
                            // live channel readers.
                            Asset _item = new LiveChannel(_tmp_15, _tmp_16, _tmp_18, _tmp_19, _tmp_23, _tmp_25, _tmp_27, _tmp_37, _tmp_32, _tmp_33, _tmp_35, _tmp_1, _tmp_29, _tmp_21, _tmp_2, _tmp_3, _tmp_4, _tmp_5, _tmp_7, _tmp_9, _tmp_10, _tmp_11, _tmp_12, _tmp_13, _tmp_14, _tmp_31);
                            // The parent fields come from positions 13 and 15 and are set without
                            // NULL checks.
                            _item.setParentAssetId(_cursor.getString(13));
                            _item.setParentAssetName(_cursor.getString(15));
                            String _tmp_38 = _cursor.getString(16);
                            _item.setType(ContentGroupDao_Impl.this.assetTypeConverter.toType(_tmp_38));
                            _item.setProviderName(_cursor.getString(17));
                            _item.setProviderLogo(_cursor.getString(18));
                            String _tmp_39;
                            if (_cursor.isNull(19)) {
                                _tmp_39 = null;
                            } else {
                                _tmp_39 = _cursor.getString(19);
                            }

                            _item.setProviderExternalId(_tmp_39);
                            String _tmp_40;
                            if (_cursor.isNull(21)) {
                                _tmp_40 = null;
                            } else {
                                _tmp_40 = _cursor.getString(21);
                            }

                            DevicePool _tmp_41;
                            if (_tmp_40 == null) {
                                _tmp_41 = null;
                            } else {
                                _tmp_41 = ContentGroupDao_Impl.this.deviceTypeConverter.toType(_tmp_40);
                            }

                            _item.setDeviceTypePool(_tmp_41);
                            Integer _tmp_42;
                            if (_cursor.isNull(25)) {
                                _tmp_42 = null;
                            } else {
                                _tmp_42 = _cursor.getInt(25);
                            }

                            Boolean _tmp_43;
                            if (_tmp_42 == null) {
                                _tmp_43 = null;
                            } else {
                                _tmp_43 = _tmp_42 != 0;
                            }

                            _item.isLiked = _tmp_43;
                            Integer _tmp_44;
                            if (_cursor.isNull(26)) {
                                _tmp_44 = null;
                            } else {
                                _tmp_44 = _cursor.getInt(26);
                            }

                            Boolean _tmp_45;
                            if (_tmp_44 == null) {
                                _tmp_45 = null;
                            } else {
                                _tmp_45 = _tmp_44 != 0;
                            }

                            _item.isDisliked = _tmp_45;
                            Integer _tmp_46;
                            if (_cursor.isNull(27)) {
                                _tmp_46 = null;
                            } else {
                                _tmp_46 = _cursor.getInt(27);
                            }

                            _item.setLikeCount(_tmp_46);
                            Integer _tmp_47;
                            if (_cursor.isNull(28)) {
                                _tmp_47 = null;
                            } else {
                                _tmp_47 = _cursor.getInt(28);
                            }

                            _item.setDislikeCount(_tmp_47);
                            Integer _tmp_48;
                            if (_cursor.isNull(29)) {
                                _tmp_48 = null;
                            } else {
                                _tmp_48 = _cursor.getInt(29);
                            }

                            Boolean _tmp_49;
                            if (_tmp_48 == null) {
                                _tmp_49 = null;
                            } else {
                                _tmp_49 = _tmp_48 != 0;
                            }

                            _item.setNotRecommended(_tmp_49);
                            String _tmp_50;
                            if (_cursor.isNull(30)) {
                                _tmp_50 = null;
                            } else {
                                _tmp_50 = _cursor.getString(30);
                            }

                            Genres _tmp_51;
                            if (_tmp_50 == null) {
                                _tmp_51 = null;
                            } else {
                                _tmp_51 = ContentGroupDao_Impl.this.genreListConverter.toType(_tmp_50);
                            }

                            _item.setGenresList(_tmp_51);
                            Integer _tmp_52;
                            if (_cursor.isNull(31)) {
                                _tmp_52 = null;
                            } else {
                                _tmp_52 = _cursor.getInt(31);
                            }

                            _item.setReleaseYear(_tmp_52);
                            Integer _tmp_53;
                            if (_cursor.isNull(32)) {
                                _tmp_53 = null;
                            } else {
                                _tmp_53 = _cursor.getInt(32);
                            }

                            _item.setProgress(_tmp_53);
                            String _tmp_54 = _cursor.getString(36);
                            List _tmp_55 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_54);
                            _item.setLocalizedAudioTracks(_tmp_55);
                            String _tmp_56 = _cursor.getString(37);
                            List _tmp_57 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_56);
                            _item.setLocalizedSubtitlesLanguages(_tmp_57);
                            String _tmp_58 = _cursor.getString(39);
                            List _tmp_59 = ContentGroupDao_Impl.this.stringListConverter.restoreList(_tmp_58);
                            _item.setCountryOrigin(_tmp_59);
                            // Position 43 is downloadable, read as a non-null flag.
                            _item.setDownloadable(_cursor.getInt(43) != 0);
                            _result.add(_item);
                        }

                        return _result;
                    }
                };
            }
        };
    }

    /**
     * Deletes every link of the given group whose asset id is in the given list; it writes no
     * rows. For example, group g1 with links to a1, a2 and a3, given [a1, a3], keeps only the a2
     * link.
     */
    @Override
    public void replaceGroupAssets(String groupId, List assetLinks) {
        // The context check runs before the SQL is built, so a call from the wrong context fails
        // before any work.
        this.database.assertNotSuspendingTransaction();
        // The IN list is built at run time because its number of placeholders depends on the list
        // size.
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM asset_with_content_group WHERE content_group_id =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND asset_id in (");
        int _inputSize = assetLinks.size();
        // One question mark per id: three ids give "in (?,?,?)". An empty list gives "in ()",
        // which SQLite accepts and which matches no row, so nothing is deleted. SQLite also caps
        // the number of bound parameters, so a very long list can fail to compile.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // The statement is compiled fresh on each call, since its text changes with the list size.
        SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupId);
        // Position 1 holds the group id, so the asset ids fill positions 2 onward; three ids fill
        // positions 2, 3 and 4.
        _argIndex = 2;

        // Each element is cast to String, so every element must be a String, and bindString
        // rejects a null element.
        for (Object _item : assetLinks) {
            _stmt.bindString(_argIndex, (String) _item);
            ++_argIndex;
        }

        // The transaction starts only after binding, which touches no table; it covers just the
        // one delete.
        this.database.beginTransaction();

        try {
            // The number of deleted rows is not returned.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    /**
     * Deletes the single link between one group and one asset and returns the number of rows
     * deleted, 0 when no such link exists. The asset row itself is left in place.
     */
    @Override
    public int deleteAssetFromGroup(String groupId, String assetId) {
        this.database.assertNotSuspendingTransaction();
        // The shared statement is reused across calls and must be given back through release,
        // which the outer finally guarantees.
        SupportSQLiteStatement _stmt = this.deleteAssetLinkStatement.acquire();
        int _argIndex = 1;
        // The group id goes to position 1 and the asset id to position 2, matching the WHERE
        // clause of the shared statement.
        _stmt.bindString(_argIndex, groupId);
        _argIndex = 2;
        _stmt.bindString(_argIndex, assetId);

        int deleted;
        try {
            // The transaction is nested inside the acquire block, so it is ended before the
            // statement is released.
            this.database.beginTransaction();

            try {
                int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                deleted = _result;
            } finally {
                // endTransaction commits only when the transaction was marked successful; a failed
                // delete is rolled back.
                this.database.endTransaction();
            }
        } finally {
            // Release runs even when the delete or the transaction throws, so the next call can
            // acquire the same compiled statement.
            this.deleteAssetLinkStatement.release(_stmt);
        }

        return deleted;
    }

    /**
     * Returns the earliest adding_time among the group's links, as a long. A group with no links
     * gives 0.
     */
    @Override
    public long getGroupTimestamp(String groupId) {
        // MIN over links with adding times 500, 300 and 900 returns 300. With no links, MIN yields
        // one row holding NULL, which the Android cursor reads as 0.
        String _sql = "SELECT MIN(adding_time) FROM asset_with_content_group WHERE content_group_id =?";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupId);
        this.database.assertNotSuspendingTransaction();
        // This is a blocking read with no transaction, released in finally like the count queries.
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);

        long timestamp;
        try {
            long _result;
            // An aggregate without GROUP BY always returns one row, so this branch is the one
            // taken in practice.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // The 0 here covers only a cursor without rows, and matches the value an empty
                // group already produces.
                _result = 0L;
            }

            timestamp = _result;
        } finally {
            _cursor.close();
            _statement.release();
        }

        return timestamp;
    }

    /**
     * Maps each of the five appearance types to its exact enum name as stored in appearance_type;
     * appearanceTypeFromString reverses it. For example, IMAGE_CARD is written as "IMAGE_CARD" and
     * read back as IMAGE_CARD.
     */
    private String appearanceTypeToString(ContentGroup.AppearanceType __value) {
        // Switching on a null enum throws NullPointerException before any case is tried, so a
        // group must have an appearance type before it is inserted.
        switch(__value) {
            case BANNER:
                return "BANNER";
            case IMAGE_CARD:
                return "IMAGE_CARD";
            case IMAGE:
                return "IMAGE";
            case SIMPLE:
                return "SIMPLE";
            case WITH_TRAILERS:
                return "WITH_TRAILERS";
            // An enum value outside the five cases throws here, which aborts the insert that
            // called it.
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + __value);
        }
    }

    /**
     * Reverses appearanceTypeToString. The match is exact and case-sensitive, so "banner" throws
     * even though "BANNER" does not.
     */
    private ContentGroup.AppearanceType appearanceTypeFromString(String __value) {
        // A NULL column read as a null string makes this switch throw NullPointerException, so the
        // column must hold one of the five names.
        switch(__value) {
            case "SIMPLE":
                return ContentGroup.AppearanceType.SIMPLE;
            case "IMAGE_CARD":
                return ContentGroup.AppearanceType.IMAGE_CARD;
            case "IMAGE":
                return ContentGroup.AppearanceType.IMAGE;
            case "WITH_TRAILERS":
                return ContentGroup.AppearanceType.WITH_TRAILERS;
            case "BANNER":
                return ContentGroup.AppearanceType.BANNER;
            // Any other stored string throws here, which fails the whole group lookup that is
            // reading it.
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + __value);
        }
    }

    /**
     * Returns the shared immutable empty list from Collections, so adding to the result throws
     * UnsupportedOperationException.
     */
    public static List emptyList() {
        return Collections.emptyList();
    }
}
