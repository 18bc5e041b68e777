/*
 * Binds the view_usage_storage layout to typed final fields: a ConstraintLayout root with a
 * Barrier, three Guidelines, a StorageUsageProgressView and three TextViews. inflate always
 * inflates detached, adds the result to parent only when asked, and binds the inflated root. bind
 * requires all eight child ids, checked in the order the fields are declared, and throws a
 * NullPointerException naming the first one missing. When all are found it casts the root to
 * ConstraintLayout, so getRoot returns that narrower type.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.menu.settings.download.view.StorageUsageProgressView;

public final class ViewUsageStorageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the id barrierTop; field names here differ from their ids, so match them by the id
   * used in bind.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Found under the id storageUsageProgressView; the view there must be that custom type or a
   * subclass.
   */
  @NonNull
  public final StorageUsageProgressView usageProgressView;

  /**
   * freeSizeText, totalText and usageSizeText come from the ids tvStorageFreeSize, tvStorageTotal
   * and tvStorageUsageSize.
   */
  @NonNull
  public final TextView freeSizeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView usageSizeText;

  private ViewUsageStorageBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier topBarrier,
      @NonNull Guideline bottomGuideline, @NonNull Guideline endGuideline,
      @NonNull Guideline startGuideline, @NonNull StorageUsageProgressView usageProgressView,
      @NonNull TextView freeSizeText, @NonNull TextView totalText,
      @NonNull TextView usageSizeText) {
    this.rootView = rootView;
    this.topBarrier = topBarrier;
    this.bottomGuideline = bottomGuideline;
    this.endGuideline = endGuideline;
    this.startGuideline = startGuideline;
    this.usageProgressView = usageProgressView;
    this.freeSizeText = freeSizeText;
    this.totalText = totalText;
    this.usageSizeText = usageSizeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUsageStorageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, which bind needs as the
    // ConstraintLayout to cast.
    View root = inflater.inflate(R.layout.view_usage_storage, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUsageStorageBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Each required lookup sets id before searching, so a break leaves the failing id for the
    // message; for example, with tvStorageTotal absent, six views are found first and the error
    // names tvStorageTotal.
    missingId: {
      id = R.id.barrierTop;
      Barrier topBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topBarrier == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline bottomGuideline = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.storageUsageProgressView;
      StorageUsageProgressView usageProgressView = ViewBindings.findChildViewById(rootView, id);
      if (usageProgressView == null) {
        break missingId;
      }

      id = R.id.tvStorageFreeSize;
      TextView freeSizeText = ViewBindings.findChildViewById(rootView, id);
      if (freeSizeText == null) {
        break missingId;
      }

      id = R.id.tvStorageTotal;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.tvStorageUsageSize;
      TextView usageSizeText = ViewBindings.findChildViewById(rootView, id);
      if (usageSizeText == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewUsageStorageBinding((ConstraintLayout) rootView, topBarrier, bottomGuideline,
          endGuideline, startGuideline, usageProgressView, freeSizeText, totalText, usageSizeText);
    }
    // Resource name of the failing id, used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
