/*
 * Creates an EventPlayActionButtonMapper from a ResourcesProvider and an IUserSessionState through
 * UiMapperModule.provideEventPlayActionButtonMapper. get() resolves both providers on each call,
 * and the static method checks the returned mapper for null. The PlayButtonStateUiMapper factory
 * in this package takes an EventPlayActionButtonMapper as one of its inputs.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.assetdetail.player.interactor.IUserSessionState;
import com.ixdezo.android_avocado.feature.sport.mapper.btn.EventPlayActionButtonMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UiMapperModule_ProvideEventPlayButtonStateUiMapperFactory implements Factory<EventPlayActionButtonMapper> {
  private final UiMapperModule module;

  // Despite its name, this field is a Provider wrapping a ResourcesProvider, not the
  // ResourcesProvider itself.
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<IUserSessionState> userSessionStateProvider;

  public UiMapperModule_ProvideEventPlayButtonStateUiMapperFactory(UiMapperModule module,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<IUserSessionState> userSessionStateProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.userSessionStateProvider = userSessionStateProvider;
  }

  @Override
  public EventPlayActionButtonMapper get() {
    // The ResourcesProvider is fetched before the IUserSessionState. The module builds a new
    // mapper on every call.
    return provideEventPlayActionButtonMapper(module, resourcesProvider.get(), userSessionStateProvider.get());
  }

  public static EventPlayActionButtonMapper provideEventPlayActionButtonMapper(
      UiMapperModule instance, ResourcesProvider resourcesProvider,
      IUserSessionState userSessionState) {
    // A null from the module becomes a NullPointerException rather than a null mapper.
    return Preconditions.checkNotNullFromProvides(instance.provideEventPlayActionButtonMapper(resourcesProvider, userSessionState));
  }
}
