/*
 * Binds an empty filter result screen with a ConstraintLayout root to typed fields for an
 * explanation text, an AvocadoErrorImageView and a title text. bind looks up explanation, then
 * image, then title. It returns the binding only when all three exist, and otherwise throws naming
 * the first id that failed.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoErrorImageView;

public final class LayoutEmptyFilterResultScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView errorExplanation;

  /**
   * This field is filled from the child with id errorImageContainer, so that view must be an
   * AvocadoErrorImageView.
   */
  @NonNull
  public final AvocadoErrorImageView errorImage;

  @NonNull
  public final AppCompatTextView errorTitle;

  private LayoutEmptyFilterResultScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView errorExplanation, @NonNull AvocadoErrorImageView errorImage,
      @NonNull AppCompatTextView errorTitle) {
    this.rootView = rootView;
    this.errorExplanation = errorExplanation;
    this.errorImage = errorImage;
    this.errorTitle = errorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFilterResultScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup, so on a miss the jump below already carries the failed
      // resource and needs no extra bookkeeping.
      id = R.id.errorExplanationView;
      AppCompatTextView errorExplanation = ViewBindings.findChildViewById(rootView, id);
      if (errorExplanation == null) {
        break missingId;
      }

      id = R.id.errorImageContainer;
      // The lookup returns a generic type assigned to AvocadoErrorImageView; a child with this id
      // of another class throws ClassCastException instead of reaching the null check.
      AvocadoErrorImageView errorImage = ViewBindings.findChildViewById(rootView, id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.errorTitle;
      AppCompatTextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails the cast even when all three
      // children were found.
      return new LayoutEmptyFilterResultScreenBinding((ConstraintLayout) rootView, errorExplanation,
          errorImage, errorTitle);
    }
    // Reached only through break, with id equal to the first of the three resources that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
