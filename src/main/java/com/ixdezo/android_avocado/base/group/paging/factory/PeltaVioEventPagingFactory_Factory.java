/*
 * Builds PeltaVioEventPagingFactory instances from a paging request, data source factory, listener
 * and disposable bag, adding a map and an EventsUiMapper from providers. get fetches both provider
 * values on each call and passes all six arguments to the static newInstance. newInstance calls
 * the constructor in the same order.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android_avocado.base.group.paging.PagingListener;
import com.ixdezo.android_avocado.base.group.paging.PagingParamsRequest;
import com.ixdezo.android_avocado.feature.sport.center.base.EventsUiMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PeltaVioEventPagingFactory_Factory {
  private Provider<HashMap> mapProvider;

  /**
   * Fetched fresh on each get call and passed as the last constructor argument.
   */
  private Provider<EventsUiMapper> eventsUiMapperProvider;

  public PeltaVioEventPagingFactory_Factory(Provider<HashMap> mapProvider,
      Provider<EventsUiMapper> eventsUiMapperProvider) {
    this.mapProvider = mapProvider;
    this.eventsUiMapperProvider = eventsUiMapperProvider;
  }

  public PeltaVioEventPagingFactory get(PagingParamsRequest params,
      DataSource.Factory dataSourceFactory, PagingListener singleListener,
      CompositeDisposable compositeDisposable) {
    // Provider values go last, after the disposable bag, matching the constructor's parameter
    // order.
    return newInstance(params, dataSourceFactory, singleListener, compositeDisposable, mapProvider.get(), eventsUiMapperProvider.get());
  }

  public static PeltaVioEventPagingFactory newInstance(PagingParamsRequest params,
      DataSource.Factory dataSourceFactory, PagingListener singleListener,
      CompositeDisposable compositeDisposable, HashMap map,
      EventsUiMapper eventsUiMapper) {
    return new PeltaVioEventPagingFactory(params, dataSourceFactory, singleListener, compositeDisposable, map, eventsUiMapper);
  }
}
