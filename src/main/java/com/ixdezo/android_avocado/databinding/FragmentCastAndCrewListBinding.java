/*
 * Binds a layout whose root is itself the recycler list, so the binding holds the same view twice:
 * once as the root and once as recyclerView. inflate creates R.layout.fragment_cast_and_crew_list
 * and passes it to bind, which does no child lookups and only checks and casts the root.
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

public final class FragmentCastAndCrewListBinding implements ViewBinding {
  @NonNull
  private final AvocadedEpoxyRecyclerView rootView;

  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  private FragmentCastAndCrewListBinding(@NonNull AvocadedEpoxyRecyclerView rootView,
      @NonNull AvocadedEpoxyRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AvocadedEpoxyRecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCastAndCrewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_cast_and_crew_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCastAndCrewListBinding bind(@NonNull View rootView) {
    // Because there is no child lookup to fail, this explicit check is the only null guard, and it
    // throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not this recycler type; rootView and
    // recyclerView then refer to the same object.
    AvocadedEpoxyRecyclerView recyclerView = (AvocadedEpoxyRecyclerView) rootView;

    return new FragmentCastAndCrewListBinding((AvocadedEpoxyRecyclerView) rootView, recyclerView);
  }
}
