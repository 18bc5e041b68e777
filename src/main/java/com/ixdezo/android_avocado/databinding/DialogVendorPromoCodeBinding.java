/*
 * Holds typed references to the views of the vendor promo code dialog layout, found once when the
 * binding is made. inflate creates the layout and passes it to bind, which looks up each required
 * view in turn and fails on the first one that is absent, so a binding only exists with all six
 * views present.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

/**
 * Binding for dialog_vendor_promo_code: the promo's duration and info, its two buttons and the view
 * the error warning is composed in.
 */
public final class DialogVendorPromoCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView ratingLabel;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ComposeView composeView;

  private DialogVendorPromoCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitleView, @NonNull TextView titleView, @NonNull TextView ratingLabel,
      @NonNull MaterialButton backButton, @NonNull MaterialButton actionButton,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.ratingLabel = ratingLabel;
    this.backButton = backButton;
    this.actionButton = actionButton;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVendorPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params apply without attaching.
    // Attaching happens below only when requested, and attachToParent true with a null parent
    // throws on addView.
    View root = inflater.inflate(R.layout.dialog_vendor_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVendorPromoCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view. For example, with subtitleView present and titleView absent, id is
    // R.id.titleView when the block is left.
    missingId: {
      id = R.id.subtitleView;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.ratingLabel;
      TextView ratingLabel = ViewBindings.findChildViewById(rootView, id);
      if (ratingLabel == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.actionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.composeView;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DialogVendorPromoCodeBinding((LinearLayout) rootView, subtitleView, titleView,
          ratingLabel, backButton, actionButton, composeView);
    }
    // Turns the failing id into its resource name so the exception message says which view the
    // layout lacks, such as the titleView entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
