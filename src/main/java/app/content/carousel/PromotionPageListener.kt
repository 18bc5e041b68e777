/*
 * Moves the carousel's dots indicator to each reported page, with zero scroll offset.
 */
package app.content.carousel

import app.scroll.PagedScrollListener

class PromotionPageListener(private val holder: PromotionCarouselModel.PromotionViewHolder) :
    PagedScrollListener.OnPageChangeListener {
    override fun onPageChanged(position: Int) {
        holder.dotsIndicator.onPageScrolled(position, 0f)
    }
}
