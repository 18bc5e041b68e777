package app.di2;

import app.content3.LastLocationPoster;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUploader;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for LastLocationUploader class.
 */
public abstract class ProvideAssetDetailUseCaseModule implements DiModule {

	/**
	 * The poster and then the AssetsDb are forwarded to provideLastLocationUploader. The returned
	 * uploader is the only thing passed back.
	 */
	public static LastLocationUploader provideAssetDetailUseCase(
			UseCaseModule useCaseModule, LastLocationPoster lastLocationPoster, AssetsDb assetsDb
	) {
        return NullChecks.checkNotNull(useCaseModule.provideLastLocationUploader(lastLocationPoster, assetsDb));
	}
}
