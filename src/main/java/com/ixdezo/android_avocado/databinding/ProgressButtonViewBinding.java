/*
 * Exposes a FrameLayout root via getRoot for the ViewBinding contract; it has no child references
 * and no factory methods.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ProgressButtonViewBinding implements ViewBinding {
  @NonNull
  private FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
