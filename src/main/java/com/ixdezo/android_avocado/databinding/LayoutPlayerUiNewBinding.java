/*
 * Binds the views of a merge layout for the new player UI, whose children are inflated straight
 * into a caller-supplied parent that then serves as the binding's root. inflate adds the children
 * to parent and calls bind on that same parent. bind requires all eleven views, checks them in
 * field order and throws NullPointerException naming the first one it cannot find. The public
 * final fields give typed access to the debug stub, the fast-seek views, the debug containers, the
 * next-episode layout and the video surface.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.FastSeekRippleView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.FastSeekValueView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerVodNextEpisodesLayout;

public final class LayoutPlayerUiNewBinding implements ViewBinding {
  /**
   * Typed as a plain View because, for a merge layout, this is the parent passed to inflate or
   * whatever view a caller passes to bind, not a view from this layout.
   */
  private final View rootView;

  /**
   * Reference to the stub itself; once the stub is inflated it removes itself from its parent, so
   * a later bind over the same parent throws for this ID unless another view carries it.
   */
  public final ViewStub debugInfoStub;

  public final FastSeekValueView fastForwardValue;

  public final FastSeekValueView fastRewindValue;

  public final TextView fastSeekRestrictionMessage;

  public final FastSeekRippleView fastSeekRippleTapView;

  public final FrameLayout playerChartDebugContainer;

  public final TextView playerDebugTextView;

  public final FrameLayout playerDebugViewContainer;

  public final FrameLayout videoInfoContainer;

  public final VideoPlayerVodNextEpisodesLayout videoPlayerLayoutNextEpisode;

  public final DoubleTapPlayerView videoSurfaceView;

  private LayoutPlayerUiNewBinding(View rootView, ViewStub debugInfoStub,
      FastSeekValueView fastForwardValue, FastSeekValueView fastRewindValue,
      TextView fastSeekRestrictionMessage,
      FastSeekRippleView fastSeekRippleTapView,
      FrameLayout playerChartDebugContainer, TextView playerDebugTextView,
      FrameLayout playerDebugViewContainer, FrameLayout videoInfoContainer,
      VideoPlayerVodNextEpisodesLayout videoPlayerLayoutNextEpisode,
      DoubleTapPlayerView videoSurfaceView) {
    this.rootView = rootView;
    this.debugInfoStub = debugInfoStub;
    this.fastForwardValue = fastForwardValue;
    this.fastRewindValue = fastRewindValue;
    this.fastSeekRestrictionMessage = fastSeekRestrictionMessage;
    this.fastSeekRippleTapView = fastSeekRippleTapView;
    this.playerChartDebugContainer = playerChartDebugContainer;
    this.playerDebugTextView = playerDebugTextView;
    this.playerDebugViewContainer = playerDebugViewContainer;
    this.videoInfoContainer = videoInfoContainer;
    this.videoPlayerLayoutNextEpisode = videoPlayerLayoutNextEpisode;
    this.videoSurfaceView = videoSurfaceView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  // Merge layout: the views are inflated straight into the parent
  public static LayoutPlayerUiNewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Checked up front because a merge layout cannot be inflated without a parent; the exception
    // message is the parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a parent and no attach flag, the inflater attaches the children, which a merge layout
    // requires. Binding then searches parent's children in order, so if parent already holds a
    // child with one of these IDs, that earlier child is the one bound.
    inflater.inflate(R.layout.layout_player_ui_new, parent);
    return bind(parent);
  }

  /**
   * Accepts any view, but for merge content it should be the parent, since the lookup searches
   * only its children. Unlike the fullscreen container binding, no ID here is optional,
   * video_player_layout_next_episode included.
   */
  public static LayoutPlayerUiNewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.debugInfoStub;
      ViewStub debugInfoStub = ViewBindings.findChildViewById(rootView, id);
      if (debugInfoStub == null) {
        break missingId;
      }

      id = R.id.fastForwardValue;
      FastSeekValueView fastForwardValue = ViewBindings.findChildViewById(rootView, id);
      if (fastForwardValue == null) {
        break missingId;
      }

      id = R.id.fastRewindValue;
      FastSeekValueView fastRewindValue = ViewBindings.findChildViewById(rootView, id);
      if (fastRewindValue == null) {
        break missingId;
      }

      id = R.id.fastSeekRestrictionMessage;
      TextView fastSeekRestrictionMessage = ViewBindings.findChildViewById(rootView, id);
      if (fastSeekRestrictionMessage == null) {
        break missingId;
      }

      id = R.id.fastSeekRippleTapView;
      FastSeekRippleView fastSeekRippleTapView = ViewBindings.findChildViewById(rootView, id);
      if (fastSeekRippleTapView == null) {
        break missingId;
      }

      id = R.id.playerChartDebugContainer;
      FrameLayout playerChartDebugContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerChartDebugContainer == null) {
        break missingId;
      }

      id = R.id.playerDebugTextView;
      TextView playerDebugTextView = ViewBindings.findChildViewById(rootView, id);
      if (playerDebugTextView == null) {
        break missingId;
      }

      id = R.id.playerDebugViewContainer;
      FrameLayout playerDebugViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (playerDebugViewContainer == null) {
        break missingId;
      }

      id = R.id.videoInfoContainer;
      FrameLayout videoInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoInfoContainer == null) {
        break missingId;
      }

      id = R.id.video_player_layout_next_episode;
      VideoPlayerVodNextEpisodesLayout videoPlayerLayoutNextEpisode = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayoutNextEpisode == null) {
        break missingId;
      }

      id = R.id.videoSurfaceView;
      DoubleTapPlayerView videoSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (videoSurfaceView == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a View, so a result only needs all eleven
      // lookups to succeed.
      return new LayoutPlayerUiNewBinding(rootView, debugInfoStub, fastForwardValue,
          fastRewindValue, fastSeekRestrictionMessage, fastSeekRippleTapView,
          playerChartDebugContainer, playerDebugTextView, playerDebugViewContainer,
          videoInfoContainer, videoPlayerLayoutNextEpisode, videoSurfaceView);
    }
    // For example, a parent holding every view except the restriction message stops at the fourth
    // check with id equal to R.id.fastSeekRestrictionMessage, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
