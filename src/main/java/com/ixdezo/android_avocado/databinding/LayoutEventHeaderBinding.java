/*
 * Binds an event header under a LinearLayout root to typed fields for an age rating text, a
 * summary and a title. bind looks them up in that order and returns the binding only when all
 * three exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutEventHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the child with id assetAgeRating; summary and title below come from
   * assetSummaryTextView and assetTitleTextView.
   */
  @NonNull
  public final TextView ageRating;

  @NonNull
  public final AppCompatTextView summary;

  @NonNull
  public final AppCompatTextView title;

  private LayoutEventHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView ageRating,
      @NonNull AppCompatTextView summary, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.ageRating = ageRating;
    this.summary = summary;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup assigns id first, so a failed null check breaks out with that resource
    // ready for the message. For example, if both summary and title are missing, only
    // assetSummaryTextView is reported.
    missingId: {
      id = R.id.assetAgeRating;
      TextView ageRating = ViewBindings.findChildViewById(rootView, id);
      if (ageRating == null) {
        break missingId;
      }

      id = R.id.assetSummaryTextView;
      AppCompatTextView summary = ViewBindings.findChildViewById(rootView, id);
      if (summary == null) {
        break missingId;
      }

      id = R.id.assetTitleTextView;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All three children are non-null here; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new LayoutEventHeaderBinding((LinearLayout) rootView, ageRating, summary, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
