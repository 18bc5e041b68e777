/*
 * Reads per-model promo data and per-device activation records from two optional Firestore
 * collections, and reports the device's vendor variant to a callback when a promo applies.
 * activatePromoCodeIfNeed starts the flow: it compares the user id with lastUserId and looks up
 * the model document. Only when the document has a non-blank promo code does it call
 * tryActivatePromoCode, which checks the activation record before handleDeviceType fires the
 * callback. markDeviceActivated writes the record that later stops that chain. Every read is an
 * asynchronous success listener, so nothing is reported when a collection is null or a read fails.
 */
package com.ixdezo.android_avocado.service.vendors.manager

import com.google.firebase.firestore.CollectionReference
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.service.vendors.manager.callback.VendorPromoCodeDialogCallback
import com.ixdezo.android_avocado.service.vendors.model.AvailableModel
import com.ixdezo.android_avocado.service.vendors.model.VendorMobileDevice
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice

class VendorPromoCodeFirestoreManagerImpl(
    private val vendorDeviceDevice: VendorPromoCodeDevice,
    private val device: VendorMobileDevice,
    private val activatedDevicesCollection: CollectionReference?,
    private val availableModelCollection: CollectionReference?,
    private val profileRepository: ProfileRepository
) : VendorPromoCodeFirestoreManager {
    /**
     * Id stored the last time the gate in activatePromoCodeIfNeed passed. It is null until then
     * and kept only in memory.
     */
    private var lastUserId: String? = null

    override fun getPromoCode(promoCodeCallback: (String?) -> Unit) {
        // The callback gets the model document's promo code, or null when the document is missing
        // or has no code. If the collection is null or the read fails, the callback is never
        // called.
        availableModelCollection?.document(device.model)
            ?.get()
            ?.addOnSuccessListener { snap ->
                if (snap.exists()) {
                    val model = snap.toObject(AvailableModel::class.java)
                    promoCodeCallback(model?.promoCode)
                } else {
                    promoCodeCallback(null)
                }
            }
    }

    override fun activatePromoCodeIfNeed(vendorPromoCodeDialogCallback: VendorPromoCodeDialogCallback) {
        // True when the stored and current ids are equal and non-null. With userLoggedOut, the
        // gate passes only when no id is stored yet or a different non-null user is present:
        // stored a with current a or null skips; current b runs and stores b.
        val userIdChanged = lastUserId == getCurrentUserId() && lastUserId != null
        val userLoggedOut = lastUserId != null && getCurrentUserId() == null
        if (!userIdChanged && !userLoggedOut && vendorDeviceDevice.available) {
            availableModelCollection?.document(device.model)
                ?.get()
                ?.addOnSuccessListener { snap ->
                    if (snap.exists()) {
                        val model = snap.toObject(AvailableModel::class.java)
                        model?.promoCode?.let {
                            if (it.isNotBlank()) {
                                tryActivatePromoCode(vendorPromoCodeDialogCallback)
                            }
                        }

                    }
                }

            // Stored as soon as the request is issued, not when it completes, so a repeat call for
            // the same user skips even while the lookup is pending.
            lastUserId = getCurrentUserId()
        }
    }

    override fun markDeviceActivated() {
        // set replaces the whole document at deviceId with the device data, with deviceActivated
        // set to true.
        activatedDevicesCollection?.document(device.deviceId)
            ?.set(device.copy(deviceActivated = true))
    }

    private fun getCurrentUserId() = profileRepository.getUser()?.id

    private fun tryActivatePromoCode(vendorPromoCodeDialogCallback: VendorPromoCodeDialogCallback) {
        // A blank userId skips the activation-record read and reports at once.
        if (device.userId.isBlank()) {
            handleDeviceType(vendorPromoCodeDialogCallback)
        } else {
            activatedDevicesCollection?.document(device.deviceId)
                ?.get()
                ?.addOnSuccessListener { snap ->
                    if (snap.exists()) {
                        val dbMobileDevice = snap.toObject(VendorMobileDevice::class.java)
                        // An existing record that is activated, or that converts to null, reports
                        // nothing.
                        if (dbMobileDevice?.deviceActivated == false) {
                            handleDeviceType(vendorPromoCodeDialogCallback)
                        }
                    } else {
                        handleDeviceType(vendorPromoCodeDialogCallback)
                    }
                }
        }
    }

    private fun handleDeviceType(vendorPromoCodeDialogCallback: VendorPromoCodeDialogCallback) {
        when (vendorDeviceDevice) {
            is VendorPromoCodeDevice.Samsung -> vendorPromoCodeDialogCallback.onPromoCodeDevice(VendorPromoCodeDevice.Samsung)
            is VendorPromoCodeDevice.ZTE -> vendorPromoCodeDialogCallback.onPromoCodeDevice(VendorPromoCodeDevice.ZTE)
            is VendorPromoCodeDevice.Xiaomi -> vendorPromoCodeDialogCallback.onPromoCodeDevice(VendorPromoCodeDevice.Xiaomi)
            is VendorPromoCodeDevice.UnavailablePromoCodeDevice -> vendorPromoCodeDialogCallback.onPromoCodeDevice(VendorPromoCodeDevice.UnavailablePromoCodeDevice)
            is VendorPromoCodeDevice.Oppo -> vendorPromoCodeDialogCallback.onPromoCodeDevice(VendorPromoCodeDevice.Oppo)
            // TestVendor is reported as Samsung; each other variant is passed through as is.
            VendorPromoCodeDevice.TestVendor -> {
                vendorPromoCodeDialogCallback.onPromoCodeDevice(VendorPromoCodeDevice.Samsung)
            }
        }
    }
}
