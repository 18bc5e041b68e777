/*
 * Binds a channel-info layout with four required children on a ConstraintLayout root: an
 * ImageView, an AppCompatImageView and two AppCompatTextViews. bind looks them up in field order
 * and stops at the first absent one, throwing a NullPointerException with that view's resource
 * name. Otherwise it builds the binding, in which rootView and rootLayout are the same object.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class FragmentLiveChannelInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView channelIcon;

  /**
   * Same object as rootView and getRoot. bind fills it by casting the root, because the child
   * search never returns the root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView favoriteIcon;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView titleView;

  private FragmentLiveChannelInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView channelIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView favoriteIcon, @NonNull AppCompatTextView subtitleView,
      @NonNull AppCompatTextView titleView) {
    this.rootView = rootView;
    this.channelIcon = channelIcon;
    this.rootLayout = rootLayout;
    this.favoriteIcon = favoriteIcon;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChannelInfoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.channelIcon;
      ImageView channelIcon = ViewBindings.findChildViewById(rootView, id);
      if (channelIcon == null) {
        break missingId;
      }

      // Cast after the first lookup succeeds. A root that is not a ConstraintLayout throws
      // ClassCastException here instead of reporting a missing id.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.favoriteIcon;
      AppCompatImageView favoriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      AppCompatTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.titleView;
      AppCompatTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already held in
      // rootLayout.
      return new FragmentLiveChannelInfoBinding((ConstraintLayout) rootView, channelIcon,
          rootLayout, favoriteIcon, subtitleView, titleView);
    }
    // Example: if favoriteIcon is absent, id is R.id.favoriteIcon, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
