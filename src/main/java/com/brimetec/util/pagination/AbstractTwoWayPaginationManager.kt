/*
 * Adds backward paging: a page below lowestPage is checked against the expected count one page
 * lower, and then lowestPage moves down.
 */
package com.brimetec.util.pagination

abstract class AbstractTwoWayPaginationManager : AbstractPaginationManager() {
    private var lowestPage = startPage
    protected var startReached = false

    private fun decrementLowestPage() {
        lowestPage--
    }

    private fun updateStartReached(lastListSize: Int) {
        startReached = lastListSize < previousItemCount
    }

    protected val previousItemCount: Int
        get() = getItemCount(lowestPage - 1)

    override fun updateManager(lastListSize: Int, page: Int) {
        super.updateManager(lastListSize, page)

        // The forward check in super runs first. For example, with lowestPage 0 and page -1, an
        // expected 20 and a received 20 leave startReached false and set lowestPage to -1.
        if (page < lowestPage) {
            updateStartReached(lastListSize)
            decrementLowestPage()
        }
    }
}
