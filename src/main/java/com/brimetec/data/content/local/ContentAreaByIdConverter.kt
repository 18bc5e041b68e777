/*
 * Turns one stored entity into a ContentArea through the storage's entity mapper, which must
 * already be initialised.
 */
package com.brimetec.data.content.local

import com.ixdezo.android.domain.model.content.ContentArea

private class ContentAreaByIdConverter(
    private val storage: ContentAreaLocalStorage
) : (ContentAreaEntity) -> ContentArea {
    override fun invoke(entity: ContentAreaEntity) =
        storage.entityMapper.toContentArea(entity)
}
