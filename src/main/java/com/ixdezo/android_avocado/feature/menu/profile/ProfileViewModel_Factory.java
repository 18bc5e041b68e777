/*
 * Dagger factory for ProfileViewModel that combines a profile repository, a profile mapper and the
 * base view model arguments.
 */
package com.ixdezo.android_avocado.feature.menu.profile;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android_avocado.feature.menu.profile.model.ProfileMapper;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

/**
 * Builds ProfileViewModel from three providers. Each get() call asks every provider again and
 * returns a new view model.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

   private Provider<ProfileRepository> profileRepositoryProvider;

   private Provider<ProfileMapper> profileMapperProvider;

   /**
    * Providers are only stored here. Nothing is fetched from them until get() runs.
    */
   public ProfileViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileMapper> profileMapperProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.profileMapperProvider = profileMapperProvider;
      this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
   }

   /**
    * Static shorthand for the constructor, taking the same argument order: repository, mapper,
    * then args.
    */
   public static ProfileViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<ProfileMapper> profileMapperProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      return new ProfileViewModel_Factory(profileRepositoryProvider, profileMapperProvider, baseViewModelArgsHolderProvider);
   }

   @Override
   public ProfileViewModel get() {
      // Providers are called in repository, mapper, args order, which matches newInstance's
      // parameter order rather than the field order.
      return newInstance(profileRepositoryProvider.get(), profileMapperProvider.get(), baseViewModelArgsHolderProvider.get());
   }

   /**
    * Builds the view model directly from values the caller already holds, with no providers
    * involved.
    */
   public static ProfileViewModel newInstance(ProfileRepository profileRepository, ProfileMapper profileMapper, BaseViewModelArgs baseViewModelArgsHolder) {
    return new ProfileViewModel(profileRepository, profileMapper, baseViewModelArgsHolder);
  }
}
