/*
 * Binds a child-profile screen: three text buttons, the scroll view holding them, and an included
 * toolbar exposed as its own nested binding. There is no inflate method; callers pass an inflated
 * root to bind. bind resolves the five ids in order and stops at the first that is missing,
 * throwing a NullPointerException with that id's resource name. Every field is required, so a
 * returned binding always has all views and the nested toolbar binding.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentChildProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changePasswordButton;

  @NonNull
  public final AppCompatTextView personalInfoButton;

  @NonNull
  public final ScrollView profileScrollView;

  @NonNull
  public final AppCompatTextView removeProfileButton;

  /**
   * Holds the nested binding of the included toolbar layout, not the toolbar view itself; reach
   * the view through that binding's own accessors.
   */
  @NonNull
  public final ToolbarSimplyTitledBinding toolbarContainer;

  private FragmentChildProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changePasswordButton,
      @NonNull AppCompatTextView personalInfoButton, @NonNull ScrollView profileScrollView,
      @NonNull AppCompatTextView removeProfileButton,
      @NonNull ToolbarSimplyTitledBinding toolbarContainer) {
    this.rootView = rootView;
    this.changePasswordButton = changePasswordButton;
    this.personalInfoButton = personalInfoButton;
    this.profileScrollView = profileScrollView;
    this.removeProfileButton = removeProfileButton;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three button fields come from ids ending in ButtonView, so the field names drop that
      // suffix.
      id = R.id.changePasswordButtonView;
      AppCompatTextView changePasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordButton == null) {
        break missingId;
      }

      id = R.id.personalInfoButtonView;
      AppCompatTextView personalInfoButton = ViewBindings.findChildViewById(rootView, id);
      if (personalInfoButton == null) {
        break missingId;
      }

      id = R.id.profileScrollView;
      ScrollView profileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (profileScrollView == null) {
        break missingId;
      }

      id = R.id.removeProfileButtonView;
      AppCompatTextView removeProfileButton = ViewBindings.findChildViewById(rootView, id);
      if (removeProfileButton == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // The included view is first found as a plain View so it can be null-checked here; a missing
      // include is then reported under toolbarContainer instead of failing inside the nested bind.
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // Runs only once the included view is known to exist; the resulting nested binding replaces
      // the raw view as the stored field.
      ToolbarSimplyTitledBinding binding_toolbarContainer = ToolbarSimplyTitledBinding.bind(toolbarContainer);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentChildProfileBinding((ConstraintLayout) rootView, changePasswordButton,
          personalInfoButton, profileScrollView, removeProfileButton, binding_toolbarContainer);
    }
    // id holds the last id tried, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
