/*
 * View contract for the asset detail screen that also receives media cast callbacks. It exposes
 * the detail state and offline mode, and opens an asset directly or in the background with the
 * same type, id, skip time, season and vendor parameters.
 */
package com.ixdezo.android_avocado.feature.assetdetail;

import app.player.controls.MediaCastCallback;

import com.ixdezo.android.domain.model.asset.Asset;

import app.asset2.AssetActions;

public interface AssetDetailView extends MediaCastCallback {

	AssetActions getDetailState();

	boolean isOfflineMode();

	void openAsset(Asset.AssetType type, String assetId, int skipTime, int seasonNumber, String vendor);

	void openAssetInBackground(Asset.AssetType type, String assetId, int skipTime, int seasonNumber, String vendor);
}
