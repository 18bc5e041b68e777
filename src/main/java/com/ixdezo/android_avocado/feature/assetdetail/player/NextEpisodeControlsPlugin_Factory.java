/*
 * Builds NextEpisodeControlsPlugin objects for the dependency graph. On each get it pulls a
 * VodNextEpisodeViewUseCase from the stored provider and passes it to the plugin constructor
 * through newInstance. create is the static entry point that wraps a provider in a new factory.
 */
package com.ixdezo.android_avocado.feature.assetdetail.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class NextEpisodeControlsPlugin_Factory implements Factory<NextEpisodeControlsPlugin> {
  private Provider<VodNextEpisodeViewUseCase> vodNextEpisodeViewUseCaseProvider;

  public NextEpisodeControlsPlugin_Factory(
      Provider<VodNextEpisodeViewUseCase> vodNextEpisodeViewUseCaseProvider) {
    this.vodNextEpisodeViewUseCaseProvider = vodNextEpisodeViewUseCaseProvider;
  }

  public static NextEpisodeControlsPlugin_Factory create(
      Provider<VodNextEpisodeViewUseCase> vodNextEpisodeViewUseCaseProvider) {
    return new NextEpisodeControlsPlugin_Factory(vodNextEpisodeViewUseCaseProvider);
  }

  @Override
  public NextEpisodeControlsPlugin get() {
    // The provider is asked again on every call, so whether several plugins share one use case
    // depends on that provider's scope.
    return newInstance(vodNextEpisodeViewUseCaseProvider.get());
  }

  public static NextEpisodeControlsPlugin newInstance(
      VodNextEpisodeViewUseCase vodNextEpisodeViewUseCase) {
    return new NextEpisodeControlsPlugin(vodNextEpisodeViewUseCase);
  }
}
