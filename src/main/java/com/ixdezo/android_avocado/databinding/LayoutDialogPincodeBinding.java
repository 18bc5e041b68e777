/*
 * Inflates or binds a pin code layout made of a FrameLayout root that holds one AppCompatEditText.
 * Both inflate overloads end in bind. bind looks up the edit text by id and throws a
 * NullPointerException that names the id when the view is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutDialogPincodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatEditText pinCodeEditText;

  private LayoutDialogPincodeBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText pinCodeEditText) {
    this.rootView = rootView;
    this.pinCodeEditText = pinCodeEditText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogPincodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and no attach means the view is inflated without parent layout params
    // and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPincodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent's layout
    // params without adding the view; adding happens separately below.
    View root = inflater.inflate(R.layout.layout_dialog_pincode, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView is called on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPincodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so id is assigned only on the failure branch below.
      AppCompatEditText pinCodeEditText = ViewBindings.findChildViewById(rootView,
          R.id.pinCodeEditTextView);
      if (pinCodeEditText == null) {
        id = R.id.pinCodeEditTextView;
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the edit text was
      // found.
      return new LayoutDialogPincodeBinding((FrameLayout) rootView, pinCodeEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
