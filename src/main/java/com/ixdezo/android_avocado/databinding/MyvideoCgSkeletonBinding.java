/*
 * Exposes the root LinearLayout through getRoot, the single ViewBinding method; no child views are
 * bound here.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class MyvideoCgSkeletonBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
