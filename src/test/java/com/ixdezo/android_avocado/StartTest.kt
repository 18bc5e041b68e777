package com.ixdezo.android_avocado

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The program's start against the stand-ins: App, then the splash, which hands over to the main screen; it prints each screen it shows and saves its picture in target/start/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun theSplashHandsOverToTheMainScreen() {
        assertTrue(ApplicationProvider.getApplicationContext<Context>() is App)
        val main = startMain(ApplicationProvider.getApplicationContext()) { shoot(it, "1-splash") }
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
