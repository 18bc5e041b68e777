package pincode

import io.reactivex.Completable
import io.reactivex.Single

/**
 * The parental PIN of the signed-in account: change and check it, read and reset whether this
 * session has passed the check, and keep locally whether the PIN was entered.
 */
interface PinCodeInteractor {
    fun updatePinCode(pinCode: String): Single<Boolean>
    fun checkPinCode(pinCode: String): Single<Boolean>
    fun checkPinCodeStatus(): Single<Boolean>
    fun setPinCodeEnabled(enabled: Boolean)
    fun resetPinCodeStatus(): Completable
}
