/*
 * View binding whose root is a CardView kept in rootView and handed back by getRoot.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemSubscriptionPackageProductBinding implements ViewBinding {
    private CardView rootView;

    @Override
    public CardView getRoot() {
        return this.rootView;
    }
}
