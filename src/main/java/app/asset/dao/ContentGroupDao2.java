/*
 * Stores content groups and their links to assets in a Room-managed SQLite database, and reads
 * them back as plain objects, RxJava Singles, coroutine results, a Flow and paging sources. Writes
 * go through insertion, update and shared statement objects built once in the constructor. Each
 * write runs inside a beginTransaction, setTransactionSuccessful, endTransaction block, so a throw
 * part-way leaves the database as it was. Reads bind their arguments into a pooled
 * RoomSQLiteQuery, walk a Cursor and map each column through the converter fields, which the write
 * binders also use. The link table asset_with_content_group is joined with the asset, live_channel
 * or events table to list a group's members, and three row readers turn those joined rows into
 * Asset, LiveChannel and SportEvent objects.
 */
package app.asset.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.DataSource;
import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.paging.LimitOffsetPagingSource;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetAccessInfo;
import com.ixdezo.android.domain.model.asset.AssetRatioConverter;
import com.ixdezo.android.domain.model.asset.AssetTypeConverter;
import com.ixdezo.android.domain.model.asset.AssetsContentGroups;
import com.ixdezo.android.domain.model.asset.GenreListConverter;
import com.ixdezo.android.domain.model.asset.Genres;
import com.ixdezo.android.domain.model.asset.ImagePoolConverter;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.MinimalPriceProductConverter;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.PaymentLabelConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesConverter;
import com.ixdezo.android.domain.model.asset.PaymentPackagesDto;
import com.ixdezo.android.domain.model.asset.PlayOptions;
import com.ixdezo.android.domain.model.asset.StreamAspectRatio;
import com.ixdezo.android.domain.model.asset.StringListConverter;
import com.ixdezo.android.domain.model.asset.SubscriberTypeConverter;
import com.ixdezo.android.domain.model.asset.event.AccessInfoConverter;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastState;
import com.ixdezo.android.domain.model.asset.event.EventBroadcastStateConverter;
import com.ixdezo.android.domain.model.asset.event.EventChannelInfoConverter;
import com.ixdezo.android.domain.model.asset.event.EventEpgProgramInfo;
import com.ixdezo.android.domain.model.asset.event.Participant;
import com.ixdezo.android.domain.model.asset.event.ParticipantConverter;
import com.ixdezo.android.domain.model.asset.event.PlayOptionConverter;
import com.ixdezo.android.domain.model.asset.event.SportEvent;
import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.domain.model.asset.info.AudioLocalizationListConverter;
import com.ixdezo.android.domain.model.asset.live.ChannelType;
import com.ixdezo.android.domain.model.asset.live.ChannelTypeConverter;
import com.ixdezo.android.domain.model.asset.live.LiveChannel;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitleConverter;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.model.content.FilterContentGroupConverter;
import com.ixdezo.android.domain.model.content.RedirectContentItemConverter;
import com.ixdezo.android.domain.model.types.DevicePool;
import com.ixdezo.android.domain.model.types.DeviceTypeConverter;

import androidx.sqlite.db.SupportSQLiteStatement;
import com.ixdezo.android.domain.model.asset.ImagePool;
import io.reactivex.Single;
import kotlinx.coroutines.flow.Flow;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every member works against the single RoomDatabase given to the constructor. Blocking methods
 * call assertNotSuspendingTransaction before touching the database. The suspend-style methods take
 * a Continuation and hand their work to CoroutinesRoom.execute instead, and the observable ones
 * defer the query until subscription or collection.
 */
public final class ContentGroupDao2 implements ContentGroupDao {

    /**
     * Shared by every adapter, shared statement and query below. Its beginTransaction and
     * endTransaction calls bracket each write, and the paging sources and Flow register their
     * table observers on it.
     */
    private final RoomDatabase database;

    /**
     * Writes ContentGroup rows with INSERT OR IGNORE. Inserting a group whose key clashes with a
     * stored row keeps the stored row unchanged; it is not replaced and no exception is thrown.
     */
    private final EntityInsertionAdapter contentGroupInsertAdapter;

    /**
     * INSERT OR IGNORE for link rows. A link that clashes with one already stored is skipped
     * silently, so its first adding_time stays and the new time is dropped.
     */
    private final EntityInsertionAdapter assetGroupInsertAdapter;

    /**
     * The same link insert with OR ABORT. A clash makes the insert throw instead of being skipped,
     * which lets a caller tell a new link from an existing one.
     */
    private final EntityInsertionAdapter assetGroupInsertAbortAdapter;

    /**
     * Rewrites one link row, found by its asset_id and content_group_id pair. The count of changed
     * rows is what updateAssetGroupLink returns.
     */
    private final EntityDeletionOrUpdateAdapter assetGroupUpdateAdapter;

    /**
     * Deletes one link chosen by group and asset. SharedSQLiteStatement compiles the SQL once and
     * hands the same statement back from acquire() while no other caller holds it.
     */
    private final SharedSQLiteStatement deleteAssetLinkStatement;

    /**
     * Removes every link of one group. The content_group row itself is left in place.
     */
    private final SharedSQLiteStatement deleteAssetLinksByGroupStatement;

    /**
     * Removes the links of all groups whose type column equals the bound value. A subquery on
     * content_group finds those groups.
     */
    private final SharedSQLiteStatement deleteAssetLinksByTypeStatement;

    /**
     * Empties the link table with no WHERE clause.
     */
    private final SharedSQLiteStatement deleteAllAssetLinksStatement;

    /**
     * Empties content_group. The statement names no other table.
     */
    private final SharedSQLiteStatement deleteAllContentGroupsStatement;

    /**
     * Sets contentGroupDesc for one uuid. updateContentDescription may bind the new value as NULL.
     */
    private final SharedSQLiteStatement updateDescriptionStatement;

    /**
     * Converts the group type to and from the text in the type column. The insert binder and all
     * three ContentGroup readers use this one instance, so the two directions must agree.
     */
    private final ContentGroup.NameTypeConverter nameTypeConverter = new ContentGroup.NameTypeConverter();

    /**
     * Converts the image aspect ratio to and from the image_aspect_ratio text. The binder writes
     * its result with bindString and no null check, and the readers pass it NULL cells as null.
     */
    private final ContentGroup.ImageAspectRatioTypeConverter imageAspectRatioConverter = new ContentGroup.ImageAspectRatioTypeConverter();

    /**
     * Converts the redirect item to and from the redirect_item text. Both the binder and the
     * readers call it only for non-null values; a null item is stored as SQL NULL.
     */
    private final RedirectContentItemConverter redirectItemConverter = new RedirectContentItemConverter();

    /**
     * Converts the filters to and from the filtres column, under the same null rule as the
     * redirect item: only non-null values reach it.
     */
    private final FilterContentGroupConverter filterConverter = new FilterContentGroupConverter();

    /**
     * Turns the stored type text back into Asset.AssetType for the asset, live channel and event
     * readers. The type column is read with no isNull check.
     */
    private final AssetTypeConverter assetTypeConverter = new AssetTypeConverter();

    /**
     * Rebuilds the image pool from image_pool. The three readers call it only when the cell is
     * non-NULL.
     */
    private final ImagePoolConverter imagePoolConverter = new ImagePoolConverter();

    /**
     * Rebuilds the device pool from device_pool, only for non-NULL cells. A NULL cell leaves the
     * pool null.
     */
    private final DeviceTypeConverter deviceTypeConverter = new DeviceTypeConverter();

    /**
     * Rebuilds Genres from genres_list. NULL cells skip it and give null.
     */
    private final GenreListConverter genreListConverter = new GenreListConverter();

    /**
     * Turns payment_label text into a PaymentLabel. Every reader passes the cell through with no
     * isNull check.
     */
    private final PaymentLabelConverter paymentLabelConverter = new PaymentLabelConverter();

    /**
     * Rebuilds the minimal price product from minimal_price_product, only for non-NULL cells.
     */
    private final MinimalPriceProductConverter minimalPriceProductConverter = new MinimalPriceProductConverter();

    /**
     * Rebuilds plain string lists: audio track languages, subtitle languages, country of origin,
     * and the countries of an event. None of these columns gets an isNull check first.
     */
    private final StringListConverter stringListConverter = new StringListConverter();

    /**
     * Rebuilds the list of localized subtitles from localized_subtitles.
     */
    private final LocalizedSubtitleConverter localizedSubtitleConverter = new LocalizedSubtitleConverter();

    /**
     * Rebuilds the list of subscriber types from subscriber_types, with no isNull check on the
     * cell.
     */
    private final SubscriberTypeConverter subscriberTypeConverter = new SubscriberTypeConverter();

    /**
     * fromJsonToList rebuilds payment packages and may receive null for a NULL cell. If it returns
     * null, the row readers throw IllegalStateException.
     */
    private final PaymentPackagesConverter paymentPackagesConverter = new PaymentPackagesConverter();

    /**
     * Turns stream_ratio text into a StreamAspectRatio for live channels.
     */
    private final AssetRatioConverter assetRatioConverter = new AssetRatioConverter();

    /**
     * Turns channel_type text into a ChannelType for live channels.
     */
    private final ChannelTypeConverter channelTypeConverter = new ChannelTypeConverter();

    /**
     * Rebuilds an event's participant list from list_participant.
     */
    private final ParticipantConverter participantConverter = new ParticipantConverter();

    /**
     * Its restoreList returns a single EventEpgProgramInfo for epg_program_info. It is called only
     * when that cell is non-NULL.
     */
    private final EventChannelInfoConverter eventChannelInfoConverter = new EventChannelInfoConverter();

    /**
     * Turns broadcast_state text into an EventBroadcastState for events.
     */
    private final EventBroadcastStateConverter eventBroadcastStateConverter = new EventBroadcastStateConverter();

    /**
     * Turns play_option text into PlayOptions for events.
     */
    private final PlayOptionConverter playOptionConverter = new PlayOptionConverter();

    /**
     * Rebuilds an event's audio localizations from audio_localizations.
     */
    private final AudioLocalizationListConverter audioLocalizationListConverter = new AudioLocalizationListConverter();

    /**
     * toAccessInfoDto also receives null for a NULL access_info cell. Whatever it returns is
     * passed to SportEvent unchanged.
     */
    private final AccessInfoConverter accessInfoConverter = new AccessInfoConverter();

    /**
     * Builds every adapter and shared statement against the given database. Only objects are
     * created here: createQuery() is asked for the SQL when a statement is first acquired.
     */
    public ContentGroupDao2(RoomDatabase database) {
        this.database = database;
        // bind() casts each entity to ContentGroup, so a list that holds any other element type
        // fails with ClassCastException on that element.
        this.contentGroupInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // Twenty columns and twenty placeholders. bindContentGroup fills positions 1 to 20
                // in this same order.
                return "INSERT OR IGNORE INTO `content_group` (`uuid`,`content_area_uuid`,`name`,`type`,`appearance_type`,`image_aspect_ratio`,`is_pin_protected`,`response_index`,`provider`,`play_trailer`,`real_uuid`,`displayName`,`onboarding`,`posterTitle`,`posterDescription`,`contentGroupDesc`,`linkBackgroundPage`,`redirect_item`,`filtres`,`table_view`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindContentGroup(statement, (ContentGroup) entity);
            }

            // Parameter positions 1 to 20 must follow the column list in createQuery() exactly, so adding or
            // reordering a column means changing both places. Nullable columns take the bindNull branch
            // on null. uuid, name, real_uuid, posterTitle and posterDescription are bound with no
            // null check, so those getters are expected to return non-null values.
            protected void bindContentGroup(
                    SupportSQLiteStatement statement,
                    ContentGroup group
            ) {
                statement.bindString(1, group.getUuid());
                if (group.getContentAreaId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, group.getContentAreaId());
                }
                statement.bindString(3, group.getName());
                // Type, appearance type and aspect ratio are written with bindString and no null
                // check. Each converted value must therefore be a non-null string, because
                // bindString rejects null with IllegalArgumentException.
                statement.bindString(4, nameTypeConverter.fromType(group.getType()));
                statement.bindString(5, writeAppearanceType(group.getAppearanceType()));
                statement.bindString(6, imageAspectRatioConverter.fromType(group.getImageAspectRatio()));
                // A nullable Boolean is stored in three states. For example, getPinProtected()
                // returning false binds 0, true binds 1, and null binds NULL. The readers undo
                // this with their isNull check.
                final Integer _tmp = group.getPinProtected() == null ? null : (group.getPinProtected() ? 1 : 0);
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, _tmp);
                }
                // The response index is always bound, so the column never holds NULL from this
                // binder.
                statement.bindLong(8, group.getIndexInResponse());
                if (group.getProvider() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, group.getProvider());
                }
                // The same three-state encoding as the pin flag: null, true and false become NULL,
                // 1 and 0.
                final Integer _tmp_1 = group.getPlayTrailer() == null ? null : (group.getPlayTrailer() ? 1 : 0);
                if (_tmp_1 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, _tmp_1);
                }
                statement.bindString(11, group.getRealUuid());
                // displayName and onboarding are stored only as 1 or 0, never NULL. The readers
                // likewise treat them as plain booleans.
                final Integer _tmp_2 = group.getDisplayName() ? 1 : 0;
                statement.bindLong(12, _tmp_2);
                final Integer _tmp_3 = group.getOnboarding() ? 1 : 0;
                statement.bindLong(13, _tmp_3);
                statement.bindString(14, group.getPosterTitle());
                statement.bindString(15, group.getPosterDescription());
                if (group.getGroupDescription() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, group.getGroupDescription());
                }
                if (group.getLinkBackgroundPage() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, group.getLinkBackgroundPage());
                }
                // The converter runs only for a non-null redirect item. A converter result of null
                // still lands as NULL through the second check.
                final String _tmp_4;
                if (group.getRedirectItem() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = redirectItemConverter.fromType(group.getRedirectItem());
                }
                if (_tmp_4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, _tmp_4);
                }
                // Filters follow the same two-step path as the redirect item, ending at position
                // 19.
                final String _tmp_5;
                if (group.getFilters() == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = filterConverter.fromType(group.getFilters());
                }
                if (_tmp_5 == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, _tmp_5);
                }
                // table_view is the last placeholder, stored as 1 or 0 with no null state.
                final Integer _tmp_6 = group.isTableView() ? 1 : 0;
                statement.bindLong(20, _tmp_6);
            }
        };
        // Each link row binds the content group id, the asset uuid and the time added. There is no
        // bindNull branch, so all three values must be present.
        this.assetGroupInsertAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                // On a clash with a stored link, SQLite keeps the existing row. The insertion
                // adapters report such an ignored row as -1.
                return "INSERT OR IGNORE INTO `asset_with_content_group` (`content_group_id`,`asset_id`,`adding_time`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindAssetGroupLink(statement, (AssetsContentGroups) entity);
            }

            // Positions follow the column list in createQuery(): group id, then asset uuid into
            // asset_id, then time added.
            protected void bindAssetGroupLink(
                    SupportSQLiteStatement statement,
                    AssetsContentGroups link
            ) {
                statement.bindString(1, link.getContentGroupId());
                statement.bindString(2, link.getAssetUuid());
                // adding_time orders the group listings and feeds the MIN and MAX queries, so the
                // value stored here sets an asset's place in a group.
                statement.bindLong(3, link.getTimeAdded());
            }
        };
        // Used only by insertAssetGroupLinkAbort. It binds exactly like the ignore adapter, but
        // the OR ABORT clause turns a clashing link into an SQLiteConstraintException.
        this.assetGroupInsertAbortAdapter = new EntityInsertionAdapter(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `asset_with_content_group` (`content_group_id`,`asset_id`,`adding_time`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindAssetGroupLink(statement, (AssetsContentGroups) entity);
            }

            protected void bindAssetGroupLink(
                    SupportSQLiteStatement statement,
                    AssetsContentGroups link
            ) {
                statement.bindString(1, link.getContentGroupId());
                statement.bindString(2, link.getAssetUuid());
                statement.bindLong(3, link.getTimeAdded());
            }
        };
        // The update adapter shares the link binding but adds two more positions for the WHERE
        // clause.
        this.assetGroupUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            protected String createQuery() {
                // SET rewrites both key columns with the same values the WHERE clause matches them
                // on, so for the matched row only adding_time really changes.
                return "UPDATE OR ABORT `asset_with_content_group` SET `content_group_id` = ?,`asset_id` = ?,`adding_time` = ? WHERE `asset_id` = ? AND `content_group_id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Object entity) {
                bindAssetGroupLink(statement, (AssetsContentGroups) entity);
            }

            protected void bindAssetGroupLink(
                    SupportSQLiteStatement statement,
                    AssetsContentGroups link
            ) {
                // Positions 1 to 3 fill the SET list. Positions 4 and 5 repeat the key in WHERE
                // order, asset first and group second. For example, link group g1, asset a7, time
                // 100 binds g1, a7, 100, a7, g1.
                statement.bindString(1, link.getContentGroupId());
                statement.bindString(2, link.getAssetUuid());
                statement.bindLong(3, link.getTimeAdded());
                statement.bindString(4, link.getAssetUuid());
                statement.bindString(5, link.getContentGroupId());
            }
        };
        // Shared so that repeated single deletes reuse one compiled statement instead of compiling
        // the SQL on each call.
        this.deleteAssetLinkStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM asset_with_content_group WHERE content_group_id =? AND asset_id =?";
            }
        };
        this.deleteAssetLinksByGroupStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM asset_with_content_group WHERE content_group_id =? ";
            }
        };
        this.deleteAssetLinksByTypeStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The subquery compares content_group.type with the bound text. The caller must
                // pass the type in the form the type converter writes, or nothing matches.
                return "DELETE FROM asset_with_content_group\n"
                        + "            WHERE content_group_id IN (SELECT uuid FROM content_group\n"
                        + "            WHERE type = ?)";
            }
        };
        this.deleteAllAssetLinksStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // No WHERE clause: every link of every group goes.
                return "DELETE FROM asset_with_content_group ";
            }
        };
        this.deleteAllContentGroupsStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Removes every group row in one statement.
                return "DELETE FROM content_group ";
            }
        };
        this.updateDescriptionStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // Only contentGroupDesc changes. The other columns stay as they are, and an
                // unknown uuid matches no row.
                return "UPDATE content_group SET contentGroupDesc = ? WHERE uuid = ?";
            }
        };
    }

    /**
     * Every converter used here is created as a field, so nothing has to be supplied from outside.
     * The result is the shared immutable empty list.
     */
    public static List getRequiredConverters() {
        return Collections.EMPTY_LIST;
    }

    /**
     * The text returned here is what readAppearanceType parses later, so both switches must list
     * the same names. A null value makes the switch throw NullPointerException. An AppearanceType
     * constant missing from this list throws IllegalArgumentException out of the binder, which
     * ends insertContentGroups before setTransactionSuccessful() is reached.
     */
    private String writeAppearanceType(ContentGroup.AppearanceType value) {
        switch (value) {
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
            default:
                throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + value);
        }
    }

    /**
     * Inverse of writeAppearanceType: each stored name maps back to the constant of the same name,
     * for example "IMAGE_CARD" to IMAGE_CARD. Any other text, including the lower-case "banner",
     * throws IllegalArgumentException. A NULL cell makes the string switch throw
     * NullPointerException. Either throw ends the whole read.
     */
    private ContentGroup.AppearanceType readAppearanceType(String value) {
        switch(value) {
            case "BANNER": {
                return ContentGroup.AppearanceType.BANNER;
            }
            case "IMAGE_CARD": {
                return ContentGroup.AppearanceType.IMAGE_CARD;
            }
            case "IMAGE": {
                return ContentGroup.AppearanceType.IMAGE;
            }
            case "SIMPLE": {
                return ContentGroup.AppearanceType.SIMPLE;
            }
            case "WITH_TRAILERS": {
                return ContentGroup.AppearanceType.WITH_TRAILERS;
            }
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + value);
        }
    }

    /**
     * Returns the SQLite row id of the new link. The assert comes before beginTransaction, so a
     * blocking call made from inside a suspending transaction is refused before any transaction is
     * opened.
     */
    @Override
    public long insertAssetGroupLinkAbort(AssetsContentGroups assetGroupLink) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // On a conflict, insertAndReturnId() throws before setTransactionSuccessful() runs, and endTransaction() in the finally still runs.
            final long _result = this.assetGroupInsertAbortAdapter.insertAndReturnId(assetGroupLink);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts all links in one transaction and returns their row ids in list order. A link that
     * clashes is ignored and gives -1 in its slot: two new links and one duplicate give id, id,
     * -1. An empty list returns an empty list and commits nothing.
     */
    @Override
    public List insertAssetGroupLinks(List assetGroupLinks) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List _result = this.assetGroupInsertAdapter.insertAndReturnIdsList(assetGroupLinks);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The coroutine form of insertAssetGroupLinks. The true argument makes CoroutinesRoom run the
     * callable inside a transaction, and the begin and end pair in call() nests within it. The id
     * list comes back through the Continuation.
     */
    @Override
    public Object insertAssetGroupLinksSuspend(final List assetGroupLinks,
            Continuation continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<List>() {
            @Override
            public List call() throws Exception {
                database.beginTransaction();
                try {
                    final List _result = assetGroupInsertAdapter.insertAndReturnIdsList(assetGroupLinks);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns how many rows the UPDATE changed: 1 when the asset and group pair is stored, 0 when
     * it is not. An absent pair is not inserted.
     */
    @Override
    public int updateAssetGroupLink(AssetsContentGroups assetGroupLink) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final int _total = this.assetGroupUpdateAdapter.handle(assetGroupLink);
            this.database.setTransactionSuccessful();
            return _total;
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Arguments are bound before the try, and the outer finally returns the statement to its pool.
     * The result is the number of rows removed, 0 when the link is absent.
     */
    @Override
    public int deleteAssetLink(String groupKey, String assetId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAssetLinkStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        _argIndex = 2;
        _stmt.bindString(_argIndex, assetId);
        try {
            // setTransactionSuccessful() follows only a successful executeUpdateDelete(). endTransaction() in the inner finally runs either way, so an
            // exception from executeUpdateDelete() leaves setTransactionSuccessful() uncalled.
            this.database.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            // The statement taken from acquire() goes back through release() in the outer finally, which runs
            // after endTransaction() whether executeUpdateDelete() returned or threw.
            this.deleteAssetLinkStatement.release(_stmt);
        }
    }

    /**
     * Removes the given assets from one group. The SQL is built and compiled on every call because
     * the placeholder count follows assetIds.size(). The group key takes position 1 and the ids
     * take 2 onward: three ids give "IN (?,?,?)" bound at 2, 3 and 4. An empty list gives "IN ()",
     * which SQLite accepts and which matches no row.
     */
    @Override
    public void deleteAssetLinks(String groupKey, List assetIds) {
        this.database.assertNotSuspendingTransaction();
        // The IN clause gets one placeholder per asset id
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM asset_with_content_group WHERE content_group_id =");
        _stringBuilder.append("?");
        _stringBuilder.append(" AND asset_id in (");
        StringUtil.appendPlaceholders(_stringBuilder, assetIds.size());
        final String _sql = _stringBuilder.append(")").toString();
        final SupportSQLiteStatement _stmt = this.database.compileStatement(_sql);
        _stmt.bindString(1, groupKey);
        int _argIndex = 2;
        // The unchecked cast lets each element bind as a String. An element of another type throws
        // ClassCastException here, before the transaction starts.
        for (String _item : (List<String>) assetIds) {
            _stmt.bindString(_argIndex, _item);
            _argIndex++;
        }
        // Only the delete runs inside the transaction. Its row count is dropped, so the caller
        // learns nothing about how many links went.
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Returns the number of links removed for the group. The group row stays, and an unknown key
     * returns 0.
     */
    @Override
    public int deleteAssetLinksByGroup(String groupKey) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAssetLinksByGroupStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, groupKey);
        try {
            this.database.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAssetLinksByGroupStatement.release(_stmt);
        }
    }

    /**
     * Returns the number of link rows removed, summed over all groups of that type. Groups of
     * other types keep their links.
     */
    @Override
    public int deleteAssetLinksByType(String contentType) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAssetLinksByTypeStatement.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, contentType);
        try {
            this.database.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAssetLinksByTypeStatement.release(_stmt);
        }
    }

    /**
     * Clears every link and returns how many rows went. The groups themselves remain, now with no
     * members.
     */
    @Override
    public int deleteAllAssetLinks() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllAssetLinksStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllAssetLinksStatement.release(_stmt);
        }
    }

    /**
     * Returns the number of content_group rows removed by the single DELETE.
     */
    @Override
    public int deleteAllContentGroups() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.deleteAllContentGroupsStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                final int _result = _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
                return _result;
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllContentGroupsStatement.release(_stmt);
        }
    }

    /**
     * A blocking lookup that returns the first group whose type matches, or null when none does.
     * There is no ORDER BY, so when several groups share a type, SQLite decides which comes first.
     */
    @Override
    public ContentGroup getContentGroupByType(String type) {
        final String _sql = "SELECT * FROM content_group WHERE type=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, type);
        // The check runs after binding but before the cursor opens. On refusal, the outer finally
        // is never entered, so the pooled statement is not released.
        this.database.assertNotSuspendingTransaction();
        // The outer finally closes the cursor and calls release() on the statement. This happens even
        // when a converter or readAppearanceType throws halfway through the row.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Each column index is looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of the
            // twenty columns.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfContentAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_area_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_type");
            final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_aspect_ratio");
            final int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_protected");
            final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_index");
            final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
            final int _cursorIndexOfPlayTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "play_trailer");
            final int _cursorIndexOfRealUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "real_uuid");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
            final int _cursorIndexOfOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
            final int _cursorIndexOfPosterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "posterTitle");
            final int _cursorIndexOfPosterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "posterDescription");
            final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGroupDesc");
            final int _cursorIndexOfLinkBackgroundPage = CursorUtil.getColumnIndexOrThrow(_cursor, "linkBackgroundPage");
            final int _cursorIndexOfRedirectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_item");
            final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filtres");
            final int _cursorIndexOfTableView = CursorUtil.getColumnIndexOrThrow(_cursor, "table_view");
            final ContentGroup _result;
            // Only the first row is read; moveToFirst() returning false means no row matched.
            if (_cursor.moveToFirst()) {
                _result = new ContentGroup();
                // uuid, name, real_uuid, posterTitle and posterDescription are read with no isNull
                // check, matching the binder, which writes them without one.
                _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                if (_cursor.isNull(_cursorIndexOfContentAreaId)) {
                    _result.setContentAreaId(null);
                } else {
                    _result.setContentAreaId(_cursor.getString(_cursorIndexOfContentAreaId));
                }
                _result.setName(_cursor.getString(_cursorIndexOfName));;
                final String _tmp;
                // A NULL type is still passed to nameTypeConverter.toType, as null, so the
                // converter decides what a missing type becomes.
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfType);
                }
                _result.setType(nameTypeConverter.toType(_tmp));
                // appearance_type has no isNull check and is parsed by readAppearanceType. An
                // unknown or NULL value throws, and the cursor is still closed by the finally
                // below.
                final String _tmp_1 = _cursor.getString(_cursorIndexOfOption);
                _result.setAppearanceType(readAppearanceType(_tmp_1));;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfAspectRatio);
                }
                _result.setImageAspectRatio(imageAspectRatioConverter.toType(_tmp_2));
                final Integer _tmp_3;
                // The reverse of the binder's three-state encoding: NULL stays null, 0 becomes
                // false, and any other integer becomes true. Both 1 and 2 read as true.
                if (_cursor.isNull(_cursorIndexOfPinProtected)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfPinProtected);
                }
                final Boolean _tmp_4;
                if (_tmp_3 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmp_3 != 0;
                }
                _result.setPinProtected(_tmp_4);
                // response_index is read as a plain int, so it has no null state.
                _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                if (_cursor.isNull(_cursorIndexOfProvider)) {
                    _result.setProvider(null);
                } else {
                    _result.setProvider(_cursor.getString(_cursorIndexOfProvider));
                }
                final Integer _tmp_5;
                // play_trailer uses the same three-state decoding as is_pin_protected.
                if (_cursor.isNull(_cursorIndexOfPlayTrailer)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfPlayTrailer);
                }
                final Boolean _tmp_6;
                if (_tmp_5 == null) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _tmp_5 != 0;
                }
                _result.setPlayTrailer(_tmp_6);
                _result.setRealUuid(_cursor.getString(_cursorIndexOfRealUuid));;
                final int _tmp_7;
                // displayName, onboarding and table_view are read as plain ints with no null
                // state: 0 is false, anything else true.
                _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayName);
                final boolean _tmp_8;
                _tmp_8 = _tmp_7 != 0;
                _result.setDisplayName(_tmp_8);;
                final int _tmp_9;
                _tmp_9 = _cursor.getInt(_cursorIndexOfOnboarding);
                final boolean _tmp_10;
                _tmp_10 = _tmp_9 != 0;
                _result.setOnboarding(_tmp_10);;
                _result.setPosterTitle(_cursor.getString(_cursorIndexOfPosterTitle));;
                _result.setPosterDescription(_cursor.getString(_cursorIndexOfPosterDescription));;
                if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                    _result.setGroupDescription(null);
                } else {
                    _result.setGroupDescription(_cursor.getString(_cursorIndexOfGroupDescription));
                }
                if (_cursor.isNull(_cursorIndexOfLinkBackgroundPage)) {
                    _result.setLinkBackgroundPage(null);
                } else {
                    _result.setLinkBackgroundPage(_cursor.getString(_cursorIndexOfLinkBackgroundPage));
                }
                final String _tmp_11;
                // redirect_item and filtres reach their converters only when non-NULL. A NULL cell
                // leaves the field null.
                if (_cursor.isNull(_cursorIndexOfRedirectItem)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfRedirectItem);
                }
                if (_tmp_11 == null) {
                    _result.setRedirectItem(null);
                } else {
                    _result.setRedirectItem(redirectItemConverter.toType(_tmp_11));
                }
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFilters)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfFilters);
                }
                if (_tmp_12 == null) {
                    _result.setFilters(null);
                } else {
                    _result.setFilters(filterConverter.toType(_tmp_12));
                }
                final int _tmp_13;
                _tmp_13 = _cursor.getInt(_cursorIndexOfTableView);
                final boolean _tmp_14;
                _tmp_14 = _tmp_13 != 0;
                _result.setTableView(_tmp_14);
            } else {
                // No matching row gives null, which the caller has to handle; the Single readers
                // below throw instead.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns a Single that runs the query on each subscription, on the subscriber's thread. The
     * argument is bound once here and reused every time. It does not emit later changes to the
     * row.
     */
    @Override
    public Single observeContentGroupById(String uuid) {
        final String _sql = "SELECT * FROM content_group WHERE uuid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uuid);
        return RxRoom.createSingle(new Callable<ContentGroup>() {
            @Override
            public ContentGroup call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfContentAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_area_uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_type");
                    final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_aspect_ratio");
                    final int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_protected");
                    final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_index");
                    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                    final int _cursorIndexOfPlayTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "play_trailer");
                    final int _cursorIndexOfRealUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "real_uuid");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
                    final int _cursorIndexOfPosterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "posterTitle");
                    final int _cursorIndexOfPosterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "posterDescription");
                    final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGroupDesc");
                    final int _cursorIndexOfLinkBackgroundPage = CursorUtil.getColumnIndexOrThrow(_cursor, "linkBackgroundPage");
                    final int _cursorIndexOfRedirectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_item");
                    final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filtres");
                    final int _cursorIndexOfTableView = CursorUtil.getColumnIndexOrThrow(_cursor, "table_view");
                    final ContentGroup _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ContentGroup();
                        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        if (_cursor.isNull(_cursorIndexOfContentAreaId)) {
                            _result.setContentAreaId(null);
                        } else {
                            _result.setContentAreaId(_cursor.getString(_cursorIndexOfContentAreaId));
                        }
                        _result.setName(_cursor.getString(_cursorIndexOfName));;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.setType(nameTypeConverter.toType(_tmp));
                        // The row mapping matches getContentGroupByType field for field. A column
                        // change must be copied into all three content_group readers and into the
                        // insert binder.
                        final String _tmp_1 = _cursor.getString(_cursorIndexOfOption); _result.setAppearanceType(readAppearanceType(_tmp_1));;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAspectRatio);
                        }
                        _result.setImageAspectRatio(imageAspectRatioConverter.toType(_tmp_2));
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPinProtected)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPinProtected);
                        }
                        final Boolean _tmp_4;
                        if (_tmp_3 == null) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _tmp_3 != 0;
                        }
                        _result.setPinProtected(_tmp_4);
                        _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                        if (_cursor.isNull(_cursorIndexOfProvider)) {
                            _result.setProvider(null);
                        } else {
                            _result.setProvider(_cursor.getString(_cursorIndexOfProvider));
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPlayTrailer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfPlayTrailer);
                        }
                        final Boolean _tmp_6;
                        if (_tmp_5 == null) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _tmp_5 != 0;
                        }
                        _result.setPlayTrailer(_tmp_6);
                        _result.setRealUuid(_cursor.getString(_cursorIndexOfRealUuid));;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayName);
                        final boolean _tmp_8;
                        _tmp_8 = _tmp_7 != 0;
                        _result.setDisplayName(_tmp_8);;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfOnboarding);
                        final boolean _tmp_10;
                        _tmp_10 = _tmp_9 != 0;
                        _result.setOnboarding(_tmp_10);;
                        _result.setPosterTitle(_cursor.getString(_cursorIndexOfPosterTitle));;
                        _result.setPosterDescription(_cursor.getString(_cursorIndexOfPosterDescription));;
                        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                            _result.setGroupDescription(null);
                        } else {
                            _result.setGroupDescription(_cursor.getString(_cursorIndexOfGroupDescription));
                        }
                        if (_cursor.isNull(_cursorIndexOfLinkBackgroundPage)) {
                            _result.setLinkBackgroundPage(null);
                        } else {
                            _result.setLinkBackgroundPage(_cursor.getString(_cursorIndexOfLinkBackgroundPage));
                        }
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfRedirectItem)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfRedirectItem);
                        }
                        if (_tmp_11 == null) {
                            _result.setRedirectItem(null);
                        } else {
                            _result.setRedirectItem(redirectItemConverter.toType(_tmp_11));
                        }
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfFilters)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfFilters);
                        }
                        if (_tmp_12 == null) {
                            _result.setFilters(null);
                        } else {
                            _result.setFilters(filterConverter.toType(_tmp_12));
                        }
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfTableView);
                        final boolean _tmp_14;
                        _tmp_14 = _tmp_13 != 0;
                        _result.setTableView(_tmp_14);
                    } else {
                        _result = null;
                    }
                    if (_result == null) {
                        // A Single cannot emit null, so a missing row becomes an
                        // EmptyResultSetException. The message carries the query text from
                        // _statement.getSql(). getContentGroupByType returns null for the same case
                        // instead.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // _statement outlives any single run of call(). Only the cursor is closed per run, and
            // release() waits until this Callable is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Same as observeContentGroupById but matched on real_uuid. If several groups share one
     * real_uuid, the first row SQLite returns is used.
     */
    @Override
    public Single observeContentGroupByRealUuid(String realUuid) {
        final String _sql = "SELECT * FROM content_group WHERE real_uuid=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, realUuid);
        return RxRoom.createSingle(new Callable<ContentGroup>() {
            @Override
            public ContentGroup call() throws Exception {
                // A fresh cursor per subscription, closed in the finally. The pooled statement
                // lives on until the Callable is finalized.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
                    final int _cursorIndexOfContentAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_area_uuid");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
                    final int _cursorIndexOfOption = CursorUtil.getColumnIndexOrThrow(_cursor, "appearance_type");
                    final int _cursorIndexOfAspectRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "image_aspect_ratio");
                    final int _cursorIndexOfPinProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_pin_protected");
                    final int _cursorIndexOfIndexInResponse = CursorUtil.getColumnIndexOrThrow(_cursor, "response_index");
                    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                    final int _cursorIndexOfPlayTrailer = CursorUtil.getColumnIndexOrThrow(_cursor, "play_trailer");
                    final int _cursorIndexOfRealUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "real_uuid");
                    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
                    final int _cursorIndexOfOnboarding = CursorUtil.getColumnIndexOrThrow(_cursor, "onboarding");
                    final int _cursorIndexOfPosterTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "posterTitle");
                    final int _cursorIndexOfPosterDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "posterDescription");
                    final int _cursorIndexOfGroupDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "contentGroupDesc");
                    final int _cursorIndexOfLinkBackgroundPage = CursorUtil.getColumnIndexOrThrow(_cursor, "linkBackgroundPage");
                    final int _cursorIndexOfRedirectItem = CursorUtil.getColumnIndexOrThrow(_cursor, "redirect_item");
                    final int _cursorIndexOfFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "filtres");
                    final int _cursorIndexOfTableView = CursorUtil.getColumnIndexOrThrow(_cursor, "table_view");
                    final ContentGroup _result;
                    if (_cursor.moveToFirst()) {
                        _result = new ContentGroup();
                        _result.setUuid(_cursor.getString(_cursorIndexOfUuid));
                        if (_cursor.isNull(_cursorIndexOfContentAreaId)) {
                            _result.setContentAreaId(null);
                        } else {
                            _result.setContentAreaId(_cursor.getString(_cursorIndexOfContentAreaId));
                        }
                        _result.setName(_cursor.getString(_cursorIndexOfName));;
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfType);
                        }
                        _result.setType(nameTypeConverter.toType(_tmp));
                        // The same order of column reads and converter calls as the uuid lookup,
                        // so the two produce equal objects for the same row.
                        final String _tmp_1 = _cursor.getString(_cursorIndexOfOption); _result.setAppearanceType(readAppearanceType(_tmp_1));;
                        final String _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfAspectRatio)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getString(_cursorIndexOfAspectRatio);
                        }
                        _result.setImageAspectRatio(imageAspectRatioConverter.toType(_tmp_2));
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfPinProtected)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfPinProtected);
                        }
                        final Boolean _tmp_4;
                        if (_tmp_3 == null) {
                            _tmp_4 = null;
                        } else {
                            _tmp_4 = _tmp_3 != 0;
                        }
                        _result.setPinProtected(_tmp_4);
                        _result.setIndexInResponse(_cursor.getInt(_cursorIndexOfIndexInResponse));
                        if (_cursor.isNull(_cursorIndexOfProvider)) {
                            _result.setProvider(null);
                        } else {
                            _result.setProvider(_cursor.getString(_cursorIndexOfProvider));
                        }
                        final Integer _tmp_5;
                        if (_cursor.isNull(_cursorIndexOfPlayTrailer)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfPlayTrailer);
                        }
                        final Boolean _tmp_6;
                        if (_tmp_5 == null) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _tmp_5 != 0;
                        }
                        _result.setPlayTrailer(_tmp_6);
                        _result.setRealUuid(_cursor.getString(_cursorIndexOfRealUuid));;
                        final int _tmp_7;
                        _tmp_7 = _cursor.getInt(_cursorIndexOfDisplayName);
                        final boolean _tmp_8;
                        _tmp_8 = _tmp_7 != 0;
                        _result.setDisplayName(_tmp_8);;
                        final int _tmp_9;
                        _tmp_9 = _cursor.getInt(_cursorIndexOfOnboarding);
                        final boolean _tmp_10;
                        _tmp_10 = _tmp_9 != 0;
                        _result.setOnboarding(_tmp_10);;
                        _result.setPosterTitle(_cursor.getString(_cursorIndexOfPosterTitle));;
                        _result.setPosterDescription(_cursor.getString(_cursorIndexOfPosterDescription));;
                        if (_cursor.isNull(_cursorIndexOfGroupDescription)) {
                            _result.setGroupDescription(null);
                        } else {
                            _result.setGroupDescription(_cursor.getString(_cursorIndexOfGroupDescription));
                        }
                        if (_cursor.isNull(_cursorIndexOfLinkBackgroundPage)) {
                            _result.setLinkBackgroundPage(null);
                        } else {
                            _result.setLinkBackgroundPage(_cursor.getString(_cursorIndexOfLinkBackgroundPage));
                        }
                        final String _tmp_11;
                        if (_cursor.isNull(_cursorIndexOfRedirectItem)) {
                            _tmp_11 = null;
                        } else {
                            _tmp_11 = _cursor.getString(_cursorIndexOfRedirectItem);
                        }
                        if (_tmp_11 == null) {
                            _result.setRedirectItem(null);
                        } else {
                            _result.setRedirectItem(redirectItemConverter.toType(_tmp_11));
                        }
                        final String _tmp_12;
                        if (_cursor.isNull(_cursorIndexOfFilters)) {
                            _tmp_12 = null;
                        } else {
                            _tmp_12 = _cursor.getString(_cursorIndexOfFilters);
                        }
                        if (_tmp_12 == null) {
                            _result.setFilters(null);
                        } else {
                            _result.setFilters(filterConverter.toType(_tmp_12));
                        }
                        final int _tmp_13;
                        _tmp_13 = _cursor.getInt(_cursorIndexOfTableView);
                        final boolean _tmp_14;
                        _tmp_14 = _tmp_13 != 0;
                        _result.setTableView(_tmp_14);
                    } else {
                        _result = null;
                    }
                    // An empty result reaches onError as EmptyResultSetException, the same as in
                    // the uuid lookup.
                    if (_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The Callable keeps the bound statement for every subscription, so the statement goes
            // back to the pool only here.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns a Flow that runs the query when collected and again each time Room reports a write
     * to content_group, including writes to other uuids. It emits null both when the row is absent
     * and when contentGroupDesc is NULL, so the two cases look the same.
     */
    @Override
    public Flow observeContentDescription(String uuid) {
        final String _sql = "SELECT contentGroupDesc FROM content_group WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, uuid);
        // The table array tells Room which table's writes re-run the query. false means each run
        // is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"content_group"}, new Callable<String>() {
            @Override
            public String call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final String _result;
                    if (_cursor.moveToFirst()) {
                        // The projection has one column, so index 0 is contentGroupDesc.
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getString(0);
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Sets or clears one group's description; a null description is stored as SQL NULL. The write
     * touches content_group, so a running observeContentDescription Flow queries again.
     */
    @Override
    public void updateContentDescription(final String uuid,
            final String description) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.updateDescriptionStatement.acquire();
        int _argIndex = 1;
        if (description == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, description);
        }
        _argIndex = 2;
        _stmt.bindString(_argIndex, uuid);
        try {
            this.database.beginTransaction();
            try {
                // The update count is dropped, so an unknown uuid passes silently.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.updateDescriptionStatement.release(_stmt);
        }
    }

    /**
     * Suspending count of one group's links. COUNT always yields exactly one row, so a group with
     * no links gets 0 from the query itself. The else branch covers only an empty cursor.
     */
    @Override
    public Object countAssetsInGroup(final String groupKey,
            Continuation continuation) {
        // COUNT(asset_id) counts rows whose asset_id is not NULL, which the link binder always
        // fills.
        final String _sql = "SELECT COUNT(asset_id) FROM asset_with_content_group WHERE content_group_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened. The statement is released in call()'s finally, so
        // this Callable runs once per countAssetsInGroup call.
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0l;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Suspending maximum adding_time of a group. For example, times 100, 250 and 180 give 250. A
     * group with no links yields a single NULL row, which the isNull check turns into null.
     */
    @Override
    public Object getLatestAddingTime(final String groupKey,
            Continuation continuation) {
        final String _sql = "SELECT MAX(adding_time) FROM asset_with_content_group WHERE content_group_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final Long _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _tmp = _cursor.getLong(0);
                            _result = _tmp;
                        }
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Blocking minimum adding_time of a group, returned as a primitive long, so there is no null
     * result. For example, times 100, 250 and 180 give 100.
     */
    @Override
    public long getOldestAddingTime(String groupKey) {
        final String _sql = "SELECT MIN(adding_time) FROM asset_with_content_group WHERE content_group_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final long _result;
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                // Reached only when the cursor holds no row; the method then returns 0.
                _result = 0L;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * A PagingSource over one group's assets in adding_time order. LimitOffsetPagingSource wraps
     * the query with LIMIT and OFFSET for each page. It invalidates itself when either listed
     * table changes, so a new link or an edited asset makes the pager reload.
     */
    @Override
    public PagingSource assetsByGroupPaging(final String groupKey) {
        // The outer select names 37 asset columns in a fixed order. readAssetRows reads them by
        // position 0 to 36, so this list and those indexes must change together.
        final String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid WHERE content_group_id =? ORDER BY adding_time)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new LimitOffsetPagingSource<Asset>(_statement, database, "asset_with_content_group",
                "asset") {
            @Override
            protected List<Asset> convertRows(Cursor cursor) {
                return readAssetRows(cursor);
            }
        };
    }

    /**
     * The same paging as assetsByGroupPaging, but limited to unprotected assets.
     */
    @Override
    public PagingSource unprotectedAssetsByGroupPaging(final String groupKey) {
        // is_protected == 0 drops protected assets. A NULL is_protected also fails this test in
        // SQL, so such rows are left out too.
        final String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid WHERE content_group_id =? AND is_protected == 0 ORDER BY adding_time)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new LimitOffsetPagingSource<Asset>(_statement, database, "asset_with_content_group",
                "asset") {
            @Override
            protected List<Asset> convertRows(Cursor cursor) {
                return readAssetRows(cursor);
            }
        };
    }

    /**
     * Each create() builds a fresh LimitOffsetDataSource over the one bound statement. false means
     * pages are not read in a transaction; true registers the table observer at once. Row order
     * and filter match unprotectedAssetsByGroupPaging.
     */
    @Override
    public DataSource.Factory unprotectedAssetsByGroup(String groupKey) {
        final String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid WHERE content_group_id =? AND is_protected == 0 ORDER BY adding_time)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new DataSource.Factory() {
            @Override
            public LimitOffsetDataSource create() {
                return new LimitOffsetDataSource(
                        database,
                        _statement,
                        false,
                        true,
                        "asset_with_content_group",
                        "asset"
                ) {
                    @Override
                    protected List<Asset> convertRows(Cursor cursor) {
                        return readAssetRows(cursor);
                    }
                };
            }
        };
    }

    /**
     * Returns a DataSource.Factory over every asset of the group, protected or not, in adding_time
     * order.
     */
    @Override
    public DataSource.Factory assetsByGroup(String groupKey) {
        // Same query as assetsByGroupPaging, for the DataSource API. Each create() builds a new data
        // source over the same bound _statement.
        final String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid WHERE content_group_id =? ORDER BY adding_time)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new DataSource.Factory() {
            @Override
            public LimitOffsetDataSource create() {
                return new LimitOffsetDataSource(
                        database,
                        _statement,
                        false,
                        true,
                        "asset_with_content_group",
                        "asset"
                ) {
                    @Override
                    protected List<Asset> convertRows(Cursor cursor) {
                        return readAssetRows(cursor);
                    }
                };
            }
        };
    }

    /**
     * Limits the group's assets to favorites. Rows whose is_favorite is 0 or NULL are left out by
     * the = 1 test.
     */
    @Override
    public DataSource.Factory favoriteAssetsByGroup(String groupKey) {
        // The same 37-column projection as the other asset listings, so readAssetRows can read it
        // by position.
        final String _sql = "SELECT `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (\n"
                + "        SELECT * FROM asset_with_content_group INNER JOIN asset ON asset_id = asset.uuid\n"
                + "        WHERE is_favorite = 1\n"
                + "        AND content_group_id =?\n"
                + "        ORDER BY adding_time\n"
                + "        )";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new DataSource.Factory() {
            @Override
            public LimitOffsetDataSource create() {
                return new LimitOffsetDataSource(
                        database,
                        _statement,
                        false,
                        true,
                        "asset_with_content_group",
                        "asset"
                ) {
                    @Override
                    protected List<Asset> convertRows(Cursor cursor) {
                        return readAssetRows(cursor);
                    }
                };
            }
        };
    }

    // Rows come from the explicit 37-column asset projection, so columns are read by position
    private List<Asset> readAssetRows(Cursor cursor) {
        // Reads every row from the cursor's current position onward. The list is sized to the
        // cursor's full count up front, and each row becomes one Asset in cursor order.
        final Cursor _cursor = cursor;
        // Indexes 0 to 36 mirror the projection order in the asset queries. For example, index 12
        // is is_favorite, 21 is payment_label and 36 is intro_end.
        final int _cursorIndexOfUuid = 0;
        final int _cursorIndexOfParentUuid = 1;
        final int _cursorIndexOfName = 2;
        final int _cursorIndexOfParentName = 3;
        final int _cursorIndexOfType = 4;
        final int _cursorIndexOfProviderName = 5;
        final int _cursorIndexOfProviderLogoUrl = 6;
        final int _cursorIndexOfProviderExternalId = 7;
        final int _cursorIndexOfImagePool = 8;
        final int _cursorIndexOfDevicePool = 9;
        final int _cursorIndexOfNumber = 10;
        final int _cursorIndexOfIsPurchased = 11;
        final int _cursorIndexOfIsFavorite = 12;
        final int _cursorIndexOfIsLiked = 13;
        final int _cursorIndexOfIsDisliked = 14;
        final int _cursorIndexOfLikeCount = 15;
        final int _cursorIndexOfDislikeCount = 16;
        final int _cursorIndexOfNotRecommended = 17;
        final int _cursorIndexOfGenresList = 18;
        final int _cursorIndexOfReleaseDate = 19;
        final int _cursorIndexOfProgress = 20;
        final int _cursorIndexOfLabel = 21;
        final int _cursorIndexOfMinimalPriceProduct = 22;
        final int _cursorIndexOfFastForwardEnabled = 23;
        final int _cursorIndexOfLocalizedAudioTracksLanguages = 24;
        final int _cursorIndexOfLocalizedSubtitlesLanguages = 25;
        final int _cursorIndexOfLocalizedSubtitles = 26;
        final int _cursorIndexOfCountryOrigin = 27;
        final int _cursorIndexOfPosterUrl = 28;
        final int _cursorIndexOfTrailerUrl = 29;
        final int _cursorIndexOfIsProtected = 30;
        final int _cursorIndexOfDownloadable = 31;
        final int _cursorIndexOfSlug = 32;
        final int _cursorIndexOfSubscriberTypes = 33;
        final int _cursorIndexOfAgeRestriction = 34;
        final int _cursorIndexOfPaymentPackages = 35;
        final int _cursorIndexOfIntroEnd = 36;
        final ArrayList<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final Asset _item;
            final String _tmpUuid;
            // uuid, parent uuid, name, parent name, type and provider name and logo are read with
            // no isNull check.
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpParentUuid;
            _tmpParentUuid = _cursor.getString(_cursorIndexOfParentUuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpParentName;
            _tmpParentName = _cursor.getString(_cursorIndexOfParentName);
            final Asset.AssetType _tmpType;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfType);
            _tmpType = assetTypeConverter.toType(_tmp);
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
            final String _tmp_1;
            // image_pool and device_pool reach their converters only when non-NULL; otherwise the
            // Asset gets null.
            if (_cursor.isNull(_cursorIndexOfImagePool)) {
                _tmp_1 = null;
            } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfImagePool);
            }
            if (_tmp_1 == null) {
                _tmpImagePool = null;
            } else {
                _tmpImagePool = imagePoolConverter.toType(_tmp_1);
            }
            final DevicePool _tmpDevicePool;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDevicePool);
            }
            if (_tmp_2 == null) {
                _tmpDevicePool = null;
            } else {
                _tmpDevicePool = deviceTypeConverter.toType(_tmp_2);
            }
            final Integer _tmpNumber;
            // number, like_count, dislike_count, release_date and progress keep NULL as a null
            // Integer instead of turning it into 0.
            if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
            } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Boolean _tmpIsPurchased;
            final Integer _tmp_3;
            // Purchased, favorite, liked, disliked and not-recommended flags use three states:
            // NULL stays null, 0 is false, any other value is true.
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                _tmp_3 = null;
            } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
            }
            if (_tmp_3 == null) {
                _tmpIsPurchased = null;
            } else {
                _tmpIsPurchased = _tmp_3 != 0;
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_4 == null) {
                _tmpIsFavorite = null;
            } else {
                _tmpIsFavorite = _tmp_4 != 0;
            }
            final Boolean _tmpIsLiked;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_5 == null) {
                _tmpIsLiked = null;
            } else {
                _tmpIsLiked = _tmp_5 != 0;
            }
            final Boolean _tmpIsDisliked;
            final Integer _tmp_6;
            if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                _tmp_6 = null;
            } else {
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisliked);
            }
            if (_tmp_6 == null) {
                _tmpIsDisliked = null;
            } else {
                _tmpIsDisliked = _tmp_6 != 0;
            }
            final Integer _tmpLikesCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikesCount = null;
            } else {
                _tmpLikesCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpDislikeCount;
            if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                _tmpDislikeCount = null;
            } else {
                _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
            }
            final Boolean _tmpNotRecommended;
            final Integer _tmp_7;
            if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = _cursor.getInt(_cursorIndexOfNotRecommended);
            }
            if (_tmp_7 == null) {
                _tmpNotRecommended = null;
            } else {
                _tmpNotRecommended = _tmp_7 != 0;
            }
            final Genres _tmpGenresList;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfGenresList)) {
                _tmp_8 = null;
            } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfGenresList);
            }
            if (_tmp_8 == null) {
                _tmpGenresList = null;
            } else {
                _tmpGenresList = genreListConverter.toType(_tmp_8);
            }
            final Integer _tmpReleaseDate;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseDate = null;
            } else {
                _tmpReleaseDate = _cursor.getInt(_cursorIndexOfReleaseDate);
            }
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
                _tmpProgress = null;
            } else {
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            final PaymentLabel _tmpLabel;
            final String _tmp_9;
            // payment_label is passed straight to the converter with no isNull check, unlike
            // minimal_price_product just below.
            _tmp_9 = _cursor.getString(_cursorIndexOfLabel);
            _tmpLabel = paymentLabelConverter.toType(_tmp_9);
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
                _tmpMinimalPriceProduct = minimalPriceProductConverter.toType(_tmp_10);
            }
            final boolean _tmpFastForwardEnabled;
            final int _tmp_11;
            // is_fast_forward_enabled, is_protected and downloadable are plain booleans with no
            // null state.
            _tmp_11 = _cursor.getInt(_cursorIndexOfFastForwardEnabled);
            _tmpFastForwardEnabled = _tmp_11 != 0;
            final List<String> _tmpLocalizedAudioTracks;
            final String _tmp_12;
            // The two language lists, the localized subtitles and the country list go to their
            // converters with no isNull check.
            _tmp_12 = _cursor.getString(_cursorIndexOfLocalizedAudioTracksLanguages);
            _tmpLocalizedAudioTracks = stringListConverter.restoreList(_tmp_12);
            final List<String> _tmpLocalizedSubtitles;
            final String _tmp_13;
            _tmp_13 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
            _tmpLocalizedSubtitles = stringListConverter.restoreList(_tmp_13);
            final List<LocalizedSubtitle> _tmpLocalizedSubtitles_1;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
            _tmpLocalizedSubtitles_1 = localizedSubtitleConverter.restoreList(_tmp_14);
            final List<String> _tmpCountryOrigins;
            final String _tmp_15;
            _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
            _tmpCountryOrigins = stringListConverter.restoreList(_tmp_15);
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
            _tmpSubscriberTypes = subscriberTypeConverter.toType(_tmp_18);
            final String _tmpAgeRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                _tmpAgeRestriction = null;
            } else {
                _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
            }
            final List<PaymentPackagesDto> _tmpPaymentPackages;
            final String _tmp_19;
            // A NULL cell reaches fromJsonToList as null. If it returns null, the
            // IllegalStateException below ends the whole page read, not only this row.
            if (_cursor.isNull(_cursorIndexOfPaymentPackages)) {
                _tmp_19 = null;
            } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfPaymentPackages);
            }
            _tmpPaymentPackages = paymentPackagesConverter.fromJsonToList(_tmp_19);
            if (_tmpPaymentPackages == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
            }
            final int _tmpIntroEnd;
            _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
            // The constructor takes all 37 values in column order, so every Asset field is set
            // here and no setter follows.
            _item = new Asset(_tmpUuid,_tmpParentUuid,_tmpName,_tmpParentName,_tmpType,_tmpProviderName,_tmpProviderLogo,_tmpProviderExternalId,_tmpImagePool,_tmpDevicePool,_tmpNumber,_tmpIsPurchased,_tmpIsFavorite,_tmpIsLiked,_tmpIsDisliked,_tmpLikesCount,_tmpDislikeCount,_tmpNotRecommended,_tmpGenresList,_tmpReleaseDate,_tmpProgress,_tmpLabel,_tmpMinimalPriceProduct,_tmpFastForwardEnabled,_tmpLocalizedAudioTracks,_tmpLocalizedSubtitles,_tmpLocalizedSubtitles_1,_tmpCountryOrigins,_tmpPosterUrl,_tmpTrailerUrl,_tmpIsProtected,_tmpIsDownloadable,_tmpSlug,_tmpSubscriberTypes,_tmpAgeRestriction,_tmpPaymentPackages,_tmpIntroEnd);
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Pages one group's live channels. The join is SELECT * with no ORDER BY, so rows come in
     * whatever order SQLite produces. The link table's columns come first, which is why
     * readLiveChannelRowsByName finds columns by name.
     */
    @Override
    public PagingSource liveChannelsByGroupPaging(final String groupKey) {
        final String _sql = "SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new LimitOffsetPagingSource<LiveChannel>(_statement, database, "asset_with_content_group",
                "live_channel") {
            @Override
            protected List<LiveChannel> convertRows(
                    Cursor cursor) {
                return readLiveChannelRowsByName(cursor);
            }
        };
    }

    /**
     * The DataSource counterpart of liveChannelsByGroupPaging, with the same query, tables and row
     * reader.
     */
    @Override
    public DataSource.Factory liveChannelsByGroup(String groupKey) {
        final String _sql = "SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new DataSource.Factory() {
            @Override
            public LimitOffsetDataSource create() {
                return new LimitOffsetDataSource(database, _statement, false, true, "asset_with_content_group", "live_channel") {

                    @Override
                    protected List<LiveChannel> convertRows(
                            Cursor cursor) {
                        return readLiveChannelRowsByName(cursor);
                    }
                };
            }
        };
    }

    // "SELECT *" joins: live channel columns are looked up by name
    private List<LiveChannel> readLiveChannelRowsByName(Cursor cursor) {
        final Cursor _cursor = cursor;
        // All 49 live channel columns are found by name before any row is read. A missing name
        // throws IllegalArgumentException for the whole page. Link columns such as adding_time are
        // present in the cursor but never read.
        final int _cursorIndexOfCatchUpEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_catchup_enabled");
        final int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "current_program");
        final int _cursorIndexOfProgramFinish = CursorUtil.getColumnIndexOrThrow(_cursor, "program_finish");
        final int _cursorIndexOfPastDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
        final int _cursorIndexOfFutureDays = CursorUtil.getColumnIndexOrThrow(_cursor, "future_days");
        final int _cursorIndexOfStreamRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_ratio");
        final int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
        final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
        final int _cursorIndexOfPreroll = CursorUtil.getColumnIndexOrThrow(_cursor, "preroll");
        final int _cursorIndexOfMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "marking");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
        final int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
        final int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
        final int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
        final int _cursorIndexOfDevicePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
        final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
        final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
        final int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
        final int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
        final int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
        final int _cursorIndexOfFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
        final int _cursorIndexOfLocalizedAudioTracksLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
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
        // Indexes are passed in readLiveChannelRows' parameter order, which is also the column
        // order of the explicit projection used by the ordered queries.
        return readLiveChannelRows(_cursor, _cursorIndexOfCatchUpEnabled, _cursorIndexOfCurrentProgram,
                _cursorIndexOfProgramFinish, _cursorIndexOfPastDays, _cursorIndexOfFutureDays,
                _cursorIndexOfStreamRatio, _cursorIndexOfChannelType, _cursorIndexOfCover, _cursorIndexOfPreroll,
                _cursorIndexOfMarking, _cursorIndexOfDescription, _cursorIndexOfLastLocation, _cursorIndexOfUuid,
                _cursorIndexOfParentUuid, _cursorIndexOfName, _cursorIndexOfParentName, _cursorIndexOfType,
                _cursorIndexOfProviderName, _cursorIndexOfProviderLogoUrl, _cursorIndexOfProviderExternalId,
                _cursorIndexOfImagePool, _cursorIndexOfDevicePool, _cursorIndexOfNumber, _cursorIndexOfIsPurchased,
                _cursorIndexOfIsFavorite, _cursorIndexOfIsLiked, _cursorIndexOfIsDisliked, _cursorIndexOfLikeCount,
                _cursorIndexOfDislikeCount, _cursorIndexOfNotRecommended, _cursorIndexOfGenresList,
                _cursorIndexOfReleaseDate, _cursorIndexOfProgress, _cursorIndexOfLabel,
                _cursorIndexOfMinimalPriceProduct, _cursorIndexOfFastForwardEnabled,
                _cursorIndexOfLocalizedAudioTracksLanguages, _cursorIndexOfLocalizedSubtitlesLanguages,
                _cursorIndexOfLocalizedSubtitles, _cursorIndexOfCountryOrigin, _cursorIndexOfPosterUrl,
                _cursorIndexOfTrailerUrl, _cursorIndexOfIsProtected, _cursorIndexOfDownloadable, _cursorIndexOfSlug,
                _cursorIndexOfSubscriberTypes, _cursorIndexOfAgeRestriction, _cursorIndexOfPaymentPackages,
                _cursorIndexOfIntroEnd);
    }

    /**
     * Like liveChannelsByGroupPaging, but sorted by adding_time and with an explicit 49-column
     * projection, so rows can be read by position.
     */
    @Override
    public PagingSource orderedLiveChannelsPaging(final String groupKey) {
        // This column order must match readLiveChannelRows' parameter order: position 0 is
        // is_catchup_enabled, 12 is uuid and 48 is intro_end.
        final String _sql = "SELECT `is_catchup_enabled`, `current_program`, `program_finish`, `past_days`, `future_days`, `stream_ratio`, `channel_type`, `cover`, `preroll`, `marking`, `description`, `lastLocation`, `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =? ORDER BY adding_time)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new LimitOffsetPagingSource<LiveChannel>(_statement, database, "asset_with_content_group", "live_channel") {
            @Override
            protected List<LiveChannel> convertRows(
                    Cursor cursor) {
                return readOrderedLiveChannelRows(cursor);
            }
        };
    }

    /**
     * The DataSource counterpart of orderedLiveChannelsPaging, sharing its query text and
     * positional reader.
     */
    @Override
    public DataSource.Factory orderedLiveChannelsByGroup(String groupKey) {
        final String _sql = "SELECT `is_catchup_enabled`, `current_program`, `program_finish`, `past_days`, `future_days`, `stream_ratio`, `channel_type`, `cover`, `preroll`, `marking`, `description`, `lastLocation`, `uuid`, `parent_uuid`, `name`, `parent_name`, `type`, `provider_name`, `provider_logo_url`, `provider_external_id`, `image_pool`, `device_pool`, `number`, `is_purchased`, `is_favorite`, `is_liked`, `is_disliked`, `like_count`, `dislike_count`, `notRecommended`, `genres_list`, `release_date`, `progress`, `payment_label`, `minimal_price_product`, `is_fast_forward_enabled`, `localizedAudioTracksLanguages`, `localizedSubtitlesLanguages`, `localized_subtitles`, `countryOrigin`, `poster_url`, `trailer_url`, `is_protected`, `downloadable`, `slug`, `subscriber_types`, `age_restriction`, `payment_packages`, `intro_end` FROM (SELECT * FROM asset_with_content_group INNER JOIN live_channel ON asset_id = live_channel.uuid WHERE content_group_id =? ORDER BY adding_time)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new DataSource.Factory() {
            @Override
            public LimitOffsetDataSource create() {
                return new LimitOffsetDataSource(database, _statement, false, true, "asset_with_content_group", "live_channel") {
                    @Override
                    protected List<LiveChannel> convertRows(
                            Cursor cursor) {
                        return readOrderedLiveChannelRows(cursor);
                    }
                };
            }
        };
    }

    // Rows come from the explicit 49-column live channel projection, so columns are read by position
    private List<LiveChannel> readOrderedLiveChannelRows(Cursor cursor) {
        // Position n goes to the nth index parameter. So 12 lands in _cursorIndexOfUuid and 33 in
        // _cursorIndexOfLabel, which matches uuid and payment_label in the projection.
        return readLiveChannelRows(cursor, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44,
                45, 46, 47, 48);
    }

    /**
     * The shared mapper for both live channel queries. Callers give the column index of each
     * field, found by name or fixed by position. The constructor takes part of the values, and the
     * rest are set afterwards through setters and two direct field writes, so a row is complete
     * only once the loop body ends.
     */
    private List<LiveChannel> readLiveChannelRows(Cursor _cursor,
            int _cursorIndexOfCatchUpEnabled, int _cursorIndexOfCurrentProgram, int _cursorIndexOfProgramFinish,
            int _cursorIndexOfPastDays, int _cursorIndexOfFutureDays, int _cursorIndexOfStreamRatio,
            int _cursorIndexOfChannelType, int _cursorIndexOfCover, int _cursorIndexOfPreroll,
            int _cursorIndexOfMarking, int _cursorIndexOfDescription, int _cursorIndexOfLastLocation,
            int _cursorIndexOfUuid, int _cursorIndexOfParentUuid, int _cursorIndexOfName,
            int _cursorIndexOfParentName, int _cursorIndexOfType, int _cursorIndexOfProviderName,
            int _cursorIndexOfProviderLogoUrl, int _cursorIndexOfProviderExternalId, int _cursorIndexOfImagePool,
            int _cursorIndexOfDevicePool, int _cursorIndexOfNumber, int _cursorIndexOfIsPurchased,
            int _cursorIndexOfIsFavorite, int _cursorIndexOfIsLiked, int _cursorIndexOfIsDisliked,
            int _cursorIndexOfLikeCount, int _cursorIndexOfDislikeCount, int _cursorIndexOfNotRecommended,
            int _cursorIndexOfGenresList, int _cursorIndexOfReleaseDate, int _cursorIndexOfProgress,
            int _cursorIndexOfLabel, int _cursorIndexOfMinimalPriceProduct, int _cursorIndexOfFastForwardEnabled,
            int _cursorIndexOfLocalizedAudioTracksLanguages, int _cursorIndexOfLocalizedSubtitlesLanguages,
            int _cursorIndexOfLocalizedSubtitles, int _cursorIndexOfCountryOrigin, int _cursorIndexOfPosterUrl,
            int _cursorIndexOfTrailerUrl, int _cursorIndexOfIsProtected, int _cursorIndexOfDownloadable,
            int _cursorIndexOfSlug, int _cursorIndexOfSubscriberTypes, int _cursorIndexOfAgeRestriction,
            int _cursorIndexOfPaymentPackages, int _cursorIndexOfIntroEnd) {
        final ArrayList<LiveChannel> _result = new ArrayList<LiveChannel>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final LiveChannel _item;
            final boolean _tmpIsCatchUpEnabled;
            final int _tmp;
            // Catch-up is a plain boolean: 0 is false, anything else true.
            _tmp = _cursor.getInt(_cursorIndexOfCatchUpEnabled);
            _tmpIsCatchUpEnabled = _tmp != 0;
            final String _tmpCurrentProgram;
            if (_cursor.isNull(_cursorIndexOfCurrentProgram)) {
                _tmpCurrentProgram = null;
            } else {
                _tmpCurrentProgram = _cursor.getString(_cursorIndexOfCurrentProgram);
            }
            final Long _tmpProgramFinish;
            // program_finish keeps NULL as a null Long; a stored value is read whole as a long.
            if (_cursor.isNull(_cursorIndexOfProgramFinish)) {
                _tmpProgramFinish = null;
            } else {
                _tmpProgramFinish = _cursor.getLong(_cursorIndexOfProgramFinish);
            }
            final int _tmpPastDays;
            // past_days and future_days are plain ints with no null state.
            _tmpPastDays = _cursor.getInt(_cursorIndexOfPastDays);
            final int _tmpFutureDays;
            _tmpFutureDays = _cursor.getInt(_cursorIndexOfFutureDays);
            final StreamAspectRatio _tmpRatio;
            final String _tmp_1;
            // stream_ratio and channel_type are passed to their converters with no isNull check.
            _tmp_1 = _cursor.getString(_cursorIndexOfStreamRatio);
            _tmpRatio = assetRatioConverter.toType(_tmp_1);
            final ChannelType _tmpChannelType;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfChannelType);
            _tmpChannelType = channelTypeConverter.toType(_tmp_2);
            final String _tmpCover;
            if (_cursor.isNull(_cursorIndexOfCover)) {
                _tmpCover = null;
            } else {
                _tmpCover = _cursor.getString(_cursorIndexOfCover);
            }
            final String _tmpPreroll;
            if (_cursor.isNull(_cursorIndexOfPreroll)) {
                _tmpPreroll = null;
            } else {
                _tmpPreroll = _cursor.getString(_cursorIndexOfPreroll);
            }
            final String _tmpMarking;
            if (_cursor.isNull(_cursorIndexOfMarking)) {
                _tmpMarking = null;
            } else {
                _tmpMarking = _cursor.getString(_cursorIndexOfMarking);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final int _tmpLastLocation;
            // lastLocation is a plain int, so a channel with no stored position reads as whatever
            // getInt gives.
            _tmpLastLocation = _cursor.getInt(_cursorIndexOfLastLocation);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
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
                _tmpImagePool = imagePoolConverter.toType(_tmp_3);
            }
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
            } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            final Boolean _tmpIsPurchased;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                _tmp_4 = null;
            } else {
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsPurchased);
            }
            if (_tmp_4 == null) {
                _tmpIsPurchased = null;
            } else {
                _tmpIsPurchased = _tmp_4 != 0;
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp_5 = null;
            } else {
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_5 == null) {
                _tmpIsFavorite = null;
            } else {
                _tmpIsFavorite = _tmp_5 != 0;
            }
            final PaymentLabel _tmpLabel;
            final String _tmp_6;
            _tmp_6 = _cursor.getString(_cursorIndexOfLabel);
            _tmpLabel = paymentLabelConverter.toType(_tmp_6);
            final MinimalPriceProduct _tmpMinimalPriceProduct;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
            }
            if (_tmp_7 == null) {
                _tmpMinimalPriceProduct = null;
            } else {
                _tmpMinimalPriceProduct = minimalPriceProductConverter.toType(_tmp_7);
            }
            final boolean _tmpFastForwardEnabled;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFastForwardEnabled);
            _tmpFastForwardEnabled = _tmp_8 != 0;
            final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
            final String _tmp_9;
            // Only localized_subtitles goes into the constructor. The two language lists read
            // later are set through setters.
            _tmp_9 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
            _tmpLocalizedSubtitles = localizedSubtitleConverter.restoreList(_tmp_9);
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
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsProtected);
            _tmpIsProtected = _tmp_10 != 0;
            final List<Asset.SubscriberType> _tmpSubscriberTypes;
            final String _tmp_11;
            _tmp_11 = _cursor.getString(_cursorIndexOfSubscriberTypes);
            _tmpSubscriberTypes = subscriberTypeConverter.toType(_tmp_11);
            final String _tmpAgeRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                _tmpAgeRestriction = null;
            } else {
                _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
            }
            // The argument order differs from the column order: the favorite flag is fifth and the
            // purchased flag fifteenth. Any reorder must follow the constructor's parameters, not
            // the cursor.
            _item = new LiveChannel(_tmpUuid,_tmpName,_tmpImagePool,_tmpNumber,_tmpIsFavorite,_tmpLabel,_tmpMinimalPriceProduct,_tmpSubscriberTypes,_tmpPosterUrl,_tmpTrailerUrl,_tmpIsProtected,_tmpAgeRestriction,_tmpIsCatchUpEnabled,_tmpFastForwardEnabled,_tmpIsPurchased,_tmpCurrentProgram,_tmpProgramFinish,_tmpPastDays,_tmpFutureDays,_tmpRatio,_tmpChannelType,_tmpCover,_tmpPreroll,_tmpMarking,_tmpDescription,_tmpLastLocation,_tmpLocalizedSubtitles);
            // Parent id and parent name are set with no isNull check.
            _item.setParentAssetId(_cursor.getString(_cursorIndexOfParentUuid));;
            _item.setParentAssetName(_cursor.getString(_cursorIndexOfParentName));;
            final Asset.AssetType _tmpType;
            final String _tmp_12;
            _tmp_12 = _cursor.getString(_cursorIndexOfType);
            _tmpType = assetTypeConverter.toType(_tmp_12);
            // The type converter result goes through setType after construction, unlike in
            // readAssetRows, where it is a constructor argument.
            _item.setType(_tmpType);;
            _item.setProviderName(_cursor.getString(_cursorIndexOfProviderName));;
            _item.setProviderLogo(_cursor.getString(_cursorIndexOfProviderLogoUrl));;
            final String _tmpProviderExternalId_1;
            if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                _tmpProviderExternalId_1 = null;
            } else {
                _tmpProviderExternalId_1 = _cursor.getString(_cursorIndexOfProviderExternalId);
            }
            _item.setProviderExternalId(_tmpProviderExternalId_1);;
            final DevicePool _tmpDevicePool;
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                _tmp_13 = null;
            } else {
                _tmp_13 = _cursor.getString(_cursorIndexOfDevicePool);
            }
            if (_tmp_13 == null) {
                _tmpDevicePool = null;
            } else {
                _tmpDevicePool = deviceTypeConverter.toType(_tmp_13);
            }
            _item.setDeviceTypePool(_tmpDevicePool);;
            final Boolean _tmpIsLiked;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                _tmp_14 = null;
            } else {
                _tmp_14 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_14 == null) {
                _tmpIsLiked = null;
            } else {
                _tmpIsLiked = _tmp_14 != 0;
            }
            // isLiked and isDisliked are assigned as fields directly; null stays null.
            _item.isLiked = _tmpIsLiked;
            final Boolean _tmpIsDisliked;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                _tmp_15 = null;
            } else {
                _tmp_15 = _cursor.getInt(_cursorIndexOfIsDisliked);
            }
            if (_tmp_15 == null) {
                _tmpIsDisliked = null;
            } else {
                _tmpIsDisliked = _tmp_15 != 0;
            }
            _item.isDisliked = _tmpIsDisliked;
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                _tmpLikeCount = null;
            } else {
                _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            _item.setLikeCount(_tmpLikeCount);;
            final Integer _tmpDislikeCount;
            if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                _tmpDislikeCount = null;
            } else {
                _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
            }
            _item.setDislikeCount(_tmpDislikeCount);;
            final Boolean _tmpNotRecommended;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                _tmp_16 = null;
            } else {
                _tmp_16 = _cursor.getInt(_cursorIndexOfNotRecommended);
            }
            if (_tmp_16 == null) {
                _tmpNotRecommended = null;
            } else {
                _tmpNotRecommended = _tmp_16 != 0;
            }
            // Counts and the not-recommended flag keep NULL as null, as in readAssetRows.
            _item.setNotRecommended(_tmpNotRecommended);;
            final Genres _tmpGenreList;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfGenresList)) {
                _tmp_17 = null;
            } else {
                _tmp_17 = _cursor.getString(_cursorIndexOfGenresList);
            }
            if (_tmp_17 == null) {
                _tmpGenreList = null;
            } else {
                _tmpGenreList = genreListConverter.toType(_tmp_17);
            }
            _item.setGenresList(_tmpGenreList);;
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseYear = null;
            } else {
                _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseDate);
            }
            _item.setReleaseYear(_tmpReleaseYear);;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
                _tmpProgress = null;
            } else {
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);;
            final List<String> _tmpLocalizedAudioTracks;
            final String _tmp_18;
            _tmp_18 = _cursor.getString(_cursorIndexOfLocalizedAudioTracksLanguages);
            // The language and country lists are rebuilt with no isNull check and set one by one.
            _tmpLocalizedAudioTracks = stringListConverter.restoreList(_tmp_18);;
            _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
            final List<String> _tmpLocalizedSubtitles_1;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
            _tmpLocalizedSubtitles_1 = stringListConverter.restoreList(_tmp_19);
            _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitles_1);;
            final List<String> _tmpCountryOrigin;
            final String _tmp_20;
            _tmp_20 = _cursor.getString(_cursorIndexOfCountryOrigin);
            _tmpCountryOrigin = stringListConverter.restoreList(_tmp_20);
            _item.setCountryOrigin(_tmpCountryOrigin);;
            final boolean _tmpDownloadable;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfDownloadable);
            _tmpDownloadable = _tmp_21 != 0;
            _item.setDownloadable(_tmpDownloadable);;
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            _item.setSlug(_tmpSlug);;
            final List<PaymentPackagesDto> _tmpPaymentPackages;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfPaymentPackages)) {
                _tmp_22 = null;
            } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfPaymentPackages);
            }
            // The same null rule as in readAssetRows: a null package list throws
            // IllegalStateException and stops the page.
            _tmpPaymentPackages = paymentPackagesConverter.fromJsonToList(_tmp_22);
            if (_tmpPaymentPackages == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
            }
            _item.setPaymentPackageDtos(_tmpPaymentPackages);;
            final int _tmpIntroEnd;
            _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
            // intro_end is a plain int and the last field set before the channel is added.
            _item.setIntroEnd(_tmpIntroEnd);;
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Pages one group's events in adding_time order. SELECT * over the join puts the link columns
     * first, and readEventRows finds the event and asset columns by name.
     */
    @Override
    public PagingSource eventsByGroupPaging(final String groupKey) {
        final String _sql = "SELECT * FROM asset_with_content_group INNER JOIN events ON asset_id = events.uuid WHERE content_group_id =? ORDER BY adding_time";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new LimitOffsetPagingSource<SportEvent>(_statement, database, "asset_with_content_group", "events") {
            @Override
            protected List<SportEvent> convertRows(Cursor cursor) {
                return readEventRows(cursor);
            }
        };
    }

    /**
     * The DataSource counterpart of eventsByGroupPaging, with the same query, tables and row
     * reader.
     */
    @Override
    public DataSource.Factory eventsByGroup(String groupKey) {
        final String _sql = "SELECT * FROM asset_with_content_group INNER JOIN events ON asset_id = events.uuid WHERE content_group_id =? ORDER BY adding_time";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindString(_argIndex, groupKey);
        return new DataSource.Factory() {
            @Override
            public LimitOffsetDataSource create() {
                return new LimitOffsetDataSource(database, _statement, false, true, "asset_with_content_group", "events") {
                    @Override
                    protected List<SportEvent> convertRows(
                            Cursor cursor) {
                        return readEventRows(cursor);
                    }
                };
            }
        };
    }

    /**
     * Maps joined event rows to SportEvent. Seventeen event columns and 37 shared asset columns
     * are found by name. Each row then feeds a constructor followed by setters for the shared
     * fields the constructor does not take.
     */
    private List<SportEvent> readEventRows(Cursor cursor) {
        final Cursor _cursor = cursor;
        final int _cursorIndexOfImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url");
        final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        final int _cursorIndexOfMiniDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "shortDescription");
        final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_airing_start_timestamp");
        final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "event_airing_end_timestamp");
        final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "event_location");
        final int _cursorIndexOfCountries = CursorUtil.getColumnIndexOrThrow(_cursor, "countries");
        final int _cursorIndexOfParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "list_participant");
        final int _cursorIndexOfEpgProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_program_info");
        final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "broadcast_state");
        final int _cursorIndexOfPlayOption = CursorUtil.getColumnIndexOrThrow(_cursor, "play_option");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration_sec");
        final int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "last_location_sec");
        final int _cursorIndexOfLastAudioTrack = CursorUtil.getColumnIndexOrThrow(_cursor, "last_audio_track_id");
        final int _cursorIndexOfAudioLocalizations = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_localizations");
        final int _cursorIndexOfAgeRating = CursorUtil.getColumnIndexOrThrow(_cursor, "age_rating");
        final int _cursorIndexOfAccessInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "access_info");
        final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
        final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
        final int _cursorIndexOfProviderLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
        final int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
        final int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
        final int _cursorIndexOfDevicePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
        final int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
        final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
        final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
        final int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
        final int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
        final int _cursorIndexOfGenresList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
        final int _cursorIndexOfReleaseDate = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
        final int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
        final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
        final int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
        final int _cursorIndexOfFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
        final int _cursorIndexOfLocalizedAudioTracksLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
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
        final ArrayList<SportEvent> _result = new ArrayList<SportEvent>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            final SportEvent _item;
            final String _tmpImageUrl;
            // image_url is read with no isNull check, unlike description and shortDescription.
            _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
                _tmpDescription = null;
            } else {
                _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpMiniDescription;
            if (_cursor.isNull(_cursorIndexOfMiniDescription)) {
                _tmpMiniDescription = null;
            } else {
                _tmpMiniDescription = _cursor.getString(_cursorIndexOfMiniDescription);
            }
            final long _tmpStartTime;
            // Start and end timestamps are plain longs with no null state.
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
                _tmpLocation = null;
            } else {
                _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final List<String> _tmpCountries;
            final String _tmp;
            // countries and list_participant go to their converters with no isNull check.
            _tmp = _cursor.getString(_cursorIndexOfCountries);
            _tmpCountries = stringListConverter.restoreList(_tmp);
            final List<Participant> _tmpParticipants;
            final String _tmp_1;
            _tmp_1 = _cursor.getString(_cursorIndexOfParticipants);
            _tmpParticipants = participantConverter.restoreList(_tmp_1);
            final EventEpgProgramInfo _tmpEpgProgram;
            final String _tmp_2;
            // epg_program_info is converted only when non-NULL; otherwise the event gets null.
            if (_cursor.isNull(_cursorIndexOfEpgProgram)) {
                _tmp_2 = null;
            } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfEpgProgram);
            }
            if (_tmp_2 == null) {
                _tmpEpgProgram = null;
            } else {
                _tmpEpgProgram = eventChannelInfoConverter.restoreList(_tmp_2);
            }
            final EventBroadcastState _tmpState;
            final String _tmp_3;
            // broadcast_state and play_option are passed to their converters with no isNull check.
            _tmp_3 = _cursor.getString(_cursorIndexOfState);
            _tmpState = eventBroadcastStateConverter.toType(_tmp_3);
            final PlayOptions _tmpPlayOption;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfPlayOption);
            _tmpPlayOption = playOptionConverter.toType(_tmp_4);
            final int _tmpDuration;
            // duration_sec and last_location_sec are plain ints.
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            final int _tmpLastLocation;
            _tmpLastLocation = _cursor.getInt(_cursorIndexOfLastLocation);
            final String _tmpLastAudioTrackId;
            if (_cursor.isNull(_cursorIndexOfLastAudioTrack)) {
                _tmpLastAudioTrackId = null;
            } else {
                _tmpLastAudioTrackId = _cursor.getString(_cursorIndexOfLastAudioTrack);
            }
            final List<AudioLocalization> _tmpAudioLocalizations;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfAudioLocalizations);
            _tmpAudioLocalizations = audioLocalizationListConverter.toType(_tmp_5);
            final String _tmpAgeRating;
            if (_cursor.isNull(_cursorIndexOfAgeRating)) {
                _tmpAgeRating = null;
            } else {
                _tmpAgeRating = _cursor.getString(_cursorIndexOfAgeRating);
            }
            final AssetAccessInfo _tmpAccessInfo;
            final String _tmp_6;
            // A NULL access_info cell reaches toAccessInfoDto as null instead of being skipped.
            if (_cursor.isNull(_cursorIndexOfAccessInfo)) {
                _tmp_6 = null;
            } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfAccessInfo);
            }
            _tmpAccessInfo = accessInfoConverter.toAccessInfoDto(_tmp_6);
            final String _tmpUuid;
            _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpProviderName;
            _tmpProviderName = _cursor.getString(_cursorIndexOfProviderName);
            final String _tmpProviderExternalId;
            if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                _tmpProviderExternalId = null;
            } else {
                _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
            }
            final ImagePool _tmpImagePool;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfImagePool)) {
                _tmp_7 = null;
            } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfImagePool);
            }
            if (_tmp_7 == null) {
                _tmpImagePool = null;
            } else {
                _tmpImagePool = imagePoolConverter.toType(_tmp_7);
            }
            final DevicePool _tmpDevicePool;
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                _tmp_8 = null;
            } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfDevicePool);
            }
            if (_tmp_8 == null) {
                _tmpDevicePool = null;
            } else {
                _tmpDevicePool = deviceTypeConverter.toType(_tmp_8);
            }
            final Boolean _tmpIsPurchased;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                _tmp_9 = null;
            } else {
                _tmp_9 = _cursor.getInt(_cursorIndexOfIsPurchased);
            }
            if (_tmp_9 == null) {
                _tmpIsPurchased = null;
            } else {
                _tmpIsPurchased = _tmp_9 != 0;
            }
            final Boolean _tmpIsFavorite;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                _tmp_10 = null;
            } else {
                _tmp_10 = _cursor.getInt(_cursorIndexOfIsFavorite);
            }
            if (_tmp_10 == null) {
                _tmpIsFavorite = null;
            } else {
                _tmpIsFavorite = _tmp_10 != 0;
            }
            final Boolean _tmpIsLiked;
            final Integer _tmp_11;
            if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                _tmp_11 = null;
            } else {
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsLiked);
            }
            if (_tmp_11 == null) {
                _tmpIsLiked = null;
            } else {
                _tmpIsLiked = _tmp_11 != 0;
            }
            final Boolean _tmpIsDisliked;
            final Integer _tmp_12;
            if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                _tmp_12 = null;
            } else {
                _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisliked);
            }
            if (_tmp_12 == null) {
                _tmpIsDisliked = null;
            } else {
                _tmpIsDisliked = _tmp_12 != 0;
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
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                _tmp_13 = null;
            } else {
                _tmp_13 = _cursor.getInt(_cursorIndexOfNotRecommended);
            }
            if (_tmp_13 == null) {
                _tmpNotRecommended = null;
            } else {
                _tmpNotRecommended = _tmp_13 != 0;
            }
            final PaymentLabel _tmpLabel;
            final String _tmp_14;
            _tmp_14 = _cursor.getString(_cursorIndexOfLabel);
            _tmpLabel = paymentLabelConverter.toType(_tmp_14);
            final MinimalPriceProduct _tmpMinimalPriceProduct;
            final String _tmp_15;
            if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                _tmp_15 = null;
            } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
            }
            if (_tmp_15 == null) {
                _tmpMinimalPriceProduct = null;
            } else {
                _tmpMinimalPriceProduct = minimalPriceProductConverter.toType(_tmp_15);
            }
            final boolean _tmpIsProtected;
            final int _tmp_16;
            _tmp_16 = _cursor.getInt(_cursorIndexOfIsProtected);
            _tmpIsProtected = _tmp_16 != 0;
            final String _tmpSlug;
            _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            final List<Asset.SubscriberType> _tmpSubscriberTypes;
            final String _tmp_17;
            _tmp_17 = _cursor.getString(_cursorIndexOfSubscriberTypes);
            _tmpSubscriberTypes = subscriberTypeConverter.toType(_tmp_17);
            final List<PaymentPackagesDto> _tmpPaymentPackages;
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfPaymentPackages)) {
                _tmp_18 = null;
            } else {
                _tmp_18 = _cursor.getString(_cursorIndexOfPaymentPackages);
            }
            // A null package list throws here before the event is built, ending the page read.
            _tmpPaymentPackages = paymentPackagesConverter.fromJsonToList(_tmp_18);
            if (_tmpPaymentPackages == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.ixdezo.android.domain.model.asset.PaymentPackagesDto>', but it was NULL.");
            }
            // The constructor takes the event fields plus part of the shared ones, in its own
            // order. The favorite flag, for example, comes twelfth, after the not-recommended
            // flag.
            _item = new SportEvent(_tmpUuid,_tmpName,_tmpProviderName,_tmpProviderExternalId,_tmpDevicePool,_tmpImagePool,_tmpIsLiked,_tmpLikeCount,_tmpIsDisliked,_tmpDislikeCount,_tmpNotRecommended,_tmpIsFavorite,_tmpIsPurchased,_tmpIsProtected,_tmpLabel,_tmpMinimalPriceProduct,_tmpSubscriberTypes,_tmpImageUrl,_tmpDescription,_tmpMiniDescription,_tmpStartTime,_tmpEndTime,_tmpLocation,_tmpCountries,_tmpParticipants,_tmpEpgProgram,_tmpState,_tmpPlayOption,_tmpDuration,_tmpLastLocation,_tmpLastAudioTrackId,_tmpAudioLocalizations,_tmpAgeRating,_tmpSlug,_tmpAccessInfo,_tmpPaymentPackages);
            _item.setParentAssetId(_cursor.getString(_cursorIndexOfParentUuid));;
            _item.setParentAssetName(_cursor.getString(_cursorIndexOfParentName));;
            final Asset.AssetType _tmpType;
            final String _tmp_19;
            _tmp_19 = _cursor.getString(_cursorIndexOfType);
            _tmpType = assetTypeConverter.toType(_tmp_19);
            _item.setType(_tmpType);;
            _item.setProviderLogo(_cursor.getString(_cursorIndexOfProviderLogoUrl));;
            final Integer _tmpNumber;
            if (_cursor.isNull(_cursorIndexOfNumber)) {
                _tmpNumber = null;
            } else {
                _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
            }
            // number is set through a setter here, while readAssetRows passes it to the Asset
            // constructor.
            _item.setNumber(_tmpNumber);;
            final Genres _tmpGenreList;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfGenresList)) {
                _tmp_20 = null;
            } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfGenresList);
            }
            if (_tmp_20 == null) {
                _tmpGenreList = null;
            } else {
                _tmpGenreList = genreListConverter.toType(_tmp_20);
            }
            _item.setGenresList(_tmpGenreList);;
            final Integer _tmpReleaseYear;
            if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                _tmpReleaseYear = null;
            } else {
                _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseDate);
            }
            _item.setReleaseYear(_tmpReleaseYear);;
            final Integer _tmpProgress;
            if (_cursor.isNull(_cursorIndexOfProgress)) {
                _tmpProgress = null;
            } else {
                _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
            }
            _item.setProgress(_tmpProgress);;
            final boolean _tmpFastForwardEnabled;
            final int _tmp_21;
            _tmp_21 = _cursor.getInt(_cursorIndexOfFastForwardEnabled);
            _tmpFastForwardEnabled = _tmp_21 != 0;
            // Fast forward, language lists, subtitles and countries are all set after construction
            // for events.
            _item.setFastForwardEnabled(_tmpFastForwardEnabled);;
            final List<String> _tmpLocalizedAudioTracks;
            final String _tmp_22;
            _tmp_22 = _cursor.getString(_cursorIndexOfLocalizedAudioTracksLanguages);
            _tmpLocalizedAudioTracks = stringListConverter.restoreList(_tmp_22);;
            _item.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
            final List<String> _tmpLocalizedSubtitles;
            final String _tmp_23;
            _tmp_23 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
            _tmpLocalizedSubtitles = stringListConverter.restoreList(_tmp_23);
            _item.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitles);;
            final List<LocalizedSubtitle> _tmpLocalizedSubtitles_1;
            final String _tmp_24;
            _tmp_24 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
            _tmpLocalizedSubtitles_1 = localizedSubtitleConverter.restoreList(_tmp_24);
            _item.setLocalizedSubtitles(_tmpLocalizedSubtitles_1);;
            final List<String> _tmpCountryOrigin;
            final String _tmp_25;
            _tmp_25 = _cursor.getString(_cursorIndexOfCountryOrigin);
            _tmpCountryOrigin = stringListConverter.restoreList(_tmp_25);
            _item.setCountryOrigin(_tmpCountryOrigin);;
            final String _tmpPosterUrl;
            if (_cursor.isNull(_cursorIndexOfPosterUrl)) {
                _tmpPosterUrl = null;
            } else {
                _tmpPosterUrl = _cursor.getString(_cursorIndexOfPosterUrl);
            }
            _item.setPosterUrl(_tmpPosterUrl);;
            final String _tmpTrailerUrl;
            if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                _tmpTrailerUrl = null;
            } else {
                _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
            }
            _item.setTrailerUrl(_tmpTrailerUrl);;
            final boolean _tmpDownloadable;
            final int _tmp_26;
            _tmp_26 = _cursor.getInt(_cursorIndexOfDownloadable);
            _tmpDownloadable = _tmp_26 != 0;
            _item.setDownloadable(_tmpDownloadable);;
            final String _tmpAgeRestriction;
            if (_cursor.isNull(_cursorIndexOfAgeRestriction)) {
                _tmpAgeRestriction = null;
            } else {
                _tmpAgeRestriction = _cursor.getString(_cursorIndexOfAgeRestriction);
            }
            _item.setAgeRestriction(_tmpAgeRestriction);;
            final int _tmpIntroEnd;
            _tmpIntroEnd = _cursor.getInt(_cursorIndexOfIntroEnd);
            // intro_end is set last, and the event is then added in cursor order.
            _item.setIntroEnd(_tmpIntroEnd);;
            _result.add(_item);
        }
        return _result;
    }

    /**
     * Inserts the groups in one transaction and returns one row id per group, in order, with -1
     * for a group ignored by the conflict clause. If any binder throws, endTransaction runs
     * without success and the groups inserted earlier in this call are rolled back.
     */
    @Override
    public List insertContentGroups(final List contentGroups) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            final List _result = this.contentGroupInsertAdapter.insertAndReturnIdsList(contentGroups);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

}
