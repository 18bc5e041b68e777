/*
 * View binding holding a ConstraintLayout root in rootView and returning it from getRoot without a
 * cast.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemVerticalCgPosterPreviewBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
