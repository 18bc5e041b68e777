/*
 * Lifecycle callbacks for a poster state. Only onStateSet must be implemented; the others default
 * to doing nothing.
 */
package poster2

interface PosterStateHandler {
    fun onStateCreated(stateHolder: PosterStateHolder) {}
    fun onStateSet(stateHolder: PosterStateHolder)
    fun onFragmentStop(stateHolder: PosterStateHolder) {}
    fun onProgress(stateHolder: PosterStateHolder, progress: Float) {}
    fun onStateCleared(stateHolder: PosterStateHolder) {}
}
