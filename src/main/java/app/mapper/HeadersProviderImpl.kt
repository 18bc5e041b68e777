/*
 * Supplies the string values handed to WFHeaderInterceptor, reading each one fresh on every call
 * from the app config, the auth holder, the resource provider, the locale provider or the OS build
 * info. Nothing is cached, so a login, logout or new session shows up in the very next value
 * returned.
 */
package app.mapper

import android.os.Build
import app.avocado.AvocadoConfig
import com.ixdezo.android.domain.auth.AuthHolder
import app.locale.LocaleProvider
import app.resources2.ResourceProvider
import com.ixdezo.android.wildfire.network.interceptor.WFHeadersProvider
import com.ixdezo.android_avocado.util.isTablet

class HeadersProviderImpl(
    private val config: AvocadoConfig,
    private val authHolder: AuthHolder,
    private val resourceProvider: ResourceProvider,
) : WFHeadersProvider {

    override fun provideAppVersion(): String {
        return config.appVersion
    }

    override fun provideAuthState(): String {
        // Only two values are possible: authenticated users give "auth-user" and everyone else
        // gives "anonym".
        if (authHolder.isAuthenticated()) {
            return "auth-user"
        }

        return "anonym"
    }

    override fun provideDeviceFormFactor(): String {
        // Decided from the resource provider's tablet check, so the answer is always "TABLET" or
        // "MOBILE" and never anything else.
        if (resourceProvider.isTablet()) {
            return "TABLET"
        }

        return "MOBILE"
    }

    override fun provideDeviceId(): String {
        return config.appId
    }

    override fun provideDeviceType(): String {
        // Uppercased on every call, so a lowercase value in the config still comes out in
        // capitals.
        return config.getDeviceType().uppercase()
    }

    override fun provideLocale(): String {
        return LocaleProvider.locale()
    }

    override fun provideOSVersion(): String {
        return Build.VERSION.RELEASE
    }

    override fun provideSessionId(): String {
        return authHolder.sessionId()
    }

    override fun provideUserAgent(): String {
        return config.getDeviceUserAgent()
    }
}
