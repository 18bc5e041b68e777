/*
 * Dagger factory that builds EditPasswordViewModel from a ProfileRepository, an
 * AdminPasswordInteractor and a BaseViewModelArgs. create wraps three providers in a new factory.
 * Each get call asks every provider for a value and hands the values to newInstance, which invokes
 * the constructor in the order repository, interactor, args. Callers that already hold the
 * dependencies can call newInstance directly.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.password;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;
import password.AdminPasswordInteractor;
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
public final class EditPasswordViewModel_Factory implements Factory<EditPasswordViewModel> {
  private Provider<ProfileRepository> repositoryProvider;

  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  // Feeds the second constructor argument, an AdminPasswordInteractor.
  private Provider<AdminPasswordInteractor> userPasswordRepositoryProvider;

  // Parameters come in constructor order, not in field declaration order; create and newInstance
  // follow the same order.
  public EditPasswordViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<AdminPasswordInteractor> userPasswordRepositoryProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userPasswordRepositoryProvider = userPasswordRepositoryProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  public static EditPasswordViewModel_Factory create(
      Provider<ProfileRepository> repositoryProvider,
      Provider<AdminPasswordInteractor> userPasswordRepositoryProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new EditPasswordViewModel_Factory(repositoryProvider, userPasswordRepositoryProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public EditPasswordViewModel get() {
    // A new view model is built on every call; nothing is cached here.
    return newInstance(repositoryProvider.get(), userPasswordRepositoryProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  public static EditPasswordViewModel newInstance(ProfileRepository repository, AdminPasswordInteractor userPasswordRepository, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EditPasswordViewModel(repository, userPasswordRepository, baseViewModelArgsHolder);
  }
}
