/*
 * Wraps an already inflated view tree that holds two text inputs, a progress bar, a divider view
 * and an included toolbar. There is no inflate here, so callers pass in a root they built
 * elsewhere. bind checks each required child by id and throws a NullPointerException with the
 * resource name of the first one missing. The root may be any View.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class ProgressEditFormBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AvocadoEditText firstInput;

  @NonNull
  public final AvocadoEditText secondInput;

  @NonNull
  public final ProgressBar progress;

  /**
   * This field is filled from the view with id actionButton. It is typed as a plain View, so any
   * widget type under that id is accepted.
   */
  @NonNull
  public final View secondDivider;

  @NonNull
  public final ToolbarBinding toolbar;

  private ProgressEditFormBinding(@NonNull View rootView, @NonNull AvocadoEditText firstInput,
      @NonNull AvocadoEditText secondInput, @NonNull ProgressBar progress,
      @NonNull View secondDivider, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.progress = progress;
    this.secondDivider = secondDivider;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressEditFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two inputs come from firstInput_2 and secondInput_2.
      id = R.id.firstInput_2;
      AvocadoEditText firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput_2;
      AvocadoEditText secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // progress comes from the id loadingBar.
      id = R.id.loadingBar;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.actionButton;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // Here the toolbar is only checked for presence, and ToolbarBinding.bind then wraps it in
      // its own binding.
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);

      // There is no cast, so the root's type is not constrained.
      return new ProgressEditFormBinding(rootView, firstInput, secondInput, progress,
          secondDivider, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
