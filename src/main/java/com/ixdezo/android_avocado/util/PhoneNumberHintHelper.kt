/*
 * Runs the Google Identity phone-number hint flow for a fragment in two steps. First,
 * requestPhoneNumber checks Play services and registers a result launcher that holds the
 * callbacks. Then requestPhoneNumberHint fetches the hint PendingIntent, launches it, and the
 * result is parsed into a number for onPhoneSelected. Every failure goes to the error callback
 * stored by the first step. Both steps do nothing while the helper is disabled. The fragment and
 * activity are held weakly, so a collected reference silently skips work.
 */
package com.ixdezo.android_avocado.util

import android.app.PendingIntent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.lang.ref.WeakReference

class PhoneNumberHintHelper(fragment: Fragment, private var enabled: Boolean = false) {

    private val fragmentRef = WeakReference(fragment)
    /**
     * The activity is captured at construction, so a fragment that is not attached yet yields null
     * here and the Play services check then fails.
     */
    private val activityRef = WeakReference(fragment.activity)
    private var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var onError: ((Exception) -> Unit)? = null

    fun requestPhoneNumber(
        onPhoneSelected: (String) -> Unit,
        onPhoneSelectionError: (Exception) -> Unit
    ) {
        // While disabled, the method returns without calling either callback.
        if (!enabled) return
        if (!isGoogleServiceAvailable()) {
            onPhoneSelectionError.invoke(IllegalStateException("No google service available"))
            return
        }
        onError = onPhoneSelectionError
        // AndroidX only allows this registration before the fragment moves past CREATED, so the
        // method must be called early in the fragment's lifecycle. If the fragment has been
        // collected, the launcher stays null and isReady stays false.
        activityResultLauncher = fragmentRef.get()?.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            handleSelectionResult(onPhoneSelectionError, onPhoneSelected, result)
        }
    }

    fun isReady() = activityResultLauncher != null

    private fun isGoogleServiceAvailable(): Boolean {
        val activity = activityRef.get() ?: return false
        val googleStatus = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity)
        return googleStatus == ConnectionResult.SUCCESS
    }

    fun requestPhoneNumberHint() {
        // Requires a launcher from an earlier requestPhoneNumber call.
        if (isReady() && enabled) {
            val request: GetPhoneNumberHintIntentRequest = GetPhoneNumberHintIntentRequest.builder().build()
            activityRef.get()?.let {
                Identity.getSignInClient(it)
                    .getPhoneNumberHintIntent(request)
                    .addOnSuccessListener(::startIntentSender)
                    .addOnFailureListener(::handleError)
            }
        }
    }

    private fun handleSelectionResult(
        onSelectionError: (Exception) -> Unit,
        onPhoneSelected: (String) -> Unit,
        result: ActivityResult
    ) {
        try {
            activityRef.get()?.let { activity ->
                val phoneNumber = Identity.getSignInClient(activity).getPhoneNumberFromIntent(result.data)
                onPhoneSelected.invoke(phoneNumber)
            }
        } catch (e: Exception) {
            onSelectionError.invoke(e)
        }
    }

    private fun startIntentSender(result: PendingIntent) {
        try {
            activityResultLauncher?.launch(IntentSenderRequest.Builder(result).build())
        } catch (e: Exception) {
            // onError is the callback stored by requestPhoneNumber, and it stays null if that call
            // returned early.
            onError?.invoke(e)
        }
    }

    private fun handleError(error: Exception) {
        onError?.invoke(error)
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
