/*
 * Epoxy model for a titled carousel of paged assets with a header and a "more" button. bind wires
 * both clicks to this model, gives the carousel the poster controller and observes pagedList
 * through the weakly held lifecycle owner. Each new list is pushed into the controller and sets
 * title and more-button visibility. A lifecycle observer drops those observers when the owner is
 * destroyed, and unbind drops them sooner. Clicks on the header or the more button build a
 * ContentGroupClickedEvent from the model's attributes and pass it to n on the weakly held event
 * live data.
 */
package com.ixdezo.android_avocado.widget

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.isNullOrEmpty
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.base.epoxy.AvocadedEpoxyCorousel
import com.ixdezo.android_avocado.base.epoxy.KotlinEpoxyHolder
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractContentAreaPosterController
import com.ixdezo.android_avocado.util.applyPromoStyle
import com.ixdezo.android_avocado.util.isExtra
import java.lang.ref.WeakReference

@EpoxyModelClass
abstract class PagingCarouselModel : EpoxyModelWithHolder<PagingCarouselModel.CarouselHolder>(), View.OnClickListener {

    /**
     * Not an Epoxy attribute, so it is left out of the generated model comparison. When it is null
     * or already cleared, clicks do nothing.
     */
    var eventLiveDataRef: WeakReference<MutableLiveData<ContentAreaActionEvent>>? = null

    @EpoxyAttribute
    lateinit var controller: AbstractContentAreaPosterController

    @EpoxyAttribute
    lateinit var contentGroupId: String

    @EpoxyAttribute
    lateinit var title: String

    /**
     * When true, the more button stays hidden whatever the list holds, both at bind time and on
     * each list update.
     */
    @EpoxyAttribute
    @JvmField
    var hideMore = false

    @EpoxyAttribute
    lateinit var provider: String

    @EpoxyAttribute
    lateinit var contentType: Asset.AssetType

    @EpoxyAttribute
    lateinit var posterType: ContentGroup.PosterType

    @EpoxyAttribute
    lateinit var type: ContentGroup.Type

    @EpoxyAttribute
    lateinit var pagedList: LiveData<PagedList<Asset>>

    /**
     * Held weakly; if the owner has already been collected, bind skips observing entirely and the
     * carousel gets no list updates.
     */
    @EpoxyAttribute
    lateinit var lifecycleOwner: WeakReference<LifecycleOwner>

    /**
     * The single observer registered by observeLifecycle, kept so a later bind or unbind can
     * remove it; null when none is registered.
     */
    private var lifecycleObserver: DefaultLifecycleObserver? = null

    // Drops the paged list observers and this observer once the owner is destroyed
    private fun observeLifecycle (lifecycleOwner: LifecycleOwner) {
        // Removing the previous observer first keeps repeated binds from stacking observers on the
        // same owner.
        lifecycleObserver?.let { lifecycleOwner.lifecycle.removeObserver(it) }
        val observer = object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                pagedList.removeObservers(owner)
                owner.lifecycle.removeObserver(this)
                lifecycleObserver = null
                super.onDestroy(owner)
            }
        }
        lifecycleObserver = observer
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    /**
     * Lets Epoxy save and restore this model's view state, such as the carousel's scroll position,
     * across recycling.
     */
    override fun shouldSaveViewState(): Boolean = true

    override fun bind(holder: CarouselHolder) {
        with(holder) {
            // Sets the initial visibility from the value already held, before any observer
            // callback arrives.
            moreBtn.setVisibleOrGone(!pagedList.value.isNullOrEmpty())
            titleView.text = title
            if (type.isExtra()) {
                titleView.applyPromoStyle()
            }
            // Overrides the visibility set above.
            if (hideMore) {
                moreBtn.setGone()
            }
            moreBtn.setOnClickListener(this@PagingCarouselModel)
            contentGroupHeader.setOnClickListener(this@PagingCarouselModel)
            carousel.setController(controller)
            // A new observer is added on each bind; LiveData delivers the latest value straight
            // away once the owner is at least started.
            lifecycleOwner.get()?.let { owner ->
                pagedList.observe(owner) { list ->
                    // An empty "continue watching" group hides its title
                    titleGroup.setVisibleOrGone(
                        if (type.name == "CONTINUE_WATCHING") !list.isEmpty() else true
                    )
                    // Same rule as at bind time: an empty list or hideMore hides the button.
                    moreBtn.setVisibleOrGone(!list.isEmpty() && !hideMore)
                    controller.submitNewList(list)
                }
                observeLifecycle(owner)
            }
        }
    }

    override fun onClick(v: View?) {
        eventLiveDataRef?.get()?.run {
            when (v?.id) {
                // The more button and the header produce the same event.
                R.id.tvShowMore, R.id.carouselHeaderContainer -> {
                    n(ContentAreaActionEvent.ContentGroupClickedEvent(
                        contentGroupId,
                        title,
                        provider,
                        contentType,
                        posterType
                    ))
                }
            }
        }
    }

    override fun unbind(holder: CarouselHolder) {
        holder.carousel.S1()
        holder.contentGroupHeader.setOnClickListener(null)
        holder.moreBtn.setOnClickListener(null)
        // Removing the list observers keeps a recycled view from getting updates for this model.
        // lifecycleObserver is cleared even when the owner is already gone.
        lifecycleOwner.get()?.let { owner ->
            pagedList.removeObservers(owner)
            lifecycleObserver?.let { owner.lifecycle.removeObserver(it) }
        }
        lifecycleObserver = null
        super.unbind(holder)
    }

    class CarouselHolder : KotlinEpoxyHolder() {
        val carousel by bind<AvocadedEpoxyCorousel>(R.id.carousel)
        val contentGroupHeader by bind<View>(R.id.carouselHeaderContainer)
        val titleView by bind<TextView>(R.id.contentGroupTitle)
        val moreBtn by bind<TextView>(R.id.tvShowMore)
        val titleGroup by bind<Group>(R.id.titleGroup)
    }
}
