/*
 * Hilt modules for AskPinCodeViewModel: a binds module with no members in the view model component
 * and a key module in the singleton component.
 */
package com.ixdezo.android_avocado.feature.pinProtection;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AskPinCodeViewModel.class
)
public final class AskPinCodeViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Returns the view model's fully qualified class name as a literal string.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.pinProtection.AskPinCodeViewModel";
    }
  }
}
