/*
 * Dagger factory that builds ContentAreaListViewModel from a provider of BaseViewModelArgs. It
 * fetches a value from that provider on each get call, so every view model it builds receives the
 * provider's current result.
 */
package com.ixdezo.android_avocado.feature.contentarea.category;

import com.ixdezo.android_avocado.base.BaseViewModelArgs;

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
    "rawtypes"
})
public final class ContentAreaListViewModel_Factory implements Factory<ContentAreaListViewModel> {
  private Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider;

  public ContentAreaListViewModel_Factory(
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    this.baseViewModelArgsHolderProvider = baseViewModelArgsHolderProvider;
  }

  @Override
  public ContentAreaListViewModel get() {
    return newInstance(baseViewModelArgsHolderProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the same provider.
  public static ContentAreaListViewModel_Factory create(
      Provider<BaseViewModelArgs> baseViewModelArgsHolderProvider) {
    return new ContentAreaListViewModel_Factory(baseViewModelArgsHolderProvider);
  }

  // Shared by get. Callers that already hold the args can build the view model through this method
  // without a provider.
  public static ContentAreaListViewModel newInstance(BaseViewModelArgs baseViewModelArgsHolder) {
    return new ContentAreaListViewModel(baseViewModelArgsHolder);
  }
}
