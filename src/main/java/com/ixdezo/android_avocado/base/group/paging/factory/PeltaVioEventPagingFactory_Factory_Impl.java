/*
 * Implements PeltaVioEventPagingFactory.Factory by forwarding each create call to
 * PeltaVioEventPagingFactory_Factory.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android_avocado.base.group.paging.PagingListener;
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest;

import dagger.internal.DaggerGenerated;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class PeltaVioEventPagingFactory_Factory_Impl implements PeltaVioEventPagingFactory.Factory {
  private PeltaVioEventPagingFactory_Factory delegateFactory;

  public PeltaVioEventPagingFactory_Factory_Impl(PeltaVioEventPagingFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PeltaVioEventPagingFactory create(PagingParamsRequest params,
      DataSource.Factory dataSourceFactory, PagingListener listener,
      CompositeDisposable compositeDisposable) {
    // Arguments pass through in the same order; the delegate adds the map and the events UI
    // mapper.
    return delegateFactory.get(params, dataSourceFactory, listener, compositeDisposable);
  }
}
