/*
 * Defines a callback that receives a new count for the group named by groupId.
 */
package com.ixdezo.android_avocado.base.group.paging

interface CountUpdateListener {
    fun onCountUpdated(groupId: String, newCount: Int)
}
