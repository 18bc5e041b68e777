/*
 * Context and activity helpers that resolve a string in a chosen locale, open the dialer, and
 * reach the activity's insets helper.
 */
package app.ui.ext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import edgetoedge.EdgeToEdgeHost
import edgetoedge.WindowInsetsHelper
import java.util.Locale

fun Context.getLocalizedString(resId: Int, locale: Locale, vararg formatArgs: Any?): String {
    // The configuration is copied so that setLocale does not change the context's own
    // configuration.
    val config = Configuration(resources.configuration)
    config.setLocale(locale)
    val localizedContext = createConfigurationContext(config)
    return try {
        if (formatArgs.isEmpty()) {
            localizedContext.resources.getString(resId)
        } else {
            localizedContext.resources.getString(resId, *formatArgs)
        }
    } catch (e: Throwable) {
        ""
    }
}

fun Context.dialPhone(phoneNumber: String) {
    // Encoding keeps characters such as '#' or spaces from breaking the tel URI.
    val encoded = Uri.encode(phoneNumber)
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$encoded"))
    try {
        startActivity(intent)
    } catch (e: Throwable) {
        // Failures to start the dialer are ignored
    }
}

/**
 * Throws when the activity is not an EdgeToEdgeHost or when its helper is null.
 */
fun Activity.requireInsetsProvider(): WindowInsetsHelper = (this as? EdgeToEdgeHost)?.windowInsetsHelper
    ?: throw IllegalStateException("Activity must implement WindowInsetsProvider")

fun Activity.isInsetsEnabled(): Boolean = requireInsetsProvider().isBarsHidden()
