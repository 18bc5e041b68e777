package com.ixdezo.android_avocado

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/** The program's start against the stand-ins: App, then the splash, which hands over to the main screen; it prints each screen it shows and saves its picture in target/start/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @After
    fun stopServer() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>().server.stop()

    @Test
    fun theSplashHandsOverToTheMainScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is App)
        // Robolectric never reports the window visible, so a playing Lottie animation never runs: with
        // animations off (a device setting) the splash animation jumps to its end.
        android.provider.Settings.Global.putFloat(ApplicationProvider.getApplicationContext<Context>().contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // A device always has an ANDROID_ID; Robolectric has none until one is set.
        android.provider.Settings.Secure.putString(ApplicationProvider.getApplicationContext<Context>().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "5a5e5a5e5a5e5a5e")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shoot(splash, "1-splash")
        val next = (0 until 100).firstNotNullOfOrNull {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(100)
            shadowOf(splash).nextStartedActivity
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertFalse(main.isFinishing)
        shoot(main, "2-main")
    }

    private fun shoot(activity: Activity, name: String) {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 720, 1280)
        val bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/start/$name.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("start: ${activity.javaClass.simpleName} shown, picture ${out.absolutePath}")
    }
}
