/*
 * Produces the UIStorageItemMapper. create or the constructor stores the MapperModule and a
 * provider of ResourcesProvider. Each get resolves the ResourcesProvider and passes it to the
 * module method through a static helper that rejects null.
 */
package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.feature.menu.settings.download.dialog.UIStorageItemMapper;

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
public final class MapperModule_ProvideUIStorageItemMapperFactory implements Factory<UIStorageItemMapper> {
  private MapperModule module;

  // Held as a Provider, not a value, so the ResourcesProvider is looked up only when get runs, not
  // when the factory is built.
  private Provider<ResourcesProvider> resourcesProvider;

  public MapperModule_ProvideUIStorageItemMapperFactory(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public UIStorageItemMapper get() {
    return provideStorageItemMapper(module, resourcesProvider.get());
  }

  // Equivalent to calling the constructor; it returns a new factory on each call.
  public static MapperModule_ProvideUIStorageItemMapperFactory create(MapperModule module,
      Provider<ResourcesProvider> resourcesProvider) {
    return new MapperModule_ProvideUIStorageItemMapperFactory(module, resourcesProvider);
  }

  public static UIStorageItemMapper provideStorageItemMapper(MapperModule instance,
      ResourcesProvider resourcesProvider) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideStorageItemMapper(resourcesProvider));
  }
}
