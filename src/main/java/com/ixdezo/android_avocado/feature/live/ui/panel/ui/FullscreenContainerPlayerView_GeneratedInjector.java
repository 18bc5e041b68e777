/*
 * Entry point installed in the view component. Hilt_FullscreenContainerPlayerView casts its
 * component to this interface and calls the method below on itself to fill the view's fields.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = FullscreenContainerPlayerView.class
)
@GeneratedEntryPoint
public interface FullscreenContainerPlayerView_GeneratedInjector {
  void injectFullscreenContainerPlayerView(FullscreenContainerPlayerView fullscreenContainerPlayerView);
}
