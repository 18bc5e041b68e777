/*
 * Base class for FullscreenContainerPlayerView that injects the view's fields as soon as it is
 * constructed. It gets the view's component from a lazily created ViewComponentManager and calls
 * it through FullscreenContainerPlayerView_GeneratedInjector.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FullscreenContainerPlayerView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * Injection runs right after the ConstraintLayout constructor, so fields are set before the
   * subclass constructor body runs. Subclass field initializers run after this constructor
   * returns, so they would overwrite any injected field they also initialize.
   */
  Hilt_FullscreenContainerPlayerView(Context context, AttributeSet attrs, int i) {
    super(context, attrs, i);
    inject();
  }

  /**
   * The manager is created on the first call and reused after that. There is no locking here,
   * unlike the fragment and activity bases.
   */
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes any later call to inject a no-op, so the fields are set only once per view.
    if (!injected) {
      injected = true;
      ((FullscreenContainerPlayerView_GeneratedInjector) generatedComponent()).injectFullscreenContainerPlayerView(UnsafeCasts.unsafeCast(this));
    }
  }
}
