/*
 * ViewBinding whose root is a TextView, returned unchanged by getRoot from the private field.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemMenuSortBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }
}
