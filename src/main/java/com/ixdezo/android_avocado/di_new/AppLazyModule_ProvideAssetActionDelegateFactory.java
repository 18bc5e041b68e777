/*
 * Supplies an AssetActionDelegateImpl to the Dagger graph from five dependencies: an
 * AssetRepository, an AssetLikeUseCase, an AnalyticsManager, an IUserSessionState and a
 * ResourcesProvider. Each dependency comes from its own Provider held in a field. get() reads all
 * five and passes them, in the constructor's parameter order, to the static
 * provideAssetActionDelegate, which calls AppLazyModule.provideAssetActionDelegate and rejects a
 * null result. The factory's type is the concrete AssetActionDelegateImpl class, so this binding
 * serves requests for that class itself.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.analytics.AnalyticsManager;
import com.ixdezo.android_avocado.feature.assetdetail.delegate.AssetActionDelegateImpl;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.assetdetail.useCases.AssetLikeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class AppLazyModule_ProvideAssetActionDelegateFactory implements Factory<AssetActionDelegateImpl> {
    private AppLazyModule module;

    private Provider<AssetRepository> repositoryProvider;

    private Provider<AssetLikeUseCase> assetLikeUseCaseProvider;

    private Provider<AnalyticsManager> analyticsManagerProvider;

    private Provider<IUserSessionState> sessionStateProvider;

    // Despite the doubled name, this holds a Provider of ResourcesProvider; its get() yields the
    // ResourcesProvider handed to the module.
    private Provider<ResourcesProvider> resourcesProviderProvider;

    public AppLazyModule_ProvideAssetActionDelegateFactory(AppLazyModule module,
            Provider<AssetRepository> repositoryProvider,
            Provider<AssetLikeUseCase> assetLikeUseCaseProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<IUserSessionState> sessionStateProvider,
            Provider<ResourcesProvider> resourcesProviderProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
        this.assetLikeUseCaseProvider = assetLikeUseCaseProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.resourcesProviderProvider = resourcesProviderProvider;
    }

    public static AppLazyModule_ProvideAssetActionDelegateFactory create(AppLazyModule module,
            Provider<AssetRepository> repositoryProvider,
            Provider<AssetLikeUseCase> assetLikeUseCaseProvider,
            Provider<AnalyticsManager> analyticsManagerProvider,
            Provider<IUserSessionState> sessionStateProvider,
            Provider<ResourcesProvider> resourcesProviderProvider) {
        return new AppLazyModule_ProvideAssetActionDelegateFactory(module, repositoryProvider, assetLikeUseCaseProvider, analyticsManagerProvider, sessionStateProvider, resourcesProviderProvider);
    }

    public static AssetActionDelegateImpl provideAssetActionDelegate(AppLazyModule module,
            AssetRepository repository, AssetLikeUseCase assetLikeUseCase,
            AnalyticsManager analyticsManager, IUserSessionState sessionState,
            ResourcesProvider resourcesProvider) {
        // The five values go to the module positionally, in the same order as this method's
        // parameters. A null result makes checkNotNullFromProvides throw a NullPointerException
        // instead of returning.
        return Preconditions.checkNotNullFromProvides(module.provideAssetActionDelegate(repository, assetLikeUseCase, analyticsManager, sessionState, resourcesProvider));
    }

    @Override
    public AssetActionDelegateImpl get() {
        // All five Providers are asked on every call, left to right. A Provider that throws stops
        // the call before the module runs, and the Providers after it are never asked.
        return provideAssetActionDelegate(module, repositoryProvider.get(), assetLikeUseCaseProvider.get(), analyticsManagerProvider.get(), sessionStateProvider.get(), resourcesProviderProvider.get());
    }
}
