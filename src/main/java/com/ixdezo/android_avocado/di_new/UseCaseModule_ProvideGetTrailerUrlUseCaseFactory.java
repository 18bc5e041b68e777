/*
 * Supplies GetUrlTrailerUseCase instances built by UseCaseModule.provideGetUrlTrailerUseCase from
 * an AssetRepository and a CoreSchedulerProvider. The constructor stores the typed providers, and
 * get() resolves both and routes them through the static method's non-null check.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.network.CoreSchedulerProvider;
import com.ixdezo.android.domain.repository.asset.AssetRepository;
import com.ixdezo.android_avocado.feature.assetdetail.trailer.GetUrlTrailerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvideGetTrailerUrlUseCaseFactory implements Factory<GetUrlTrailerUseCase> {
  private UseCaseModule module;

  private Provider assetRepositoryProvider;

  /**
   * The doubled "Provider" in the name is a provider of CoreSchedulerProvider, not a typo for a
   * single level.
   */
  private Provider coreSchedulerProviderProvider;

  /**
   * Typed parameters check provider types at the call site. They land in raw fields, so get()
   * casts on the way out.
   */
  public UseCaseModule_ProvideGetTrailerUrlUseCaseFactory(UseCaseModule module,
      Provider<AssetRepository> assetRepositoryProvider,
      Provider<CoreSchedulerProvider> coreSchedulerProviderProvider) {
    this.module = module;
    this.assetRepositoryProvider = assetRepositoryProvider;
    this.coreSchedulerProviderProvider = coreSchedulerProviderProvider;
  }

  /**
   * The factory's name reads GetTrailerUrl while the module method reads GetUrlTrailer. A search
   * for one spelling will not find the other.
   */
  public static GetUrlTrailerUseCase provideGetUrlTrailerUseCase(UseCaseModule useCaseModule,
      AssetRepository assetRepository, CoreSchedulerProvider coreSchedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(useCaseModule.provideGetUrlTrailerUseCase(assetRepository, coreSchedulerProvider));
  }

  @Override
  public GetUrlTrailerUseCase get() {
    // The repository is read first, then the scheduler provider, and both are read again on each
    // call.
    return provideGetUrlTrailerUseCase(this.module, (AssetRepository) this.assetRepositoryProvider.get(), (CoreSchedulerProvider) this.coreSchedulerProviderProvider.get());
  }
}
