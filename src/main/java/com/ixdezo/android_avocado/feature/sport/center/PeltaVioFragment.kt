/*
 * Shows a sport content screen whose layout, view setup and child-fragment switching are handed to
 * the injected uiStrategy, while the view model supplies content, loading state and banner data.
 * onCreateView first restores saved content groups and selections into sharedDataProvider, and
 * then sets the layout. onContentInflated binds the strategy's views, builds the loading skeleton
 * and marks the view model visible. onInitialViewState then starts observing the view model's
 * streams. New content is written into sharedDataProvider, which onSaveInstanceState saves and
 * onDestroy clears. Events from both banner event streams pass through onActionEvent, which sends
 * each one to navigation, the strategy, the view model or the ad tracker.
 */
package com.ixdezo.android_avocado.feature.sport.center

import analytics.ad.AdEventTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ads.events.AdBannerEvent
import app.home.contentarea.ContentAreaUiModel
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android_avocado.R
import ad.banner.MobileAdBannerUiModel
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioFilter
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent
import com.ixdezo.android_avocado.feature.sport.event.EventDetailsFragment
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import com.ixdezo.android_avocado.helpers.extention.observeFlowStarted
import ui.events.SingleLiveEvent
import com.ixdezo.android.core.extensions.observeLiveData
import io.supercharge.shimmerlayout.ShimmerLayout
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import com.ixdezo.android_avocado.widget.skeleton.Skeleton
import com.ixdezo.android_avocado.widget.skeleton.SkeletonScreen

/**
 * Fragment that displays categories and sport data.
 */
class PeltaVioFragment : Hilt_PeltaVioFragment<PeltaVioViewModel>() {

    /**
     * It must be injected before onCreateView reads its layoutRes, because that value becomes this
     * fragment's layout.
     */
    @Inject
    lateinit var uiStrategy: PeltaVioUiStrategy

    /**
     * Records ad show and click events; for a click with no buildable banner model, onEvent is
     * called instead of trackEvent.
     */
    @Inject
    lateinit var adBannerEventHandler: AdEventTracker

    override var layoutResId: Int = 0
    /**
     * Stays null until onContentInflated builds the skeleton, and it is never reset to null here.
     */
    private var shimmerController: SkeletonScreen? = null
    /**
     * It is assigned only in onContentInflated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shimmerLayout: ShimmerLayout
    override val viewModel: PeltaVioViewModel by viewModels()
    /**
     * These are typed navigation arguments, and they match the bundle that buildArguments
     * produces.
     */
    val args: PeltaVioFragmentArgs by navArgs()

    /**
     * It is observed in onInitialViewState next to getBannerEvents(), so both sources reach the
     * same handler.
     */
    private var bannerLiveData = SingleLiveEvent<ActionEvent>()

    // The match centre's own screen lists no events (its sport-type pages do): once models are
    // built its content shows, and an empty centre shows the no-data error.
    override val modelBuildFinishedListener = OnModelBuildFinishedListener { showContent() }

    /**
     * An empty result reuses the error display with a NoDataError rather than a separate empty
     * view.
     */
    override fun showEmptyState() = showError(General.NoDataError())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attaching in onCreate lets the view model follow the fragment lifecycle before any view
        // exists.
        viewModel.attachLifecycle(lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs before the view is built, so sharedDataProvider already holds the saved groups and
        // selections; on first creation the bundle is null and nothing changes.
        restoreState(savedInstanceState)
        // layoutResId starts at 0 and only gets the strategy's layout here, ahead of the superclass
        // call.
        layoutResId = uiStrategy.layoutRes
        return super.onCreateView(inflater, viewGroup, savedInstanceState)
    }

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        // Runs after the base class has inflated the root view, so the strategy can configure the
        // fragment against existing views.
        uiStrategy.setupFragment(this)
    }

    override fun onDestroy() {
        // Shared groups and selections are cleared first, then the base teardown runs, and only
        // then does the strategy refresh.
        sharedDataProvider.clear()
        super.onDestroy()
        uiStrategy.onRefresh()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Values are stored under the keys that restoreState reads; the list is copied because
        // putParcelableArrayList takes an ArrayList, and a null selection is stored as null.
        outState.putParcelableArrayList(
            KEY_SPORT_TYPES,
            ArrayList(sharedDataProvider.contentGroups),
        )
        outState.putParcelable(
            KEY_SELECTED_SPORT_TYPE,
            sharedDataProvider.selectedGroup,
        )
        outState.putParcelable(
            KEY_SELECTED_SPORT_CATEGORY,
            sharedDataProvider.selectedFilter,
        )
    }

    override fun showLoadingProgress() {
        super.showLoadingProgress()
        // This does nothing until onContentInflated has created the controller.
        shimmerController?.show()
    }

    override fun hideProgressBar() {
        super.hideProgressBar()
        shimmerController?.hide()
    }

    override fun onContentInflated(view: View) {
        // The strategy posts into bannerLiveData, which goes through the same onActionEvent handler
        // as the ViewModel's banner events.
        uiStrategy.bindEvent(view, bannerLiveData)
        shimmerLayout = uiStrategy.shimmerLayout

        // The skeleton is shown as soon as it is built and stays up until hideProgressBar hides
        // it.
        shimmerController = Skeleton
            .bind(shimmerLayout)
            .shimmer(true)
            .angle(20)
            .duration(1200)
            .load(R.layout.layout_pelta_vio_skeleton) // placeholder layout shown while loading
            .show()

        // The view model is told the screen is visible only after the strategy views and the
        // skeleton exist.
        viewModel.setVisible(true)
    }

    override fun onInitialViewState(isFirstInit: Boolean) {
        super.onInitialViewState(isFirstInit)
        with(viewModel) {
            // Because of the !!, a null content value throws a NullPointerException.
            getContentAreaLiveData().observe(viewLifecycleOwner) { data ->
                applyMatchData(data!!)
            }

            // A null loading value is ignored by onProgressStateChanged.
            observeLiveData(loadingState) { isLoading ->
                onProgressStateChanged(isLoading)
            }

            observeLiveData(getBannerEvents()) { action ->
                onActionEvent(action)
            }

            observeLiveData(bannerLiveData) { action ->
                onActionEvent(action)
            }

            // Each value from this stream is treated as a list of promo banners and passed to
            // handleCatfishBanners.
            observeLiveData(getNetworkErrorLiveData()) { banners ->
                handleCatfishBanners(banners)
            }

            // Every emitted ad banner model is shown through the strategy, and collection is tied
            // to the view lifecycle owner.
            viewModel.adBannerProvider.observeBanners().observeFlowStarted(
                lifecycleOwner = viewLifecycleOwner,
            ) { model ->
                handleAdBanner(model)
            }
        }
    }

    // The match centre's catfish banners come from its view model, so a promo success reloads them.
    private fun awaitPromoResult() = viewModel.requestPromoBanners()

    private fun createEventArgs(eventId: String): Bundle =
        EventDetailsFragment.createArgs(eventId)

    /**
     * Groups go into sharedDataProvider before openContentArea runs, so the provider already holds
     * the new groups during that call.
     */
    private fun applyMatchData(data: ContentAreaUiModel) {
        uiStrategy.setTitle(data.label)

        sharedDataProvider.setContentGroups(data.areaElements)
        uiStrategy.openContentArea(data, this)

        viewModel.updateTitle(data.label)
    }

    /**
     * Each value is applied only if present, so a missing key or a null bundle leaves the
     * provider's current values untouched.
     */
    private fun restoreState(savedInstanceState: Bundle?) {
        val sportTypes = savedInstanceState?.getParcelableArrayList<PeltaVioContentGroupUiModel>(
            KEY_SPORT_TYPES,
        )
        val sportType = savedInstanceState?.getParcelable<PeltaVioContentGroupUiModel>(
            KEY_SELECTED_SPORT_TYPE,
        )
        val sportCategory = savedInstanceState?.getParcelable<PeltaVioFilter>(
            KEY_SELECTED_SPORT_CATEGORY,
        )

        sportTypes?.let {
            sharedDataProvider.setContentGroups(it)
        }

        if (sportType != null) {
            sharedDataProvider.selectedGroup = sportType
        }

        if (sportCategory != null) {
            sharedDataProvider.selectedFilter = sportCategory
        }
    }

    private fun onProgressStateChanged(isLoading: Boolean?) {
        // A null value returns early; true shows the skeleton through showLoadingProgress, and
        // false shows content.
        when (isLoading ?: return) {
            true -> showLoadingProgress()
            false -> showContent()
        }
    }

    private fun onActionEvent(event: Any?) {
        when (event) {
            is SportAreaEvent.EventCLick -> {
                // Any Throwable from navigation is logged and swallowed, so a failed navigation
                // leaves the screen in place.
                try {
                    findNavController().navigate(
                        R.id.action_peltaVioFragment_to_eventDetailsFragment,
                        createEventArgs(event.uiModel.id),
                    )
                } catch (error: Throwable) {
                    Logger.log("Navigation cannot be performed due to $error")
                }
            }

            is SportAreaEvent.SportCategoryClick -> {
                // The strategy opens the category before the view model records the filter
                // selection.
                uiStrategy.openCategory(event, childFragmentManager)
                viewModel.selectFilterById(event.uiModel.id)
            }

            is SportAreaEvent.SportTypeClick -> {
                // The current filter is reapplied after the group changes: with filter "f1"
                // selected, tapping type "t2" calls selectContentGroup("t2"), then
                // selectFilterById("f1"), then openSportType.
                viewModel.selectContentGroup(event.uiModel.id)
                val selectedFilterId = sharedDataProvider.selectedFilter?.id
                if (selectedFilterId != null) {
                    viewModel.selectFilterById(selectedFilterId)
                }
                uiStrategy.openSportType(event, childFragmentManager)
            }

            is SubscriptionEvent.Purchase.PromoSuccess -> {
                // This runs in the fragment's lifecycleScope, not the view's, so it is tied to the
                // fragment rather than its view.
                lifecycleScope.launch {
                    awaitPromoResult()
                }
            }

            is AdBannerEvent.GetAdBannerEvent -> {
                viewModel.requestAdBannerForContentGroup(event.groupId)
            }

            is AdBannerEvent.AdBannerClickEvent -> {
                handleAdClick(event)
            }

            is AdBannerEvent.AdBannerShowEvent -> {
                // Show events are routed to handleMatchClick, which tracks them against a built
                // banner request.
                handleMatchClick(event)
            }
        }
    }

    /**
     * A show event is tracked only when buildAdBannerRequest returns a model; otherwise nothing
     * happens.
     */
    private fun handleMatchClick(event: AdBannerEvent.AdBannerShowEvent) {
        viewModel.buildAdBannerRequest(event.model)
            ?.let { adBanner ->
                adBannerEventHandler.trackEvent(
                    requireContext(),
                    event,
                    adBanner,
                )
            }
    }

    /**
     * The elvis branch runs whenever the whole let expression is null, meaning no banner model was
     * built or trackEvent itself returned null.
     */
    private fun handleAdClick(event: AdBannerEvent.AdBannerClickEvent) {
        viewModel.buildPeltaVioBanner(event.model)?.let { model ->
            adBannerEventHandler.trackEvent(requireContext(), event, model)
        } ?: adBannerEventHandler.onEvent(requireContext(), event)
    }

    private fun handleAdBanner(adBannerModel: MobileAdBannerUiModel) {
        // This runs in the view's lifecycle scope, so it is cancelled when the fragment's view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            uiStrategy.showAdBanner(adBannerModel)
        }
    }

    /**
     * Banners are loaded against the view model's current content model, and banner events are
     * passed back to the view model.
     */
    private fun handleCatfishBanners(promoBanners: List<*>) {
        viewLifecycleOwner.lifecycleScope.launch {
            uiStrategy.loadEvents(
                promoBanners = promoBanners,
                source = viewModel.getContentModel(),
                onEvent = { event: HomeBannerEvent ->
                    viewModel.handleBannerEvent(event)
                },
            )
        }
    }

    companion object {
        /**
         * These keys are shared by onSaveInstanceState and restoreState, so renaming only one side
         * makes restoration find nothing.
         */
        private const val KEY_SPORT_TYPES = "key_sport_types"
        private const val KEY_SELECTED_SPORT_TYPE = "key_selected_sport_type"
        private const val KEY_SELECTED_SPORT_CATEGORY = "key_selected_sport_category"

        /**
         * The title defaults to an empty string and a null subtitle becomes an empty string, so
         * buildArguments("42") gives id "42" with an empty title and subtitle.
         */
        fun buildArguments(
            id: String,
            title: String = "",
            subtitle: String? = null,
        ): Bundle = PeltaVioFragmentArgs.Builder(id, title, subtitle.orEmpty()).build().toBundle()
    }
}
