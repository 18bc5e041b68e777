/*
 * Holds an auth-derived Choice state in a BehaviorProcessor and serves tokens and the profile id
 * straight from UserPreferences. New subscribers get the latest state first; logout notifies the
 * optional listener, then emits ThirdOption.
 */
package app.locale

import com.ixdezo.android.domain.auth.AuthHolder
import app.content.choice.AuthListener
import app.content.choice.Choice
import ej.g_2
import io.reactivex.processors.BehaviorProcessor
import prefs.UserPreferences

class LanguageStateHolder(private val userPrefs: UserPreferences) : AuthHolder, AuthListener {
    /**
     * Seeded from the stored login flag: true maps to SecondOption and false to FirstOption.
     */
    private val stateProcessor = BehaviorProcessor.createDefault(userPrefs.isLoggedIn().toLanguageState())

    override val accessToken get() = userPrefs.accessToken()
    override val refreshToken get() = userPrefs.refreshToken()
    /**
     * True only while the current state is SecondOption.
     */
    override val isFirstOption: Boolean get() = stateProcessor.value == Choice.SecondOption
    override fun getProfileId(): String = userPrefs.profileId()
    override fun isAuthenticated(): Boolean = userPrefs.isAuthenticated()

    override fun logout() {
        // The listener is told before subscribers see ThirdOption.
        stateListener?.logout()
        stateProcessor.onNext(Choice.ThirdOption)
    }

    override fun stateStream(): g_2<Choice> = stateProcessor

    var stateListener: AuthListener? = null

    fun emitState(isLoggedIn: Boolean) = stateProcessor.onNext(isLoggedIn.toLanguageState())

    private fun Boolean.toLanguageState() = if (this) Choice.SecondOption else Choice.FirstOption
}
