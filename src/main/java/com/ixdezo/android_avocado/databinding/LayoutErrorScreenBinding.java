/*
 * Binds a full error screen. It covers a nested toolbar binding, a BalanceView, several buttons,
 * texts and images, and layout helpers such as barriers and guidelines. The root is kept as a
 * plain View, so any root type works. bind goes through children in a fixed order and throws only
 * for required views. Optional barriers, guidelines and marginView may be null, and callers must
 * check those fields before use.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class LayoutErrorScreenBinding implements ViewBinding {
  /**
   * Kept as View rather than a concrete layout class, so bind needs no cast on the root.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding for the child with id authToolbar, built by ToolbarSimplyTitledBinding.bind.
   */
  @NonNull
  public final ToolbarSimplyTitledBinding authToolbar;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final Barrier barrier2;

  /**
   * May be null when the inflated layout has no barrier3; the same applies to barrier4 and
   * barrier7 below.
   */
  @Nullable
  public final Barrier barrier3;

  @Nullable
  public final Barrier barrier4;

  @Nullable
  public final Barrier barrier7;

  @NonNull
  public final AppCompatImageView closeView;

  @NonNull
  public final MaterialButton errorActionButton;

  @NonNull
  public final AppCompatTextView errorCallToActionView;

  /**
   * Null when the layout has no errorCenter guideline.
   */
  @Nullable
  public final Guideline errorCenter;

  @NonNull
  public final Button errorCenterButton;

  /**
   * Always the same object as rootView, exposed as a public field next to the private one.
   */
  @NonNull
  public final View rootView2;

  @NonNull
  public final AppCompatTextView errorExplanationView;

  @NonNull
  public final AvocadoErrorImageView errorImageView;

  @NonNull
  public final ImageView errorImageViewKids;

  @NonNull
  public final MaterialButton errorSecondaryActionButton;

  @NonNull
  public final AppCompatTextView errorTitleView;

  @Nullable
  public final Guideline guideline4;

  /**
   * Null when the layout has no marginView; it is typed as a plain View.
   */
  @Nullable
  public final View marginView;

  @NonNull
  public final AppCompatTextView orderResultErrorBtnSubLine;

  private LayoutErrorScreenBinding(@NonNull View rootView,
      @NonNull ToolbarSimplyTitledBinding authToolbar, @NonNull BalanceView balanceView,
      @NonNull Barrier barrier2, @Nullable Barrier barrier3, @Nullable Barrier barrier4,
      @Nullable Barrier barrier7, @NonNull AppCompatImageView closeView,
      @NonNull MaterialButton errorActionButton,
      @NonNull AppCompatTextView errorCallToActionView, @Nullable Guideline errorCenter,
      @NonNull Button errorCenterButton, @NonNull View rootView2,
      @NonNull AppCompatTextView errorExplanationView,
      @NonNull AvocadoErrorImageView errorImageView, @NonNull ImageView errorImageViewKids,
      @NonNull MaterialButton errorSecondaryActionButton,
      @NonNull AppCompatTextView errorTitleView, @Nullable Guideline guideline4,
      @Nullable View marginView, @NonNull AppCompatTextView orderResultErrorBtnSubLine) {
    this.rootView = rootView;
    this.authToolbar = authToolbar;
    this.balanceView = balanceView;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrier4 = barrier4;
    this.barrier7 = barrier7;
    this.closeView = closeView;
    this.errorActionButton = errorActionButton;
    this.errorCallToActionView = errorCallToActionView;
    this.errorCenter = errorCenter;
    this.errorCenterButton = errorCenterButton;
    this.rootView2 = rootView2;
    this.errorExplanationView = errorExplanationView;
    this.errorImageView = errorImageView;
    this.errorImageViewKids = errorImageViewKids;
    this.errorSecondaryActionButton = errorSecondaryActionButton;
    this.errorTitleView = errorTitleView;
    this.guideline4 = guideline4;
    this.marginView = marginView;
    this.orderResultErrorBtnSubLine = orderResultErrorBtnSubLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only the three-argument overload exists here, so callers must pass a parent argument, which
   * may be null. attachToParent true then also needs a non-null parent for addView.
   */
  @NonNull
  public static LayoutErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is looked up as a plain View first, because the nested binding class, not this
      // one, decides which of its children are required.
      View authToolbar = ViewBindings.findChildViewById(rootView, R.id.authToolbar);
      if (authToolbar == null) {
        id = R.id.authToolbar;
        break missingId;
      }
      // The nested bind runs before balanceView is checked, so any exception it throws surfaces
      // before later ids are examined.
      ToolbarSimplyTitledBinding authToolbarBinding = ToolbarSimplyTitledBinding.bind(authToolbar);

      // From here on, id is assigned before each required lookup so a failed null check can break
      // straight to the error path with the right resource.
      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      // These views are optional in some layout variants.
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, R.id.barrier3);

      // Optional lookups never assign id, so a later error message always names a required view
      // and never a missing barrier.
      Barrier barrier4 = ViewBindings.findChildViewById(rootView, R.id.barrier4);

      Barrier barrier7 = ViewBindings.findChildViewById(rootView, R.id.barrier7);

      id = R.id.closeView;
      AppCompatImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.errorActionView;
      MaterialButton errorActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorActionButton == null) {
        break missingId;
      }

      id = R.id.errorCallToActionView;
      AppCompatTextView errorCallToActionView = ViewBindings.findChildViewById(rootView, id);
      if (errorCallToActionView == null) {
        break missingId;
      }

      // Another optional lookup with no null check; a missing errorCenter simply leaves the field
      // null.
      Guideline errorCenter = ViewBindings.findChildViewById(rootView, R.id.errorCenter);

      id = R.id.errorCenterButton;
      Button errorCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (errorCenterButton == null) {
        break missingId;
      }

      // rootView2 needs no lookup, because it is the root itself and so can never be missing.
      View rootView2 = rootView;

      id = R.id.errorExplanationView;
      AppCompatTextView errorExplanationView = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanationView == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AvocadoErrorImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorImageViewKids;
      // errorImageViewKids is required like errorImageView, so a layout missing either one fails
      // bind.
      ImageView errorImageViewKids = ViewBindings.findChildViewById(rootView, id);
      if (errorImageViewKids == null) {
        break missingId;
      }

      id = R.id.errorSecondaryActionView;
      MaterialButton errorSecondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (errorSecondaryActionButton == null) {
        break missingId;
      }

      id = R.id.errorTitleView;
      AppCompatTextView errorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (errorTitleView == null) {
        break missingId;
      }

      // guideline4 and marginView below follow the same optional pattern: they are looked up
      // without assigning id and passed on as null when absent.
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, R.id.guideline4);

      View marginView = ViewBindings.findChildViewById(rootView, R.id.marginView);

      id = R.id.orderResultErrorBtnSubLine;
      AppCompatTextView orderResultErrorBtnSubLine = ViewBindings.findChildViewById(rootView, id);
      if (orderResultErrorBtnSubLine == null) {
        break missingId;
      }

      // rootView is passed uncast, so this step cannot fail. All required views are non-null here
      // and optional ones may be null.
      return new LayoutErrorScreenBinding(rootView, authToolbarBinding, balanceView, barrier2,
          barrier3, barrier4, barrier7, closeView, errorActionButton, errorCallToActionView,
          errorCenter, errorCenterButton, rootView2, errorExplanationView, errorImageView,
          errorImageViewKids, errorSecondaryActionButton, errorTitleView, guideline4, marginView,
          orderResultErrorBtnSubLine);
    }
    // id holds the last required resource assigned before the break, which is the first required
    // view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
