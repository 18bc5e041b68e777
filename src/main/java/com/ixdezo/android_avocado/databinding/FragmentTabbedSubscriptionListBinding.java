/*
 * Binds the tabbed subscription list screen, whose root is a TabbedListLayout. bind looks up nine
 * required views in a fixed order. Three of them are included layouts, each wrapped in its own
 * binding by that binding's bind method. The first one not found ends the lookup with a
 * NullPointerException naming its id. container and getRoot both give back the same root object.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;
import com.ixdezo.android_avocado.widget.tabbedlist.TabbedListLayout;

public final class FragmentTabbedSubscriptionListBinding implements ViewBinding {
  @NonNull
  private final TabbedListLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  /**
   * Holds a nested binding rather than a raw view, so the included layout's children are reached
   * through this object.
   */
  @NonNull
  public final LayoutCallbackMeButtonBinding callbackButtonLayout;

  /**
   * The same object as rootView, exposed publicly under another name.
   */
  @NonNull
  public final TabbedListLayout container;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final AppBarLayout subscriptionAppbar;

  @NonNull
  public final LayoutErrorScreenBinding subscriptionError;

  @NonNull
  public final LayoutProgressbarBinding subscriptionProgress;

  @NonNull
  public final SwipeRefreshLayout subscriptionSwipeRefresh;

  @NonNull
  public final Toolbar subscriptionToolbar;

  @NonNull
  public final TabLayout tabLayout;

  private FragmentTabbedSubscriptionListBinding(@NonNull TabbedListLayout rootView,
      @NonNull BalanceView balanceView, @NonNull LayoutCallbackMeButtonBinding callbackButtonLayout,
      @NonNull RecyclerView listRecycler, @NonNull AppBarLayout subscriptionAppbar,
      @NonNull LayoutErrorScreenBinding subscriptionError,
      @NonNull LayoutProgressbarBinding subscriptionProgress,
      @NonNull SwipeRefreshLayout subscriptionSwipeRefresh, @NonNull Toolbar subscriptionToolbar,
      @NonNull TabLayout tabLayout, @NonNull TabbedListLayout container) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.callbackButtonLayout = callbackButtonLayout;
    this.listRecycler = listRecycler;
    this.subscriptionAppbar = subscriptionAppbar;
    this.subscriptionError = subscriptionError;
    this.subscriptionProgress = subscriptionProgress;
    this.subscriptionSwipeRefresh = subscriptionSwipeRefresh;
    this.subscriptionToolbar = subscriptionToolbar;
    this.tabLayout = tabLayout;
    this.container = container;
  }

  @Override
  @NonNull
  public TabbedListLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a TabbedListLayout, because it is cast twice near the end. Apart from the
   * root, every field is a required child that has to be found.
   */
  @NonNull
  public static FragmentTabbedSubscriptionListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // An included layout is first found by its id as a plain View. Its own binding is made only
      // after the null check, so a missing include is reported under this id.
      id = R.id.callbackButtonLayout;
      View callbackButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (callbackButtonLayout == null) {
        break missingId;
      }
      // LayoutCallbackMeButtonBinding.bind runs its own checks on the included view's children and
      // can fail on its own, before the remaining lookups here run.
      LayoutCallbackMeButtonBinding binding_callbackButtonLayout = LayoutCallbackMeButtonBinding.bind(callbackButtonLayout);

      id = R.id.listRecycler;
      RecyclerView listRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listRecycler == null) {
        break missingId;
      }

      id = R.id.subscriptionAppbar;
      AppBarLayout subscriptionAppbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionAppbar == null) {
        break missingId;
      }

      id = R.id.subscriptionError;
      View subscriptionError = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionError == null) {
        break missingId;
      }
      // As with the callback button, the error screen include is bound through its own binding
      // class right after it is found.
      LayoutErrorScreenBinding binding_subscriptionError = LayoutErrorScreenBinding.bind(subscriptionError);

      id = R.id.subscriptionProgress;
      View subscriptionProgress = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionProgress == null) {
        break missingId;
      }
      // The progress include is the third nested binding; its failure also stops the lookups that
      // follow.
      LayoutProgressbarBinding binding_subscriptionProgress = LayoutProgressbarBinding.bind(subscriptionProgress);

      id = R.id.subscriptionSwipeRefresh;
      SwipeRefreshLayout subscriptionSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.subscriptionToolbar;
      Toolbar subscriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // container is not looked up but cast from the root, so it can never cause the missing-id
      // error.
      TabbedListLayout container = (TabbedListLayout) rootView;

      return new FragmentTabbedSubscriptionListBinding((TabbedListLayout) rootView, balanceView,
          binding_callbackButtonLayout, listRecycler, subscriptionAppbar, binding_subscriptionError,
          binding_subscriptionProgress, subscriptionSwipeRefresh, subscriptionToolbar, tabLayout,
          container);
    }
    // id still holds the last required id that was set, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
