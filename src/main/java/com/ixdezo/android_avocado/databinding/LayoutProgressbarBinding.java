/*
 * Wraps a FrameLayout root that contains a nested layout with ID progressbar. The root is exposed
 * twice, as getRoot and as container, and the nested part is exposed as its own
 * ItemProgressbarBinding. bind is the only factory here.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutProgressbarBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout container;

  public final ItemProgressbarBinding progressbar;

  private LayoutProgressbarBinding(FrameLayout rootView, FrameLayout container,
      ItemProgressbarBinding progressbar) {
    this.rootView = rootView;
    this.container = container;
    this.progressbar = progressbar;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutProgressbarBinding bind(View rootView) {
    int id;
    missingId: {
      // container is the root itself rather than a child, so it cannot be missing; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.progressbar;
      View progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }
      // Any exception raised inside ItemProgressbarBinding.bind propagates from here unchanged.
      ItemProgressbarBinding binding_progressbar = ItemProgressbarBinding.bind(progressbar);

      return new LayoutProgressbarBinding((FrameLayout) rootView, container, binding_progressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
