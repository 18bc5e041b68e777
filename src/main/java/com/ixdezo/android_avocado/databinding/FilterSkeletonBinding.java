/*
 * Implements ViewBinding with one ConstraintLayout field, which getRoot returns with that narrower
 * type.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FilterSkeletonBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
