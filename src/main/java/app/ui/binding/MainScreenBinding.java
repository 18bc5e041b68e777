/*
 * Binds the main screen layout: app bar and toolbar, a divider, a swipe-to-refresh container, an
 * Epoxy recycler view, two ComposeView slots, a retry button and an included progress overlay.
 * bind resolves each required child in a fixed order, converts the overlay's container into a
 * RootLayoutBinding, and constructs the object only when all eleven children were found. Because
 * the nested bind runs in the middle of the sequence, a failure inside it surfaces before the
 * later IDs are checked. A missing required view ends in a NullPointerException naming its
 * resource entry.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Found under header_divider and typed as plain View, so any view class placed there is
   * accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * A nested binding rather than the overlay view itself; the overlay's own children are reached
   * through RootLayoutBinding's fields.
   */
  @NonNull
  public final RootLayoutBinding progressOverlay;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  @NonNull
  public final ComposeView composeHeader;

  @NonNull
  public final AppCompatButton retryButton;

  @NonNull
  public final ComposeView composeFooter;

  /**
   * A separate child found by main_content_container, not the root, even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout contentContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  private MainScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View divider, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RootLayoutBinding progressOverlay, @NonNull CoordinatorLayout coordinator,
      @NonNull AvocadedEpoxyRecyclerView recyclerView, @NonNull ComposeView composeHeader,
      @NonNull AppCompatButton retryButton, @NonNull ComposeView composeFooter,
      @NonNull ConstraintLayout contentContainer, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.divider = divider;
    this.refreshLayout = refreshLayout;
    this.progressOverlay = progressOverlay;
    this.coordinator = coordinator;
    this.recyclerView = recyclerView;
    this.composeHeader = composeHeader;
    this.retryButton = retryButton;
    this.composeFooter = composeFooter;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of the main screen layout; the final cast requires that root to be a
   * ConstraintLayout.
   */
  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.progress_overlay;
      View progressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (progressOverlay == null) {
        break missingId;
      }
      // Runs before coordinator and the later views are checked, so an exception thrown by
      // RootLayoutBinding.bind hides any missing IDs further down the list.
      RootLayoutBinding binding_progressOverlay = RootLayoutBinding.bind(progressOverlay);

      id = R.id.main_coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      AvocadedEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.compose_header;
      ComposeView composeHeader = ViewBindings.findChildViewById(rootView, id);
      if (composeHeader == null) {
        break missingId;
      }

      id = R.id.retry_btn;
      AppCompatButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.compose_footer;
      ComposeView composeFooter = ViewBindings.findChildViewById(rootView, id);
      if (composeFooter == null) {
        break missingId;
      }

      id = R.id.main_content_container;
      ConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the lookup order and the constructor takes them by position, so adding a
      // view means changing the fields, the constructor and this call together.
      return new MainScreenBinding((ConstraintLayout) rootView, appBar, divider, refreshLayout,
          binding_progressOverlay, coordinator, recyclerView, composeHeader, retryButton,
          composeFooter, contentContainer, toolbar);
    }
    // Converts the failing numeric ID into its resource name so the exception identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
