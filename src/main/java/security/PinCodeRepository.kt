package security

import app.api.ProfileApi
import ej.a_2
import ej.t
import prefs.LastWatchedRepository
import domain.PinCodeInteractor

/**
 * Each other call forwards its argument unchanged to the profile API.
 */
class PinCodeRepository(
    private val api: ProfileApi,
    private val livePrefs: LastWatchedRepository
) : PinCodeInteractor {

    override fun updatePinCode(pinCode: String): t {
        return api.requestUpdatePinCode(pinCode)
    }

    override fun checkPinCode(pinCode: String): t {
        return api.requestCheckPinCode(pinCode)
    }

    override fun checkPinCodeStatus(): t {
        return api.requestCheckPinCodeStatus()
    }

    /**
     * Stored only in local preferences; unlike the other members, this makes no server request.
     */
    override fun setPinCodeEnabled(enabled: Boolean) {
        livePrefs.setPinCodeEnabled(enabled)
    }

    override fun resetPinCodeStatus(): a_2 {
        return api.requestResetPinCodeStatus()
    }
}
