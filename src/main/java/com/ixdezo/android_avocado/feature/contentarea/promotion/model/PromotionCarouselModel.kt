/*
 * Shows a looping carousel of promotions with a dots indicator in an Epoxy list and reports
 * swipes. On bind, the model pads the promotion list at both ends, gives it to the controller,
 * restores the scroll manager's saved position and hooks the pager to the scroll manager and touch
 * listener. Unbind removes these hooks. The scroll manager calls onDotsUpdated with positions in
 * the padded list, which are mapped back to promotion indices and posted to the live data as
 * PromoAction.UserSwiped. The bound holder is kept so that onAutoCycleTick can only move the
 * carousel between bind and unbind.
 */
package com.ixdezo.android_avocado.feature.contentarea.promotion.model

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.promotion.AutoCycleListener
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromoAction
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionDotsUpdateListener
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionScrollManager
import com.ixdezo.android_avocado.feature.contentarea.promotion.PromotionTouchListener
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.AbstractPromotionItemController
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.PromotionItemController
import com.ixdezo.android_avocado.widget.PromotionPager
import com.ixdezo.android_avocado.widget.loopingRecycler.InfiniteRecyclerScrollManager
import java.lang.ref.WeakReference
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import timber.log.Timber

@EpoxyModelClass
abstract class PromotionCarouselModel : EpoxyModelWithHolder<PromotionCarouselModel.ViewHolder>(),
    AutoCycleListener,
    PromotionDotsUpdateListener {

    /**
     * Held weakly, so once the live data is collected, swipe events are silently dropped.
     */
    var liveDataRef: WeakReference<MutableLiveData<PromoAction?>>? = null

    /**
     * DoNotHash keeps this and the next attributes out of Epoxy's model hash, so a change to them
     * alone does not mark the model as changed when Epoxy diffs.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var controller: AbstractPromotionItemController

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var touchListener: PromotionTouchListener

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var scrollManager: PromotionScrollManager

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var promotions: List<PromoElement>

    /**
     * Set only while bound with a non-empty list; onAutoCycleTick does nothing while it is null.
     */
    private var currentHolder: ViewHolder? = null

    private fun PromotionPager.scrollToItem(itemToScroll: Int) {
        y1(itemToScroll)

        val leftMargin = resources.getDimension(R.dimen.screen_margin)
        // Alignment is posted to run later on the UI thread, after the jump, so that child x
        // positions reflect the new item.
        post { alignFirstVisibleChild(leftMargin, this) }
    }

    /**
     * Shifts the carousel so that the first visible promotion starts at [padding].
     */
    private fun alignFirstVisibleChild(padding: Float, promotionCarousel: PromotionPager) {
        // Picks the first child whose left edge lies between 0 and its own width; if there is
        // none, the padding is used as the edge and the offset becomes 0.
        val firstPromotion = promotionCarousel.children.firstOrNull { it.x in 0f..it.width.toFloat() }
        val firstPromotionLeftPadding = firstPromotion?.x ?: padding
        // The offset is the child's x minus padding: with padding 16 and a child at x 40, it
        // scrolls by 24 and leaves the child at 16; the difference is truncated to Int.
        val offsetX = -((padding - firstPromotionLeftPadding).toInt())

        promotionCarousel.scrollBy(offsetX, 0)
    }

    /**
     * Prepare promotions list for infinite scrolling.
     *
     * Places the first and the last promotions to the both sides of the loop
     */
    private fun buildLoopingList(): List<PromoElement> {
        // With promotions a, b, c the loop becomes c, a, b, c, a; a single promotion is left
        // unpadded.
        return if (promotions.count() > 1) {
            listOf(promotions.last()) + promotions + listOf(promotions.first())
        } else {
            promotions
        }
    }

    private fun ViewHolder.initScrollManager() {
        scrollManager.attachRecycler(promotionCarousel)
        scrollManager.setInfiniteScrollListener(object : InfiniteRecyclerScrollManager.InfiniteRecyclerScrollListener {
            override fun onPositionChanged(currentPos: Int) {
                dotsIndicator.k(currentPos, 0.0f)
            }
        })
    }

    private fun ViewHolder.bindCurrentPosition(currentPos: Int) {
        // An IndexOutOfBoundsException from the indicator is only logged, and the indicator is
        // then not made visible.
        try {
            dotsIndicator.d(promotionCarousel)
            dotsIndicator.setCurrentPosition(currentPos)
            dotsIndicator.visibility = View.VISIBLE
        } catch (e: IndexOutOfBoundsException) {
            Timber.d(e)
        }
    }

    override fun shouldSaveViewState() = true

    override fun onDotsUpdated(isScrolledNext: Boolean, currentPos: Int) {
        // Maps a position in the padded loop back to a promotion index; with three promotions, 0
        // gives 2, 4 gives 0, 3 gives 2, and 1 and 2 give 0 and 1.
        val dotIndicator = when (currentPos) {
            0 -> promotions.size
            promotions.size + 1 -> 1
            promotions.size -> promotions.size
            else -> currentPos % promotions.size
        } - 1

        // Any result outside promotions' indices is dropped without an event.
        if (dotIndicator in promotions.indices) {
            liveDataRef?.get()?.value = PromoAction.UserSwiped(
                isSwipeLeft = isScrolledNext,
                dotIndicator = dotIndicator,
                promo = promotions[dotIndicator]
            )
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // An empty list leaves the holder unset and the scroll manager untouched.
        if (promotions.isEmpty()) return

        currentHolder = holder
        scrollManager.dotsUpdateListener = this

        with(holder) {
            promotionCarousel.setPadding(0, 0, 0, 0)
            promotionCarousel.setController(controller)
            // The saved position is compared against the unpadded list size.
            if (promotions.size > scrollManager.currentPosition) {
                promotionCarousel.scrollToItem(scrollManager.currentPosition)
            }

            promotionCarousel.n(scrollManager)
            promotionCarousel.m(touchListener)

            // Only a PromotionItemController gets bottom padding on the root; any other controller
            // gets zero.
            val padding = if (controller is PromotionItemController) {
                root.resources.getDimension(R.dimen.margin_medium_big).toInt()
            } else {
                0
            }
            root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, padding)

            // The controller gets the padded list, so the positions reported back are loop
            // positions that onDotsUpdated maps down.
            controller.setData(buildLoopingList())

            initScrollManager()
            bindCurrentPosition(scrollManager.currentDotPosition)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Undoes what bind attached, then clears the holder so that later auto-cycle ticks are
        // ignored.
        holder.dotsIndicator.f()
        with(holder.promotionCarousel) {
            S1()
            o1(touchListener)
            p1(scrollManager)
        }
        currentHolder = null
    }

    override fun onAutoCycleTick() {
        currentHolder?.let {
            scrollManager.advanceCarousel(it.promotionCarousel)
        }
    }

    class ViewHolder : KotlinEpoxyHolder() {
        val root: ConstraintLayout by bind(R.id.root)
        val promotionCarousel: PromotionPager by bind(R.id.promotionCarousel)
        val dotsIndicator: ScrollingPagerIndicator by bind(R.id.indicator)
    }
}
