/*
 * Forwards last-update timestamps to a local data source held in a lateinit field, which must be
 * assigned before setLastUpdated runs or Kotlin throws UninitializedPropertyAccessException.
 */
package com.brimetec.data.content

import com.brimetec.domain.contentarea.ContentAreaLocalDataSource
import com.brimetec.domain.contentarea.ContentAreaTvRepository

class ContentAreaTvRepositoryImpl : ContentAreaTvRepository {

    private lateinit var localDataSource: ContentAreaLocalDataSource

    override fun setLastUpdated(time: Long) {
        localDataSource.setLastUpdated(time)
    }
}
