/*
 * Binds the trailers list layout, whose root is itself an AvocadedEpoxyRecyclerView, so there are
 * no child lookups. inflate builds the view from the layout resource and hands it to bind, which
 * only casts it. recyclerView and getRoot give back the same object.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class FragmentTrailersListBinding implements ViewBinding {
  @NonNull
  private final AvocadedEpoxyRecyclerView rootView;

  /**
   * The same instance as rootView, not a child view.
   */
  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  private FragmentTrailersListBinding(@NonNull AvocadedEpoxyRecyclerView rootView,
      @NonNull AvocadedEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AvocadedEpoxyRecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach set to false so that the parent's layout params are used, then adds the
   * view by hand. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static FragmentTrailersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trailers_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrailersListBinding bind(@NonNull View rootView) {
    // This is the only check on the root, because no child views are looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an AvocadedEpoxyRecyclerView.
    AvocadedEpoxyRecyclerView recyclerView = (AvocadedEpoxyRecyclerView) rootView;

    return new FragmentTrailersListBinding((AvocadedEpoxyRecyclerView) rootView, recyclerView);
  }
}
