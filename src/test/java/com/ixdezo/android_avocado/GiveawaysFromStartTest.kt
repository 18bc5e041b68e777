package com.ixdezo.android_avocado

import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ixdezo.android_avocado.feature.auth.AuthFragment
import java.security.Security
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import tv.oneplusone.giveaways.presentation.giveaways.GiveawaysFragment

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
}
