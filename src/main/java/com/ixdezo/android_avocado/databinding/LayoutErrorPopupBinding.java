/*
 * Inflates or binds an error popup laid out in a ConstraintLayout. It binds five children: an
 * action button, an ellipse image, an explanation text, an image and a title text. Both inflate
 * overloads inflate layout_error_popup and pass the root to bind. bind checks the five ids in a
 * fixed order and either builds the binding or throws naming the first missing id.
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

public final class LayoutErrorPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id errorActionView, not an id matching this field name.
   */
  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView ellipseImage;

  @NonNull
  public final AppCompatTextView explanationText;

  /**
   * Filled from errorImageView and typed as a plain AppCompatImageView here.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView titleText;

  private LayoutErrorPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull AppCompatImageView ellipseImage,
      @NonNull AppCompatTextView explanationText, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.ellipseImage = ellipseImage;
    this.explanationText = explanationText;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the popup root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows the parent's layout params; the
    // real attach, if any, is the explicit addView below.
    View root = inflater.inflate(R.layout.layout_error_popup, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or addView throws on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorPopupBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks is errorActionView, errorEllipseImage, errorExplanationView, errorImageView,
    // errorTitleView. For example, if the last two are both missing, only errorImageView is
    // reported.
    missingId: {
      id = R.id.errorActionView;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.errorEllipseImage;
      AppCompatImageView ellipseImage = ViewBindings.findChildViewById(rootView, id);
      if (ellipseImage == null) {
        break missingId;
      }

      id = R.id.errorExplanationView;
      AppCompatTextView explanationText = ViewBindings.findChildViewById(rootView, id);
      if (explanationText == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.errorTitleView;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All five children exist at this point; the root still has to be a ConstraintLayout or the
      // cast throws.
      return new LayoutErrorPopupBinding((ConstraintLayout) rootView, actionButton, ellipseImage,
          explanationText, imageView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
