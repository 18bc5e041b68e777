/*
 * Gives an EpoxyRecyclerView as the root of a layout binding through the ViewBinding getRoot
 * method, with no child fields.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;

public final class FragmentLiveDayEpgPageBinding implements ViewBinding {
  @NonNull
  private EpoxyRecyclerView rootView;

  @Override
  @NonNull
  public EpoxyRecyclerView getRoot() {
    return rootView;
  }
}
