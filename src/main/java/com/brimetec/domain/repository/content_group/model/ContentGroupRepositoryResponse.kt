/*
 * Pairs a list of content groups with an optional last request time and implements
 * java.io.Serializable.
 */
package com.brimetec.domain.repository.content_group.model

import com.ixdezo.android.domain.model.content.ContentGroup
import java.io.Serializable

data class ContentGroupRepositoryResponse(
    val listContentGroup: List<ContentGroup>,
    val lastRequestDate: String?
) : Serializable {
    companion object {
        private val EMPTY = ContentGroupRepositoryResponse(
            emptyList(),
            null
        )
    }
}
