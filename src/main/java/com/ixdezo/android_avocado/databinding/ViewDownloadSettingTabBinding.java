/*
 * Exposes an AppCompatTextView root through the ViewBinding interface; getRoot returns the
 * rootView field with that narrower type.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ViewDownloadSettingTabBinding implements ViewBinding {
  private AppCompatTextView rootView;

  @Override
  public AppCompatTextView getRoot() {
    return rootView;
  }
}
