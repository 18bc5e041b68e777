/*
 * A closed set of four singleton reasons, so a when over it can be exhaustive without an else
 * branch.
 */
package com.ixdezo.android_avocado.feature.videoplayer.live

sealed class SwitchReason {
    object UserAction : SwitchReason()
    object Seek : SwitchReason()
    object Pause : SwitchReason()
    object Buffering : SwitchReason()
}
