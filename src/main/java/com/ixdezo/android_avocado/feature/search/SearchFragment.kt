/*
 * Runs the search screen: each keystroke in the search field goes to the view model, and the
 * fragment observes the view model's screen state, action events, failures and categories on the
 * view lifecycle. Results are drawn in a grid by a result controller built lazily on first use,
 * and categories in a carousel by CategoryController. Both controllers post clicks into the view
 * model's actionEvent through weak references, so those clicks come back through handleEvent
 * alongside view model events. The shouldClearText flag links handleEvent and onAction: an
 * onAction right after a handled event keeps the typed text.
 */
package com.ixdezo.android_avocado.feature.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.ActionCallback
import com.airbnb.epoxy.EpoxyRecyclerView
import navigation2.ActionEvent
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.LocationType
import com.ixdezo.android_avocado.databinding.FragmentSearchBinding
import com.ixdezo.android_avocado.feature.assetdetail.AssetDetailFragment
import com.ixdezo.android_avocado.feature.filter.FilterFragment
import com.ixdezo.android_avocado.feature.search.adapter.controller.AbstractResultController
import com.ixdezo.android_avocado.feature.search.adapter.controller.CategoryController
import com.ixdezo.android_avocado.feature.search.adapter.controller.KidsResultController
import com.ixdezo.android_avocado.feature.search.adapter.controller.ResultController
import com.ixdezo.android_avocado.feature.search.event.SearchEvents
import com.ixdezo.android_avocado.feature.search.model.SearchState
import com.ixdezo.android_avocado.helpers.extention.setHorizontalPadding
import com.ixdezo.android_avocado.util.resetRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.ui.ext.KeyboardUtils.hideKeyboard
import app.ui.ext.hide
import app.ui.ext.show
import java.lang.ref.WeakReference
import javax.inject.Inject
import logging.Logger
import navigation.navigateTo
import player.action.PosterEvent
import com.ixdezo.android.core.resources.ResourcesProvider
import app.content.span.ContentGroupSpanConfig
import app.content.span.getLargePosterSpanConfig
import app.content.span.getPhoneCompactSpanConfig
import tv.oneplusone.core.model.crew.CrewType
import tv.oneplusone.core.navigation.mobile.MainNavigable
import unnamed.lazyFragment

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment<SearchViewModel>(), TextWatcher, ActionCallback {

    @Inject lateinit var resourcesProvider: ResourcesProvider

    override val layoutResId: Int = R.layout.fragment_search

    private var layout: FragmentSearchBinding by lazyFragment()

    override val viewModel: SearchViewModel by viewModels()

    /**
     * Built on its first read in setupResultsGrid and then kept for the fragment's lifetime, so
     * the kids/regular choice made by isUserSessionActive() at that moment does not change when
     * the view is recreated.
     */
    private val resultController by lazy(LazyThreadSafetyMode.NONE) { buildResultController(this, spanConfig) }

    /**
     * The context present at first read decides the config; with no context it falls back to the
     * phone compact config.
     */
    private val spanConfig by lazy { createSpanConfig() }

    private val categoryController = CategoryController()

    /**
     * True means the next onAction clears the search text. handleEvent sets it to false and
     * onAction resets it to true.
     */
    private var shouldClearText = true

    override fun onAction() {
        clearSearchTextIfNeeded()
    }

    override fun onContentInflated(view: View) {
        layout = FragmentSearchBinding.bind(view)
    }

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        setupSearchInput()
        setupResultsGrid()
        setupCarousel()
        layout.filtersMenu.setOnClickListener {
            viewModel.logFiltersOpened()
            viewModel.trackSearchOpened()
            openFilter()
        }
    }

    override fun onInitialViewState(hasPreviousState: Boolean) {
        super.onInitialViewState(hasPreviousState)
        val viewModel = viewModel
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for each new view.
        viewModel.screenState.observe(viewLifecycleOwner) { handleSearchResults(it) }
        viewModel.actionEvent.observe(viewLifecycleOwner) { handleEvent(it) }
        viewModel.failureEvent.observe(viewLifecycleOwner) { handleFailure(it) }
        // Weak references let the controllers post into the view model's LiveData without keeping
        // it reachable through them.
        resultController.eventLiveDataRef = WeakReference(viewModel.actionEvent)
        categoryController.setEventLiveDataRef(WeakReference(viewModel.actionEvent))
        this.viewModel.categoriesLiveData.observe(viewLifecycleOwner) { categoryController.setData(it) }
    }

    private fun handleFailure(failure: Failure?) {
        // A null failure is ignored. A network-connection failure shows the error screen and any
        // other failure shows its message as a short toast, with the keyboard hidden first in both
        // cases.
        failure?.let {
            activity?.let { activity -> hideKeyboard(activity) }
            if (it is General.NetworkConnection) {
                showErrorScreen(it)
            } else {
                Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /*
    Fragment Lifecycle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Attached to the fragment lifecycle rather than the view lifecycle, so it is added once
        // per fragment instance and not again on view recreation.
        lifecycle.addObserver(viewModel.lifecycleObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Runs before super so the recycler is still reachable from the view when it is reset.
        view?.resetRecyclerView(R.id.searchResultRecycler)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any touch on the root hides the keyboard; the listener returns the result of
        // performClick.
        view.setOnTouchListener { v, event ->
            activity?.let { hideKeyboard(it) }
            v.performClick()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clearing focus fires the focus listener from setupSearchInput, which hides the keyboard
        // when the screen returns to the foreground.
        clearSearchFocus()
    }

    override fun onStop() {
        super.onStop()
        activity?.let { hideKeyboard(it) }
    }

    /*
    TextWatcher
     */
    override fun afterTextChanged(s: Editable?) = Unit

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every change reaches the view model, including the programmatic clears from the end icon
        // and clearSearchTextIfNeeded; a null sequence is passed on as null.
        viewModel.onSearchInput(s?.toString())
    }

    /*
    Private functions
     */
    private fun setupSearchInput() {
        // The text watcher and focus listener are attached only while a context is present.
        context?.let {
            layout.searchView.apply {
                addTextChangedListener(this@SearchFragment)
                setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        activity?.let { hideKeyboard(it) }
                    }
                }
            }
        }
        layout.searchViewContainer.setEndIconOnClickListener {
            // Clearing the text goes through onTextChanged, so the view model receives the empty
            // query.
            layout.searchView.text?.clear()
            hideKeyboard(layout.searchView)
        }
    }

    private fun setupCarousel() {
        layout.searchCategoryChooser.apply {
            setController(categoryController)
            setHasFixedSize(true)
        }
    }

    private fun setupResultsGrid() {
        layout.searchResultRecycler.apply {
            // The controller's span count and the GridLayoutManager use the same totalSpans, so
            // the spanSizeLookup sizes match the grid width.
            resultController.spanCount = spanConfig.totalSpans
            adapter = resultController.adapter
            val gridLayoutManager = GridLayoutManager(context, spanConfig.totalSpans)
            gridLayoutManager.spanSizeLookup = resultController.spanSizeLookup
            layoutManager = gridLayoutManager
            setOnTouchListener { v, _ ->
                activity?.let { hideKeyboard(it) }
                v.performClick()
            }
        }
    }

    private fun clearSearchFocus() {
        layout.searchView.clearFocus()
    }

    private fun buildResultController(
        owner: LifecycleOwner,
        config: ContentGroupSpanConfig
    ): AbstractResultController {
        return if (isUserSessionActive()) {
            KidsResultController(owner, resourcesProvider, config)
        } else {
            ResultController(owner, resourcesProvider, config)
        }
    }

    private fun createSpanConfig(): ContentGroupSpanConfig {
        return context?.let {
            it.getLargePosterSpanConfig()
        } ?: getPhoneCompactSpanConfig()
    }

    private fun updateResultsPadding(state: SearchState?) {
        // Only these exact state classes are shown without horizontal padding
        val unpaddedState = listOf(
            SearchState.Empty::class,
            SearchState.All::class,
            SearchState.History::class
        ).firstOrNull { it == state?.let { current -> current::class } }
        val padding = if (unpaddedState == null) {
            resources.getDimension(R.dimen.resources_margin_horizontal)
        } else {
            0f
        }
        layout.searchResultRecycler.setHorizontalPadding(padding)
    }

    private fun clearSearchTextIfNeeded() {
        // Example: a poster click runs handleEvent and sets the flag to false, so the following
        // onAction keeps the query and only resets the flag. A second onAction then clears the
        // text.
        if (shouldClearText) layout.searchView.setText("")
        shouldClearText = true
    }

    private fun handleEvent(action: ActionEvent) {
        // Every event, including category clicks, sets the flag to false, so the next onAction
        // keeps the current query.
        shouldClearText = false
        when (action) {
            is PosterEvent.PosterClicked -> viewModel.onContentClicked(action)
            is SearchEvents.CategoryClick -> viewModel.changeSelectCategory(action.categoryType)
            is SearchEvents.NavigateToAsset -> openAssetDetail(action.assetId, action.provider)
            is SearchEvents.NavigateToCastAndCrew -> navigateToCrew(action)
            is SearchEvents.NavigateToChannel -> (activity as MainNavigable).openLive()
            is SearchEvents.ClearSearch -> {
                // Forces one clear regardless of the flag, then leaves the flag false so the next
                // onAction does not clear again.
                shouldClearText = true
                clearSearchTextIfNeeded()
                shouldClearText = false
            }
        }
    }

    private fun openAssetDetail(assetId: String, provider: String?) {
        // The second argument of createArgs is always null from this screen.
        navigateTo(R.id.nav_asset_detail, AssetDetailFragment.createArgs(assetId, null, provider))
    }

    private fun navigateToCrew(action: SearchEvents.NavigateToCastAndCrew) {
        val navAction = SearchDirections.actionToCastAndCrew(
            action.crew.uuid
        ).setCrewAux(CrewType.Unknown)

        // A navigation failure is logged and dropped, so the user stays on the search screen.
        try {
            findNavController().navigate(navAction)
        } catch (e: Throwable) {
            Logger.log("Navigation cannot be performed due to $e")
        }
    }

    private fun openFilter() {
        // Filters open with an empty preselection and the search location type for analytics.
        navigateTo(
            R.id.nav_filter,
            FilterFragment.createArguments(
                emptyList(),
                LocationType.Search
            )
        )
    }

    private fun handleSearchResults(searchData: SearchState) {
        // The grid is hidden while new data is applied and shown again after
        // RESULTS_DELAY_DURATION, so the user does not see the intermediate layout.
        layout.searchResultRecycler.hide()
        updateResultsPadding(searchData)
        resultController.setData(searchData)
        // The recycler is captured in a local before posting, so the delayed lambda does not read
        // the layout binding after the view may have been destroyed.
        val resultsRecycler = layout.searchResultRecycler
        layout.root.postDelayed(
            { scrollToResults(resultsRecycler) },
            RESULTS_DELAY_DURATION
        )
    }

    private fun scrollToResults(resultsRecycler: EpoxyRecyclerView) {
        // If the view was detached during the delay, the recycler stays hidden.
        if (resultsRecycler.isAttachedToWindow) {
            resultsRecycler.show()
        }
    }

    companion object {
        /**
         * Delay in milliseconds passed to postDelayed before the results grid is shown.
         */
        private const val RESULTS_DELAY_DURATION = 200L
    }
}
