/*
 * Binds the profile_rename layout: a RelativeLayout holding two custom edit-text inputs, a
 * RecyclerView, a toggle, a progress bar, a submit button and an included toolbar. inflate builds
 * the layout against a required parent and optionally attaches it. bind then finds ten child ids
 * in a fixed order and wraps the toolbar include in ToolbarBinding. The first id that is not found
 * ends the search with a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;
import com.ixdezo.android_avocado.widget.ButtonSwitch;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view class under R.id.divider is accepted without a
   * ClassCastException.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AvocadoEditText emailInput;

  /**
   * The binding of the included toolbar layout, not the toolbar view itself; the MaterialToolbar
   * is reached through its toolbar field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AvocadoEditText passwordInput;

  @NonNull
  public final ButtonSwitch toggle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Must be an ActionButton in this layout, although AuthFormBinding2 reads the same
   * R.id.submit_button as a plain Button in its own layout.
   */
  @NonNull
  public final ActionButton submitButton;

  private FormBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull AppCompatTextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView subtitleText, @NonNull AvocadoEditText emailInput,
      @NonNull ToolbarBinding toolbar, @NonNull AvocadoEditText passwordInput,
      @NonNull ButtonSwitch toggle, @NonNull ProgressBar progress,
      @NonNull ActionButton submitButton) {
    this.rootView = rootView;
    this.divider = divider;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.toolbar = toolbar;
    this.passwordInput = passwordInput;
    this.toggle = toggle;
    this.progress = progress;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Unlike the optional-parent overloads elsewhere, parent is required here. It supplies layout
   * params for the inflated root and receives the root only when attachToParent is true.
   */
  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // With false, inflate returns the layout's own root, which is what bind expects; passing true
    // would return parent instead.
    View root = inflater.inflate(R.layout.profile_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides only which id is reported. If both progress and submit_button are
   * missing, the message names progress because it is checked first.
   */
  @NonNull
  public static FormBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.form_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.form_subtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.email_input;
      AvocadoEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      // Fetched as a plain View since it is an include root; ToolbarBinding.bind casts it to
      // MaterialToolbar.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.password_input;
      AvocadoEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.toggle;
      ButtonSwitch toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.submit_button;
      ActionButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all ten lookups pass, so a wrong root type
      // surfaces as ClassCastException here.
      return new FormBinding((RelativeLayout) rootView, divider, titleText, recyclerView,
          subtitleText, emailInput, binding_toolbar, passwordInput, toggle, progress, submitButton);
    }
    // Resolves the last assigned id to its full resource name; a missing email_input yields a
    // message ending in ":id/email_input".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
