/*
 * Hilt modules for VotingPaymentViewModel: an empty BindsModule installed in the ViewModel
 * component, and a KeyModule in the singleton component whose provide() returns the ViewModel's
 * package-qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.voting.payment;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
        topLevelClass = VotingPaymentViewModel.class
)
public final class VotingPaymentViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      // This string is the package and simple name of VotingPaymentViewModel, so renaming or
      // moving the class leaves it stale.
      return "com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentViewModel";
    }
  }
}
