/*
 * Registers CallbackViewModel with Hilt's ViewModel lookup through two modules that share one
 * string key, the class's fully qualified name.
 */
package com.ixdezo.android_avocado.feature.auth.calback;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = CallbackViewModel.class
)
public final class CallbackViewModel_HiltModules {
  /**
   * Binds CallbackViewModel into the ViewModel map. It is installed per ViewModel, so anything added here is scoped to the
   * ViewModel's lifetime.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * The map key is the same string KeyModule adds to the key set, so the map entry can be
     * matched to its key. Keep both literals in step when the class is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CallbackViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Contributes the class name to Hilt's ViewModel key set, which lives in the singleton
     * component rather than in each ViewModel's component.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel";
    }
  }
}
