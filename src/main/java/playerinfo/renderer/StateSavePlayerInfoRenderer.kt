/*
 * Wraps an optional renderer, keeps the last value rendered through it, and replays that value
 * when the fragment starts again after stopping with the info view visible. On every stop it
 * registers a saved-state provider that writes the show flag and the last value into a Bundle,
 * with the value stored only if it is Parcelable. On every start it consumes that Bundle if
 * present, replays if the flag is set, then clears the flag. The fragment reference is dropped on
 * destroy, after which no saved-state work is done.
 */
package playerinfo.renderer

import common.Action
import logging.Logger
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class StateSavePlayerInfoRenderer(
        var fragment: Fragment?,
        val renderer: PlayerInfoRenderer<Any>?,
        val isInfoViewVisible: Action<Boolean>
) : PlayerInfoRenderer<Any> {

    init {
        Logger.tag("StateSavePlayerInfo").log("init")
        fragment?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                val registry = fragment?.savedStateRegistry
                // Consuming removes the entry, so a restored Bundle is applied at most once.
                val state = registry?.consumeRestoredStateForKey("StateSavePlayerInfoRenderer")
                if (state != null) {
                    restoreState(state)
                }
                Logger.tag("StateSavePlayerInfo").log("onStart=$shouldShowInfo $lastState ${fragment?.activity?.isChangingConfigurations}")
                restoreRenderer()
                // Cleared after the replay attempt, so a later start with no visible stop in
                // between renders nothing.
                shouldShowInfo = false
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                if (isInfoViewVisible.invoke() == true) {
                    shouldShowInfo = true
                }
                // Unregistering first is needed because the registry rejects a second provider
                // under a key that is already registered.
                fragment?.savedStateRegistry?.unregisterSavedStateProvider("StateSavePlayerInfoRenderer")
                fragment?.savedStateRegistry?.registerSavedStateProvider("StateSavePlayerInfoRenderer") {
                    saveState()
                }
                Logger.tag("StateSavePlayerInfo").log("onStop=$shouldShowInfo $lastState ${fragment?.activity?.isChangingConfigurations}")
            }

            override fun onDestroy(owner: LifecycleOwner) {
                Logger.tag("StateSavePlayerInfo").log("onDestroy")
                super.onDestroy(owner)
                fragment = null
            }

            // Renders only through the wrapped renderer directly, so the replay does not pass back
            // through this class's render.
            private fun restoreRenderer() {
                if (shouldShowInfo) {
                    renderer?.let {
                        lastState?.apply {
                            if (it.canRender(this)) {
                                it.render(this)
                            }
                        }
                    }
                }
            }
        })
    }

    private var shouldShowInfo: Boolean = false
    private var lastState: Any? = null

    private fun restoreState(bundle: Bundle) {
        shouldShowInfo = bundle.getBoolean("shouldShowInfo", shouldShowInfo)
        // Keeps the in-memory value when the Bundle has none, as happens when the last value was
        // not Parcelable.
        lastState = bundle.getParcelable<Parcelable>("lastState") ?: lastState
    }

    private fun saveState(): Bundle {
        return Bundle().apply {
            putBoolean("shouldShowInfo", shouldShowInfo)
            val lastState = lastState
            // A value that is not Parcelable is written as null, so only in-memory state can bring
            // it back.
            putParcelable("lastState", lastState as? Parcelable)
        }
    }

    override fun render(value: Any) {
        lastState = value
        renderer?.render(value)
    }

    override fun canRender(value: Any): Boolean {
        return renderer?.canRender(value) ?: false
    }
}
