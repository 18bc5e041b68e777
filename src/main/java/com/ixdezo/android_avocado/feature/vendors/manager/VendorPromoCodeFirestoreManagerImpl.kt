/*
 * Looks up a vendor promo code in Firestore and decides whether to show it through a dialog
 * callback. setVendorListener starts the chain by reading the device model document. If that
 * document holds no code and pre-install is supported, the pre-install campaign document is read
 * instead. Whichever lookup succeeds stores the code, records its source and which
 * activated-devices collection to check, then reads this device's record there. The promo is shown
 * only when that record is missing or unactivated, or when no user is signed in. reset marks the
 * device as activated in the same collection, and showVendorList hands back the stored code.
 */
package com.ixdezo.android_avocado.feature.vendors.manager

import android.os.Build
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdezo.android_avocado.feature.vendors.model.AvailableModel
import com.ixdezo.android_avocado.feature.vendors.model.VendorMobileDevice
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.samsung.PreInstallChecker
import dialog.VendorPromoCodeDialogCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.ixdezo.android.data.util.logger.Logger
import org.joda.time.format.ISODateTimeFormat
import session.UserSessionState

class VendorPromoCodeFirestoreManagerImpl(
    private val vendorDeviceDevice: VendorPromoCodeDevice,
    private val device: VendorMobileDevice,
    private val userSessionState: UserSessionState,
    private val preInstallChecker: PreInstallChecker,
    firebaseFirestore: FirebaseFirestore = FirebaseFirestore.getInstance()
) : VendorManagerListener {
    /**
     * Holds the user id captured when the last lookup started; setVendorListener compares it with
     * the current user to decide whether to run again.
     */
    private var currentUserId: String? = null
    private var promoCode: String? = null
    private var promoSource: PromoSource = PromoSource.StandardSource

    /**
     * Set by whichever lookup ran last; both the device check and reset read it, so reset before
     * any lookup writes nothing.
     */
    private var currentCollection: CollectionReference? = null
    private val activatedDevices: CollectionReference = firebaseFirestore.collection(vendorDeviceDevice.activatedDevicesCollection())
    private val availableModelCollection: CollectionReference? = firebaseFirestore.collection(vendorDeviceDevice.availableModelCollection())
    /**
     * These two are null without pre-install support, which turns the later safe calls on them
     * into no-ops.
     */
    private val preInstallCampaigns: CollectionReference? =
        if (vendorDeviceDevice.preInstallSupport) firebaseFirestore.collection("preInstallCampaigns") else null
    private val preInstallActivatedDevices: CollectionReference? =
        if (vendorDeviceDevice.preInstallSupport) firebaseFirestore.collection("preInstallActivatedDevices") else null

    private fun sendManufacturerPromo(callback: VendorPromoCodeDialogCallback) {
        val manufacturer = Build.MANUFACTURER
        // The flag picks the pre-install variant only when the last lookup went through the
        // campaign path.
        val info = VendorPromoCodeInfo.forManufacturer(manufacturer, promoSource == PromoSource.PreInstallSource).info
        callback.showPromoCode(vendorDeviceDevice, info)
    }

    private fun userId(): String? = userSessionState.currentUser()?.id

    private fun proceedModelPromoCode(callback: VendorPromoCodeDialogCallback) {
        // Resetting source and collection here makes a later device check and reset target the
        // standard activated-devices collection.
        currentUserId = userId()
        currentCollection = activatedDevices
        promoSource = PromoSource.StandardSource

        availableModelCollection?.document(device.model)?.get()?.addOnSuccessListener { snapshot ->
            Logger.info("proceedModelPromoCode: ${device.deviceId}")
            // The campaign lookup is tried only when the model document yields no usable code; on
            // failure of the read itself no listener runs.
            if (storePromoCodeFrom(snapshot)) proceedDevicePromoCode(callback)
            else if (vendorDeviceDevice.preInstallSupport) {
                proceedPreInstallPromoCode(callback)
            }
        }
    }

    private fun proceedPreInstallPromoCode(callback: VendorPromoCodeDialogCallback) {
        currentUserId = userId()
        promoSource = PromoSource.PreInstallSource
        currentCollection = preInstallActivatedDevices
        // collectLatest handles each emitted pre-install info, cancelling a still-running block
        // when a newer value arrives.
        CoroutineScope(Dispatchers.IO).launch {
            preInstallChecker.getPreInstallInfo().collectLatest { preInstallInfo ->
                Logger.info("Pre-install info: $preInstallInfo")
                if (preInstallInfo.isPreInstalled) {
                    val campaignId = preInstallInfo.campaignId
                    // A blank campaign id skips only this emission; later emissions are still
                    // handled.
                    if (campaignId.isBlank()) {
                        Logger.info("Campaign ID is null or blank, cannot proceed with pre-install promo code.")
                        return@collectLatest
                    } else {
                        preInstallCampaigns?.document(campaignId)?.get()
                            ?.addOnSuccessListener { snapshot: DocumentSnapshot ->
                                if (storePromoCodeFrom(snapshot)) proceedDevicePromoCode(callback)
                            }
                    }
                }
            }
        }
    }

    private fun proceedDevicePromoCode(callback: VendorPromoCodeDialogCallback) {
        // Users without a subscription always continue; subscribed users continue only if promos
        // are allowed for them.
        if (userSessionState.hasSubscription()) {
            if (!userSessionState.isPromoAllowed()) return
        }

        val userId = userId()
        // With no signed-in user the activation record is not read and the promo is shown
        // directly.
        if (userId.isNullOrBlank()) {
            sendManufacturerPromo(callback)
        } else {
            currentCollection?.document(device.deviceId)?.get()?.addOnSuccessListener { snapshot ->
                handleDeviceSnapshot(callback, snapshot)
            }
        }
    }

    private fun handleDeviceSnapshot(callback: VendorPromoCodeDialogCallback, snapshot: DocumentSnapshot) {
        // A missing record or one with deviceActivated false shows the promo; a record that maps
        // to null falls to the activated branch and shows nothing.
        if (snapshot.exists()) {
            val mobileDevice = snapshot.toObject(VendorMobileDevice::class.java)
            if (mobileDevice != null && !mobileDevice.deviceActivated) {
                sendManufacturerPromo(callback)
            } else {
                Logger.info("Device already activated: ${device.deviceId}")
            }
        } else {
            sendManufacturerPromo(callback)
        }
    }

    /**
     * Returns true and keeps the code only for an existing document with a non-blank promoCode;
     * otherwise the previously stored code is left unchanged.
     */
    private fun storePromoCodeFrom(snapshot: DocumentSnapshot): Boolean {
        if (snapshot.exists()) {
            val availableModel = snapshot.toObject(AvailableModel::class.java)
            if (!availableModel?.promoCode.isNullOrBlank()) {
                promoCode = availableModel?.promoCode
                return true
            }
        }
        Logger.info("Promo code not found in document: ${snapshot.id}")
        return false
    }

    override fun setVendorListener(vendorPromoCodeDialogCallback: VendorPromoCodeDialogCallback) {
        // Example: stored id a and current a skips; stored a and current null skips; stored a and
        // current b, or nothing stored yet, runs the lookup if the vendor is available.
        val sameUser = currentUserId == userId() && currentUserId != null
        val loggedOut = currentUserId != null && userId() == null
        if (!sameUser && !loggedOut && vendorDeviceDevice.available) {
            proceedModelPromoCode(vendorPromoCodeDialogCallback)
        }
    }

    override fun showVendorList(promoCodeCallback: (String?) -> Unit) {
        // Passes null until some lookup has stored a code.
        promoCodeCallback.invoke(promoCode)
    }

    override fun reset() {
        // Overwrites this device's record with the activated flag, the current user id (empty when
        // signed out) and an ISO-8601 timestamp; the write result is not observed.
        currentCollection?.document(device.deviceId)?.let { docRef ->
            docRef.set(
                device.copy(
                    deviceActivated = true,
                    userId = userId() ?: "",
                    activateTimestamp = ISODateTimeFormat.dateTime().print(System.currentTimeMillis())
                )
            )
        }

    }
}
