/*
 * Wraps a MaterialToolbar that is itself the layout root. bind checks for null, casts the given
 * view, and stores that same object both as the root and as the toolbar field, with no child
 * lookup.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

public final class ToolbarSimplyTitledBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarSimplyTitledBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSimplyTitledBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the toolbar itself, so a view that is not a MaterialToolbar throws
    // ClassCastException here instead of a missing-ID exception.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new ToolbarSimplyTitledBinding((MaterialToolbar) rootView, toolbar);
  }
}
