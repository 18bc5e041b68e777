/*
 * Groups two Dagger modules tied to PaymentProcessViewModel. BindsModule is installed in the view
 * model component. KeyModule is installed in the activity-retained component, and its provide
 * returns the view model's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.subscription.payments.process.steps;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = PaymentProcessViewModel.class
)
public final class PaymentProcessViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Static, so the key factory can call it without a module instance.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.subscription.payments.process.steps.PaymentProcessViewModel";
    }
  }
}
