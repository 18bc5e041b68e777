/*
 * Hilt modules for AboutSubscriptionViewModel. BindsModule is installed in the view model
 * component and declares no bindings. KeyModule is installed in the activity-retained component
 * and supplies the view model's fully qualified class name as its string key.
 */
package com.ixdezo.android_avocado.feature.subscription.detail.about;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AboutSubscriptionViewModel.class
)
public final class AboutSubscriptionViewModel_HiltModules {

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.detail.about.AboutSubscriptionViewModel";
    }
  }
}
