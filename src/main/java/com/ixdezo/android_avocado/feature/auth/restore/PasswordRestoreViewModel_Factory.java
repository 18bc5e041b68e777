/*
 * Dagger factory for PasswordRestoreViewModel that builds a new instance from a SavedStateHandle
 * and a BaseViewModelArgs, taking both from providers on each get call.
 */
package com.ixdezo.android_avocado.feature.auth.restore;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import androidx.lifecycle.SavedStateHandle;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;


import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PasswordRestoreViewModel_Factory implements Factory<PasswordRestoreViewModel> {
   private Provider<SavedStateHandle> handleProvider;

   private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

   public PasswordRestoreViewModel_Factory(Provider<SavedStateHandle> handleProvider,
       Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
     this.handleProvider = handleProvider;
     this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
   }

   @Override
   public PasswordRestoreViewModel get() {
       // The handle is fetched before the args; nothing is cached, so repeated calls return
       // distinct ViewModels.
       return newInstance(handleProvider.get(), baseViewModelArgsHolderProvider.get());
   }

   /**
    * Static, so callers that already hold both values can skip the providers.
    */
   public static PasswordRestoreViewModel newInstance(SavedStateHandle handle, BaseViewModelArgs baseViewModelArgsHolder) {
      return new PasswordRestoreViewModel(handle, baseViewModelArgsHolder);
   }
}
