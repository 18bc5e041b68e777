/*
 * Binds the view_sidebar_tab layout, whose root is itself an AppCompatTextView, so rootView and
 * text refer to the same object. inflate inflates without attaching, optionally adds the view to
 * parent, and binds the inflated view. bind performs no id lookups, only a null check and a cast.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.kyivstar.tv.mobile.R;

public final class ViewSidebarTabBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as rootView: it is the root cast to its type, not a child found by id.
   */
  @NonNull
  public final AppCompatTextView text;

  private ViewSidebarTabBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSidebarTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so root is the layout's own text view; attaching is
    // done below if requested.
    View root = inflater.inflate(R.layout.view_sidebar_tab, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSidebarTabBinding bind(@NonNull View rootView) {
    // Explicit null check because there is no id lookup to fail; without it a null cast would pass
    // straight into the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is itself the text view.
    AppCompatTextView text = (AppCompatTextView) rootView;

    // The cast throws ClassCastException if the root is not an AppCompatTextView.
    return new ViewSidebarTabBinding((AppCompatTextView) rootView, text);
  }
}
