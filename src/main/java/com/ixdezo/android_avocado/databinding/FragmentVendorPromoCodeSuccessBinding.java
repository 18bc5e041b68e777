/*
 * Binds the vendor promo-code success layout, a ConstraintLayout root with six required children.
 * inflate builds the view from its resource and passes it to bind. bind finds each child by id,
 * casts the root and builds the object. The first child that is missing ends the lookup with a
 * NullPointerException naming its resource id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class FragmentVendorPromoCodeSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * toSubButton comes from id promoSuccessToSubButton. The other five fields also have names that
   * differ from their ids, so search by the id when editing the layout.
   */
  @NonNull
  public final MaterialButton toSubButton;

  @NonNull
  public final AppCompatTextView doneText;

  /**
   * Typed as a plain TextView, unlike the AppCompat text views beside it, so the layout only has
   * to supply a TextView here.
   */
  @NonNull
  public final TextView helpInfo;

  /**
   * Despite its name this is an AvocadoErrorImageView, and code using it sees that type.
   */
  @NonNull
  public final AvocadoErrorImageView promoSuccessContainer;

  @NonNull
  public final AppCompatTextView promoSuccessTitle;

  @NonNull
  public final MaterialButton toHomeButton;

  private FragmentVendorPromoCodeSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton toSubButton, @NonNull AppCompatTextView doneText,
      @NonNull TextView helpInfo, @NonNull AvocadoErrorImageView promoSuccessContainer,
      @NonNull AppCompatTextView promoSuccessTitle, @NonNull MaterialButton toHomeButton) {
    this.rootView = rootView;
    this.toSubButton = toSubButton;
    this.doneText = doneText;
    this.helpInfo = helpInfo;
    this.promoSuccessContainer = promoSuccessContainer;
    this.promoSuccessTitle = promoSuccessTitle;
    this.toHomeButton = toHomeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent has to be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentVendorPromoCodeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_vendor_promo_code_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The six lookups run in the order listed, and each sets id first. If helpInfo is absent, for
   * example, id holds that view's id, the three later views are never searched for, and the
   * exception reports helpInfo's resource name.
   */
  @NonNull
  public static FragmentVendorPromoCodeSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.promoSuccessToSubButton;
      MaterialButton toSubButton = ViewBindings.findChildViewById(rootView, id);
      if (toSubButton == null) {
        break missingId;
      }

      id = R.id.samsungDoneText;
      AppCompatTextView doneText = ViewBindings.findChildViewById(rootView, id);
      if (doneText == null) {
        break missingId;
      }

      id = R.id.samsung_help_info;
      TextView helpInfo = ViewBindings.findChildViewById(rootView, id);
      if (helpInfo == null) {
        break missingId;
      }

      id = R.id.samsungPromoSuccessContainer;
      AvocadoErrorImageView promoSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoSuccessContainer == null) {
        break missingId;
      }

      id = R.id.samsungPromoSuccessTitle;
      AppCompatTextView promoSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (promoSuccessTitle == null) {
        break missingId;
      }

      id = R.id.samsungToHome;
      MaterialButton toHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (toHomeButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root must be a ConstraintLayout, or the cast
      // throws.
      return new FragmentVendorPromoCodeSuccessBinding((ConstraintLayout) rootView, toSubButton,
          doneText, helpInfo, promoSuccessContainer, promoSuccessTitle, toHomeButton);
    }
    // Turns the failed id into its resource name for the message; this throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
