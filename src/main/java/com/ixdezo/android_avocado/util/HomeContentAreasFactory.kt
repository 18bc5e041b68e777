/*
 * Picks the content area mapper by the isTabletProfile boolean resource: a GroupContentAreaMapper
 * when the flag is true, otherwise a ListContentAreaMapper.
 */
package com.ixdezo.android_avocado.util

import com.ixdezo.android_avocado.R
import contentarea.ContentAreaMapper2
import contentarea.GroupContentAreaMapper
import contentarea.ListContentAreaMapper
import app.resources2.ResourceProvider
import app.state.AbHomeContentAreasConfigUseCase

class HomeContentAreasFactory(
    private val resourceProvider: ResourceProvider,
    private val abHomeContentAreasConfigUseCase: AbHomeContentAreasConfigUseCase
) {

    /**
     * Reads the flag and builds a new mapper on every call; both mappers get the same two
     * dependencies.
     */
    fun createContentAreasStrategy(): ContentAreaMapper2 {
        return when {
            resourceProvider.getBoolean(R.bool.isTabletProfile) -> {
                GroupContentAreaMapper(resourceProvider, abHomeContentAreasConfigUseCase)
            }
            else -> {
                ListContentAreaMapper(resourceProvider, abHomeContentAreasConfigUseCase)
            }
        }
    }
}
