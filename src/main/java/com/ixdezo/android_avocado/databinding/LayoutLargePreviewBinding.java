/*
 * Exposes a ConstraintLayout root through the ViewBinding interface; getRoot returns whatever the
 * private rootView field currently holds.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutLargePreviewBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
