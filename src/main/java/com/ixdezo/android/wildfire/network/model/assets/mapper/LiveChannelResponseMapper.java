/*
 * Converts a network LiveChannel response into the domain LiveChannelInfo. mapSingle reads each
 * source field and fills defaults for flags and labels the response may leave out. Payment labels
 * and minimal prices go to the two injected mappers, while channel type and aspect ratio are
 * converted by two private helpers. mapList passes the whole list to Mapper's shared default
 * together with this instance.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.StreamAspectRatio;
import com.ixdezo.android.domain.model.asset.live.ChannelType;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.PaymentLabel;
import com.ixdezo.android.wildfire.network.model.assets.LiveChannel;
import com.ixdezo.android.wildfire.network.model.assets.LiveChannelType;

import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;

import assetinfo.ImagePool;
import assetinfo.MinimalPrice;

import live.LiveChannelInfo;

import com.ixdezo.android.core.data.Mapper;

public final class LiveChannelResponseMapper implements Mapper {
    /**
     * Called only when the source carries a minimal price product, so the resulting channel's
     * price can be null.
     */
    private final MinimalPriceResponseMapper minimalPriceResponseMapper;
    /**
     * Called only for a non-null payment label.
     */
    private final PaymentLabelResponseMapper paymentLabelResponseMapper;

    public LiveChannelResponseMapper(MinimalPriceResponseMapper minimalPriceResponseMapper, PaymentLabelResponseMapper paymentLabelResponseMapper) {
        this.minimalPriceResponseMapper = minimalPriceResponseMapper;
        this.paymentLabelResponseMapper = paymentLabelResponseMapper;
    }

    /**
     * Untyped entry point from Mapper; the cast throws ClassCastException for anything that is not
     * a LiveChannel.
     */
    @Override
    public Object mapSingle(Object o) {
        return mapSingle((LiveChannel) o);
    }

    public LiveChannelInfo mapSingle(LiveChannel source) {
        String id = source.getId();
        String name = source.getName();
        String logo = source.getLogo();
        // Only the logo slot is filled; every other image slot is passed as null.
        ImagePool images = new ImagePool(null, null, null, null, null, logo, null, null, null, null, null, null, (String) null, (String) null, (String) null, (String) null, 65503, null);
        int number = source.getNumber();
        boolean liked = source.isInFavorites();
        boolean catchupEnabled = source.isCatchupEnabled();
        Boolean bool = source.isPurchased();
        // A missing purchase flag is read as not purchased.
        if (bool == null) {
            bool = Boolean.FALSE;
        }
        Boolean isPurchased = bool;
        Boolean drm = source.isProtected();
        LiveChannelType channelType = source.getChannelType();
        ChannelType type = mapChannelType(channelType);
        String cover = source.getCover();
        String preroll = source.getPreroll();
        String marking = source.getMarking();
        int epgDaysInPast = source.getEpgDaysInPast();
        int epgDaysInFuture = source.getEpgDaysInFuture();
        // The raw aspect ratio string must match a StreamAspectRatio constant name exactly,
        // including case, to avoid the fallback.
        StreamAspectRatio aspectRatio = mapAspectRatio(source.aspectRatio());
        PaymentLabel paymentLabel = source.getPaymentLabel();
        com.ixdezo.android.domain.model.asset.PaymentLabel paymentLabelMapper = paymentLabel != null ? this.paymentLabelResponseMapper.mapSingle(paymentLabel) : null;
        // A missing label and a null mapping result both end up as PaymentLabel.createDefault(),
        // so the channel always has a label.
        if (paymentLabelMapper == null) {
            paymentLabelMapper = com.ixdezo.android.domain.model.asset.PaymentLabel.Companion.createDefault();
        }
        MinimalPriceProduct minimalPriceProduct = source.getMinimalPriceProduct();
        MinimalPrice price = minimalPriceProduct != null ? this.minimalPriceResponseMapper.mapSingle(minimalPriceProduct) : null;
        Boolean isFastForwardingCatchUpEnabled = source.isFastForwardingCatchUpEnabled();
        // Unlike the purchase flag, a missing catch-up fast-forward flag defaults to allowed.
        if (isFastForwardingCatchUpEnabled == null) {
            isFastForwardingCatchUpEnabled = Boolean.TRUE;
        }
        Boolean isFastForwardingEnabled = isFastForwardingCatchUpEnabled;
        int lastLocation = source.getLastLocation();
        String trailerUrl = source.getTrailerUrl();
        String featureImage = source.getPosterUrl();
        String description = source.getDesc();
        // The catch-up fast-forward flag fills the general fast-forward slot, and the slots the
        // response has no data for are passed as null.
        LiveChannelInfo channel = new LiveChannelInfo(id, name, images, number, liked, paymentLabelMapper, price, null, featureImage, trailerUrl, drm.booleanValue(), catchupEnabled, isFastForwardingEnabled.booleanValue(), isPurchased, null, null, epgDaysInPast, epgDaysInFuture, aspectRatio, type, cover, preroll, marking, description, lastLocation, 49280, null);
        return channel;
    }

    public List<LiveChannelInfo> mapList(List<? extends LiveChannel> list) {
        return Mapper.DefaultImpls.mapList(this, list);
    }

    /**
     * Only Virtual maps to VIRTUAL; every other LiveChannelType value yields IP.
     */
    private final ChannelType mapChannelType(LiveChannelType liveChannelType) {
        switch (liveChannelType) {
            case Virtual:
                return ChannelType.VIRTUAL;
            default:
                return ChannelType.IP;
        }
    }

    // Missing or unknown values fall back to NOT_DEFINED.
    private final StreamAspectRatio mapAspectRatio(String aspectRatio) {
        Object valueOf;
        // Enum.valueOf throws for a null or unrecognised name; the catch turns that into a failure
        // value via ResultKt.createFailure instead of letting it propagate.
        try {
            Result.Companion companion = Result.Companion;
            valueOf = Result.b(StreamAspectRatio.valueOf(aspectRatio));
        } catch (Throwable e) {
            Result.Companion companion = Result.Companion;
            valueOf = Result.b(ResultKt.createFailure(e));
        }
        StreamAspectRatio streamAspectRatio = StreamAspectRatio.NOT_DEFINED;
        if (Result.f(valueOf)) {
            valueOf = streamAspectRatio;
        }
        return (StreamAspectRatio) valueOf;
    }
}
