/*
 * Binds the VOD player activity layout. inflate produces R.layout.activity_vod_player, then bind
 * looks up the banner FrameLayout and the install-update banner under the ConstraintLayout root.
 * The update banner view is wrapped in ModelBannerInstallUpdateBinding, and containerLayout refers
 * to the root itself, so getRoot and containerLayout return one object. A missing view stops bind
 * with a NullPointerException naming the first absent id.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ActivityVodPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up by the id banner, not by the field's name.
   */
  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ModelBannerInstallUpdateBinding installUpdateBanner;

  @NonNull
  public final ConstraintLayout containerLayout;

  private ActivityVodPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer,
      @NonNull ModelBannerInstallUpdateBinding installUpdateBanner,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.installUpdateBanner = installUpdateBanner;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVodPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vod_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVodPlayerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run banner first, then installUpdateBanner; id is set before each one, so a break
      // reports the one that failed.
      id = R.id.banner;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.installUpdateBanner;
      View installUpdateBanner = ViewBindings.findChildViewById(rootView, id);
      if (installUpdateBanner == null) {
        break missingId;
      }
      ModelBannerInstallUpdateBinding binding__installUpdateBanner = ModelBannerInstallUpdateBinding.bind(installUpdateBanner);

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new ActivityVodPlayerBinding((ConstraintLayout) rootView, bannerContainer,
          binding__installUpdateBanner, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
