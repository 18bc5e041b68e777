/*
 * Supplies AssetWatchHistory by passing the AssetsDb, its only input, to
 * UseCaseComponent.provideOfflineAssets; checkNotNull throws NullPointerException on a null
 * result.
 */
package app.di2;

import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetWatchHistory;
import dagger.internal.Factory;

import static dagger.internal.Preconditions.checkNotNull;

public abstract class AssetDetailUseCaseProvider3 implements Factory
{
	public static AssetWatchHistory provideAssetDetailUseCase(
		UseCaseComponent useCaseComponent,
		AssetsDb db
	) {
		return checkNotNull(useCaseComponent.provideOfflineAssets(db));
	}
}
