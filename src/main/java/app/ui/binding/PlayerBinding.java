/*
 * Binds the player layout, a ConstraintLayout with eleven required child views, including images,
 * frames, a DoubleTapPlayerView and a MovieProgressView. inflate requires a parent, optionally
 * attaches the result, and then hands the layout root to bind. bind looks up the eleven ids in a
 * fixed order and builds the binding only when all are found. The first absent id is reported in a
 * NullPointerException.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView;
import com.ixdezo.android_avocado.widget.MovieProgressView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView posterImage;

  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final LinearLayout infoPanel;

  @NonNull
  public final AppCompatTextView titleText;

  /**
   * controlsFrame and bufferingFrame are both FrameLayouts, so swapping their ids in the layout
   * would not throw; each field simply receives whichever view carries its id.
   */
  @NonNull
  public final FrameLayout controlsFrame;

  @NonNull
  public final AppCompatImageView rewindIcon;

  @NonNull
  public final AppCompatImageView forwardIcon;

  @NonNull
  public final FrameLayout bufferingFrame;

  /**
   * Looked up under R.id.player, which is separate from the layout resource R.layout.player
   * because id and layout resources live in different namespaces.
   */
  @NonNull
  public final DoubleTapPlayerView player;

  /**
   * Filled from R.id.movie_progress, not from an id named after the field.
   */
  @NonNull
  public final MovieProgressView progress;

  @NonNull
  public final AppCompatTextView timeText;

  private PlayerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView posterImage,
      @NonNull AppCompatImageView logoImage, @NonNull LinearLayout infoPanel,
      @NonNull AppCompatTextView titleText, @NonNull FrameLayout controlsFrame,
      @NonNull AppCompatImageView rewindIcon, @NonNull AppCompatImageView forwardIcon,
      @NonNull FrameLayout bufferingFrame, @NonNull DoubleTapPlayerView player,
      @NonNull MovieProgressView progress, @NonNull AppCompatTextView timeText) {
    this.rootView = rootView;
    this.posterImage = posterImage;
    this.logoImage = logoImage;
    this.infoPanel = infoPanel;
    this.titleText = titleText;
    this.controlsFrame = controlsFrame;
    this.rewindIcon = rewindIcon;
    this.forwardIcon = forwardIcon;
    this.bufferingFrame = bufferingFrame;
    this.player = player;
    this.progress = progress;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null. It supplies layout params to the inflated root and receives the root
   * only when attachToParent is true.
   */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, inflate returns the ConstraintLayout root itself, which bind later
    // casts; with true it would return parent.
    View root = inflater.inflate(R.layout.player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches only below rootView, so passing a view that is itself one of these
   * children, or a non-ViewGroup, fails at poster_image.
   */
  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.poster_image;
      AppCompatImageView posterImage = ViewBindings.findChildViewById(rootView, id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.logo_image;
      AppCompatImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.info_panel;
      LinearLayout infoPanel = ViewBindings.findChildViewById(rootView, id);
      if (infoPanel == null) {
        break missingId;
      }

      id = R.id.player_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.controls_frame;
      FrameLayout controlsFrame = ViewBindings.findChildViewById(rootView, id);
      if (controlsFrame == null) {
        break missingId;
      }

      id = R.id.rewind_icon;
      AppCompatImageView rewindIcon = ViewBindings.findChildViewById(rootView, id);
      if (rewindIcon == null) {
        break missingId;
      }

      id = R.id.forward_icon;
      AppCompatImageView forwardIcon = ViewBindings.findChildViewById(rootView, id);
      if (forwardIcon == null) {
        break missingId;
      }

      id = R.id.buffering_frame;
      FrameLayout bufferingFrame = ViewBindings.findChildViewById(rootView, id);
      if (bufferingFrame == null) {
        break missingId;
      }

      id = R.id.player;
      DoubleTapPlayerView player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.movie_progress;
      MovieProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.time_text;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // The ConstraintLayout cast follows all eleven lookups, so a wrong root type throws
      // ClassCastException instead of a missing-view error.
      return new PlayerBinding((ConstraintLayout) rootView, posterImage, logoImage, infoPanel,
          titleText, controlsFrame, rewindIcon, forwardIcon, bufferingFrame, player, progress,
          timeText);
    }
    // Names the first missing view only; if buffering_frame and time_text are both absent, the
    // message ends in ":id/buffering_frame".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
