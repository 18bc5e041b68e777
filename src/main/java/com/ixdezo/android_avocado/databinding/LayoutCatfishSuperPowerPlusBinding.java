/*
 * Binds a ConstraintLayout root to typed fields for a MaterialButton apply button, a close image
 * and a title text. bind checks the apply button first, then the close image, then the title. The
 * first missing one stops the search and is named in the thrown NullPointerException. getRoot
 * returns the root that was given to bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;

public final class LayoutCatfishSuperPowerPlusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView title;

  private LayoutCatfishSuperPowerPlusBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton applyButton, @NonNull ImageView closeButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.closeButton = closeButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatfishSuperPowerPlusBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so if both btn_apply and btn_close are absent, only
    // btn_apply appears in the error message.
    missingId: {
      id = R.id.btn_apply;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // As in the non-plus variant, the title id comes from com.onesignal.R, so the layout's title
      // view must use that id.
      id = com.onesignal.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type,
      // even when every child was found.
      return new LayoutCatfishSuperPowerPlusBinding((ConstraintLayout) rootView, applyButton,
          closeButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
