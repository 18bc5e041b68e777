/*
 * Binds an inflated install-or-update banner layout to typed fields. bind looks up each required
 * child view by id and, on success, passes them all to the private constructor. If any lookup
 * fails it throws, naming the first missing id. The root view is cast to ConstraintLayout and
 * stored twice: as the private root returned by getRoot and as the public container field.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ModelBannerInstallUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat colorBg;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageButton closeButton;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private ModelBannerInstallUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat colorBg, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageButton closeButton) {
    this.rootView = rootView;
    this.colorBg = colorBg;
    this.subTitle = subTitle;
    this.title = title;
    this.container = container;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Ids are checked in a fixed order: background, subtitle, title, then close button. When several
   * are absent, the exception names the earliest one in that order. The root cast runs only after
   * the first three are found, and it throws ClassCastException if the root is not a
   * ConstraintLayout.
   */
  @NonNull
  public static ModelBannerInstallUpdateBinding bind(@NonNull View rootView) {
    // Holds the id being tried, so the error path after the block can report exactly which lookup
    // failed.
    int id;
    // Each break skips the return and lands on the error path, so the block is left normally only
    // through the return.
    missingId: {
      id = R.id.bannerColorBg;
      LinearLayoutCompat colorBg = ViewBindings.findChildViewById(rootView, id);
      if (colorBg == null) {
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

      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.updateClose;
      AppCompatImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      return new ModelBannerInstallUpdateBinding((ConstraintLayout) rootView, colorBg, subTitle,
          title, container, closeButton);
    }
    // Turns the integer id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
