/*
 * Implements ViewBinding with a DebugPlayerView as its root; getRoot returns the rootView field
 * and no other views are held.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import tv.oneplusone.player.debug.panel.DebugPlayerView;

public final class ItemPlayerDebugInfoBinding implements ViewBinding {
    @NonNull
    private DebugPlayerView rootView;

    @Override
    @NonNull
    public DebugPlayerView getRoot() {
        return this.rootView;
    }
}
