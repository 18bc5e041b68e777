/*
 * Returns a plain View as the ViewBinding root via getRoot; it declares no children and no inflate
 * or bind methods.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SkeletonPeltaVioBaseItemBlack300Binding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
