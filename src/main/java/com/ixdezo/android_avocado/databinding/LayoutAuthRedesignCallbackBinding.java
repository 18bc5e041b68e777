/*
 * Binds the redesigned callback form, whose ConstraintLayout root holds title and subtitle texts,
 * a phone input, a promo code text view and a plain divider view. There is no inflate method: bind
 * works on a root that already exists, and LayoutAuthCallbackBinding calls it for its included
 * restoreCallback layout. bind looks up the five children in order and returns them with the cast
 * root, or throws an exception naming the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.widget.AvocadoEditText;

public final class LayoutAuthRedesignCallbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AvocadoEditText phoneEditText;

  @NonNull
  public final AppCompatTextView promocodeText;

  @NonNull
  public final View dividerView;

  private LayoutAuthRedesignCallbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subtitle, @NonNull AppCompatTextView title,
      @NonNull AvocadoEditText phoneEditText, @NonNull AppCompatTextView promocodeText,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.phoneEditText = phoneEditText;
    this.promocodeText = promocodeText;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthRedesignCallbackBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and reaches the throw, with id
    // set to the child that was not found.
    missingId: {
      // The subtitle is checked first, so if both text views are missing, callbackSubtitle is the
      // id that gets reported.
      id = R.id.callbackSubtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.callbackTitle;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      AvocadoEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.promocodeTextView;
      AppCompatTextView promocodeText = ViewBindings.findChildViewById(rootView, id);
      if (promocodeText == null) {
        break missingId;
      }

      // dividerView is typed as a plain View, so any view class found under the id view4 is
      // accepted without a narrowing cast.
      id = R.id.view4;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so rootView must be a
      // ConstraintLayout or this line throws ClassCastException.
      return new LayoutAuthRedesignCallbackBinding((ConstraintLayout) rootView, subtitle, title,
          phoneEditText, promocodeText, dividerView);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
