/*
 * Reacts to every broadcast it receives, whatever its action, by asking the download storage
 * provider to rebuild its storage list.
 */
package com.ixdezo.android_avocado.feature.download

import android.content.Context
import android.content.Intent
import com.ixdezo.android_avocado.downloads.storage.DownloadStorageProvider
import javax.inject.Inject

class ExternalStorageStateChangeReceiver : Hilt_ExternalStorageStateChangeReceiver() {
    @Inject
    lateinit var downloadStorageProvider: DownloadStorageProvider

    override fun onReceive(
        context: Context,
        intent: Intent,
    ) {
        // The Hilt base injects downloadStorageProvider here, so this call must come before the
        // provider is used.
        super.onReceive(context, intent)
        downloadStorageProvider.updateStorageList()
    }
}
