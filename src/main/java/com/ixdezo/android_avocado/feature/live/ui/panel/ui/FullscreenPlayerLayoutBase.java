/*
 * Base ConstraintLayout that fills its own fields once, at construction, through the injector
 * returned by g0(), which comes from a lazily created component manager. The constructor skips
 * injection when the view is in edit mode.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui;

import Qi.j_2;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class FullscreenPlayerLayoutBase extends ConstraintLayout implements Si.c_2 {
  private j_2 componentManager;

  FullscreenPlayerLayoutBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    if (!isInEditMode()) {
      inject();
    }
  }

  @Override
  public final Object g0() {
    return componentManager().g0();
  }

  /**
   * Returns the component manager of this view, creating it once.
   */
  public final j_2 componentManager() {
    // No lock or volatile here, unlike the fragment bases; the first call, normally the one made
    // from the constructor through inject, creates the manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  /**
   * Creates a new component manager instance.
   */
  protected j_2 createComponentManager() {
    return new j_2(this, false);
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((FullscreenContainerPlayerView_GeneratedInjector) g0()).injectFullscreenContainerPlayerView((FullscreenContainerPlayerView) Si.e_2.a(this));
    }
  }

  private boolean injected;
}
