/*
 * Dagger factory that builds EditPersonalInfoViewModel from a ProfileRepository and a
 * BaseViewModelArgs. Each get call asks both providers for a value and passes them to newInstance,
 * which calls the constructor directly, so every call yields a new view model and nothing is
 * cached here. newInstance can also be called on its own with ready-made dependencies.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.info;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import com.ixdezo.android.domain.repository.profile.ProfileRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class EditPersonalInfoViewModel_Factory implements Factory<EditPersonalInfoViewModel> {
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  private Provider<ProfileRepository> profileRepositoryProvider;

  // The constructor takes the repository provider first and the args provider second, the reverse
  // of the field declaration order.
  public EditPersonalInfoViewModel_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public EditPersonalInfoViewModel get() {
    // Providers are queried in constructor order: the repository first, then the args.
    return newInstance(profileRepositoryProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  public static EditPersonalInfoViewModel newInstance(ProfileRepository profileRepository, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EditPersonalInfoViewModel(profileRepository, baseViewModelArgsHolder);
  }
}
