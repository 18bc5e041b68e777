/*
 * Binds a toolbar layout, rooted in a ConstraintLayout, that shows a balance view, a title and a
 * subtitle. inflate builds the view tree from the layout resource and passes it to bind. bind
 * finds each required child by id and throws with the missing id's resource name if one is absent.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;

public final class FragmentPaymentListToolbarViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  private FragmentPaymentListToolbarViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView balanceView, @NonNull AppCompatTextView subTitle,
      @NonNull ConstraintLayout container, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.subTitle = subTitle;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListToolbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with false uses the parent for layout params without
    // attaching. Attachment is done by hand below, so bind receives the inflated root and not the
    // parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.fragment_payment_list_toolbar_view, parent, false);
    // parent must be non-null when this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentListToolbarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.subTitle;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // container is the root view itself, so it and getRoot return the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The title id comes from the com.onesignal R class rather than the app's own R used for the
      // other lookups.
      id = com.onesignal.R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new FragmentPaymentListToolbarViewBinding((ConstraintLayout) rootView, balanceView,
          subTitle, container, title);
    }
    // Only reached by a break; for example, a missing subTitle yields the message ending in the
    // resource name of R.id.subTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
