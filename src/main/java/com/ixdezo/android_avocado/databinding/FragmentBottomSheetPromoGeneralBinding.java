/*
 * Binds the six child views of a bottom-sheet layout: a back button, an icon, support and title
 * texts, a top border and a top thumb. inflate creates
 * R.layout.fragment_bottom_sheet_promo_general and passes the root to bind. bind finds every child
 * by id in a fixed order, stopping at the first one that is absent. All fields are required, so a
 * returned binding always holds six non-null views plus the ConstraintLayout root from getRoot.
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

public final class FragmentBottomSheetPromoGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View topBorder;

  @NonNull
  public final AppCompatImageView topThumb;

  private FragmentBottomSheetPromoGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull AppCompatImageView iconImage,
      @NonNull AppCompatTextView supportText, @NonNull AppCompatTextView titleText,
      @NonNull View topBorder, @NonNull AppCompatImageView topThumb) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.supportText = supportText;
    this.titleText = titleText;
    this.topBorder = topBorder;
    this.topThumb = topThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPromoGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_promo_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPromoGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Several ids here (promoErrorBack, promoErrorGeneralSupport, promoErrorGeneralTitle,
      // topThumb) share names with those in FragmentBottomSheetPromoCooldownBinding, but each is
      // searched only under this binding's own root view.
      id = R.id.promoErrorBack;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.promoErrorGeneralIcon;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.promoErrorGeneralSupport;
      AppCompatTextView supportText = ViewBindings.findChildViewById(rootView, id);
      if (supportText == null) {
        break missingId;
      }

      id = R.id.promoErrorGeneralTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // topBorder is typed as a plain View, so any view type with this id is accepted; the other
      // lookups expect their specific widget classes.
      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.topThumb;
      AppCompatImageView topThumb = ViewBindings.findChildViewById(rootView, id);
      if (topThumb == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found; a root of another
      // type throws ClassCastException.
      return new FragmentBottomSheetPromoGeneralBinding((ConstraintLayout) rootView, backButton,
          iconImage, supportText, titleText, topBorder, topThumb);
    }
    // The resource name of the last id tried becomes part of the exception message, naming the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
