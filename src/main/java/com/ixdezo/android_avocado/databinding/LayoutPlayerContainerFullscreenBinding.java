/*
 * Holds typed references to the views of the fullscreen player container layout, whose root is a
 * ConstraintLayout. inflate builds the hierarchy from the layout resource and hands it to bind.
 * bind looks up each child by ID and passes the results to the private constructor, and callers
 * then reach the views through the public final fields and getRoot. bind accepts null for four
 * views but throws NullPointerException naming the first required view it cannot find, so renaming
 * an ID in the layout needs the matching change here.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout;
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerVodNextEpisodesLayout;
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView;

public final class LayoutPlayerContainerFullscreenBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  private final ConstraintLayout rootView;

  /**
   * Null when the inflated layout lacks this ID, because bind does not check it; the same holds
   * for assetTitle, titleLayout and videoPlayerLayoutNextEpisode.
   */
  public final AppCompatTextView assetSubtitle;

  public final AppCompatTextView assetTitle;

  public final ValueSliderView brightnessSlider;

  public final FrameLayout frameTouchInterceptor;

  public final AppCompatImageView fullscreenBackButton;

  public final LinearLayout hideBottomPanel;

  public final FragmentContainerView landNavigationContainer;

  public final FrameLayout loader;

  public final ProgressBar progressBarView;

  public final LinearLayout titleLayout;

  public final VideoPlayerLayout videoPlayerLayout;

  public final VideoPlayerVodNextEpisodesLayout videoPlayerLayoutNextEpisode;

  public final ValueSliderView volumeSlider;

  /**
   * Only bind calls this, so every required argument has already been checked as non-null.
   */
  private LayoutPlayerContainerFullscreenBinding(ConstraintLayout rootView,
      AppCompatTextView assetSubtitle, AppCompatTextView assetTitle,
      ValueSliderView brightnessSlider, FrameLayout frameTouchInterceptor,
      AppCompatImageView fullscreenBackButton, LinearLayout hideBottomPanel,
      FragmentContainerView landNavigationContainer, FrameLayout loader,
      ProgressBar progressBarView, LinearLayout titleLayout,
      VideoPlayerLayout videoPlayerLayout,
      VideoPlayerVodNextEpisodesLayout videoPlayerLayoutNextEpisode,
      ValueSliderView volumeSlider) {
    this.rootView = rootView;
    this.assetSubtitle = assetSubtitle;
    this.assetTitle = assetTitle;
    this.brightnessSlider = brightnessSlider;
    this.frameTouchInterceptor = frameTouchInterceptor;
    this.fullscreenBackButton = fullscreenBackButton;
    this.hideBottomPanel = hideBottomPanel;
    this.landNavigationContainer = landNavigationContainer;
    this.loader = loader;
    this.progressBarView = progressBarView;
    this.titleLayout = titleLayout;
    this.videoPlayerLayout = videoPlayerLayout;
    this.videoPlayerLayoutNextEpisode = videoPlayerLayoutNextEpisode;
    this.volumeSlider = volumeSlider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false still lets the inflater build layout params from parent when
   * parent is non-null, and addView then attaches the view only on request; parent must be
   * non-null when attachToParent is true, or addView throws NullPointerException.
   */
  public static LayoutPlayerContainerFullscreenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_container_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPlayerContainerFullscreenBinding bind(View rootView) {
    int id;
    // Each required lookup writes its ID into id before searching, so breaking out of this
    // labelled block leaves id naming the view that was not found, and the code after the block
    // can report it.
    missingId: {
      // Optional views: these may be null
      AppCompatTextView assetSubtitle = ViewBindings.findChildViewById(rootView, R.id.assetSubtitle);

      AppCompatTextView assetTitle = ViewBindings.findChildViewById(rootView, R.id.assetTitle);

      // ViewBindings.findChildViewById searches only the children of rootView, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      id = R.id.brightnessSlider;
      ValueSliderView brightnessSlider = ViewBindings.findChildViewById(rootView, id);
      if (brightnessSlider == null) {
        break missingId;
      }

      id = R.id.frameTouchInterceptor;
      FrameLayout frameTouchInterceptor = ViewBindings.findChildViewById(rootView, id);
      if (frameTouchInterceptor == null) {
        break missingId;
      }

      id = R.id.fullscreenBackButton;
      AppCompatImageView fullscreenBackButton = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenBackButton == null) {
        break missingId;
      }

      id = R.id.hideBottomPanel;
      LinearLayout hideBottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (hideBottomPanel == null) {
        break missingId;
      }

      id = R.id.landNavigationContainer;
      FragmentContainerView landNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (landNavigationContainer == null) {
        break missingId;
      }

      id = R.id.loader;
      FrameLayout loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.progressBarView;
      ProgressBar progressBarView = ViewBindings.findChildViewById(rootView, id);
      if (progressBarView == null) {
        break missingId;
      }

      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, R.id.titleLayout);

      id = R.id.videoPlayerLayout;
      VideoPlayerLayout videoPlayerLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerLayout == null) {
        break missingId;
      }

      // Optional in this layout, while LayoutPlayerUiNewBinding.bind treats the same ID as
      // required.
      VideoPlayerVodNextEpisodesLayout videoPlayerLayoutNextEpisode = ViewBindings.findChildViewById(rootView,
          R.id.video_player_layout_next_episode);

      id = R.id.volumeSlider;
      ValueSliderView volumeSlider = ViewBindings.findChildViewById(rootView, id);
      if (volumeSlider == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new LayoutPlayerContainerFullscreenBinding((ConstraintLayout) rootView, assetSubtitle,
          assetTitle, brightnessSlider, frameTouchInterceptor, fullscreenBackButton,
          hideBottomPanel, landNavigationContainer, loader, progressBarView, titleLayout,
          videoPlayerLayout, videoPlayerLayoutNextEpisode, volumeSlider);
    }
    // getResourceName gives the full package:type/entry name; for example, a layout without the
    // volume slider reaches this line with id equal to R.id.volumeSlider, and the message ends in
    // id/volumeSlider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
