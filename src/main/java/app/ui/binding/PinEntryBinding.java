/*
 * Wraps a short entry form with a title, an input field, an action button and an included error
 * panel bound through ToolbarBinding. bind checks the four required children in order and builds
 * the object only when all are present; otherwise it throws a NullPointerException naming the
 * first missing ID. The root must be a ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class PinEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final AvocadoEditText inputField;

  /**
   * Uses the same error_panel ID and ToolbarBinding type as AuthFormBinding, so both forms expose
   * the panel the same way.
   */
  @NonNull
  public final ToolbarBinding errorPanel;

  private PinEntryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText,
      @NonNull ActionButton actionButton, @NonNull AvocadoEditText inputField,
      @NonNull ToolbarBinding errorPanel) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.inputField = inputField;
    this.errorPanel = errorPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order decides which ID is reported: a root missing both action_button and
   * input_field reports action_button.
   */
  @NonNull
  public static PinEntryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.entry_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.action_button;
      ActionButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.input_field;
      AvocadoEditText inputField = ViewBindings.findChildViewById(rootView, id);
      if (inputField == null) {
        break missingId;
      }

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // Called only once the container exists; errors raised inside the nested bind propagate
      // without the missing-ID message built below.
      ToolbarBinding binding_errorPanel = ToolbarBinding.bind(errorPanel);

      return new PinEntryBinding((ConstraintLayout) rootView, titleText, actionButton, inputField,
          binding_errorPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
