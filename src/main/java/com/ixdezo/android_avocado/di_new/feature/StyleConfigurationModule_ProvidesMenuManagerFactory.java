/*
 * Supplies a MenuManager by handing a NavigationMenuMapper and a ResourcesProvider, each taken
 * from a stored provider, to StyleConfigurationModule.provideMenuManager. get() resolves both and
 * delegates to the static provideMenuManager, which also rejects a null module result.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android.core.resources.ResourcesProvider;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.MenuManager;
import com.ixdezo.android_avocado.feature.menu.NavigationMenuMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class StyleConfigurationModule_ProvidesMenuManagerFactory implements Factory<MenuManager> {
  private StyleConfigurationModule module;

  private Provider navigationMenuMapper;

  private Provider resourcesProvider;

  /**
   * The module comes last here but first in the static method. Both providers are raw, so passing
   * them in swapped order compiles and fails only at the casts in get().
   */
  public StyleConfigurationModule_ProvidesMenuManagerFactory(Provider navigationMenuMapper,
      Provider resourcesProvider,
      StyleConfigurationModule module) {
    this.navigationMenuMapper = navigationMenuMapper;
    this.resourcesProvider = resourcesProvider;
    this.module = module;
  }

  public static MenuManager provideMenuManager(StyleConfigurationModule instance,
      NavigationMenuMapper navigationMenuMapper1, ResourcesProvider resourcesProvider1) {
    return Preconditions.checkNotNullFromProvides(instance.provideMenuManager(navigationMenuMapper1, resourcesProvider1));
  }

  @Override
  public MenuManager get() {
    return provideMenuManager(module, (NavigationMenuMapper)navigationMenuMapper.get(), (ResourcesProvider)resourcesProvider.get());
  }
}
