/*
 * Implements ViewBinding for a layout with a LinearLayout root, holding only that field for
 * getRoot to return.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemAuthSuggestionBinding implements ViewBinding {
    private LinearLayout rootView;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
