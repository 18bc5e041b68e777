/*
 * Binds an already inflated login form to typed fields: an input field, an action button and a
 * nested ToolbarBinding for an included toolbar layout. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind. bind checks children in a fixed order
 * and throws naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class LoginFormBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  /**
   * Holds the nested binding, not the raw view; toolbar children are reached through it.
   */
  @NonNull
  public final ToolbarBinding includedBinding;

  @NonNull
  public final AvocadoEditText inputField;

  @NonNull
  public final ConstraintLayout rootLayout;

  private LoginFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton actionButton, @NonNull ToolbarBinding includedBinding,
      @NonNull AvocadoEditText inputField,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.includedBinding = includedBinding;
    this.inputField = inputField;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before any missing child could be reported.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.inputField;
      AvocadoEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View includedBinding = ViewBindings.findChildViewById(rootView, id);
      if (includedBinding == null) {
        break missingId;
      }
      // Runs only once the included view is found; whatever ToolbarBinding.bind throws propagates
      // out of this method, as nothing here catches it.
      ToolbarBinding binding_includedBinding = ToolbarBinding.bind(includedBinding);

      id = R.id.actionButton_5;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      return new LoginFormBinding2(rootLayout, actionButton,
          binding_includedBinding, inputField, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
