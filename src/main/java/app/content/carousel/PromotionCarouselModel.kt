/*
 * Epoxy model for a looping promotion carousel with a dots indicator. bind gives the pager its
 * controller, restores the scroll manager's page, attaches scroll and touch listeners, and feeds
 * the controller a wrapped list, so inner pager positions sit one ahead of indices in promotions.
 * User swipes are mapped back through calculateOffset, while auto-advances from onRefresh are
 * posted as given; both are posted as PromoSwipeEvents to a weakly held LiveData. Every lateinit
 * field must be set before bind.
 */
package app.content.carousel

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.epoxy.BaseEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.AbstractPromotionItemController
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.PromotionItemController
import com.ixdezo.android_avocado.widget.PromotionPager
import java.lang.ref.WeakReference
import promo.carousel.AutoCycleTouchListener
import promo.carousel.OnRefreshListener
import promo.carousel.OnSelectionChangedListener
import promo.carousel.PromoCarouselScroller
import promo.carousel.PromoSwipeEvent
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import timber.log.Timber

abstract class PromotionCarouselModel :
    EpoxyModelWithHolder<PromotionCarouselModel.PromotionViewHolder>(),
    OnRefreshListener,
    OnSelectionChangedListener {

    lateinit var controller: AbstractPromotionItemController
    lateinit var touchListener: AutoCycleTouchListener
    lateinit var scrollManager: PromoCarouselScroller
    lateinit var promotions: List<PromoElement>
    /**
     * Held weakly; once the LiveData is gone, swipe events are silently dropped.
     */
    var listenerRef: WeakReference<MutableLiveData<PromoSwipeEvent>>? = null

    private var boundHolder: PromotionViewHolder? = null

    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: PromotionViewHolder) {
        super.bind(holder)

        // An empty list ends bind here, leaving no listeners attached and boundHolder null, so
        // onRefresh does nothing.
        promotions.ifEmpty { return }
        boundHolder = holder
        scrollManager.setListener(this)

        holder.promotionCarousel.apply {
            // Set paddings to zero.
            setPadding(0, 0, 0, 0)
            setController(controller)
            // The saved page is applied only if it is a valid index of promotions; with three
            // promotions, a saved page of 3 leaves the pager where it is.
            if (promotions.size <= scrollManager.getCurrentPage()) {
                // Do nothing
            } else {
                scrollToPage(this, scrollManager.getCurrentPage())
            }

            // Added on every bind; unbind removes them, so bind and unbind must pair up or
            // callbacks repeat.
            addOnScrollListener(scrollManager)
            addOnItemTouchListener(touchListener)
        }

        // Only PromotionItemController gets the extra bottom space; any other controller sets
        // bottom padding to 0, replacing the layout's value.
        val bottomSpace = if (controller is PromotionItemController) {
            holder.root.resources.getDimension(R.dimen.home_banner_bottom_padding).toInt()
        } else {
            0
        }

        holder.root.setPadding(
            holder.root.paddingLeft,
            holder.root.paddingTop,
            holder.root.paddingRight,
            bottomSpace
        )

        controller.setData(buildPromotionList())

        attachScrollListener(holder)
        showCarousel(holder, scrollManager.getPageIndex())
    }

    private fun scrollToPage(promotionView: PromotionPager, pagePosition: Int) {
        promotionView.scrollToPosition(pagePosition)

        val pagerPadding = promotionView.resources.getDimension(R.dimen.padding_base_half)

        promotionView.post {
            promotionView.centerPage(pagerPadding, promotionView)
        }
    }

    // Shifts the pager by the distance between the padding and the first child that starts within its own width.
    private fun PromotionPager.centerPage(pagerPadding: Float, promotionView: PromotionPager) {
        val firstPage = children.toList().find { view ->
            view.x >= 0 && view.x <= view.width
        }

        // With padding 8 and the found page at x 20, this scrolls by 12 and brings the page to x
        // 8; if no page is found, the shift is 0.
        promotionView.scrollBy(-(pagerPadding - (firstPage?.x ?: pagerPadding)).toInt(), 0)
    }

    // With more than one item, the list is wrapped by the last item in front and the first item at the end.
    private fun buildPromotionList(): List<PromoElement> = when {
        promotions.size <= 1 -> promotions
        else -> {
            val insertedPage = promotions.last()

            // For A, B, C the list becomes C, A, B, C, A, giving each end a neighbour on both
            // sides.
            listOf(insertedPage) + promotions + listOf(promotions.first())
        }
    }

    override fun onSelectionChanged(left: Boolean, position: Int) {
        val index = position.calculateOffset
        // A result outside promotions, such as -1 for position 0 when the list is empty, is not
        // reported.
        if (index in promotions.indices) {
            listenerRef?.get()?.postValue(
                PromoSwipeEvent.UserSwiped(left, index, promotions[index])
            )
        }
    }

    override fun onRefresh() {
        boundHolder?.let { holder ->
            scrollManager.advanceCarousel(holder.promotionCarousel) {
                // The position given by advanceCarousel is used directly as an index into
                // promotions, without calculateOffset.
                dispatchPageSelected(pagePosition = it)
            }
        }
    }

    // Maps a position in the wrapped list back to an index in promotions.
    private val Int.calculateOffset: Int
        get() = when {
            // With three promotions in the wrapped list C, A, B, C, A, position 0 gives 2, 4 gives
            // 0, 3 gives 2, and 1 or 2 give 0 or 1.
            this == 0 -> promotions.size
            this == promotions.size + 1 -> 1
            this == promotions.size -> promotions.size
            else -> this % promotions.size
        } - 1

    override fun unbind(holder: PromotionViewHolder) {
        super.unbind(holder)

        // Detaches the indicator and stops scrolling before dropping listeners and boundHolder, so
        // no refresh reaches a recycled holder.
        holder.dotsIndicator.detachFromPager()
        holder.promotionCarousel.stopScroll()
        holder.promotionCarousel.removeOnItemTouchListener(touchListener)
        holder.promotionCarousel.removeOnScrollListener(scrollManager)
        boundHolder = null
    }

    class PromotionViewHolder : BaseEpoxyHolder() {
        val root: ConstraintLayout by bindView(R.id.promotionRoot)
        val promotionCarousel: PromotionPager by bindView(R.id.promotionCarousel)
        val dotsIndicator: ScrollingPagerIndicator by bindView(R.id.dotsIndicator)
    }

    private fun attachScrollListener(holder: PromotionViewHolder) {
        scrollManager.attachTo(holder.promotionCarousel)
        scrollManager.setListener(PromotionPageListener(holder))
    }

    private fun dispatchPageSelected(pagePosition: Int) {
        if (pagePosition in promotions.indices) {
            listenerRef?.get()
                ?.postValue(
                    PromoSwipeEvent.AutoSwipe(
                        currentPos = pagePosition,
                        promoElement = promotions[pagePosition]
                    )
                )
        }
    }

    private fun showCarousel(holder: PromotionViewHolder, position: Int) {
        try {
            holder.dotsIndicator.apply {
                attachToRecyclerView(holder.promotionCarousel)
                setCurrentPosition(position)
                visibility = View.VISIBLE
            }
        } catch (e: IndexOutOfBoundsException) {
            Timber.e(e)
        }
    }
}
