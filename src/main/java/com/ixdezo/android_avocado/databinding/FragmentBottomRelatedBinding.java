/*
 * Holds direct references to the title text, the recycler list and the empty-state text of one
 * layout, so callers reach them without repeated lookups. inflate builds the layout from
 * R.layout.fragment_bottom_related and passes its root to bind. bind looks up each child by id and
 * either returns a binding holding all three or throws. The fields are final and set once in the
 * private constructor, so a binding only exists with every view present; getRoot hands back the
 * outer ConstraintLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class FragmentBottomRelatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView contentGroupTitle;

  @NonNull
  public final AvocadedEpoxyRecyclerView contentRecyclerView;

  @NonNull
  public final AppCompatTextView emptyMessage;

  private FragmentBottomRelatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView contentGroupTitle,
      @NonNull AvocadedEpoxyRecyclerView contentRecyclerView,
      @NonNull AppCompatTextView emptyMessage) {
    this.rootView = rootView;
    this.contentGroupTitle = contentGroupTitle;
    this.contentRecyclerView = contentRecyclerView;
    this.emptyMessage = emptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added afterwards, so attaching never depends on the
    // lookups; when attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_bottom_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomRelatedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that failed;
      // for example, if contentGroupTitle is found but contentRecyclerView is not, id holds
      // R.id.contentRecyclerView when the block exits.
      id = R.id.contentGroupTitle;
      AppCompatTextView contentGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentGroupTitle == null) {
        break missingId;
      }

      id = R.id.contentRecyclerView;
      AvocadedEpoxyRecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyMessage;
      AppCompatTextView emptyMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessage == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new FragmentBottomRelatedBinding((ConstraintLayout) rootView, contentGroupTitle,
          contentRecyclerView, emptyMessage);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
