/*
 * Binds the item_payment_card_variant layout, whose root view is itself a PaymentRadioButton, so
 * getRoot and the button field refer to one view. inflate builds the view tree and passes it to
 * bind, which rejects null and casts the root.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.subscription.payments.customview.PaymentRadioButton;

public final class ItemPaymentCardVariantBinding implements ViewBinding {
    @NonNull
    private final PaymentRadioButton rootView;

    @NonNull
    public final PaymentRadioButton button;

    private ItemPaymentCardVariantBinding(@NonNull PaymentRadioButton rootView,
                                          @NonNull PaymentRadioButton button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public PaymentRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentCardVariantBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attachToRoot false lets the parent supply layout params
        // while returning the inflated root that bind needs.
        View root = inflater.inflate(R.layout.item_payment_card_variant, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentCardVariantBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a PaymentRadioButton throws ClassCastException here.
        PaymentRadioButton button = (PaymentRadioButton) rootView;

        return new ItemPaymentCardVariantBinding((PaymentRadioButton) rootView, button);
    }
}
