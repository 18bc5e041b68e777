package com.ixdezo.android_avocado

import android.content.Context
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import com.ixdezo.android_avocado.feature.main.MainActivity
import org.junit.After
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
        // Priority 5: high, an immediate update.
        val store = nextStartOffering(5, AppUpdateType.IMMEDIATE).first
        assertTrue("no update shown", idle { store.isImmediateFlowVisible })
    }

    @Test
    fun aFlexibleUpdateOnceDownloadedShowsTheInstallCatfish() {
        // Priority 3: medium, a flexible update the viewer accepts; once it is downloaded the main screen offers to install it.
        val (store, main) = nextStartOffering(3, AppUpdateType.FLEXIBLE)
        val catfish = main.findViewById<View>(R.id.installUpdateBanner)
        assertTrue("no update offered", idle { store.isConfirmationDialogVisible })
        store.userAcceptsUpdate()
        store.downloadStarts()
        assertTrue("the install catfish shows before the download ends", !catfish.isShown)
        store.downloadCompletes()
        assertTrue("no install catfish", idle { catfish.isShown })
    }

    /**
     * Remote Config's app_update_info gives version 200 [priority]; a viewer signs in (which picks the profile the update waits for),
     * the store offers version 200 for an update of [type], and the app starts again.
     */
    private fun nextStartOffering(priority: Int, type: Int): Pair<FakeAppUpdateManager, MainActivity> {
        System.setProperty("remoteconfig.app_update_info", """{"versions":[{"versionCode":200,"priority":$priority}]}""")
        startMain(app).signInBySms("0501112233")
        FakeStore.store!!.setUpdateAvailable(200, type)
        return FakeStore.store!! to startMain(app)
    }

    @After
    fun clear() {
        System.clearProperty("remoteconfig.app_update_info")
        FakeStore.store = null
    }
}
