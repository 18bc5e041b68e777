package com.brimetec.domain.model.content

/**
 * The id of a content area, kept apart from other ids by its type.
 */
data class AreaId(val value: String) {
    override fun toString(): String = value
}
