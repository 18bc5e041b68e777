/*
 * Does the same order-preserving mapping as EntitiesToContentAreas but is file-private, so only
 * this file can use it.
 */
package com.brimetec.data.content.local

import com.ixdezo.android.domain.model.content.ContentArea

private class ObservedEntitiesToContentAreas(
    private val storage: ContentAreaLocalStorage
) : (List<ContentAreaEntity>) -> List<ContentArea> {
    override fun invoke(entities: List<ContentAreaEntity>) =
        entities.map { storage.entityMapper.toContentArea(it) }
}
