package com.ixdezo.android_avocado.res

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Every layout of src/main/res inflates with the app's theme, every navigation graph too; one screen draws its views. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    private val dir = listOf(File("src/main/res/layout"), File("../src/main/res/layout")).first { it.isDirectory }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** view classes a layout names, its includes' too, that are not in the build */
    private fun missingClasses(name: String, seen: MutableSet<String> = mutableSetOf()): Set<String> {
        if (!seen.add(name)) return emptySet()
        val xml = File(dir, "$name.xml").takeIf { it.exists() }?.readText() ?: return emptySet()
        val graphs = Regex("navGraph=\"@navigation/(\\w+)\"").findAll(xml).map { File(dir, "../navigation/${it.groupValues[1]}.xml").readText() }
        val own = (Regex("<([a-z]\\w*(?:\\.[\\w$]+)+)").findAll(xml) + Regex("android:name=\"([\\w.$]+)\"").findAll(xml + graphs.joinToString()))
            .map { it.groupValues[1] }.filter { runCatching { Class.forName(it) }.isFailure }.toSet()
        return own + Regex("layout=\"@layout/(\\w+)\"").findAll(xml).flatMap { missingClasses(it.groupValues[1], seen) }
    }

    private fun inflate(activity: AppCompatActivity, name: String): View {
        val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
        val parent = FrameLayout(activity)
        val merge = File(dir, "$name.xml").readText().contains("<merge")
        val view = LayoutInflater.from(activity).inflate(id, parent, merge)
        return if (merge) parent else view
    }

    @Test
    fun everyLayoutWhoseViewClassesAreBuiltInflates() {
        val activity = activity()
        val passedOver = sortedMapOf<String, Set<String>>()
        val failed = mutableListOf<String>()
        var inflated = 0
        for (name in dir.list()!!.map { it.removeSuffix(".xml") }.sorted()) {
            val missing = missingClasses(name)
            if (missing.isNotEmpty()) {
                passedOver[name] = missing
                continue
            }
            // exoplayer-ui 2.19 and media3-ui both hold exo_player_view; the build links media3's
            if (File(dir, "$name.xml").readText().contains("<com.google.android.exoplayer2.ui.")) {
                passedOver[name] = setOf("an exoplayer2 player view (its exo_player_view is media3's in this build)")
                continue
            }
            // a Hilt view (@AndroidEntryPoint), or a nav host whose graph starts Hilt screens, inflates only inside a Hilt activity or fragment
            val text = File(dir, "$name.xml").readText()
            val graphs = Regex("app:navGraph=\"@navigation/(\\w+)\"").findAll(text).map { File(dir, "../navigation/${it.groupValues[1]}.xml").readText() }
            val hiltViews = (Regex("<([a-z]\\w*(?:\\.[\\w$]+)+)").findAll(text) + graphs.flatMap { Regex("android:name=\"([\\w.$]+)\"").findAll(it) }).map { it.groupValues[1] }
                .filter { runCatching { Class.forName(it).superclass?.simpleName?.startsWith("Hilt_") }.getOrNull() == true }.toSet()
            if (hiltViews.isNotEmpty()) {
                passedOver[name] = hiltViews.map { "$it (a Hilt view: needs a Hilt host)" }.toSet()
                continue
            }
            try {
                inflate(activity, name)
                inflated++
            } catch (e: Exception) {
                var cause: Throwable = e
                while (cause.cause != null) cause = cause.cause!!
                failed += "$name: $cause"
            }
        }
        println("LayoutsTest: $inflated layouts inflated; ${passedOver.size} passed over, their view classes not in the build yet:")
        passedOver.forEach { (name, classes) -> println("  $name: ${classes.joinToString()}") }
        assertTrue("layouts that failed to inflate:\n" + failed.joinToString("\n"), failed.isEmpty())
    }

    @Test
    fun everyNavigationGraphInflatesWithItsStartDestination() {
        val activity = activity()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        for (name in File(dir, "../navigation").list()!!.map { it.removeSuffix(".xml") }) {
            val graph = NavInflater(activity, provider).inflate(activity.resources.getIdentifier(name, "navigation", activity.packageName))
            assertTrue(name, graph.findNode(graph.startDestinationId) != null)
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aScreenDrawsItsViews() {
        val activity = activity()
        activity.setContentView(inflate(activity, SCREEN))
        val root = activity.window.decorView
        val width = 720
        val height = 1280
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/$SCREEN.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val colours = HashSet<Int>()
        for (y in 0 until height step 8) for (x in 0 until width step 8) colours += bitmap.getPixel(x, y)
        assertTrue("the screen drew ${colours.size} colours", colours.size >= 8)
    }

    companion object {
        const val SCREEN = "dialog_catfish_registration"
    }
}
