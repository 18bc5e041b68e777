/*
 * Wraps a layout whose FrameLayout root holds a single PaymentProductCard and exposes that card as
 * paymentCard. inflate builds the tree and attaches it to the parent only on request. bind then
 * requires exactly one child id, paymentCard, and throws with its resource name when it is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard;

public final class PaymentProductCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PaymentProductCard paymentCard;

  private PaymentProductCardBinding(@NonNull FrameLayout rootView,
      @NonNull PaymentProductCard paymentCard) {
    this.rootView = rootView;
    this.paymentCard = paymentCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false limits parent to supplying layout parameters. When attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.payment_product_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentProductCardBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported.
    int id;
    missingId: {
      PaymentProductCard paymentCard = ViewBindings.findChildViewById(rootView, R.id.paymentCard);
      if (paymentCard == null) {
        id = R.id.paymentCard;
        break missingId;
      }
      // The root is cast to FrameLayout only after the card is found, so a missing card is
      // reported before a wrong root type.
      return new PaymentProductCardBinding((FrameLayout) rootView, paymentCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
