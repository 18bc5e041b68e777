/*
 * Checks the round trip between ShortsInteractionViewModel and ShortInteractionDelegateImpl. Bound
 * to a resumed screen, the delegate turns each interaction into a call on that screen. After a
 * login, updateInteraction sends the saved action back once as UpdateAfterLogin. The test also
 * collects the view model's flow on the screen's lifecycleScope to count what was emitted.
 */
package com.ixdezo.android_avocado.feature.contentarea

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import asset.action.AssetRequest
import com.ixdezo.android.domain.feature.asset_action.type.AssetActionsType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shorts.ShortsInteractionActions
import tv.oneplusone.shorts.interaction.delegate.ShortInteractionDelegateImpl
import tv.oneplusone.shorts.ui.screen.ShortsInteractionViewModel

/** A short on a content area that needs a sign-in: the screen opens the login, and the action is sent again on return. */
@RunWith(RobolectricTestRunner::class)
class ShortsLoginRoundTripTest {
    /**
     * Both lifecycle owner and action target; each open is recorded as asset: or login: followed
     * by the id.
     */
    private class Screen : LifecycleOwner, ShortsInteractionActions {
        val registry = LifecycleRegistry(this)
        val opened = mutableListOf<String>()
        override val lifecycle: Lifecycle get() = registry
        override fun openAssetDetails(assetId: String) { opened += "asset:$assetId" }
        override fun openAssetWithLogin(assetId: String) { opened += "login:$assetId" }
    }

    @Test
    fun loginIsOpenedAndTheActionResentAfterIt() {
        // Set to RESUMED before anything collects, so lifecycle-bound work can run.
        val screen = Screen().apply { registry.currentState = Lifecycle.State.RESUMED }
        val viewModel = ShortsInteractionViewModel()
        val delegate = ShortInteractionDelegateImpl()
        val seen = mutableListOf<AssetRequest>()
        // Collection starts before bind, so this list sees every emission the delegate also sees.
        viewModel.interactionFlow.onEach { seen += it }.launchIn(screen.lifecycleScope)
        delegate.bind(screen, screen, viewModel)

        viewModel.sendInteractionEvent(AssetRequest.OpenAsset("a1"))
        viewModel.sendInteractionEvent(AssetRequest.Login("a2", AssetActionsType.LIKE_ACTION))
        // Runs the main-looper work so both requests reach the screen before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("asset:a1", "login:a2"), screen.opened)

        runBlocking { delegate.updateInteraction("a2") }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(AssetRequest.UpdateAfterLogin(AssetActionsType.LIKE_ACTION, "a2"), seen.last())
        // The queued login is resent once only.
        runBlocking { delegate.updateInteraction("a2") }
        shadowOf(Looper.getMainLooper()).idle()
        // Three emissions: the two sent requests and one UpdateAfterLogin; the second
        // updateInteraction adds none.
        assertEquals(3, seen.size)
    }
}
