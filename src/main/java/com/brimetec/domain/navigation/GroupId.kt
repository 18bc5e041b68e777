package com.brimetec.domain.navigation

/**
 * The id of a content group, kept apart from other ids by its type.
 */
data class GroupId(val value: String) {
    override fun toString(): String = value
}
