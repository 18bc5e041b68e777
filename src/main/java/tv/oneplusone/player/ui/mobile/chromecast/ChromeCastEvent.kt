/*
 * Cast session lifecycle events sent through a ChromeCastHandler observer. Ended carries an
 * approximate last position that ChromeCastEventObserver puts into the published state.
 */
package tv.oneplusone.player.ui.mobile.chromecast

import com.ixdezo.android.core.navigation.ActionEvent

sealed class ChromeCastEvent : ActionEvent {
    object Idle : ChromeCastEvent()

    object Starting : ChromeCastEvent()

    data class Started(val isNew: Boolean) : ChromeCastEvent()

    object Ending : ChromeCastEvent()

    data class Ended(val approximateLastPosition: Long) : ChromeCastEvent()

    object Failed : ChromeCastEvent()
}
