/*
 * Returns its TextView field rootView from getRoot, so the whole binding is that single text view,
 * with no children exposed.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ButtonSortMenuBinding implements ViewBinding {
  @NonNull
  private TextView rootView;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }
}
