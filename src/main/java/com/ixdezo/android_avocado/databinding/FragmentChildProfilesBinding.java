/*
 * Implements ViewBinding by returning its LinearLayout root field from getRoot, with no child view
 * fields.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentChildProfilesBinding implements ViewBinding {
  private LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
