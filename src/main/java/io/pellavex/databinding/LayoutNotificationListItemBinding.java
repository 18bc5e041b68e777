/*
 * Links one notification row's layout to typed references to its six child views. inflate builds
 * the row and bind resolves each child by id in a fixed order. The first id that bind cannot find
 * ends the search and is named in a NullPointerException, so a row layout missing any of these
 * children cannot be bound at all. The row's root and its clickable button are two separate
 * ConstraintLayouts.
 */
package io.pellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.pellavex.R;

/**
 * Binding for layout_notification_list_item: one row of the notifications list.
 */
public final class LayoutNotificationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout unreadIndicatorFrameLayout;

  private LayoutNotificationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button,
      @NonNull ImageView imageView,
      @NonNull View separator,
      @NonNull TextView subtitleTextView,
      @NonNull TextView titleTextView,
      @NonNull FrameLayout unreadIndicatorFrameLayout) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.separator = separator;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
    this.unreadIndicatorFrameLayout = unreadIndicatorFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. A list adapter that calls this
    // with attachToParent false leaves attaching to the list itself.
    View root = inflater.inflate(R.layout.layout_notification_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null jumps past the return to the throw below, carrying its id
    // in the id variable.
    missingId: {
      id = R.id.button;
      ConstraintLayout button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The separator is bound as a plain View, so only View methods such as visibility are
      // available on it through this binding.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The last of six checks. If both imageView and titleTextView were missing, the search would
      // already have stopped at imageView.
      id = R.id.unreadIndicatorFrameLayout;
      FrameLayout unreadIndicatorFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (unreadIndicatorFrameLayout == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root is cast to ConstraintLayout, and a
      // different root type would fail here with a ClassCastException.
      return new LayoutNotificationListItemBinding((ConstraintLayout) rootView, button, imageView, separator, subtitleTextView, titleTextView, unreadIndicatorFrameLayout);
    }
    // Turns the numeric id into its package:type/entry name so the message names the view, for
    // example "io.pellavex:id/separator".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
