/*
 * Notified when the visible page changes, with the direction and new position.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion

fun interface PromotionDotsUpdateListener {
    fun onDotsUpdated(left: Boolean, currentPos: Int)
}
