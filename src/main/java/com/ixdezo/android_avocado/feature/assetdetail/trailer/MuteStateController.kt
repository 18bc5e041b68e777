/*
 * Holds one muted flag, which starts as muted, and tells registered listeners when it flips.
 * Volume up or down key presses unmute it through onKeyDown, which reaches this object after
 * registerFragment registers it with the hosting activity's orientationHelper. setMuted can also
 * be called directly.
 */
package com.ixdezo.android_avocado.feature.assetdetail.trailer

import android.media.AudioManager
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import com.ixdezo.android_avocado.base.BaseActivity
import com.ixdezo.android_avocado.util.ActivityCallbackProvider
import com.ixdezo.android_avocado.util.SimpleActivityLifecycleListener
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber

class MuteStateController(private val audioManager: AudioManager) : SimpleActivityLifecycleListener() {

    private var callbackProvider: ActivityCallbackProvider? = null
    /**
     * Seeded with true in init, so it holds a value from construction.
     */
    private val muteSubject = BehaviorSubject.create<Boolean>()
    private val listeners = mutableListOf<OnMuteStateChangeListener>()

    init {
        muteSubject.onNext(true)
    }

    private fun notifyListeners(isMute: Boolean) {
        listeners.forEach { listener ->
            listener.onMuteStateChanged(isMute)
        }
    }

    override fun onKeyDown(keyCode: Int, keyEvent: KeyEvent?): Boolean {
        Timber.d("MuteStateController onKeyDown: $keyCode")
        when (keyCode) {
            // Both volume keys unmute. False is returned in every case, so the key is never
            // reported as consumed.
            KeyEvent.KEYCODE_VOLUME_UP, KeyEvent.KEYCODE_VOLUME_DOWN -> {
                notifyUnmuted()
            }
            else -> return false
        }
        return false
    }

    private fun notifyUnmuted() {
        Timber.d("notifyUnMute")
        setMuted(false)
    }

    fun addListener(listener: OnMuteStateChangeListener) {
        listeners.add(listener)
    }

    fun registerFragment(fragment: Fragment) {
        // Throws if the fragment is not attached or its activity is not a BaseActivity.
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.orientationHelper.register(this)
    }

    fun unregisterFragment(fragment: Fragment) {
        val baseActivity = fragment.requireActivity() as BaseActivity
        baseActivity.orientationHelper.unregister(this)
    }

    fun isMuted(): Boolean {
        return muteSubject.value ?: true
    }

    override fun onPause() {
        callbackProvider?.unregister(this)
    }

    fun setMuted(isMuted: Boolean) {
        // An equal value is ignored, so repeated calls notify nobody. Listeners run before the
        // subject updates, so isMuted() inside a callback still returns the old value.
        if (isMuted != this.isMuted()) {
            notifyListeners(isMuted)
            muteSubject.onNext(isMuted)
        }
    }

    fun removeListener(listener: OnMuteStateChangeListener) {
        listeners.remove(listener)
    }
}
