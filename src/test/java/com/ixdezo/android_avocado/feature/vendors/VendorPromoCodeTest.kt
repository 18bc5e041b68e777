/*
 * Checks VendorPromoCodeFirestoreManagerImpl built the way the app's component builds it. The
 * vendor comes from Build.MANUFACTURER and the device from Build.MODEL, both set through
 * ShadowBuild, and the data comes from FirebaseFirestore.getInstance(). Offers reach a listener
 * and are collected once the main looper is idled. reset() then writes the device's activation
 * record, which a later manager for the same device id reads and so makes no offer.
 */
package com.ixdezo.android_avocado.feature.vendors

import android.os.Build
import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdezo.android.data.util.logger.LogSenderType
import com.ixdezo.android.data.util.logger.Logger
import com.ixdezo.android.data.util.logger.factory.LoggerFactory
import com.ixdezo.android.data.util.logger.logSender.ConsoleLogSenderImpl
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.vendors.manager.VendorPromoCodeFirestoreManagerImpl
import com.ixdezo.android_avocado.feature.vendors.model.PromoCodeInfo
import com.ixdezo.android_avocado.feature.vendors.model.VendorMobileDevice
import com.ixdezo.android_avocado.feature.vendors.model.VendorPromoCodeDevice
import com.ixdezo.android_avocado.feature.vendors.samsung.PreInstallChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import session.UserSessionState

/**
 * A vendor's device is offered its model's promo code: the app's vendor manager over the Firestore
 * documents (the code applied by the banner view model is in ActivatePromoCodeTest).
 */
@RunWith(RobolectricTestRunner::class)
class VendorPromoCodeTest {
    /**
     * Init blocks and property initializers run in declaration order, so the logger factory below
     * is set before any manager is built.
     */
    private val app = RuntimeEnvironment.getApplication()

    init {
        // Each logger sender is a ConsoleLogSenderImpl, whatever its type.
        Logger.setFactory(object : LoggerFactory {
            override fun getSender(type: LogSenderType) = ConsoleLogSenderImpl()
        })
    }

    /**
     * "profile-1" is the user id that ends up in the device's activation record.
     */
    private val session = object : UserSessionState {
        override fun getUser() = User(sessionId = "s-1", id = "profile-1")
        override fun isSubscriber() = false
        override fun isProfileSessionSaved() = true
    }

    // The by-model path never reaches the pre-install checker's analytics, so that is made without its constructor's graph.
    private val analytics = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        .let { it.javaClass.getMethod("allocateInstance", Class::class.java).invoke(it, AnalyticsManager::class.java) } as AnalyticsManager

    // As the app's component builds it: the vendor from the manufacturer, the device's id and model.
    private fun offers(deviceId: String): Pair<VendorPromoCodeFirestoreManagerImpl, List<Pair<VendorPromoCodeDevice, PromoCodeInfo>>> {
        // Collects each vendor and promo info pair the manager reports to its listener.
        val shown = ArrayList<Pair<VendorPromoCodeDevice, PromoCodeInfo>>()
        val manager = VendorPromoCodeFirestoreManagerImpl(
            VendorPromoCodeDevice.forManufacturer(Build.MANUFACTURER), VendorMobileDevice(deviceId = deviceId, model = Build.MODEL),
            session, PreInstallChecker(app, analytics), FirebaseFirestore.getInstance(),
        )
        // Offers are delivered on the main looper, so the idle is what fills `shown` before it is
        // returned.
        manager.setVendorListener { vendor, info -> shown += vendor to info }
        shadowOf(Looper.getMainLooper()).idle()
        return manager to shown
    }

    @Test
    fun `a listed model is offered its code once, and the device is not offered it again after it is used`() {
        // Setting the manufacturer and model before offers() matters, because the manager reads
        // Build when it is constructed.
        ShadowBuild.setManufacturer("samsung")
        ShadowBuild.setModel("SM-S918B")
        val (manager, shown) = offers("device-a")
        assertEquals(VendorPromoCodeDevice.Samsung, shown.single().first)
        // The single offer is for Samsung, with a duration of 180.
        assertEquals(180, shown.single().second.duration)
        var code: String? = null
        // showVendorList hands the code to its callback, and the assertion right after it needs
        // the code already set.
        manager.showVendorList { code = it }
        assertEquals("SAMSUNG-S23", code)

        // reset() records the device as activated in the samsungActivatedDevices collection, in a
        // document keyed by the device id.
        manager.reset()
        // Reading .result directly requires the Task to be complete by now; the record holds the
        // activation flag and the session's user id.
        val record = FirebaseFirestore.getInstance().collection("samsungActivatedDevices").document("device-a").get().result
            .toObject(VendorMobileDevice::class.java)!!
        assertTrue(record.deviceActivated)
        assertEquals("profile-1", record.userId)
        // A new manager for the same device id finds it activated, and offers nothing.
        assertTrue(offers("device-a").second.isEmpty())
    }
}
