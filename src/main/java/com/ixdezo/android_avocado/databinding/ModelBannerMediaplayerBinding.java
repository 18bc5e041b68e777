/*
 * Binds an inflated media-player banner layout to typed fields. bind looks up the close button,
 * background, image, subtitle and title by id, throwing on the first one absent. The root is cast
 * to ConstraintLayout and kept both as the private root for getRoot and as the public container.
 * Every public field is final and set once in the private constructor, so a binding never changes
 * which views it points at.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ModelBannerMediaplayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton closeButton;

  @NonNull
  public final FrameLayout colorBg;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton image;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ModelBannerMediaplayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton closeButton, @NonNull FrameLayout colorBg,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageButton image,
      @NonNull AppCompatTextView subTitle, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.colorBg = colorBg;
    this.container = container;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookup order is close button, background, image, subtitle, title, so the exception names the
   * earliest missing view in that order. The root cast comes right after the background check. A
   * root that is not a ConstraintLayout therefore raises ClassCastException only when the first
   * two views exist.
   */
  @NonNull
  public static ModelBannerMediaplayerBinding bind(@NonNull View rootView) {
    // Keeps the id most recently tried so the code after the labeled block can name it.
    int id;
    // A failed lookup breaks out here and skips construction; success leaves only through the
    // return.
    missingId: {
      id = R.id.bannerClose;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.bannerColorBg;
      FrameLayout colorBg = ViewBindings.findChildViewById(rootView, id);
      if (colorBg == null) {
        break missingId;
      }

      // The same root object is passed as both rootView and container below.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = com.onesignal.R.id.image;
      AppCompatImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = com.onesignal.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ModelBannerMediaplayerBinding((ConstraintLayout) rootView, closeButton, colorBg,
          container, image, subTitle, title);
    }
    // Resolves the numeric id to its resource name so the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by exception rather than by returning a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
