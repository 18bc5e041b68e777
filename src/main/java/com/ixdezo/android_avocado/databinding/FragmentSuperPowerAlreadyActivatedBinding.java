/*
 * Implements ViewBinding with a NestedScrollView root, which getRoot returns from the private
 * rootView field on each call.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuperPowerAlreadyActivatedBinding implements ViewBinding {
    private NestedScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
