/*
 * Binds a tabbed list screen whose root is a custom TabbedListLayout: balance view, recycler view,
 * app bar, swipe-refresh container, toolbar, tab layout and three included bars. bind checks every
 * required child in order and turns each included bar's container into its own nested binding as
 * soon as it is found. It constructs the object only when all nine lookups succeeded. The root
 * itself fills two fields, the one behind getRoot and tabbedList, and a missing required child
 * ends in a NullPointerException naming its resource entry.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;
import com.ixdezo.android_avocado.widget.tabbedlist.TabbedListLayout;

public final class TabbedListBinding implements ViewBinding {
  @NonNull
  private final TabbedListLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  /**
   * searchBar, filterBar and sortBar are nested bindings that give access to the included bars'
   * children through their own fields.
   */
  @NonNull
  public final ButtonBarBinding2 searchBar;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ErrorContainerBinding filterBar;

  @NonNull
  public final FrameContainerBinding sortBar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the AppCompat Toolbar, not the Material toolbar that MainScreenBinding uses.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The same object as the root returned by getRoot; it is cast from rootView, not looked up by
   * ID.
   */
  @NonNull
  public final TabbedListLayout tabbedList;

  private TabbedListBinding(@NonNull TabbedListLayout rootView, @NonNull BalanceView balanceView,
      @NonNull ButtonBarBinding2 searchBar, @NonNull RecyclerView listView,
      @NonNull AppBarLayout appBar, @NonNull ErrorContainerBinding filterBar,
      @NonNull FrameContainerBinding sortBar, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull TabbedListLayout tabbedList) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.searchBar = searchBar;
    this.listView = listView;
    this.appBar = appBar;
    this.filterBar = filterBar;
    this.sortBar = sortBar;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.tabbedList = tabbedList;
  }

  @Override
  @NonNull
  public TabbedListLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a TabbedListLayout; the casts at the end throw ClassCastException otherwise,
   * but only after all nine lookups and the three nested binds succeeded.
   */
  @NonNull
  public static TabbedListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balance_view;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }
      // The nested bind runs at once, before list_view is checked, so an exception inside it stops
      // the whole bind.
      ButtonBarBinding2 binding_searchBar = ButtonBarBinding2.bind(searchView);

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tabbed_app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      View filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }
      ErrorContainerBinding binding_filterBar = ErrorContainerBinding.bind(filterView);

      id = R.id.sort_bar;
      View sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }
      FrameContainerBinding binding_sortBar = FrameContainerBinding.bind(sortView);

      id = R.id.tabbed_refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tabbed_toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Assigned without a lookup, so it has no ID check and can never trigger the missing-ID
      // exception.
      TabbedListLayout tabbedList = (TabbedListLayout) rootView;

      return new TabbedListBinding((TabbedListLayout) rootView, balanceView, binding_searchBar,
          listView, appBar, binding_filterBar, binding_sortBar, refreshLayout, toolbar, tabLayout,
          tabbedList);
    }
    // id holds the ID of the required view whose lookup failed, since every step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
