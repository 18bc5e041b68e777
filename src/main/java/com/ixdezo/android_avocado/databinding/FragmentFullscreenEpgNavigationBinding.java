/*
 * Gives a FrameLayout as the root of a layout binding through the ViewBinding getRoot method, with
 * no child view fields.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentFullscreenEpgNavigationBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
