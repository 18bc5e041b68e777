/*
 * Builds a SearchResultMapper around an ImagePoolMapper. get() first asks the image pool provider
 * for its value, then the static helper passes it to the module and checks the result for null.
 * The image pool mapper is requested on every get(), so that provider's own scoping decides
 * whether it is shared.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.search.mapper.SearchResultMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesSearchResultMapperFactory implements Factory<SearchResultMapper> {
  private WildfireMapperModule module;

  /**
   * Held as a raw Provider, so get() casts its result to ImagePoolMapper.
   */
  private Provider imagePoolMapperProvider;

  public WildfireMapperModule_ProvidesSearchResultMapperFactory(WildfireMapperModule module,
      Provider<ImagePoolMapper> imagePoolMapperProvider) {
    this.module = module;
    this.imagePoolMapperProvider = imagePoolMapperProvider;
  }

  /**
   * Static equivalent of the constructor; the provider is stored, not called.
   */
  public static WildfireMapperModule_ProvidesSearchResultMapperFactory create(
      WildfireMapperModule module, Provider<ImagePoolMapper> imagePoolMapperProvider) {
    return new WildfireMapperModule_ProvidesSearchResultMapperFactory(module, imagePoolMapperProvider);
  }

  public static SearchResultMapper provideSearchResultMapper(WildfireMapperModule module,
      ImagePoolMapper imagePoolMapper) {
    return Preconditions.checkNotNullFromProvides(module.provideSearchResultMapper(imagePoolMapper));
  }

  @Override
  public SearchResultMapper get() {
    return provideSearchResultMapper(module, (ImagePoolMapper) imagePoolMapperProvider.get());
  }
}
