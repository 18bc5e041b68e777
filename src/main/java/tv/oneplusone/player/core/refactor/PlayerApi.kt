package tv.oneplusone.player.core.refactor

/**
 * Reached through PlayerEngine.playerApi, which may be null.
 */
interface PlayerApi {
    // Sets the playback speed to the provided value.
    fun setPlaybackSpeed(speed: Float)
}
