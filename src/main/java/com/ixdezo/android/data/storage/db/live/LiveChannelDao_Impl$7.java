/*
 * Loads at most one live channel from the database. call() runs the RoomSQLiteQuery it was built
 * with against the DAO's database and finds each of the 45 live_channel columns by name. It then
 * turns the first row into a LiveChannel, or returns null when the result has no rows. Column text
 * is decoded with the DAO's own converter instances, reached through its static accessors, which
 * are the same objects the DAO's insert and update adapters use to encode. Some values go into the
 * LiveChannel constructor and the rest are applied afterwards through setters or direct field
 * writes. The cursor is closed on every exit from call(), while the query is released only when
 * this callable is finalized.
 */
package com.ixdezo.android.data.storage.db.live;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.ImagePool;
import com.ixdezo.android.domain.model.asset.MinimalPriceProduct;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.domain.model.asset.StreamAspectRatio;
import com.ixdezo.android.domain.model.asset.live.ChannelType;
import com.ixdezo.android.domain.model.asset.live.LiveChannel;
import com.ixdezo.android.domain.model.asset.subtitle.LocalizedSubtitle;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds one query and one DAO and binds nothing itself, so each call() runs the same SQL with
 * whatever arguments were already bound on the query.
 */
class LiveChannelDao_Impl$7 implements Callable<LiveChannel> {
    /**
     * Executed unchanged on every call(); released in finalize(), so from construction on its
     * lifetime is tied to this object.
     */
    RoomSQLiteQuery query;
    /**
     * Supplies the database to query and every converter used to decode columns, through the DAO's
     * static accessors.
     */
    LiveChannelDao_Impl dao;

    /**
     * Keeps both references as given; nothing is copied or executed until call().
     */
    LiveChannelDao_Impl$7(final LiveChannelDao_Impl dao, final RoomSQLiteQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public LiveChannel call() {
        // The false argument asks DBUtil for the live cursor rather than a copied one, and the
        // null argument means no cancellation signal, so this read cannot be cancelled from here.
        final Cursor _cursor = DBUtil.query(LiveChannelDao_Impl.getDatabase(this.dao), this.query, false, null);
        try {
            // Indexes are resolved by name rather than assumed by position, so the SELECT may list
            // columns in any order. All 45 names must be present, because getColumnIndexOrThrow
            // throws IllegalArgumentException for a missing one before any row is read, and that
            // exception leaves call() through the finally.
            int _cursorIndexOfIsCatchupEnabled = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "is_catchup_enabled");
            int _cursorIndexOfCurrentProgram = CursorUtil.getColumnIndexOrThrow(_cursor, "current_program");
            int _cursorIndexOfCurrentProgramFinish = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "program_finish");
            int _cursorIndexOfPastSavedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "past_days");
            int _cursorIndexOfFutureSavedDays = CursorUtil.getColumnIndexOrThrow(_cursor, "future_days");
            int _cursorIndexOfStreamRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_ratio");
            int _cursorIndexOfChannelType = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_type");
            int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, "cover");
            int _cursorIndexOfPreroll = CursorUtil.getColumnIndexOrThrow(_cursor, "preroll");
            int _cursorIndexOfMarking = CursorUtil.getColumnIndexOrThrow(_cursor, "marking");
            int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
            int _cursorIndexOfLastLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLocation");
            int _cursorIndexOfUuid = CursorUtil.getColumnIndexOrThrow(_cursor, "uuid");
            int _cursorIndexOfParentAssetId = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_uuid");
            int _cursorIndexOfAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfParentAssetName = CursorUtil.getColumnIndexOrThrow(_cursor, "parent_name");
            int _cursorIndexOfAssetType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            int _cursorIndexOfProviderName = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_name");
            int _cursorIndexOfProviderLogo = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_logo_url");
            int _cursorIndexOfProviderExternalId = CursorUtil.getColumnIndexOrThrow(_cursor, "provider_external_id");
            int _cursorIndexOfImagePool = CursorUtil.getColumnIndexOrThrow(_cursor, "image_pool");
            int _cursorIndexOfDevicePool = CursorUtil.getColumnIndexOrThrow(_cursor, "device_pool");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            int _cursorIndexOfIsPurchased = CursorUtil.getColumnIndexOrThrow(_cursor, "is_purchased");
            int _cursorIndexOfIsFavorite = CursorUtil.getColumnIndexOrThrow(_cursor, "is_favorite");
            int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_liked");
            int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "is_disliked");
            int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
            int _cursorIndexOfDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "dislike_count");
            int _cursorIndexOfNotRecommended = CursorUtil.getColumnIndexOrThrow(_cursor, "notRecommended");
            int _cursorIndexOfGenreList = CursorUtil.getColumnIndexOrThrow(_cursor, "genres_list");
            int _cursorIndexOfReleaseYear = CursorUtil.getColumnIndexOrThrow(_cursor, "release_date");
            int _cursorIndexOfProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "progress");
            int _cursorIndexOfPaymentLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_label");
            int _cursorIndexOfMinimalPriceProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "minimal_price_product");
            int _cursorIndexOfFastForwardEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_fast_forward_enabled");
            int _cursorIndexOfLocalizedAudioTracks = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedAudioTracksLanguages");
            int _cursorIndexOfLocalizedSubtitlesLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "localizedSubtitlesLanguages");
            int _cursorIndexOfLocalizedSubtitles = CursorUtil.getColumnIndexOrThrow(_cursor, "localized_subtitles");
            int _cursorIndexOfCountryOrigin = CursorUtil.getColumnIndexOrThrow(_cursor, "countryOrigin");
            int _cursorIndexOfPosterImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_url");
            int _cursorIndexOfTrailerUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "trailer_url");
            int _cursorIndexOfIsProtected = CursorUtil.getColumnIndexOrThrow(_cursor, "is_protected");
            int _cursorIndexOfIsDownloadable = CursorUtil.getColumnIndexOrThrow(_cursor, "downloadable");
            int _cursorIndexOfSubscriberTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "subscriber_types");
            // Final and assigned once on each branch below, so every path either builds a channel
            // or yields null.
            final LiveChannel _result;
            // Only the first row is used; extra matching rows are ignored, and an empty result
            // gives null rather than an exception.
            if (_cursor.moveToFirst()) {
                final StreamAspectRatio _tmpStreamRatio;
                final boolean _tmpIsCatchupEnabled;
                // Non-null flag column: any non-zero integer counts as true, so 1 and 2 both give
                // true and only 0 gives false.
                _tmpIsCatchupEnabled = _cursor.getInt(_cursorIndexOfIsCatchupEnabled) != 0;
                final String _tmpCurrentProgram;
                if (_cursor.isNull(_cursorIndexOfCurrentProgram)) {
                    _tmpCurrentProgram = null;
                } else {
                    _tmpCurrentProgram = _cursor.getString(_cursorIndexOfCurrentProgram);
                }
                final Long _tmpCurrentProgramFinish;
                // Checked with isNull because getLong has no null result. The boxed Long keeps a
                // missing finish time apart from a stored 0.
                if (_cursor.isNull(_cursorIndexOfCurrentProgramFinish)) {
                    _tmpCurrentProgramFinish = null;
                } else {
                    _tmpCurrentProgramFinish = _cursor.getLong(_cursorIndexOfCurrentProgramFinish);
                }
                final int _tmpPastSavedDays;
                // past_days and future_days are primitive ints and are read without a null check.
                _tmpPastSavedDays = _cursor.getInt(_cursorIndexOfPastSavedDays);
                final int _tmpFutureSavedDays;
                _tmpFutureSavedDays = _cursor.getInt(_cursorIndexOfFutureSavedDays);
                final String _tmp;
                _tmp = _cursor.getString(_cursorIndexOfStreamRatio);
                // stream_ratio text goes to the DAO's AssetRatioConverter with no isNull check,
                // unlike image_pool below, so that converter alone decides what a NULL column
                // becomes.
                _tmpStreamRatio = LiveChannelDao_Impl.getAssetRatioConverter(this.dao).toType(_tmp);
                final ChannelType _tmpChannelType;
                final String _tmp_1;
                _tmp_1 = _cursor.getString(_cursorIndexOfChannelType);
                // channel_type follows the same pattern as stream_ratio, decoded by the DAO's
                // ChannelTypeConverter.
                _tmpChannelType = LiveChannelDao_Impl.getChannelTypeConverter(this.dao).toType(_tmp_1);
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
                // lastLocation is a primitive int, read without a null check.
                _tmpLastLocation = _cursor.getInt(_cursorIndexOfLastLocation);
                final String _tmpUuid;
                // uuid and name are read with plain getString and passed to the constructor as
                // they are.
                _tmpUuid = _cursor.getString(_cursorIndexOfUuid);
                final String _tmpAssetName;
                _tmpAssetName = _cursor.getString(_cursorIndexOfAssetName);
                final ImagePool _tmpImagePool;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfImagePool)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfImagePool);
                }
                // The converter runs only for non-null text, so a NULL image_pool yields a null
                // ImagePool without the converter being called.
                _tmpImagePool = _tmp_2 == null ? null : LiveChannelDao_Impl.getImagePoolConverter(this.dao).toType(_tmp_2);
                final Integer _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    // The boxed Integer keeps a missing channel number distinct from channel
                    // number 0.
                    _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                }
                final Boolean _tmpIsPurchased;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfIsPurchased)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsPurchased);
                }
                // Three-state flag: NULL stays null, 0 becomes false and any other value becomes
                // true. For example, is_purchased = 1 gives Boolean.TRUE.
                _tmpIsPurchased = _tmp_3 == null ? null : _tmp_3 != 0;
                final Boolean _tmpIsFavorite;
                final Integer _tmp_4;
                if (_cursor.isNull(_cursorIndexOfIsFavorite)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsFavorite);
                }
                // is_favorite uses the same three-state mapping as is_purchased.
                _tmpIsFavorite = _tmp_4 == null ? null : _tmp_4 != 0;
                final PaymentLabel _tmpPaymentLabel;
                final String _tmp_5;
                _tmp_5 = _cursor.getString(_cursorIndexOfPaymentLabel);
                // payment_label is decoded with no isNull check, like stream_ratio.
                _tmpPaymentLabel = LiveChannelDao_Impl.getPaymentLabelConverter(this.dao).toType(_tmp_5);
                final MinimalPriceProduct _tmpMinimalPriceProduct;
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfMinimalPriceProduct)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfMinimalPriceProduct);
                }
                // minimal_price_product reaches its converter only when non-null, as with
                // image_pool.
                _tmpMinimalPriceProduct = _tmp_6 == null ? null : LiveChannelDao_Impl.getMinimalPriceProductConverter(this.dao).toType(_tmp_6);
                final boolean _tmpFastForwardEnabled;
                _tmpFastForwardEnabled = _cursor.getInt(_cursorIndexOfFastForwardEnabled) != 0;
                final List<LocalizedSubtitle> _tmpLocalizedSubtitles;
                final String _tmp_7;
                _tmp_7 = _cursor.getString(_cursorIndexOfLocalizedSubtitles);
                // localized_subtitles is decoded with restoreList, which turns one text column
                // into a list of LocalizedSubtitle.
                _tmpLocalizedSubtitles = LiveChannelDao_Impl.getLocalizedSubtitleConverter(this.dao).restoreList(_tmp_7);
                final String _tmpPosterImageUrl;
                if (_cursor.isNull(_cursorIndexOfPosterImageUrl)) {
                    _tmpPosterImageUrl = null;
                } else {
                    _tmpPosterImageUrl = _cursor.getString(_cursorIndexOfPosterImageUrl);
                }
                final String _tmpTrailerUrl;
                if (_cursor.isNull(_cursorIndexOfTrailerUrl)) {
                    _tmpTrailerUrl = null;
                } else {
                    _tmpTrailerUrl = _cursor.getString(_cursorIndexOfTrailerUrl);
                }
                final boolean _tmpIsProtected;
                _tmpIsProtected = _cursor.getInt(_cursorIndexOfIsProtected) != 0;
                final List<Asset.SubscriberType> _tmpSubscriberTypes;
                final String _tmp_8;
                _tmp_8 = _cursor.getString(_cursorIndexOfSubscriberTypes);
                // subscriber_types is decoded by toType into a List of Asset.SubscriberType, again
                // without an isNull check.
                _tmpSubscriberTypes = LiveChannelDao_Impl.getSubscriberTypeConverter(this.dao).toType(_tmp_8);
                // Constructor arguments are positional and follow a different order from the
                // columns, with uuid and name first and localized subtitles last. Reordering
                // either side can silently swap values of the same type, such as the many Strings
                // or booleans.
                _result = new LiveChannel(_tmpUuid, _tmpAssetName, _tmpImagePool, _tmpNumber, _tmpIsFavorite, _tmpPaymentLabel, _tmpMinimalPriceProduct, _tmpSubscriberTypes, _tmpPosterImageUrl, _tmpTrailerUrl, _tmpIsProtected, _tmpIsCatchupEnabled, _tmpFastForwardEnabled, _tmpIsPurchased, _tmpCurrentProgram, _tmpCurrentProgramFinish, _tmpPastSavedDays, _tmpFutureSavedDays, _tmpStreamRatio, _tmpChannelType, _tmpCover, _tmpPreroll, _tmpMarking, _tmpDescription, _tmpLastLocation, _tmpLocalizedSubtitles);
                // Columns not taken by the constructor are applied to the built object.
                // parent_uuid and parent_name are read with plain getString.
                _result.setParentAssetId(_cursor.getString(_cursorIndexOfParentAssetId));
                _result.setParentAssetName(_cursor.getString(_cursorIndexOfParentAssetName));
                final String _tmp_9;
                _tmp_9 = _cursor.getString(_cursorIndexOfAssetType);
                // The stored type text is decoded by the DAO's AssetTypeConverter before being
                // set.
                _result.setType(LiveChannelDao_Impl.getAssetTypeConverter(this.dao).toType(_tmp_9));
                _result.setProviderName(_cursor.getString(_cursorIndexOfProviderName));
                _result.setProviderLogo(_cursor.getString(_cursorIndexOfProviderLogo));
                final String _tmpProviderExternalId;
                if (_cursor.isNull(_cursorIndexOfProviderExternalId)) {
                    _tmpProviderExternalId = null;
                } else {
                    _tmpProviderExternalId = _cursor.getString(_cursorIndexOfProviderExternalId);
                }
                // provider_external_id is null-checked, unlike provider_name and provider_logo_url
                // just above.
                _result.setProviderExternalId(_tmpProviderExternalId);
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfDevicePool)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfDevicePool);
                }
                // device_pool follows the image_pool rule: NULL gives null, otherwise the
                // DeviceTypeConverter result is set.
                _result.setDeviceTypePool(_tmp_10 == null ? null : LiveChannelDao_Impl.getDeviceTypeConverter(this.dao).toType(_tmp_10));
                final Boolean _tmpIsLiked;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfIsLiked)) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _cursor.getInt(_cursorIndexOfIsLiked);
                }
                _tmpIsLiked = _tmp_11 == null ? null : _tmp_11 != 0;
                // isLiked and isDisliked are written to public fields directly, where the other
                // values use setters. Both keep the three-state mapping.
                _result.isLiked = _tmpIsLiked;
                final Boolean _tmpIsDisliked;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfIsDisliked)) {
                    _tmp_12 = null;
                } else {
                    _tmp_12 = _cursor.getInt(_cursorIndexOfIsDisliked);
                }
                _tmpIsDisliked = _tmp_12 == null ? null : _tmp_12 != 0;
                _result.isDisliked = _tmpIsDisliked;
                final Integer _tmpLikeCount;
                if (_cursor.isNull(_cursorIndexOfLikeCount)) {
                    _tmpLikeCount = null;
                } else {
                    _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
                }
                _result.setLikeCount(_tmpLikeCount);
                final Integer _tmpDislikeCount;
                if (_cursor.isNull(_cursorIndexOfDislikeCount)) {
                    _tmpDislikeCount = null;
                } else {
                    _tmpDislikeCount = _cursor.getInt(_cursorIndexOfDislikeCount);
                }
                _result.setDislikeCount(_tmpDislikeCount);
                final Boolean _tmpNotRecommended;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfNotRecommended)) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _cursor.getInt(_cursorIndexOfNotRecommended);
                }
                _tmpNotRecommended = _tmp_13 == null ? null : _tmp_13 != 0;
                _result.setNotRecommended(_tmpNotRecommended);
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfGenreList)) {
                    _tmp_14 = null;
                } else {
                    _tmp_14 = _cursor.getString(_cursorIndexOfGenreList);
                }
                // genres_list is decoded only when non-null; a NULL column sets a null genre list.
                _result.setGenresList(_tmp_14 == null ? null : LiveChannelDao_Impl.getGenreListConverter(this.dao).toType(_tmp_14));
                final Integer _tmpReleaseYear;
                if (_cursor.isNull(_cursorIndexOfReleaseYear)) {
                    _tmpReleaseYear = null;
                } else {
                    _tmpReleaseYear = _cursor.getInt(_cursorIndexOfReleaseYear);
                }
                // release_date is read as a boxed integer and given to the release-year setter,
                // with NULL kept as null.
                _result.setReleaseYear(_tmpReleaseYear);
                final Integer _tmpProgress;
                if (_cursor.isNull(_cursorIndexOfProgress)) {
                    _tmpProgress = null;
                } else {
                    _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                }
                _result.setProgress(_tmpProgress);
                final List<String> _tmpLocalizedAudioTracks;
                final String _tmp_15;
                _tmp_15 = _cursor.getString(_cursorIndexOfLocalizedAudioTracks);
                // One StringListConverter instance decodes all three string-list columns: audio
                // track languages, subtitle languages and country of origin. Each column is passed
                // to restoreList without a null check.
                _tmpLocalizedAudioTracks = LiveChannelDao_Impl.getStringListConverter(this.dao).restoreList(_tmp_15);
                _result.setLocalizedAudioTracks(_tmpLocalizedAudioTracks);
                final List<String> _tmpLocalizedSubtitlesLanguages;
                final String _tmp_16;
                _tmp_16 = _cursor.getString(_cursorIndexOfLocalizedSubtitlesLanguages);
                _tmpLocalizedSubtitlesLanguages = LiveChannelDao_Impl.getStringListConverter(this.dao).restoreList(_tmp_16);
                _result.setLocalizedSubtitlesLanguages(_tmpLocalizedSubtitlesLanguages);
                final List<String> _tmpCountryOrigin;
                final String _tmp_17;
                _tmp_17 = _cursor.getString(_cursorIndexOfCountryOrigin);
                _tmpCountryOrigin = LiveChannelDao_Impl.getStringListConverter(this.dao).restoreList(_tmp_17);
                _result.setCountryOrigin(_tmpCountryOrigin);
                // downloadable is set last, with the non-null mapping in which any non-zero value
                // means true.
                _result.setDownloadable(_cursor.getInt(_cursorIndexOfIsDownloadable) != 0);
            } else {
                // No row matched, so null is returned and callers must allow for it.
                _result = null;
            }
            return _result;
        } finally {
            // Runs on a normal return and on a throw from any lookup or converter, so call() does
            // not leave the cursor open.
            _cursor.close();
        }
    }

    @Override
    protected void finalize() {
        // Hands the RoomSQLiteQuery back to Room's shared pool. This happens when the callable is
        // garbage-collected, so the query stays usable for repeated call() invocations until then.
        this.query.release();
    }
}
