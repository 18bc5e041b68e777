/*
 * Offers typed access to a ConstraintLayout holding a title TextView and a Button. The
 * one-argument inflate delegates to the three-argument form with no parent. That form inflates
 * constraint_text_button without attaching it, optionally attaches it, and calls bind. bind finds
 * both views or throws with the missing id's name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixdezo.android_avocado.R;

public final class ConstraintTextButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Filled from the view with id balance.
   */
  @NonNull
  public final TextView titleView;

  private ConstraintTextButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no parent-based layout params for the root. false
    // keeps the addView branch from running on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to parent while deferring the
    // attach to the branch below.
    View root = inflater.inflate(R.layout.constraint_text_button, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintTextButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The title is checked before the button, so when both are missing the error names balance.
      id = R.id.balance;
      TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.actionButton_4;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is cast last. A wrong root type is detected only after both children were found.
      return new ConstraintTextButtonBinding((ConstraintLayout) rootView, actionButton, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
