/*
 * Implements ViewBinding by handing out the ConstraintLayout held in rootView as the root of the
 * binding.
 */
package com.ixdezo.android_avocado.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentSelectPaymentCardBinding implements ViewBinding {
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
