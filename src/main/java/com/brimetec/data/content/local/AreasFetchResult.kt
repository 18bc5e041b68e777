/*
 * Carries the new, updated and outdated counts from a fetch, with value-based equality, hashing
 * and a readable string.
 */
package com.brimetec.data.content.local

/**
 * All counts default to zero and are private, so only toString exposes them.
 */
class AreasFetchResult(
    private var newCount: Int = 0,
    private var updatedCount: Int = 0,
    private var outdatedCount: Int = 0
) {

    override fun toString(): String =
        "fetch result -> new: $newCount, updated: $updatedCount, outdated: $outdatedCount"

    override fun equals(other: Any?) = when {
        this === other -> true
        other is AreasFetchResult -> {
            newCount == other.newCount &&
                updatedCount == other.updatedCount &&
                outdatedCount == other.outdatedCount
        }
        else -> false
    }

    /**
     * For counts 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026, and it stays consistent with
     * equals.
     */
    override fun hashCode() = (31 * newCount + updatedCount) * 31 + outdatedCount

    companion object
}
