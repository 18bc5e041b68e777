/*
 * Provides a LastLocationUploader from UseCaseModule, combining a LastLocationPoster with the
 * assets database.
 */
package app.di2;

import app.content3.LastLocationPoster;
import com.ixdezo.android.data.storage.db.asset.AssetsDb;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.LastLocationUploader;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for LastLocationUploader class.
 */
public abstract class ProvideAssetDetailUseCaseModule implements Factory {

	/**
	 * Forwards the poster, then the database, to provideLastLocationUploader.
	 * Preconditions.checkNotNull makes a null uploader fail at injection time rather than on first
	 * use.
	 */
	public static LastLocationUploader provideAssetDetailUseCase(
			UseCaseModule useCaseModule, LastLocationPoster lastLocationPoster, AssetsDb assetsDb
	) {
        return Preconditions.checkNotNull(useCaseModule.provideLastLocationUploader(lastLocationPoster, assetsDb));
	}
}
