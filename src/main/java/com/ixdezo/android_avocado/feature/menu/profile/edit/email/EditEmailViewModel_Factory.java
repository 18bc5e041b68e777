/*
 * Produces EditEmailViewModel objects from a ProfileRepository provider and a BaseViewModelArgs
 * provider. create wraps a pair of providers in a new factory. get asks each provider for a value
 * and hands both to newInstance, which calls the constructor directly. No instance is kept, so
 * every get call builds a separate view model.
 */
package com.ixdezo.android_avocado.feature.menu.profile.edit.email;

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
public final class EditEmailViewModel_Factory implements Factory<EditEmailViewModel> {
  /**
   * Held as given and read only in get, so the repository is fetched once per view model rather
   * than when the factory is made.
   */
  private Provider<ProfileRepository> repositoryProvider;

  /**
   * Queried right after repositoryProvider on each get call.
   */
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public EditEmailViewModel_Factory(Provider<ProfileRepository> repositoryProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.repositoryProvider = repositoryProvider;
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  /**
   * Static shortcut for the constructor; each call returns a new factory bound to the given
   * providers.
   */
  public static EditEmailViewModel_Factory create(Provider<ProfileRepository> repositoryProvider,
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new EditEmailViewModel_Factory(repositoryProvider, baseViewModelArgsHolderProvider);
  }

  @Override
  public EditEmailViewModel get() {
    return newInstance(repositoryProvider.get(), baseViewModelArgsHolderProvider.get());
  }

  /**
   * Passes the two dependencies to the constructor unchanged. The order must match the
   * constructor's parameter order.
   */
  public static EditEmailViewModel newInstance(ProfileRepository repository, BaseViewModelArgs baseViewModelArgsHolder) {
    return new EditEmailViewModel(repository, baseViewModelArgsHolder);
  }
}
