/*
 * Supplies a StyleProfileManager from StyleConfigurationModule.provideStyleProfileManager, which
 * needs a MenuManager. The stored menuManager provider is resolved on each get() and its value is
 * passed through the static method.
 */
package com.ixdezo.android_avocado.di_new.feature;

import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.MenuManager;
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.managers.StyleProfileManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class StyleConfigurationModule_ProvidesStyleProfileManagerFactory implements Factory<StyleProfileManager> {
  private StyleConfigurationModule module;

  private Provider menuManager;

  public StyleConfigurationModule_ProvidesStyleProfileManagerFactory(Provider menuManager,
      StyleConfigurationModule module) {
    this.menuManager = menuManager;
    this.module = module;
  }

  public static StyleProfileManager provideStyleProfileManager(StyleConfigurationModule instance,
      MenuManager menuManager1) {
    return Preconditions.checkNotNullFromProvides(instance.provideStyleProfileManager(menuManager1));
  }

  @Override
  public StyleProfileManager get() {
    // Whatever menuManager yields is cast to MenuManager, so a binding of another type fails here
    // with a ClassCastException. A null module result is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return provideStyleProfileManager(module, (MenuManager)menuManager.get());
  }
}
