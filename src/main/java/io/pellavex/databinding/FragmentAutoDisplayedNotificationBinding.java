/*
 * Links the inflated notification layout to typed references to its two views. inflate builds the
 * view tree and hands it to bind, and bind looks up each required id under the root. If any id is
 * missing, bind throws with that id's resource name. The root is cast to ConstraintLayout, so the
 * layout's root element must be one.
 */
package io.pellavex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.pellavex.R;

/**
 * Binding for fragment_auto_displayed_notification: the close button over the message web view.
 */
public final class FragmentAutoDisplayedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final WebView webView;

  private FragmentAutoDisplayedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAutoDisplayedNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoDisplayedNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so that it only supplies layout params; the
    // view is added by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.fragment_auto_displayed_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoDisplayedNotificationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labelled block while id still holds the id that failed,
    // and the code after the block reports it. A successful run returns from inside the block and
    // skips the throw.
    missingId: {
      id = R.id.closeButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Both views were found, so the constructor receives non-null references, matching their
      // @NonNull fields.
      return new FragmentAutoDisplayedNotificationBinding((ConstraintLayout) rootView, closeButton, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, for example "io.pellavex:id/webView" when
    // the web view is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
