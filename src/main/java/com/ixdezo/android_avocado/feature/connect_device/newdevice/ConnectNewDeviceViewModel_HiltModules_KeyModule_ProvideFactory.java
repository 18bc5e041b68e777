/*
 * Factory that supplies the view model's key string by calling KeyModule.provide. provide passes
 * the result through checkNotNullFromProvides, which throws if the module returns null.
 */
package com.ixdezo.android_avocado.feature.connect_device.newdevice;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConnectNewDeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ConnectNewDeviceViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class defers creating the single INSTANCE until the holder is first accessed.
   */
  private static final class InstanceHolder {
    private static final ConnectNewDeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectNewDeviceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
