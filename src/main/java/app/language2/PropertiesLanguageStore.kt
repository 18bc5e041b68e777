package app.language2

import app.language.LanguageStore
import com.onesignal.user.internal.properties.PropertiesModelStore

/**
 * Implementation of [LanguageStore] is using [PropertiesModelStore] as storage.
 *
 * @property _propertiesModelStore The [PropertiesModelStore] used for storing and retrieving language configuration data.
 */
internal class PropertiesLanguageStore(
    private val _propertiesModelStore: PropertiesModelStore
) : LanguageStore {

    /**
     * The [DeviceLanguageProvider] used for retrieving the device language.
     */
    private var deviceLanguageProvider: DeviceLanguageProvider = DeviceLanguageProvider()

    /**
     * Retrieves the language from the [PropertiesModelStore], falling back to the device language.
     */
    override fun getLanguage(): String {
        // A null stored language falls back to the device language on every call; the fallback is
        // never written back to the model.
        return _propertiesModelStore.model.language ?: deviceLanguageProvider.getLanguage()
    }

    /**
     * Sets the language in the [PropertiesModelStore].
     */
    override fun setLanguage(value: String) {
        // Once set, getLanguage no longer consults the device language.
        _propertiesModelStore.model.language = value
    }
}
