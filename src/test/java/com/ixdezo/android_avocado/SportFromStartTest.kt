package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.center.mobile.page.PeltaVioEventsForTypeFragment
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The match centre from the program's start: its web link (the id the program names is the stand-in's Sport area). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HomeFromStartTest.StandInApp::class)
class SportFromStartTest {
    private val app get() = ApplicationProvider.getApplicationContext<HomeFromStartTest.StandInApp>()

    @Test
    fun theMatchCentreShowsTheEventsAndAnEventOpensItsDetails() {
        val main = startMain(app, Intent(Intent.ACTION_VIEW, Uri.parse("https://tv.provider.example/schedule/Match_Center")))
        // The Sport area's MATCH_CENTER group (cg-events) is the centre's tab, whose page lists its events.
        val page = { main.supportFragmentManager.all().filterIsInstance<PeltaVioEventsForTypeFragment>().firstOrNull()?.view }
        val event = { page()?.let { it.layOutAsPhone(); it.tree() }.orEmpty().firstOrNull { it is TextView && it.text.toString() == "Dnipro vs Karpaty" && it.isShown } }
        idle { event() != null }
        val screens = { main.supportFragmentManager.all().map { it.javaClass.simpleName } }
        val centre = main.supportFragmentManager.all().filterIsInstance<PeltaVioFragment>().firstOrNull()?.view?.texts().orEmpty()
        assertTrue("match centre shows $centre / ${page()?.texts()}; screens ${screens()}", "Matches" in centre && event() != null)

        val tapped = generateSequence(event()) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() }
        val details = main.tapTo<EventDetailsFragment>(tapped ?: throw AssertionError("the event card takes no tap"))
        idle { details.view?.texts().orEmpty().contains("Dnipro vs Karpaty") }
        assertTrue("event details show ${details.view?.texts()}", details.view?.texts().orEmpty().contains("Dnipro vs Karpaty"))
    }
}
