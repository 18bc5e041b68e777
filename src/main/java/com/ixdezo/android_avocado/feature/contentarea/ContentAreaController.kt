/*
 * Turns a ContentAreaUiModel into Epoxy models: buildModels walks the area elements in order and
 * hands each one, by its runtime type, to a helper that configures one model and adds it to this
 * controller. Poster controllers for each group are cached in maps keyed by group uuid, so
 * rebuilds reuse them, and updateVersion clears the content-group cache when the data version
 * changes. The controller also observes its lifecycle owner. On resume it starts a Timer that,
 * every 7000 ms, asks the bound promotions carousel to refresh on the UI thread, and on pause it
 * cancels that Timer. The user session's adult-profile flag picks between the regular and kids
 * variant of every poster controller it creates.
 */
package com.ixdezo.android_avocado.feature.contentarea

import session.UserSessionState
import logging.Logger
import analytics.Source
import app.banner3.ContentAreaBanner
import app.banner3.PreviewBanner
import app.banner4.InfoBannerItem
import app.banner4.InfoBannerModel2
import app.compilation.CompilationsGroupModel
import app.content.carousel.PromotionsCarouselModel
import app.content.epoxy.TrailersContentGroupModel
import app.content.poster.LegacyPosterTypeMapper
import app.content.span.ContentGroupSpanConfig
import app.content.span.ContentGroupSpans
import app.contentarea.AreaGiveawayBannerModel
import app.contentarea.AreaGridRecyclerBannerModel
import app.contentarea.CarouselBannerModel
import app.home.contentarea.BannerUiModel
import app.home.contentarea.ChipsGroupModel
import app.home.contentarea.ContentAreaPreviewMapper
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.ContentGroupUiModel
import app.home.contentarea.ContentGroupUiModel2
import app.home.contentarea.GiveawayElementUiModel
import app.home.contentarea.PromoGroupUiModel
import app.home.contentarea.VideoGroupUiModel
import app.ui.ext.isNullOrEmpty
import app.voting2.CurrentVotingItem
import app.voting2.VotingBannerModel
import banner.LightStartBannerModel
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.EpoxyModel
import com.ixdezo.android.domain.model.content.AvocadoBanner
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsCarouselModel2
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsItemController
import com.ixdezo.android_avocado.feature.contentarea.compilations.AbstractCompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.CompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.KidsCompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.CompilationBannerItemModel_
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractContentAreaPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.ContentAreaPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.KidsContentAreaPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.KidsTrailersContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.TrailersContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.PromotionItemController
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.widget.PagingCarouselModel
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.PagedList
import giveaway.ui.GiveawayAreaElementUiModel
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import com.ixdezo.android.core.navigation.ActionEvent
import promo.carousel.AutoCycleListener
import promo.carousel.AutoCycleTouchListener
import promo.carousel.OnRefreshListener
import promo.carousel.PromoCarouselScroller

/**
 * hostActivity is held weakly and read at two points: once when the span config is computed, and
 * on each timer tick to reach the UI thread. If the activity is gone, the phone compact span
 * config is used and ticks do nothing.
 */
class ContentAreaController constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val hostActivity: WeakReference<FragmentActivity>,
    private val isDemo: Boolean = false,
    private val areaBannerEpoxyModelProvider: ContentAreaPreviewMapper,
    private val posterTypeMapper: LegacyPosterTypeMapper,
    private val isTablet: Boolean,
    private val recommendationsStateTracker: ToggleCallbackRegistry,
    private val userSessionState: UserSessionState
) : TypedEpoxyController<ContentAreaUiModel>(), AutoCycleListener, LifecycleObserver {
    /**
     * Non-null only between onStartAutoCycle and onStopAutoCycle; the null check in
     * onStartAutoCycle keeps at most one Timer running.
     */
    private var swipeTimer: Timer? = null
    /**
     * Starts at 0, so a first updateVersion(0) leaves the controller caches untouched.
     */
    private var dataVersion = 0
    /**
     * Written by addPromotions on every build and read by onStartAutoCycle; it is true only when
     * there are at least two promotions, since a single slide has nothing to cycle to.
     */
    private var isAutoSwipePromotionsNeeded = false
    /**
     * Shared by regular content-group controllers and trailers-group controllers, both keyed by
     * group uuid; it is emptied by updateVersion when the version changes.
     */
    private val contentGroupControllers = mutableMapOf<String, AbstractContentAreaPosterController>()
    /**
     * Keyed by compilation group uuid and never cleared here, so a compilation controller lives as
     * long as this controller.
     */
    private val compilationControllers = mutableMapOf<String, AbstractCompilationPosterController>()

    /**
     * Points at the promotions carousel model while it is bound to a view (set in onBind, cleared
     * in onUnbind), so timer ticks only refresh a carousel that is on screen.
     */
    private var autoCycleListener: OnRefreshListener? = null
    /**
     * Passed to every model and poster controller. The lazy controllers below capture its value
     * when they are first created, so it must be assigned before the first build for them to see
     * it.
     */
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    /**
     * The lazy values with NONE mode are created without locking on first use during model
     * building; each is then reused for every later build.
     */
    private val promoTouchListener by lazy(LazyThreadSafetyMode.NONE) { AutoCycleTouchListener(this) }
    private val promotionController by lazy(LazyThreadSafetyMode.NONE) {
        PromotionItemController(
            PromoImageUrlResolver(this),
            eventLiveDataRef,
            PROMOTIONS_CAROUSEL_ID
        )
    }
    private val chipsItemController by lazy(LazyThreadSafetyMode.NONE) { ChipsItemController(eventLiveDataRef) }

    /**
     * Computed once: the large-poster span config when the activity is still reachable, otherwise
     * the phone compact config. Later changes to the activity do not update it.
     */
    private val config: ContentGroupSpanConfig by lazy {
        hostActivity.get()?.let { ContentGroupSpans.getLargePosterSpanConfig(it) }
            ?: ContentGroupSpans.getPhoneCompactSpanConfig()
    }

    private val contentAreaBannerController by lazy(LazyThreadSafetyMode.NONE) {
        ContentAreaBannerItemController(eventLiveDataRef, config)
    }

    /**
     * Registering here makes the annotated ON_RESUME and ON_PAUSE handlers below start and stop
     * the promotion Timer.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * A fixed id lets Epoxy treat the voting banner as the same item across rebuilds, so its view
     * is updated in place rather than replaced.
     */
    private fun addVotingBanner(data: CurrentVotingItem) {
        val votingBanner = VotingBannerModel()
        votingBanner.setUuid(VOTING_BANNER_ID)
        votingBanner.currentVoting(data.currentVoting)
        votingBanner.setResourcesProvider(eventLiveDataRef)
        votingBanner.addTo(this)
    }

    private fun addInfoBanner(data: InfoBannerItem) {
        val model = InfoBannerModel2()
        model.id(INFO_BANNER_ID)
        model.withClickListener(data.getUiConfig())
        model.withWeakReference(eventLiveDataRef)
        model.addTo(this)
    }

    private fun addGiveawayBanner(data: GiveawayAreaElementUiModel) {
        val model = AreaGiveawayBannerModel()
        model.id(GIVEAWAY_BANNER_ID)
        model.setCarouselData(data)
        model.setListenerRef(eventLiveDataRef)
        model.addTo(this)
    }

    /**
     * Groups whose appearance type is BANNER become a single banner built from their first
     * compilation; all other groups become a horizontal carousel.
     */
    private fun addCompilation(compilationsGroup: ContentGroupUiModel) {
        if (compilationsGroup.getAppearanceType() == ContentGroup.AppearanceType.BANNER) {
            addCompilationBanner(compilationsGroup).addTo(this)
        } else {
            addCompilationsGroupCarousel(compilationsGroup)?.addTo(this)
        }
    }

    /**
     * Returns null for a group with no compilations, and the safe call in addCompilation then adds
     * nothing for that group.
     */
    private fun addCompilationsGroupCarousel(compilationsGroup: ContentGroupUiModel): EpoxyModel<*>? {
        if (compilationsGroup.getCompilations().isNullOrEmpty()) {
            Logger.log("No assets found for CG: $compilationsGroup")
            return null
        }

        // Reusing the cached controller per uuid keeps the same inner controller across rebuilds
        // of the same group.
        val posterController = getCompilationPosterController(compilationsGroup.uuid)
        return CompilationsGroupModel().apply {
            setTitle(compilationsGroup.uuid)
            controller(posterController)
            cgTitle(compilationsGroup.computeTitle())
            compilationContentGroup(compilationsGroup)
            setCompilations(compilationsGroup.getCompilations())
        }
    }

    private fun addCompilationBanner(compilationsGroup: ContentGroupUiModel): EpoxyModel<*> {
        if (compilationsGroup.getCompilations().isNullOrEmpty()) {
            Logger.log("No assets found for CG: $compilationsGroup")
            // An empty compilation group yields a placeholder keyed by its uuid instead of a banner.
            return PlaceHolderEpoxyModel().apply { id("placeholder", compilationsGroup.uuid) }
        }
        // Only the first compilation of the group is shown; the emptiness check above guarantees
        // that first() has an element.
        return CompilationBannerItemModel_()
            .also {
                it.setUuid(compilationsGroup.uuid)
                it.setOnClickLiveData(eventLiveDataRef)
                it.setQuickFilter(compilationsGroup.getCompilations().first())
            }
    }

    private fun addChips(chipsGroup: ChipsGroupModel) {
        ChipsCarouselModel2().apply {
            id(CHIPS_CAROUSEL_ID)
            controller(chipsItemController)
            chips(chipsGroup.getChips())
            // The filter button appears only when the group carries at least one filter; a null or
            // empty filter list hides it.
            showFilterButton(!chipsGroup.getFilters().isNullOrEmpty())
        }.addTo(this)
    }

    /**
     * With no paged data this returns an empty trailers model with id 0, and no controller is
     * created or cached.
     */
    private fun addVirtualChannelsView(virtualChannelsGroup: VideoGroupUiModel, data: LiveData<out PagedList<*>>?): EpoxyModel<*> {
        if (data == null) {
            Logger.log("No assets found for CG: $virtualChannelsGroup")
            return TrailersContentGroupModel().apply { id(0L) }
        }

        val controller = getOrCreateTrailersGroupController(virtualChannelsGroup)
        return TrailersContentGroupModel().apply {
            setId(virtualChannelsGroup.uuid)
            lifecycleOwner(this@ContentAreaController.lifecycleOwner)
            pagedList(data)
            controller(controller)
        }
    }

    /**
     * A group with no entry in pagedContentGroupsMap adds no model at all, so it takes no space in
     * the list.
     */
    private fun addVirtualChannelGroup(contentGroup: VideoGroupUiModel, data: LiveData<out PagedList<*>>?) {
        if (data == null) {
            return
        }
        addVirtualChannelsView(contentGroup, data).addTo(this)
    }

    /**
     * Returns the cached controller for the id or creates one for the current profile. The Source
     * built from the id and the group name tags the controller's events.
     */
    private fun getOrCreateTrailersGroupController(
        contentGroup: VideoGroupUiModel,
        id: String = contentGroup.uuid
    ): AbstractTrailersContentGroupPosterController {
        val controller =
            contentGroupControllers[id] ?: run {
                val source = Source.ContentGroup(id, contentGroup.getName())
                if (userSessionState.isAdultProfile()) {
                    TrailersContentGroupPosterController(eventLiveDataRef, source, isDemo)
                } else {
                    KidsTrailersContentGroupPosterController(eventLiveDataRef, source, isDemo)
                }
            }
        // The map entry is written again even on a cache hit, which leaves it unchanged.
        contentGroupControllers[id] = controller
        return controller as AbstractTrailersContentGroupPosterController
    }

    /**
     * Skips the group when its uuid has no paged list in the current data.
     */
    private fun addContentGroup(contentGroup: ContentGroupUiModel2, data: LiveData<out PagedList<*>>?) {
        if (data == null) {
            return
        }
        addPosterPreviewsCarousel(contentGroup, data)
    }

    /**
     * The flag is set before the emptiness check, so an empty or single-item list turns cycling
     * off for later resumes. For example, 3 promotions give true and 1 gives false. If the owner
     * is already resumed, ON_RESUME has already fired, so the timer is started directly.
     */
    private fun addPromotions(promoGroup: PromoGroupUiModel) {
        val promotions = promoGroup.getPromotions()
        isAutoSwipePromotionsNeeded = promotions.size > 1
        if (lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) onStartAutoCycle()
        if (promotions.isEmpty()) return
        PromotionsCarouselModel().apply {
            id(PROMOTIONS_CAROUSEL_ID)
            controller(promotionController)
            scrollManager(PromoCarouselScroller())
            touchListener(promoTouchListener)
            promotions(promotions)
            // Tracking bind and unbind of this model is how the timer task finds the carousel view
            // to advance.
            onBind { model, _, _ -> autoCycleListener = model }
            onUnbind { _, _ -> autoCycleListener = null }
        }.addTo(this)
    }

    /**
     * Only SUBSCRIPTION banners add a model; every other banner type is skipped.
     */
    private fun addBanner(bannerUiModel: BannerUiModel) {
        when (bannerUiModel.getBannerType()) {
            AvocadoBanner.Type.SUBSCRIPTION -> addSubscriptionBanner()
            else -> Unit
        }
    }

    private fun addSubscriptionBanner() {
        LightStartBannerModel().apply {
            id(SUB_BANNER_ID)
            setReference(eventLiveDataRef)
        }.addTo(this)
    }

    /**
     * The adult controller also receives the poster type and, only for RECOMMENDATIONS groups, the
     * recommendations tracker; the kids controller receives the poster type but no tracker. The
     * profile is checked only when the controller is created, so a cached controller keeps the
     * variant it was created with.
     */
    private fun getOrCreateContentGroupController(
        contentGroup: ContentGroupUiModel2,
        controllerId: String = contentGroup.uuid
    ): AbstractContentAreaPosterController {
        val controller =
            contentGroupControllers[controllerId] ?: run {
                val source = Source.ContentGroup(controllerId, contentGroup.getName())
                if (userSessionState.isAdultProfile()) {
                    val recommendationsTracker = provideRecommendationsStateTracker(contentGroup.type)
                    ContentAreaPosterController(
                        eventLiveDataRef,
                        source,
                        config,
                        isDemo,
                        recommendationsTracker
                    ).apply {
                        setPosterType(this@ContentAreaController.posterTypeMapper.getPosterType(contentGroup))
                    }
                } else {
                    KidsContentAreaPosterController(
                        eventLiveDataRef,
                        source,
                        config,
                        isDemo
                    ).apply {
                        setPosterType(this@ContentAreaController.posterTypeMapper.getPosterType(contentGroup))
                    }
                }
            }
        contentGroupControllers[controllerId] = controller
        return controller
    }

    /**
     * The model id and the content group id are both the group uuid, which keeps each carousel
     * stable across rebuilds. The controller comes from the uuid-keyed cache.
     */
    private fun addPosterPreviewsCarousel(contentGroup: ContentGroupUiModel2, data: LiveData<out PagedList<*>>) {
        val mobileController = getOrCreateContentGroupController(contentGroup)
        PagingCarouselModel().apply {
            withId(contentGroup.uuid)
            provider(contentGroup.provider)
            contentGroupId(contentGroup.uuid)
            title(contentGroup.getName())
            contentType(contentGroup.contentType)
            posterType(posterTypeMapper.getPosterType(contentGroup))
            lifecycleOwner(WeakReference(this@ContentAreaController.lifecycleOwner))
            pagedList(data)
            controller(mobileController)
            type(contentGroup.type)
            isDemo(this@ContentAreaController.isDemo)
            setWeakCallback(eventLiveDataRef)
        }.addTo(this)
    }

    /**
     * Returns the shared tracker for recommendation groups and null for every other group type.
     */
    private fun provideRecommendationsStateTracker(type: ContentGroup.Type) =
        if (type == ContentGroup.Type.RECOMMENDATIONS) {
            recommendationsStateTracker
        } else {
            null
        }

    /**
     * Chooses which image of a promotion to show. On tablets it tries the 3:1 crops in the order
     * left, center, right; on phones it tries the 16x9 crops in the same order. For example, a
     * phone promo with only center16x9 set uses that image. A missing image pool or missing crops
     * give an empty string.
     */
    private class PromoImageUrlResolver(private val controller: ContentAreaController) :
        (PromoElement) -> String {
        override fun invoke(promoElement: PromoElement): String {
            return resolveImageUrl(promoElement)
        }

        private fun resolveImageUrl(promoElement: PromoElement): String = if (controller.isTablet) {
            promoElement.imagePool?.topLeft31
                ?: promoElement.imagePool?.topCenter31
                ?: promoElement.imagePool?.topRight31
                ?: ""
        } else {
            promoElement.imagePool?.left16x9
                ?: promoElement.imagePool?.center16x9
                ?: promoElement.imagePool?.right16x9
                ?: ""
        }
    }

    /**
     * Run on the UI thread by the timer task; it does nothing when no carousel is bound.
     */
    private class AutoCycleTask(private val controller: ContentAreaController) : Runnable {
        override fun run() {
            controller.autoCycleListener?.onRefresh()
        }
    }

    /**
     * Models are added in the order of areaElements, which therefore sets the order on screen.
     * Each element goes to the first branch whose type it matches, and elements of any other type
     * add nothing. Both group kinds look up their paged list by uuid.
     */
    override fun buildModels(data: ContentAreaUiModel) {
        data.areaElements.forEach {
            when (it) {
                is ChipsGroupModel -> addChips(it)
                is PromoGroupUiModel -> addPromotions(it)
                is ContentAreaPreview -> areaBannerEpoxyModelProvider.buildLayoutModel(it, eventLiveDataRef).addTo(this)
                is PreviewBanner -> addContentAreaCarouselBanner(it).addTo(this)
                is ContentAreaBanner -> addContentAreaCarousel(it).addTo(this)
                is ContentGroupUiModel2 -> addContentGroup(it, data.pagedContentGroupsMap[it.uuid])
                is VideoGroupUiModel -> addVirtualChannelGroup(it, data.pagedContentGroupsMap[it.uuid])
                is ContentGroupUiModel -> addCompilation(it)
                is BannerUiModel -> addBanner(it)
                is CurrentVotingItem -> addVotingBanner(it)
                is InfoBannerItem -> addInfoBanner(it)
                is GiveawayElementUiModel -> addGiveawayBanner(it.getGiveawayElement())
            }
        }
    }

    /**
     * Uses a fixed id, so Epoxy treats this carousel as the same item across rebuilds; it shares
     * the lazily created banner controller.
     */
    private fun addContentAreaCarousel(contentAreaBanner: ContentAreaBanner) =
        CarouselBannerModel().apply {
            id(CONTENT_AREA_BANNER_CAROUSEL_ID)
            title(contentAreaBanner.title)
            controller(contentAreaBannerController)
            contentAreaBanners(contentAreaBanner.contentAreas)
            listenerRef(eventLiveDataRef)
        }

    /**
     * The model id comes from the banner's timestamp and the span count from its sortOrder. A new
     * ContentAreaGroupController is created on every build.
     */
    private fun addContentAreaCarouselBanner(contentAreaBanner: PreviewBanner): EpoxyModel<*> {
        val contentAreaCarouselModel = AreaGridRecyclerBannerModel()
        contentAreaCarouselModel.apply {
            id(contentAreaBanner.timestamp)
            setSpanCount3(contentAreaBanner.sortOrder)
            setController(ContentAreaGroupController(eventLiveDataRef))
            setContentAreaBanners(contentAreaBanner.contentAreaPreviews)
        }
        return contentAreaCarouselModel
    }

    /**
     * Starts a Timer whose first tick and each later tick come 7000 ms apart, but only when none
     * is running and cycling is needed. A resume with one promotion therefore starts nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onStartAutoCycle() {
        if (swipeTimer == null && isAutoSwipePromotionsNeeded) {
            swipeTimer = Timer().apply {
                schedule(getSwipeTask(), 7000, 7000)
            }
        }
    }

    /**
     * Cancelling and nulling the Timer lets the next resume or promotions build create a fresh
     * one, since a cancelled Timer cannot be scheduled again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onStopAutoCycle() {
        swipeTimer?.cancel()
        swipeTimer = null
    }

    /**
     * The TimerTask runs on the Timer's background thread, so it posts the refresh to the UI
     * thread through the activity. Once the activity is gone, ticks are dropped.
     */
    private fun getSwipeTask(): TimerTask {
        return object : TimerTask() {
            override fun run() {
                hostActivity.get()?.runOnUiThread(AutoCycleTask(this@ContentAreaController))
            }
        }
    }

    /**
     * Only a changed version drops the cached content-group controllers, so the next build creates
     * fresh ones. For example, 0 then 1 clears the cache, and 1 then 1 keeps it. Compilation
     * controllers are not affected.
     */
    fun updateVersion(newVersion: Int) {
        if (dataVersion != newVersion) {
            contentGroupControllers.clear()
            dataVersion = newVersion
        }
    }

    /**
     * Cached per uuid; the adult or kids variant is fixed when the controller is first created for
     * that uuid.
     */
    private fun getCompilationPosterController(uuid: String): AbstractCompilationPosterController {
        val controller = compilationControllers[uuid]
            ?: if (userSessionState.isAdultProfile()) {
                CompilationPosterController(eventLiveDataRef)
            } else {
                KidsCompilationPosterController(eventLiveDataRef)
            }

        compilationControllers[uuid] = controller
        return controller
    }

    /**
     * Each fixed-id model gets its own distinct Long, so models of different kinds never share an
     * id within a build.
     */
    companion object {
        private const val PROMOTIONS_CAROUSEL_ID = 1001L
        private const val CHIPS_CAROUSEL_ID = 2000L
        private const val SUB_BANNER_ID = 8000L
        private const val VOTING_BANNER_ID = 10000L
        private const val CONTENT_AREA_BANNER_CAROUSEL_ID = 11000L
        private const val INFO_BANNER_ID = 12000L
        private const val GIVEAWAY_BANNER_ID = 13000L
        private const val SLIDE_SHOW_INTERVAL = 7000L
    }
}
