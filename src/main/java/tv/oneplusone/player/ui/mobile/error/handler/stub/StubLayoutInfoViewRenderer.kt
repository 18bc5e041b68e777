package tv.oneplusone.player.ui.mobile.error.handler.stub

import androidx.viewbinding.ViewBinding
import tv.oneplusone.player.ui.mobile.error.PlayerInfoViewRenderer

/**
 * Layout based renderer.
 */
interface StubLayoutInfoViewRenderer<T : ViewBinding> : PlayerInfoViewRenderer
