/*
 * Implements ViewBinding by returning its rootView field, a FrameLayout, from getRoot, and holds
 * no child view fields.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class LayoutWatchlistBottomPanelEmptyBinding implements ViewBinding {
    private FrameLayout rootView;

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
