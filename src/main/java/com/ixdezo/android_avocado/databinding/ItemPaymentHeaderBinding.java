/*
 * Binds the item_payment_header layout. inflate creates the tree under an optional parent, then
 * bind finds the paymentHeader TextView by ID and pairs it with the FrameLayout root. If that view
 * is absent, bind throws a NullPointerException whose message carries the resource name of the
 * missing ID.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyivstar.tv.mobile.R;

public final class ItemPaymentHeaderBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView paymentHeader;

    private ItemPaymentHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView paymentHeader) {
        this.rootView = rootView;
        this.paymentHeader = paymentHeader;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back for bind; it is added to
        // the parent afterwards only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.item_payment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentHeaderBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to report its resource name.
        int id;
        missingId: {
            id = R.id.paymentHeader;
            // findChildViewById searches the root's children for the ID and returns null when none
            // matches.
            TextView paymentHeader = ViewBindings.findChildViewById(rootView, id);
            if (paymentHeader == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after the child is found; another root type
            // fails here with ClassCastException.
            return new ItemPaymentHeaderBinding((FrameLayout) rootView, paymentHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
