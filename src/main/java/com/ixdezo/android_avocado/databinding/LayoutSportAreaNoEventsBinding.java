/*
 * Binds a ConstraintLayout-rooted layout that holds one required image, whose ID is iv_dummy, and
 * also exposes the root as layoutContainer. LayoutSportTypeContentBinding.bind calls this on its
 * included no-events view.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class LayoutSportAreaNoEventsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView noEventsImage;

  public final ConstraintLayout layoutContainer;

  private LayoutSportAreaNoEventsBinding(ConstraintLayout rootView,
      ImageView noEventsImage, ConstraintLayout layoutContainer) {
    this.rootView = rootView;
    this.noEventsImage = noEventsImage;
    this.layoutContainer = layoutContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSportAreaNoEventsBinding bind(View rootView) {
    int id;
    missingId: {
      // The field name differs from the ID, so a failure message names iv_dummy, not
      // noEventsImage.
      id = R.id.iv_dummy;
      ImageView noEventsImage = ViewBindings.findChildViewById(rootView, id);
      if (noEventsImage == null) {
        break missingId;
      }

      // Same object as rootView; both casts throw ClassCastException for a root that is not a
      // ConstraintLayout.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      return new LayoutSportAreaNoEventsBinding((ConstraintLayout) rootView, noEventsImage,
          layoutContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
