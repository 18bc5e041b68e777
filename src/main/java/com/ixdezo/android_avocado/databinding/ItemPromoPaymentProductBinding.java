/*
 * Implements ViewBinding over a FrameLayout root; getRoot returns the rootView field and binds no
 * child views.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemPromoPaymentProductBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
