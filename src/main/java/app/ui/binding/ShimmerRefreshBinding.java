/*
 * Binds a layout with a ConstraintLayout root holding an included header layout, a recycler, a
 * shimmer container and a swipe-refresh container. bind first finds the header and wraps it in its
 * own binding. It then reuses the root as contentLayout and looks up the remaining three views by
 * id. The first missing id stops the search and is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ShimmerRefreshBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view with the header id; its children are reached through this
   * object.
   */
  @NonNull
  public final ImageOverlayBinding header;

  /**
   * Not a separate child: bind assigns the root itself here, so contentLayout and getRoot return
   * the same object.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ShimmerRefreshBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageOverlayBinding header, @NonNull ConstraintLayout contentLayout,
      @NonNull AvocadedEpoxyRecyclerView recyclerView, @NonNull ShimmerLayout shimmerLayout,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.header = header;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.shimmerLayout = shimmerLayout;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ImageOverlayBinding binding_header = ImageOverlayBinding.bind(header);

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException even when views are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The contentRecyclerView id fills recyclerView, and swipeRefreshLayout below fills
      // refreshLayout; the ids and field names differ.
      id = R.id.contentRecyclerView;
      AvocadedEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the header, recycler and shimmer lookups have
      // all succeeded.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ShimmerRefreshBinding((ConstraintLayout) rootView, binding_header, contentLayout,
          recyclerView, shimmerLayout, refreshLayout);
    }
    // id keeps the value of the lookup that returned null, which the message reports by its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
