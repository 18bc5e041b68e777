/*
 * ViewBinding whose single state is a LinearLayout root field, which getRoot returns directly with
 * no child views bound.
 */
package com.ixdezo.android_avocado.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChildUserBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
