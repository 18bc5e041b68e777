package com.ixdezo.android_avocado

import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.rate.ui.RateUsBottomSheetFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType

/** The rate-app sheet the home tab queues for a signed-in viewer, and the feedback it sends, from the program's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class RateFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    private fun View.nodes(): List<SemanticsNode> {
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        layOutAsPhone()
        return tree().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }.toList()
    }

    /** With the rate-us popup due, the viewer signs in and opens the home tab, which queues the rate sheet; the sheet's semantics nodes. */
    private fun MainActivity.rateSheet(): () -> List<SemanticsNode> {
        signIn()
        selectTab<HomeFragment>(MenuType.HOME)
        var sheet: View? = null
        assertTrue("the home tab queued no rate sheet", idle { supportFragmentManager.all().filterIsInstance<RateUsBottomSheetFragment>().firstOrNull()?.view?.also { sheet = it } != null })
        val nodes = { sheet?.nodes().orEmpty() }
        idle { stars(nodes()).size == 5 }
        return nodes
    }

    private fun stars(nodes: List<SemanticsNode>) = nodes.filter { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("ic_star_empty") == true }

    private fun SemanticsNode.shows(text: String) = config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true

    /** The clickable node that shows [text]. */
    private fun List<SemanticsNode>.button(text: String) = firstOrNull { n -> SemanticsActions.OnClick in n.config && (listOf(n) + n.children).any { it.shows(text) } }

    @Test
    fun aLowRatingsFeedbackFromTheHomeTabsRateSheetReachesTheFeedbackServer() {
        val nodes = startMain(app).rateSheet()
        // The viewer gives two stars, writes why and sends it.
        stars(nodes())[1].config[SemanticsActions.OnClick].action!!.invoke()
        val field = { nodes().firstOrNull { SemanticsActions.SetText in it.config } }
        idle { field() != null }
        field()!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The picture freezes"))
        idle { nodes().any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == "The picture freezes" } }
        val send = app.getString(R.string.custom_rate_us_action_button_text)
        nodes().button(send)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle { app.server.state.feedback.any { "The picture freezes" in it.toString() } }
        assertTrue(app.server.state.feedback.toString(), app.server.state.feedback.any { "The picture freezes" in it.toString() })
    }

    @Test
    fun aHighRatingIsThankedAndTheThanksButtonClosesTheSheet() {
        val main = startMain(app)
        val nodes = main.rateSheet()
        // The viewer gives five stars: the sheet thanks them, and its button closes it.
        stars(nodes())[4].config[SemanticsActions.OnClick].action!!.invoke()
        val rate = app.getString(R.string.rate_us_after_rate_action)
        idle { nodes().button(rate) != null }
        assertTrue(nodes().any { it.shows(app.getString(R.string.rate_us_hight_title)) })
        nodes().button(rate)!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle { main.supportFragmentManager.all().none { it is RateUsBottomSheetFragment } }
        assertTrue(main.supportFragmentManager.all().none { it is RateUsBottomSheetFragment })
    }

    companion object {
        private const val RATE_CONFIG = "remoteconfig.rate_us_popup_config"

        /** The rate-us popup's remote setting, due at the first start of a new install, with no play and no wait: set before the
         *  test's App starts, whose start loads the rate flow in the background. */
        @JvmStatic @BeforeClass
        fun rateDue() {
            val period = """{"timeUnit": "HOUR", "value": 0}"""
            System.setProperty(RATE_CONFIG, """{"appStartCount": 1, "appPlayBtnCount": 0, "totalCloseCount": 3, "positiveRateCooldown": $period,
                "negativeRateCooldown": $period, "feedbackCooldown": $period, "closeCooldown": $period, "showCooldown": $period, "timeAfterInstall": $period}""")
        }

        @JvmStatic @AfterClass
        fun configOff() { System.clearProperty(RATE_CONFIG) }
    }
}
