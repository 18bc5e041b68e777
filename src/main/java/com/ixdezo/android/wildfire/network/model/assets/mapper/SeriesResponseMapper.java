/*
 * Converts a TvShow response into a domain Series by copying plain fields and handing each nested
 * part to one of nine injected mappers. mapSingle reads the source once, top to bottom. Images,
 * ratings, parental rating, crew, payment label, minimal price and subscriber types each go to
 * their own mapper. Trailers come from passing the whole show to TrailerResponseMapper, so a
 * TvShow must be usable as a Vod. Device names and audio tracks are converted inline. The mapper
 * holds only final references to its collaborators, so one instance can be reused across calls.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.domain.model.types.DeviceType;
import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.assets.ParentalRating;
import com.ixdezo.android.wildfire.network.model.assets.TvSeason;
import com.ixdezo.android.wildfire.network.model.assets.TvShow;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import asset.ImagePool;
import asset.MinimalPrice;
import asset.Rating;
import asset.Trailer;

import crew.CrewMember;

import devices.AllowedDevices;

import series.LastViewed;
import series.Season;
import series.Series;

import com.ixdezo.android.core.data.Mapper;

public final class SeriesResponseMapper implements Mapper<TvShow, Series> {
    private final CrewMemberMapper crewMemberMapper;
    private final ParentalRatingResponseMapper ageRatingResponseMapper;
    private final ImagePoolMapper imagePoolMapper;
    private final MinimalPriceResponseMapper minimalPriceResponseMapper;
    private final PaymentLabelResponseMapper paymentLabelResponseMapper;
    private final ProviderMapper providerMapper;
    private final RatingResponseMapper ratingResponseMapper;
    private final SubscriberTypeMapper subscriberTypeMapper;
    private final TrailerResponseMapper trailerResponseMapper;

    /**
     * Stores the collaborators without checking them, so a null mapper only fails when mapSingle
     * reaches the step that uses it.
     */
    public SeriesResponseMapper(SubscriberTypeMapper subscriberTypeMapper, MinimalPriceResponseMapper minimalPriceResponseMapper, PaymentLabelResponseMapper paymentLabelResponseMapper, ProviderMapper providerMapper, CrewMemberMapper crewMemberMapper, RatingResponseMapper ratingResponseMapper, ParentalRatingResponseMapper ageRatingResponseMapper, TrailerResponseMapper trailerResponseMapper, ImagePoolMapper imagePoolMapper) {
        this.subscriberTypeMapper = subscriberTypeMapper;
        this.minimalPriceResponseMapper = minimalPriceResponseMapper;
        this.paymentLabelResponseMapper = paymentLabelResponseMapper;
        this.providerMapper = providerMapper;
        this.crewMemberMapper = crewMemberMapper;
        this.ratingResponseMapper = ratingResponseMapper;
        this.ageRatingResponseMapper = ageRatingResponseMapper;
        this.trailerResponseMapper = trailerResponseMapper;
        this.imagePoolMapper = imagePoolMapper;
    }

    public Series mapSingle(TvShow source) {
        List<DeviceType> deviceTypes;
        List<AudioLocalization> audioLocalizations;
        String id = source.getId();
        String name = source.getName();
        // The provider string depends on both the popularity flag and the provider name, so
        // ProviderMapper decides how the two combine.
        String provider = this.providerMapper.mapToProvider(source.isPopular(), source.getProviderName());
        String providerExternalId = source.getProviderExternalId();
        String plot = source.getPlot();
        Boolean isPurchased = source.isPurchased();
        // This value is unboxed with booleanValue() when the Series is built, so a null here
        // throws NullPointerException instead of mapping to false.
        Boolean isProtected = source.isProtected();
        ImagePoolMapper imagePoolMapper = this.imagePoolMapper;
        List<ImageEntity> images = source.getImages();
        ImagePool imagePool = imagePoolMapper.mapSingle(images);
        List<String> allowedDevices = source.getAllowedDevices();
        // A missing device list becomes an empty list, so AllowedDevices never receives null.
        if (allowedDevices != null) {
            // collectionSizeOrDefault returns the list's own size here, so the ArrayList is sized
            // to the input; 10 is used only for iterables that are not collections.
            deviceTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedDevices, 10));
            for (String device : allowedDevices) {
                DeviceType deviceType;
                // Unrecognised device names fall back to Unknown
                try {
                    // Enum.valueOf needs an exact, case-sensitive constant name and throws on a
                    // null element as well, so the catch turns both cases into Unknown.
                    deviceType = DeviceType.valueOf(device);
                } catch (Throwable e) {
                    deviceType = DeviceType.Unknown;
                }
                deviceTypes.add(deviceType);
            }
        } else {
            deviceTypes = CollectionsKt.emptyList();
        }
        AllowedDevices allowedDevicesInfo = new AllowedDevices(deviceTypes);
        boolean isInWatchlist = source.isInWatchlist();
        boolean isLiked = source.isLiked();
        boolean isDisliked = source.isDisliked();
        int likesCount = source.getLikesCount();
        int disLikesCount = source.getDisLikesCount();
        List<Rating> ratings = this.ratingResponseMapper.mapList(source.getRatings());
        ParentalRatingResponseMapper parentalRatingResponseMapper = this.ageRatingResponseMapper;
        ParentalRating parentalRating = source.getParentalRating();
        String ageRating = parentalRatingResponseMapper.mapSingle(parentalRating);
        int releaseYear = source.getReleaseYear();
        List<String> genres = source.getGenres();
        // The trailer mapper picks the preview image and filters the trailer streams from this
        // same show.
        List<Trailer> trailers = this.trailerResponseMapper.mapSingle(source);
        List<CrewMember> crew = this.crewMemberMapper.mapList(source.getCrew());
        // Unlike the device and audio lists, seasons are not null-checked, so the source must
        // always carry a season list.
        List<TvSeason> tvSeasons = source.getSeasons();
        List<Season> seasons = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(tvSeasons, 10));
        // Each season is reduced to its number, and the response order is kept.
        for (TvSeason tvSeason : tvSeasons) {
            seasons.add(new Season(tvSeason.getNumber()));
        }
        LastViewed lastViewed = null;
        // LastViewed is built only when a last asset id exists; the season number and location are
        // then passed through unchanged.
        if (source.getLastAssetId() != null) {
            String lastAssetId = source.getLastAssetId();
            lastViewed = new LastViewed(lastAssetId, source.getLastSeasonNumber(), source.getLastViewedLastLocation());
        }
        // The payment label goes to its mapper unchecked, while the minimal price below is
        // null-guarded and stays null when absent.
        com.ixdezo.android.domain.model.asset.PaymentLabel paymentLabel = this.paymentLabelResponseMapper.mapSingle(source.getPaymentLabel());
        MinimalPriceProduct minimalPriceProduct = source.getMinimalPriceProduct();
        MinimalPrice minimalPrice = minimalPriceProduct != null ? this.minimalPriceResponseMapper.mapSingle(minimalPriceProduct) : null;
        boolean isDownloadable = source.isDownloadable();
        List<Asset.SubscriberType> subscriberTypes = this.subscriberTypeMapper.mapList(source.getSubscriberTypes());
        List<String> localizedAudioTracks = source.getLocalizedAudioTracks();
        // A missing track list maps to an empty list rather than null.
        if (localizedAudioTracks != null) {
            audioLocalizations = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(localizedAudioTracks, 10));
            int index = 0;
            for (String track : localizedAudioTracks) {
                // The counter feeds only the guard below, which throws once the count would wrap
                // past Integer.MAX_VALUE.
                int nextIndex = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // The same track string fills both fields of each AudioLocalization. For example,
                // "en" becomes AudioLocalization("en", "en").
                audioLocalizations.add(new AudioLocalization(track, track));
                index = nextIndex;
            }
        } else {
            audioLocalizations = CollectionsKt.emptyList();
        }
        // The two masks mark the constructor parameters that take their default values
        return new Series(id, name, provider, providerExternalId, null, allowedDevicesInfo, false, imagePool, isLiked, likesCount, isDisliked, disLikesCount, isInWatchlist, isPurchased, isProtected.booleanValue(), paymentLabel, minimalPrice, subscriberTypes, isDownloadable, plot, ratings, ageRating, releaseYear, genres, trailers, crew, null, audioLocalizations, 0, 0, null, lastViewed, seasons, 1946157136, 0, null);
    }

    /**
     * Applies mapSingle to each show through the Mapper interface's default list mapping.
     */
    public List<Series> mapList(List<? extends TvShow> source) {
        return Mapper.DefaultImpls.mapList(this, source);
    }
}
