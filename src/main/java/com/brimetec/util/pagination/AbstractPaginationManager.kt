/*
 * Tracks forward paging from startPage by asking subclasses for each page's expected item count,
 * and sets endReached once a loaded page comes back shorter.
 */
package com.brimetec.util.pagination

abstract class AbstractPaginationManager {
    protected var startPage = 0
        private set

    private var currentPage = startPage
    private var endReached = false

    abstract fun getItemCount(page: Int): Int

    protected val currentItemCount: Int
        get() = getItemCount(currentPage)

    private fun advancePage() {
        currentPage++
    }

    private fun updateEndReached(lastListSize: Int) {
        endReached = lastListSize < currentItemCount
    }

    open fun updateManager(lastListSize: Int, page: Int = currentPage + 1) {
        // Pages at or below currentPage are ignored, except that a call made while still at
        // startPage always advances.
        if (page > currentPage || currentPage == startPage) {
            // This runs before advancePage, so the size is compared with the current page's count:
            // expected 20 and got 12 means the end was reached.
            updateEndReached(lastListSize)
            advancePage()
        }
    }
}
