/*
 * Binds a ConstraintLayout-rooted layout made of a recycler view, an included no-events layout, a
 * shimmer placeholder and a swipe-to-refresh container. bind looks up the four children in order,
 * turns the included view into a LayoutSportAreaNoEventsBinding, and throws NullPointerException
 * naming the first missing ID. LayoutSportTypeWithCategoryBinding in turn binds this layout as one
 * of its children.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class LayoutSportTypeContentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AvocadedEpoxyRecyclerView contentAreaRecyclerView;

  /**
   * Held as a nested binding rather than a raw view, so callers reach the no-events image through
   * layoutNoEventsDummy.noEventsImage.
   */
  public final LayoutSportAreaNoEventsBinding layoutNoEventsDummy;

  public final ShimmerLayout shimmerEvents;

  public final SwipeRefreshLayout swipeRefresh;

  private LayoutSportTypeContentBinding(ConstraintLayout rootView,
      AvocadedEpoxyRecyclerView contentAreaRecyclerView,
      LayoutSportAreaNoEventsBinding layoutNoEventsDummy,
      ShimmerLayout shimmerEvents, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contentAreaRecyclerView = contentAreaRecyclerView;
    this.layoutNoEventsDummy = layoutNoEventsDummy;
    this.shimmerEvents = shimmerEvents;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSportTypeContentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.contentAreaRecyclerView;
      AvocadedEpoxyRecyclerView contentAreaRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentAreaRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_no_events_dummy;
      View layoutNoEventsDummy = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoEventsDummy == null) {
        break missingId;
      }
      // The nested bind runs before shimmer_events and swipe_refresh are looked up, so if iv_dummy
      // is absent its error surfaces first, even when later views are also missing; the included
      // view must also be a ConstraintLayout.
      LayoutSportAreaNoEventsBinding binding_layoutNoEventsDummy = LayoutSportAreaNoEventsBinding.bind(layoutNoEventsDummy);

      id = R.id.shimmer_events;
      ShimmerLayout shimmerEvents = ViewBindings.findChildViewById(rootView, id);
      if (shimmerEvents == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root cast comes last, after every lookup has passed.
      return new LayoutSportTypeContentBinding((ConstraintLayout) rootView,
          contentAreaRecyclerView, binding_layoutNoEventsDummy, shimmerEvents, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
