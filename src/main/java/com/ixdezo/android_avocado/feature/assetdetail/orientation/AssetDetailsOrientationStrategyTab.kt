/*
 * Keeps an orientation lock flag for tablets and clears it each time the lifecycle owner resumes,
 * so a lock never survives a pause.
 */
package com.ixdezo.android_avocado.feature.assetdetail.orientation

import androidx.lifecycle.LifecycleOwner

class AssetDetailsOrientationStrategyTab : AssetDetailsOrientationStrategy {

    private var isLocked: Boolean = false

    fun setLocked(locked: Boolean) {
        isLocked = locked
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setLocked(false)
    }

    companion object
}
