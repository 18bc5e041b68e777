/*
 * Declares a local store hook that records a last-updated time as a Long.
 */
package com.brimetec.domain.contentarea

interface ContentAreaLocalDataSource {
    fun setLastUpdated(time: Long)
}
