/*
 * Sets the assetPagingFactory field of a ContentGroupViewModel after the object is built.
 * injectMembers reads one value from the stored provider on each call and passes it to the static
 * injectAssetPagingFactory, which the view model factory also calls directly.
 */
package com.ixdezo.android_avocado.feature.contentgroup;

import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ContentGroupViewModel_MembersInjector implements MembersInjector<ContentGroupViewModel> {
  private Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  public ContentGroupViewModel_MembersInjector(
      Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
  }

  public static MembersInjector<ContentGroupViewModel> create(
      Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    return new ContentGroupViewModel_MembersInjector(assetPagingFactoryProvider);
  }

  @Override
  public void injectMembers(ContentGroupViewModel instance) {
    injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
  }

  /**
   * Writes the field directly, so assetPagingFactory must stay non-private within this package; a
   * null argument is stored unchanged.
   */
  public static void injectAssetPagingFactory(ContentGroupViewModel instance,
      AssetPagingFactory.Factory assetPagingFactory) {
    instance.assetPagingFactory = assetPagingFactory;
  }
}
