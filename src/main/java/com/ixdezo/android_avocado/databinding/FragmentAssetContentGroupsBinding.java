/*
 * Holds only a LinearLayout root that getRoot returns, with no child fields and no bind or inflate
 * method.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentAssetContentGroupsBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
