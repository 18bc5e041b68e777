/*
 * Links the notifications screen layout to typed references to its title, its back and close
 * buttons, and the container that hosts the notifications graph. Both inflate overloads end in
 * bind. bind checks the four required ids one at a time in a fixed order, and the first one it
 * cannot find is reported in the exception. Nothing is cached, so every call to bind searches the
 * view tree again.
 */
package io.pellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.pellavex.R;

/**
 * Binding for fragment_notifications_main: the back and close buttons, the title and the host of the
 * notifications graph.
 */
public final class FragmentNotificationsMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FragmentContainerView notificationsHostFragment;

  @NonNull
  public final TextView titleTextView;

  private FragmentNotificationsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton,
      @NonNull ImageButton closeButton,
      @NonNull FragmentContainerView notificationsHostFragment,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.notificationsHostFragment = notificationsHostFragment;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params for the root, and the root
    // joins the parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notifications_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order back button, close button, host container, title. If both the close
    // button and the title are missing, only the close button is named.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The fragment container is looked up like any other view; the binding only references it
      // and adds no fragment to it.
      id = R.id.notificationsHostFragment;
      FragmentContainerView notificationsHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (notificationsHostFragment == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The casts and lookups succeeded, so the binding exposes all four children as non-null.
      return new FragmentNotificationsMainBinding((ConstraintLayout) rootView, backButton, closeButton, notificationsHostFragment, titleTextView);
    }
    // The resource name of the id that failed makes up the end of the NullPointerException's
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
