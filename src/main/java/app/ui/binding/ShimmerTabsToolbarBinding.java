/*
 * Binds an already inflated ConstraintLayout tree with an app bar, toolbar, tabs, a ViewPager2, a
 * filter switch, a shimmer placeholder, an empty-state text, a footer and an included toolbar
 * sub-layout. There is no inflate, so the caller supplies the root to bind. bind resolves nine
 * child ids in a fixed order, wraps the included view with RootLayoutBinding.bind, and throws a
 * NullPointerException naming the first absent id. clContent and rootView are the same cast root
 * object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.ixdezo.android_avocado.R;

import io.supercharge.shimmerlayout.ShimmerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerTabsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the child whose id is baseViewToolbarContainer; the field name differs from
   * the id, and a missing view is reported under the id.
   */
  @NonNull
  public final RootLayoutBinding baseViewBookmarkToolbarContainer;

  /**
   * Same object as rootView, not a separate child looked up by id.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShimmerLayout clShimmer;

  @NonNull
  public final SwitchCompat filterSwitch;

  @NonNull
  public final TabLayout tabsBookmarkDetail;

  @NonNull
  public final MaterialToolbar topAppBar;

  @NonNull
  public final TextView tvEmptyBookmark;

  @NonNull
  public final ViewPager2 vpContent;

  /**
   * Looked up as a ConstraintLayout; a view of another type under vsFooter throws
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout vsFooter;

  private ShimmerTabsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull RootLayoutBinding baseViewBookmarkToolbarContainer,
      @NonNull ConstraintLayout clContent, @NonNull ShimmerLayout clShimmer,
      @NonNull SwitchCompat filterSwitch, @NonNull TabLayout tabsBookmarkDetail,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvEmptyBookmark,
      @NonNull ViewPager2 vpContent, @NonNull ConstraintLayout vsFooter) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseViewBookmarkToolbarContainer = baseViewBookmarkToolbarContainer;
    this.clContent = clContent;
    this.clShimmer = clShimmer;
    this.filterSwitch = filterSwitch;
    this.tabsBookmarkDetail = tabsBookmarkDetail;
    this.topAppBar = topAppBar;
    this.tvEmptyBookmark = tvEmptyBookmark;
    this.vpContent = vpContent;
    this.vsFooter = vsFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerTabsToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The id searched is baseViewToolbarContainer, the same id CoordinatorTabsBinding and
      // ToolbarRecyclerShimmerBinding use, while the local variable and the field carry a
      // bookmark-specific name.
      id = R.id.baseViewToolbarContainer;
      View baseViewBookmarkToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseViewBookmarkToolbarContainer == null) {
        break missingId;
      }
      // The nested bind runs at once, before clShimmer and the later ids are checked.
      RootLayoutBinding binding_baseViewBookmarkToolbarContainer = RootLayoutBinding.bind(baseViewBookmarkToolbarContainer);

      // The root is cast instead of looked up; a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.clShimmer;
      ShimmerLayout clShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer == null) {
        break missingId;
      }

      id = R.id.filterSwitch;
      SwitchCompat filterSwitch = ViewBindings.findChildViewById(rootView, id);
      if (filterSwitch == null) {
        break missingId;
      }

      id = R.id.tabsBookmarkDetail;
      TabLayout tabsBookmarkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabsBookmarkDetail == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyBookmark;
      TextView tvEmptyBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyBookmark == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      id = R.id.vsFooter;
      ConstraintLayout vsFooter = ViewBindings.findChildViewById(rootView, id);
      if (vsFooter == null) {
        break missingId;
      }

      // The root reaches the constructor twice: once as rootView and once through clContent.
      return new ShimmerTabsToolbarBinding((ConstraintLayout) rootView, appBarLayout,
          binding_baseViewBookmarkToolbarContainer, clContent, clShimmer, filterSwitch,
          tabsBookmarkDetail, topAppBar, tvEmptyBookmark, vpContent, vsFooter);
    }
    // id still holds the failed lookup's value because it is declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
