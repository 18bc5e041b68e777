/*
 * A session snapshot; empty() keeps index 0 over no items, so read items with getOrNull.
 */
package session

import app.shorts.model.ShortsModel

data class ShortsState(
    val sessionId: String,
    val items: List<ShortsModel>,
    val currentIndex: Int,
) {
    companion object {
        fun empty(): ShortsState = ShortsState(sessionId = "", items = emptyList(), currentIndex = 0)
    }
}
