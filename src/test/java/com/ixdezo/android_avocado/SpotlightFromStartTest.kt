package com.ixdezo.android_avocado

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.home.HomeFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The spotlight of the home tab from the program's start, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class SpotlightFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun homeShowsItsSpotlightUntilTheViewerClosesIt() {
        // Remote Config's android_spotlight turns spotlights on; the Firestore stand-in's spotlight-home names the HOME area.
        System.setProperty("remoteconfig.android_spotlight",
            """{"isActive":true,"isCloseAllowed":true,"closeTimeout":{"timeUnit":"day","value":1},"hideTimeout":{"timeUnit":"day","value":1}}""")
        try {
            val main = startMain(app)
            main.openHome(null)
            val footer = { main.supportFragmentManager.all().filterIsInstance<HomeFragment>().firstOrNull()?.view?.findViewById<ComposeView>(R.id.compose_footer) }
            val close = {
                footer()?.apply { layOutAsPhone() }?.tree()?.filterIsInstance<ViewRootForTest>()?.flatMap { it.semanticsOwner.rootSemanticsNode.all() }
                    ?.firstOrNull { "close" in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
            }
            // A signed-out viewer sees the expanded spotlight, with its close button.
            assertTrue("no spotlight on home", idle { close() != null })
            close()!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue("the spotlight stays after its close button", idle { close() == null })
        } finally {
            System.clearProperty("remoteconfig.android_spotlight")
        }
    }

    private fun SemanticsNode.all(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
}
