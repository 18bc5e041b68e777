/*
 * Binds the five child views of a bottom-sheet layout: a back button, title, subtitle and support
 * texts, and a top thumb image. inflate creates R.layout.fragment_bottom_sheet_promo_cooldown and
 * hands the root to bind, which resolves every child by id and builds the binding through the
 * private constructor. If any lookup returns null, no binding is created and a
 * NullPointerException naming that id is thrown instead. Every field is required and final, so
 * code holding a binding can use each view without null checks.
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

public final class FragmentBottomSheetPromoCooldownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView supportText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView topThumb;

  private FragmentBottomSheetPromoCooldownBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backButton, @NonNull AppCompatTextView subtitleText,
      @NonNull AppCompatTextView supportText, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatImageView topThumb) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.subtitleText = subtitleText;
    this.supportText = supportText;
    this.titleText = titleText;
    this.topThumb = topThumb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetPromoCooldownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since the root is added to it with
    // addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_promo_cooldown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetPromoCooldownBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Field names differ from the ids they come from: backButton is found under promoErrorBack,
      // and the three texts under the promoErrorGeneral ids, so a search by field name will not
      // find the layout id.
      id = R.id.promoErrorBack;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.promoErrorGeneralSubtitle;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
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

      // Lookups run in the same order as the fields, so the first missing view in that order is
      // the one reported; if both titleText and topThumb are absent, the message names
      // promoErrorGeneralTitle.
      id = R.id.topThumb;
      AppCompatImageView topThumb = ViewBindings.findChildViewById(rootView, id);
      if (topThumb == null) {
        break missingId;
      }

      // Only reached when all five lookups returned non-null; the root must be a ConstraintLayout
      // or the cast throws ClassCastException.
      return new FragmentBottomSheetPromoCooldownBinding((ConstraintLayout) rootView, backButton,
          subtitleText, supportText, titleText, topThumb);
    }
    // id still holds the value set just before the failed lookup, which is how the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
