/*
 * Supplies request parameters: the user id comes from the session store and is empty when no token
 * is stored.
 */
package app.voting

import app.remote.ParamsProvider
import java.util.Locale

class LocaleAccountProvider(private val accountIdHolder: VotingSessionStore) : ParamsProvider {
    override fun getUserId() = accountIdHolder.getToken().orEmpty()
    override fun getLocaleCode() = super.getLocaleCode()
    /**
     * A device language of "ru" gives "ru"; every other language gives "ua".
     */
    override fun provideLocale(): String = if (Locale.getDefault().language == "ru") "ru" else "ua"
}
