/*
 * Lets the carousel pause and resume automatic cycling, for example around touches.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

interface PromotionCycleListener {
    fun onStopAutoCycle()
    fun onStartAutoCycle()
}
