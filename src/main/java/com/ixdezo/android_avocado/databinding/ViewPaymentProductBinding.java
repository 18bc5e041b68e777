/*
 * Binds the fifteen views of the view_payment_product layout to typed final fields, none of which
 * may be missing: nine TextViews, four Guidelines, a background View and a FrameLayout. inflate
 * adds the layout's views into the given parent and binds the parent itself, so getRoot returns
 * the caller's container. bind looks up every id in field order. It either returns a complete
 * binding or throws a NullPointerException naming the first id it did not find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ViewPaymentProductBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when made by inflate it is the parent passed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView activeLabel;

  @NonNull
  public final TextView awaitingLabel;

  /**
   * The four Guidelines bottomIndent, leftIndent, rightIndent and topIndent are bound like any
   * other view, so removing one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline bottomIndent;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View cardBackground;

  /**
   * The layout must declare a FrameLayout or subclass under this id, or the assignment of the
   * generic lookup result throws ClassCastException.
   */
  @NonNull
  public final FrameLayout labels;

  @NonNull
  public final Guideline leftIndent;

  @NonNull
  public final TextView paymentCurrency;

  @NonNull
  public final TextView paymentDescription;

  @NonNull
  public final TextView paymentPrice;

  @NonNull
  public final TextView paymentSubTitle;

  @NonNull
  public final TextView paymentTitle;

  @NonNull
  public final TextView promoInfo;

  @NonNull
  public final TextView promoLabel;

  @NonNull
  public final Guideline rightIndent;

  @NonNull
  public final Guideline topIndent;

  private ViewPaymentProductBinding(@NonNull View rootView, @NonNull TextView activeLabel,
      @NonNull TextView awaitingLabel, @NonNull Guideline bottomIndent,
      @NonNull View cardBackground, @NonNull FrameLayout labels, @NonNull Guideline leftIndent,
      @NonNull TextView paymentCurrency, @NonNull TextView paymentDescription,
      @NonNull TextView paymentPrice, @NonNull TextView paymentSubTitle,
      @NonNull TextView paymentTitle, @NonNull TextView promoInfo, @NonNull TextView promoLabel,
      @NonNull Guideline rightIndent, @NonNull Guideline topIndent) {
    this.rootView = rootView;
    this.activeLabel = activeLabel;
    this.awaitingLabel = awaitingLabel;
    this.bottomIndent = bottomIndent;
    this.cardBackground = cardBackground;
    this.labels = labels;
    this.leftIndent = leftIndent;
    this.paymentCurrency = paymentCurrency;
    this.paymentDescription = paymentDescription;
    this.paymentPrice = paymentPrice;
    this.paymentSubTitle = paymentSubTitle;
    this.paymentTitle = paymentTitle;
    this.promoInfo = promoInfo;
    this.promoLabel = promoLabel;
    this.rightIndent = rightIndent;
    this.topIndent = topIndent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attach flag: the layout's views are always added to parent, and parent becomes the root.
   */
  @NonNull
  public static ViewPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checks parent explicitly, despite the annotation, so a null parent fails before inflation
    // with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_payment_product, parent);
    // Binding parent works because the inflated views are now its children; calling inflate twice
    // on one parent adds a second copy of the views.
    return bind(parent);
  }

  @NonNull
  public static ViewPaymentProductBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Block labeled missingId; every failed lookup breaks out of it, skipping the return, and
    // falls through to the throw with id still set.
    missingId: {
      // The lookup order decides which id is reported when several are missing: with both labels
      // and topIndent absent, labels is checked first and is the one named.
      id = R.id.activeLabel;
      TextView activeLabel = ViewBindings.findChildViewById(rootView, id);
      if (activeLabel == null) {
        break missingId;
      }

      id = R.id.awaitingLabel;
      TextView awaitingLabel = ViewBindings.findChildViewById(rootView, id);
      if (awaitingLabel == null) {
        break missingId;
      }

      id = R.id.bottomIndent;
      Guideline bottomIndent = ViewBindings.findChildViewById(rootView, id);
      if (bottomIndent == null) {
        break missingId;
      }

      id = R.id.cardBackground;
      View cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.labels;
      FrameLayout labels = ViewBindings.findChildViewById(rootView, id);
      if (labels == null) {
        break missingId;
      }

      id = R.id.leftIndent;
      Guideline leftIndent = ViewBindings.findChildViewById(rootView, id);
      if (leftIndent == null) {
        break missingId;
      }

      id = R.id.paymentCurrency;
      TextView paymentCurrency = ViewBindings.findChildViewById(rootView, id);
      if (paymentCurrency == null) {
        break missingId;
      }

      id = R.id.paymentDescription;
      TextView paymentDescription = ViewBindings.findChildViewById(rootView, id);
      if (paymentDescription == null) {
        break missingId;
      }

      id = R.id.paymentPrice;
      TextView paymentPrice = ViewBindings.findChildViewById(rootView, id);
      if (paymentPrice == null) {
        break missingId;
      }

      id = R.id.paymentSubTitle;
      TextView paymentSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentSubTitle == null) {
        break missingId;
      }

      id = R.id.paymentTitle;
      TextView paymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentTitle == null) {
        break missingId;
      }

      id = R.id.promoInfo;
      TextView promoInfo = ViewBindings.findChildViewById(rootView, id);
      if (promoInfo == null) {
        break missingId;
      }

      id = R.id.promoLabel;
      TextView promoLabel = ViewBindings.findChildViewById(rootView, id);
      if (promoLabel == null) {
        break missingId;
      }

      id = R.id.rightIndent;
      Guideline rightIndent = ViewBindings.findChildViewById(rootView, id);
      if (rightIndent == null) {
        break missingId;
      }

      id = R.id.topIndent;
      Guideline topIndent = ViewBindings.findChildViewById(rootView, id);
      if (topIndent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view, so no field of the result is null.
      return new ViewPaymentProductBinding(rootView, activeLabel, awaitingLabel, bottomIndent,
          cardBackground, labels, leftIndent, paymentCurrency, paymentDescription, paymentPrice,
          paymentSubTitle, paymentTitle, promoInfo, promoLabel, rightIndent, topIndent);
    }
    // getResourceName gives the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
