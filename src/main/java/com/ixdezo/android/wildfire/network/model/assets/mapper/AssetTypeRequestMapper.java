/*
 * Reduces a domain asset type to a request type string: "lc" for live channels and "vod" for
 * everything else.
 */
package com.ixdezo.android.wildfire.network.model.assets.mapper;

import com.ixdezo.android.domain.model.asset.Asset;

import java.util.List;

import runtime.DefaultMarker;

import com.ixdezo.android.core.data.Mapper;

public final class AssetTypeRequestMapper implements Mapper {
	public static final Companion Companion = new Companion(null);
	private static final String LIVE_CHANNEL = "lc";
	private static final String VOD = "vod";

	public List<String> mapList(List<? extends Asset.AssetType> sourceList) {
		return Mapper.DefaultImpls.mapList(this, sourceList);
	}

	@Override
	public Object mapSingle(Object obj) {
		return this.mapSingle((Asset.AssetType) obj);
	}

	public String mapSingle(Asset.AssetType source) {
		// Starts at "vod", so a null source, which this mapper accepts unlike the other mappers
		// here, also yields "vod".
		String requestType = VOD;

		if (source != null) {
			switch (source) {
				case LIVE_CHANNEL:
					requestType = LIVE_CHANNEL;
					break;
				default:
					requestType = VOD;
					break;
			}
		}
		return requestType;
	}

	/**
	 * Holds no state or methods; it exists only as the static Companion field.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultMarker marker) {
			this();
		}
	}
}
