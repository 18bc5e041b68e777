/*
 * Returns the LinearLayout field rootView from getRoot, its sole method; no child views or
 * factories are offered.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ChipsSkeletonBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
