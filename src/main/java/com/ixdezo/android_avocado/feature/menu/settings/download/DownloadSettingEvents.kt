/*
 * Two ActionEvent kinds: one opens the storage selection dialog, the other the delete-download
 * dialog.
 */
package com.ixdezo.android_avocado.feature.menu.settings.download

import com.ixdezo.android.core.navigation.ActionEvent

sealed class DownloadSettingEvents : ActionEvent {
    class ShowSelectStorageDialog() : DownloadSettingEvents()
    class ShowDeleteDownloadDialog() : DownloadSettingEvents()
}
