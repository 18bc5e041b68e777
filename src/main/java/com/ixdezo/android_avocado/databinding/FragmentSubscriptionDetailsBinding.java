/*
 * Exposes a CoordinatorLayout as a view binding's root: getRoot simply returns the private
 * rootView field.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSubscriptionDetailsBinding implements ViewBinding {
    private CoordinatorLayout rootView;

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
