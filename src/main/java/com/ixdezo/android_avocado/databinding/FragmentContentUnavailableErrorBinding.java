/*
 * Binds the content-unavailable error screen and can also inflate it. Inflate creates the layout
 * view without attaching it, optionally adds it to the parent, and then calls bind on the new
 * root. Bind finds seven children under the root in a fixed order: the back button, the balance
 * view, the error image, the button sub-line, the description, the filled button and the title. It
 * throws a NullPointerException naming the first absent ID. None of these seven are included
 * layouts, so no nested bindings are created.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;

public final class FragmentContentUnavailableErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final AppCompatImageView ivError;

  @NonNull
  public final AppCompatTextView orderResultErrorBtnSubLine;

  @NonNull
  public final AppCompatTextView orderResultErrorDesc;

  @NonNull
  public final MaterialButton orderResultErrorFilledButton;

  @NonNull
  public final AppCompatTextView orderResultErrorTitle;

  private FragmentContentUnavailableErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull BalanceView balanceView,
      @NonNull AppCompatImageView ivError, @NonNull AppCompatTextView orderResultErrorBtnSubLine,
      @NonNull AppCompatTextView orderResultErrorDesc,
      @NonNull MaterialButton orderResultErrorFilledButton,
      @NonNull AppCompatTextView orderResultErrorTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.balanceView = balanceView;
    this.ivError = ivError;
    this.orderResultErrorBtnSubLine = orderResultErrorBtnSubLine;
    this.orderResultErrorDesc = orderResultErrorDesc;
    this.orderResultErrorFilledButton = orderResultErrorFilledButton;
    this.orderResultErrorTitle = orderResultErrorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContentUnavailableErrorBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before looking up, so after a break id names the view whose lookup
    // returned null.
    missingId: {
      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.ivError;
      AppCompatImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.orderResultErrorBtnSubLine;
      AppCompatTextView orderResultErrorBtnSubLine = ViewBindings.findChildViewById(rootView, id);
      if (orderResultErrorBtnSubLine == null) {
        break missingId;
      }

      id = R.id.orderResultErrorDesc;
      AppCompatTextView orderResultErrorDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderResultErrorDesc == null) {
        break missingId;
      }

      id = R.id.orderResultErrorFilledButton;
      MaterialButton orderResultErrorFilledButton = ViewBindings.findChildViewById(rootView, id);
      if (orderResultErrorFilledButton == null) {
        break missingId;
      }

      id = R.id.orderResultErrorTitle;
      AppCompatTextView orderResultErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderResultErrorTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FragmentContentUnavailableErrorBinding((ConstraintLayout) rootView, backButton,
          balanceView, ivError, orderResultErrorBtnSubLine, orderResultErrorDesc,
          orderResultErrorFilledButton, orderResultErrorTitle);
    }
    // For example, when orderResultErrorDesc is absent, four checks pass, the fifth breaks out,
    // and the message ends with orderResultErrorDesc's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentContentUnavailableErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; LayoutInflater then uses the
    // parent only for layout params, so parent may be null here.
    View root = inflater.inflate(R.layout.fragment_content_unavailable_error, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind, so a bind failure still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    // The newly inflated root goes through the same lookups as an externally inflated view, so a
    // layout without one of the seven children makes inflate throw too.
    return bind(root);
  }
}
