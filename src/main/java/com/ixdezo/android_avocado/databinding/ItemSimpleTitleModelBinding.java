/*
 * Implements ViewBinding with a TextView root; getRoot returns the rootView field and no other
 * views are bound.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemSimpleTitleModelBinding implements ViewBinding {
    @NonNull
    private TextView rootView;

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }
}
