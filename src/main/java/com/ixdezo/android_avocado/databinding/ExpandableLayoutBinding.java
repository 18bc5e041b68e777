/*
 * Implements ViewBinding with a single root view field, which getRoot returns as it stands.
 */
package com.ixdezo.android_avocado.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ExpandableLayoutBinding implements ViewBinding {
    private View rootView;

    @Override
    public View getRoot() {
        return rootView;
    }
}
