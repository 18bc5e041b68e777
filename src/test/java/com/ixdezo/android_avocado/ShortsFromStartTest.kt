/*
 * Walks one viewer through the shorts flow from a cold start: onboarding sheet, feed, player,
 * general feedback form, thanks sheet and end-of-feed sheet. The shorts remote setting goes in as
 * a system property before the main screen starts, and it is cleared in the finally block. Each
 * step finds its screen in the fragment manager or its view model, then polls with idle until the
 * next state appears. Compose nodes are looked up again through lambdas on every poll, because the
 * semantics tree is rebuilt as the UI recomposes.
 */
package com.ixdezo.android_avocado

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import app.shorts.events.ShortsState
import feedback.thankyou.ui.FeedbackThanksBottomSheetDialogFragment
import obletor.ObleTorDialogFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tv.oneplusone.feedback.engage.ui.presentation.general.GeneralFeedbackDialogFragment
import tv.oneplusone.feedback.engage.ui.presentation.onboarding.ShortsOnboardingBottomSheetDialogFragment
import tv.oneplusone.shorts.ui.screen.ShortsFragment
import tv.oneplusone.shorts.ui.screen.ShortsViewModel

/** The shorts feed from the program's start, against the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class ShortsFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theOnboardingOpensTheFeedWhichPlaysTheFirstShortThanksForFeedbackAndPromptsAtItsEnd() {
        // Remote Config's feature_shorts_config names the stand-in's vertical group.
        System.setProperty("remoteconfig.feature_shorts_config",
            """{"enabled":true,"shortsContentGroupId":"cg-shorts","requestItemsLimit":10,"feedbackTriggerViewCount":5}""")
        // The finally block clears the property even when an assertion fails, because system
        // properties outlive a single test in the JVM.
        try {
            val main = startMain(app)
            // The home tab queues the shorts onboarding sheet; its button opens the feed.
            var sheet: ShortsOnboardingBottomSheetDialogFragment? = null
            // The sheet is captured from inside the condition, because idle only reports whether
            // the condition held. The view check skips a sheet that has been added but has no view
            // yet.
            assertTrue("no onboarding sheet", idle { main.supportFragmentManager.all().filterIsInstance<ShortsOnboardingBottomSheetDialogFragment>().firstOrNull { it.view != null }?.also { sheet = it } != null })
            // Matches a clickable node when it, or one of its direct children, shows the
            // onboarding button text, since the label often sits on a child node.
            val go = { sheet!!.requireView().composeNodes().firstOrNull { n -> SemanticsActions.OnClick in n.config &&
                (listOf(n) + n.children).any { c -> c.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(R.string.shorts_onboarding_button) } } } }
            idle { go() != null }
            // Invokes the node's click action directly, with no touch event.
            go()!!.config[SemanticsActions.OnClick].action!!.invoke()
            var fragment: ShortsFragment? = null
            idle { main.supportFragmentManager.all().filterIsInstance<ShortsFragment>().firstOrNull { it.view != null }?.also { fragment = it } != null }
            // Fetches the ShortsViewModel held in the fragment's own ViewModelStore, so the test
            // reads the feed state the screen renders.
            val feed = ViewModelProvider(fragment!!)[ShortsViewModel::class.java]
            var first: ShortsState.Content? = null
            // The safe cast yields null for any state other than Content, so idle keeps polling
            // through loading.
            idle { (feed.state.value as? ShortsState.Content)?.also { first = it } != null }
            val short = first!!.shorts[first!!.currentIndex]
            assertTrue("no title of ${short.title}", idle { short.title in fragment!!.requireView().composedTexts() })
            val played = { feed.getShortsPlayerManager().player?.currentMediaItem?.localConfiguration?.uri?.toString() }
            // Only the end of the URI is compared, so the host is free. For example, an assetId of
            // s-1 must give a URI ending in media/hls/s-1/index.m3u8.
            assertTrue("the player got ${played()}", idle { played()?.endsWith("media/hls/${short.assetId}/index.m3u8") == true })
            // The feedback button, the last icon of the feed's top bar, opens the general feedback form.
            fragment!!.requireView().composeNodes().last { SemanticsActions.OnClick in it.config && SemanticsProperties.ContentDescription in it.config }
                .config[SemanticsActions.OnClick].action!!.invoke()
            val form = { main.supportFragmentManager.all().filterIsInstance<GeneralFeedbackDialogFragment>().firstOrNull { it.view != null } }
            assertTrue("no feedback form", idle { form()?.requireView()?.composedTexts()?.contains(app.getString(R.string.general_feedback_title)) == true })
            // A tag, then the submit once it is enabled, sends the form to the feedback stand-in.
            val node = { label: Int -> form()!!.requireView().composeNodes().firstOrNull { n -> SemanticsActions.OnClick in n.config &&
                SemanticsProperties.Disabled !in n.config && n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == app.getString(label) } } }
            // Disabled nodes are filtered out, so node returns null for the submit button until
            // picking a tag enables it. The next line waits on exactly that.
            node(R.string.feedback_tag_excellent_quality)!!.config[SemanticsActions.OnClick].action!!.invoke()
            assertTrue("submit stays disabled", idle { node(R.string.feedback_submit) != null })
            node(R.string.feedback_submit)!!.config[SemanticsActions.OnClick].action!!.invoke()
            // The whole bracket is matched, so the check passes only when the sent text lists this
            // one tag.
            assertTrue(idle { app.server.state.feedback.any { "tags=[EXCELLENT_QUALITY]" in it["body"]["text"].asText() } })
            // The sent form is thanked by the thanks sheet.
            assertTrue("no thanks sheet", idle { main.supportFragmentManager.all().any { it is FeedbackThanksBottomSheetDialogFragment && it.view != null } })
            // Scrolling the feed to its last short prompts the end-of-feed sheet.
            fragment!!.requireView().composeNodes().first { SemanticsActions.ScrollToIndex in it.config }
                .config[SemanticsActions.ScrollToIndex].action!!.invoke(first!!.shorts.lastIndex)
            // The scroll is triggered through the first node with a ScrollToIndex action, passing
            // the last index of the first loaded list.
            assertTrue("no end-of-feed sheet", idle { main.supportFragmentManager.all().any { it is ObleTorDialogFragment && it.view != null } })
        } finally {
            System.clearProperty("remoteconfig.feature_shorts_config")
        }
    }
}
