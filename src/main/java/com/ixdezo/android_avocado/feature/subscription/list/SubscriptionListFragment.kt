/*
 * Shows a tabbed, scrollable list of subscription products and turns the user's actions on it into
 * navigation, reloads or links. Data from SubscriptionListViewModel flows through LiveData
 * observers: listData goes to renderContent, which feeds the tab items and scroll positions to
 * tabsController, rebuilds the TabLayout and gives the list items to the Epoxy controller.
 * failureEvent, loadingState and balanceData drive the error view, the progress views and the
 * balance view. Tab selection is shared by three sources: the TabLayout listener, the container
 * driven by tabsController, and TabPageScrollListener on the recycler. When session access is
 * false, navigateBack uses the view model's refresh flag to alternate between popping back and
 * opening the success dialog page.
 */
package com.ixdezo.android_avocado.feature.subscription.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.ui.ext.ActivityUtils
import app.ui.ext.gone
import app.ui.ext.setOnDebouncedClickListener
import app.ui.ext.setVisibleOrGone
import app.ui.ext.setupToolbar
import app.ui.ext.show
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.PackagePageAssetType
import com.ixdezo.android_avocado.base.BaseSnackbarFragment.Companion.showSnackbarMessage
import com.ixdezo.android_avocado.base.error.bindErrorModel
import com.ixdezo.android_avocado.base.error.toErrorModel
import com.ixdezo.android_avocado.base.error.toErrorPayload
import com.ixdezo.android_avocado.databinding.FragmentTabbedSubscriptionListBinding
import com.ixdezo.android_avocado.feature.payment.product.composedetails.ComposePaymentPackageDetailsFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.isTablet
import contenterror.ContentUnavailableEvent
import app.injection2.SubscriptionCallbackFragmentDirections
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent
import logging.Logger
import navigation.navigateTo
import selection.TabPositionProvider
import unnamed.autoCleared

/**
 * Also acts as the TabSelectionController.TabSelectionAssistant handed to tabsController, giving
 * it the tab layout and recycler of the current binding.
 */
class SubscriptionListFragment : Hilt_SubscriptionListFragment<SubscriptionListViewModel>(), TabSelectionController.TabSelectionAssistant {

    override val viewModel: SubscriptionListViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_tabbed_subscription_list

    /**
     * Bound in onCreateView to the view returned by the base implementation, so it is read only
     * from callbacks that run while that view exists.
     */
    private var layout by autoCleared<FragmentTabbedSubscriptionListBinding>()

    /**
     * Unsynchronized lazy, built from the view model's action stream and banner manager, and read
     * only from fragment callbacks and LiveData observers.
     */
    private val controller by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionListController(viewModel.actionLiveData3, viewModel.getMediaPlayerBannerManager())
    }

    /**
     * The single instance is handed to the container three times in setupViews and also receives
     * tab items and the position provider from renderContent.
     */
    private val tabsController by lazy {
        TabSelectionController(this)
    }
    /**
     * Kept as one instance so onTabSelected can detach and later reattach the very same listener.
     */
    private val tabListener by lazy(LazyThreadSafetyMode.NONE) { TabSelectionListener() }

    /**
     * Looked up on every read, and null whenever the fragment has no view.
     */
    override val containerView: ViewGroup?
        get() = view?.findViewById(R.id.contentContainer)
    override fun getTabLayout(): TabLayout = layout.tabLayout
    override fun getRecyclerView(): RecyclerView = layout.listRecycler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes this fragment's lifecycle from onCreate on, and the session's
        // state through its auth observer (onAuthStateChanged, which calls loadingCallback).
        lifecycle.addObserver(viewModel)
        lifecycle.addObserver(viewModel.lifecycleObserver)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            setupToolbar(it, R.id.subscriptionToolbar, title = getString(R.string.call_back))

            layout = FragmentTabbedSubscriptionListBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Access is checked once here; later changes arrive through loadingCallback, and only a
        // false value leads to navigateBack.
        onAccessChanged(viewModel.isUserSessionActive())
        setupViews()
        viewModel.loadingCallback = { access -> onAccessChanged(access) }
    }

    override fun onInitialViewState(firstTime: Boolean) {
        super.onInitialViewState(firstTime)

        // All four observers are bound to viewLifecycleOwner, so they stop when the view is
        // destroyed; null failure and loading values are ignored.
        viewModel.listData.observe(viewLifecycleOwner) { renderContent(it) }
        viewModel.failureEvent.observe(viewLifecycleOwner) { failure -> failure?.let { showFailure(it) } }
        viewModel.loadingState.observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { setLoadingState(it) }
        }
        viewModel.balanceData.observe(viewLifecycleOwner) { layout.balanceView.setBalance(it) }
    }

    /**
     * Only failure events are handled; other purchase events fall through. The GENERAL type gets
     * the general error view and every other type gets the specific one.
     */
    override fun onPurchaseEvent(event: SubscriptionEvent.Purchase) {
        if (event is SubscriptionEvent.Purchase.Failure) {
            val view = when (event.type) {
                SubscriptionEvent.Purchase.Failure.Type.GENERAL -> super.createGeneralErrorView(event)
                else -> super.createSpecificError(event)
            }
            super.attachView(view)
            layout.subscriptionError.root.show()
        }
    }

    override fun onUnhandledEvent(event: ActionEvent) {
        // The when is a statement without an else, so any event not listed here is silently
        // dropped.
        when (event) {
            is NavigationEvent.Back -> activity?.onBackPressed()
            is SubscriptionEvent.DetailsClick -> {
                // Records the current container tab position with the product, then opens the
                // success dialog for the same product id.
                viewModel.scrollToPackagePage(
                    PackagePageAssetType(
                        event.productId,
                        event.productName,
                        layout.container.getTabPosition(),
                        0,
                        event.tabName
                    )
                )
                showSuccessDialog(event.productId)
            }
            SubscriptionEvent.Cancel -> {
                context?.openLink(getString(R.string.faq_url), true)
            }
            SubscriptionEvent.Retry -> {
                viewModel.reloadData()
            }
            is ContentUnavailableEvent -> {
                observeContentUnavailable(event)
            }
        }
    }

    override fun onCallRequested() {
        // Builds the callback action for package advice, rooted at subscriptionRoot.
        val direction = SubscriptionCallbackFragmentDirections
            .actionSubscriptionCallback(SubscriptionCallbackType.SubscriptionPackageAdvice)
            .setRootViewId(R.id.subscriptionRoot)
        // A failed navigate, for example when the action is unknown from the current destination,
        // is logged instead of crashing the fragment.
        runCatching {
            findNavController().navigate(direction)
        }.onFailure {
            Logger.e("Navigation cannot be performed due to $it")
        }
    }

    private fun setupViews() {
        setupRecycler()
        layout.subscriptionSwipeRefresh.setOnRefreshListener { viewModel.reloadData() }
        layout.subscriptionSwipeRefresh.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.avocadoAccent),
            ContextCompat.getColor(requireContext(), R.color.avocadoGreen)
        )

        // The same controller fills all three roles the container asks for.
        layout.container.setupController(
            tabsController,
            tabsController,
            tabsController
        )
        // Moves the selected tab as the first visible item changes while scrolling.
        layout.listRecycler.addOnScrollListener(TabPageScrollListener(layout))
        setupCallbackButton()
    }

    private fun setupRecycler() {
        // The span count is used only on tablets; phones get a single column.
        val spanCount = resources.getInteger(R.integer.center_content_span_count)

        with(layout.listRecycler) {
            adapter = controller.adapter
            // Tablet example: spanCount columns with large spacing in landscape and normal spacing
            // in portrait. The controller receives the span count and supplies the span lookup, so
            // single items can span several columns.
            layoutManager = if (this@SubscriptionListFragment.isTablet()) {
                val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
                val spacingInPx = if (ActivityUtils.isLandscape(this@SubscriptionListFragment)) {
                    resources.getDimension(R.dimen.offset_large)
                } else {
                    resources.getDimension(R.dimen.offset_normal)
                }
                addItemDecoration(
                    EpoxyItemSpacingDecorator(spacingInPx.toInt())
                )
                controller.setSpanCount(spanCount)
                gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
                gridLayoutManager
            } else {
                addItemDecoration(
                    EpoxyItemSpacingDecorator(resources.getDimension(R.dimen.offset_normal).toInt())
                )
                // Phones use a plain vertical list with normal spacing.
                LinearLayoutManager(requireContext())
            }
        }
    }

    private fun setupCallbackButton() {
        // The callback button runs the same navigation as onCallRequested.
        layout.callbackButtonLayout.callbackButton.setOnDebouncedClickListener { onCallRequested() }
    }

    private fun renderContent(data: ProductListData<Any>) {
        // The tab items and position provider are set before setupTabs, which may call selectTabAt
        // on this controller.
        tabsController.setTabItems(data.tabs.map { TabItemWrapper(tab = it) })
        val positions = data.positionProvider
        // The provider reads the positions captured for this render, and the next render replaces
        // it.
        tabsController.setPositionProvider(object : TabPositionProvider {
            override fun getProviderPosition(tabIndex: Int) = positions.getScrollPosition(tabIndex)
            override fun getProviderOffset(tabIndex: Int) = positions.getSelectionPosition(tabIndex)
            override fun getProviderExtra(tabIndex: Int) = positions.getTabPosition(tabIndex)
        })

        setupTabs(data.tabs)
        // List items are set last, after the tabs that index into them exist.
        controller.setData(data.list)
    }

    /**
     * When subscriptionSwipeRefresh is refreshing, only the refresh spinner is stopped and the list stays
     * visible. Otherwise the list is hidden and sortBar shown while loading, then reversed.
     */
    private fun setLoadingState(isLoading: Boolean) {
        // While loading without a pull-to-refresh, the list is hidden and subscriptionProgress is
        // shown; during a pull-to-refresh the list stays as it is.
        if (isLoading) {
            if (!layout.subscriptionSwipeRefresh.isRefreshing) {
                layout.listRecycler.gone()
                layout.subscriptionProgress.root.show()
            }
        } else {
            // When loading ends, a running refresh only has its spinner stopped; otherwise the
            // list comes back and the progress view is hidden.
            if (layout.subscriptionSwipeRefresh.isRefreshing) {
                layout.subscriptionSwipeRefresh.isRefreshing = false
            } else {
                layout.listRecycler.show()
                layout.subscriptionProgress.root.gone()
            }
        }
    }

    private fun setupTabs(tabs: List<ProductTypeTab>?) {
        // Null tabs leave the existing tabs untouched; a non-null list rebuilds them all.
        tabs?.let {
            with(layout.tabLayout) {
                removeAllTabs()
                tabs.forEachIndexed { i, filterItem ->
                    setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC)
                    newTab().apply {
                        // Each tab's id is its index in the list.
                        id = i
                        // Inflated against the fragment root only for layout params, without
                        // attaching it there.
                        customView = layoutInflater.inflate(
                            R.layout.view_genre_tab,
                            this@SubscriptionListFragment.view as ViewGroup,
                            false
                        )
                        val textView = customView!!.findViewById<TextView>(R.id.tvTitle)
                        textView.text = filterItem.title
                        this@with.addTab(this)
                    }
                }

                // Four or more tabs switch to scrollable mode; with three or fewer the current
                // mode is kept, and it is not reset here.
                if (tabs.size > 3) {
                    tabMode = TabLayout.MODE_SCROLLABLE
                }

                // Selection goes through tabsController rather than TabLayout, using the first tab
                // marked selected.
                tabs.find { it.isSelected() }?.also { tab ->
                    val tabPosition = tabs.indexOf(tab)
                    tabsController.selectTabAt(tabPosition, false)
                }
            }
        }
    }

    private fun observeContentUnavailable(event: ContentUnavailableEvent) {
        val args = ContentUnavailableErrorFragmentArgs.Builder(event.payload)
            .build()
        // Popping subscriptionListFragment inclusively removes this screen, so going back from the
        // error skips it.
        navigateTo(
            R.id.contentUnavailableError,
            args.toBundle(),
            NavOptions.Builder().setPopUpTo(R.id.subscriptionListFragment, true).build()
        )
    }

    private fun showFailure(failure: Failure) {
        // Restore clears the error view and shows nothing else.
        if (failure == General.Restore) {
            layout.subscriptionError.root.gone()
            return
        }

        // With items already on screen, for example after a failed pull-to-refresh, only a
        // snackbar appears; with no items, the full error view replaces them.
        if (controller.getCurrentData().orEmpty().isNotEmpty()) {
            requireActivity().showSnackbarMessage(R.id.subscriptionRoot, failure.message.orEmpty())
        } else {
            showErrorView(failure)
        }
    }

    private fun showErrorView(failure: Failure) {
        layout.subscriptionError.also { subsFilterBar ->
            val payload = failure.toErrorPayload()
            // The retry action is replaced each time the error view is shown.
            subsFilterBar.bindErrorModel(
                payload.toErrorModel(requireContext()),
                errorAction = { viewModel.retryLastRequest() }
            )
            // The close control is hidden, leaving retry as the view's only action.
            subsFilterBar.closeView.gone()

            subsFilterBar.root.show()
        }
    }

    private fun onAccessChanged(access: Boolean) {
        // A true value does nothing.
        if (!access) {
            navigateBack()
        }
    }

    private fun showSuccessDialog(packageId: String) {
        // Opens the success dialog for the package with an empty asset id and the list as its
        // destination.
        navigateTo(
            R.id.successDialog,
            ComposePaymentPackageDetailsFragmentArgs.Builder(packageId)
                .setAssetId("")
                .setDestinationId(R.id.subscriptionListFragment)
                .build()
                .toBundle()
        )
    }

    private fun navigateBack() {
        // The refresh flag toggles: when it is set, it is cleared and the screen goes back; when
        // it is clear, it is set and the success dialog page opens.
        if (viewModel.getRefreshRequired()) {
            viewModel.setRefreshRequired(false)
            activity?.onBackPressed()
        } else {
            runCatching {
                val bundle = Bundle().apply {
                    putString(
                        "bundleKeyNavigation",
                        "package_button"
                    )
                    putInt(
                        "bundleKeyNavigationLegacy",
                        -1
                    )
                }
                val navOptions =
                    navOptions {
                        configureNavOptions(this)
                    }

                // The flag is set before navigate, so it stays true even when navigation fails and
                // is only logged.
                viewModel.setRefreshRequired(true)
                findNavController().navigate(
                    R.id.subscriptionSuccessDialogPage,
                    bundle,
                    navOptions
                )
            }.onFailure {
                Logger.e("Navigation cannot be performed due to $it")
            }
        }
    }

    /**
     * Sets the enter and exit animations and their pop counterparts used for the success dialog
     * page.
     */
    private fun configureNavOptions(builder: NavOptionsBuilder) {
        builder.anim {
            enter = R.anim.sub_success_dialog_enter_anim
            exit = R.anim.sub_dialog_exit_anim
            popEnter = R.anim.sub_dialog_pop_enter_anim
            popExit = R.anim.sub_success_dialog_pop_exit_anim
        }
    }

    override fun onTabSelected(position: Int, fromUser: Boolean) {
        // For programmatic selections, the listener is detached so the container's tab change
        // doesn't come back as a user selection.
        if (!fromUser) {
            layout.tabLayout.removeOnTabSelectedListener(tabListener)
        }
        layout.container.selectTabAndScroll(position)
        if (!fromUser) {
            val tabLayout = layout.tabLayout
            // Reattached through post, so it is added after the selection changes already queued
            // on the tab layout.
            tabLayout.post { tabLayout.addOnTabSelectedListener(tabListener) }
        }
    }

    /**
     * Turns TabLayout selections into user selections; null tabs, unselect and reselect are
     * ignored.
     */
    private inner class TabSelectionListener : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab != null) {
                onTabSelected(tab.position, true)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    /**
     * Adapts ProductTypeTab to the controller's SelectableTab by delegating both calls to the tab.
     */
    private class TabItemWrapper(
        private val tab: ProductTypeTab
    ) : TabSelectionController.SelectableTab {
        override fun isSelected(): Boolean = tab.isSelected()
        override fun setSelected(selected: Boolean) { tab.setSelected(selected) }
    }
}
