package app.locale

import java.util.Locale
import log.Logger2
import okhttp3.t

abstract class LocaleProvider : t {

    companion object {
        /**
         * Only "ru" and "uk" get their own region tag. Every other language code falls back to
         * "en_US".
         */
        fun resolveLocale(): String {
            val languageCode = Locale.getDefault().language
            val locale = when (languageCode) {
                "ru" -> "ru_RU"
                "uk" -> "uk_UA"
                else -> "en_US"
            }
            Logger2.debug("Got $locale locale for $languageCode language ")
            return locale
        }
    }
}
