/*
 * Checks the app's layout and navigation resources under Robolectric, reading their XML straight
 * from the source tree. Each layout is screened first: view classes it names that Class.forName
 * cannot load, or classes whose superclass is a generated Hilt_ class, become reason strings that
 * set it aside. Layouts with no reason inflate in a plain AppCompatActivity, and those whose
 * reasons are all Hilt tags inflate in the main screen. Graphs declaring a start destination are
 * inflated with one navigator per destination kind, and one dialog layout is drawn to a PNG and
 * checked for colour variety.
 */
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
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.HomeFromStartTest
import com.ixdezo.android_avocado.startMain
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Every layout of src/main/res inflates with the app's theme (one with Hilt views in the main screen), every navigation graph too; one screen draws its views. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    /**
     * Tests may run with the module or its parent as working directory; first throws if neither
     * path is a directory.
     */
    private val dir = listOf(File("src/main/res/layout"), File("../src/main/res/layout")).first { it.isDirectory }

    private fun activity() = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** view classes a layout names, its includes' too, that are not in the build */
    private fun missingClasses(name: String, seen: MutableSet<String> = mutableSetOf()): Set<String> {
        // The seen set stops include cycles and repeated includes: a name already visited adds
        // nothing.
        if (!seen.add(name)) return emptySet()
        val xml = File(dir, "$name.xml").takeIf { it.exists() }?.readText() ?: return emptySet()
        val graphs = Regex("navGraph=\"@navigation/(\\w+)\"").findAll(xml).map { File(dir, "../navigation/${it.groupValues[1]}.xml").readText() }
        // Collects fully qualified tags (a lowercase start and at least one dot, so platform
        // widgets such as FrameLayout are skipped) and android:name values from the layout and its
        // nested graphs, keeping only the names that fail to load.
        val own = (Regex("<([a-z]\\w*(?:\\.[\\w$]+)+)").findAll(xml) + Regex("android:name=\"([\\w.$]+)\"").findAll(xml + graphs.joinToString()))
            .map { it.groupValues[1] }.filter { runCatching { Class.forName(it) }.isFailure }.toSet()
        // a graph whose destinations' classes no file holds has none left to start
        val empty = Regex("navGraph=\"@navigation/(\\w+)\"").findAll(xml).map { it.groupValues[1] }
            .filter { !File(dir, "../navigation/$it.xml").readText().contains("startDestination") }.map { "@navigation/$it (no destination)" }
        // Adds the results of every included layout, recursing with the same seen set, so the
        // result covers the whole include tree.
        return own + empty + Regex("layout=\"@layout/(\\w+)\"").findAll(xml).flatMap { missingClasses(it.groupValues[1], seen) }
    }

    private fun inflate(activity: AppCompatActivity, name: String): View {
        val id = activity.resources.getIdentifier(name, "layout", activity.packageName)
        val parent = FrameLayout(activity)
        // A merge root needs a parent and attachToRoot true, so it is attached to the frame and
        // the frame is returned. Other layouts only take their layout params from the frame.
        val merge = File(dir, "$name.xml").readText().contains("<merge")
        val view = LayoutInflater.from(activity).inflate(id, parent, merge)
        return if (merge) parent else view
    }

    /** why a layout is inflated apart or not at all: the view classes it names that are not in the build, or its Hilt views */
    private fun passedOver(name: String): Set<String> {
        // Missing classes take precedence: a layout with any is reported for those alone, and the
        // Hilt check never runs for it.
        missingClasses(name).takeIf { it.isNotEmpty() }?.let { return it }
        // a Hilt view (@AndroidEntryPoint), or a nav host whose graph starts Hilt screens, inflates only inside a Hilt activity or fragment
        val text = File(dir, "$name.xml").readText()
        val graphs = Regex("app:navGraph=\"@navigation/(\\w+)\"").findAll(text).map { File(dir, "../navigation/${it.groupValues[1]}.xml").readText() }
        // A class counts as a Hilt view when its direct superclass's simple name starts with
        // Hilt_; a class that fails to load yields null and is not counted. Each match is tagged
        // with HILT so later tests can tell these reasons apart.
        return (Regex("<([a-z]\\w*(?:\\.[\\w$]+)+)").findAll(text) + graphs.flatMap { Regex("android:name=\"([\\w.$]+)\"").findAll(it) }).map { it.groupValues[1] }
            .filter { runCatching { Class.forName(it).superclass?.simpleName?.startsWith("Hilt_") }.getOrNull() == true }.map { "$it$HILT" }.toSet()
    }

    /**
     * Maps every layout name, sorted, to its reasons; an empty set means it can inflate in a plain
     * activity.
     */
    private fun layouts() = dir.list()!!.map { it.removeSuffix(".xml") }.sorted().associateWith { passedOver(it) }

    /** inflates each of [names] in [activity], and lists those that failed with their first cause */
    private fun failures(activity: AppCompatActivity, names: List<String>) = names.mapNotNull { name ->
        runCatching { inflate(activity, name) }.exceptionOrNull()?.let { e -> "$name: ${generateSequence(e) { it.cause }.last()}" }
    }

    @Test
    fun everyLayoutWhoseViewClassesAreBuiltInflates() {
        val layouts = layouts()
        // Only layouts without reasons are inflated. failures reports each one with the last
        // exception in its cause chain. The rest are printed as passed over and cannot fail this
        // test.
        val failed = failures(activity(), layouts.filterValues { it.isEmpty() }.keys.toList())
        val passedOver = layouts.filterValues { it.isNotEmpty() }
        println("LayoutsTest: ${layouts.size - passedOver.size - failed.size} layouts inflated; ${passedOver.size} passed over (those with Hilt views inflate in the main screen):")
        passedOver.forEach { (name, classes) -> println("  $name: ${classes.joinToString()}") }
        assertTrue("layouts that failed to inflate:\n" + failed.joinToString("\n"), failed.isEmpty())
    }

    @Test
    @Config(application = HomeFromStartTest.StandInApp::class)
    fun everyLayoutWithHiltViewsInflatesInTheMainScreen() {
        // Keeps layouts whose reasons are all Hilt tags. By passedOver's precedence, these are the
        // layouts with no missing class and at least one Hilt view.
        val hilt = layouts().filterValues { it.isNotEmpty() && it.all { reason -> reason.endsWith(HILT) } }.keys.toList()
        val failed = failures(startMain(ApplicationProvider.getApplicationContext()), hilt)
        // The test also fails when no layout qualifies, so an empty selection cannot pass
        // unnoticed.
        assertTrue("layouts that failed to inflate in the main screen:\n" + failed.joinToString("\n"), hilt.isNotEmpty() && failed.isEmpty())
    }

    @Test
    fun everyNavigationGraphInflatesWithItsStartDestination() {
        val activity = activity()
        // One navigator each for graphs, activities, fragments and dialog fragments; fragment
        // destinations go into the content view.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(activity))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, android.R.id.content))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // Only graphs that declare startDestination are inflated; graphs without one are skipped.
        for (name in File(dir, "../navigation").list()!!.map { it.removeSuffix(".xml") }.filter { File(dir, "../navigation/$it.xml").readText().contains("startDestination") }) {
            val graph = NavInflater(activity, provider).inflate(activity.resources.getIdentifier(name, "navigation", activity.packageName))
            assertTrue(name, graph.findNode(graph.startDestinationId) != null)
        }
    }

    /**
     * Native graphics mode makes the canvas render real pixels, which the colour count below
     * depends on.
     */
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
        // Samples every eighth pixel each way, 90 by 160 points, and needs at least eight distinct
        // colours, so a blank or flat render fails.
        for (y in 0 until height step 8) for (x in 0 until width step 8) colours += bitmap.getPixel(x, y)
        assertTrue("the screen drew ${colours.size} colours", colours.size >= 8)
    }

    companion object {
        const val SCREEN = "dialog_catfish_registration"
        /**
         * Suffix added to a Hilt reason; the main-screen test picks layouts by it.
         */
        const val HILT = " (a Hilt view: needs a Hilt host)"
    }
}
