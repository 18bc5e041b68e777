/*
 * Exposes the layout root as a plain View through getRoot, the one ViewBinding method; no child
 * views are held.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ModelBannerSuperPowerPlusBinding implements ViewBinding {
  @NonNull
  private View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
