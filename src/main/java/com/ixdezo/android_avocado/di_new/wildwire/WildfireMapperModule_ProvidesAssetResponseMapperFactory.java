/*
 * Builds an AssetResponseMapper from mappers for movies, series, episodes, live channels and sport
 * events. It holds one Provider for each, plus the WildfireMapperModule. The Providers are
 * resolved only when get() runs, and then passed through the static method to the module, whose
 * result is null-checked.
 */
package com.ixdezo.android_avocado.di_new.wildwire;

import com.lordeLio.dto.assets.mapper.AssetResponseMapper;
import com.lordeLio.dto.assets.mapper.EpisodeResponseMapper;
import com.lordeLio.dto.assets.mapper.LiveChannelResponseMapper;
import com.lordeLio.dto.assets.mapper.MovieResponseMapper;
import com.lordeLio.dto.assets.mapper.SeriesResponseMapper;
import com.lordeLio.dto.assets.mapper.SportEventResponseMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WildfireMapperModule_ProvidesAssetResponseMapperFactory implements Factory<AssetResponseMapper> {
  /**
   * The module that turns the five type-specific mappers into one AssetResponseMapper.
   */
  private WildfireMapperModule module;

  private Provider<MovieResponseMapper> movieResponseMapperProvider;

  private Provider<SeriesResponseMapper> seriesResponseMapperProvider;

  private Provider<EpisodeResponseMapper> episodeResponseMapperProvider;

  private Provider<LiveChannelResponseMapper> liveChannelResponseMapperProvider;

  /**
   * If this Provider is backed by the sport event factory in this package, calling it also runs
   * all six of that factory's Providers.
   */
  private Provider<SportEventResponseMapper> sportEventResponseMapperProvider;

  /**
   * Stores the Providers without calling them, so creating this factory costs nothing and builds
   * no mapper.
   */
  public WildfireMapperModule_ProvidesAssetResponseMapperFactory(WildfireMapperModule module,
      Provider<MovieResponseMapper> movieResponseMapperProvider,
      Provider<SeriesResponseMapper> seriesResponseMapperProvider,
      Provider<EpisodeResponseMapper> episodeResponseMapperProvider,
      Provider<LiveChannelResponseMapper> liveChannelResponseMapperProvider,
      Provider<SportEventResponseMapper> sportEventResponseMapperProvider) {
    this.module = module;
    this.movieResponseMapperProvider = movieResponseMapperProvider;
    this.seriesResponseMapperProvider = seriesResponseMapperProvider;
    this.episodeResponseMapperProvider = episodeResponseMapperProvider;
    this.liveChannelResponseMapperProvider = liveChannelResponseMapperProvider;
    this.sportEventResponseMapperProvider = sportEventResponseMapperProvider;
  }

  @Override
  public AssetResponseMapper get() {
    // Resolves all five dependencies on each call, movie first and sport event last, before the
    // module is reached. Any exception thrown by a dependency stops the chain before the module
    // method runs.
    return provideAssetResponseMapper(module, movieResponseMapperProvider.get(), seriesResponseMapperProvider.get(), episodeResponseMapperProvider.get(), liveChannelResponseMapperProvider.get(), sportEventResponseMapperProvider.get());
  }

  /**
   * Public and static, so the five mappers can be passed in directly, for example in a test,
   * without wrapping them in Providers.
   */
  public static AssetResponseMapper provideAssetResponseMapper(WildfireMapperModule instance,
      MovieResponseMapper movieResponseMapper, SeriesResponseMapper seriesResponseMapper,
      EpisodeResponseMapper episodeResponseMapper,
      LiveChannelResponseMapper liveChannelResponseMapper,
      SportEventResponseMapper sportEventResponseMapper) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideAssetResponseMapper(movieResponseMapper, seriesResponseMapper, episodeResponseMapper, liveChannelResponseMapper, sportEventResponseMapper));
  }
}
