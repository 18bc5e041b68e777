/*
 * Sets the asset paging factory on a FilterResultViewModel that has already been built. It uses
 * the setter from ContentGroupViewModel_MembersInjector rather than one of its own. This is the
 * same field step that FilterResultViewModel_Factory.get takes after construction.
 */
package com.ixdezo.android_avocado.feature.filter;

import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FilterResultViewModel_MembersInjector implements MembersInjector<FilterResultViewModel> {
  private final Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  public FilterResultViewModel_MembersInjector(
      Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
  }

  @Override
  public void injectMembers(FilterResultViewModel instance) {
    // Calls the provider on every injection, so each instance gets whatever the provider returns
    // at that moment.
    ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
  }
}
