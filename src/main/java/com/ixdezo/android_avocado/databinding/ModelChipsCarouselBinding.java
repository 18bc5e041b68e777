/*
 * Exposes the layout's root FrameLayout through getRoot, the one ViewBinding method; no child
 * views are bound here.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModelChipsCarouselBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
