/*
 * ViewBinding with a FrameLayout root as its only field; getRoot returns it unchanged and no child
 * views are exposed.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChipFiltersMenuBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
