/*
 * A sealed group of three playback failures, each passing its nullable message straight to
 * Failure.
 */
package com.ixdezo.android.domain.exception

sealed class Player(message: String? = null) : Failure(message) {
    class SourceError(message: String?) : Player(message)
    class DecoderInitError(message: String?) : Player(message)
    class NoAudioTracksError(message: String?) : Player(message)
}
