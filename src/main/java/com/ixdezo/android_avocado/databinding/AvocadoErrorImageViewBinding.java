/*
 * Binds the error image view, whose content is inflated straight into a caller's ViewGroup rather
 * than as a separate root. inflate adds R.layout.avocado_error_image_view into parent and binds
 * parent itself, so getRoot returns that parent. bind then looks for the image container, the
 * error image, the logo image and the rounded CardView under the root, in that order, and throws
 * on the first that is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class AvocadoErrorImageViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayoutCompat errorImageContainer;

  @NonNull
  public final AppCompatImageView errorImageView;

  @NonNull
  public final AppCompatImageView errorLogoView;

  @NonNull
  public final CardView roundedContainer;

  private AvocadoErrorImageViewBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat errorImageContainer, @NonNull AppCompatImageView errorImageView,
      @NonNull AppCompatImageView errorLogoView, @NonNull CardView roundedContainer) {
    this.rootView = rootView;
    this.errorImageContainer = errorImageContainer;
    this.errorImageView = errorImageView;
    this.errorLogoView = errorLogoView;
    this.roundedContainer = roundedContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AvocadoErrorImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this two-argument inflate attaches the layout's views into parent.
    // bind is then run on parent because the views now live under it.
    inflater.inflate(R.layout.avocado_error_image_view, parent);
    return bind(parent);
  }

  @NonNull
  public static AvocadoErrorImageViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorImageContainer;
      LinearLayoutCompat errorImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorImageContainer == null) {
        break missingId;
      }

      id = R.id.errorImageView;
      AppCompatImageView errorImageView = ViewBindings.findChildViewById(rootView, id);
      if (errorImageView == null) {
        break missingId;
      }

      id = R.id.errorLogoView;
      AppCompatImageView errorLogoView = ViewBindings.findChildViewById(rootView, id);
      if (errorLogoView == null) {
        break missingId;
      }

      id = R.id.roundedContainer;
      CardView roundedContainer = ViewBindings.findChildViewById(rootView, id);
      if (roundedContainer == null) {
        break missingId;
      }

      // rootView stays a plain View and is not cast, since the root here can be any caller's
      // ViewGroup.
      return new AvocadoErrorImageViewBinding(rootView, errorImageContainer, errorImageView,
          errorLogoView, roundedContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
