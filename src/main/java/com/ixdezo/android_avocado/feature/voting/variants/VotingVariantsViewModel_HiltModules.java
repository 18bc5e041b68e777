/*
 * Holds the modules that tie VotingVariantsViewModel into Hilt: an empty BindsModule installed in
 * ViewModelComponent, and a KeyModule installed in SingletonComponent whose provide returns the
 * view model's fully qualified class name as a constant.
 */
package com.ixdezo.android_avocado.feature.voting.variants;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = VotingVariantsViewModel.class
)
public final class VotingVariantsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    public static String provide() {
      return "com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsViewModel";
    }
  }
}
