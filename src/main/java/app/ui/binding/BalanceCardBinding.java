/*
 * Binds the balance_card layout: inflate builds the view tree from that resource and passes its
 * root to bind. bind resolves seven required children plus one optional child into public fields.
 * Required lookups run in a fixed order and stop at the first missing id, which is reported in a
 * NullPointerException. The optional infoLayout is read last and stored as found, so it may be
 * null. The root stays private and is returned through getRoot.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.BalanceView;

public final class BalanceCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImage;

  @NonNull
  public final BalanceView balanceView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final AppCompatTextView amountText;

  /**
   * May be null, because bind stores the lookup result without checking it; callers must
   * null-check before use.
   */
  @Nullable
  public final RelativeLayout infoLayout;

  /**
   * Private, so instances come only from bind, which has already checked every required view for
   * null.
   */
  private BalanceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImage, @NonNull BalanceView balanceView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull MaterialButton payButton,
      @NonNull AppCompatTextView amountText, @Nullable RelativeLayout infoLayout) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.balanceView = balanceView;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.payButton = payButton;
    this.amountText = amountText;
    this.infoLayout = infoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent to build the root's layout params
    // without attaching it; attaching happens explicitly below.
    View root = inflater.inflate(R.layout.balance_card, parent, false);
    // If attachToParent is true while parent is null, the addView call throws
    // NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrowImage;
      AppCompatImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.balanceView;
      BalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // Ids and field names differ here: balanceTitleText fills titleText and balanceSubtitleText
      // fills subtitleText, so a rename must update both sides.
      id = R.id.balanceTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.balanceSubtitleText;
      AppCompatTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.payButton;
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.amountText;
      AppCompatTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // infoLayout is optional, so a missing view is not an error
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, R.id.infoLayout);

      // The cast assumes the balance_card root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new BalanceCardBinding((ConstraintLayout) rootView, arrowImage, balanceView,
          iconImage, titleText, subtitleText, payButton, amountText, infoLayout);
    }
    // Reached only through a break. For example, if payButton and amountText are both absent, the
    // loop stops at payButton, so only payButton's resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
