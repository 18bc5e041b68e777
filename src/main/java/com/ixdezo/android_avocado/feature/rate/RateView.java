/*
 * Declares a start callback and a call that shows a given message string.
 */
package com.ixdezo.android_avocado.feature.rate;

public interface RateView {
    void onStart();

    void showRateMessage(String message);
}
