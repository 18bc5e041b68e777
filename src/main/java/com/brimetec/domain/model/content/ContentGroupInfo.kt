/*
 * Wraps an id, a name and a content group type as private, read-only properties.
 */
package com.brimetec.domain.model.content

import com.ixdezo.android.domain.model.content.ContentGroup

class ContentGroupInfo(
    private val id: String,
    private val name: String,
    private val type: ContentGroup.Type,
) {
}
