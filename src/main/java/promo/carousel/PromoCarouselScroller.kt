package promo.carousel

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.scroll.PagedScrollListener
import com.ixdezo.android_avocado.widget.PromotionPager

/**
 * Keep track of PromotionCarousel scrolling and what item is currently in view. In addition,
 *  advance the carousel for auto-scrolling. Listening clients can
 *  track selection changes by installing an OnSelectionChangedListener
 */
class PromoCarouselScroller : PagedScrollListener() {
    private var listener2: OnSelectionChangedListener? = null

    /**
     * Rotate the carousel: report the current page to [onScroll] and move on to the next page.
     */
    fun advanceCarousel(carousel: PromotionPager, onScroll: (Int) -> Unit) {
        // The callback receives the page being left, before the increment.
        onScroll.invoke(getCurrentPage())
        // The page number is not wrapped here. The carousel scrolls to whatever value results.
        setCurrentPage(getCurrentPage() + 1)
        carousel.smoothScrollToPosition(getCurrentPage())
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        val lm = recyclerView.layoutManager as LinearLayoutManager
        val lastVisiblePromo = lm.findFirstVisibleItemPosition()
        // Only the idle state can report a selection, and it returns early. Every other state is
        // stored in offset.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) { //Resting...
            if (newState != getOffset()) {
                if (getCurrentPage() != lastVisiblePromo) {
                    if (listener2 != null) {
                        // The flag is true when the resting page lies after the previous current
                        // page.
                        listener2!!.onSelectionChanged(getCurrentPage() < lastVisiblePromo,
                            lastVisiblePromo)
                    }
                }
                // The current page is updated even when no listener is set.
                setCurrentPage(lastVisiblePromo)
            }
            return
        }
        setOffset(newState)
    }


    /**
     * Set the listener for position changes.
     *
     * @param s - the listener, or null to stop notifications.
     */
    fun setListener(s: OnSelectionChangedListener?) {
        listener2 = s
    }
}
