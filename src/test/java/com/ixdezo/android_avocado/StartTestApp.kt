package com.ixdezo.android_avocado

import android.content.ComponentName
import android.os.Looper
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * App with what a device build's init providers do before it (Robolectric does not run the manifest's
 * content providers before the application): the default FirebaseApp, with test ids in place of
 * google-services.json's, and the Facebook SDK with a test app id.
 */
open class StartTestApp : App() {
    override fun onTerminate() {
        started.asReversed().forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        started.clear()
        // Compose's main-thread dispatcher is one for the JVM: a post of it that Robolectric's reset of the main
        // looper drops would leave it waiting for good, with no state change shown again in a later test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        super.onTerminate()
    }

    override fun onCreate() {
        // Robolectric keeps a library's statics from one test's application to the next.
        FirebaseApp.clearInstancesForTest()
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
