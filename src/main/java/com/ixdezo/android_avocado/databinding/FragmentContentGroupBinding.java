/*
 * Binds the content-group layout. Bind resolves thirteen child views under the root in a fixed
 * order, then passes them with the root to the private constructor. Three of them are included
 * layouts: the catfish container, the empty-filter-result container and the toolbar container.
 * Each is wrapped in a nested binding as soon as it is found. Among the others are two app bars, a
 * collapsing toolbar, filter tabs, a frame, a recycler view, a progress bar and a skeleton
 * placeholder. The first absent ID stops binding and is reported by resource name in a
 * NullPointerException.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.filter.view.FilterTabs;

public final class FragmentContentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of two AppBarLayout fields. This one comes from the appbarFilter ID, while
   * idToolbarContainer comes from id_toolbar_container.
   */
  @NonNull
  public final AppBarLayout appbarFilter;

  @NonNull
  public final LayoutCatfishContainerBinding catfishContainer;

  @NonNull
  public final AppCompatTextView cgDescTextView;

  @NonNull
  public final CoordinatorLayout colContentContainer;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLy;

  /**
   * Nested binding for the included empty-filter-result layout, built from the view with the
   * emptyViewContainer ID.
   */
  @NonNull
  public final LayoutEmptyFilterResultScreenBinding emptyViewContainer;

  @NonNull
  public final FilterTabs filterTabs;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final AppBarLayout idToolbarContainer;

  @NonNull
  public final EpoxyRecyclerView myListRecyclerView;

  @NonNull
  public final ProgressBar progressBarView;

  /**
   * Typed as a plain View, so bind accepts any view class under skeletonContainer, and callers get
   * no subtype-specific API.
   */
  @NonNull
  public final View skeletonContainer;

  /**
   * Nested binding of the included toolbar layout; the screen also has separate AppBarLayout and
   * CollapsingToolbarLayout fields that are found directly.
   */
  @NonNull
  public final ToolbarSimplyTitledBinding toolbarContainer;

  private FragmentContentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbarFilter, @NonNull LayoutCatfishContainerBinding catfishContainer,
      @NonNull AppCompatTextView cgDescTextView, @NonNull CoordinatorLayout colContentContainer,
      @NonNull CollapsingToolbarLayout collapsingToolbarLy,
      @NonNull LayoutEmptyFilterResultScreenBinding emptyViewContainer,
      @NonNull FilterTabs filterTabs, @NonNull FrameLayout flContent,
      @NonNull AppBarLayout idToolbarContainer, @NonNull EpoxyRecyclerView myListRecyclerView,
      @NonNull ProgressBar progressBarView, @NonNull View skeletonContainer,
      @NonNull ToolbarSimplyTitledBinding toolbarContainer) {
    this.rootView = rootView;
    this.appbarFilter = appbarFilter;
    this.catfishContainer = catfishContainer;
    this.cgDescTextView = cgDescTextView;
    this.colContentContainer = colContentContainer;
    this.collapsingToolbarLy = collapsingToolbarLy;
    this.emptyViewContainer = emptyViewContainer;
    this.filterTabs = filterTabs;
    this.flContent = flContent;
    this.idToolbarContainer = idToolbarContainer;
    this.myListRecyclerView = myListRecyclerView;
    this.progressBarView = progressBarView;
    this.skeletonContainer = skeletonContainer;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentGroupBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first of the thirteen
    // required views that was absent.
    int id;
    missingId: {
      id = R.id.appbarFilter;
      AppBarLayout appbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (appbarFilter == null) {
        break missingId;
      }

      id = R.id.catfish_container;
      View catfishContainer = ViewBindings.findChildViewById(rootView, id);
      if (catfishContainer == null) {
        break missingId;
      }
      // Built immediately, before cgDescTextView and the rest are checked, so a later absent view
      // discards this nested binding when bind throws.
      LayoutCatfishContainerBinding binding_catfishContainer = LayoutCatfishContainerBinding.bind(catfishContainer);

      id = R.id.cgDescTextView;
      AppCompatTextView cgDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (cgDescTextView == null) {
        break missingId;
      }

      id = R.id.colContentContainer;
      CoordinatorLayout colContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (colContentContainer == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_ly;
      CollapsingToolbarLayout collapsingToolbarLy = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLy == null) {
        break missingId;
      }

      id = R.id.emptyViewContainer;
      View emptyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewContainer == null) {
        break missingId;
      }
      // The nested bind receives only the included view, not rootView.
      LayoutEmptyFilterResultScreenBinding binding_emptyViewContainer = LayoutEmptyFilterResultScreenBinding.bind(emptyViewContainer);

      id = R.id.filterTabs;
      FilterTabs filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.id_toolbar_container;
      AppBarLayout idToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (idToolbarContainer == null) {
        break missingId;
      }

      id = R.id.myListRecyclerView;
      EpoxyRecyclerView myListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myListRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      // The skeleton placeholder is only null-checked; no cast beyond View is applied to it.
      id = R.id.skeletonContainer;
      View skeletonContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonContainer == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSimplyTitledBinding binding_toolbarContainer = ToolbarSimplyTitledBinding.bind(toolbarContainer);

      // The root is cast to ConstraintLayout here; any other root type throws ClassCastException.
      return new FragmentContentGroupBinding((ConstraintLayout) rootView, appbarFilter,
          binding_catfishContainer, cgDescTextView, colContentContainer, collapsingToolbarLy,
          binding_emptyViewContainer, filterTabs, flContent, idToolbarContainer,
          myListRecyclerView, progressBarView, skeletonContainer, binding_toolbarContainer);
    }
    // For example, if filterTabs is absent, the first six checks pass and their two nested
    // bindings are already built, but the method still throws with filterTabs's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
