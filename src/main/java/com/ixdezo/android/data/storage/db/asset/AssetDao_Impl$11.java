/*
 * Runs a bound Room query against the asset DAO's database and maps the first result row into a
 * PromotionAsset, which pairs an Asset with a content-group entry. The callable borrows the
 * database and every type converter from the AssetDao_Impl held in daoImpl through that class's
 * static accessors, so both fields must be set before call() runs. Column positions are resolved
 * by name once, then one row is decoded, and each of the two embedded objects is built only when
 * at least one of its columns is non-null. The cursor is closed on every exit from call(), while
 * the query is returned to Room's pool only in finalize().
 */
package com.ixdezo.android.data.storage.db.asset;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.AssetsContentGroups;
import com.ixdezo.android.domain.model.asset.Genres;
import com.ixdezo.android.domain.model.asset.ImagePool;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.PromotionAsset;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;
import com.ixdezo.android.domain.model.types.DevicePool;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Yields at most one PromotionAsset per call and returns null instead of throwing when the query
 * produces no rows.
 */
class AssetDao_Impl$11 implements Callable<PromotionAsset> {
    /**
     * Query to execute, with its arguments already bound. call() does not release it, so the same
     * bound query stays usable for every call until finalize() runs.
     */
    RoomSQLiteQuery query;
    /**
     * Supplies the database and all converters through the static accessors of AssetDao_Impl. If
     * it is null, call() fails with a NullPointerException at the first accessor, before any
     * cursor is opened.
     */
    AssetDao_Impl daoImpl;

    /**
     * Opens a cursor, looks up all 36 column indices, and decodes the first row into an Asset plus
     * an AssetsContentGroups entry. Either part may be null, and the method returns null when the
     * result is empty.
     */
    @Override
    public PromotionAsset call() {
        // The false argument reads the live cursor directly without copying it into memory. No
        // cancellation signal is passed, so the query runs to completion once started.
        final Cursor _cursor = DBUtil.query(AssetDao_Impl.getDatabase(daoImpl), query, false, null);
        try {
            // Indices are looked up by column name, so the query's column order does not matter. A
            // column missing from the result makes getColumnIndexOrThrow throw
            // IllegalArgumentException before any row is read.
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
            // The last three columns belong to the content-group entry, not to the asset, and the
            // second null check further down tests them separately.
            final int _cursorIndexOfContentGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "content_group_id");
            final int _cursorIndexOfAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "asset_id");
            final int _cursorIndexOfAddingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "adding_time");
            final PromotionAsset _result;
            // Only the first row is decoded and any later rows are ignored. A cursor with no rows
            // leaves _result null.
            if (_cursor.moveToFirst()) {
                final Asset _tmpAsset;
                // An embedded asset with every column null is treated as absent.
                if (!(_cursor.isNull(_cursorIndexOfUuid) && _cursor.isNull(_cursorIndexOfParentUuid) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfParentName) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfProviderName) && _cursor.isNull(_cursorIndexOfProviderLogo) && _cursor.isNull(_cursorIndexOfProviderExternalId) && _cursor.isNull(_cursorIndexOfImagePool) && _cursor.isNull(_cursorIndexOfDevicePool) && _cursor.isNull(_cursorIndexOfNumber) && _cursor.isNull(_cursorIndexOfIsPurchased) && _cursor.isNull(_cursorIndexOfIsFavorite) && _cursor.isNull(_cursorIndexOfIsLiked) && _cursor.isNull(_cursorIndexOfIsDisliked) && _cursor.isNull(_cursorIndexOfLikeCount) && _cursor.isNull(_cursorIndexOfDislikeCount) && _cursor.isNull(_cursorIndexOfNotRecommended) && _cursor.isNull(_cursorIndexOfGenresList) && _cursor.isNull(_cursorIndexOfReleaseDate) && _cursor.isNull(_cursorIndexOfProgress) && _cursor.isNull(_cursorIndexOfPaymentLabel) && _cursor.isNull(_cursorIndexOfMinimalPriceProduct) && _cursor.isNull(_cursorIndexOfIsFastForwardEnabled) && _cursor.isNull(_cursorIndexOfLocalizedAudioTracksLanguages) && _cursor.isNull(_cursorIndexOfLocalizedSubtitlesLanguages) && _cursor.isNull(_cursorIndexOfLocalizedSubtitles) && _cursor.isNull(_cursorIndexOfCountryOrigin) && _cursor.isNull(_cursorIndexOfPosterUrl) && _cursor.isNull(_cursorIndexOfTrailerUrl) && _cursor.isNull(_cursorIndexOfIsProtected) && _cursor.isNull(_cursorIndexOfDownloadable) && _cursor.isNull(_cursorIndexOfSubscriberTypes))) {
                    // Inside this branch uuid, parent_uuid, name, parent_name, provider_name and
                    // provider_logo_url are read with getString and no null check, unlike
                    // provider_external_id below, which maps NULL explicitly.
                    final String _tmpUuid;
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
                    // The type text is passed to the converter even when the column holds NULL, so
                    // how a null type decodes depends on the converter.
                    _tmpType = AssetDao_Impl.getAssetTypeConverter(daoImpl).toType(_tmp);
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
                    // The converter runs only for non-null text. A NULL image_pool column produces
                    // a null ImagePool without calling the converter.
                    _tmpImagePool = _tmp_1 == null ? null : AssetDao_Impl.getImagePoolConverter(daoImpl).toType(_tmp_1);
                    final DevicePool _tmpDevicePool;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfDevicePool);
                    }
                    // The device pool uses the same null short-circuit as the image pool, so the
                    // converter never sees null text here.
                    _tmpDevicePool = _tmp_2 == null ? null : AssetDao_Impl.getDeviceTypeConverter(daoImpl).toType(_tmp_2);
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
                    // Nullable flags are three-state: NULL stays null, 0 gives false, and any
                    // other integer, such as 1 or 2, gives true.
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
                    // Counts are read into boxed Integers so that a NULL count stays null instead
                    // of turning into 0.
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
                    _tmpGenresList = _tmp_8 == null ? null : AssetDao_Impl.getGenreListConverter(daoImpl).toType(_tmp_8);
                    // The integer in the release_date column is passed in the release-year slot of
                    // the Asset constructor.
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
                    // payment_label has no null check, so the converter receives null text
                    // whenever the column is NULL.
                    _tmp_9 = _cursor.getString(_cursorIndexOfPaymentLabel);
                    _tmpPaymentLabel = AssetDao_Impl.getPaymentLabelConverter(daoImpl).toType(_tmp_9);
                    final MinimalPriceProduct _tmpMinimalPriceProduct;
                    final String _tmp_10;
                    if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                        _tmp_10 = null;
                    } else {
                        _tmp_10 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                    }
                    _tmpMinimalPriceProduct = _tmp_10 == null ? null : AssetDao_Impl.getMinimalPriceProductConverter(daoImpl).toType(_tmp_10);
                    // Unlike the nullable flags above, this flag is a primitive boolean read
                    // without isNull, so only non-zero integers give true.
                    final boolean _tmpIsFastForwardEnabled;
                    final int _tmp_11;
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsFastForwardEnabled);
                    _tmpIsFastForwardEnabled = _tmp_11 != 0;
                    final List<String> _tmpLocalizedAudioTracksLanguages;
                    final String _tmp_12;
                    _tmp_12 = _cursor.getString(_cursorIndexOfLocalizedAudioTracksLanguages);
                    // Each list is stored as a single text value and expanded by restoreList.
                    // Audio-track languages, subtitle languages and country origin all share the
                    // one string-list converter.
                    _tmpLocalizedAudioTracksLanguages = AssetDao_Impl.getStringListConverter(daoImpl).restoreList(_tmp_12);
                    final List<String> _tmpLocalizedSubtitlesLanguages;
                    final String _tmp_13;
                    _tmp_13 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                    _tmpLocalizedSubtitlesLanguages = AssetDao_Impl.getStringListConverter(daoImpl).restoreList(_tmp_13);
                    final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                    final String _tmp_14;
                    _tmp_14 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                    // Subtitles use their own converter because the list elements are
                    // LocalizedSubtitle objects rather than plain strings.
                    _tmpLocalizedSubtitles = AssetDao_Impl.getLocalizedSubtitleConverter(daoImpl).restoreList(_tmp_14);
                    final List<String> _tmpCountryOrigin;
                    final String _tmp_15;
                    _tmp_15 = _cursor.getString(_cursorIndexOfCountryOrigin);
                    _tmpCountryOrigin = AssetDao_Impl.getStringListConverter(daoImpl).restoreList(_tmp_15);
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
                    // Subscriber types decode from a single text column into a list of
                    // Asset.SubscriberType values.
                    _tmpSubscriberTypes = AssetDao_Impl.getSubscriberTypeConverter(daoImpl).toType(_tmp_18);
                    // The constructor arguments follow the same 33-column order used in the null
                    // check above. Swapping two arguments of the same type would still compile but
                    // would put values in the wrong fields.
                    _tmpAsset = new Asset(_tmpUuid,_tmpParentUuid,_tmpName,_tmpParentName,_tmpType,_tmpProviderName,_tmpProviderLogo,_tmpProviderExternalId,_tmpImagePool,_tmpDevicePool,_tmpNumber,_tmpIsPurchased,_tmpIsFavorite,_tmpIsLiked,_tmpIsDisliked,_tmpLikeCount,_tmpDislikeCount,_tmpNotRecommended,_tmpGenresList,_tmpReleaseYear,_tmpProgress,_tmpPaymentLabel,_tmpMinimalPriceProduct,_tmpIsFastForwardEnabled,_tmpLocalizedAudioTracksLanguages,_tmpLocalizedSubtitlesLanguages,_tmpLocalizedSubtitles,_tmpCountryOrigin,_tmpPosterUrl,_tmpTrailerUrl,_tmpIsProtected,_tmpDownloadable,_tmpSubscriberTypes);
                } else {
                    _tmpAsset = null;
                }
                final AssetsContentGroups _tmpWatchListEntry;
                // The content-group entry follows the same rule as the asset: it is null only when
                // content_group_id, asset_id and adding_time are all NULL. For example, a row with
                // filled asset columns but these three NULL yields an asset with a null watch-list
                // entry.
                if (!(_cursor.isNull(_cursorIndexOfContentGroupId) && _cursor.isNull(_cursorIndexOfAssetId) && _cursor.isNull(_cursorIndexOfAddingTime))) {
                    final String _tmpContentGroupId;
                    _tmpContentGroupId = _cursor.getString(_cursorIndexOfContentGroupId);
                    final String _tmpAssetId;
                    _tmpAssetId = _cursor.getString(_cursorIndexOfAssetId);
                    final long _tmpAddingTime;
                    // adding_time is read as a primitive long, so the entry has no null state for
                    // its time.
                    _tmpAddingTime = _cursor.getLong(_cursorIndexOfAddingTime);
                    _tmpWatchListEntry = new AssetsContentGroups(_tmpContentGroupId,_tmpAssetId,_tmpAddingTime);
                } else {
                    _tmpWatchListEntry = null;
                }
                // A PromotionAsset is created whenever a row exists, even if both its asset and
                // its watch-list entry came out null.
                _result = new PromotionAsset();
                _result.setAsset(_tmpAsset);
                _result.setWatchListEntry(_tmpWatchListEntry);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing in finally frees the cursor even when a column lookup or a converter throws
            // partway through decoding.
            _cursor.close();
        }
    }

    /**
     * Releasing the query here rather than in call() keeps its bound arguments valid for every
     * call() made on this callable.
     */
    @Override
    protected void finalize() {
        query.release();
    }
}
