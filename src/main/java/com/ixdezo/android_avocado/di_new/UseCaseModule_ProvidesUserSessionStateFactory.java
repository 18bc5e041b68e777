/*
 * Supplies an IUserSessionState by passing an AuthRepository, a ProfileRepository, a
 * FreeAccessFeatureProvider and a ProfileStyleProvider to UseCaseModule.provideUserSessionState.
 * The constructor stores the module and the four providers. get() resolves them and delegates to
 * the static provideUserSessionState, which calls the module and rejects a null. Callers see only
 * the interface type, whatever concrete class the module returns.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.repository.auth.AuthRepository;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseModule_ProvidesUserSessionStateFactory implements Factory<IUserSessionState> {
  private final UseCaseModule module;

  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  /**
   * Provider of a FreeAccessFeatureProvider; the doubled suffix comes from wrapping a type already
   * named Provider.
   */
  private final Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider;

  private final Provider<ProfileStyleProvider> profileStyleProviderProvider;

  public UseCaseModule_ProvidesUserSessionStateFactory(UseCaseModule module,
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<FreeAccessFeatureProvider> freeAccessFeatureProviderProvider,
      Provider<ProfileStyleProvider> profileStyleProviderProvider) {
    this.module = module;
    this.authRepositoryProvider = authRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.freeAccessFeatureProviderProvider = freeAccessFeatureProviderProvider;
    this.profileStyleProviderProvider = profileStyleProviderProvider;
  }

  @Override
  public IUserSessionState get() {
    // Providers are queried in order: auth, profile, free access, then profile style. A failure in
    // one stops the rest and skips the module.
    return provideUserSessionState(module, authRepositoryProvider.get(), profileRepositoryProvider.get(), freeAccessFeatureProviderProvider.get(), profileStyleProviderProvider.get());
  }

  public static IUserSessionState provideUserSessionState(UseCaseModule instance,
      AuthRepository authRepository, ProfileRepository profileRepository,
      FreeAccessFeatureProvider freeAccessFeatureProvider,
      ProfileStyleProvider profileStyleProvider) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUserSessionState(authRepository, profileRepository, freeAccessFeatureProvider, profileStyleProvider));
  }
}
