/*
 * Exposes this preview layout's root ConstraintLayout through getRoot, the single ViewBinding
 * method; no child views are bound or looked up here.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ModelContentAreaPreviewTypeDoubleRectBinding implements ViewBinding {
  @NonNull
  private ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
