/*
 * Binds the light start layout, whose ConstraintLayout root holds close and logo images, a title
 * and an apply text. It is built only by bind, which LayoutCatfishContainerBinding calls on its
 * included light start root. The four children are looked up in order and returned with the root,
 * or a NullPointerException names the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutCatfishLightStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final TextView applyText;

  private LayoutCatfishLightStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView logoImage,
      @NonNull AppCompatTextView titleText, @NonNull TextView applyText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.applyText = applyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatfishLightStartBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break from any check below jumps to the throw, with id holding the child that was not
    // found.
    missingId: {
      // The close button is checked first. If it and the logo are both missing, btn_close is the
      // id that gets reported.
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      // The title id is read from a library package's R class rather than the app's own R, so the
      // title view in this layout must carry that id.
      id = com.onesignal.R.id.title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      // The root is cast only after all four children are found, so rootView must be a
      // ConstraintLayout or this throws ClassCastException.
      return new LayoutCatfishLightStartBinding((ConstraintLayout) rootView, closeButton, logoImage,
          titleText, applyText);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
