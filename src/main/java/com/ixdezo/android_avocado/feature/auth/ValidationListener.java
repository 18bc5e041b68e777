/*
 * Shows or clears int-coded error messages and reports the current DEFAULT or ERROR background.
 */
package com.ixdezo.android_avocado.feature.auth;

public interface ValidationListener {
    void showErrorMessage(int message);

    void clearErrorMessage(int message);

    BackgroundState getCurrentState();

    enum BackgroundState {
        DEFAULT,
        ERROR
    }
}
