/*
 * Wraps an inflated snackbar_action_layout and keeps typed references to its action and message
 * text views. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each child by id and builds the binding only when every child is present. Otherwise it throws,
 * naming the first missing id.
 */
package app.snackbar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

/**
 * Binding for snackbar_action_layout: a message and its action.
 */
public final class SnackbarActionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView action;

  @NonNull
  public final TextView message;

  private SnackbarActionLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView action,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.action = action;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view; the view is attached just below, and only when asked.
    View root = inflater.inflate(R.layout.snackbar_action_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarActionLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids are checked action first: if both views are missing, the exception names the action
      // id, because id still holds it when the block is left.
      id = R.id.action;
      TextView action = ViewBindings.findChildViewById(rootView, id);
      if (action == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; another root type fails here with
      // a ClassCastException instead of the missing-id error.
      return new SnackbarActionLayoutBinding((LinearLayout) rootView, action, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
