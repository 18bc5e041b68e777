package com.ixdezo.android_avocado

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The in-app update from the program's start, against the stand-ins and Play Core's own fake store. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class, shadows = [UpdateFromStartTest.FakeStore::class])
class UpdateFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    /** The device's store: Play Core's FakeAppUpdateManager in place of the one its factory makes, which binds to the Play Store. */
    @Implements(AppUpdateManagerFactory::class)
    class FakeStore {
        companion object {
            var store: FakeAppUpdateManager? = null

            @Implementation @JvmStatic
            fun create(context: Context): AppUpdateManager = store ?: FakeAppUpdateManager(context).also { store = it }
        }
    }

    @Test
    fun theStoresUpdateShowsAtTheNextStartWhenRemoteConfigRequiresTheNewVersion() {
        // Remote Config's app_update_info gives version 200 priority 5 (high: an immediate update).
        System.setProperty("remoteconfig.app_update_info", """{"versions":[{"versionCode":200,"priority":5}]}""")
        try {
            // A viewer signs in (which picks the profile the update waits for), and the store offers version 200.
            startMain(app).signInBySms("0501112233")
            val store = FakeStore.store!!
            store.setUpdateAvailable(200, AppUpdateType.IMMEDIATE)
            // At the app's next start the store's update screen shows.
            startMain(app)
            assertTrue("no update shown", idle { store.isImmediateFlowVisible })
        } finally {
            System.clearProperty("remoteconfig.app_update_info")
            FakeStore.store = null
        }
    }
}
