/*
 * Groups two Hilt modules for AuthViewModel. BindsModule is installed in ViewModelComponent.
 * KeyModule is installed in ActivityRetainedComponent, and its provide method returns
 * AuthViewModel's fully qualified class name as a string.
 */
package com.ixdezo.android_avocado.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = AuthViewModel.class
)
public final class AuthViewModel_HiltModules {
  @InstallIn(ViewModelComponent.class)
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn(ActivityRetainedComponent.class)
  @dagger.Module
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.auth.AuthViewModel";
    }
  }
}
