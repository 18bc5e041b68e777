/*
 * Gives typed access to the views of the auth_action_layout layout so callers avoid repeated
 * lookups. inflate builds the layout and passes its root to bind. bind finds six child views by ID
 * in a fixed order and wraps the included toolbar in its own ToolbarBinding. It builds the
 * instance only when every lookup succeeds, and otherwise throws a NullPointerException naming the
 * first ID it could not find. All references are final and set once, so one binding stays tied to
 * one inflated tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class AuthActionBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ActionButton actionButton;

  @NonNull public final FrameLayout frameContainer;

  @NonNull public final AvocadedEpoxyCorousel carousel;

  @NonNull public final TextView titleText;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw View, so the
   * toolbar's children are reached through this object.
   */
  @NonNull public final ToolbarBinding toolbar;

  /**
   * Filled from the layout ID carouselVideo, so the field name and the ID differ when searching
   * the layout.
   */
  @NonNull public final ComposeView composeView;

  private AuthActionBinding(@NonNull ConstraintLayout rootView, @NonNull ActionButton actionButton,
      @NonNull FrameLayout frameContainer, @NonNull AvocadedEpoxyCorousel carousel,
      @NonNull TextView titleText, @NonNull ToolbarBinding toolbar,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.frameContainer = frameContainer;
    this.carousel = carousel;
    this.titleText = titleText;
    this.toolbar = toolbar;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed while attachToRoot stays false, so the inflater can build layout params
    // that suit the parent without adding the view; the parent is only added to below, when asked.
    View root = inflater.inflate(R.layout.auth_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthActionBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so breaking out of this block leaves id holding the
    // view that was not found; for example, a missing frameContainer makes the message end with
    // the resource name of R.id.frameContainer.
    missingId: {
      id = R.id.actionButton;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.carousel;
      AvocadedEpoxyCorousel carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.authTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.authToolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's own child views are resolved by ToolbarBinding.bind against the included
      // view, not against this root.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.carouselVideo;
      ComposeView carouselVideo = ViewBindings.findChildViewById(rootView, id);
      if (carouselVideo == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AuthActionBinding((ConstraintLayout) rootView, actionButton, frameContainer,
          carousel, titleText, binding_toolbar, carouselVideo);
    }
    // getResourceName turns the numeric ID into its package:type/name text so the error is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
