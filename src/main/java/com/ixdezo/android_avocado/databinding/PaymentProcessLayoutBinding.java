/*
 * Exposes a LinearLayout root through the ViewBinding getRoot contract; it declares no child views
 * and no factory methods.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class PaymentProcessLayoutBinding implements ViewBinding {
  @NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
