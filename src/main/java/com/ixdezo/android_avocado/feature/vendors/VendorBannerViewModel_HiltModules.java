/*
 * Registers VendorBannerViewModel with Hilt's view model map. BindsModule, in the view model
 * component, binds the class into a ViewModel map under its class-name key. KeyModule, in the
 * activity-retained component, adds the same name to the key set marked by
 * HiltViewModelMap.KeySet. The two strings are identical, which is what ties the key-set entry to
 * the map entry.
 */
package com.ixdezo.android_avocado.feature.vendors;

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
    topLevelClass = VendorBannerViewModel.class
)
public final class VendorBannerViewModel_HiltModules {
  /**
   * The private constructors here and in both modules block instantiation. Their members are
   * reached only through annotations and static calls.
   */
  private VendorBannerViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds has no body: Dagger supplies the VendorBannerViewModel itself as the ViewModel value,
     * stored under the StringKey in the HiltViewModelMap map.
     */
    @Binds
    @IntoMap
    @StringKey("com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VendorBannerViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static and annotated IntoSet, so the returned name is added to the key set rather than bound
     * as a single String.
     */
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.vendors.VendorBannerViewModel";
    }
  }
}
