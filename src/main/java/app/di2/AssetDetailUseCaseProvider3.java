package app.di2;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetWatchHistory;
import injection.DiModule;

import static injection.NullChecks.checkNotNull;

public abstract class AssetDetailUseCaseProvider3 implements DiModule
{
	/**
	 * Yields AssetWatchHistory from the use-case component's provideOfflineAssets, backed by the
	 * given AssetsDb.
	 */
	public static AssetWatchHistory provideAssetDetailUseCase(
		UseCaseComponent useCaseComponent,
		AssetsDb db
	) {
		return checkNotNull(useCaseComponent.provideOfflineAssets(db));
	}
}
