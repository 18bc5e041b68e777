/*
 * Supplies a ProfileRepository built by RepositoryLazyModule from a ProfileApi, a UserPreference,
 * a LivePreference and a UserInMemoryStorage. The constructor only stores the module and four
 * providers. get() resolves all four and passes them to the static provideProfileRepository, which
 * calls the module and rejects null. UserInMemoryStorage is the same dependency type the search
 * repository factory takes.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.domain.network.ProfileApi;
import com.ixdezo.android.domain.preference.LivePreference;
import com.ixdezo.android.domain.preference.UserPreference;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android.domain.repository.profile.UserInMemoryStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RepositoryLazyModule_ProvidesProfileRepositoryFactory implements Factory<ProfileRepository> {
  private final RepositoryLazyModule module;

  private final Provider<ProfileApi> profileApiProvider;

  private final Provider<UserPreference> userPreferenceProvider;

  private final Provider<LivePreference> livePreferenceProvider;

  private final Provider<UserInMemoryStorage> userInMemoryStorageProvider;

  public RepositoryLazyModule_ProvidesProfileRepositoryFactory(RepositoryLazyModule module,
      Provider<ProfileApi> profileApiProvider, Provider<UserPreference> userPreferenceProvider,
      Provider<LivePreference> livePreferenceProvider,
      Provider<UserInMemoryStorage> userInMemoryStorageProvider) {
    this.module = module;
    this.profileApiProvider = profileApiProvider;
    this.userPreferenceProvider = userPreferenceProvider;
    this.livePreferenceProvider = livePreferenceProvider;
    this.userInMemoryStorageProvider = userInMemoryStorageProvider;
  }

  @Override
  public ProfileRepository get() {
    // All four providers are asked in argument order before the module runs; an exception from any
    // of them propagates out of get() and the later providers are not asked.
    return provideProfileRepository(module, profileApiProvider.get(), userPreferenceProvider.get(), livePreferenceProvider.get(), userInMemoryStorageProvider.get());
  }

  public static ProfileRepository provideProfileRepository(RepositoryLazyModule instance,
      ProfileApi profileApi, UserPreference userPreference, LivePreference livePreference,
      UserInMemoryStorage userInMemoryStorage) {
    // Throws NullPointerException if the module yields null, so injection sites never see a null
    // ProfileRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileRepository(profileApi, userPreference, livePreference, userInMemoryStorage));
  }
}
