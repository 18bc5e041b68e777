/*
 * Builds a PendingIntent that opens MainActivity on the downloads deep link. It asks the builder
 * for the downloads model, turns that model into a URL and wraps it in an ACTION_VIEW intent.
 */
package app.download.motivation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.deeplink.DeepLinkBuilder
import app.download2.PendingIntentProvider
import com.ixdezo.android_avocado.feature.main.MainActivity

class DeepLinkPendingIntentFactory(
    private val deepLinkHandleUseCase: DeepLinkBuilder
) : PendingIntentProvider {

    override fun getPendingIntent(context: Context): PendingIntent {
        val downloadsUrl = deepLinkHandleUseCase.buildUrl(
            deepLinkHandleUseCase.downloadsModel()
        )

        val intent = Intent(context, MainActivity::class.java).apply {
            action = Intent.ACTION_VIEW
            data = Uri.parse(downloadsUrl)
        }

        // Every call uses request code 0, so the system can return the existing PendingIntent for
        // an equal intent instead of making a new one; FLAG_IMMUTABLE stops receivers from
        // altering the intent.
        return PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }
}
