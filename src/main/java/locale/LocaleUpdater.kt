package locale

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import java.util.Locale

/**
 * Applies the chosen language to the app: the default locale, the given resources and the
 * context's own resources, so screens inflated afterwards read their strings in it.
 */
object LocaleUpdater {

    @Suppress("DEPRECATION")
    fun updateLocale(context: Context, locale: Locale, resources: Resources) {
        Locale.setDefault(locale)
        listOf(resources, context.resources).distinct().forEach { res ->
            val configuration = res.configuration
            configuration.setLocale(locale)
            res.updateConfiguration(configuration, res.displayMetrics)
        }
    }

    /** A copy of the resources' configuration in the given locale, for a screen that shows it alone. */
    fun createConfiguration(context: Context, locale: Locale, resources: Resources): Configuration =
        Configuration(resources.configuration).apply { setLocale(locale) }
}
