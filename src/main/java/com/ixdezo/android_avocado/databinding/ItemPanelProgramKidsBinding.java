/*
 * Implements ViewBinding with a MaterialCardView as root; getRoot returns the rootView field
 * directly, and no child views are bound here.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemPanelProgramKidsBinding implements ViewBinding {
    @NonNull
    private MaterialCardView rootView;

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return this.rootView;
    }
}
