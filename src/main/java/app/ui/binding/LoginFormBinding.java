/*
 * Binds the login_form layout: a ConstraintLayout root with three AvocadoEditText inputs, a
 * checkbox, a ButtonSwitch, a progress bar, an ActionButton, two status texts, a RecyclerView and
 * an included toolbar. inflate creates the tree detached, adds it to the parent only on request,
 * and passes it to bind. bind resolves thirteen IDs in a fixed order. The toolbar view is wrapped
 * in a ToolbarBinding partway through, so ToolbarBinding.bind runs before the remaining lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import com.ixdezo.android_avocado.widget.ButtonSwitch;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View separator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AvocadoEditText emailInput;

  @NonNull
  public final AppCompatCheckBox rememberCheckBox;

  /**
   * Holds the ToolbarBinding made from the view under R.id.includeBinding, not the raw view
   * itself.
   */
  @NonNull
  public final ToolbarBinding includeBinding;

  @NonNull
  public final AvocadoEditText passwordInput;

  @NonNull
  public final AvocadoEditText secondaryInput;

  @NonNull
  public final ButtonSwitch toggleSwitch;

  /**
   * Filled from R.id.loadingBar, so a missing progress bar is reported under that resource name.
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Filled from R.id.actionButton, so a missing submit button is reported under that resource
   * name.
   */
  @NonNull
  public final ActionButton submitButton;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  private LoginFormBinding(@NonNull ConstraintLayout rootView, @NonNull View separator,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView titleText,
      @NonNull AvocadoEditText emailInput, @NonNull AppCompatCheckBox rememberCheckBox,
      @NonNull ToolbarBinding includeBinding, @NonNull AvocadoEditText passwordInput,
      @NonNull AvocadoEditText secondaryInput, @NonNull ButtonSwitch toggleSwitch,
      @NonNull ProgressBar progressBar, @NonNull ActionButton submitButton,
      @NonNull TextView errorText, @NonNull TextView helperText) {
    this.rootView = rootView;
    this.separator = separator;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emailInput = emailInput;
    this.rememberCheckBox = rememberCheckBox;
    this.includeBinding = includeBinding;
    this.passwordInput = passwordInput;
    this.secondaryInput = secondaryInput;
    this.toggleSwitch = toggleSwitch;
    this.progressBar = progressBar;
    this.submitButton = submitButton;
    this.errorText = errorText;
    this.helperText = helperText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it directly
    // after inflation.
    View root = inflater.inflate(R.layout.login_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.separator_2;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.recyclerView_3;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleText_5;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.emailInput_2;
      AvocadoEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.rememberCheckBox;
      AppCompatCheckBox rememberCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (rememberCheckBox == null) {
        break missingId;
      }

      // Unlike most lookups, this one has a second step: the found view goes straight to
      // ToolbarBinding.bind. An exception from that call stops bind before passwordInput and the
      // later IDs are checked, and it is not converted into the missing-view message below.
      id = R.id.includeBinding;
      View includeBinding = ViewBindings.findChildViewById(rootView, id);
      if (includeBinding == null) {
        break missingId;
      }
      ToolbarBinding binding_includeBinding = ToolbarBinding.bind(includeBinding);

      id = R.id.passwordInput_2;
      AvocadoEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.secondaryInput;
      AvocadoEditText secondaryInput = ViewBindings.findChildViewById(rootView, id);
      if (secondaryInput == null) {
        break missingId;
      }

      id = R.id.toggleSwitch;
      ButtonSwitch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.helperText;
      TextView helperText = ViewBindings.findChildViewById(rootView, id);
      if (helperText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups and the toolbar binding succeed. The root cast
      // fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new LoginFormBinding((ConstraintLayout) rootView, separator, recyclerView, titleText,
          emailInput, rememberCheckBox, binding_includeBinding, passwordInput, secondaryInput,
          toggleSwitch, progressBar, submitButton, errorText, helperText);
    }
    // Example: if errorText is absent, id equals R.id.errorText at the break and helperText is
    // never looked up. The message names errorText, even when helperText is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
