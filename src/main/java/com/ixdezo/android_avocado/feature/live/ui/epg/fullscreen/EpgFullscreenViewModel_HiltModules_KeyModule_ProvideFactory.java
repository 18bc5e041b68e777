/*
 * Exposes the key module's class-name string as a Dagger Factory. get delegates to the static
 * provide, which passes KeyModule.provide's result through Preconditions.checkNotNullFromProvides,
 * so a null fails at once instead of being injected.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg.fullscreen;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EpgFullscreenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EpgFullscreenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EpgFullscreenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EpgFullscreenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
