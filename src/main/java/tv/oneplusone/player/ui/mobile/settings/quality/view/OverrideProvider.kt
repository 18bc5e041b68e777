/*
 * Lets a view read or replace a held track selection override and ask whether a track position
 * belongs to it.
 */
package tv.oneplusone.player.ui.mobile.settings.quality.view

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector

interface OverrideProvider {
    fun isPositionSelected(position: Int): Boolean
    fun getSelectionOverride(): DefaultTrackSelector.SelectionOverride?
    fun updateOverride(newOverride: DefaultTrackSelector.SelectionOverride?)
}
