package com.ixdezo.android_avocado.feature.auth.calback;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = CallbackViewModel.class
)
public final class CallbackViewModel_HiltModules {
  /**
   * Has no bindings. It is installed per ViewModel, so anything added here is scoped to the
   * ViewModel's lifetime.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    /**
     * Must equal CallbackViewModel's fully qualified name. If the class is moved or renamed,
     * update this string with it.
     */
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.auth.calback.CallbackViewModel";
    }
  }
}
