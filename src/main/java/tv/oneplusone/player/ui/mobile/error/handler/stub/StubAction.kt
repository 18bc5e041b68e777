/*
 * Events a stub screen sends; BackAction marks a back tap.
 */
package tv.oneplusone.player.ui.mobile.error.handler.stub

import com.ixdezo.android.core.navigation.ActionEvent

sealed class StubAction : ActionEvent {
    object BackAction : StubAction()
}
