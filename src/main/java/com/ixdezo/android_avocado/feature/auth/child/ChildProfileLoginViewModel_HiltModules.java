/*
 * Groups two Hilt modules for ChildProfileLoginViewModel. BindsModule is installed in the
 * ViewModel component and declares no bindings. KeyModule is installed in the singleton component,
 * and its provide method returns the class's fully qualified name.
 */
package com.ixdezo.android_avocado.feature.auth.child;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = ChildProfileLoginViewModel.class
)
public final class ChildProfileLoginViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.auth.child.ChildProfileLoginViewModel";
    }
  }
}
