/*
 * Decides whether free play is offered to users who are not signed in. updateFeatureToggles needs
 * a non-blank access token; it then reads the remote anonymous-play config and either asks the
 * server for availability or takes the config's own value, storing the answer in
 * freeAccessEnabled. isFreeAccessEnabled combines that stored flag with the current sign-in state
 * and never triggers a fetch itself.
 */
package anonymousaccess

import com.ixdezo.android.domain.network.FreePlayApi
import com.ixdezo.android.domain.auth.AuthHolder
import com.ixdezo.android_avocado.feature.feature_toggle.FreeAccessFeatureProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AnonymousAccessManager(
    private val api: FreePlayApi,
    private val authHolder: AuthHolder,
    private val getAnonymousPlayAvailableConfigUseCase: AnonymousPlayAvailableConfigProvider
) : FreeAccessFeatureProvider {

    /**
     * Starts false, so free access reads as off until an update sets it.
     */
    private var freeAccessEnabled = false

    override fun updateFeatureToggles() {
        // Without a session token nothing is fetched or changed; the method has to be called again
        // once a session exists.
        if (!hasSession()) {
            Timber.tag(TAG).d("Didn't executed updateFeatureToggles, wait on session")
            return
        }
        getAnonymousPlayAvailableConfigUseCase.getAnonymousPlayAvailableConfig().let { config ->
            if (config.enabled) {
                // The request runs on the io scheduler and its result arrives on the main thread,
                // so freeAccessEnabled is written there; a failure is only logged and the previous
                // flag stays.
                api.requestFreePlayAvailability()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(::handleFeatureToggleResult, ::logFetchFailure)
            } else {
                // When the config turns the server check off, the config's value field is stored
                // directly and logged as coming from remote config.
                setFreeAccess(getAnonymousPlayAvailableConfigUseCase.getAnonymousPlayAvailableConfig().value, true)
            }
        }
    }

    /**
     * An authenticated user always gets false, whatever the stored flag says.
     */
    override fun isFreeAccessEnabled(): Boolean = freeAccessEnabled && !authHolder.isAuthenticated()

    private fun hasSession(): Boolean = authHolder.getAccessToken().isNotBlank()

    private fun setFreeAccess(enabled: Boolean, isFromRemoteConfig: Boolean = false) {
        when {
            enabled -> Timber.tag(TAG).w("Free access enabled, isFromRemoteConfig = $isFromRemoteConfig")
            else -> Timber.tag(TAG).d("Free access status = $enabled, isFromRemoteConfig = $isFromRemoteConfig")
        }
        freeAccessEnabled = enabled
    }

    private fun handleFeatureToggleResult(enabled: Boolean) {
        setFreeAccess(enabled)
    }

    private fun logFetchFailure(error: Throwable) {
        Timber.tag(TAG).w("Failed to fetch free access feature toggle with error: $error")
    }

    companion object {
        private const val TAG = "ANON_ACCESS"
    }
}
