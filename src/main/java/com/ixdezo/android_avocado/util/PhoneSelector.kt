/*
 * Wraps the Google Identity phone number hint flow for a fragment. selectPhone checks the enabled
 * flag and Play services availability, stores the error callback and registers an activity result
 * launcher. requestPhoneHint then fetches the hint intent and launches it through that launcher,
 * so it does nothing until selectPhone has registered one. The picked number comes back to the
 * success callback, and errors from either step go to the error callback. Fragment and activity
 * are held weakly, so once either is gone the steps that need it skip their work without calling
 * back.
 */
package com.ixdezo.android_avocado.util

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import java.lang.ref.WeakReference

/**
 * Instance holder for Google phone selection flow. It's intended to abstract phone selection flow from Google services.
 * You need to start this flow from [androidx.fragment.app.Fragment] and it relies heavily on this Fragment attached to an
 * [androidx.fragment.app.FragmentActivity].
 */
class PhoneSelector(fragment: Fragment, isEnabled: Boolean = false) {

    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)
    private val activityRef: WeakReference<FragmentActivity> = WeakReference(fragment.requireActivity())
    private var launcher: ActivityResultLauncher<IntentSenderRequest>? = null
    private var errorCallback: ((Exception) -> Unit)? = null
    private var enabled = isEnabled

    private fun isPlayServicesAvailable(): Boolean {
        return activityRef.get()?.let {
            GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(it) == ConnectionResult.SUCCESS
        } ?: false
    }

    /**
     * Start phone selection flow.
     *
     * [onPhoneSelectionError] is called on any error during phone selection flow.
     * [onPhoneSelected] is called when phone selection flow ends successfully.
     */
    fun selectPhone(onPhoneSelected: (String) -> Unit, onPhoneSelectionError: (Exception) -> Unit) {
        // When disabled, neither callback is called and no launcher is registered, so later
        // requestPhoneHint calls also do nothing.
        if (!enabled) {
            return
        }

        if (!isPlayServicesAvailable()) {
            onPhoneSelectionError(IllegalStateException("No google service available"))
            return
        }

        errorCallback = onPhoneSelectionError
        // AndroidX only accepts registerForActivityResult before the fragment has started, so this
        // call belongs in the fragment's creation path; a new call replaces the stored launcher
        // and error callback.
        launcher = fragmentRef.get()
            ?.registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
                try {
                    // If the activity is gone the number is null and neither callback runs; a
                    // failure to read the number from the result data goes to the error callback.
                    val phoneNumber = activityRef.get()?.let { activity ->
                        Identity.getSignInClient(activity).getPhoneNumberFromIntent(it.data)
                    }
                    phoneNumber?.let {
                        onPhoneSelected(it)
                    }
                } catch (e: Exception) {
                    onPhoneSelectionError(e)
                }
            }
    }

    fun hasLauncher(): Boolean {
        return launcher != null
    }

    fun requestPhoneHint() {
        // Both a launcher from selectPhone and the enabled flag are required; otherwise the
        // request is skipped without any callback.
        if (!hasLauncher() || !enabled) return
        // Construct a request object for phone number hint.
        val request = GetPhoneNumberHintIntentRequest.builder().build()

        activityRef.get()?.let { activity ->
            Identity.getSignInClient(activity)
                .getPhoneNumberHintIntent(request)
                .addOnSuccessListener { result ->
                    try {
                        launcher?.launch(
                            IntentSenderRequest
                                .Builder(result)
                                .build()
                        )
                    } catch (e: Exception) {
                        errorCallback?.invoke(e)
                    }
                }
                .addOnFailureListener {
                    errorCallback?.invoke(it)
                }
        }

    }

    fun setEnabled(flag: Boolean) {
        enabled = flag
    }

}
