/*
 * Holds two Hilt modules tied to SubscriptionPromoViewModel. BindsModule, installed in
 * ViewModelComponent, declares no bindings. KeyModule, installed in ActivityRetainedComponent,
 * returns the view model's fully qualified class name from provide().
 */
package com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubscriptionPromoViewModel.class
)
public final class SubscriptionPromoViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Returns a string literal, so the result is never null and is the same on every call.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.purchase.promo.light_start.SubscriptionPromoViewModel";
    }
  }
}
