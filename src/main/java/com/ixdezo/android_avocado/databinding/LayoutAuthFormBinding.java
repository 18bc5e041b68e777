/*
 * Binds the auth form layout, whose ConstraintLayout root holds login, password and phone inputs
 * of type AvocadoEditText, a forgot-password text view, a barrier and three guidelines. inflate
 * creates the tree from the layout resource and hands its root to bind. bind looks up the eight
 * children by id in a fixed order and returns them together with the root, or throws an exception
 * naming the first id it did not find. The barrier and guidelines are ordinary child views here,
 * so a missing one fails the bind just like a missing input.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class LayoutAuthFormBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvocadoEditText loginEditText;

  @NonNull
  public final AvocadoEditText passwordEditText;

  @NonNull
  public final AppCompatTextView forgetPasswordText;

  @NonNull
  public final AvocadoEditText phoneEditText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  private LayoutAuthFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvocadoEditText loginEditText, @NonNull AvocadoEditText passwordEditText,
      @NonNull AppCompatTextView forgetPasswordText, @NonNull AvocadoEditText phoneEditText,
      @NonNull Barrier barrier, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.loginEditText = loginEditText;
    this.passwordEditText = passwordEditText;
    this.forgetPasswordText = forgetPasswordText;
    this.phoneEditText = phoneEditText;
    this.barrier = barrier;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent's layout params still apply and bind
    // gets the layout root rather than the parent. When attachToParent is true, the caller must
    // pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_auth_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthFormBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break out of this block lands on the throw below, with id still set to the lookup that
    // just failed.
    missingId: {
      // The order of the lookups decides which id gets reported when several views are missing.
      // For example, if both the password and phone inputs are absent, the search stops at
      // authContractPasswordEditText, and that is the name in the message.
      id = R.id.authContractLoginEditText;
      AvocadoEditText loginEditText = ViewBindings.findChildViewById(rootView, id);
      if (loginEditText == null) {
        break missingId;
      }

      id = R.id.authContractPasswordEditText;
      AvocadoEditText passwordEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.authContractPasswordForgetPassword;
      AppCompatTextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.authOtpPhoneEditText;
      AvocadoEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      // Field names need not match ids: the barrier field is found under the id barrier5.
      id = R.id.barrier5;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The guideline ids are plain names shared with other layouts. The search runs only under
      // this rootView, so a view with the same id elsewhere in the window is not picked up.
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root of the wrong type
      // fails with ClassCastException rather than with the missing-view message.
      return new LayoutAuthFormBinding((ConstraintLayout) rootView, loginEditText, passwordEditText,
          forgetPasswordText, phoneEditText, barrier, guidelineEnd, guidelineStart, guidelineTop);
    }
    // Builds the message from the resource name of the id that failed its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
