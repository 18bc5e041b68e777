/*
 * Binds the child-profile login layout. Bind looks up the forgotten-password text, the login
 * button, the password field and the included toolbar under the root, in that order, and returns a
 * binding only when all four exist. The toolbar view is wrapped in its own nested binding before
 * construction, and the root is cast to ConstraintLayout for getRoot.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.auth.view.ActionButton;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class FragmentChildProfileLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView childProfileForgetPassword;

  @NonNull
  public final ActionButton loginButtonView;

  @NonNull
  public final AvocadoEditText passwordEditTextView;

  @NonNull
  public final ToolbarSimplyTitledBinding toolbarContainer;

  private FragmentChildProfileLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView childProfileForgetPassword,
      @NonNull ActionButton loginButtonView,
      @NonNull AvocadoEditText passwordEditTextView,
      @NonNull ToolbarSimplyTitledBinding toolbarContainer) {
    this.rootView = rootView;
    this.childProfileForgetPassword = childProfileForgetPassword;
    this.loginButtonView = loginButtonView;
    this.passwordEditTextView = passwordEditTextView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProfileLoginBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this block leaves id on the first absent view
    // in this order.
    missingId: {
      id = R.id.childProfileForgetPassword;
      AppCompatTextView childProfileForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (childProfileForgetPassword == null) {
        break missingId;
      }

      id = R.id.loginButtonView;
      ActionButton loginButtonView = ViewBindings.findChildViewById(rootView, id);
      if (loginButtonView == null) {
        break missingId;
      }

      id = R.id.passwordEditTextView;
      AvocadoEditText passwordEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs before the constructor, so the nested toolbar binding is created only after all
      // earlier lookups have succeeded.
      ToolbarSimplyTitledBinding binding_toolbarContainer = ToolbarSimplyTitledBinding.bind(toolbarContainer);

      // The root cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentChildProfileLoginBinding((ConstraintLayout) rootView,
          childProfileForgetPassword, loginButtonView, passwordEditTextView, binding_toolbarContainer);
    }
    // For example, with loginButtonView absent the checks stop there, passwordEditTextView is
    // never looked up, and the message names loginButtonView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
