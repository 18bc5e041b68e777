/*
 * Builds VodPagingFactory instances by combining caller arguments with a map and a VOD preview
 * mapper from providers. get receives the group id, data source factory, listener, appearance
 * type, tag and disposable bag. It fetches the two provider values and hands eight arguments to
 * the static newInstance, which passes them to the constructor.
 */
package com.ixdezo.android_avocado.base.group.paging.factory;

import androidx.paging.DataSource;

import com.ixdezo.android.domain.model.content.ContentGroup;
import com.ixdezo.android_avocado.base.group.paging.PagingListener;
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
public final class VodPagingFactory_Factory {
  private Provider<HashMap> mapProvider;

  private Provider<VodPreviewMapper> vodPreviewMapperProvider;

  public VodPagingFactory_Factory(Provider<HashMap> mapProvider,
      Provider<VodPreviewMapper> vodPreviewMapperProvider) {
    this.mapProvider = mapProvider;
    this.vodPreviewMapperProvider = vodPreviewMapperProvider;
  }

  public VodPagingFactory get(String groupId, DataSource.Factory dataSourceFactory,
      PagingListener singleListener, ContentGroup.AppearanceType appearanceType, String tag,
      CompositeDisposable compositeDisposable) {
    // The map goes after the listener and the mapper after the appearance type, so the constructor
    // gets groupId, source, listener, map, appearanceType, mapper, tag, then the disposable bag.
    return newInstance(groupId, dataSourceFactory, singleListener, mapProvider.get(), appearanceType, vodPreviewMapperProvider.get(), tag, compositeDisposable);
  }

  public static VodPagingFactory newInstance(String groupId,
      DataSource.Factory dataSourceFactory, PagingListener singleListener,
      HashMap map, ContentGroup.AppearanceType appearanceType,
      VodPreviewMapper vodPreviewMapper, String tag, CompositeDisposable compositeDisposable) {
    return new VodPagingFactory(groupId, dataSourceFactory, singleListener, map, appearanceType, vodPreviewMapper, tag, compositeDisposable);
  }
}
