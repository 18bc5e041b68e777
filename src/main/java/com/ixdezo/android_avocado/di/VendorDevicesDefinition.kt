/*
 * Builds VendorDevices for the current handset. It maps the build manufacturer to a promo-code
 * device type, collects the Android ID, device token and model, and opens the Firestore
 * collections that the type names. Collections the type leaves null or blank stay null in the
 * result.
 */
package com.ixdezo.android_avocado.di

import android.os.Build
import android.provider.Settings
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdezo.android_avocado.service.vendors.model.VendorMobileDevice
import com.ixdezo.android_avocado.service.vendors.model.VendorPromoCodeDevice
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import providers.DeviceInfoProvider
import vendordevices.VendorDevices

object VendorDevicesDefinition : (Scope, ParametersHolder) -> VendorDevices {
    override fun invoke(scope: Scope, params: ParametersHolder): VendorDevices = createVendorDevices(scope, params)

    /**
     * The suppression covers params, which is never read.
     */
    @Suppress("UNUSED_PARAMETER")
    fun createVendorDevices(scope: Scope, params: ParametersHolder): VendorDevices {
        // getInstance uses the default Firebase app, so Firebase must be initialized before this
        // runs.
        val firestore = FirebaseFirestore.getInstance()
        // lazy delays the DeviceInfoProvider lookup, but the .value read below forces it during
        // this same call.
        val deviceInfoProvider = lazy { scope.get<DeviceInfoProvider>() }

        val device = VendorPromoCodeDevice.fromManufacturer(Build.MANUFACTURER)
        val vendorMobileDevice = VendorMobileDevice(
            deviceId = Settings.Secure.getString(scope.androidContext().contentResolver, Settings.Secure.ANDROID_ID),
            token = deviceInfoProvider.value.getDeviceToken(),
            deviceModel = Build.MODEL
        )
        // Collections are only opened when the device type names one
        val activatedDevicesCollection = device.activatedDevicesCollection
        // A blank name counts as absent, so an empty string never reaches firestore.collection.
        val firestoreActivatedDevices =
            if (activatedDevicesCollection.isNullOrBlank()) null else firestore.collection(activatedDevicesCollection)
        // As above, for example, a null or whitespace-only model collection name gives
        // firestoreAvailableModels = null.
        val availableModelCollection = device.availableModelCollection
        val firestoreAvailableModels =
            if (availableModelCollection.isNullOrBlank()) null else firestore.collection(availableModelCollection)

        return VendorDevices(
            deviceType = device,
            vendorMobileDevice = vendorMobileDevice,
            firestoreActivatedDevices = firestoreActivatedDevices,
            firestoreAvailableModels = firestoreAvailableModels
        )
    }
}
