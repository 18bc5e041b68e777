/*
 * Binds the unsubscribe-success layout, whose root is a ConstraintLayout, to one button and two
 * text views. inflate builds the view and calls bind. bind finds all three as required children
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class FragmentUnsubSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton completeButton;

  @NonNull
  public final AppCompatTextView descriptionText;

  @NonNull
  public final AppCompatTextView titleText;

  private FragmentUnsubSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton completeButton, @NonNull AppCompatTextView descriptionText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.completeButton = completeButton;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used only for layout params unless attachToParent is true; in that case it is added
   * to parent and must be non-null.
   */
  @NonNull
  public static FragmentUnsubSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_unsub_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from the layout ids. completeButton comes from unSubSuccessComplete,
   * descriptionText from unSubSuccessDesc and titleText from unSubSuccessTitle.
   */
  @NonNull
  public static FragmentUnsubSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in a fixed order. If the button is missing, the two text views are never
      // searched for.
      id = R.id.unSubSuccessComplete;
      MaterialButton completeButton = ViewBindings.findChildViewById(rootView, id);
      if (completeButton == null) {
        break missingId;
      }

      id = R.id.unSubSuccessDesc;
      AppCompatTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.unSubSuccessTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentUnsubSuccessBinding((ConstraintLayout) rootView, completeButton,
          descriptionText, titleText);
    }
    // Reached only after a break; id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
