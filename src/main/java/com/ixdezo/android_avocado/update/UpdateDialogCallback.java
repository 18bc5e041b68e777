package com.ixdezo.android_avocado.update;

import androidx.fragment.app.r_2;

/**
 * The same host is passed when the update is shown and when it is dismissed.
 */
public interface UpdateDialogCallback {
    void onShowUpdate(r_2 host);

    void onDismissUpdate(r_2 host);
}
