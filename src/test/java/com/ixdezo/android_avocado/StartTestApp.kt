package com.ixdezo.android_avocado

import android.content.ComponentName
import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.platform.AndroidUiDispatcher
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.firestore.FirebaseFirestore
import kotlin.coroutines.ContinuationInterceptor
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/**
 * App with what a device build's init providers do before it (Robolectric does not run the manifest's
 * content providers before the application): the default FirebaseApp, with test ids in place of
 * google-services.json's, and the Facebook SDK with a test app id.
 */
open class StartTestApp : App() {
    override fun onTerminate() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
        FirebaseFirestore.getInstance().terminate()
        // A background thread of this test's screens may be parked waiting for the main looper, which no longer runs: the next
        // test's work must not wait behind it in the shared Rx pools.
        io.reactivex.schedulers.Schedulers.shutdown()
        io.reactivex.schedulers.Schedulers.start()
        super.onTerminate()
    }

    override fun onCreate() {
        // Robolectric keeps a library's statics from one test's application to the next.
        FirebaseApp.clearInstancesForTest()
        // The Firestore stand-in is one for the JVM: each test starts from its data file, not from an earlier test's writes.
        FirebaseFirestore.getInstance().terminate()
        // Compose's main-thread dispatcher and frame clock keep the first test's Choreographer, which Robolectric replaces
        // for each test, and the dispatcher its marks of posts that Robolectric's looper reset dropped: a later test's
        // recompositions would wait for them, and its screens keep their first content.
        val ui = AndroidUiDispatcher.Main
        listOf(ui[ContinuationInterceptor], ui[MonotonicFrameClock]).forEach { ReflectionHelpers.setField(it, "choreographer", Choreographer.getInstance()) }
        listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch").forEach { ReflectionHelpers.setField(ui[ContinuationInterceptor], it, false) }
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId("1:000000000000:android:0000000000000000")
                .setApiKey("AIzaSyTEST-0000000000000000000000000000")
                .setProjectId("start-test")
                .build()
        )
        FacebookSdk.setApplicationId("0000000000")
        FacebookSdk.setClientToken("test-client-token")
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        super.onCreate()
    }
}
