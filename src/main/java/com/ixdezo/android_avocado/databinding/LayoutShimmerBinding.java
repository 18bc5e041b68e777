package com.ixdezo.android_avocado.databinding;

import androidx.viewbinding.ViewBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Implements ViewBinding with a ShimmerLayout root, and getRoot returns the stored field as is.
 */
public final class LayoutShimmerBinding implements ViewBinding {
  private ShimmerLayout rootView;

  @Override
  public ShimmerLayout getRoot() {
    return rootView;
  }
}
