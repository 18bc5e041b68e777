/*
 * Exposes a NestedScrollView as this view binding's root through getRoot, returning whatever the
 * rootView field holds.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentSuperPowerActivatedBinding implements ViewBinding {
    private NestedScrollView rootView;

    @Override // androidx.viewbinding.ViewBinding
    public NestedScrollView getRoot() {
        return this.rootView;
    }
}
