/*
 * Registers PromoEnterViewModel with Hilt's view model support in two components. BindsModule puts
 * the instance into the view model map of the view model component under its class name. KeyModule
 * adds that same name to the key set in the activity-retained component. Both strings are this
 * class's full name and must stay equal, or the key and the map entry no longer pair up.
 */
package com.ixdezo.android_avocado.feature.promocode;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = PromoEnterViewModel.class
)
public final class PromoEnterViewModel_HiltModules {
  private PromoEnterViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdezo.android_avocado.feature.promocode.PromoEnterViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PromoEnterViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.promocode.PromoEnterViewModel";
    }
  }
}
