/*
 * Translates the network asset-type enum into the domain Asset.AssetType, one constant to one,
 * with NONE for any network value not listed.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;
import com.ixdezo.android.wildfire.network.model.assets.AssetType;

import java.util.List;

import runtime.Checks;

import com.ixdezo.android.core.data.Mapper;

public final class AssetTypeMapper implements Mapper {

	public List<Asset.AssetType> mapList(List<? extends AssetType> sourceList) {
		return Mapper.DefaultImpls.mapList(this, sourceList);
	}

	@Override
	public Object mapSingle(Object obj) {
		return this.mapSingle((AssetType) obj);
	}

	public Asset.AssetType mapSingle(AssetType source) {
		// A null source is rejected here, before the switch, which would otherwise throw
		// NullPointerException on a null enum.
		Checks.checkNotNullParameter(source, "source");
		Asset.AssetType assetType;

		switch (source) {
			case TvShow:
				assetType = Asset.AssetType.SERIES;
				break;
			case Movie:
				assetType = Asset.AssetType.MOVIE;
				break;
			case TvEpisode:
				assetType = Asset.AssetType.EPISODE;
				break;
			case LiveChannel:
				assetType = Asset.AssetType.LIVE_CHANNEL;
				break;
			case Trailer:
				assetType = Asset.AssetType.TRAILER;
				break;
			// Any other network constant falls back to NONE, so an unlisted value maps quietly
			// instead of failing.
			default:
				assetType = Asset.AssetType.NONE;
				break;
		}
		return assetType;
	}
}
