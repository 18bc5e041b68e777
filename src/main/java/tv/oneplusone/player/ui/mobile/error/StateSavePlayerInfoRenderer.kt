/*
 * Wraps another PlayerInfoViewRenderer so that the last value it rendered is shown again when the
 * fragment stops and starts again, including after a saved-state restore. render records each
 * value in lastState before delegating. A lifecycle observer set up at construction does the rest.
 * Its onStop sets shouldShowInfo when the info view is visible and registers a saved-state
 * provider. Its onStart restores any saved bundle, re-renders lastState if the flag is set, then
 * clears the flag.
 */
package tv.oneplusone.player.ui.mobile.error

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import timber.log.Timber

class StateSavePlayerInfoRenderer(
    var fragment: Fragment?,
    val renderer: PlayerInfoViewRenderer?,
    val isInfoViewVisible: () -> Boolean?,
) : PlayerInfoViewRenderer {
    init {
        Timber.tag("StateSavePlayerInfo").d("init")
        // The observer is only added here, so with a null fragment nothing is ever saved or
        // restored.
        fragment?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                fragment?.savedStateRegistry?.apply {
                    consumeRestoredStateForKey("StateSavePlayerInfoRenderer")?.let { state ->
                        readState(state)
                    }
                }

                Timber.tag("StateSavePlayerInfo").d("onStart=$shouldShowInfo $lastState ${fragment?.activity?.isChangingConfigurations}")

                renderPendingState()

                // Cleared after each start, so a later start shows nothing unless another stop
                // finds the view visible.
                shouldShowInfo = false
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                // Compared with true because the callback may return null, which counts as not
                // visible.
                if (isInfoViewVisible() == true) {
                    shouldShowInfo = true
                }
                fragment?.savedStateRegistry?.apply {
                    // Unregistering first avoids the exception registerSavedStateProvider throws
                    // for an already registered key, since onStop can run more than once.
                    unregisterSavedStateProvider("StateSavePlayerInfoRenderer")
                    registerSavedStateProvider("StateSavePlayerInfoRenderer") { saveState() }
                }
                Timber.tag("StateSavePlayerInfo").d("onStop=$shouldShowInfo $lastState ${fragment?.activity?.isChangingConfigurations}")
            }

            // Shows the last state again if the info view was visible when the fragment stopped.
            private fun renderPendingState() {
                if (shouldShowInfo) {
                    renderer?.apply {
                        lastState?.let { state ->
                            if (canRender(state)) {
                                render(state)
                            }
                        }
                    }
                }
            }

            override fun onDestroy(owner: LifecycleOwner) {
                Timber.tag("StateSavePlayerInfo").d("onDestroy")
                super.onDestroy(owner)
                fragment = null
            }
        })
    }

    private var lastState: Any? = null

    private var shouldShowInfo: Boolean = false

    private fun readState(bundle: Bundle) {
        bundle.apply {
            shouldShowInfo = getBoolean(SHOULD_SHOW_INFO, shouldShowInfo)
            // A missing entry keeps the current value rather than clearing it.
            lastState = getParcelable(LAST_STATE) ?: lastState
        }
    }

    private fun saveState(): Bundle {
        return Bundle().apply {
            putBoolean(SHOULD_SHOW_INFO, shouldShowInfo)
            // Values that are not Parcelable are saved as null, so only Parcelable values survive
            // recreation.
            putParcelable(LAST_STATE, lastState as? Parcelable)
        }
    }

    override fun render(value: Any) {
        lastState = value
        renderer?.render(value)
    }

    override fun canRender(value: Any): Boolean {
        return renderer?.canRender(value) ?: false
    }

    companion object {
        private const val SHOULD_SHOW_INFO = "shouldShowInfo"
        private const val LAST_STATE = "lastState"
    }
}
