/*
 * Binds the content-area layout. Bind resolves seven children under the root: the app bar, the
 * swipe-refresh wrapper, the catfish container, the coordinator container, the recycler view and
 * two toolbar views. It wraps the catfish container in its own nested binding. Lookups run in a
 * fixed order and stop at the first absent ID, which is turned into a resource name and thrown as
 * a NullPointerException. On success the private constructor stores every reference in public
 * final fields, and getRoot returns the root cast to ConstraintLayout.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class FragmentContentAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final SwipeRefreshLayout caSwipeRefresh;

  /**
   * Nested binding built from the included catfish view; bind stores this wrapper, not the raw
   * view.
   */
  @NonNull
  public final LayoutCatfishContainerBinding catfishContainer;

  @NonNull
  public final CoordinatorLayout contentAreaContainer;

  @NonNull
  public final AvocadedEpoxyRecyclerView contentAreaRecyclerView;

  @NonNull
  public final ConstraintLayout toolbarContentTypeView;

  @NonNull
  public final MaterialToolbar toolbarView;

  private FragmentContentAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull SwipeRefreshLayout caSwipeRefresh,
      @NonNull LayoutCatfishContainerBinding catfishContainer,
      @NonNull CoordinatorLayout contentAreaContainer,
      @NonNull AvocadedEpoxyRecyclerView contentAreaRecyclerView,
      @NonNull ConstraintLayout toolbarContentTypeView, @NonNull MaterialToolbar toolbarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.caSwipeRefresh = caSwipeRefresh;
    this.catfishContainer = catfishContainer;
    this.contentAreaContainer = contentAreaContainer;
    this.contentAreaRecyclerView = contentAreaRecyclerView;
    this.toolbarContentTypeView = toolbarContentTypeView;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentAreaBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path knows which of the seven IDs was absent.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.caSwipeRefresh;
      SwipeRefreshLayout caSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (caSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.catfish_container;
      // Found as a plain View because the nested LayoutCatfishContainerBinding.bind takes the
      // included view itself.
      View catfishContainer = ViewBindings.findChildViewById(rootView, id);
      if (catfishContainer == null) {
        break missingId;
      }
      // Created before the remaining lookups, so if contentAreaContainer or a later view is
      // absent, this nested binding is built and then dropped when bind throws.
      LayoutCatfishContainerBinding binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);

      id = R.id.contentAreaContainer;
      CoordinatorLayout contentAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaContainer == null) {
        break missingId;
      }

      id = R.id.contentAreaRecyclerView;
      AvocadedEpoxyRecyclerView contentAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbarContentTypeView;
      ConstraintLayout toolbarContentTypeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentTypeView == null) {
        break missingId;
      }

      id = R.id.toolbarView;
      MaterialToolbar toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is a different type.
      return new FragmentContentAreaBinding((ConstraintLayout) rootView, appBarLayout,
          caSwipeRefresh, binding_catfishContainer, contentAreaContainer, contentAreaRecyclerView,
          toolbarContentTypeView, toolbarView);
    }
    // For example, a layout without toolbarView passes six checks, breaks on the seventh, and the
    // message ends with the resource name for toolbarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
