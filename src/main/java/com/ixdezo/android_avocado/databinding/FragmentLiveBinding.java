/*
 * Binds the views of the live screen layout, keeping the root as a plain View. Only the vote
 * button is required: bind throws a NullPointerException naming its id when it is absent. Every
 * other lookup may return null and is passed on unchecked. The nested recycler container is
 * wrapped in FragmentLiveRecyclerBinding only when its root view exists, so that field is null
 * otherwise.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.FullscreenContainerPlayerView;
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout;
import com.ixdezo.android_avocado.feature.voting.view.PlayerVotingButton;

public final class FragmentLiveBinding implements ViewBinding {
  /**
   * Kept as View rather than a concrete layout type, because bind passes its argument through
   * without a cast, so any root type works.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final FullscreenContainerPlayerView containerPlayerView;

  @Nullable
  public final ConstraintLayout liveContainerView;

  @Nullable
  public final FrameLayout liveCustomContainerView;

  @Nullable
  public final AppCompatImageView liveCustomPlay;

  @Nullable
  public final FragmentLiveRecyclerBinding liveRecyclerContainer;

  @Nullable
  public final VideoPlayerLayout videoPlayerLayout;

  /**
   * The only field bind guarantees to be non-null.
   */
  @NonNull
  public final PlayerVotingButton voteButton;

  @Nullable
  public final Guideline voteButtonBottomField;

  private FragmentLiveBinding(@NonNull View rootView,
      @Nullable FullscreenContainerPlayerView containerPlayerView,
      @Nullable ConstraintLayout liveContainerView,
      @Nullable FrameLayout liveCustomContainerView, @Nullable AppCompatImageView liveCustomPlay,
      @Nullable FragmentLiveRecyclerBinding liveRecyclerContainer,
      @Nullable VideoPlayerLayout videoPlayerLayout, @NonNull PlayerVotingButton voteButton,
      @Nullable Guideline voteButtonBottomField) {
    this.rootView = rootView;
    this.containerPlayerView = containerPlayerView;
    this.liveContainerView = liveContainerView;
    this.liveCustomContainerView = liveCustomContainerView;
    this.liveCustomPlay = liveCustomPlay;
    this.liveRecyclerContainer = liveRecyclerContainer;
    this.videoPlayerLayout = videoPlayerLayout;
    this.voteButton = voteButton;
    this.voteButtonBottomField = voteButtonBottomField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Only the voteButton lookup assigns id, so its name is the only one the exception below can
    // report.
    int id;
    missingId: {
      // Optional lookups pass their id inline and skip any check; a missing view simply yields
      // null.
      FullscreenContainerPlayerView containerPlayerView = ViewBindings.findChildViewById(rootView,
          R.id.containerPlayerView);

      ConstraintLayout liveContainerView = ViewBindings.findChildViewById(rootView,
          R.id.liveContainerView);

      FrameLayout liveCustomContainerView = ViewBindings.findChildViewById(rootView,
          R.id.liveCustomContainerView);

      AppCompatImageView liveCustomPlay = ViewBindings.findChildViewById(rootView,
          R.id.liveCustomPlay);

      // Optional include: bind is called on the container only when it was found. Otherwise the
      // field stays null rather than failing.
      FragmentLiveRecyclerBinding binding_liveRecyclerContainer;
      View liveRecyclerContainer = ViewBindings.findChildViewById(rootView,
          R.id.liveRecyclerContainer);
      if (liveRecyclerContainer != null) {
        binding_liveRecyclerContainer = FragmentLiveRecyclerBinding.bind(liveRecyclerContainer);
      } else {
        binding_liveRecyclerContainer = null;
      }

      VideoPlayerLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView,
          R.id.videoPlayerLayout);

      // The single required lookup; a miss breaks out of the block before any binding is built.
      id = R.id.voteButton;
      PlayerVotingButton voteButton = ViewBindings.findChildViewById(rootView, id);
      if (voteButton == null) {
        break missingId;
      }

      Guideline voteButtonBottomField = ViewBindings.findChildViewById(rootView,
          R.id.voteButtonBottomField);

      // rootView is passed uncast, which matches the plain View field.
      return new FragmentLiveBinding(rootView, containerPlayerView, liveContainerView,
          liveCustomContainerView, liveCustomPlay, binding_liveRecyclerContainer, videoPlayerLayout,
          voteButton, voteButtonBottomField);
    }
    // Example: without a vote button, id holds R.id.voteButton, and the message ends with its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
