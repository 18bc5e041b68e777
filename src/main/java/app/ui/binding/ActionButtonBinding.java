/*
 * Holds typed references to the views of the action_button layout so callers can use them without
 * their own lookups. The inflate overloads build the view tree and hand its root to bind. bind
 * finds each required child by id, wraps the included toolbar and input views in their own
 * bindings, and returns one holder whose fields never change. If any required child is absent,
 * bind stops at that id and throws a NullPointerException naming it, so a layout edit that drops a
 * view fails at bind time.
 */
package app.ui.binding;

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

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;

public final class ActionButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final FrameLayout containerActionButton;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * This is the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout view;

  @NonNull
  public final TextInputBinding vInputLayout;

  @NonNull
  public final TextView vInputLayoutTitle;

  private ActionButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton actionButton, @NonNull FrameLayout containerActionButton,
      @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout view,
      @NonNull TextInputBinding vInputLayout, @NonNull TextView vInputLayoutTitle) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerActionButton = containerActionButton;
    this.toolbar = toolbar;
    this.view = view;
    this.vInputLayout = vInputLayout;
    this.vInputLayoutTitle = vInputLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding by hand keeps the returned view the layout root, while
    // passing parent still lets its layout params be built. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.action_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionButtonBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed. For
    // example, if btnPrimary and containerActionButton are found but toolbar_3 is not, the message
    // names toolbar_3.
    missingId: {
      id = R.id.btnPrimary;
      // The actionButton field is filled from the view with id btnPrimary.
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.containerActionButton;
      FrameLayout containerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (containerActionButton == null) {
        break missingId;
      }

      id = R.id.toolbar_3;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // The cast runs before the last two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException even when vInputLayout or vInputLayoutTitle is also missing.
      ConstraintLayout view = (ConstraintLayout) rootView;

      id = R.id.vInputLayout;
      View vInputLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (vInputLayoutView == null) {
        break missingId;
      }
      TextInputBinding vInputLayout = TextInputBinding.bind(vInputLayoutView);

      id = R.id.vInputLayoutTitle;
      TextView vInputLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (vInputLayoutTitle == null) {
        break missingId;
      }

      return new ActionButtonBinding((ConstraintLayout) rootView, actionButton,
          containerActionButton, toolbar, view, vInputLayout, vInputLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
