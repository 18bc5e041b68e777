/*
 * Builds a PromotionEntityMapper from three mappers, for asset type, rating response and image
 * pool, each supplied by its own provider. The constructor or create() only stores the module and
 * providers. get() resolves all three, then the static helper passes them to the module and checks
 * the result for null. Nothing is cached, so each get() also re-queries every provider.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.ixdezo.android.wildfire.network.model.content.mapper.PromotionEntityMapper;
import com.lordeLio.dto.assets.mapper.AssetTypeMapper;
import com.lordeLio.dto.assets.mapper.ImagePoolMapper;
import com.lordeLio.dto.assets.mapper.RatingResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WildfireMapperModule_ProvidesPromotionEntityMapperFactory implements Factory<PromotionEntityMapper> {
  private WildfireMapperModule module;

  /**
   * The typed providers from the constructor are kept as raw Providers, so get() casts each result
   * back to its mapper type.
   */
  private Provider assetTypeMapperProvider;

  private Provider ratingResponseMapperProvider;

  private Provider imagePoolMapperProvider;

  public WildfireMapperModule_ProvidesPromotionEntityMapperFactory(WildfireMapperModule module,
      Provider<AssetTypeMapper> assetTypeMapperProvider,
      Provider<RatingResponseMapper> ratingResponseMapperProvider,
      Provider<ImagePoolMapper> imagePoolMapperProvider) {
    this.module = module;
    this.assetTypeMapperProvider = assetTypeMapperProvider;
    this.ratingResponseMapperProvider = ratingResponseMapperProvider;
    this.imagePoolMapperProvider = imagePoolMapperProvider;
  }

  public static WildfireMapperModule_ProvidesPromotionEntityMapperFactory create(
      WildfireMapperModule module, Provider<AssetTypeMapper> assetTypeMapperProvider,
      Provider<RatingResponseMapper> ratingResponseMapperProvider,
      Provider<ImagePoolMapper> imagePoolMapperProvider) {
    return new WildfireMapperModule_ProvidesPromotionEntityMapperFactory(module, assetTypeMapperProvider, ratingResponseMapperProvider, imagePoolMapperProvider);
  }

  /**
   * Takes the resolved mappers directly, letting callers that already hold them skip the
   * providers; the argument order must match the module's parameter order.
   */
  public static PromotionEntityMapper providePromotionEntityMapper(WildfireMapperModule module,
      AssetTypeMapper assetTypeMapper, RatingResponseMapper ratingResponseMapper,
      ImagePoolMapper imagePoolMapper) {
    return Preconditions.checkNotNullFromProvides(module.providePromotionEntityMapper(assetTypeMapper, ratingResponseMapper, imagePoolMapper));
  }

  @Override
  public PromotionEntityMapper get() {
    // The providers are queried left to right: asset type, then rating, then image pool.
    return providePromotionEntityMapper(module, (AssetTypeMapper) assetTypeMapperProvider.get(), (RatingResponseMapper) ratingResponseMapperProvider.get(), (ImagePoolMapper) imagePoolMapperProvider.get());
  }
}
