/*
 * Implements ViewBinding for a layout whose root is itself a TextView, returned by getRoot with no
 * other fields.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ItemAssetDetailsTitleModelBinding implements ViewBinding {
    private TextView rootView;

    @Override
    public TextView getRoot() {
        return this.rootView;
    }
}
