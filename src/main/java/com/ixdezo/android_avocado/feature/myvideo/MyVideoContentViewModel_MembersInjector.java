/*
 * Applies member injection to a MyVideoContentViewModel that already exists, setting its asset
 * paging factory from a provider given at construction.
 */
package com.ixdezo.android_avocado.feature.myvideo;

import com.ixdezo.android_avocado.base.group.paging.factory.AssetPagingFactory;
import com.ixdezo.android_avocado.feature.contentgroup.ContentGroupViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MyVideoContentViewModel_MembersInjector implements MembersInjector<MyVideoContentViewModel> {
  private final Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider;

  public MyVideoContentViewModel_MembersInjector(Provider<AssetPagingFactory.Factory> assetPagingFactoryProvider) {
    this.assetPagingFactoryProvider = assetPagingFactoryProvider;
  }

  @Override
  public void injectMembers(MyVideoContentViewModel instance) {
    // Uses the same ContentGroupViewModel_MembersInjector setter as
    // MyVideoContentViewModel_Factory.get, and draws a value from the provider on each call; the
    // provider's scope decides whether instances are shared.
    ContentGroupViewModel_MembersInjector.injectAssetPagingFactory(instance, assetPagingFactoryProvider.get());
  }
}
