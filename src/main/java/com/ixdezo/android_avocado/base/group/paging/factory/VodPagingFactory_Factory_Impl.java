/*
 * Implements VodPagingFactory.Factory by forwarding each create call to VodPagingFactory_Factory,
 * which supplies the injected values.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;

import dagger.internal.DaggerGenerated;

import io.reactivex.disposables.CompositeDisposable;

@DaggerGenerated
public final class VodPagingFactory_Factory_Impl implements VodPagingFactory.Factory {
  private VodPagingFactory_Factory delegateFactory;

  public VodPagingFactory_Factory_Impl(VodPagingFactory_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public VodPagingFactory create(String groupId, DataSource.Factory dataSourceFactory,
      PagingListener singleListener, ContentGroup.AppearanceType appearanceType,
      CompositeDisposable compositeDisposable, String tag) {
    // create takes the disposable bag before the tag while get expects the tag first, so the two
    // are reordered here.
    return delegateFactory.get(groupId, dataSourceFactory, singleListener, appearanceType, tag, compositeDisposable);
  }
}
