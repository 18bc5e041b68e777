/*
 * Callback that takes the new adapter position whenever the snapped item changes.
 */
package com.ixdezo.android_avocado.base.list

fun interface OnSnapPositionChangeListener {

    fun onSnapPositionChanged(position: Int)

}
