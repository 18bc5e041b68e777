/*
 * Turns a paged list of home content-area items into Epoxy models, one model per item, choosing
 * the model by the item's runtime type in buildItemModel. Per-group child controllers are cached
 * by group uuid so carousels keep their controller across rebuilds, and updateVersion drops the
 * content-group cache when the data version changes. Callers must set eventLiveDataRef,
 * promotionScrollManager and areaData (through updateContentArea) before items are built, since
 * the lazy child controllers and several builders read them. The host lifecycle drives a
 * java.util.Timer that advances the promo carousel on resume and stops it on pause.
 */
package com.ixdezo.android_avocado.feature.contentarea

import analytics.Source
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import app.contentarea.AreaGiveawayBannerModel
import app.contentarea.AreaGridRecyclerBannerModel
import app.contentarea.CarouselBannerModel
import app.home.contentarea.ChipsGroupModel
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaPreviewMapper
import app.home.contentarea.ContentAreaUiModel
import app.home.contentarea.ContentGroupUiModel
import app.home.contentarea.ContentGroupUiModel2
import app.home.contentarea.GiveawayElementUiModel
import app.home.contentarea.PromoGroupUiModel
import app.home.contentarea.VideoGroupUiModel
import promo.carousel.AutoCycleListener
import promo.carousel.AutoCycleTouchListener
import promo.carousel.OnRefreshListener
import promo.carousel.PromoCarouselScroller
import app.banner3.ContentAreaBanner
import app.banner3.PreviewBanner
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android.domain.model.ralteNex.PromoElement
import com.ixdezo.android_avocado.analytics.AnalyticsManager
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsCarouselModel2
import com.ixdezo.android_avocado.feature.contentarea.chips.ChipsItemController
import com.ixdezo.android_avocado.feature.contentarea.compilations.AbstractCompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.CompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.KidsCompilationPosterController
import com.ixdezo.android_avocado.feature.contentarea.compilations.model.CompilationBannerItemModel_
import com.ixdezo.android_avocado.feature.contentarea.data.AbHomeContentAreasPreviewType
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractContentAreaPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.AbstractTrailersContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.ContentAreaPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.KidsContentAreaPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.KidsTrailersContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentarea.group.TrailersContentGroupPosterController
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel.ContentAreaMetroplitkaVariantBController
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.carousel.ContentAreaMetroplitkaVariantBModelCarousel
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc.ContentAreaMetroplitkaVariantCController
import com.ixdezo.android_avocado.feature.contentarea.home.areas.testing.variant.metroplitkavariantc.ContentAreaMetroplitkaVariantCModelCarousel
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.AbstractPromotionItemController
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.KidsPromotionItemController
import com.ixdezo.android_avocado.feature.contentarea.promotion.controller.PromotionItemController
import com.ixdezo.android_avocado.feature.home.asset_actions_dialog.ToggleCallbackRegistry
import com.ixdezo.android_avocado.feature.home.model.ContentAreaPreview
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoBannerController
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoBannerEpoxyModel
import com.ixdezo.android_avocado.feature.subscription.external.banner.global.AvocadoUIBanners
import com.ixdezo.android_avocado.widget.PagingCarouselModel
import com.ixdezo.android_avocado.widget.PlaceHolderEpoxyModel
import app.compilation.CompilationsGroupModel
import app.ui.ext.isNullOrEmpty
import app.ui.ext.isPortrait
import giveaway.ui.GiveawayAreaElementUiModel
import app.content.mapping.ContentAreaIconMapper
import app.banner4.InfoBannerItem
import app.banner4.InfoBannerModel2
import java.lang.ref.WeakReference
import java.util.Timer
import java.util.TimerTask
import kotlin.LazyThreadSafetyMode
import logging.Logger
import app.state.StateResolver
import com.ixdezo.android.core.navigation.ActionEvent
import app.content.poster.LegacyPosterTypeMapper
import app.content.carousel.PromotionsCarouselModel
import session.UserSessionState
import app.content.span.ContentGroupSpans
import app.content.epoxy.TrailersContentGroupModel
import app.voting2.CurrentVotingItem
import app.voting2.VotingBannerModel

/**
 * Registers itself as a lifecycle observer on construction, so it stays tied to lifecycleOwner
 * from then on. The host activity is held weakly, and each use falls back when the activity is
 * gone.
 */
class ContentAreaPagedController(
    private val lifecycleOwner: LifecycleOwner,
    private val hostActivity: WeakReference<FragmentActivity>,
    private val isDemo: Boolean = false,
    private val areaBannerEpoxyModelProvider: ContentAreaPreviewMapper,
    private val posterTypeMapper: LegacyPosterTypeMapper,
    private val abContentAreasIconsMapper: ContentAreaIconMapper,
    private val abMetroplitkaVariantBConfigUseCase: StateResolver,
    private val analyticsManager: AnalyticsManager,
    private val isTablet: Boolean,
    private val recommendationsStateTracker: ToggleCallbackRegistry,
    private val userSessionState: UserSessionState
) : PagingDataEpoxyController<ContentAreaItem>(), AutoCycleListener, DefaultLifecycleObserver {

    /**
     * Holds the promo carousel model while it is bound; set in onBind and cleared in onUnbind.
     * Timer ticks call onRefresh on it, so ticks do nothing while no promo carousel is on screen.
     */
    private var autoCycleListener: OnRefreshListener? = null
    /**
     * The lazy child controllers receive the value this field holds when they are first created,
     * so a later reassignment does not reach controllers that already exist; it must be set before
     * the first build.
     */
    var eventLiveDataRef: WeakReference<MutableLiveData<ActionEvent>>? = null
    /**
     * Starts at 0, so an updateVersion(0) call on a fresh controller clears nothing.
     */
    private var dataVersion = 0
    /**
     * Read by addPromotions, so it must be assigned before any PromoGroupUiModel is built, or the
     * lateinit access throws.
     */
    lateinit var promotionScrollManager: PromoCarouselScroller
    /**
     * Non-null exactly while auto-cycling is running; onStartAutoCycle uses this to avoid starting
     * a second timer.
     */
    private var swipeTimer: Timer? = null
    /**
     * Recomputed each time promotions are built, for example false for a single promo, so
     * onStartAutoCycle does nothing when there is nothing to cycle through.
     */
    private var isAutoSwipePromotionsNeeded = true
    /**
     * buildItemModel dereferences this with !! for ContentGroupUiModel2 and VideoGroupUiModel
     * items, so updateContentArea must run before such items are built.
     */
    var areaData: ContentAreaUiModel? = null
        private set

    /**
     * Shared by content-group and trailers controllers, keyed by group uuid, and emptied by
     * updateVersion when the version changes.
     */
    private val contentGroupControllers: MutableMap<String, AbstractContentAreaPosterController> =
        mutableMapOf()
    /**
     * Keyed by group uuid like the content-group map, but updateVersion never clears it.
     */
    private val compilationControllers: MutableMap<String, AbstractCompilationPosterController> = mutableMapOf()

    /**
     * Computed once, on first use. If the activity is already gone at that moment, the phone
     * compact config is kept for the life of this controller.
     */
    private val config by lazy {
        hostActivity.get()?.let { ContentGroupSpans.getLargePosterSpanConfig(it) }
            ?: ContentGroupSpans.getPhoneCompactSpanConfig()
    }

    /**
     * Gets this controller, which implements AutoCycleListener, so the touch listener's calls
     * reach onStartAutoCycle and onStopAutoCycle.
     */
    private val promoTouchListener by lazy(LazyThreadSafetyMode.NONE) {
        AutoCycleTouchListener(this)
    }

    /**
     * Created on first use, so the kids-profile check inside createPromotionController runs only
     * once per controller.
     */
    private val promotionController by lazy(LazyThreadSafetyMode.NONE) {
        createPromotionController()
    }

    private val chipsItemController by lazy(LazyThreadSafetyMode.NONE) {
        ChipsItemController(eventLiveDataRef)
    }

    private val contentAreaBannerController by lazy(LazyThreadSafetyMode.NONE) {
        ContentAreaBannerItemController(eventLiveDataRef, config)
    }

    /**
     * Unlike the neighbouring lazies, this one and the variant C one use the default synchronized
     * lazy mode.
     */
    private val contentAreaMetroplitkaVariantBController by lazy {
        ContentAreaMetroplitkaVariantBController(eventLiveDataRef, abContentAreasIconsMapper)
    }

    private val contentAreaMetroplitkaVariantCController by lazy {
        ContentAreaMetroplitkaVariantCController(eventLiveDataRef, abContentAreasIconsMapper)
    }

    /**
     * The analytics source is taken from areaData at first use. If areaData is still null then,
     * Source.Unknown stays for the life of this controller.
     */
    private val avocadoBannerController by lazy(LazyThreadSafetyMode.NONE) {
        AvocadoBannerController(
            eventLiveDataRef,
            areaData?.run { Source.ContentArea(uuid, label) } ?: Source.Unknown,
            analyticsManager
        )
    }

    /**
     * Without this registration, onResume and onPause would never start or stop the promo timer.
     */
    init {
        lifecycleOwner.lifecycle.addObserver(this)
    }

    /**
     * Groups with no compilations get a placeholder whose id combines "placeholder" with the group
     * uuid. This keeps it distinct from other groups' placeholders.
     */
    private fun addCompilationsGroupCarousel(item: ContentGroupUiModel): EpoxyModel<*> {
        if (item.getCompilations().isNullOrEmpty()) {
            Logger.log("No assets found for CG: $item")
            return PlaceHolderEpoxyModel().apply { id("placeholder", item.uuid) }
        }
        val compilationsController = getCompilationPosterController(item.uuid)

        return CompilationsGroupModel().apply {
            setTitle(item.uuid)
            controller(compilationsController)
            cgTitle(item.computeTitle())
            compilationContentGroup(item)
            setCompilations(item.getCompilations())
        }
    }

    /**
     * Has the side effect of setting isAutoSwipePromotionsNeeded from the promo count. A later
     * onStartAutoCycle depends on this.
     */
    private fun addPromotions(model: PromoGroupUiModel): PromotionsCarouselModel {
        val promotions = model.getPromotions()
        isAutoSwipePromotionsNeeded = promotions.size > 1
        return PromotionsCarouselModel().apply {
            id(PROMOTIONS_CAROUSEL_ID)
            listenerRef(eventLiveDataRef)
            controller(promotionController)
            scrollManager(promotionScrollManager)
            touchListener(promoTouchListener)
            promotions(promotions)
            // The bound model becomes the target of timer ticks through autoCycleListener.
            onBind { boundModel, _, _ ->
                this@ContentAreaPagedController.autoCycleListener = boundModel
            }
            // Clearing on unbind stops later ticks from refreshing a carousel that is no longer
            // shown.
            onUnbind { _, _ -> this@ContentAreaPagedController.autoCycleListener = null }
        }
    }

    private fun addAvocadoBanner(banner: AvocadoUIBanners): EpoxyModel<*> {
        // The argument is not used. The banners come from the first AvocadoUIBanners element in
        // areaData, or from an empty list when areaData or that element is missing.
        val banners = areaData?.areaElements?.firstOrNull { it is AvocadoUIBanners }
            ?.let { it as? AvocadoUIBanners }?.listBanners ?: emptyList()

        return AvocadoBannerEpoxyModel().apply {
            id(AVOCADO_BANNERS_CAROUSEL_ID)
            setAvocadoBanners(banners)
            setController(avocadoBannerController)
        }
    }

    /**
     * The filter button appears only when the chips group has at least one filter.
     */
    private fun addChips(model: ChipsGroupModel): ChipsCarouselModel2 {
        return ChipsCarouselModel2().apply {
            id(CHIPS_CAROUSEL_ID)
            controller(chipsItemController)
            chips(model.getChips())
            showFilterButton(!model.getFilters().isNullOrEmpty())
        }
    }

    private fun addInfoBanner(item: InfoBannerItem): InfoBannerModel2 {
        return InfoBannerModel2().apply {
            id(INFO_BANNER_ID)
            withClickListener(item.getUiConfig())
            withWeakReference(eventLiveDataRef)
        }
    }

    private fun addGiveawayBanner(model: GiveawayAreaElementUiModel): AreaGiveawayBannerModel {
        return AreaGiveawayBannerModel().apply {
            id(GIVEAWAY_BANNER_ID)
            setCarouselData(model)
            setListenerRef(eventLiveDataRef)
        }
    }

    /**
     * The banner form shows only the first compilation of the group; an empty group yields a
     * placeholder instead.
     */
    private fun addCompilationBanner(item: ContentGroupUiModel): EpoxyModel<*> {
        return if (item.getCompilations().isNullOrEmpty()) {
            Logger.log("No assets found for CG: $item")
            PlaceHolderEpoxyModel().apply { id("placeholder", item.uuid) }
        } else {
            CompilationBannerItemModel_().apply {
                setUuid(item.uuid)
                setOnClickLiveData(this@ContentAreaPagedController.eventLiveDataRef)
                setQuickFilter(item.getCompilations().first())
            }
        }
    }

    /**
     * Only the BANNER appearance type gets the single banner; every other appearance type gets the
     * carousel.
     */
    private fun addCompilations(contentGroupUiModel: ContentGroupUiModel): EpoxyModel<*> {
        val appearanceType = contentGroupUiModel.getAppearanceType()
        return if (appearanceType == ContentGroup.AppearanceType.BANNER) {
            addCompilationBanner(contentGroupUiModel)
        } else {
            addCompilationsGroupCarousel(contentGroupUiModel)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    /**
     * Resuming restarts the promo slide show, subject to the guards in onStartAutoCycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        onStartAutoCycle()
    }

    /**
     * Pausing cancels the timer so no ticks arrive while the screen is not in the foreground.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        onStopAutoCycle()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * With SLIDE_SHOW_INTERVAL at 7000, the first advance comes 7 s after start, then every 7 s. A
     * second call while running, or a call when promotions number one or fewer, returns early.
     */
    override fun onStartAutoCycle() {
        if (swipeTimer != null || !isAutoSwipePromotionsNeeded) return
        swipeTimer = Timer()
        swipeTimer?.schedule(swipeTask, SLIDE_SHOW_INTERVAL, SLIDE_SHOW_INTERVAL)
    }

    /**
     * A cancelled java.util.Timer cannot schedule tasks again, so the field is nulled and the next
     * start creates a fresh Timer.
     */
    override fun onStopAutoCycle() {
        swipeTimer?.cancel()
        swipeTimer = null
    }

    // Timer callbacks run off the main thread, so the promo carousel is advanced on the UI thread.
    private val swipeTask: TimerTask
        get() = object : TimerTask() {
            // Each read of swipeTask builds a new TimerTask, which a new Timer needs because a
            // TimerTask can be scheduled only once. If the activity has been collected, the tick
            // is dropped.
            override fun run() {
                hostActivity.get()?.runOnUiThread(ContentAreaPagedController.AutoCycleRunnable(this@ContentAreaPagedController))
            }
        }

    /**
     * Branches are tested top to bottom, so an item matching more than one type takes the first
     * matching branch. The two paged group types look up their data in areaData by group uuid.
     */
    override fun buildItemModel(position: Int, item: ContentAreaItem?): EpoxyModel<*> {
        return when (item) {
            is ChipsGroupModel -> addChips(item)
            is PromoGroupUiModel -> addPromotions(item)
            is ContentAreaPreview -> addContentAreaPreview(item)
            is PreviewBanner -> addContentAreaCarouselBanner(item)
            is ContentAreaBanner -> addContentAreaCarousel(item)
            is AvocadoUIBanners -> addAvocadoBanner(item)
            is ContentGroupUiModel2 -> addContentGroupCarousel(
                item,
                areaData!!.pagedContentGroupsMap[item.uuid]
            )

            is VideoGroupUiModel -> addVirtualChannelsView(
                item,
                areaData!!.pagedContentGroupsMap[item.uuid]
            )

            is ContentGroupUiModel -> addCompilations(item)
            is CurrentVotingItem -> addVotingBanner(item)
            is InfoBannerItem -> addInfoBanner(item)
            is GiveawayElementUiModel -> addGiveawayBanner(item.getGiveawayElement())
            // A null item comes from a position the paging data has not loaded yet; it shows a
            // loading row.
            null -> addLoaderPlaceholder()
            else -> {
                // Item types with no branch are logged and shown as an empty placeholder rather
                // than failing the build.
                Logger.log("No model for such AreaUiElement item = $item")
                PlaceHolderEpoxyModel().apply { id(0L) }
            }
        }
    }

    /**
     * A null data argument means areaData has no paged list for this group uuid, so a placeholder
     * is shown. Otherwise the cached or newly created group controller renders the paged list.
     */
    private fun addContentGroupCarousel(model: ContentGroupUiModel2, data: LiveData<out PagedList<*>>?): EpoxyModel<*> {
        if (data == null) {
            Logger.log("No assets found for CG: $model")
            return PlaceHolderEpoxyModel().apply { id(0L) }
        }
        val contentGroupController: AbstractContentAreaPosterController =
            getOrCreateContentGroupController(model)
        return PagingCarouselModel().apply {
            withId(model.uuid)
            posterType(posterTypeMapper.getPosterType(model))
            provider(model.provider)
            contentGroupId(model.uuid)
            title(model.getName())
            contentType(model.contentType)
            // The carousel receives the lifecycle owner only through a weak reference.
            lifecycleOwner(WeakReference(this@ContentAreaPagedController.lifecycleOwner))
            pagedList(data)
            controller(contentGroupController)
            type(model.type)
            isDemo(this@ContentAreaPagedController.isDemo)
            setWeakCallback(eventLiveDataRef)
        }
    }

    /**
     * Same flow as addContentGroupCarousel, but uses a trailers controller from the shared
     * controller map and a trailers carousel model.
     */
    private fun addVirtualChannelsView(group: VideoGroupUiModel, data: LiveData<out PagedList<*>>?): EpoxyModel<*> {
        if (data == null) {
            Logger.log("No assets found for CG: $group")
            return PlaceHolderEpoxyModel().apply { id(0L) }
        }
        val virtualChannelsController: AbstractTrailersContentGroupPosterController =
            getOrCreateTrailersGroupController(group)
        return TrailersContentGroupModel().apply {
            setId(group.uuid)
            lifecycleOwner(this@ContentAreaPagedController.lifecycleOwner)
            pagedList(data)
            controller(virtualChannelsController)
        }
    }

    private fun addContentAreaCarousel(model: ContentAreaBanner): EpoxyModel<*> {
        return CarouselBannerModel().apply {
            id(CONTENT_AREA_BANNER_CAROUSEL_ID)
            title(model.title)
            controller(contentAreaBannerController)
            contentAreaBanners(model.contentAreas)
            listenerRef(eventLiveDataRef)
        }
    }

    /**
     * The model id comes from the banner's timestamp and the span count from its sortOrder. A new
     * ContentAreaGroupController is created on every build rather than cached.
     */
    private fun addContentAreaCarouselBanner(model: PreviewBanner): EpoxyModel<*> {
        return AreaGridRecyclerBannerModel().apply {
            id(model.timestamp)
            setSpanCount(model.sortOrder)
            setController(ContentAreaGroupController(eventLiveDataRef))
            setContentAreaBanners(model.contentAreaPreviews)
        }
    }

    /**
     * The when has no else branch, so its three cases cover every previewType value. A new preview
     * type needs a new branch here.
     */
    private fun addContentAreaPreview(item: ContentAreaPreview): EpoxyModel<*> {
        val contentAreaModel: EpoxyModel<*> = when (item.contentAreasConfig.previewType) {
            // Variant B's config depends on device class and orientation; orientation counts as
            // portrait when the activity is gone.
            AbHomeContentAreasPreviewType.TINY_METROPLITKA -> {
                ContentAreaMetroplitkaVariantBModelCarousel()
                    .id(CONTENT_AREAS_CAROUSEL_B_ID)
                    .config(
                        abMetroplitkaVariantBConfigUseCase.resolveState(
                            isTablet,
                            hostActivity.get()?.isPortrait() ?: true
                        )
                    )
                    .items(item.contentAreas)
                    .controller(contentAreaMetroplitkaVariantBController)
            }

            AbHomeContentAreasPreviewType.TAB_LAYOUT -> {
                ContentAreaMetroplitkaVariantCModelCarousel()
                    .id(CONTENT_AREAS_CAROUSEL_C_ID)
                    .items(item.contentAreas)
                    .controller(contentAreaMetroplitkaVariantCController)
            }

            // This preview type's model is built entirely by the injected mapper.
            AbHomeContentAreasPreviewType.HUGE_METROPLITKA -> {
                areaBannerEpoxyModelProvider.buildLayoutModel(item, eventLiveDataRef)
            }
        }

        return contentAreaModel
    }

    private fun addVotingBanner(item: CurrentVotingItem): VotingBannerModel {
        return VotingBannerModel().apply {
            id(VOTING_BANNER_ID)
            currentVoting(item.currentVoting)
            setResourcesProvider(eventLiveDataRef)
        }
    }

    /**
     * One shared id is used for every loading row.
     */
    private fun addLoaderPlaceholder(): ContentGroupLoaderModel {
        return ContentGroupLoaderModel().apply {
            id(LOADER_ID)
            loading = true
        }
    }

    /**
     * Builds the promo item controller together with its image selection rule.
     */
    private fun createPromotionController(): AbstractPromotionItemController {
        // Tablet and phone layouts prefer different promo images, falling back in order.
        val imageProvider: (PromoElement) -> String = provider@{ promo ->
            if (isTablet) {
                // Images are tried in the order the pool holds them, M, L, then XL (3:1 on tablets,
                // 16:9 on phones). For example, a tablet promo with no M image but with an L image
                // uses the L, and a promo with none of them yields an empty string.
                promo.imagePool?.topLeft31?.let { return@provider it }
                promo.imagePool?.topCenter31?.let { return@provider it }
                promo.imagePool?.topRight31.orEmpty()
            } else {
                promo.imagePool?.left16x9?.let { return@provider it }
                promo.imagePool?.center16x9?.let { return@provider it }
                promo.imagePool?.right16x9.orEmpty()
            }
        }
        // A kids profile gets the kids controller; both get the same image provider and the
        // promotions carousel id.
        return if (!userSessionState.isKidsProfile()) {
            PromotionItemController(imageProvider, eventLiveDataRef, PROMOTIONS_CAROUSEL_ID)
        } else {
            KidsPromotionItemController(imageProvider, eventLiveDataRef, PROMOTIONS_CAROUSEL_ID)
        }
    }

    /**
     * Reads autoCycleListener when it runs on the UI thread, not when the tick was scheduled, so
     * an unbind in between turns the tick into a no-op.
     */
    private class AutoCycleRunnable(private val controller: ContentAreaPagedController) : Runnable {
        override fun run() {
            val cycleListener = controller.autoCycleListener
            cycleListener?.onRefresh()
        }
    }

    /**
     * Creates a trailers controller only on a cache miss, with an analytics source made from the
     * group uuid and name. It then stores it in the shared content-group map.
     */
    private fun getOrCreateTrailersGroupController(group: VideoGroupUiModel, groupId: String = group.uuid): AbstractTrailersContentGroupPosterController {
        var contentGroupController = contentGroupControllers[groupId]
        if (contentGroupController == null) {
            val contentGroupSource = Source.ContentGroup(groupId, group.getName())
            contentGroupController = if (!userSessionState.isKidsProfile()) {
                TrailersContentGroupPosterController(eventLiveDataRef, contentGroupSource, isDemo)
            } else {
                KidsTrailersContentGroupPosterController(eventLiveDataRef, contentGroupSource, isDemo)
            }
            contentGroupControllers[groupId] = contentGroupController
        }
        return contentGroupController as AbstractTrailersContentGroupPosterController
    }

    /**
     * Returns the cached compilation controller for the group or creates one by profile type. The
     * map write runs on every call, even for a hit.
     */
    private fun getCompilationPosterController(groupId: String): AbstractCompilationPosterController {
        var controller = compilationControllers[groupId]
        if (controller == null) {
            controller = if (!userSessionState.isKidsProfile()) {
                CompilationPosterController(eventLiveDataRef)
            } else {
                KidsCompilationPosterController(eventLiveDataRef)
            }
        }
        compilationControllers[groupId] = controller
        return controller
    }

    /**
     * Poster type and controller class are fixed when the controller is first created for a uuid.
     * The redirect item is refreshed on every call, so a cached controller picks up a changed
     * redirect but keeps its original poster type.
     */
    private fun getOrCreateContentGroupController(contentGroupUiModel: ContentGroupUiModel2, groupId: String = contentGroupUiModel.uuid): AbstractContentAreaPosterController {
        var contentGroupController = contentGroupControllers[groupId]
        if (contentGroupController == null) {
            val contentGroupSource = Source.ContentGroup(groupId, contentGroupUiModel.getName())
            contentGroupController = if (!userSessionState.isKidsProfile()) {
                ContentAreaPosterController(
                    eventLiveDataRef,
                    contentGroupSource,
                    config,
                    isDemo,
                    provideRecommendationsStateTracker(contentGroupUiModel.type)
                )
            } else {
                KidsContentAreaPosterController(
                    eventLiveDataRef,
                    contentGroupSource,
                    config,
                    isDemo
                )
            }
            contentGroupController.posterType = posterTypeMapper.getPosterType(contentGroupUiModel)
            contentGroupControllers[groupId] = contentGroupController
        }
        contentGroupController.redirectItemUiModel = contentGroupUiModel.getRedirectItem()
        return contentGroupController
    }

    /**
     * Only RECOMMENDATIONS groups receive the tracker; every other type gets null. Kids
     * controllers never receive it.
     */
    private fun provideRecommendationsStateTracker(type: ContentGroup.Type): ToggleCallbackRegistry? {
        return if (type == ContentGroup.Type.RECOMMENDATIONS) recommendationsStateTracker else null
    }

    /**
     * Only stores the model; this method does not trigger a new model build.
     */
    fun updateContentArea(contentAreaUiModel: ContentAreaUiModel) {
        areaData = contentAreaUiModel
    }


    /**
     * For example, with dataVersion at 2, updateVersion(2) keeps the cache, while updateVersion(3)
     * clears content-group and trailers controllers so the next build recreates them. Compilation
     * controllers are kept either way.
     */
    fun updateVersion(version: Int) {
        val oldVersion = dataVersion
        if (oldVersion != version) {
            contentGroupControllers.clear()
            dataVersion = version
        }
    }

    /**
     * Fixed ids give each single-instance row a stable Epoxy id across rebuilds.
     * SLIDE_SHOW_INTERVAL is in milliseconds, as java.util.Timer.schedule expects.
     */
    companion object {
        private const val PROMOTIONS_CAROUSEL_ID = 1001L
        private const val CHIPS_CAROUSEL_ID = 2000L
        private const val CONTENT_AREA_BANNER_CAROUSEL_ID = 11000L
        private const val VOTING_BANNER_ID = 10000L
        private const val CONTENT_AREAS_CAROUSEL_B_ID = 14001L
        private const val CONTENT_AREAS_CAROUSEL_C_ID = 15001L
        private const val INFO_BANNER_ID = 16000L
        private const val GIVEAWAY_BANNER_ID = 17000L
        private const val SLIDE_SHOW_INTERVAL = 7000L
        private const val LOADER_ID = 13000L
        private const val AVOCADO_BANNERS_CAROUSEL_ID = 12000L
    }
}
