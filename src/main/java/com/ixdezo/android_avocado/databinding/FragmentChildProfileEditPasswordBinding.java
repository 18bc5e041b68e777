/*
 * Binds the edit-password screen layout. The static bind looks up each required child under a
 * given root view in a fixed order, wraps the included toolbar in its own binding, and passes
 * everything to the private constructor. The result holds public final references to the two
 * password fields, the progress bar, the remove-password text, the save button and the toolbar
 * binding, plus the root that getRoot returns. If a child is absent, bind throws instead of
 * returning a partial binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentChildProfileEditPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvocadoEditText confirmPasswordView;

  /**
   * Not a separate child: bind fills this with the root view itself cast to ConstraintLayout, so
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AvocadoEditText enterPasswordView;

  @NonNull
  public final ProgressBar progressBarView;

  @NonNull
  public final AppCompatTextView removePasswordTextView;

  @NonNull
  public final ActionButton saveButtonView;

  /**
   * Binding for the included toolbar layout, built from the view found under the toolbarContainer
   * ID rather than holding the raw view.
   */
  @NonNull
  public final ToolbarSimplyTitledBinding toolbarContainer;

  private FragmentChildProfileEditPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadoEditText confirmPasswordView, @NonNull ConstraintLayout container,
      @NonNull AvocadoEditText enterPasswordView, @NonNull ProgressBar progressBarView,
      @NonNull AppCompatTextView removePasswordTextView, @NonNull ActionButton saveButtonView,
      @NonNull ToolbarSimplyTitledBinding toolbarContainer) {
    this.rootView = rootView;
    this.confirmPasswordView = confirmPasswordView;
    this.container = container;
    this.enterPasswordView = enterPasswordView;
    this.progressBarView = progressBarView;
    this.removePasswordTextView = removePasswordTextView;
    this.saveButtonView = saveButtonView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProfileEditPasswordBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, when a lookup returns null and control breaks out of the
    // labeled block, it still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.confirmPasswordView;
      AvocadoEditText confirmPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordView == null) {
        break missingId;
      }

      // No lookup is done for this field; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.enterPasswordView;
      AvocadoEditText enterPasswordView = ViewBindings.findChildViewById(rootView, id);
      if (enterPasswordView == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      id = R.id.removePasswordTextView;
      AppCompatTextView removePasswordTextView = ViewBindings.findChildViewById(rootView, id);
      if (removePasswordTextView == null) {
        break missingId;
      }

      id = R.id.saveButtonView;
      ActionButton saveButtonView = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Found as a plain View because it is an included layout, and the nested bind below receives
      // that view rather than rootView.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      ToolbarSimplyTitledBinding binding_toolbarContainer = ToolbarSimplyTitledBinding.bind(toolbarContainer);

      return new FragmentChildProfileEditPasswordBinding((ConstraintLayout) rootView,
          confirmPasswordView, container, enterPasswordView, progressBarView,
          removePasswordTextView, saveButtonView, binding_toolbarContainer);
    }
    // Reached only through a break. For example, if removePasswordTextView is absent, id holds
    // R.id.removePasswordTextView and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
