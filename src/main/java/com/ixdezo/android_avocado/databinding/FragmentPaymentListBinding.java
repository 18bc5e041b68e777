/*
 * Binds a ConstraintLayout-rooted layout with a product list, an app bar with a toolbar, and a
 * container for a pay dialog. bindView checks four required descendants in order and reuses the
 * root itself as rootContent. It then builds the binding, and the first missing id is reported in
 * a NullPointerException message.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.kyivstar.tv.mobile.R;

public final class FragmentPaymentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up under the id paymentProductRecycler, not an id matching this field's name.
   */
  @NonNull
  public final RecyclerView productRecycler;

  @NonNull
  public final FrameLayout providerPayDialogContainer;

  /**
   * The root view itself, cast to ConstraintLayout rather than found by id.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  @NonNull
  public final AppBarLayout subscriptionAppbar;

  @NonNull
  public final Toolbar subscriptionToolbar;

  private FragmentPaymentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView productRecycler, @NonNull FrameLayout providerPayDialogContainer,
      @NonNull AppBarLayout subscriptionAppbar, @NonNull ConstraintLayout rootContent,
      @NonNull Toolbar subscriptionToolbar) {
    this.rootView = rootView;
    this.productRecycler = productRecycler;
    this.providerPayDialogContainer = providerPayDialogContainer;
    this.subscriptionAppbar = subscriptionAppbar;
    this.rootContent = rootContent;
    this.subscriptionToolbar = subscriptionToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentListBinding bindView(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.paymentProductRecycler;
      RecyclerView paymentProductRecycler = ViewBindings.findChildViewById(view, id);
      if (paymentProductRecycler == null) {
        break missingId;
      }

      id = R.id.providerPayDialogContainer;
      FrameLayout providerPayDialogContainer = ViewBindings.findChildViewById(view, id);
      if (providerPayDialogContainer == null) {
        break missingId;
      }

      id = R.id.subscriptionAppbar;
      AppBarLayout subscriptionAppbar = ViewBindings.findChildViewById(view, id);
      if (subscriptionAppbar == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only if the first three views exist.
      ConstraintLayout rootContent = (ConstraintLayout) view;

      id = R.id.subscriptionToolbar;
      Toolbar subscriptionToolbar = ViewBindings.findChildViewById(view, id);
      if (subscriptionToolbar == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as rootContent.
      return new FragmentPaymentListBinding((ConstraintLayout) view, paymentProductRecycler,
          providerPayDialogContainer, subscriptionAppbar, rootContent, subscriptionToolbar);
    }
    // Only reached by a break, with id holding the failed lookup. For example, a missing app bar
    // leaves R.id.subscriptionAppbar, whose resource name ends the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
