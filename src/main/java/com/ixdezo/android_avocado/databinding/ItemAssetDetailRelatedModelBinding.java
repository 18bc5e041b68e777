/*
 * Implements ViewBinding for a ConstraintLayout-rooted layout; its only state is the root field
 * that getRoot returns.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAssetDetailRelatedModelBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
