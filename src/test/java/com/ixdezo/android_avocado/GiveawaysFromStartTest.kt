package com.ixdezo.android_avocado

import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import java.security.Security
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import tv.oneplusone.giveaways.presentation.giveaways.GiveawaysFragment
import tv.oneplusone.giveaways.presentation.terms.GiveawayTermsFragment

/** The giveaways list from the program's start, against the Firestore and backend stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class GiveawaysFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun aGiveawayLinkAsksToSignInAndThenShowsTheRunningGiveaways() {
        // The sign-in screen keeps its encrypted preferences' key in the key store.
        Security.removeProvider(AuthFromStartTest.InMemoryKeyStore.NAME)
        Security.addProvider(AuthFromStartTest.InMemoryKeyStore())
        // Frames wait for their vsync: a never-ending animation on the sign-in path otherwise runs frame after frame inside one idle step.
        ShadowChoreographer.setPaused(true)
        // A signed-out viewer opens a web link to a campaign the stand-in no longer runs.
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=Giveaways&contentid=giveaway-winter")))
        idle { main.supportFragmentManager.all().any { it is AuthFragment && it.view != null } }
        main.signIn()

        var list: GiveawaysFragment? = null
        idle { main.supportFragmentManager.all().filterIsInstance<GiveawaysFragment>().firstOrNull { it.view != null }?.also { list = it } != null }
        // The list shows the stand-in's running campaign (giveaway-spring) under the sheet that the linked one has ended.
        val texts = { list?.requireView()?.composedTexts().orEmpty() }
        idle { "Spring" in texts() || "Весна" in texts() }
        assertTrue(texts().toString(), "Spring" in texts() || "Весна" in texts())
    }

    /** A signed-in viewer opens a link to the ended campaign, which leaves the list open, and gets the list once it shows the stand-in's running one. */
    private fun signedInList(): Pair<MainActivity, View> {
        ShadowChoreographer.setPaused(true)
        startMain(app).signIn()
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/?contenttype=Giveaways&contentid=giveaway-winter")))
        var list: View? = null
        idle { main.supportFragmentManager.all().firstOrNull { it is GiveawaysFragment && it.view != null }?.also { list = it.requireView() } != null }
        idle { spring(list?.composedTexts().orEmpty()) }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), spring(list?.composedTexts().orEmpty()))
        return main to list!!
    }

    /** A campaign for chosen subscribers, even one that names this viewer, stays out of the list, also when it opens again from the giveaways kept in memory. */
    @Test
    fun aCampaignForChosenSubscribersStaysOutOfTheListOpenedAgain() {
        val giveaways = FirebaseFirestore.getInstance().collection("giveaways")
        giveaways.document("giveaway-custom").set(giveaways.document("giveaway-spring").get().result.data!! +
            mapOf("targetType" to "custom", "targetAudience" to listOf("p-1"), "shortTitle" to mapOf("en_US" to "Autumn", "uk_UA" to "Осінь")))
        repeat(2) {
            val texts = signedInList().second.composedTexts()
            assertTrue(texts.toString(), "Autumn" !in texts && "Осінь" !in texts)
        }
    }

    /** Whether [texts] show the running campaign, in English or in Ukrainian (the locale an earlier start may leave). */
    private fun spring(texts: List<String>) = "Spring" in texts || "Весна" in texts

    /** Taps the Compose element under this view that shows [text]. */
    private fun View.tap(text: String) {
        layOutAsPhone()
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        tree().filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.rootSemanticsNode.all() }
            .first { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } && SemanticsActions.OnClick in it.config }
            .config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** The campaign info screen's view, once it shows (its fragment is internal to the app). */
    private fun MainActivity.info(): View? =
        supportFragmentManager.all().firstOrNull { it.javaClass.simpleName == "GiveawayInfoFragment" && it.view != null }?.view

    @Test
    fun aGiveawayInTheListOpensItsInfo() {
        val (main, list) = signedInList()
        list.tap(list.composedTexts().first { spring(listOf(it)) })
        val texts = { main.info()?.composedTexts().orEmpty() }
        idle { "Watch and win a prize." in texts() || "Дивіться та вигравайте приз." in texts() }
        assertTrue(texts().toString(), "Watch and win a prize." in texts() || "Дивіться та вигравайте приз." in texts())
    }

    @Test
    fun joiningAGiveawayWritesTheSubscribersParticipation() {
        val (main, list) = signedInList()
        list.tap(list.composedTexts().first { spring(listOf(it)) })
        val join = { main.info()?.composedTexts().orEmpty().firstOrNull { it == "Take part" || it == "Взяти участь" } }
        idle { join() != null }
        main.info()!!.tap(join()!!)
        val participants = { FirebaseFirestore.getInstance().collection("participants").get().result.map { it.data.toString() } }
        idle { participants().any { "giveaway-spring" in it } }
        assertTrue(participants().toString(), participants().any { "giveaway-spring" in it })
    }

    @Test
    fun joiningFromTheInfoShowsTheThankYouWhoseSupportTextIsCopied() {
        val (main, list) = signedInList()
        list.tap(list.composedTexts().first { spring(listOf(it)) })
        // The info's header with its end day, and its button to take part.
        val join = { main.info()?.composedTexts().orEmpty().firstOrNull { it == "Take part" || it == "Взяти участь" } }
        idle { join() != null }
        assertTrue(main.info()!!.composedTexts().toString(), main.info()!!.composedTexts().any { it.startsWith(app.getString(R.string.giveaway_end_day, "").trim()) })
        main.info()!!.tap(join()!!)
        // The join goes through: the thank-you sheet shows.
        val sheet = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }?.window?.decorView }
        val title = app.getString(R.string.giveaway_thank_you_title)
        idle { sheet()?.composedTexts().orEmpty().contains(title) }
        // Its support text is copied when tapped.
        sheet()!!.tap(app.getString(R.string.support_text))
        val clip = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text?.toString()
        assertTrue(clip, clip == app.getString(R.string.support_text))
        // Its button closes it, and the info gives way to the list it was opened from.
        sheet()!!.tap(app.getString(R.string.giveaway_thank_you_callout))
        val closed = { main.info() == null && ShadowDialog.getShownDialogs().none { it.isShowing && title in it.window!!.decorView.composedTexts() } }
        idle { closed() }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(), closed())
    }

    @Test
    fun aGiveawaysTermsOpenFromItsInfo() {
        val (main, list) = signedInList()
        list.tap(list.composedTexts().first { spring(listOf(it)) })
        idle { "Giveaway terms" in main.info()?.composedTexts().orEmpty() }
        main.info()!!.tap("Giveaway terms")
        idle { main.supportFragmentManager.all().any { it is GiveawayTermsFragment && it.view != null } }
        assertTrue(main.supportFragmentManager.all().map { it.javaClass.simpleName }.toString(),
            main.supportFragmentManager.all().any { it is GiveawayTermsFragment && it.view != null })
    }
}
