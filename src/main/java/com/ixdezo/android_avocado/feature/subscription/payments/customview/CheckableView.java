package com.ixdezo.android_avocado.feature.subscription.payments.customview;

import android.widget.Checkable;

/**
 * A Checkable that reports state changes through its own listener type, passing itself as the
 * changed view.
 */
public interface CheckableView extends Checkable {

    void setOnCheckedChangeListener(OnCheckedChangeListener listener);

    interface OnCheckedChangeListener {
        /**
         * Called when the checked state of the view has changed.
         *
         * @param buttonView The view whose state has changed.
         * @param isChecked  The new checked state of buttonView.
         */
        void onCheckedChanged(CheckableView buttonView, boolean isChecked);
    }
}
