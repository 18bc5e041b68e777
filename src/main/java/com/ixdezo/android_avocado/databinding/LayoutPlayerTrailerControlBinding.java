/*
 * Implements ViewBinding with a FrameLayout root, and getRoot returns the stored root field as is.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutPlayerTrailerControlBinding implements ViewBinding {
  private FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
