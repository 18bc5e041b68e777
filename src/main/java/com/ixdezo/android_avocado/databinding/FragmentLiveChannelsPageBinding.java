/*
 * Binds a FrameLayout page that holds an EpoxyRecyclerView and an included layout; both are
 * required. bind looks up the list first, then the root of the include, which it wraps in
 * LayoutWatchlistEmptyBinding. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.kyivstar.tv.mobile.R;

public final class FragmentLiveChannelsPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EpoxyRecyclerView channelsRecyclerView;

  /**
   * A binding of the included layout, not a view; its children are reached through it.
   */
  @NonNull
  public final LayoutWatchlistEmptyBinding watchListContainer;

  private FragmentLiveChannelsPageBinding(@NonNull FrameLayout rootView,
      @NonNull EpoxyRecyclerView channelsRecyclerView,
      @NonNull LayoutWatchlistEmptyBinding watchListContainer) {
    this.rootView = rootView;
    this.channelsRecyclerView = channelsRecyclerView;
    this.watchListContainer = watchListContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChannelsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.channelsRecyclerView;
      EpoxyRecyclerView channelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (channelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.watchListContainer;
      // Found by its id before wrapping, so a missing include is reported by this id.
      View watchListContainer = ViewBindings.findChildViewById(rootView, id);
      if (watchListContainer == null) {
        break missingId;
      }
      // Built only after the null check above, so the include's bind never receives null.
      LayoutWatchlistEmptyBinding binding_watchListContainer = LayoutWatchlistEmptyBinding.bind(watchListContainer);

      // The root is cast only after both lookups succeed, so a root that is not a FrameLayout
      // fails with ClassCastException.
      return new FragmentLiveChannelsPageBinding((FrameLayout) rootView, channelsRecyclerView,
          binding_watchListContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
