/*
 * Builds the domain MovieAsset from a network Movie response. mapSingle reads every field and
 * sends each nested part to its own injected mapper: images, ratings, parental rating, trailers,
 * crew, payment label, price, audio tracks, metadata and subscriber types. It applies defaults to
 * the provider name and the device list itself. From the last location and the duration it derives
 * a watched percentage, and it passes that percentage along with the raw values. mapList delegates
 * to Mapper's shared default with this instance.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.domain.model.types.DeviceType;
import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.PaymentLabel;
import com.ixdezo.android.wildfire.network.model.assets.Movie;
import com.ixdezo.android.wildfire.network.model.assets.ParentalRating;
import com.ixdezo.android.wildfire.network.model.assets.VodMetaData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import assetinfo.AssetRating;
import assetinfo.ImagePool;
import assetinfo.MinimalPrice;
import assetinfo.VodMetaInfo;

import crew.CrewMember;

import device.AllowedDevices;

import com.ixdezo.android.core.data.Mapper;

import ranges.Coercions;

import vod.MovieAsset;

public final class MovieResponseMapper implements Mapper {
    private final SubscriberTypeMapper subscriberTypeMapper;
    private final MinimalPriceResponseMapper minimalPriceResponseMapper;
    private final PaymentLabelResponseMapper paymentLabelResponseMapper;
    private final CrewMemberMapper crewMemberMapper;
    private final RatingResponseMapper ratingResponseMapper;
    private final ParentalRatingResponseMapper ageRatingResponseMapper;
    private final TrailerResponseMapper trailerResponseMapper;
    private final ImagePoolMapper imagePoolMapper;
    private final ProviderMapper providerMapper;
    private final AudioTrackResponseMapper audioTrackResponseMapper;
    private final VodMetaDataResponseMapper vodMetaDataResponseMapper;

    public MovieResponseMapper(SubscriberTypeMapper subscriberTypeMapper, MinimalPriceResponseMapper minimalPriceResponseMapper, PaymentLabelResponseMapper paymentLabelResponseMapper, CrewMemberMapper crewMemberMapper, RatingResponseMapper ratingResponseMapper, ParentalRatingResponseMapper ageRatingResponseMapper, TrailerResponseMapper trailerResponseMapper, ImagePoolMapper imagePoolMapper, ProviderMapper providerMapper, AudioTrackResponseMapper audioTrackResponseMapper, VodMetaDataResponseMapper vodMetaDataResponseMapper) {
        this.subscriberTypeMapper = subscriberTypeMapper;
        this.minimalPriceResponseMapper = minimalPriceResponseMapper;
        this.paymentLabelResponseMapper = paymentLabelResponseMapper;
        this.crewMemberMapper = crewMemberMapper;
        this.ratingResponseMapper = ratingResponseMapper;
        this.ageRatingResponseMapper = ageRatingResponseMapper;
        this.trailerResponseMapper = trailerResponseMapper;
        this.imagePoolMapper = imagePoolMapper;
        this.providerMapper = providerMapper;
        this.audioTrackResponseMapper = audioTrackResponseMapper;
        this.vodMetaDataResponseMapper = vodMetaDataResponseMapper;
    }

    @Override
    public Object mapSingle(Object o) {
        // Untyped bridge from Mapper; passing anything other than a Movie throws
        // ClassCastException.
        return mapSingle((Movie) o);
    }

    public MovieAsset mapSingle(Movie source) {
        String id = source.getId();
        String name = source.getName();
        String providerName = source.getProviderName();
        // A missing provider name becomes an empty string.
        if (providerName == null) {
            providerName = "";
        }
        String providerExternalId = source.getProviderExternalId();
        // ProviderMapper returns the channel logo URL only for a popular movie that has one,
        // otherwise an empty string.
        String mapToLogo = this.providerMapper.mapToLogo(source.isPopular(), source.getChannelLogoUrl());
        String plot = source.getPlot();
        Boolean isPurchased = source.isPurchased();
        Boolean drm = source.isProtected();
        ImagePoolMapper imagePoolMapper = this.imagePoolMapper;
        List<ImageEntity> images = source.getImages();
        ImagePool imageSet = imagePoolMapper.mapSingle(images);
        List<String> allowedDevices = source.getAllowedDevices();
        List deviceTypes = null;
        // A null device list ends up as an empty AllowedDevices; otherwise the output keeps the
        // input's order and length, with one DeviceType per name.
        if (allowedDevices != null) {
            Iterable<String> iterable = allowedDevices;
            // The list is presized to the input's size because a List is a Collection; the default
            // of 10 would apply only to a non-collection iterable.
            List destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String deviceName : iterable) {
                Object valueOf;
                // DeviceType.valueOf throws for an unknown or null name; the catch wraps that into
                // a failure value so one bad entry does not abort the whole list.
                try {
                    Result.Companion companion = Result.Companion;
                    valueOf = Result.b(DeviceType.valueOf(deviceName));
                } catch (Throwable e) {
                    Result.Companion companion = Result.Companion;
                    valueOf = Result.b(ResultKt.createFailure(e));
                }
                // Unrecognised device names become DeviceType.Unknown.
                DeviceType deviceType = DeviceType.Unknown;
                if (Result.f(valueOf)) {
                    valueOf = deviceType;
                }
                destination.add((DeviceType) valueOf);
            }
            deviceTypes = destination;
        }
        if (deviceTypes == null) {
            deviceTypes = CollectionsKt.emptyList();
        }
        AllowedDevices allowedDeviceTypes = new AllowedDevices(deviceTypes);
        boolean isInWatchlist = source.isInWatchlist();
        boolean isLiked = source.isLiked();
        boolean isDisliked = source.isDisliked();
        int likesCount = source.getLikesCount();
        int disLikesCount = source.getDisLikesCount();
        List<AssetRating> ratings = this.ratingResponseMapper.mapList(source.getRatings());
        ParentalRatingResponseMapper parentalRatingResponseMapper = this.ageRatingResponseMapper;
        ParentalRating parentalRating = source.getParentalRating();
        // The parental rating becomes a string with a plus suffix, such as "12+".
        String parentalRatingValue = parentalRatingResponseMapper.mapSingle(parentalRating);
        int releaseYear = source.getReleaseYear();
        List<String> genres = source.getGenres();
        // Trailers are derived from the whole Movie rather than from a single field.
        List trailerList = this.trailerResponseMapper.mapSingle(source);
        List<CrewMember> crewList = this.crewMemberMapper.mapList(source.getCrew());
        PaymentLabelResponseMapper paymentLabelResponseMapper = this.paymentLabelResponseMapper;
        PaymentLabel paymentLabel = source.getPaymentLabel();
        // Unlike the live channel mapper, the label is mapped directly here, with no null check
        // and no default fallback.
        com.ixdezo.android.domain.model.asset.PaymentLabel paymentLabelMapper = paymentLabelResponseMapper.mapSingle(paymentLabel);
        MinimalPriceProduct minimalPriceProduct = source.getMinimalPriceProduct();
        // Price stays null when the response has no minimal price product.
        MinimalPrice price = minimalPriceProduct != null ? this.minimalPriceResponseMapper.mapSingle(minimalPriceProduct) : null;
        List<AudioLocalization> audioTrackLocals = this.audioTrackResponseMapper.mapList(source.getMediaSourceAudioTrackLanguages());
        String audioTrackLanguageCode = source.getAudioTrackLanguageCode();
        int duration = source.getDuration();
        int lastLocation = source.getLastLocation();
        // Example: lastLocation 1800 and duration 3600 give 50; the raw duration and lastLocation
        // are still passed to MovieAsset beside it.
        int progress = calcProgress(source.getLastLocation(), source.getDuration());
        VodMetaDataResponseMapper vodMetaDataResponseMapper = this.vodMetaDataResponseMapper;
        VodMetaData vodMetaData = source.getVodMetaData();
        VodMetaInfo metaData = vodMetaDataResponseMapper.mapSingle(vodMetaData);
        boolean isDownloadable = source.isDownloadable();
        List<Asset.SubscriberType> subscriberType = this.subscriberTypeMapper.mapList(source.getSubscriberTypes());
        MovieAsset movie = new MovieAsset(id, name, providerName, providerExternalId, mapToLogo, allowedDeviceTypes, imageSet, isLiked, likesCount, isDisliked, disLikesCount, isInWatchlist, false, drm.booleanValue(), isPurchased, paymentLabelMapper, price, subscriberType, isDownloadable, plot, ratings, parentalRatingValue, releaseYear, duration, lastLocation, progress, genres, trailerList, metaData, crewList, audioTrackLanguageCode, audioTrackLocals, 4096, null);
        return movie;
    }

    // Watched share in percent, clamped to 0..100.
    private final int calcProgress(int lastLocation, int duration) {
        // When both values are zero, 0 is returned before any division happens.
        if (lastLocation == 0 && duration == 0) {
            return 0;
        }
        // The divisor is raised to at least 1 and the ratio is clamped to 0..1 before scaling by
        // 100, then truncated by the int cast. Example: lastLocation 30 with duration 0 gives
        // 30/1, clamped to 1, so 100. A negative lastLocation clamps to 0, and 1000 of 3000 gives
        // 33.
        return (int) (Coercions.coerceAtLeast(0.0f, Coercions.coerceAtMost((float) 1.0f, ((float) lastLocation) / Coercions.coerceAtLeast((float) 1.0f, (float) duration))) * ((float) 100));
    }

    public List<MovieAsset> mapList(List<? extends Movie> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }
}
