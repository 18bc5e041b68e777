/*
 * Binds a view tree rooted at a ConstraintLayout to typed fields for a close image, a title text
 * and an apply text. bind looks up each child by id in a fixed order. It returns a binding that
 * holds all three, or throws as soon as one lookup fails. getRoot returns the same root that was
 * passed to bind.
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

public final class LayoutCatfishSuperPowerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView applyText;

  private LayoutCatfishSuperPowerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull AppCompatTextView title,
      @NonNull TextView applyText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.title = title;
    this.applyText = applyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCatfishSuperPowerBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the resource that failed, so the message names exactly that view.
    missingId: {
      id = R.id.btn_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // The title is looked up with an id from com.onesignal.R rather than the app's R class, so
      // the child must carry that id.
      id = com.onesignal.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView applyText = ViewBindings.findChildViewById(rootView, id);
      if (applyText == null) {
        break missingId;
      }

      // The root must really be a ConstraintLayout; any other root type throws ClassCastException
      // here, after all three children were found.
      return new LayoutCatfishSuperPowerBinding((ConstraintLayout) rootView, closeButton, title,
          applyText);
    }
    // getResourceName turns the int id into a readable resource name for the message, such as a
    // package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
