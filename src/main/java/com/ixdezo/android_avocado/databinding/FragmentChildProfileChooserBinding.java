/*
 * Binds a child-profile chooser screen: a profile list with its title, a brand logo, a log-out
 * text button, a default-profile checkbox with its hint, a toolbar inside its own
 * ConstraintLayout, two guidelines and a bottom anchor view. There is no inflate method; callers
 * pass an already inflated root to bind. bind resolves all eleven ids in a fixed order and builds
 * the binding only when every lookup succeeds. Otherwise it throws a NullPointerException naming
 * the first id that returned null. Every field is required and final, so no null checks are needed
 * on a returned binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.kyivstar.tv.mobile.R;

public final class FragmentChildProfileChooserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain View, so any view type with this id is accepted.
   */
  @NonNull
  public final View bottomAnchor;

  @NonNull
  public final AppCompatImageView brandLogo;

  @NonNull
  public final AppCompatTextView childProfilesTitle;

  @NonNull
  public final EpoxyRecyclerView childProfilesRecyclerView;

  /**
   * Guidelines are included among the required views; leftGuideline and rightGuideline come from
   * the ids leftConstraint and rightConstraint.
   */
  @NonNull
  public final Guideline leftGuideline;

  @NonNull
  public final AppCompatTextView logOutButton;

  @NonNull
  public final Guideline rightGuideline;

  @NonNull
  public final CheckBox setDefaultProfileCheckBox;

  @NonNull
  public final TextView setDefaultProfileHint;

  /**
   * A nested ConstraintLayout from toolbarContentTypeView, separate from the root ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout toolbarContentTypeLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentChildProfileChooserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomAnchor, @NonNull AppCompatImageView brandLogo,
      @NonNull AppCompatTextView childProfilesTitle,
      @NonNull EpoxyRecyclerView childProfilesRecyclerView, @NonNull Guideline leftGuideline,
      @NonNull AppCompatTextView logOutButton, @NonNull Guideline rightGuideline,
      @NonNull CheckBox setDefaultProfileCheckBox, @NonNull TextView setDefaultProfileHint,
      @NonNull ConstraintLayout toolbarContentTypeLayout, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomAnchor = bottomAnchor;
    this.brandLogo = brandLogo;
    this.childProfilesTitle = childProfilesTitle;
    this.childProfilesRecyclerView = childProfilesRecyclerView;
    this.leftGuideline = leftGuideline;
    this.logOutButton = logOutButton;
    this.rightGuideline = rightGuideline;
    this.setDefaultProfileCheckBox = setDefaultProfileCheckBox;
    this.setDefaultProfileHint = setDefaultProfileHint;
    this.toolbarContentTypeLayout = toolbarContentTypeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProfileChooserBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, and each null result breaks out at once, so later views
      // are never searched after a miss.
      id = R.id.bottomAnchor;
      View bottomAnchor = ViewBindings.findChildViewById(rootView, id);
      if (bottomAnchor == null) {
        break missingId;
      }

      id = R.id.brandLogo;
      AppCompatImageView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      // childProfilesTitle is found under childProfilesRecyclerTitle, not under an id matching its
      // field name.
      id = R.id.childProfilesRecyclerTitle;
      AppCompatTextView childProfilesTitle = ViewBindings.findChildViewById(rootView, id);
      if (childProfilesTitle == null) {
        break missingId;
      }

      id = R.id.childProfilesRecyclerView;
      EpoxyRecyclerView childProfilesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childProfilesRecyclerView == null) {
        break missingId;
      }

      id = R.id.leftConstraint;
      Guideline leftGuideline = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideline == null) {
        break missingId;
      }

      // logOutButton is a text view found under logOutButtonView.
      id = R.id.logOutButtonView;
      AppCompatTextView logOutButton = ViewBindings.findChildViewById(rootView, id);
      if (logOutButton == null) {
        break missingId;
      }

      id = R.id.rightConstraint;
      Guideline rightGuideline = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideline == null) {
        break missingId;
      }

      // If both the checkbox and its hint are missing, the message names
      // setDefaultProfileCheckBox, because it is checked first.
      id = R.id.setDefaultProfileCheckBox;
      CheckBox setDefaultProfileCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultProfileCheckBox == null) {
        break missingId;
      }

      // The hint field comes from setDefaultProfileCheckBoxHint and is typed as a plain TextView,
      // unlike the AppCompatTextView fields.
      id = R.id.setDefaultProfileCheckBoxHint;
      TextView setDefaultProfileHint = ViewBindings.findChildViewById(rootView, id);
      if (setDefaultProfileHint == null) {
        break missingId;
      }

      id = R.id.toolbarContentTypeView;
      ConstraintLayout toolbarContentTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContentTypeLayout == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is reported only when the other ten views were all
      // found.
      id = R.id.toolbarView;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentChildProfileChooserBinding((ConstraintLayout) rootView, bottomAnchor,
          brandLogo, childProfilesTitle, childProfilesRecyclerView, leftGuideline, logOutButton,
          rightGuideline, setDefaultProfileCheckBox, setDefaultProfileHint, toolbarContentTypeLayout,
          toolbar);
    }
    // getResourceName turns the failing id into its resource name, so the message identifies which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
