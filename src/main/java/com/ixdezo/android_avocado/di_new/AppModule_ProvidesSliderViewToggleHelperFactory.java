package com.ixdezo.android_avocado.di_new;

import com.ixdezo.android_avocado.feature.live.ui.panel.ui.slider.SliderViewToggleHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the SliderViewToggleHelper that AppModule builds. It has no dependencies, so every
 * get() is simply a fresh call to the module method.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvidesSliderViewToggleHelperFactory implements Factory<SliderViewToggleHelper> {
  private AppModule module;

  @Override
  public SliderViewToggleHelper get() {
    return provideSliderViewToggleHelper(module);
  }

  public static SliderViewToggleHelper provideSliderViewToggleHelper(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSliderViewToggleHelper());
  }
}
