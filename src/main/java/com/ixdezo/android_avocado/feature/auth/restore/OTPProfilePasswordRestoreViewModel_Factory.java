/*
 * Dagger factory that builds an OTPProfilePasswordRestoreViewModel from a ProfileRepository and a
 * BaseViewModelArgs. get pulls both values from their providers on every call and caches nothing,
 * so each call returns a new ViewModel.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import com.ixdezo.android.domain.repository.profile.ProfileRepository;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OTPProfilePasswordRestoreViewModel_Factory implements Factory<OTPProfilePasswordRestoreViewModel> {
   private Provider<ProfileRepository> profileRepositoryProvider;
   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

   public OTPProfilePasswordRestoreViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      this.profileRepositoryProvider = profileRepositoryProvider;
      this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
   }

   /**
    * Static creator that lets the component obtain the factory without calling the constructor
    * itself.
    */
   public static OTPProfilePasswordRestoreViewModel_Factory create(Provider<ProfileRepository> profileRepositoryProvider, Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
      return new OTPProfilePasswordRestoreViewModel_Factory(profileRepositoryProvider, baseViewModelArgsHolderProvider);
   }

   /**
    * Used by get, and callable directly when both dependencies are already in hand; no provider
    * lookups happen here.
    */
   public static OTPProfilePasswordRestoreViewModel newInstance(ProfileRepository profileRepository, BaseViewModelArgs baseViewModelArgsHolder) {
      return new OTPProfilePasswordRestoreViewModel(profileRepository, baseViewModelArgsHolder);
   }

   @Override
   public OTPProfilePasswordRestoreViewModel get() {
      // The repository is fetched before the args, matching the constructor's parameter order.
      return newInstance(this.profileRepositoryProvider.get(), baseViewModelArgsHolderProvider.get());
   }
}
