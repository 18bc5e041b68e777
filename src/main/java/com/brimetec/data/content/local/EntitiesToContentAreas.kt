/*
 * Maps entities to ContentArea objects in the same order through the storage's entity mapper, so
 * an empty list gives an empty list.
 */
package com.brimetec.data.content.local

import com.ixdezo.android.domain.model.content.ContentArea

internal class EntitiesToContentAreas(
    private val storage: ContentAreaLocalStorage
) : (List<ContentAreaEntity>) -> List<ContentArea> {
    override fun invoke(entities: List<ContentAreaEntity>) =
        entities.map { storage.entityMapper.toContentArea(it) }
}
