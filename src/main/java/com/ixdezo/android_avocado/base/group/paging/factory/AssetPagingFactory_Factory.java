/*
 * Builds AssetPagingFactory instances by merging caller-supplied arguments with dependencies
 * pulled from providers. get takes the paging request, data source factory, listener, appearance
 * type, group id and disposable bag. It then fetches the map, the VOD, live and sport event
 * preview mappers and the resources provider, and forwards all eleven values to newInstance in
 * constructor order. newInstance is static and takes every argument explicitly, so it can build an
 * instance without providers. The provider fields are set once in the constructor and read on
 * every get call.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.LivePreviewMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.SportEventPreviewMapper;
import com.ixdezo.android_avocado.feature.contentgroup.model.mapper.VodPreviewMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AssetPagingFactory_Factory {
  /**
   * Raw HashMap provider: key and value types are not fixed here; each get call asks it for the
   * map passed on.
   */
  private Provider<HashMap> mapProvider;

  private Provider<VodPreviewMapper> vodPreviewMapperProvider;

  private Provider<LivePreviewMapper> livePreviewMapperProvider;

  private Provider<SportEventPreviewMapper> sportEventPreviewMapperProvider;

  private Provider<ResourcesProvider> resourcesProviderProvider;

  public AssetPagingFactory_Factory(Provider<HashMap> mapProvider,
      Provider<VodPreviewMapper> vodPreviewMapperProvider,
      Provider<LivePreviewMapper> livePreviewMapperProvider,
      Provider<SportEventPreviewMapper> sportEventPreviewMapperProvider,
      Provider<ResourcesProvider> resourcesProviderProvider) {
    this.mapProvider = mapProvider;
    this.vodPreviewMapperProvider = vodPreviewMapperProvider;
    this.livePreviewMapperProvider = livePreviewMapperProvider;
    this.sportEventPreviewMapperProvider = sportEventPreviewMapperProvider;
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  public AssetPagingFactory get(PagingParamsRequest params, DataSource.Factory source,
      PagingListener listener, ContentGroup.AppearanceType appearanceType, String groupId,
      CompositeDisposable compositeDisposable) {
    // The order changes between get and newInstance: the map goes between listener and appearance
    // type, and groupId moves after the three mappers, matching the AssetPagingFactory
    // constructor.
    return newInstance(params, source, listener, mapProvider.get(), appearanceType, vodPreviewMapperProvider.get(), livePreviewMapperProvider.get(), sportEventPreviewMapperProvider.get(), groupId, compositeDisposable, resourcesProviderProvider.get());
  }

  public static AssetPagingFactory newInstance(PagingParamsRequest params,
      DataSource.Factory source, PagingListener listener, HashMap map,
      ContentGroup.AppearanceType appearanceType, VodPreviewMapper mapper,
      LivePreviewMapper livePreviewMapper, SportEventPreviewMapper sportEventPreviewMapper,
      String groupId, CompositeDisposable compositeDisposable, ResourcesProvider resourcesProvider) {
    // The parameter named mapper is the VOD preview mapper and fills the sixth constructor
    // position.
    return new AssetPagingFactory(params, source, listener, map, appearanceType, mapper, livePreviewMapper, sportEventPreviewMapper, groupId, compositeDisposable, resourcesProvider);
  }
}
