/*
 * Implements the asset DAO on a Room database: it writes whole Asset rows into the asset table,
 * updates them by uuid, adjusts like and dislike counters, and reads assets back into Asset
 * objects. The constructor builds one insertion adapter, two update adapters and seven shared
 * statements, all tied to the same RoomDatabase, plus one instance of each type converter. The
 * converters turn enum, list and object fields into text columns on write and back on read, and
 * package-level static accessors expose them and the database to separate query callables. Every
 * write method runs in its own transaction, which commits only when the statement finishes without
 * throwing.
 */
package com.ixdezo.android.data.storage.db.asset;

import android.database.Cursor;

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

/**
 * Every field is final and set during construction, so one instance reuses the same adapters,
 * statements and converters for all calls.
 */
public final class AssetDao_Impl implements AssetDao {
    /**
     * Every adapter, shared statement and query in this class targets this database, and query
     * callables reach it through getDatabase.
     */
    private final RoomDatabase database;

    /**
     * Compiles and binds the 33-column INSERT OR IGNORE statement for Asset values.
     */
    private final EntityInsertionAdapter assetInsertionAdapter;

    /**
     * Binds 34 parameters: the 33 column values followed by the uuid that selects the row in the
     * WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter assetUpdateAdapter;

    /**
     * Writes UpdateLastLocation values into the vod table, not into the asset table.
     */
    private final EntityDeletionOrUpdateAdapter updateLastLocationAdapter;

    /**
     * Takes two parameters in this order: the is_favorite value, then the uuid.
     */
    private final SharedSQLiteStatement setFavoriteStatement;

    /**
     * Sets is_liked to 1 and adds one to like_count for a single uuid in one statement.
     */
    private final SharedSQLiteStatement likeStatement;

    /**
     * The dislike counterpart of likeStatement: it sets is_disliked to 1 and adds one to
     * dislike_count.
     */
    private final SharedSQLiteStatement dislikeStatement;

    /**
     * Clears is_liked and subtracts one from like_count for the bound uuid.
     */
    private final SharedSQLiteStatement unlikeStatement;

    /**
     * Clears is_disliked and subtracts one from dislike_count for the bound uuid.
     */
    private final SharedSQLiteStatement undislikeStatement;

    /**
     * Deletes every asset whose stored type text equals the single bound parameter.
     */
    private final SharedSQLiteStatement deleteByTypeStatement;

    /**
     * Removes all rows from asset, since the statement has no WHERE clause.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    /**
     * Each converter is created once per DAO instance and shared by both Asset adapters and,
     * through the static accessors, by the query callables.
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

    /**
     * Only stores the database and builds statement objects. No SQL runs here, because each shared
     * statement compiles its createQuery text only when first acquired.
     */
    public AssetDao_Impl(RoomDatabase __db) {
        this.database = __db;
        this.assetInsertionAdapter = new EntityInsertionAdapter<Asset>(__db) {
            @Override
            protected String createQuery() {
                // OR IGNORE makes an insert that hits a constraint conflict skip that row instead
                // of failing, so an existing asset keeps its stored values. Overwriting an
                // existing asset requires the update adapter.
                return "INSERT OR IGNORE INTO `asset` (`uuid`,`parent_uuid`,`name`,`parent_name`,`type`,`provider_name`,`provider_logo_url`,`provider_external_id`,`image_pool`,`device_pool`,`number`,`is_purchased`,`is_favorite`,`is_liked`,`is_disliked`,`like_count`,`dislike_count`,`notRecommended`,`genres_list`,`release_date`,`progress`,`payment_label`,`minimal_price_product`,`is_fast_forward_enabled`,`localizedAudioTracksLanguages`,`localizedSubtitlesLanguages`,`localized_subtitles`,`countryOrigin`,`poster_url`,`trailer_url`,`is_protected`,`downloadable`,`subscriber_types`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Asset value) {
                // Positions 1 to 7 are bound with bindString and have no null branch. Android's
                // bindString rejects null, so these getters and the type converter must return
                // non-null text.
                stmt.bindString(1, value.getUuid());
                stmt.bindString(2, value.getParentAssetId());
                stmt.bindString(3, value.getName());
                stmt.bindString(4, value.getParentAssetName());
                String _tmp = assetTypeConverter.fromType(value.getType());
                stmt.bindString(5, _tmp);
                stmt.bindString(6, value.getProviderName());
                stmt.bindString(7, value.getProviderLogo());
                // Nullable string columns get an explicit bindNull, which stores SQL NULL.
                if (value.getProviderExternalId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProviderExternalId());
                }
                // The image pool is null-checked before its converter runs. The device pool below
                // goes through its converter first, and only the converter's result is
                // null-checked.
                String _tmp_1 = value.getImagePool() == null ? null : imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                String _tmp_2 = deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getNumber());
                }
                // Booleans are stored as three states: null stores NULL, true stores 1 and false
                // stores 0. The read path turns any non-zero value back into true.
                final Integer _tmp_3;
                if (value.isPurchased() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = ((value.isPurchased()) ? 1 : 0);
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.isFavorite() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = ((value.isFavorite()) ? 1 : 0);
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_4);
                }
                final Integer _tmp_5;
                final Boolean _tmp_6;
                // isLiked and isDisliked are read as fields directly, not through getters, and
                // then use the same three-state encoding.
                _tmp_6 = value.isLiked;
                if (_tmp_6 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = ((_tmp_6) ? 1 : 0);
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_5);
                }
                final Integer _tmp_7;
                final Boolean _tmp_8;
                _tmp_8 = value.isDisliked;
                if (_tmp_8 == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = ((_tmp_8) ? 1 : 0);
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_7);
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getLikeCount());
                }
                if (value.getDislikeCount() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getDislikeCount());
                }
                // notRecommended uses the same NULL, 1 and 0 encoding as the other nullable flags.
                final Integer _tmp_9;
                final Boolean _tmp_10;
                _tmp_10 = value.getNotRecommended();
                if (_tmp_10 == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = ((_tmp_10) ? 1 : 0);
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_9);
                }
                String _tmp_11;
                // The genre list and the minimal price product always go through their converters
                // and store NULL only when a converter returns null.
                _tmp_11 = genreListConverter.fromType(value.getGenresList());
                if (_tmp_11 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_11);
                }
                // The release year goes into position 20, which is the release_date column in the
                // column list.
                if (value.getReleaseYear() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getReleaseYear());
                }
                if (value.getProgress() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getProgress());
                }
                String _tmp_12;
                _tmp_12 = paymentLabelConverter.fromType(value.getPaymentLabel());
                // Payment label text is bound with bindString and has no null branch, so the
                // converter must return non-null text.
                stmt.bindString(22, _tmp_12);
                String _tmp_13;
                _tmp_13 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_13 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_13);
                }
                final int _tmp_14;
                // Primitive booleans always store 0 or 1 and never NULL.
                _tmp_14 = value.isFastForwardEnabled() ? 1 : 0;
                stmt.bindLong(24, _tmp_14);
                String _tmp_15;
                // Each list becomes one text value. Audio-track languages, subtitle languages and
                // country origin share the string-list converter, and all four list results,
                // subtitles included, are bound without a null branch.
                _tmp_15 = stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
                stmt.bindString(25, _tmp_15);
                String _tmp_16;
                _tmp_16 = stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
                stmt.bindString(26, _tmp_16);
                String _tmp_17;
                _tmp_17 = localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
                stmt.bindString(27, _tmp_17);
                String _tmp_18;
                _tmp_18 = stringListConverter.saveListOfString(value.getCountryOrigin());
                stmt.bindString(28, _tmp_18);
                if (value.getPosterUrl() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getTrailerUrl());
                }
                final int _tmp_19;
                _tmp_19 = value.isProtected() ? 1 : 0;
                stmt.bindLong(31, _tmp_19);
                final int _tmp_20;
                _tmp_20 = value.isDownloadable() ? 1 : 0;
                stmt.bindLong(32, _tmp_20);
                String _tmp_21;
                _tmp_21 = subscriberTypeConverter.fromType(value.getSubscriberTypes());
                // Position 33 is the last placeholder: the VALUES list has exactly 33 question
                // marks, matching the 33 named columns.
                stmt.bindString(33, _tmp_21);
            }
        };
        this.assetUpdateAdapter = new EntityDeletionOrUpdateAdapter<Asset>(__db) {
            @Override
            protected String createQuery() {
                // On a constraint conflict, UPDATE OR ABORT undoes just this statement and throws,
                // which ends the caller's transaction without a commit. Setting uuid to itself
                // leaves the key unchanged.
                return "UPDATE OR ABORT `asset` SET `uuid` = ?,`parent_uuid` = ?,`name` = ?,`parent_name` = ?,`type` = ?,`provider_name` = ?,`provider_logo_url` = ?,`provider_external_id` = ?,`image_pool` = ?,`device_pool` = ?,`number` = ?,`is_purchased` = ?,`is_favorite` = ?,`is_liked` = ?,`is_disliked` = ?,`like_count` = ?,`dislike_count` = ?,`notRecommended` = ?,`genres_list` = ?,`release_date` = ?,`progress` = ?,`payment_label` = ?,`minimal_price_product` = ?,`is_fast_forward_enabled` = ?,`localizedAudioTracksLanguages` = ?,`localizedSubtitlesLanguages` = ?,`localized_subtitles` = ?,`countryOrigin` = ?,`poster_url` = ?,`trailer_url` = ?,`is_protected` = ?,`downloadable` = ?,`subscriber_types` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Asset value) {
                // The binding order matches the insertion adapter for positions 1 to 33, keeping
                // both aligned with the same column list; a change to one must be made in the
                // other.
                stmt.bindString(1, value.getUuid());
                stmt.bindString(2, value.getParentAssetId());
                stmt.bindString(3, value.getName());
                stmt.bindString(4, value.getParentAssetName());
                String _tmp = assetTypeConverter.fromType(value.getType());
                stmt.bindString(5, _tmp);
                stmt.bindString(6, value.getProviderName());
                stmt.bindString(7, value.getProviderLogo());
                if (value.getProviderExternalId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getProviderExternalId());
                }
                String _tmp_1 = value.getImagePool() == null ? null : imagePoolConverter.fromType(value.getImagePool());
                if (_tmp_1 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_1);
                }
                String _tmp_2 = deviceTypeConverter.fromType(value.getDeviceTypePool());
                if (_tmp_2 == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, _tmp_2);
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, value.getNumber());
                }
                final Integer _tmp_3;
                if (value.isPurchased() == null) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = ((value.isPurchased()) ? 1 : 0);
                }
                if (_tmp_3 == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindLong(12, _tmp_3);
                }
                final Integer _tmp_4;
                if (value.isFavorite() == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = ((value.isFavorite()) ? 1 : 0);
                }
                if (_tmp_4 == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindLong(13, _tmp_4);
                }
                final Integer _tmp_5;
                final Boolean _tmp_6;
                _tmp_6 = value.isLiked;
                if (_tmp_6 == null) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = ((_tmp_6) ? 1 : 0);
                }
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindLong(14, _tmp_5);
                }
                final Integer _tmp_7;
                final Boolean _tmp_8;
                _tmp_8 = value.isDisliked;
                if (_tmp_8 == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = ((_tmp_8) ? 1 : 0);
                }
                if (_tmp_7 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_7);
                }
                if (value.getLikeCount() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, value.getLikeCount());
                }
                if (value.getDislikeCount() == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, value.getDislikeCount());
                }
                final Integer _tmp_9;
                final Boolean _tmp_10;
                _tmp_10 = value.getNotRecommended();
                if (_tmp_10 == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = ((_tmp_10) ? 1 : 0);
                }
                if (_tmp_9 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindLong(18, _tmp_9);
                }
                String _tmp_11;
                _tmp_11 = genreListConverter.fromType(value.getGenresList());
                if (_tmp_11 == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, _tmp_11);
                }
                if (value.getReleaseYear() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindLong(20, value.getReleaseYear());
                }
                if (value.getProgress() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.getProgress());
                }
                String _tmp_12;
                _tmp_12 = paymentLabelConverter.fromType(value.getPaymentLabel());
                stmt.bindString(22, _tmp_12);
                String _tmp_13;
                _tmp_13 = minimalPriceProductConverter.fromType(value.getMinimalPriceProduct());
                if (_tmp_13 == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindString(23, _tmp_13);
                }
                final int _tmp_14;
                _tmp_14 = value.isFastForwardEnabled() ? 1 : 0;
                stmt.bindLong(24, _tmp_14);
                String _tmp_15;
                _tmp_15 = stringListConverter.saveListOfString(value.getLocalizedAudioTracks());
                stmt.bindString(25, _tmp_15);
                String _tmp_16;
                _tmp_16 = stringListConverter.saveListOfString(value.getLocalizedSubtitlesLanguages());
                stmt.bindString(26, _tmp_16);
                String _tmp_17;
                _tmp_17 = localizedSubtitleConverter.saveListOfString(value.getLocalizedSubtitles());
                stmt.bindString(27, _tmp_17);
                String _tmp_18;
                _tmp_18 = stringListConverter.saveListOfString(value.getCountryOrigin());
                stmt.bindString(28, _tmp_18);
                if (value.getPosterUrl() == null) {
                    stmt.bindNull(29);
                } else {
                    stmt.bindString(29, value.getPosterUrl());
                }
                if (value.getTrailerUrl() == null) {
                    stmt.bindNull(30);
                } else {
                    stmt.bindString(30, value.getTrailerUrl());
                }
                final int _tmp_19;
                _tmp_19 = value.isProtected() ? 1 : 0;
                stmt.bindLong(31, _tmp_19);
                final int _tmp_20;
                _tmp_20 = value.isDownloadable() ? 1 : 0;
                stmt.bindLong(32, _tmp_20);
                String _tmp_21;
                _tmp_21 = subscriberTypeConverter.fromType(value.getSubscriberTypes());
                stmt.bindString(33, _tmp_21);
                // Position 34 fills WHERE uuid = ?. An asset whose uuid has no row changes nothing
                // and adds 0 to the count.
                stmt.bindString(34, value.getUuid());
            }
        };
        this.updateLastLocationAdapter = new EntityDeletionOrUpdateAdapter<UpdateLastLocation>(__db) {
            @Override
            protected String createQuery() {
                // Targets the vod table and rewrites uuid with the same value that selects the
                // row, so only last_location_sec actually changes.
                return "UPDATE OR ABORT `vod` SET `uuid` = ?,`last_location_sec` = ? WHERE `uuid` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, UpdateLastLocation value) {
                // The asset id is bound twice: at 1 for the SET clause and at 3 for the WHERE
                // clause.
                stmt.bindString(1, value.getAssetId());
                // last_location_sec is bound as a long with no null path.
                stmt.bindLong(2, value.getLastLocationSec());
                stmt.bindString(3, value.getAssetId());
            }
        };
        this.setFavoriteStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "UPDATE asset SET is_favorite =? WHERE uuid =?";
                return _query;
            }
        };
        this.likeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The counter arithmetic runs inside SQL, so no read is needed first. If
                // like_count is NULL, NULL + 1 stays NULL.
                final String _query = "UPDATE asset SET is_liked = 1, like_count = like_count + 1 WHERE uuid =?";
                return _query;
            }
        };
        this.dislikeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Like the like statement, a NULL dislike_count stays NULL after the addition.
                final String _query = "UPDATE asset SET is_disliked = 1, dislike_count = dislike_count + 1 WHERE uuid =?";
                return _query;
            }
        };
        this.unlikeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Decrements on every execution without checking is_liked, so a like_count of 3
                // becomes 2 even if is_liked was already 0.
                final String _query = "UPDATE asset SET is_liked = 0, like_count = like_count - 1 WHERE uuid =?";
                return _query;
            }
        };
        this.undislikeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Decrements dislike_count by one on every execution, whatever the current
                // is_disliked value.
                final String _query = "UPDATE asset SET is_disliked = 0, dislike_count = dislike_count - 1 WHERE uuid =?";
                return _query;
            }
        };
        this.deleteByTypeStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The type is compared as stored text, so callers must bind the same text that
                // assetTypeConverter.fromType writes.
                final String _query = "DELETE FROM asset WHERE type =?";
                return _query;
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Runs without a transaction of its own in this statement definition; whoever
                // executes it decides the transaction boundary.
                final String _query = "DELETE FROM asset";
                return _query;
            }
        };
    }

    // Accessors used by the query callables of this DAO.
    static StringListConverter getStringListConverter(AssetDao_Impl impl) {
        return impl.stringListConverter;
    }

    static SubscriberTypeConverter getSubscriberTypeConverter(AssetDao_Impl impl) {
        return impl.subscriberTypeConverter;
    }

    /**
     * Returns an empty list because no converter instance has to be supplied from outside; every
     * converter here is constructed within the DAO.
     */
    public static List getRequiredConverters() {
        return Collections.emptyList();
    }

    static AssetTypeConverter getAssetTypeConverter(AssetDao_Impl impl) {
        return impl.assetTypeConverter;
    }

    /**
     * Lets query callables open cursors on the same database that this DAO's adapters write to.
     */
    static RoomDatabase getDatabase(AssetDao_Impl impl) {
        return impl.database;
    }

    static DeviceTypeConverter getDeviceTypeConverter(AssetDao_Impl impl) {
        return impl.deviceTypeConverter;
    }

    static GenreListConverter getGenreListConverter(AssetDao_Impl impl) {
        return impl.genreListConverter;
    }

    static ImagePoolConverter getImagePoolConverter(AssetDao_Impl impl) {
        return impl.imagePoolConverter;
    }

    static LocalizedSubtitleConverter getLocalizedSubtitleConverter(AssetDao_Impl impl) {
        return impl.localizedSubtitleConverter;
    }

    static MinimalPriceProductConverter getMinimalPriceProductConverter(AssetDao_Impl impl) {
        return impl.minimalPriceProductConverter;
    }

    static PaymentLabelConverter getPaymentLabelConverter(AssetDao_Impl impl) {
        return impl.paymentLabelConverter;
    }

    /**
     * Wraps the single insert in a transaction. Because of OR IGNORE, an existing uuid leaves the
     * stored row unchanged and raises no exception.
     */
    @Override
    public void insert(final Asset asset) {
        // Throws if the current thread is inside a Room suspending transaction; the same guard
        // starts every method here.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            assetInsertionAdapter.insert(asset);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction in finally commits only if setTransactionSuccessful was reached. If
            // the insert throws, the transaction is rolled back.
            database.endTransaction();
        }
    }

    /**
     * Returns one row id per input element, in input order. All inserts share one transaction, so
     * a failure partway through rolls back the whole batch.
     */
    @Override
    public List insertAssets(final List assets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            List<Long> _result = assetInsertionAdapter.insertAndReturnIdsList(assets);
            database.setTransactionSuccessful();
            return _result;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Returns the total number of rows changed across all assets. An asset whose uuid is not in
     * the table adds 0, so a list of three with one unknown uuid returns 2.
     */
    @Override
    public int updateAssets(final List assets) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            int _tmpResult = assetUpdateAdapter.handleMultiple(assets);
            database.setTransactionSuccessful();
            return _tmpResult;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Updates the vod row keyed by the asset id and does not touch the asset table.
     */
    @Override
    public void updateAssetLastLocation(final UpdateLastLocation asset) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // handle runs the single-row UPDATE OR ABORT; a conflict throws here and skips the
            // commit below.
            updateLastLocationAdapter.handle(asset);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public int countAssets() {
        // The statement is taken from Room's pool with zero arguments and must be released once
        // the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM asset", 0);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Returns 0 when the cursor has no row, although COUNT(*) always yields exactly one.
            return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
        } finally {
            _cursor.close();
            // The query here is released together with the cursor, unlike the callable, which
            // keeps its query until finalization.
            _statement.release();
        }
    }

    /**
     * Runs the dislike statement: it sets is_disliked to 1 and adds one to dislike_count for the
     * uuid. It returns the number of rows changed, which is 0 when no asset has that uuid.
     */
    @Override
    public int countFavorites(final String uuid) {
        database.assertNotSuspendingTransaction();
        // acquire hands out the cached compiled statement when it is free, and the outer finally
        // gives it back. The transaction is nested inside, so it ends before the statement is
        // released.
        final SupportSQLiteStatement _stmt = dislikeStatement.acquire();
        _stmt.bindString(1, uuid);
        try {
            database.beginTransaction();
            try {
                // executeUpdateDelete returns the count of rows the UPDATE touched; this method
                // returns that count rather than a counter value.
                int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            dislikeStatement.release(_stmt);
        }
    }

    /**
     * Runs the unlike statement: it sets is_liked to 0 and subtracts one from like_count for the
     * uuid, returning the number of rows changed.
     */
    @Override
    public int countBookmarks(final String uuid) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = unlikeStatement.acquire();
        _stmt.bindString(1, uuid);
        try {
            database.beginTransaction();
            try {
                int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            unlikeStatement.release(_stmt);
        }
    }

    /**
     * Runs the like statement: it sets is_liked to 1 and adds one to like_count for the uuid,
     * returning the number of rows changed.
     */
    @Override
    public int countViews(final String uuid) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = likeStatement.acquire();
        _stmt.bindString(1, uuid);
        try {
            database.beginTransaction();
            try {
                int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            likeStatement.release(_stmt);
        }
    }

    /**
     * Runs the undislike statement: it sets is_disliked to 0 and subtracts one from dislike_count
     * for the uuid, returning the number of rows changed.
     */
    @Override
    public int countDownloads(final String uuid) {
        database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = undislikeStatement.acquire();
        _stmt.bindString(1, uuid);
        try {
            database.beginTransaction();
            try {
                int _result = _stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
                return _result;
            } finally {
                database.endTransaction();
            }
        } finally {
            undislikeStatement.release(_stmt);
        }
    }

    /**
     * Returns null when no row matches the uuid. Otherwise it reads just two columns, by positions
     * 0 and 1 as listed in the SELECT.
     */
    @Override
    public AssetMetaData getAssetMetaData(final String uuid) {
        final String _sql = "SELECT parent_uuid, provider_name FROM asset WHERE uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, uuid);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final AssetMetaData _result;
            if (_cursor.moveToFirst()) {
                final String assetParentId;
                // parent_uuid is read without a null check, while provider_name below keeps NULL
                // as null.
                assetParentId = _cursor.getString(0);
                final String assetProviderId;
                if (_cursor.isNull(1)) {
                    assetProviderId = null;
                } else {
                    assetProviderId = _cursor.getString(1);
                }
                _result = new AssetMetaData(assetParentId, assetProviderId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every asset whose parent_uuid equals the argument, as a list that is empty, never
     * null, when none match. Rows are decoded the same way the single-row callable decodes its
     * asset columns.
     */
    @Override
    public List findChildAssets(final String parenId) {
        final String _sql = "SELECT * FROM asset WHERE parent_uuid = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, parenId);
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indices are resolved by name once, before the loop, so every row reuses them
            // and SELECT * column order does not matter.
            final int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            final int _cursorIndexOfParentUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfParentName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            final int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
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
            final int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
            final int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
            final int _cursorIndexOfIsFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
            final int _cursorIndexOfLocalizedAudioTracksLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
            final int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
            final int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
            final int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
            final int _cursorIndexOfPosterUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
            final int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
            final int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
            final int _cursorIndexOfDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
            final int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
            // getCount presizes the list to the number of rows, so adding items never triggers a
            // resize.
            final List<Asset> _result = new ArrayList<Asset>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row exactly once
            // and stops after the last.
            while (_cursor.moveToNext()) {
                final Asset _item;
                final String _tmpUuid;
                // Unlike the callable, this loop has no all-columns-NULL check, so every row
                // yields an Asset.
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
                // The type text goes to the converter without a null check, as in the callable.
                _tmpType = assetTypeConverter.toType(_tmp);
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
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfImagePool)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfImagePool);
                }
                _tmpImagePool = _tmp_1 == null ? null : imagePoolConverter.toType(_tmp_1);
                final DevicePool _tmpDevicePool;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfDevicePool);
                }
                _tmpDevicePool = _tmp_2 == null ? null : deviceTypeConverter.toType(_tmp_2);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                final Boolean _tmpIsPurchased;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
                }
                _tmpIsPurchased = _tmp_3 == null ? null : _tmp_3 != 0;
                final Boolean _tmpIsFavorite;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                _tmpIsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final Boolean _tmpIsLiked;
                final Integer _tmp_5;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                _tmpIsLiked = _tmp_5 == null ? null : _tmp_5 != 0;
                final Boolean _tmpIsDisliked;
                final Integer _tmp_6;
                if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getInt(_cursorIndexOfIsDisliked);
                }
                _tmpIsDisliked = _tmp_6 == null ? null : _tmp_6 != 0;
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
                final Integer _tmp_7;
                if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getInt(_cursorIndexOfNotRecommended);
                }
                _tmpNotRecommended = _tmp_7 == null ? null : _tmp_7 != 0;
                final Genres _tmpGenresList;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfGenresList)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfGenresList);
                }
                _tmpGenresList = _tmp_8 == null ? null : genreListConverter.toType(_tmp_8);
                final Integer _tmpReleaseYear;
                if (_cursor.isNull(_cursorIndexOfReleaseDate)) {
                    _tmpReleaseYear = null;
                } else {
                    _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseDate);
                }
                final Integer _tmpProgress;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                } else {
                    _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
                final PaymentLabel _tmpPaymentLabel;
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfPaymentLabel);
                // payment_label is passed to its converter even when NULL, matching the non-null
                // bind on insert.
                _tmpPaymentLabel = paymentLabelConverter.toType(_tmp_9);
                final MinimalPriceProduct _tmpMinimalPriceProduct;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                }
                _tmpMinimalPriceProduct = _tmp_10 == null ? null : minimalPriceProductConverter.toType(_tmp_10);
                final boolean _tmpIsFastForwardEnabled;
                final int _tmp_11;
                _tmp_11 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                // A stored 0 gives false and any other integer gives true; this flag has no null
                // state.
                _tmpIsFastForwardEnabled = _tmp_11 != 0;
                final List<String> _tmpLocalizedAudioTracksLanguages;
                final String _tmp_12;
                _tmp_12 = _cursor.getString(_cursorIndexOfLocalizedAudioTracksLanguages);
                _tmpLocalizedAudioTracksLanguages = stringListConverter.restoreList(_tmp_12);
                final List<String> _tmpLocalizedSubtitlesLanguages;
                final String _tmp_13;
                _tmp_13 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                _tmpLocalizedSubtitlesLanguages = stringListConverter.restoreList(_tmp_13);
                final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                final String _tmp_14;
                _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                _tmpLocalizedSubtitles = localizedSubtitleConverter.restoreList(_tmp_14);
                final List<String> _tmpCountryOrigin;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
                _tmpCountryOrigin = stringListConverter.restoreList(_tmp_15);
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
                final boolean _tmpDownloadable;
                final int _tmp_17;
                _tmp_17 = _cursor.getInt(_cursorIndexOfDownloadable);
                _tmpDownloadable = _tmp_17 != 0;
                final List<Asset.SubscriberType> _tmpSubscriberTypes;
                final String _tmp_18;
                _tmp_18 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                _tmpSubscriberTypes = subscriberTypeConverter.toType(_tmp_18);
                // Argument order must stay in step with the 33 columns decoded above and with the
                // adapters' bind positions.
                _item = new Asset(_tmpUuid,_tmpParentUuid,_tmpName,_tmpParentName,_tmpType,_tmpProviderName,_tmpProviderLogo,_tmpProviderExternalId,_tmpImagePool,_tmpDevicePool,_tmpNumber,_tmpIsPurchased,_tmpIsFavorite,_tmpIsLiked,_tmpIsDisliked,_tmpLikeCount,_tmpDislikeCount,_tmpNotRecommended,_tmpGenresList,_tmpReleaseYear,_tmpProgress,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpIsFastForwardEnabled,_tmpLocalizedAudioTracksLanguages,_tmpLocalizedSubtitlesLanguages,_tmpLocalizedSubtitles,_tmpCountryOrigin,_tmpPosterUrl,_tmpTrailerUrl,_tmpIsProtected,_tmpDownloadable,_tmpSubscriberTypes);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if decoding any row throws.
            _cursor.close();
            _statement.release();
        }
    }
}
