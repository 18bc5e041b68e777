// Stands in for the Pellavex deep-link and attribution SDK (not served): a plain stand-in. It keeps
// the activity's deep-link listener but never receives a link, and knows no short link's details.
package io.pellavex

import android.app.Activity
import android.app.Application
import android.content.Intent
import io.pellavex.model.exceptions.PellavexException

object Pellavex {
    private var application: Application? = null

    fun configure(application: Application, publicKey: String, isDebug: Boolean) {
        this.application = application
    }

    fun setOnDeeplinkReceivedListener(activity: Activity, listener: PellavexDeeplinkListener) {
    }

    fun onNewIntent(intent: Intent) {
    }

    fun onStart() {
    }

    /**
     * The details stored for a short link; the stand-in has none.
     */
    @Throws(PellavexException::class)
    suspend fun linkDetails(linkId: String): Map<String, Any>? {
        if (application == null) throw PellavexException("Pellavex is not configured")
        return null
    }
}
