/*
 * Binds an already inflated CoordinatorLayout tree holding an app bar, tabs, a fragment container,
 * a ViewPager2 and two included sub-layouts. There is no inflate here, so callers must pass a
 * ready root to bind. The included sub-layouts are found by id and wrapped by the nested
 * RootLayoutBinding and ImageTextBinding bind methods, and their own fields are reached through
 * this binding's fields. bind checks six ids in a fixed order and throws on the first absent one;
 * coordinator and rootView are the same cast root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CoordinatorTabsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding for the included view with id baseViewToolbarContainer, built by
   * RootLayoutBinding.bind.
   */
  @NonNull
  public final RootLayoutBinding baseViewToolbarContainer;

  @NonNull
  public final AppBarLayout bindingBookmarkAppBarLayout;

  @NonNull
  public final TabLayout bindingBookmarkTabs;

  @NonNull
  public final FragmentContainerView bookmarkFragmentContainer;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageTextBinding include2;

  @NonNull
  public final ViewPager2 vpPager;

  private CoordinatorTabsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RootLayoutBinding baseViewToolbarContainer,
      @NonNull AppBarLayout bindingBookmarkAppBarLayout, @NonNull TabLayout bindingBookmarkTabs,
      @NonNull FragmentContainerView bookmarkFragmentContainer,
      @NonNull CoordinatorLayout coordinator, @NonNull ImageTextBinding include2,
      @NonNull ViewPager2 vpPager) {
    this.rootView = rootView;
    this.baseViewToolbarContainer = baseViewToolbarContainer;
    this.bindingBookmarkAppBarLayout = bindingBookmarkAppBarLayout;
    this.bindingBookmarkTabs = bindingBookmarkTabs;
    this.bookmarkFragmentContainer = bookmarkFragmentContainer;
    this.coordinator = coordinator;
    this.include2 = include2;
    this.vpPager = vpPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoordinatorTabsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookup order here, not field order, decides which id is reported when several are absent;
      // for example, with both include2 and vpPager absent, the message names include2.
      id = R.id.baseViewToolbarContainer;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View baseViewToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseViewToolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found, before any later id in this
      // method is checked.
      RootLayoutBinding binding_baseViewToolbarContainer = RootLayoutBinding.bind(baseViewToolbarContainer);

      id = R.id.bindingBookmarkTabs;
      TabLayout bindingBookmarkTabs = ViewBindings.findChildViewById(rootView, id);
      if (bindingBookmarkTabs == null) {
        break missingId;
      }

      // The root is not looked up by id but cast; a root that is not a CoordinatorLayout throws
      // ClassCastException before include2 is checked.
      CoordinatorLayout coordinator = (CoordinatorLayout) rootView;

      id = R.id.include2;
      // Fetched as a plain View and handed to ImageTextBinding.bind, whose result is stored in
      // include2.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      ImageTextBinding binding_include2 = ImageTextBinding.bind(include2);

      id = R.id.bookmarkFragmentContainer;
      FragmentContainerView bookmarkFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkFragmentContainer == null) {
        break missingId;
      }

      id = R.id.bindingBookmarkAppBarLayout;
      // findChildViewById is generic, so this assignment casts the found view; a view of another
      // type under this id throws ClassCastException rather than breaking to the message.
      AppBarLayout bindingBookmarkAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bindingBookmarkAppBarLayout == null) {
        break missingId;
      }

      id = R.id.vpPager;
      ViewPager2 vpPager = ViewBindings.findChildViewById(rootView, id);
      if (vpPager == null) {
        break missingId;
      }

      return new CoordinatorTabsBinding((CoordinatorLayout) rootView, binding_baseViewToolbarContainer,
          bindingBookmarkAppBarLayout, bindingBookmarkTabs, bookmarkFragmentContainer,
          coordinator, binding_include2, vpPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
