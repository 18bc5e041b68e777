/*
 * Binds the payment-process bottom sheet layout, whose LinearLayout root holds a
 * FragmentContainerView, a top border view and a thumb image. inflate builds
 * R.layout.bottom_sheet_payment_process and attaches it only on request. bind looks up
 * fragmentContainer, topBorder and topThumb in that order, and stops at the first missing one with
 * a NullPointerException that names it.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class BottomSheetPaymentProcessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final View topBorder;

  @NonNull
  public final AppCompatImageView topThumb;

  private BottomSheetPaymentProcessBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull View topBorder,
      @NonNull AppCompatImageView topThumb) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topBorder = topBorder;
    this.topThumb = topThumb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This class has no single-argument overload, so callers always supply parent and
   * attachToParent; parent may be null only when attachToParent is false.
   */
  @NonNull
  public static BottomSheetPaymentProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_payment_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPaymentProcessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup, so on break it names the view not found; e.g. a layout
      // without topThumb produces a message ending in id/topThumb.
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.topBorder;
      View topBorder = ViewBindings.findChildViewById(rootView, id);
      if (topBorder == null) {
        break missingId;
      }

      id = R.id.topThumb;
      AppCompatImageView topThumb = ViewBindings.findChildViewById(rootView, id);
      if (topThumb == null) {
        break missingId;
      }

      return new BottomSheetPaymentProcessBinding((LinearLayout) rootView, fragmentContainer,
          topBorder, topThumb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
