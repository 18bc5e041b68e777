/*
 * Maps an update's version code to an UpdatePriority.
 */
package com.ixdezo.android_avocado.update

interface UpdatePriorityDefiner {
    fun definePriority(updateVersionCode: Int): UpdatePriority
}
