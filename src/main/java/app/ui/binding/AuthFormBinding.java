/*
 * Wraps an inflated login-style form so callers reach its two text inputs, progress bar, title,
 * submit button and an included error panel through typed fields instead of repeated lookups. The
 * static bind method is the only way to build an instance. It looks up each required child by ID
 * in a fixed order, binds the included panel through ToolbarBinding, and passes everything to the
 * private constructor. If a required child is absent, bind throws a NullPointerException naming
 * that ID rather than returning a partly filled object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class AuthFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvocadoEditText usernameInput;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AvocadoEditText passwordInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ActionButton submitButton;

  /**
   * Holds a nested binding rather than a raw view, so the panel's own children are reached through
   * its fields; ToolbarBinding.bind builds it from the view found under error_panel.
   */
  @NonNull
  public final ToolbarBinding errorPanel;

  private AuthFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadoEditText usernameInput, @NonNull ConstraintLayout contentLayout,
      @NonNull AvocadoEditText passwordInput, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView titleText, @NonNull ActionButton submitButton,
      @NonNull ToolbarBinding errorPanel) {
    this.rootView = rootView;
    this.usernameInput = usernameInput;
    this.contentLayout = contentLayout;
    this.passwordInput = passwordInput;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.submitButton = submitButton;
    this.errorPanel = errorPanel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the root of this form; the root must be a ConstraintLayout or the casts below throw
   * ClassCastException. Lookups search below rootView, and the first one that comes back null
   * stops the process.
   */
  @NonNull
  public static AuthFormBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the single error path below with id still
    // holding the ID being searched; reaching the return inside the block means all required views
    // were found.
    missingId: {
      id = R.id.username_input;
      AvocadoEditText usernameInput = ViewBindings.findChildViewById(rootView, id);
      if (usernameInput == null) {
        break missingId;
      }

      // Reuses the root instead of a child lookup, so no ID check is needed for this field.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.password_input;
      AvocadoEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.error_panel;
      View errorPanel = ViewBindings.findChildViewById(rootView, id);
      if (errorPanel == null) {
        break missingId;
      }
      // Runs only after the panel's container was found; an exception thrown inside
      // ToolbarBinding.bind propagates unchanged and is not turned into the missing-ID message.
      ToolbarBinding binding_errorPanel = ToolbarBinding.bind(errorPanel);

      return new AuthFormBinding((ConstraintLayout) rootView, usernameInput, contentLayout,
          passwordInput, progressBar, titleText, submitButton, binding_errorPanel);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message ends
    // with an entry name such as password_input instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
