/*
 * View binding whose getRoot returns a LinearLayout root, so callers need no cast from View.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTabsFiltersSkeletonBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
