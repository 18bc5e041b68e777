/*
 * Hilt modules for SubscriptionErrorViewModel, installed in the activity-retained component:
 * KeyModule supplies the string key, and BindsModule declares no bindings of its own.
 */
package com.ixdezo.android_avocado.feature.subscription.external;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = SubscriptionErrorViewModel.class
)
@SuppressWarnings("dagger.internal.codegen.ComponentProcessor")
public final class SubscriptionErrorViewModel_HiltModules {

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {

    // Key under which the view model is registered.
    public static String provide() {
      // The key equals the view model's fully qualified class name, so it no longer matches if the
      // class is moved or renamed.
      return "com.ixdezo.android_avocado.feature.subscription.external.SubscriptionErrorViewModel";
    }
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }
}
