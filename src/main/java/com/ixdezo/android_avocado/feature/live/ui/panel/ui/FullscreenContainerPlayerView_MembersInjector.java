/*
 * Fills three fields of a FullscreenContainerPlayerView from their providers: a
 * SliderVisibilityController, a BrightnessProvider and a VolumeProvider. injectMembers asks each
 * provider once per call, in a fixed order, and hands each value to a static setter. Each setter
 * writes one field and can also be called on its own.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui;

import com.ixdezo.android_avocado.feature.live.extension.BrightnessProvider;
import com.ixdezo.android_avocado.feature.live.extension.VolumeProvider;
import app.player.slider.SliderVisibilityController;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class FullscreenContainerPlayerView_MembersInjector implements MembersInjector<FullscreenContainerPlayerView> {
  /**
   * The field name differs from its SliderVisibilityController type. injectSliderViewToggleHelper
   * writes the value into the view's sliderViewToggleHelper field.
   */
  private final Provider<SliderVisibilityController> sliderViewToggleHelperProvider;

  private final Provider<BrightnessProvider> brightnessProviderProvider;

  private final Provider<VolumeProvider> volumeProviderProvider;

  public FullscreenContainerPlayerView_MembersInjector(
      Provider<SliderVisibilityController> sliderViewToggleHelperProvider,
      Provider<BrightnessProvider> brightnessProviderProvider,
      Provider<VolumeProvider> volumeProviderProvider) {
    this.sliderViewToggleHelperProvider = sliderViewToggleHelperProvider;
    this.brightnessProviderProvider = brightnessProviderProvider;
    this.volumeProviderProvider = volumeProviderProvider;
  }

  @Override
  public void injectMembers(FullscreenContainerPlayerView instance) {
    // Providers are asked in this order. If one throws, the fields before it are already assigned
    // and the fields after it stay unset.
    injectSliderViewToggleHelper(instance, sliderViewToggleHelperProvider.get());
    injectBrightnessProvider(instance, brightnessProviderProvider.get());
    injectVolumeProvider(instance, volumeProviderProvider.get());
  }

  public static void injectSliderViewToggleHelper(
      FullscreenContainerPlayerView instance, SliderVisibilityController sliderViewToggleHelper) {
    // Writes the field directly, so the view's field must be accessible from this package.
    instance.sliderViewToggleHelper = sliderViewToggleHelper;
  }

  public static void injectBrightnessProvider(FullscreenContainerPlayerView instance,
      BrightnessProvider brightnessProvider) {
    instance.brightnessProvider = brightnessProvider;
  }

  public static void injectVolumeProvider(FullscreenContainerPlayerView instance,
      VolumeProvider volumeProvider) {
    instance.volumeProvider = volumeProvider;
  }
}
