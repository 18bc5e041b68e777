/*
 * Returns the layout's root LinearLayoutCompat from getRoot as ViewBinding requires; this binding
 * holds no references to any child views.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

public final class ModelSeasonGroupItemBinding implements ViewBinding {
  @NonNull
  private LinearLayoutCompat rootView;

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }
}
