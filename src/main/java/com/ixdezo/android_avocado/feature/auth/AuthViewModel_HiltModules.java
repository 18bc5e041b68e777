package com.ixdezo.android_avocado.feature.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class AuthViewModel_HiltModules {
  @InstallIn
  @dagger.Module
  public abstract static class BindsModule {
  }

  @InstallIn
  @dagger.Module
  public static final class KeyModule {
    /**
     * The key is AuthViewModel's fully qualified class name, so it must change if that class is
     * renamed or moved.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.auth.AuthViewModel";
    }
  }
}
