/*
 * Binds the auth callback screen, whose ConstraintLayout root holds an action button, an auth
 * container, a support text view and two included layouts: the toolbar and the restore callback
 * form. inflate builds the view tree from the layout resource and passes its root to bind. bind
 * resolves each child by id and wraps the two included roots in their own bindings. It then either
 * returns a fully filled instance or throws an exception naming the first missing id. Callers
 * reach the nested views through authToolbar and restoreCallback.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class LayoutAuthCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final FrameLayout authContainer;

  @NonNull
  public final ToolbarSimplyTitledBinding authToolbar;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LayoutAuthRedesignCallbackBinding restoreCallback;

  @NonNull
  public final TextView supportText;

  private LayoutAuthCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton actionButton, @NonNull FrameLayout authContainer,
      @NonNull ToolbarSimplyTitledBinding authToolbar, @NonNull ConstraintLayout contentLayout,
      @NonNull LayoutAuthRedesignCallbackBinding restoreCallback,
      @NonNull TextView supportText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.authContainer = authContainer;
    this.authToolbar = authToolbar;
    this.contentLayout = contentLayout;
    this.restoreCallback = restoreCallback;
    this.supportText = supportText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthCallbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent, so the returned root is detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthCallbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still applies the parent's layout params to the root, and
    // the view is added by hand afterwards. This way bind receives the layout's own root, not the
    // parent that an attaching inflate would return. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_auth_callback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthCallbackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // Any break out of this block jumps to the throw after it, and id then holds the last id
    // tried.
    missingId: {
      id = R.id.actionButton;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.authContainer;
      FrameLayout authContainer = ViewBindings.findChildViewById(rootView, id);
      if (authContainer == null) {
        break missingId;
      }

      id = R.id.authToolbar;
      // The included toolbar is found as a plain View and then wrapped by
      // ToolbarSimplyTitledBinding.bind before the next lookup starts.
      View authToolbar = ViewBindings.findChildViewById(rootView, id);
      if (authToolbar == null) {
        break missingId;
      }
      ToolbarSimplyTitledBinding binding___authToolbar = ToolbarSimplyTitledBinding.bind(authToolbar);

      // contentLayout is the root itself, so this cast and the one in the constructor call both
      // require rootView to be a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.restoreCalback;
      View restoreCallback = ViewBindings.findChildViewById(rootView, id);
      if (restoreCallback == null) {
        break missingId;
      }
      // LayoutAuthRedesignCallbackBinding.bind checks the included form's five children itself. If
      // one of them is missing, it throws its own NullPointerException naming that inner id, and
      // the support text lookup below never runs.
      LayoutAuthRedesignCallbackBinding binding___restoreCallback = LayoutAuthRedesignCallbackBinding.bind(restoreCallback);

      id = R.id.supportTextView;
      TextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      return new LayoutAuthCallbackBinding((ConstraintLayout) rootView, actionButton, authContainer,
          binding___authToolbar, contentLayout, binding___restoreCallback, supportText);
    }
    // Reached only through a break, when the view for id was not found. The id is turned into its
    // resource name so the message points at the exact layout child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
