/*
 * View binding whose root is itself a single AppCompatTextView, returned from getRoot as that
 * type.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSubscriptionGroupDescriptionBinding implements ViewBinding {
    private AppCompatTextView rootView;

    @Override
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}
