package app.di2;

import app.content3.AssetRepository;
import asset.mapping.AssetModelMapper;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetDetailDependencies;
import di.DiModule;
import di.NullChecks;

/**
 * Factory for AssetDetailDependencies class.
 */
public abstract class ProvideAssetDetailDependenciesModule implements DiModule {

	/**
	 * AssetDetailDependencies is built by provideAssetDetailsUi from the asset repository and then
	 * the AssetModelMapper.
	 */
	public static AssetDetailDependencies provideAssetDetailDependencies(
			UseCaseModule useCaseModule, AssetRepository repository, AssetModelMapper assetDetailsUi
	) {
        return NullChecks.checkNotNull(useCaseModule.provideAssetDetailsUi(repository, assetDetailsUi));
	}
}
