/*
 * Serves PIN-code operations: the checks and updates go to the profile API, and the local entered
 * flag is kept in live preferences.
 */
package security

import com.ixdezo.android.domain.network.ProfileApi
import com.ixdezo.android.domain.preference.LivePreference
import io.reactivex.Completable
import io.reactivex.Single
import pincode.PinCodeInteractor

class PinCodeRepository(
    private val api: ProfileApi,
    private val livePrefs: LivePreference
) : PinCodeInteractor {

    override fun updatePinCode(pinCode: String): Single<Boolean> {
        return api.requestUpdatePinCode(pinCode)
    }

    override fun checkPinCode(pinCode: String): Single<Boolean> {
        return api.requestCheckPinCode(pinCode)
    }

    override fun checkPinCodeStatus(): Single<Boolean> {
        return api.requestCheckPinCodeStatus()
    }

    /**
     * This is the only synchronous, local-only method here, and it records whether the PIN was
     * entered without any network call.
     */
    override fun setPinCodeEnabled(enabled: Boolean) {
        livePrefs.setPinCodeEntered(enabled)
    }

    override fun resetPinCodeStatus(): Completable {
        return api.requestResetPinCodeStatus()
    }
}
