package com.ixdezo.android_avocado

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.Payment
import backend.VoteOrder
import com.ixdezo.android_avocado.feature.home.HomeFragment
import com.ixdezo.android_avocado.feature.main.MainActivity
import com.ixdezo.android_avocado.feature.voting.VotingActivity
import com.ixdezo.android_avocado.feature.voting.payment.VotingPaymentFragment
import com.ixdezo.android_avocado.feature.voting.result.FailureVotingFragment
import com.ixdezo.android_avocado.feature.voting.variants.VotingVariantsFragment
import com.ixdezo.android_avocado.feature.voting.vote.VoteFragment
import com.velvetec.ecomsdk.ui.card.CardPaymentActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tv.oneplusone.deeplink.api.models.MenuType
import unnamed.CardDetailsFragment
import unnamed.Verify3dFragment

/** The stand-in's running TV poll from the home banner to the voting screen's variants and a paid vote, from the program's start, against the backend stand-in's voting server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class VotingFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    /**
     * Runs after each test so the voting flag set by startSignedIn never leaks into a later test.
     */
    @After
    fun votingOff() { System.clearProperty("remoteconfig.feature_voting_enabled") }

    /** The vote button of the home tab's poll banner, once it shows, for a signed-in viewer with the voting feature on. */
    private fun MainActivity.bannersVoteButton(): View? {
        val home = selectTab<HomeFragment>(MenuType.HOME).requireView()
        // Lays out home on every call so isShown reflects the current scroll; yields the first
        // shown view with id voteButton, or null.
        val button = { home.layOutAsPhone(); home.tree().firstOrNull { it.id == R.id.voteButton && it.isShown } }
        // The user scrolls home's list item by item until the banner is on screen.
        val list = home.findViewById<RecyclerView>(R.id.recycler_view)
        var scrolled = 0
        // Each idle pass without the button scrolls one item further, wrapping by the item count:
        // with 4 items the passes go to 0, 1, 2, 3, 0 and so on. The false.also keeps the pass's
        // answer false while scrolling, and an empty or missing adapter skips the scroll.
        idle { button() != null || false.also { list.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(scrolled++ % it) } } }
        // Null if idle gave up; callers apply !!, so a missing banner fails right there.
        return button()
    }

    private fun startSignedIn(): MainActivity {
        System.setProperty("remoteconfig.feature_voting_enabled", "true")
        // Returns only once the log-out button counts as shown, so later steps see the signed-in
        // account.
        return startMain(app).apply { signInBySms("0501112233"); idle { shown(R.id.logOutButtonView) } }
    }

    /**
     * Waits for the first fragment of type F whose view passes [until], returns that view, and
     * otherwise fails with the class names of every fragment present; callers may lay out inside
     * [until].
     */
    private inline fun <reified F : Fragment> VotingActivity.shown(crossinline until: (View) -> Boolean): View {
        var shown: View? = null
        idle { supportFragmentManager.all().filterIsInstance<F>().firstOrNull { it.view?.let(until) == true }?.also { shown = it.view } != null }
        return shown ?: throw AssertionError("${F::class.simpleName} not shown: ${supportFragmentManager.all().map { it.javaClass.simpleName }}")
    }

    @Test
    fun theHomeTabShowsTheRunningPollsBanner() {
        val main = startSignedIn()
        assertTrue(main.bannersVoteButton() != null)
        // Picks the HomeFragment that has a view, since the manager can also hold instances
        // without one.
        val home = main.supportFragmentManager.all().filterIsInstance<HomeFragment>().first { it.view != null }.requireView()
        assertTrue(home.texts().toString(), "Voice of the Year" in home.texts())
    }

    @Test
    fun theBannersVoteButtonOpensThePollsVariantsWhoseTapOpensTheVoteAndItsPaymentScreensWhereASavedCardPaysTheVote() {
        val main = startSignedIn()
        // A card the viewer saved at an earlier, completed payment (other than the one SubscriptionFromStartTest saves on the shared stand-in).
        val earlier = Payment("pay-vote-card", "", 1.0, "UAH", "card", null).also { app.server.state.payments[it.uuid] = it }
        // The earlier payment must be completed before its card is saved on account acc-1; the
        // mask saved here is the row the payment screen lists below.
        app.server.markPaymentPaid(earlier.uuid)
        app.server.state.saveCard("acc-1", earlier.uuid, "velvetec", "5168 75** **** 0001", "12/30")
        main.bannersVoteButton()!!.performClick()
        var intent: Intent? = null
        // Skips any started intents that are not VotingActivity's until its intent appears;
        // Robolectric only records the start, so the next line builds the activity from that
        // intent.
        idle { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VotingActivity::class.java.name }?.also { intent = it } != null }
        assertEquals(VotingActivity::class.java.name, intent?.component?.className)
        val voting = Robolectric.buildActivity(VotingActivity::class.java, intent).also { started += it }.setup().get()
        val variants = voting.shown<VotingVariantsFragment> { "Oleh" in it.texts() }
        assertTrue(variants.texts().toString(), variants.texts().containsAll(listOf("Marta", "Oleh", "Nadia")))
        variants.layOutAsPhone()
        // The list is laid out first so its children exist; the row whose texts include Oleh is
        // tapped.
        variants.findViewById<RecyclerView>(R.id.variantList).children.first { "Oleh" in it.texts() }.performClick()
        val vote = voting.shown<VoteFragment> { "Oleh" in it.texts() }
        // The vote screen's upper bound of votes is 10.
        assertEquals("10", vote.findViewById<TextView>(R.id.voteRangeTo).text.toString())
        vote.findViewById<View>(R.id.voteButton).performClick()
        // The saved card's row is tapped and paid with: the voting server takes the vote, and the app shows the poll's thanks.
        val pay = voting.shown<VotingPaymentFragment> { it.layOutAsPhone(); "5168 75** **** 0001" in it.texts() }
        // The tap goes to the first view in the card row that has a click listener, which may be
        // the row itself or a child.
        pay.findViewById<RecyclerView>(R.id.paymentCardRecycler).children.first { "5168 75** **** 0001" in it.texts() }.tree().first { it.hasOnClickListeners() }.performClick()
        pay.findViewById<View>(R.id.buttonPurchase).performClick()
        assertTrue(idle { voting.supportFragmentManager.all().any { it.view?.texts()?.contains("Thank you!") == true } })
        // Exactly one order exists for variant 2, the one just voted for.
        val order = app.server.state.voteOrders.values.single { it.variantId == 2 }
        // The order's payment is billed under the saved card's earlier payment uuid, which shows
        // the saved card paid it.
        assertEquals(earlier.uuid, app.server.state.payments[order.paymentUuid]?.accountUuid)
        // Its votes count once the bank confirms the card's payment.
        assertEquals(null, app.server.state.votes["poll-1"]?.get(2))
        // The count for variant 2 moves from null to the order's votes only when its payment is
        // marked paid.
        app.server.markPaymentPaid(order.paymentUuid!!)
        assertEquals(order.votes, app.server.state.votes["poll-1"]?.get(2))
    }

    @Test
    fun aVariantWithNoVotesLeftShowsTheVotingFailure() {
        val main = startSignedIn()
        // The viewer's account has cast all ten of its votes for Oleh.
        val spent = VoteOrder("vote-spent", "poll-1", 2, 10, 100.0, "acc-1").apply { state = "verified" }
        app.server.state.voteOrders[spent.id] = spent
        try {
            main.bannersVoteButton()!!.performClick()
            var intent: Intent? = null
            idle { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VotingActivity::class.java.name }?.also { intent = it } != null }
            val voting = Robolectric.buildActivity(VotingActivity::class.java, intent).also { started += it }.setup().get()
            val variants = voting.shown<VotingVariantsFragment> { "Oleh" in it.texts() }
            variants.layOutAsPhone()
            // With all votes spent, this tap leads to the failure screen instead of the vote
            // screen.
            variants.findViewById<RecyclerView>(R.id.variantList).children.first { "Oleh" in it.texts() }.performClick()
            // The failure screen names the poll and offers to vote again.
            val failure = voting.shown<FailureVotingFragment> { app.getString(R.string.sv_voteAgain) in it.texts() }
            assertTrue(failure.texts().toString(), failure.texts().containsAll(listOf("Voice of the Year", app.getString(R.string.failure_voting_button_to_voting_variants))))
        } finally {
            app.server.state.voteOrders.remove(spent.id)
        }
    }

    @Test
    fun aVotePaidWithANewCardPassesTheBanks3DSecureAndReachesTheVotingServer() {
        val main = startSignedIn()
        main.bannersVoteButton()!!.performClick()
        var intent: Intent? = null
        idle { shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == VotingActivity::class.java.name }?.also { intent = it } != null }
        val voting = Robolectric.buildActivity(VotingActivity::class.java, intent).also { started += it }.setup().get()
        val variants = voting.shown<VotingVariantsFragment> { "Nadia" in it.texts() }
        variants.layOutAsPhone()
        variants.findViewById<RecyclerView>(R.id.variantList).children.first { "Nadia" in it.texts() }.performClick()
        voting.shown<VoteFragment> { "Nadia" in it.texts() }.findViewById<View>(R.id.voteButton).performClick()
        // A new card: the app opens the tree's card screen for the vote's payment.
        val newCard = app.getString(R.string.add_payment_card)
        val pay = voting.shown<VotingPaymentFragment> { it.layOutAsPhone(); newCard in it.texts() }
        // Finds the TextView whose text is exactly the add-card label, then walks up its parents,
        // starting with itself, to the first view with a click listener.
        pay.tree().first { it is TextView && it.text.toString() == newCard }.let { row -> generateSequence(row) { it.parent as? View }.first { it.hasOnClickListeners() } }.performClick()
        pay.findViewById<View>(R.id.buttonPurchase).performClick()
        var opened: Intent? = null
        // The voting activity starts the card SDK's screen for a new card; the test builds it from
        // that intent as it did VotingActivity.
        idle { shadowOf(voting).nextStartedActivity?.takeIf { it.component?.className == CardPaymentActivity::class.java.name }?.also { opened = it } != null }
        assertEquals(CardPaymentActivity::class.java.name, opened?.component?.className)
        val card = Robolectric.buildActivity(CardPaymentActivity::class.java, opened).also { started += it }.setup().get()
        idle { card.supportFragmentManager.findFragmentByTag("START_SCREEN")?.view != null }
        val details = card.supportFragmentManager.findFragmentByTag("START_SCREEN") as CardDetailsFragment
        details.cardNumberInput.setText("5168 7422 0000 0003")
        details.expireDateInput.setText("11/38")
        details.cvvInput.setText("321")
        idle { details.payButton.isEnabled }
        details.payButton.performClick()
        // The processor holds the payment for the bank's 3-D Secure; the vote's order waits.
        var secure: Verify3dFragment? = null
        // The 3-D Secure fragment is kept for its WebView, which carries the bank page's url.
        idle { card.supportFragmentManager.fragments.filterIsInstance<Verify3dFragment>().firstOrNull { it.view != null }?.also { secure = it } != null }
        val order = app.server.state.voteOrders.values.single { it.variantId == 3 }
        // The vote's payment is found by its order field matching the vote order's id.
        val payment = app.server.state.payments.values.single { it.order == order.id }
        assertEquals("pending", payment.status)
        // Once the bank confirms, its page hands the paid bill to the SDK, the app sends the vote's verify and the votes count.
        app.server.markPaymentPaid(payment.uuid)
        // The bank page is read without following redirects, so its Location can be handed to the
        // WebView client as the browser would follow it; this works only after the payment is
        // marked paid.
        val page = URL(secure!!.webView.transaction.verify3dData.url).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        secure!!.webView.client.shouldOverrideUrlLoading(secure!!.webView, page.getHeaderField("Location"))
        // Waits until the app's verify has reached the voting server, which links the payment to
        // the order.
        assertTrue(idle { order.paymentUuid == payment.uuid })
        // Variant 3 then counts exactly the votes of the order.
        assertEquals(order.votes, app.server.state.votes["poll-1"]?.get(3))
    }
}
