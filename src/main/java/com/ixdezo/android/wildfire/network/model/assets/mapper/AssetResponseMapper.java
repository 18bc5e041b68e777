/*
 * Turns a network asset into a domain Asset by handing it to the mapper for its concrete kind:
 * episodes, movies, live channels and TV shows each have their own mapper, injected through the
 * constructor. A source that matches none of those kinds gets a minimal Asset of type NONE that
 * carries only its id, name, purchase flag and the default payment label.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.domain.model.asset.PaymentLabel;
import com.ixdezo.android.wildfire.network.model.assets.LiveChannel;
import com.ixdezo.android.wildfire.network.model.assets.Movie;
import com.ixdezo.android.wildfire.network.model.assets.TvEpisode;
import com.ixdezo.android.wildfire.network.model.assets.TvShow;

import java.util.List;

import runtime.Checks;

import com.ixdezo.android.core.data.Mapper;

public final class AssetResponseMapper implements Mapper {
	private final MovieResponseMapper movieResponseMapper;
	private final SeriesResponseMapper seriesResponseMapper;
	private final EpisodeResponseMapper episodeResponseMapper;
	private final LiveChannelResponseMapper liveChannelResponseMapper;

	public AssetResponseMapper(MovieResponseMapper movieResponseMapper, SeriesResponseMapper seriesResponseMapper, EpisodeResponseMapper episodeResponseMapper, LiveChannelResponseMapper liveChannelResponseMapper) {
		Checks.checkNotNullParameter(movieResponseMapper, "movieResponseMapper");
		Checks.checkNotNullParameter(seriesResponseMapper, "seriesResponseMapper");
		Checks.checkNotNullParameter(episodeResponseMapper, "episodeResponseMapper");
		Checks.checkNotNullParameter(liveChannelResponseMapper, "liveChannelResponseMapper");
		this.movieResponseMapper = movieResponseMapper;
		this.seriesResponseMapper = seriesResponseMapper;
		this.episodeResponseMapper = episodeResponseMapper;
		this.liveChannelResponseMapper = liveChannelResponseMapper;
	}

	public List<Asset> mapList(List<? extends com.ixdezo.android.wildfire.network.model.assets.Asset> sourceList) {
		// Delegates to the Mapper interface's shared list implementation, passing this mapper.
		return Mapper.DefaultImpls.mapList(this, sourceList);
	}

	/**
	 * Bridge for the untyped Mapper contract; a source that is not a network Asset fails the cast
	 * with ClassCastException.
	 */
	@Override
	public Object mapSingle(Object obj) {
		return this.mapSingle((com.ixdezo.android.wildfire.network.model.assets.Asset) obj);
	}

	public Asset mapSingle(com.ixdezo.android.wildfire.network.model.assets.Asset source) {
		Checks.checkNotNullParameter(source, "source");
		// The instanceof checks run in this order and the first match wins, so reordering them
		// changes the result for any source that is an instance of more than one of these types.
		return source instanceof TvEpisode
				? this.episodeResponseMapper.mapSingle((TvEpisode) source)
				: (source instanceof Movie
				? this.movieResponseMapper.mapSingle((Movie) source)
				: (source instanceof LiveChannel
				? this.liveChannelResponseMapper.mapSingle((LiveChannel) source)
				: (source instanceof TvShow
				? this.seriesResponseMapper.mapSingle((TvShow) source)
				: this.mapToDomainAsset(source))));
	}

	private Asset mapToDomainAsset(com.ixdezo.android.wildfire.network.model.assets.Asset source) {
		// NONE marks a source that fit no known kind; the other Asset fields stay null, empty or
		// false.
		Asset.AssetType assetType = Asset.AssetType.NONE;
		String id = source.getId();
		String title = source.getName();
		Boolean isPurchased = source.isPurchased();
		PaymentLabel paymentLabelDefault = PaymentLabel.Companion.defaultLabel();

		// Both checks run before construction, so an unknown-kind asset without an id or name
		// throws instead of yielding a half-filled Asset; isPurchased is not checked and may pass
		// through as null.
		Checks.checkNotNull(id);
		Checks.checkNotNull(title);

		return new Asset(id, null, title, null, assetType, "",
				"",null, null, null
				, null, isPurchased, null, null, null
				, null, null, null,
				null, null, paymentLabelDefault, null, false,
				null, null, null, null, false,
				false,null
				, 1072691082, null);
	}
}
