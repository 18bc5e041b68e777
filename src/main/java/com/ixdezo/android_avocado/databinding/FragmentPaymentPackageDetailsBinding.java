/*
 * Binds a package-details screen rooted in a ConstraintLayout, holding a header, a scrolling
 * content area with an included content layout, a full-description panel, price and name texts,
 * and an action area with a button. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind looks up nineteen descendants in a fixed order and wraps one
 * included layout in its own binding. It reuses the root as rootContent and passes everything to
 * the private constructor. The first id that cannot be found ends the lookup with a
 * NullPointerException whose message names that id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentPaymentPackageDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionSubline;

  @NonNull
  public final AppCompatImageView backButton;

  /**
   * A plain TextView here, although the payment-list toolbar binding looks up the same balanceView
   * id as a BalanceView.
   */
  @NonNull
  public final TextView balanceView;

  /**
   * Binding for the included layout, wrapped from the descendant whose id is content.
   */
  @NonNull
  public final LayoutPaymentPackageDetailsContentBinding contentBinding;

  @NonNull
  public final ScrollView contentLayout;

  @NonNull
  public final AppCompatTextView fullDescText;

  @NonNull
  public final AppCompatTextView fullDescTitle;

  @NonNull
  public final LinearLayout fullDescWindow;

  /**
   * Barrier and Guideline are ConstraintLayout helper views, but they are required like the other
   * fields, so their ids must be present in the layout.
   */
  @NonNull
  public final Barrier headerDividerBarrier;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final Guideline leftIndent;

  @NonNull
  public final TextView paymentAwaitLabel;

  @NonNull
  public final TextView paymentExtraInfo;

  @NonNull
  public final TextView productCurrency;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * The root view itself under a second name, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final Guideline rightIndent;

  private FragmentPaymentPackageDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull LinearLayout actionLayout,
      @NonNull TextView actionSubline, @NonNull AppCompatImageView backButton,
      @NonNull TextView balanceView, @NonNull ConstraintLayout rootContent,
      @NonNull LayoutPaymentPackageDetailsContentBinding contentBinding,
      @NonNull ScrollView contentLayout, @NonNull AppCompatTextView fullDescText,
      @NonNull AppCompatTextView fullDescTitle, @NonNull LinearLayout fullDescWindow,
      @NonNull Barrier headerDividerBarrier, @NonNull ConstraintLayout headerLayout,
      @NonNull Guideline leftIndent, @NonNull TextView paymentAwaitLabel,
      @NonNull TextView paymentExtraInfo, @NonNull TextView productCurrency,
      @NonNull TextView productName, @NonNull TextView productPrice,
      @NonNull Guideline rightIndent) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionSubline = actionSubline;
    this.backButton = backButton;
    this.balanceView = balanceView;
    this.rootContent = rootContent;
    this.contentBinding = contentBinding;
    this.contentLayout = contentLayout;
    this.fullDescText = fullDescText;
    this.fullDescTitle = fullDescTitle;
    this.fullDescWindow = fullDescWindow;
    this.headerDividerBarrier = headerDividerBarrier;
    this.headerLayout = headerLayout;
    this.leftIndent = leftIndent;
    this.paymentAwaitLabel = paymentAwaitLabel;
    this.paymentExtraInfo = paymentExtraInfo;
    this.productCurrency = productCurrency;
    this.productName = productName;
    this.productPrice = productPrice;
    this.rightIndent = rightIndent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentPackageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false takes layout params from it without attaching. The manual
    // addView below keeps the returned root as the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_payment_package_details, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order of the fields below and stop at the first null. The included content
   * layout is wrapped right after its own check, before the remaining ids are tried.
   */
  @NonNull
  public static FragmentPaymentPackageDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionLayout;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.actionSubline;
      TextView actionSubline = ViewBindings.findChildViewById(rootView, id);
      if (actionSubline == null) {
        break missingId;
      }

      id = R.id.backButton;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // The cast happens after five lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException at this point instead of the missing-view error.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      // This id is taken from the com.onesignal R class, unlike the app's R used elsewhere in this
      // method.
      id = com.onesignal.R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so
      // LayoutPaymentPackageDetailsContentBinding.bind is never handed null.
      LayoutPaymentPackageDetailsContentBinding contentBinding = LayoutPaymentPackageDetailsContentBinding.bind(content);

      id = R.id.contentLayout;
      ScrollView contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.fullDescText;
      AppCompatTextView fullDescText = ViewBindings.findChildViewById(rootView, id);
      if (fullDescText == null) {
        break missingId;
      }

      id = R.id.fullDescTitle;
      AppCompatTextView fullDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (fullDescTitle == null) {
        break missingId;
      }

      id = R.id.fullDescWindow;
      LinearLayout fullDescWindow = ViewBindings.findChildViewById(rootView, id);
      if (fullDescWindow == null) {
        break missingId;
      }

      id = R.id.headerDividerBarrier;
      Barrier headerDividerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerDividerBarrier == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leftIndent;
      Guideline leftIndent = ViewBindings.findChildViewById(rootView, id);
      if (leftIndent == null) {
        break missingId;
      }

      id = R.id.paymentAwaitLabel;
      TextView paymentAwaitLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentAwaitLabel == null) {
        break missingId;
      }

      id = R.id.paymentExtraInfo;
      TextView paymentExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (paymentExtraInfo == null) {
        break missingId;
      }

      id = R.id.productCurrency;
      TextView productCurrency = ViewBindings.findChildViewById(rootView, id);
      if (productCurrency == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.rightIndent;
      Guideline rightIndent = ViewBindings.findChildViewById(rootView, id);
      if (rightIndent == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, in which rootContent comes right
      // after balanceView, and not the field order. Many parameters share the type TextView, so
      // the compiler cannot catch two of them passed in the wrong slots.
      return new FragmentPaymentPackageDetailsBinding((ConstraintLayout) rootView, actionButton,
          actionLayout, actionSubline, backButton, balanceView, rootContent, contentBinding,
          contentLayout, fullDescText, fullDescTitle, fullDescWindow, headerDividerBarrier,
          headerLayout, leftIndent, paymentAwaitLabel, paymentExtraInfo, productCurrency,
          productName, productPrice, rightIndent);
    }
    // Only reached by a break. For example, a missing productPrice makes the message end in the
    // package:id/productPrice form returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
