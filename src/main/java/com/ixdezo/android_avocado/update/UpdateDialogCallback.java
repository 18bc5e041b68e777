/*
 * Callbacks to show or dismiss an update prompt on a FragmentActivity.
 */
package com.ixdezo.android_avocado.update;

import androidx.fragment.app.FragmentActivity;

public interface UpdateDialogCallback {
    void onShowUpdate(FragmentActivity host);

    void onDismissUpdate(FragmentActivity host);
}
