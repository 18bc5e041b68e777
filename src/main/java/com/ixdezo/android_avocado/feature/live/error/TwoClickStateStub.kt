/*
 * Gives error stubs a two-state action button. Each tap runs either the first or the second step,
 * flips a private flag and refreshes, and subclasses read isSecondClickPending to label the
 * button.
 */
package com.ixdezo.android_avocado.feature.live.error

import tv.oneplusone.player.ui.mobile.error.StubPlayerInfoViewRendererParams
import tv.oneplusone.player.ui.mobile.error.handler.stub.StubPlayerInfoViewRenderer

abstract class TwoClickStateStub(params: StubPlayerInfoViewRendererParams) :
    StubPlayerInfoViewRenderer(params) {

    private var secondClickPending = false

    protected val isSecondClickPending
        get() = secondClickPending

    // Alternates between the first and second click action, refreshing the stub each time
    override fun onAction() {
        if (isSecondClickPending) {
            // The flag is still true while onSecondClick runs and is reset only afterwards.
            onSecondClick()
            secondClickPending = false
            refresh()
        } else {
            onFirstClick()
            secondClickPending = true
            refresh()
        }
    }

    protected abstract fun onFirstClick()
    protected abstract fun onSecondClick()
}
