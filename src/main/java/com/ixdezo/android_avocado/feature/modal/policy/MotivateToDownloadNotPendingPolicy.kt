/*
 * Lets a modal show only when downloading is no longer allowed: it loads all downloads on the IO
 * dispatcher and asks the host whether their count still permits downloading.
 */
package com.ixdezo.android_avocado.feature.modal.policy

import policy.CanShowPolicy
import app.download.motivate.MotivateToDownloadHost
import com.ixdezo.android_avocado.downloads.DownloadRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext

class MotivateToDownloadNotPendingPolicy(
    private val downloadRepository: DownloadRepository,
    private val appPreferencesRepository: MotivateToDownloadHost,
    private val ioDispatcher: CoroutineDispatcher
) : CanShowPolicy {

    override suspend fun canShow(): Boolean = withContext(ioDispatcher) {
        try {
            // await suspends until the Rx source emits its list; an error from that source is
            // thrown here and handled by the catch.
            val downloads = downloadRepository.getAllDownloads().await()
            val canAddToDownload = appPreferencesRepository.isDownloadable(downloads.size)
            canAddToDownload == false
        } catch (e: Exception) {
            // Any failure while checking downloads allows showing
            true
        }
    }
}
