/*
 * Binds the item_payment_product layout, whose FrameLayout root holds a PaymentProductCard.
 * inflate builds the tree and hands it to bind, which finds the card by its ID and wraps both
 * views. If the card is absent, bind throws a NullPointerException naming the missing resource ID.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;
import com.ixdezo.android_avocado.feature.payment.view.PaymentProductCard;

public final class ItemPaymentProductBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final PaymentProductCard productCard;

    private ItemPaymentProductBinding(@NonNull FrameLayout rootView,
                                      @NonNull PaymentProductCard productCard) {
        this.rootView = rootView;
        this.productCard = productCard;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the new root the parent's layout params
        // without attaching it, so bind receives the item's own root.
        View root = inflater.inflate(R.layout.item_payment_product, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and the parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentProductBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.productCard;
            // The generic lookup result is taken as a PaymentProductCard, so a view of another
            // type under this ID fails at runtime with ClassCastException.
            PaymentProductCard productCard = ViewBindings.findChildViewById(rootView, id);
            if (productCard == null) {
                break missingId;
            }

            return new ItemPaymentProductBinding((FrameLayout) rootView, productCard);
        }
        // Reached only after the break, so id still holds R.id.productCard.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
