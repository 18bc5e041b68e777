/*
 * Implements ViewBinding by returning its rootView field, a LinearLayout, from getRoot, and holds
 * no child view fields.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class LiveFragmentSkeletonBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
