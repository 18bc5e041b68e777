/*
 * Implements ChannelPagingFactory.Factory by forwarding create to ChannelPagingFactory_Factory,
 * which supplies the injected values.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;

import dagger.internal.DaggerGenerated;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class ChannelPagingFactory_Factory_Impl implements ChannelPagingFactory.Factory {
  private ChannelPagingFactory_Factory delegateFactory;

  public ChannelPagingFactory_Factory_Impl(ChannelPagingFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ChannelPagingFactory create(String groupId, DataSource.Factory dataSourceFactory,
      PagingListener singleListener, ContentGroup.AppearanceType appearanceType,
      CompositeDisposable compositeDisposable) {
    // The parameters already match the delegate's order, so they pass through unchanged.
    return delegateFactory.get(groupId, dataSourceFactory, singleListener, appearanceType, compositeDisposable);
  }
}
