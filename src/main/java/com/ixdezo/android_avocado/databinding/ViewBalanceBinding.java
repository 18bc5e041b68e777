/*
 * Binds the view_balance layout to its balance TextView and refill Button. The one-argument
 * inflate forwards to the three-argument form with no parent and no attachment. That form
 * inflates, optionally attaches the view, and passes the root to bind. bind finds the two children
 * by ID or throws a NullPointerException naming the missing one.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ViewBalanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView balanceView;

  @NonNull
  public final Button refillButton;

  /**
   * Only bind calls this private constructor, after both lookups have returned non-null views.
   */
  private ViewBalanceBinding(@NonNull ConstraintLayout rootView, @NonNull TextView balanceView,
      @NonNull Button refillButton) {
    this.rootView = rootView;
    this.balanceView = balanceView;
    this.refillButton = refillButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachment off, the inflated root gets no layout params from a
    // parent, and the addView branch is skipped, so nothing dereferences the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout's own root rather than the parent, which is the view
    // bind must search.
    View root = inflater.inflate(R.layout.view_balance, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go balanceView first, then refillBalance; id keeps the last one tried, so a break
    // reports exactly the missing view.
    missingId: {
      id = R.id.balanceView;
      TextView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      // The Button field refillButton is read from the ID refillBalance, not from an ID matching
      // its name.
      id = R.id.refillBalance;
      Button refillButton = ViewBindings.findChildViewById(rootView, id);
      if (refillButton == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here.
      return new ViewBalanceBinding((ConstraintLayout) rootView, balanceView, refillButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
