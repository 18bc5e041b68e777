/*
 * Builds a domain Episode from a network TvEpisode by copying its plain fields and passing its
 * nested parts to injected helper mappers: images, payment label, the optional minimal price,
 * audio tracks, VOD metadata and subscriber types each go to their own mapper. Two values are
 * derived locally: a 0 to 100 watch progress from last location and duration, and the
 * allowed-device list, where device names become DeviceType values. Most required fields are
 * null-checked only after all sub-mapping is done, just before the Episode is built.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.info.AudioLocalization;
import com.ixdezo.android.domain.model.types.DeviceType;
import com.ixdezo.android.wildfire.network.model.ImageEntity;
import com.ixdezo.android.wildfire.network.model.MinimalPriceProduct;
import com.ixdezo.android.wildfire.network.model.PaymentLabel;
import com.ixdezo.android.wildfire.network.model.assets.TvEpisode;
import com.ixdezo.android.wildfire.network.model.assets.VodMetaData;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;

import runtime.Checks;

import content.ImagePool;
import content.VodMetaInfo;
import content.MinimalPrice;

import device.AllowedDevices;

import episode.Episode;

import ranges.Ranges;

import com.ixdezo.android.core.data.Mapper;

public final class EpisodeResponseMapper implements Mapper {
	private final MinimalPriceResponseMapper minimalPriceResponseMapper;
	private final PaymentLabelResponseMapper paymentLabelResponseMapper;
	private final ImagePoolMapper imagePoolMapper;
	private final AudioTrackResponseMapper audioTrackResponseMapper;
	private final VodMetaDataResponseMapper vodMetaDataResponseMapper;
	private final SubscriberTypeMapper subscriberTypeMapper;

	public EpisodeResponseMapper(MinimalPriceResponseMapper minimalPriceResponseMapper, PaymentLabelResponseMapper paymentLabelResponseMapper, ImagePoolMapper imagePoolMapper,
			AudioTrackResponseMapper audioTrackResponseMapper, VodMetaDataResponseMapper vodMetaDataResponseMapper, SubscriberTypeMapper subscriberTypeMapper) {
		Checks.checkNotNullParameter(minimalPriceResponseMapper, "minimalPriceResponseMapper");
		Checks.checkNotNullParameter(paymentLabelResponseMapper, "paymentLabelResponseMapper");
		Checks.checkNotNullParameter(imagePoolMapper, "imagePoolMapper");
		Checks.checkNotNullParameter(audioTrackResponseMapper, "audioTrackResponseMapper");
		Checks.checkNotNullParameter(vodMetaDataResponseMapper, "vodMetaDataResponseMapper");
		Checks.checkNotNullParameter(subscriberTypeMapper, "subscriberTypeMapper");
		this.minimalPriceResponseMapper = minimalPriceResponseMapper;
		this.paymentLabelResponseMapper = paymentLabelResponseMapper;
		this.imagePoolMapper = imagePoolMapper;
		this.audioTrackResponseMapper = audioTrackResponseMapper;
		this.vodMetaDataResponseMapper = vodMetaDataResponseMapper;
		this.subscriberTypeMapper = subscriberTypeMapper;
	}

	public List<Episode> mapList(List<? extends TvEpisode> sourceList) {
		return Mapper.DefaultImpls.mapList(this, sourceList);
	}

	@Override
	public Object mapSingle(Object obj) {
		return this.mapSingle((TvEpisode) obj);
	}

	public Episode mapSingle(TvEpisode source) {
		Checks.checkNotNullParameter(source, "source");
		String id = source.getId();
		String name = source.getName();
		String providerName = source.getProviderName();
		// A missing provider name becomes "" instead of failing, unlike id and name, which are
		// required.
		if (providerName == null) {
			providerName = "";
		}

		String providerExternalId = source.getProviderExternalId();
		int seasonNumber = source.getSeasonNumber();
		int episodeNumber = source.getEpisodeNumber();
		Boolean isPurchased = source.isPurchased();
		Boolean isProtected = source.isProtected();
		int duration = source.getDuration();
		int lastLocation = source.getLastLocation();
		String tvShowId = source.getTvShowId();
		String tvShowName = source.getTvShowName();
		ImagePoolMapper imagePoolMapper = this.imagePoolMapper;
		List<ImageEntity> imageEntities = source.getImages();
		// Images, payment label and VOD metadata must be non-null; each check throws before its
		// sub-mapper runs.
		Checks.checkNotNullExpressionValue(imageEntities, "getImages(...)");
		ImagePool images = imagePoolMapper.mapSingle(imageEntities);
		PaymentLabelResponseMapper paymentLabelResponseMapper = this.paymentLabelResponseMapper;
		PaymentLabel paymentLabelResponse = source.getPaymentLabel();
		Checks.checkNotNullExpressionValue(paymentLabelResponse, "getPaymentLabel(...)");
		com.ixdezo.android.domain.model.asset.PaymentLabel paymentLabel = paymentLabelResponseMapper.mapSingle(paymentLabelResponse);
		MinimalPriceProduct minimalPriceResponse = source.getMinimalPriceProduct();
		// The minimal price is optional: without one the episode carries null instead of a mapped
		// price.
		MinimalPrice minimalPrice = minimalPriceResponse != null ? this.minimalPriceResponseMapper.mapSingle(minimalPriceResponse) : null;
		List<AudioLocalization> audioTracks = this.audioTrackResponseMapper.mapList(source.getMediaSourceAudioTrackLanguages());
		String audioTrack = source.getAudioTrackLanguageCode();
		VodMetaDataResponseMapper vodMetaDataResponseMapper = this.vodMetaDataResponseMapper;
		VodMetaData info = source.getVodMetaData();
		Checks.checkNotNullExpressionValue(info, "getVodMetaData(...)");
		VodMetaInfo vodMetaInfo = vodMetaDataResponseMapper.mapSingle(info);
		// Reads location and duration from source again; they are the same values held in
		// lastLocation and duration above.
		int progress = calcProgress(source.getLastLocation(), source.getDuration());
		boolean downloadable = source.isDownloadable();
		List<Asset.SubscriberType> entitlements = subscriberTypeMapper.mapList(source.getSubscriberTypes());
		AllowedDevices allowedDevices = this.mapAllowedDevices(source.getAllowedDevices());
		// These checks come after every sub-mapper has run, so a missing id, name, show name, show
		// id or protection flag throws only after that work; isPurchased and providerExternalId
		// are not checked.
		Checks.checkNotNull(id);
		Checks.checkNotNull(name);
		Checks.checkNotNull(tvShowName);
		Checks.checkNotNull(tvShowId);
		Checks.checkNotNull(isProtected);

		return new Episode(id, name, providerName, episodeNumber, tvShowName, tvShowId,
				providerExternalId, null, allowedDevices, images, false, 0, false,
				0, false, false,
				isPurchased, isProtected,
				paymentLabel, minimalPrice, entitlements,
				downloadable, null, null, null, 0, duration,
				lastLocation, progress, vodMetaInfo, audioTrack, audioTracks, seasonNumber,
				null,  62979200, 2, null);
	}

	/**
	 * Returns a whole percentage: progress is divided by the duration as floats, clamped to 0..1,
	 * scaled by 100 and truncated. For example 30 of 120 gives 0.25, so 25, and 1 of 3 gives 33.
	 * Both zero gives 0, a zero duration with progress 5 divides by 1 and clamps to 100, and
	 * negative progress clamps to 0.
	 */
	private int calcProgress(int progress, int duration) {
		return progress == 0 && duration == 0 ? 0 : (int) (Ranges.max(0.0F, Ranges.min(1.0F, progress / Ranges.max(1.0F, duration))) * 100);
	}

	/**
	 * A null list yields an empty AllowedDevices; otherwise each name becomes one DeviceType in
	 * the same order, duplicates included.
	 */
	private AllowedDevices mapAllowedDevices(List<String> allowedDeviceNames) {
		List<DeviceType> deviceTypes;
		if (allowedDeviceNames != null) {
			// Pre-sized to the list's size, since collectionSizeOrDefault returns the size for any
			// Collection and falls back to 10 only for other iterables.
			deviceTypes = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allowedDeviceNames, 10));
			for (String deviceName : allowedDeviceNames) {
				Object result;
				try {
					// A null name throws here, and DeviceType.valueOf throws
					// IllegalArgumentException for any name that is not an exact, case-sensitive
					// constant name; both are caught below, so one bad entry never stops the loop.
					Checks.checkNotNull(deviceName);
					result = Result.b(DeviceType.valueOf(deviceName));
				} catch (Throwable e) {
					result = Result.b(ResultKt.createFailure(e));
				}

				// names that are no known device type become Unknown
				if (Result.f(result)) {
					result = DeviceType.Unknown;
				}
				deviceTypes.add((DeviceType) result);
			}
		} else {
			deviceTypes = CollectionsKt.emptyList();
		}

		return new AllowedDevices(deviceTypes);
	}
}
