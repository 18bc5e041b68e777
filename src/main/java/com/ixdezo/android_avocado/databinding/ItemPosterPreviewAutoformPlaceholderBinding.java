/*
 * Exposes a ConstraintLayout as the root through ViewBinding; getRoot simply returns the rootView
 * field, and no child views are bound.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemPosterPreviewAutoformPlaceholderBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
