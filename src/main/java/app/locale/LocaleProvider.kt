/*
 * Maps the device's default language to a locale string, logging the result; only Russian and
 * Ukrainian get their own tags.
 */
package app.locale

import java.util.Locale
import com.ixdezo.android.data.util.logger.Logger
import okhttp3.Interceptor

abstract class LocaleProvider : Interceptor {

    companion object {
        fun resolveLocale(): String {
            val languageCode = Locale.getDefault().language
            // Every other language, including an empty code, falls back to en_US.
            val locale = when (languageCode) {
                "ru" -> "ru_RU"
                "uk" -> "uk_UA"
                else -> "en_US"
            }
            Logger.debug("Got $locale locale for $languageCode language ")
            return locale
        }
    }
}
