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
import app.config.remote.AppRemoteConfig
import app.ui.binding.lazyFragment
import app.ui.ext.ActivityUtils
import app.ui.ext.gone
import app.ui.ext.setOnDebouncedClickListener
import app.ui.ext.setVisibleOrGone
import app.ui.ext.setupToolbar
import app.ui.ext.show
import color.ColorResolver
import com.airbnb.epoxy.EpoxyItemSpacingDecorator
import com.google.android.material.tabs.TabLayout
import com.ixdezo.android.domain.exception.Failure
import com.ixdezo.android.domain.exception.General
import com.ixdezo.android.domain.model.billing.SubscriptionCallbackType
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.analytics.model.PackagePageAssetType
import com.ixdezo.android_avocado.base.BaseSnackbarFragment
import com.ixdezo.android_avocado.base.error.ErrorViewBinder
import com.ixdezo.android_avocado.databinding.FragmentTabbedSubscriptionListBinding
import com.ixdezo.android_avocado.feature.payment.product.composedetails.ComposePaymentPackageDetailsFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.contentError.ui.ContentUnavailableErrorFragmentArgs
import com.ixdezo.android_avocado.feature.subscription.event.SubscriptionEvent
import com.ixdezo.android_avocado.helpers.extention.openLink
import com.ixdezo.android_avocado.util.isTablet
import contentevent.SubscriptionCallbackEvent
import app.injection2.SubscriptionCallbackFragmentDirections
import com.ixdezo.android.core.navigation.ActionEvent
import navigation2.NavigationEvent
import javax.inject.Inject
import logging.Logger
import navigation.navigateTo

class SubscriptionListFragment : Hilt_SubscriptionListFragment<SubscriptionListViewModel>(), TabSelectionController.TabSelectionAssistant {

    @Inject
    lateinit var dependency: AppRemoteConfig

    override val viewModel: SubscriptionListViewModel by viewModels()

    override val layoutResId: Int = R.layout.fragment_tabbed_subscription_list

    private var layout by lazyFragment<SubscriptionListFragment, FragmentTabbedSubscriptionListBinding>()

    /**
     * Initialised without locking. It is only reached from main-thread view setup and observers.
     */
    private val controller by lazy(LazyThreadSafetyMode.NONE) {
        SubscriptionListController(viewModel.tabClick(), viewModel.subscribeClick())
    }

    private val tabsController by lazy {
        TabSelectionController(this)
    }
    private val tabListener by lazy(LazyThreadSafetyMode.NONE) { TabSelectionListener() }

    override fun getContainer(): ViewGroup = requireView().findViewById(R.id.contentContainer)
    override fun getTabLayout(): TabLayout = layout.tabLayout
    override fun getRecyclerView(): RecyclerView = layout.listRecycler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model observes this fragment's lifecycle from onCreate on.
        lifecycle.addObserver(viewModel)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created only when super returns a view.
        return super.onCreateView(inflater, container, savedInstanceState)?.also {
            setupToolbar(it, R.id.subscriptionListToolbar, title = getString(R.string.call_back))

            layout = FragmentTabbedSubscriptionListBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Access is checked once right away, then again on each windowState change. Without
        // access, navigateBack runs.
        onAccessChanged(viewModel.hasAccess())
        setupViews()
        viewModel.windowState { access -> onAccessChanged(access) }
    }

    override fun onInitialViewState(animate: Boolean) {
        super.onInitialViewState(animate)

        viewModel.subsStateList().observe(viewLifecycleOwner) { renderContent(it) }
        viewModel.failureEvent().observe(viewLifecycleOwner) { showFailure(it) }
        viewModel.loadingState().observe(viewLifecycleOwner) { isLoading ->
            isLoading?.let { setLoadingState(it) }
        }
        viewModel.subsBalance().observe(viewLifecycleOwner) { layout.balanceView.setBalance(it) }
    }

    override fun handlePurchase(event: SubscriptionEvent.Purchase) {
        if (event is SubscriptionEvent.Purchase.Failure) {
            val view = when (event.type) {
                // Only GENERAL failures get the purchase-failure view; every other type gets the
                // not-subscriber view.
                SubscriptionEvent.Purchase.Failure.Type.GENERAL -> super.createPurchaseFailureView(event)
                else -> super.createNotSubscriberView(event)
            }
            super.attachView(view)
            layout.filterBar.root.show()
        }
    }

    override fun handleOtherEvent(event: ActionEvent) {
        when (event) {
            is NavigationEvent.Back -> activity?.onBackPressed()
            is SubscriptionEvent.DetailsClick -> {
                viewModel.onProductDetailsClick(
                    PackagePageAssetType(
                        event.productId,
                        event.productName,
                        layout.tabbedList.getTabPosition(),
                        0,
                        event.tabName
                    )
                )
                // The click is reported first, then the success dialog opens for the same product.
                showSuccessDialog(event.productId)
            }
            SubscriptionEvent.Cancel -> {
                context?.openLink(getString(R.string.faq_url), true)
            }
            SubscriptionEvent.Retry -> {
                viewModel.loadSubscriptions()
            }
            is SubscriptionCallbackEvent -> {
                observeContentUnavailable(event)
            }
        }
    }

    override fun onEventCompleted() {
        val direction = SubscriptionCallbackFragmentDirections
            .actionSubscriptionCallback(SubscriptionCallbackType.SubscriptionPackageAdvice)
            .setRootViewId(R.id.subscriptionRoot)
        // navigate throws when no NavController is found or the action is unknown from the current
        // destination. That failure is logged instead of crashing.
        runCatching {
            findNavController().navigate(direction)
        }.onFailure {
            Logger.e("Navigation cannot be performed due to $it")
        }
    }

    private fun setupViews() {
        setupRecycler()
        layout.refreshLayout.setOnRefreshListener { viewModel.onRefresh() }
        layout.refreshLayout.setColorSchemeColors(
            ColorResolver.getColor(requireContext(), R.color.avocadoAccent),
            ColorResolver.getColor(requireContext(), R.color.avocadoGreen)
        )

        layout.tabbedList.setCallbacks(
            tabsController,
            tabsController,
            tabsController
        )
        layout.listRecycler.n(TabPageScrollListener(layout))
        setupCallbackButton()
    }

    private fun setupRecycler() {
        val spanCount = resources.getInteger(R.integer.center_content_span_count)

        with(layout.listRecycler) {
            adapter = controller.adapter
            // Tablets get a grid, with larger spacing in landscape. Phones get a linear list with
            // normal spacing.
            layoutManager = if (resources.isTablet()) {
                val gridLayoutManager = GridLayoutManager(requireContext(), spanCount)
                val spacingInPx = if (ActivityUtils.isLandscape(this@SubscriptionListFragment)) {
                    resources.getDimension(R.dimen.offset_large)
                } else {
                    resources.getDimension(R.dimen.offset_normal)
                }
                j(
                    EpoxyItemSpacingDecorator(spacingInPx.toInt())
                )
                // The controller's span count must match the grid's so its spanSizeLookup sizes
                // rows within spanCount.
                controller.setSpanCount(spanCount)
                gridLayoutManager.spanSizeLookup = controller.spanSizeLookup
                gridLayoutManager
            } else {
                j(
                    EpoxyItemSpacingDecorator(resources.getDimension(R.dimen.offset_normal).toInt())
                )
                LinearLayoutManager(requireContext())
            }
        }
    }

    private fun setupCallbackButton() {
        layout.searchBar.root.setVisibleOrGone(!viewModel.isCallbackHidden())
        // The callback button runs the same navigation as onEventCompleted.
        layout.searchBar.btnCallback.setOnDebouncedClickListener { onEventCompleted() }
    }

    private fun renderContent(data: ProductListData) {
        // tabsController must hold the new tabs and positionProvider before setupTabs, because
        // setupTabs calls selectTabAt on it.
        tabsController.tabList = data.tabs.map { TabItemWrapper(tab = it) }
        tabsController.positionProvider = data.positionProvider

        setupTabs(data.tabs)
        controller.setData(data.productList)
    }

    /**
     * When refreshLayout.i() is true, only the refresh spinner is stopped and the list stays
     * visible. Otherwise the list is hidden and sortBar shown while loading, then reversed.
     */
    private fun setLoadingState(isLoading: Boolean) {
        if (isLoading) {
            if (!layout.refreshLayout.i()) {
                layout.listRecycler.gone()
                layout.sortBar.root.show()
            }
        } else {
            if (layout.refreshLayout.i()) {
                layout.refreshLayout.setRefreshing(false)
            } else {
                layout.listRecycler.show()
                layout.sortBar.root.gone()
            }
        }
    }

    private fun setupTabs(tabs: List<ProductTypeTab>?) {
        // Null tabs leave the tab layout as it was.
        tabs?.let {
            with(layout.tabLayout) {
                G()
                tabs.forEachIndexed { i, filterItem ->
                    setTabIndicatorAnimationMode(TabLayout.INDICATOR_ANIMATION_MODE_ELASTIC)
                    newTab().apply {
                        o(i)
                        customView = layoutInflater.inflate(
                            R.layout.view_genre_tab,
                            this@SubscriptionListFragment.view as ViewGroup,
                            false
                        )
                        val textView = customView!!.findViewById<TextView>(R.id.tvTitle)
                        textView.text = filterItem.title
                        this@with.i(this)
                    }
                }

                // More than three tabs switches to scrollable mode. Nothing here switches it back.
                if (tabs.size > 3) {
                    tabMode = TabLayout.MODE_SCROLLABLE
                }

                // The first tab flagged isSelected wins. If none is flagged, no selection is made
                // here.
                tabs.find { it.isSelected }?.also { tab ->
                    val tabPosition = tabs.indexOf(tab)
                    tabsController.selectTabAt(tabPosition, false)
                }
            }
        }
    }

    private fun observeContentUnavailable(event: SubscriptionCallbackEvent) {
        viewModel.observeContentError(event.contentType) { contentErrorPayload ->
            val args = ContentUnavailableErrorFragmentArgs.Builder(contentErrorPayload)
                .build()
            navigateTo(
                R.id.contentUnavailableError,
                args.toBundle(),
                NavOptions.Builder().setPopUpTo(R.id.subscriptionListFragment, true).build()
            )
        }
    }

    private fun showFailure(failure: Failure) {
        // Restore only hides filterBar and shows no error.
        if (failure == General.Restore) {
            layout.filterBar.root.gone()
            return
        }

        // If rows are already shown, a snackbar keeps them visible. An empty or null list gets the
        // full error view instead.
        if (controller.getCurrentData().orEmpty().isNotEmpty()) {
            BaseSnackbarFragment.showErrorSnackbar(requireActivity(), R.id.subscriptionRoot, failure.message)
        } else {
            showErrorView(failure)
        }
    }

    private fun showErrorView(failure: Failure) {
        layout.filterBar.also { subsFilterBar ->
            val payload = ErrorViewBinder.toErrorPayload(failure)
            subsFilterBar.closeView.gone()
            subsFilterBar.errorView.setErrorLogoView(payload.errorLogoRes)
            subsFilterBar.errorView.setErrorImageView(payload.errorImageRes)
            subsFilterBar.errorMessageView.setText(payload.errorMessageRes)

            subsFilterBar.errorActionView.apply {
                setVisibleOrGone(payload.errorActionVisibility)
                // The retry listener is replaced each time the error view is shown.
                setOnClickListener { viewModel.onErrorRetry() }
                payload.errorActionText?.let {
                    setText(it)
                }
            }

            subsFilterBar.root.show()
        }
    }

    private fun onAccessChanged(access: Boolean) {
        if (!access) {
            navigateBack()
        }
    }

    private fun showSuccessDialog(packageId: String) {
        navigateTo(
            R.id.successDialog,
            ComposePaymentPackageDetailsFragmentArgs.Builder(packageId)
                .setAssetId("")
                .setDestinationId(R.id.subscriptionListFragment)
                .build()
                .toBundle()
        )
    }

    /**
     * The flag makes this a two-step exit. The first call without access opens the success dialog
     * page and sets the flag. The next call clears it and goes back.
     */
    private fun navigateBack() {
        if (viewModel.isSuccessDialogShown()) {
            viewModel.setSuccessDialogShown(false)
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

                // The flag is set before navigate, inside runCatching, so it stays true even if
                // navigate throws.
                viewModel.setSuccessDialogShown(true)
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

    private fun configureNavOptions(builder: NavOptionsBuilder) {
        builder.anim {
            e(R.anim.sub_success_dialog_enter_anim)
            f(R.anim.sub_dialog_exit_anim)
            g(R.anim.sub_dialog_pop_enter_anim)
            h(R.anim.sub_success_dialog_pop_exit_anim)
        }
    }

    /**
     * TabSelectionListener reports every tab event as fromUser = true, so programmatic selections
     * are wrapped in calls taking tabListener. The second call is posted so it runs after the
     * current main-thread message finishes.
     */
    override fun onTabSelected(position: Int, fromUser: Boolean) {
        if (!fromUser) {
            layout.tabLayout.I(tabListener)
        }
        layout.tabbedList.selectTab(position, fromUser)
        if (!fromUser) {
            layout.tabLayout.post { layout.tabLayout.h(tabListener) }
        }
    }

    /**
     * Every tab event reaching this listener is treated as a user selection. Null tabs are
     * ignored.
     */
    private inner class TabSelectionListener : TabLayout.c_2 {
        override fun a(tab: TabLayout.Tab?) {
            if (tab != null) {
                onTabSelected(tab.g(), true)
            }
        }

        override fun b(tab: TabLayout.Tab?) = Unit
        override fun c(tab: TabLayout.Tab?) = Unit
    }

    private class TabItemWrapper(
        private val tab: ProductTypeTab
    ) : TabSelectionController.SelectableTab {
        override fun isSelected(): Boolean = tab.isSelected
        override fun setSelected(selected: Boolean) { tab.isSelected = selected }
    }
}
