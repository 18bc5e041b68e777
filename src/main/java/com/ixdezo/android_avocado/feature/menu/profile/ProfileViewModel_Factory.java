package com.ixdezo.android_avocado.feature.menu.profile;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import app.profile.model.UserProfileMapper;
import app.user.profile.UserManager;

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

   private Provider<UserManager> profileRepositoryProvider;

   private Provider<UserProfileMapper> profileMapperProvider;

   @Override
   public ProfileViewModel get() {
      // Providers are read in argument order, so any provider with side effects runs in that
      // order.
      return newInstance(profileRepositoryProvider.get(), profileMapperProvider.get(), baseViewModelArgsHolderProvider.get());
   }

   /**
    * Argument order must match the ProfileViewModel constructor, and get() above passes them in
    * this same order.
    */
   public static ProfileViewModel newInstance(UserManager profileRepository, UserProfileMapper profileMapper, BaseViewModelArgs baseViewModelArgsHolder) {
    return new ProfileViewModel(profileRepository, profileMapper, baseViewModelArgsHolder);
  }
}
