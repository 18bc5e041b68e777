/*
 * Inflates or wraps the view_auto_play_trailer layout and exposes eleven typed child views. They
 * cover back, replay, fullscreen and mute controls, a shadow and an overlay frame, a
 * DoubleTapPlayerView, a MovieProgressView and a title. inflate inflates without attaching, adds
 * the view to the parent only on request, and delegates to bind. bind resolves the children one by
 * one against the root and either returns a binding holding all of them or throws a
 * NullPointerException naming the first ID it could not find, so the layout must contain every one
 * of these IDs.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView;
import com.ixdezo.android_avocado.widget.MovieProgressView;

public final class ViewAutoPlayTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read from the ID backButtonTrailer, so this field's name differs from its resource ID.
   */
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView replayIcon;

  @NonNull
  public final LinearLayout replayLayout;

  @NonNull
  public final AppCompatTextView replayText;

  @NonNull
  public final FrameLayout shadowOverlay;

  /**
   * This field and the following ones come from IDs prefixed with trailer (trailer_fullscreen,
   * trailer_mute, trailerOverlayContainer, trailerPlayerView, trailer_progress, trailer_title), so
   * search the layout by those names rather than the field names.
   */
  @NonNull
  public final AppCompatImageView fullscreenButton;

  @NonNull
  public final AppCompatImageView muteButton;

  @NonNull
  public final FrameLayout overlayContainer;

  @NonNull
  public final DoubleTapPlayerView playerView;

  @NonNull
  public final MovieProgressView progressView;

  @NonNull
  public final AppCompatTextView titleView;

  /**
   * Only bind calls this private constructor, and only once all eleven lookups have succeeded, so
   * no field is ever null.
   */
  private ViewAutoPlayTrailerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backButton, @NonNull AppCompatImageView replayIcon,
      @NonNull LinearLayout replayLayout, @NonNull AppCompatTextView replayText,
      @NonNull FrameLayout shadowOverlay, @NonNull AppCompatImageView fullscreenButton,
      @NonNull AppCompatImageView muteButton, @NonNull FrameLayout overlayContainer,
      @NonNull DoubleTapPlayerView playerView, @NonNull MovieProgressView progressView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.replayIcon = replayIcon;
    this.replayLayout = replayLayout;
    this.replayText = replayText;
    this.shadowOverlay = shadowOverlay;
    this.fullscreenButton = fullscreenButton;
    this.muteButton = muteButton;
    this.overlayContainer = overlayContainer;
    this.playerView = playerView;
    this.progressView = progressView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAutoPlayTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment makes inflate return the layout's own root, which bind expects;
    // the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.view_auto_play_trailer, parent, false);
    // When attachToParent is true, parent must be non-null even though it is marked Nullable, or
    // addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAutoPlayTrailerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. The
    // order below decides which view is reported when several are missing: if both replayText and
    // trailer_title are absent, replayText is named.
    missingId: {
      id = R.id.backButtonTrailer;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.replayIcon;
      AppCompatImageView replayIcon = ViewBindings.findChildViewById(rootView, id);
      if (replayIcon == null) {
        break missingId;
      }

      id = R.id.replayLayout;
      LinearLayout replayLayout = ViewBindings.findChildViewById(rootView, id);
      if (replayLayout == null) {
        break missingId;
      }

      id = R.id.replayText;
      AppCompatTextView replayText = ViewBindings.findChildViewById(rootView, id);
      if (replayText == null) {
        break missingId;
      }

      id = R.id.shadowOverlay;
      FrameLayout shadowOverlay = ViewBindings.findChildViewById(rootView, id);
      if (shadowOverlay == null) {
        break missingId;
      }

      id = R.id.trailer_fullscreen;
      AppCompatImageView fullscreenButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenButton == null) {
        break missingId;
      }

      id = R.id.trailer_mute;
      AppCompatImageView muteButton = ViewBindings.findChildViewById(rootView, id);
      if (muteButton == null) {
        break missingId;
      }

      id = R.id.trailerOverlayContainer;
      FrameLayout overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.trailerPlayerView;
      DoubleTapPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.trailer_progress;
      MovieProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.trailer_title;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with a different root type fails here
      // with ClassCastException even when every child exists.
      return new ViewAutoPlayTrailerBinding((ConstraintLayout) rootView, backButton, replayIcon,
          replayLayout, replayText, shadowOverlay, fullscreenButton, muteButton, overlayContainer,
          playerView, progressView, titleView);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
