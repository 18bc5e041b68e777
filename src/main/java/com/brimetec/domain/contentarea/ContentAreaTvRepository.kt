/*
 * Repository contract exposing only a setter for a Long last-updated value, plus an empty
 * companion.
 */
package com.brimetec.domain.contentarea

interface ContentAreaTvRepository {

    fun setLastUpdated(lastUpdated: Long)

    companion object
}
