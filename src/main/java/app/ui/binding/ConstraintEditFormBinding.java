/*
 * Collects the views of a ConstraintLayout form for code that already has the root view. The form
 * has five AvocadoEditText inputs, a progress bar, an ActionButton and an included section. bind
 * looks up each id in a fixed order and wraps the included section in its own ToolbarBinding. It
 * builds the holder only when every lookup succeeds. A missing view ends binding with a
 * NullPointerException that names the first missing id in that order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintEditFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActionButton actionButton;

  @NonNull
  public final AvocadoEditText fourthInput;

  @NonNull
  public final AvocadoEditText firstInput;

  @NonNull
  public final AvocadoEditText input;

  @NonNull
  public final AvocadoEditText secondInput;

  /**
   * A nested binding, not a View. The section's views are reached through that binding's own
   * fields.
   */
  @NonNull
  public final ToolbarBinding statusInclude;

  /**
   * Filled from the id loadingBar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AvocadoEditText thirdInput;

  private ConstraintEditFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButton actionButton, @NonNull AvocadoEditText fourthInput,
      @NonNull AvocadoEditText firstInput, @NonNull AvocadoEditText input,
      @NonNull AvocadoEditText secondInput, @NonNull ToolbarBinding statusInclude,
      @NonNull ProgressBar progressBar, @NonNull AvocadoEditText thirdInput) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.fourthInput = fourthInput;
    this.firstInput = firstInput;
    this.input = input;
    this.secondInput = secondInput;
    this.statusInclude = statusInclude;
    this.progressBar = progressBar;
    this.thirdInput = thirdInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintEditFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order here differs from the field and constructor order, and it alone decides
      // which id an error names. For example, if both firstInput and actionButton are missing, the
      // message names firstInput because it is searched earlier.
      id = R.id.input;
      AvocadoEditText input = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.statusInclude;
      // Fetched as a plain View because only the nested binding built from it is kept.
      View statusInclude = ViewBindings.findChildViewById(rootView, id);
      if (statusInclude == null) {
        break missingId;
      }
      // Runs before the remaining lookups. Any exception from ToolbarBinding.bind therefore
      // surfaces ahead of a missing input further down.
      ToolbarBinding binding_statusInclude = ToolbarBinding.bind(statusInclude);

      id = R.id.firstInput;
      AvocadoEditText firstInput = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      AvocadoEditText secondInput = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      AvocadoEditText thirdInput = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      AvocadoEditText fourthInput = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the lookup order. A new view must be added
      // at matching positions in the constructor and in this call.
      return new ConstraintEditFormBinding((ConstraintLayout) rootView, actionButton,
          fourthInput, firstInput, input, secondInput, binding_statusInclude, progressBar,
          thirdInput);
    }
    // The message carries the full resource name. For example, a missing fourth input yields text
    // ending in id/fourthInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
