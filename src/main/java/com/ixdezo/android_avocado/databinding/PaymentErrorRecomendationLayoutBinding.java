/*
 * Binds an already-inflated LinearLayoutCompat root to its two TextView children and keeps them as
 * final fields. bind looks up each child by resource ID. There is no inflate method, so callers
 * inflate the layout themselves and pass its root to bind.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class PaymentErrorRecomendationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView noteView;

  @NonNull
  public final TextView recommendationView;

  private PaymentErrorRecomendationLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView noteView, @NonNull TextView recommendationView) {
    this.rootView = rootView;
    this.noteView = noteView;
    this.recommendationView = recommendationView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentErrorRecomendationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break out of this block leaves id naming the
    // first child that was not found.
    missingId: {
      id = R.id.tvVelvetecNote;
      TextView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.tvVelvetecRecommendation;
      TextView recommendationView = ViewBindings.findChildViewById(rootView, id);
      if (recommendationView == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException here even when both children exist.
      return new PaymentErrorRecomendationLayoutBinding((LinearLayoutCompat) rootView, noteView,
          recommendationView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
