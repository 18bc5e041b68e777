package com.ixdezo.android_avocado.feature.auth.restore;

import app.user.profile.UserManager;
import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import password.AdminPasswordInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class OTPProfilePasswordRestoreViewModel_Factory implements Factory<OTPProfilePasswordRestoreViewModel> {
   private Provider<UserManager> profileRepositoryProvider;
   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;
   private Provider<AdminPasswordInteractor> userPasswordRepositoryProvider;

   /**
    * The argument order must match the view model constructor. The types all differ, so a mismatch
    * fails to compile.
    */
   public static OTPProfilePasswordRestoreViewModel newInstance(UserManager profileRepository, AdminPasswordInteractor userPasswordRepository, BaseViewModelArgs baseViewModelArgsHolder) {
      return new OTPProfilePasswordRestoreViewModel(profileRepository, userPasswordRepository, baseViewModelArgsHolder);
   }

   @Override
   public OTPProfilePasswordRestoreViewModel get() {
      // Each call asks every provider again and builds a new view model. Nothing is cached here.
      return newInstance(this.profileRepositoryProvider.get(), userPasswordRepositoryProvider.get(), baseViewModelArgsHolderProvider.get());
   }
}
