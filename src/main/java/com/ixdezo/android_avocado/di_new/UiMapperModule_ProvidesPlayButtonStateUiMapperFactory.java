/*
 * Builds a PlayButtonStateUiMapper from a ResourcesProvider, a PlayBtnMapper and an
 * EventPlayActionButtonMapper, each drawn from a provider and passed to
 * UiMapperModule.providePlayButtonStateUiMapper. get() resolves the three in that order on each
 * call, and the static method rejects a null result. The two button mappers are the types produced
 * by the PlayBtnMapper and EventPlayActionButtonMapper factories in this package.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayBtnMapper;
import com.ixdezo.android_avocado.feature.assetdetail.model.mapper.btn.PlayButtonStateUiMapper;
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayActionButtonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The factory keeps no result, so each get() builds a new state mapper unless something wrapping
 * the factory reuses one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvidesPlayButtonStateUiMapperFactory implements Factory<PlayButtonStateUiMapper> {
  private final UiMapperModule module;

  // A Provider wrapping a ResourcesProvider, named after the wrapped type.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PlayBtnMapper> playBtnMapperProvider;

  private final Provider<EventPlayActionButtonMapper> eventPlayActionButtonMapperProvider;

  // The providers are stored without null checks, so a null one fails only when get() calls it.
  public UiMapperModule_ProvidesPlayButtonStateUiMapperFactory(UiMapperModule module,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<PlayBtnMapper> playBtnMapperProvider,
      Provider<EventPlayActionButtonMapper> eventPlayActionButtonMapperProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.playBtnMapperProvider = playBtnMapperProvider;
    this.eventPlayActionButtonMapperProvider = eventPlayActionButtonMapperProvider;
  }

  @Override
  public PlayButtonStateUiMapper get() {
    // If resolving one provider throws, the later ones are not asked and the module method does
    // not run.
    return providePlayButtonStateUiMapper(module, resourcesProvider.get(), playBtnMapperProvider.get(), eventPlayActionButtonMapperProvider.get());
  }

  public static PlayButtonStateUiMapper providePlayButtonStateUiMapper(UiMapperModule instance,
      ResourcesProvider resourcesProvider, PlayBtnMapper playBtnMapper,
      EventPlayActionButtonMapper eventPlayActionButtonMapper) {
    // A null result from the module is rejected with a NullPointerException, so get() never
    // returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePlayButtonStateUiMapper(resourcesProvider, playBtnMapper, eventPlayActionButtonMapper));
  }
}
