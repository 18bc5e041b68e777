/*
 * Binds the profile_card layout, whose ConstraintLayout root holds a button, a title, a primary
 * image and some views that may not exist in every layout variant. inflate creates the tree, with
 * or without a parent, and bind looks up each child by ID. Only actionButton, primaryImage and
 * titleText stop binding when absent; contentLayout, secondaryImage and guideline are stored as
 * null instead. Callers must null-check those three fields before use.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;

public final class ProfileCardBinding2 implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  /**
   * Null when the inflated variant has no contentLayout view.
   */
  @Nullable public final ConstraintLayout contentLayout;

  @NonNull public final MaterialButton actionButton;

  @NonNull public final ImageView primaryImage;

  /**
   * Null when the inflated variant lacks secondaryImage; primaryImage, by contrast, is always
   * present.
   */
  @Nullable public final ImageView secondaryImage;

  /**
   * The same object as rootView, taken from the root rather than looked up.
   */
  @NonNull public final ConstraintLayout container;

  /**
   * Null when the variant has no guideline.
   */
  @Nullable public final Guideline guideline;

  @NonNull public final AppCompatTextView titleText;

  private ProfileCardBinding2(@NonNull ConstraintLayout rootView,
      @Nullable ConstraintLayout contentLayout, @NonNull MaterialButton actionButton,
      @NonNull ImageView primaryImage, @Nullable ImageView secondaryImage,
      @NonNull ConstraintLayout container, @Nullable Guideline guideline,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.primaryImage = primaryImage;
    this.secondaryImage = secondaryImage;
    this.container = container;
    this.guideline = guideline;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileCardBinding2 bind(@NonNull View rootView) {
    int id;
    // The optional lookups assign id too, but the next required lookup overwrites it before any
    // break can happen, so the error always names a required view such as profileActionButton or
    // titleText.
    missingId: {
      // Optional view, may be absent in some layout variants
      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);

      // The layout ID is profileActionButton while the field is actionButton.
      id = R.id.profileActionButton;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.primaryImage;
      ImageView primaryImage = ViewBindings.findChildViewById(rootView, id);
      if (primaryImage == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      id = R.id.secondaryImage;
      ImageView secondaryImage = ViewBindings.findChildViewById(rootView, id);

      // Cannot fail as a lookup; a root that is not a ConstraintLayout throws ClassCastException
      // here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Optional view, may be absent in some layout variants
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      id = R.id.titleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The three optional values may be null here and are stored as they are.
      return new ProfileCardBinding2((ConstraintLayout) rootView, contentLayout, actionButton,
          primaryImage, secondaryImage, container, guideline, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
