/*
 * Keeps a page number for a RecyclerView with a LinearLayoutManager and wraps horizontal scrolling
 * at both ends, so the list loops. Moving right while the last item is the first one visible jumps
 * to position 1. Moving left while item 0 is the last one visible jumps to the item count minus 2.
 * Each jump sets currentPage and notifies the optional listener. attachTo must run before any
 * scroll event, because layoutManager throws until it is set. Subclasses read and change the page
 * and offset through the protected accessors.
 */
package app.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.Delegates

abstract class PagedScrollListener : RecyclerView.OnScrollListener() {
    interface OnPageChangeListener {
        fun onPageChanged(position: Int)
    }

    private var layoutManager: LinearLayoutManager by Delegates.notNull()
    private var recyclerView: RecyclerView? = null
    private val defaultPage = 1
    private var currentPage = defaultPage
    private var offset = 0
    private var pageListener: OnPageChangeListener? = null

    private fun adapterItemCount(): Int = recyclerView?.adapter?.itemCount ?: 0

    private fun totalItemCount(): Int = adapterItemCount()

    fun setListener(listener: OnPageChangeListener?) {
        pageListener = listener
    }

    fun attachTo(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        // Fails with an exception when the view's layout manager is not a LinearLayoutManager.
        this.layoutManager = recyclerView.layoutManager as LinearLayoutManager
    }

    fun resetPage() {
        currentPage = defaultPage
    }

    fun getCurrentPage() = currentPage

    protected fun getOffset() = offset

    /**
     * With exactly one item the index is 0 whatever currentPage holds; otherwise it is
     * currentPage, which starts at 1.
     */
    fun getPageIndex() = if (totalItemCount() == 1) 0 else currentPage

    protected fun setCurrentPage(page: Int) {
        currentPage = page
    }

    protected fun setOffset(newOffset: Int) {
        offset = newOffset
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val firstVisible = layoutManager.findFirstVisibleItemPosition()
        val lastPage = layoutManager.findLastVisibleItemPosition()

        // Reaching either end jumps to the opposite side so the list loops
        if (firstVisible == totalItemCount() - 1 && dx > 0) {
            // Example: with 5 items, first visible at 4 and dx > 0 scrolls to position 1 and
            // reports page 1.
            recyclerView.scrollToPosition(1)
            currentPage = 1
            pageListener?.onPageChanged(currentPage)
        } else if (lastPage == 0 && dx < 0) {
            recyclerView.scrollToPosition(totalItemCount() - 2)
            currentPage = totalItemCount() - 2
            // The listener gets currentPage here (3 with 5 items), as the forward wrap
            // passes currentPage itself.
            pageListener?.onPageChanged(currentPage)
        }
    }
}
