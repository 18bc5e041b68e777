/*
 * Binds a screen layout with a ConstraintLayout root holding fifteen children: app bars, a
 * collapsing toolbar, a coordinator, filter tabs, a recycler, a progress bar, plain views and
 * three included layouts. bind looks up each child in a fixed order. As soon as an included root
 * is found, it wraps that root in its own binding, before moving on to the next id. The first
 * missing id stops the search, and bind throws a NullPointerException with that id's resource
 * name. There is no inflate method, so callers pass an already-inflated root.
 */
package app.ui.binding;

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

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Bound as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  /**
   * Nested binding built from the view with the toolbar id; its children are reached through this
   * object, not through the raw view.
   */
  @NonNull
  public final RootLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * Nested binding for the view with the filterHeader id, so the field type reflects the included
   * layout's binding, not the header's own view class.
   */
  @NonNull
  public final ErrorLayoutBinding2 filterHeader;

  @NonNull
  public final FilterTabs filterTabs;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * A second AppBarLayout, distinct from appBarLayout; the two come from different ids and must
   * not be swapped.
   */
  @NonNull
  public final AppBarLayout secondaryAppBar;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Plain View like separator; only its presence under the overlay id is checked.
   */
  @NonNull
  public final View overlay;

  /**
   * Nested binding built from the view with the placeholder id, the last lookup in bind.
   */
  @NonNull
  public final ToolbarBinding placeholder;

  /**
   * Private, so instances come only from bind, after every required view has been found and each
   * nested binding has been built.
   */
  private MainScreenBinding2(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull View separator,
      @NonNull RootLayoutBinding toolbar, @NonNull AppCompatTextView titleText,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ErrorLayoutBinding2 filterHeader, @NonNull FilterTabs filterTabs,
      @NonNull FrameLayout contentFrame, @NonNull AppBarLayout secondaryAppBar,
      @NonNull EpoxyRecyclerView recyclerView, @NonNull ProgressBar progressBar,
      @NonNull View overlay, @NonNull ToolbarBinding placeholder) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.separator = separator;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.filterHeader = filterHeader;
    this.filterTabs = filterTabs;
    this.contentFrame = contentFrame;
    this.secondaryAppBar = secondaryAppBar;
    this.recyclerView = recyclerView;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup assigns id first, so when a later step breaks out of the block, id names the
      // view that failed.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Nested bind runs before titleText is looked up, so any exception it throws surfaces ahead
      // of any missing id further down the list.
      RootLayoutBinding binding_toolbar = RootLayoutBinding.bind(toolbar);

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.filterHeader;
      View filterHeader = ViewBindings.findChildViewById(rootView, id);
      if (filterHeader == null) {
        break missingId;
      }
      // The filterHeader include is bound here, midway through the lookups, so tabs and later
      // views are not checked if this call throws.
      ErrorLayoutBinding2 binding_filterHeader = ErrorLayoutBinding2.bind(filterHeader);

      id = R.id.filterTabs;
      FilterTabs filterTabs = ViewBindings.findChildViewById(rootView, id);
      if (filterTabs == null) {
        break missingId;
      }

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.secondaryAppBar;
      AppBarLayout secondaryAppBar = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAppBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      ToolbarBinding binding_placeholder = ToolbarBinding.bind(placeholder);

      // The root cast to ConstraintLayout comes last, so a root of another type throws
      // ClassCastException only after all fifteen lookups and three nested binds succeed.
      return new MainScreenBinding2((ConstraintLayout) rootView, appBarLayout, separator,
          binding_toolbar, titleText, coordinatorLayout, collapsingToolbar, binding_filterHeader,
          filterTabs, contentFrame, secondaryAppBar, recyclerView, progressBar, overlay,
          binding_placeholder);
    }
    // For example, if both overlay and placeholder are absent, overlay is checked first, so the
    // message names only overlay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
