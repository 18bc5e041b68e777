/*
 * Exposes a LinearLayout root through the ViewBinding interface; getRoot returns the rootView
 * field as stored.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewDownloadSettingGroupBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
