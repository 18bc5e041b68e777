/*
 * Binds a layout whose root is itself a PaymentRadioButton, so rootView and mRadioButton are the
 * same object. inflate creates it detached, optionally adds it to parent, and calls bind, which
 * null-checks and casts without any id lookups.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixdezo.android_avocado.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.PaymentRadioButton;
import androidx.viewbinding.ViewBinding;

public final class PaymentRadioBinding implements ViewBinding {
  @NonNull
  private final PaymentRadioButton rootView;

  @NonNull
  public final PaymentRadioButton mRadioButton;

  private PaymentRadioBinding(@NonNull PaymentRadioButton rootView,
      @NonNull PaymentRadioButton mRadioButton) {
    this.rootView = rootView;
    this.mRadioButton = mRadioButton;
  }

  @Override
  @NonNull
  public PaymentRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the button as the returned root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.payment_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentRadioBinding bind(@NonNull View rootView) {
    // Guarded explicitly because @NonNull is not enforced at run time, and with no child ids there
    // is no resource name to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    PaymentRadioButton mRadioButton = (PaymentRadioButton) rootView;

    return new PaymentRadioBinding((PaymentRadioButton) rootView, mRadioButton);
  }
}
