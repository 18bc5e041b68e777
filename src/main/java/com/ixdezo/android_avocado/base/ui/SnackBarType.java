/*
 * Fixed set of snack bar message kinds, from download and delete results to connectivity warnings.
 */
package com.ixdezo.android_avocado.base.ui;

public enum SnackBarType {
    SLOW_INTERNET_CONNECTION,
    DOWNLOAD_STARTED,
    DELETE_ERROR,
    DELETE_SUCCESS,
    WIFI_REQUIRED
}
