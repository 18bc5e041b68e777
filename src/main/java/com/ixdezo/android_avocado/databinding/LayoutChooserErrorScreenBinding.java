/*
 * Binds a FrameLayout root that holds a nested error screen. contentLayout is simply the root seen
 * under a second name. The child with id errorScreen is handed to LayoutErrorScreenBinding.bind,
 * which checks its own children.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutChooserErrorScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final LayoutErrorScreenBinding errorScreenBinding;

  private LayoutChooserErrorScreenBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull LayoutErrorScreenBinding errorScreenBinding) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorScreenBinding = errorScreenBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooserErrorScreenBinding bind(@NonNull View rootView) {
    // This is the same object as the root, not a child lookup, so contentLayout and getRoot()
    // always return one view.
    FrameLayout contentLayout = (FrameLayout) rootView;

    int id;
    missingId: {
      View errorScreen = ViewBindings.findChildViewById(rootView, R.id.errorScreen);
      if (errorScreen == null) {
        // id is set only on this failure branch because errorScreen is the single required lookup,
        // so the error message always names errorScreen.
        id = R.id.errorScreen;
        break missingId;
      }
      // Failures inside the nested bind throw from LayoutErrorScreenBinding with that layout's own
      // missing id and are not caught here.
      LayoutErrorScreenBinding errorScreenBinding = LayoutErrorScreenBinding.bind(errorScreen);

      return new LayoutChooserErrorScreenBinding((FrameLayout) rootView, contentLayout,
          errorScreenBinding);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
