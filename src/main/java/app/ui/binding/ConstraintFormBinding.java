/*
 * Binds a ConstraintLayout form with a title, two AvocadoEditText inputs, an ActionButton and two
 * included sections, each wrapped in its own nested binding. bind walks the ids in a fixed order,
 * binding each included section as soon as it is found, and only then builds the holder. The first
 * missing id ends the walk with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvocadoEditText emailInput;

  @NonNull
  public final AvocadoEditText passwordInput;

  /**
   * A nested binding built from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding statusInclude;

  /**
   * A nested binding built from the view with id loadingBar.
   */
  @NonNull
  public final FrameContainerBinding formInclude;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ActionButton actionButton;

  private ConstraintFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadoEditText emailInput, @NonNull AvocadoEditText passwordInput,
      @NonNull ToolbarBinding statusInclude, @NonNull FrameContainerBinding formInclude,
      @NonNull AppCompatTextView titleView, @NonNull ActionButton actionButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.statusInclude = statusInclude;
    this.formInclude = formInclude;
    this.titleView = titleView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConstraintFormBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // titleView_3 is checked first. A root lacking it reports that id even when other views are
      // also absent.
      id = R.id.titleView_3;
      AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.emailInput;
      AvocadoEditText emailInput = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      AvocadoEditText passwordInput = (AvocadoEditText) ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      View formInclude = ViewBindings.findChildViewById(rootView, id);
      if (formInclude == null) {
        break missingId;
      }
      // Bound before actionButton and toolbar are checked. An exception thrown inside
      // FrameContainerBinding.bind therefore takes precedence over a view missing later in the
      // list.
      FrameContainerBinding binding_formInclude = FrameContainerBinding.bind(formInclude);

      id = R.id.actionButton;
      ActionButton actionButton = (ActionButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View statusInclude = ViewBindings.findChildViewById(rootView, id);
      if (statusInclude == null) {
        break missingId;
      }
      // The toolbar section is bound last, just before the holder is built.
      ToolbarBinding binding_statusInclude = ToolbarBinding.bind(statusInclude);

      return new ConstraintFormBinding((ConstraintLayout) rootView, emailInput, passwordInput,
          binding_statusInclude, binding_formInclude, titleView, actionButton);
    }
    // Reports the id that failed in lookup order. For example, if only the toolbar is absent, the
    // message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
