/*
 * Wraps a FrameLayout root with no child lookups. The layout field is just the root under another
 * name, and bind only checks that the view is non-null and casts it.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutErrorScreenWrappedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout layout;

  private LayoutErrorScreenWrappedBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorScreenWrappedBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException with the message "rootView" before the cast, so a null
    // argument is reported by name rather than failing inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast here and again in the constructor call below; a root that is not a
    // FrameLayout throws ClassCastException at this first cast.
    FrameLayout layout = (FrameLayout) rootView;

    // rootView and layout end up as the same object, so getRoot() and layout are always the same
    // view.
    return new LayoutErrorScreenWrappedBinding((FrameLayout) rootView, layout);
  }
}
