/*
 * Exposes an AutoWidthCardView as this binding's root via ViewBinding; getRoot returns the
 * rootView field without binding any children.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ixdezo.android_avocado.widget.AutoWidthCardView;

public final class ItemPromotionPosterKidsBinding implements ViewBinding {
    @NonNull
    private AutoWidthCardView rootView;

    @Override
    @NonNull
    public AutoWidthCardView getRoot() {
        return this.rootView;
    }
}
