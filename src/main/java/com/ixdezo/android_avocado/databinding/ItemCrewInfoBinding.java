/*
 * ViewBinding whose root is a single AppCompatTextView, which getRoot returns straight from the
 * private rootView field.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemCrewInfoBinding implements ViewBinding {
    @NonNull
    private AppCompatTextView rootView;

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }
}
