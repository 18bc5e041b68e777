/*
 * Dagger factory for the key string from DownloadSettingViewModel_HiltModules.KeyModule. Both
 * get() and the static provide() return that string after a non-null check.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(DownloadSettingViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder on first access, so INSTANCE is created at most once.
   */
  private static final class InstanceHolder {
    private static final DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
