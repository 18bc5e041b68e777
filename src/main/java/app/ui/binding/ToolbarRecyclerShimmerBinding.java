/*
 * Binds an already inflated ConstraintLayout tree with a LinearLayout, an app bar, a toolbar, a
 * content frame, a guideline, an AvocadedEpoxyRecyclerView, a shimmer placeholder, a switch, an
 * empty-state text, a footer and an included toolbar sub-layout. There is no inflate, so callers
 * pass the root to bind. bind resolves eleven child ids in a fixed order and wraps the included
 * view through RootLayoutBinding.bind. It throws a NullPointerException naming the first absent
 * id. clContent is the cast root itself.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyRecyclerView;

import io.supercharge.shimmerlayout.ShimmerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ToolbarRecyclerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Nested binding for the view with id baseViewToolbarContainer, the same id that
   * ShimmerTabsToolbarBinding and CoordinatorTabsBinding use for their toolbar include.
   */
  @NonNull
  public final RootLayoutBinding baseViewFavoriteToolbarContainer;

  /**
   * Same object as rootView; it comes from the root cast in bind, not from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ShimmerLayout clShimmer;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AvocadedEpoxyRecyclerView recyclerView;

  /**
   * Filled from the view with id filterSwitch; a missing switch is reported under that id, not
   * under switchFavorite.
   */
  @NonNull
  public final SwitchCompat switchFavorite;

  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * Filled from the view with id tvEmptyBookmark, so the error message for a missing view names
   * tvEmptyBookmark.
   */
  @NonNull
  public final TextView tvEmptyFavorites;

  @NonNull
  public final ConstraintLayout vsFooter;

  /**
   * bind passes its views to these parameters by position; the order here, not bind's lookup
   * order, fixes which argument lands in which field.
   */
  private ToolbarRecyclerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull AppBarLayout appBarLayout,
      @NonNull RootLayoutBinding baseViewFavoriteToolbarContainer,
      @NonNull ConstraintLayout clContent, @NonNull ShimmerLayout clShimmer,
      @NonNull FrameLayout contentFrame, @NonNull Guideline guideline,
      @NonNull AvocadedEpoxyRecyclerView recyclerView, @NonNull SwitchCompat switchFavorite,
      @NonNull MaterialToolbar topAppBar, @NonNull TextView tvEmptyFavorites,
      @NonNull ConstraintLayout vsFooter) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.appBarLayout = appBarLayout;
    this.baseViewFavoriteToolbarContainer = baseViewFavoriteToolbarContainer;
    this.clContent = clContent;
    this.clShimmer = clShimmer;
    this.contentFrame = contentFrame;
    this.guideline = guideline;
    this.recyclerView = recyclerView;
    this.switchFavorite = switchFavorite;
    this.topAppBar = topAppBar;
    this.tvEmptyFavorites = tvEmptyFavorites;
    this.vsFooter = vsFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarRecyclerShimmerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // linearLayout is checked first, so with it and any later child absent, the message names
      // linearLayout.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Looked up as a plain View because only the result of RootLayoutBinding.bind is kept, not
      // the raw included view.
      id = R.id.baseViewToolbarContainer;
      View baseViewFavoriteToolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (baseViewFavoriteToolbarContainer == null) {
        break missingId;
      }
      // Runs as soon as the include is found, before contentFrame and the later ids are checked.
      RootLayoutBinding binding_baseViewFavoriteToolbarContainer = RootLayoutBinding.bind(baseViewFavoriteToolbarContainer);

      id = R.id.contentFrame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root cast sits mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException after guideline is found but before recyclerView is checked.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // The assignment casts the found view to AvocadedEpoxyRecyclerView; a view of another type
      // under this id throws ClassCastException rather than the missing-view message.
      AvocadedEpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.clShimmer;
      ShimmerLayout clShimmer = ViewBindings.findChildViewById(rootView, id);
      if (clShimmer == null) {
        break missingId;
      }

      id = R.id.filterSwitch;
      SwitchCompat switchFavorite = ViewBindings.findChildViewById(rootView, id);
      if (switchFavorite == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      id = R.id.tvEmptyBookmark;
      TextView tvEmptyFavorites = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyFavorites == null) {
        break missingId;
      }

      id = R.id.vsFooter;
      ConstraintLayout vsFooter = ViewBindings.findChildViewById(rootView, id);
      if (vsFooter == null) {
        break missingId;
      }

      return new ToolbarRecyclerShimmerBinding((ConstraintLayout) rootView, linearLayout,
          appBarLayout, binding_baseViewFavoriteToolbarContainer, clContent, clShimmer,
          contentFrame, guideline, recyclerView, switchFavorite, topAppBar, tvEmptyFavorites,
          vsFooter);
    }
    // Reached only after a break; id holds the last id assigned, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
