/*
 * Declares the Hilt modules tied to PaymentPackageDetailsViewModel: a binds module with no members
 * in the view model component and a key module in the singleton component.
 */
package com.ixdezo.android_avocado.feature.payment.product.details;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = PaymentPackageDetailsViewModel.class
)
public final class PaymentPackageDetailsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * The literal equals the fully qualified name of PaymentPackageDetailsViewModel in this
     * package.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.payment.product.details.PaymentPackageDetailsViewModel";
    }
  }
}
