/*
 * Builds ChannelPagingFactory instances from caller arguments plus a map, a live preview mapper
 * and a live repository taken from providers. get accepts the group id, data source factory,
 * listener, appearance type and disposable bag, then appends the three provider values and hands
 * all eight to newInstance. newInstance is static and calls the constructor in the same order, so
 * it can be used without providers.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android.domain.repository.live.LiveRepository;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChannelPagingFactory_Factory {
  /**
   * Asked once per get call; the map it returns goes straight into the new ChannelPagingFactory.
   */
  private Provider<HashMap> mapProvider;

  private Provider<LivePreviewMapper> livePreviewMapperProvider;

  private Provider<LiveRepository> liveRepositoryProvider;

  public ChannelPagingFactory_Factory(Provider<HashMap> mapProvider,
      Provider<LivePreviewMapper> livePreviewMapperProvider,
      Provider<LiveRepository> liveRepositoryProvider) {
    this.mapProvider = mapProvider;
    this.livePreviewMapperProvider = livePreviewMapperProvider;
    this.liveRepositoryProvider = liveRepositoryProvider;
  }

  public ChannelPagingFactory get(String groupId, DataSource.Factory dataSourceFactory,
      PagingListener singleListener, ContentGroup.AppearanceType appearanceType,
      CompositeDisposable compositeDisposable) {
    // All injected values follow the caller's arguments, so get and newInstance share the same
    // leading order.
    return newInstance(groupId, dataSourceFactory, singleListener, appearanceType, compositeDisposable, mapProvider.get(), livePreviewMapperProvider.get(), liveRepositoryProvider.get());
  }

  public static ChannelPagingFactory newInstance(String groupId,
      DataSource.Factory dataSourceFactory, PagingListener singleListener,
      ContentGroup.AppearanceType appearanceType, CompositeDisposable compositeDisposable,
      HashMap map, LivePreviewMapper livePreviewMapper, LiveRepository liveRepository) {
    return new ChannelPagingFactory(groupId, dataSourceFactory, singleListener, appearanceType, compositeDisposable, map, livePreviewMapper, liveRepository);
  }
}
