/*
 * Bridges activity lifecycle callbacks to the Pellavex SDK. onCreate registers a listener that
 * republishes each received deeplink with a non-null link on DeeplinkBus and then reports its
 * tracking fields. onStart calls Pellavex.onStart() through detachActivity. New intents are passed
 * straight to Pellavex.onNewIntent.
 */
package tv.oneplusone.deeplink.provider.pellavex

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.deeplink2.DeepLinkActivityObserver
import deeplinktracking.DeeplinkTracker
import io.pellavex.Pellavex
import io.pellavex.model.DeeplinkDetails

class PellavexDeeplinkObserver(
    private val deeplinkBus: DeeplinkBus,
    private val tracker: DeeplinkTracker?,
) : DeepLinkActivityObserver {

    override fun onCreate(owner: LifecycleOwner) {
        // The cast throws if the owner is not a ComponentActivity.
        attachActivity(owner as ComponentActivity)
    }

    /**
     * Every start forwards to Pellavex.onStart() through detachActivity.
     */
    override fun onStart(owner: LifecycleOwner) {
        detachActivity(owner as ComponentActivity)
    }

    override fun attachActivity(activity: ComponentActivity) {
        Pellavex.setOnDeeplinkReceivedListener(activity) { deeplinkDetails ->
            val link = deeplinkDetails.link ?: return@setOnDeeplinkReceivedListener

            com.ixdezo.android.data.util.logger.Logger.withTag("DeepLink")
                .debug("Pellavex deeplink: L=$link, D=${deeplinkDetails.data}, T=${deeplinkDetails.tracking}")

            deeplinkBus.emitDeeplink(
                link = link,
                data = deeplinkDetails.data,
                tracking = deeplinkDetails.tracking,
            )

            // Tracking runs after the emit, so the bus already holds the link whatever the tracker
            // does.
            trackDeeplink(deeplinkDetails)
        }
    }

    override fun handleIntent(activity: ComponentActivity, intent: Intent) {
        Pellavex.onNewIntent(intent = intent)
    }

    override fun detachActivity(activity: ComponentActivity) = Pellavex.onStart()

    private fun trackDeeplink(deeplinkDetails: DeeplinkDetails) {
        val link = deeplinkDetails.link ?: return
        // Links without tracking data are not reported, and a source, medium or campaign value
        // that is not a String becomes null through as?.
        val trackingData = deeplinkDetails.tracking ?: return

        tracker?.track(
            link = link,
            source = trackingData["source"] as? String,
            medium = trackingData["medium"] as? String,
            campaign = trackingData["campaign"] as? String
        )
    }
}
