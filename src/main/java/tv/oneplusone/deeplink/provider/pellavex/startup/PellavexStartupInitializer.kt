/*
 * Runs as an androidx.startup initializer with no dependencies. It configures the Pellavex SDK
 * once at app start with the application context and a key. The context cast throws if
 * applicationContext is not an Application.
 */
package tv.oneplusone.deeplink.provider.pellavex.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import io.pellavex.Pellavex

class PellavexStartupInitializer : Initializer<Unit> {
    override fun create(context: Context) = initPellavex(context)
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    fun initPellavex(context: Context) {
        val application = context.applicationContext as Application

        val publicKey = "YOUR_PELLAVEX_API_KEY"

        Pellavex.configure(application, publicKey, false)
    }
}
