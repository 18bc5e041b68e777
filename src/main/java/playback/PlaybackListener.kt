package playback

/**
 * Told when the cast dialog is dismissed and when casting is to stop.
 */
interface PlaybackListener {
    fun onDismiss()

    fun stopCasting()
}
