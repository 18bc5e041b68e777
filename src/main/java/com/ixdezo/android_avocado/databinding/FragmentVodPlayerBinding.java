/*
 * Binds the VOD player layout, a ConstraintLayout holding a FullscreenContainerPlayerView and a
 * play button. Only bind is offered, so the caller must inflate the view first and pass its root.
 * Either child missing throws a NullPointerException naming it.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView;

public final class FragmentVodPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The player container is the first view looked up, so a missing player is reported before the
   * button is checked.
   */
  @NonNull
  public final FullscreenContainerPlayerView containerPlayerView;

  @NonNull
  public final MaterialButton playMediaButton;

  private FragmentVodPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullscreenContainerPlayerView containerPlayerView,
      @NonNull MaterialButton playMediaButton) {
    this.rootView = rootView;
    this.containerPlayerView = containerPlayerView;
    this.playMediaButton = playMediaButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root view has to be inflated already; bind does not inflate anything.
   */
  @NonNull
  public static FragmentVodPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.containerPlayerView;
      FullscreenContainerPlayerView containerPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (containerPlayerView == null) {
        break missingId;
      }

      // The field playMediaButton is bound from id playMediaButtonView, so the two names do not
      // match.
      id = R.id.playMediaButtonView;
      MaterialButton playMediaButton = ViewBindings.findChildViewById(rootView, id);
      if (playMediaButton == null) {
        break missingId;
      }

      // The cast fails unless the inflated root is a ConstraintLayout.
      return new FragmentVodPlayerBinding((ConstraintLayout) rootView, containerPlayerView,
          playMediaButton);
    }
    // id holds whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
