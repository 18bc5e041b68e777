/*
 * Builds the PendingIntent handed to the player's download code; it opens MainActivity on the
 * downloads deep link.
 */
package com.ixdezo.android_avocado.feature.download

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.main.useCases.deeplink.DeepLinkHandleUseCase
import tv.oneplusone.player.download.DownloadPendingIntentProvider

class DownloadPendingIntentProviderImpl(
    private val deepLinkHandleUseCase: DeepLinkHandleUseCase
) : DownloadPendingIntentProvider {
    override fun createPendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.action = Intent.ACTION_VIEW
        // The URI text comes from the deep-link use case, so the link format is decided there.
        // MainActivity receives it as the data of an ACTION_VIEW intent.
        intent.data = Uri.parse(deepLinkHandleUseCase.buildLink(deepLinkHandleUseCase.getDownloadsDeepLink()))
        // With request code 0 and no update flag, a matching existing PendingIntent is returned
        // unchanged. FLAG_IMMUTABLE stops other apps from altering the intent.
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)
    }
}
