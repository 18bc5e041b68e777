/*
 * Builds AssetDetailDependencies through UseCaseModule from an asset repository and an asset model
 * mapper.
 */
package app.di2;

import app.content3.AssetRepository;
import asset.mapping.AssetModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailDependencies;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for AssetDetailDependencies class.
 */
public abstract class ProvideAssetDetailDependenciesModule implements Factory {

	/**
	 * Calls provideAssetDetailsUi with the repository, then the mapper, which is named
	 * assetDetailsUi here. A null result throws NullPointerException.
	 */
	public static AssetDetailDependencies provideAssetDetailDependencies(
			UseCaseModule useCaseModule, AssetRepository repository, AssetModelMapper assetDetailsUi
	) {
        return Preconditions.checkNotNull(useCaseModule.provideAssetDetailsUi(repository, assetDetailsUi));
	}
}
