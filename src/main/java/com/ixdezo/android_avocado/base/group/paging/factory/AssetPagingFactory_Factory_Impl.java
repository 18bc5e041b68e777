/*
 * Implements AssetPagingFactory.Factory by handing each create call to AssetPagingFactory_Factory,
 * which adds the injected dependencies.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest;

import dagger.internal.DaggerGenerated;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class AssetPagingFactory_Factory_Impl implements AssetPagingFactory.Factory {
  private AssetPagingFactory_Factory delegateFactory;

  public AssetPagingFactory_Factory_Impl(AssetPagingFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AssetPagingFactory create(PagingParamsRequest pagingParamsRequest,
      DataSource.Factory dataSourceFactory, PagingListener singleListener,
      ContentGroup.AppearanceType appearanceType, CompositeDisposable compositeDisposable, String groupId) {
    // create receives the disposable bag before groupId, but the delegate's get expects groupId
    // first, so the two are reordered here to match get's signature.
    return delegateFactory.get(pagingParamsRequest, dataSourceFactory, singleListener, appearanceType, groupId, compositeDisposable);
  }
}
