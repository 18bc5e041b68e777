package com.ixdezo.android_avocado.di_new;

import app.player.slider.SliderVisibilityController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SliderVisibilityController that AppModule builds. It has no dependencies, so every
 * get() is simply a fresh call to the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesSliderViewToggleHelperFactory implements Factory<SliderVisibilityController> {
  private AppModule module;

  @Override
  public SliderVisibilityController get() {
    return provideSliderViewToggleHelper(module);
  }

  public static SliderVisibilityController provideSliderViewToggleHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSliderViewToggleHelper());
  }
}
