/*
 * Implements ViewBinding with an AppCompatTextView as root; getRoot returns the rootView field and
 * nothing else is bound.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class ItemSearchCategoryBinding implements ViewBinding {
    @NonNull
    private AppCompatTextView rootView;

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return this.rootView;
    }
}
