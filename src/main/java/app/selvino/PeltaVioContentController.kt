/*
 * Drives a tabbed pager screen with a toolbar, a filter switch and a shimmer placeholder.
 * bindEvent must run first: it stores the event LiveData, binds the views and wires the switch to
 * the shared data provider. Until then, and again after onRefresh, nearly every call does nothing
 * because binding is null. openContentArea builds a fresh pager adapter and tab mediator, attaches
 * one tab listener, then restores or sets the selected group from the shared provider. Tab
 * selections and sport-type opens are posted to the event LiveData as SportTypeClick and ad-banner
 * requests.
 */
package app.selvino

import session.UserSessionState

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController

import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy
import com.ixdezo.android_avocado.feature.sport.center.tablet.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportCategoryClick
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportTypeClick
import com.ixdezo.android_avocado.feature.sport.event.EventsSportTypePagerAdapter
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

import navigation2.ActionEvent
import ui.events.SingleLiveEvent

import io.supercharge.shimmerlayout.ShimmerLayout

import app.ads.events.AdBannerEvent
import app.home.contentarea.ContentAreaItem
import app.home.contentarea.ContentAreaUiModel
import app.ui.binding.ShimmerTabsToolbarBinding
import app.banner.handlers.CatfishBannerService
import ad.banner.MobileAdBannerUiModel
import analytics.Source
import tiles.ActionTileModel

class PeltaVioContentController(
    peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    userSessionState: UserSessionState,
    catfishBannerApi: CatfishBannerService,
) : PeltaVioUiStrategy() {

    /**
     * Null before bindEvent and after onRefresh. Every use is a safe call except shimmerLayout.
     */
    private var binding: ShimmerTabsToolbarBinding? = null
    private var eventLiveData: SingleLiveEvent<ActionEvent>? = null
    private var tabMediator: TabLayoutMediator? = null

    private val sharedDataProvider = peltaVioSharedDataProvider
    private val userSessionState = userSessionState
    private val catfishBannerApi = catfishBannerApi

    override val layoutRes: Int = R.layout.fragment_pelta_vio_content

    /**
     * checkNotNull throws IllegalStateException when this is read before bindEvent or after
     * onRefresh.
     */
    override val shimmerLayout: ShimmerLayout
        get() = checkNotNull(binding).clShimmer

    /**
     * Kept so the previous listener can be removed before a new one is added. Otherwise repeated
     * openContentArea calls would post one SportTypeClick per attached listener.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    private fun ShimmerTabsToolbarBinding.attachTabSelectionListener() {
        tabSelectedListener?.let { tabsBookmarkDetail.removeOnTabSelectedListener(it) }
        tabsBookmarkDetail.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabTitle = pagerAdapter?.contentGroups?.get(tab.position)
                // Only PeltaVioContentGroupUiModel items produce an event, and selecting any other
                // item does nothing.
                if (tabTitle is PeltaVioContentGroupUiModel) {
                    eventLiveData?.postValue(
                        SportTypeClick(
                            SportTypeUiModel(
                                id = tabTitle.id,
                                isSelected = true,
                                title = tabTitle.title
                            )
                        )
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit
            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        }.also { tabSelectedListener = it })
    }

    /**
     * Treats child 0 of the TabLayout as the container of tab views. Every tab gets the left
     * margin, and the last tab also gets it on the right. For example, with three tabs, tabs 0 and
     * 1 get left only and tab 2 gets left and right. toInt truncates, so 12.7 px becomes 12.
     */
    private fun TabLayout.applyTabSpacing(context: Context) {
        val smallMargin = context.resources.getDimension(R.dimen.peltavio_title_padding_portrait)
        (0 until this.tabCount).forEach { i ->
            val tabLayout = (this.getChildAt(0) as ViewGroup).getChildAt(i)
            val layoutParams = tabLayout.layoutParams as ViewGroup.MarginLayoutParams
            if (i == this.tabCount - 1) {
                layoutParams.setMargins(smallMargin.toInt(), 0, smallMargin.toInt(), 0)
            } else {
                layoutParams.setMargins(smallMargin.toInt(), 0, 0, 0)
            }
            tabLayout.requestLayout()
        }
    }

    private var pagerAdapter: EventsSportTypePagerAdapter? = null

    override fun bindEvent(view: View, eventLiveData: SingleLiveEvent<*>) {
        @Suppress("UNCHECKED_CAST")
        this.eventLiveData = eventLiveData as SingleLiveEvent<ActionEvent>

        binding = ShimmerTabsToolbarBinding.bind(view).apply {
            // The switch starts from the provider's state. The value is then written back and the
            // empty-state text set, so the text matches before the first toggle.
            filterSwitch.isChecked = sharedDataProvider.isEnabled()
        }
        binding?.apply {
            filterSwitch.isChecked.let { isChecked ->
                sharedDataProvider.setEnabled(isChecked)
                binding?.tvEmptyBookmark?.text = getTitleText(view.context, isChecked)
            }
            filterSwitch.setOnCheckedChangeListener { _, isChecked ->
                sharedDataProvider.setEnabled(isChecked)
                binding?.tvEmptyBookmark?.text = getTitleText(view.context, isChecked)
            }
            // Swiping is disabled, so pages change only through tab taps and setCurrentItem.
            vpContent.isUserInputEnabled = false
        }
    }

    override suspend fun showAdBanner(mobileAdBannerUiModel: MobileAdBannerUiModel) = Unit

    override suspend fun loadEvents(
        items: List<*>,
        source: Source,
        handler: (HomeBannerEvent) -> Unit
    ) {
        // Does nothing while binding is null. Otherwise the handler is wrapped in an
        // ActionTileModel for the toolbar container and passed to catfishBannerApi.remove.
        binding?.baseViewBookmarkToolbarContainer?.root?.let {
            val model = ActionTileModel(it, source, items, true) { event: HomeBannerEvent ->
                handler.invoke(event)
            }
            catfishBannerApi.remove(model)
        }
    }

    /**
     * setupContent runs first so the adapter and tabs exist. The listener is attached before
     * syncing, so a tab change caused by the sync reaches it.
     */
    override fun openContentArea(contentAreaUiModel: ContentAreaUiModel, fragment: PeltaVioFragment) {
        setupContent(contentAreaUiModel, fragment)

        binding?.attachTabSelectionListener()
        syncTabSelection()
    }

    override fun openCategory(actionEvent: SportCategoryClick, childFragmentManager: FragmentManager) {}

    override fun openSportType(actionEvent: SportTypeClick, childFragmentManager: FragmentManager) {
        // Requests the ad banner for the chosen group's id.
        eventLiveData?.postValue(AdBannerEvent.GetAdBannerEvent(groupId = actionEvent.uiModel.id))
    }

    override fun setupFragment(fragment: PeltaVioFragment) {
        binding?.run {
            topAppBar.setupWithNavController(NavHostFragment.findNavController(fragment))
            topAppBar.title = fragment.args.contentAreaName
            // For kids profiles the toolbar takes its color from the toolbarBackgroundColor theme
            // attribute, falling back to 0 when the attribute is not found.
            if (userSessionState.isKidsProfile()) {
                topAppBar.setBackgroundColor(
                    MaterialColors.getColor(
                        fragment.requireContext(),
                        R.attr.toolbarBackgroundColor,
                        0
                    )
                )
            }
        }
    }

    override fun onRefresh() {
        // Only the binding is dropped. The adapter and mediator fields keep their values, and
        // shimmerLayout throws until bindEvent runs again.
        binding = null
    }

    override fun setTitle(title: String) {
        binding?.topAppBar?.title = title
    }

    /**
     * With autoRefresh false, tabs are built from the adapter when attach runs and are not rebuilt
     * on later data changes. Items that are not ContentAreaItem get null tab text.
     */
    private fun createTabMediator(binding: ShimmerTabsToolbarBinding) =
        TabLayoutMediator(binding.tabsBookmarkDetail, binding.vpContent, false) { tab, position ->
            tab.text = (pagerAdapter?.contentGroups?.get(position) as? ContentAreaItem)?.title
        }

    private fun initDefaultSelection() {
        // Picks the first group from the provider's own list, or null when that list is empty. The
        // banner request is posted only when a group exists.
        sharedDataProvider.selectedGroup = sharedDataProvider.contentGroups.getOrNull(0)
        binding?.vpContent?.setCurrentItem(0, false)
        sharedDataProvider.selectedGroup?.let {
            eventLiveData?.postValue(AdBannerEvent.GetAdBannerEvent(groupId = it.id))
        }
    }

    private fun selectCurrentTab() {
        // Matches by title, not id, and the first of any duplicate titles wins. With no match,
        // item is null and indexOf looks for a null entry. If there is none, -1 leaves the pager
        // where it is.
        val item =
            pagerAdapter?.contentGroups?.firstOrNull { (it as? ContentAreaItem)?.title == sharedDataProvider.selectedGroup?.title }
        val index = pagerAdapter?.contentGroups?.indexOf(item)
        if (index != null && index != -1) {
            binding?.vpContent?.setCurrentItem(index, false)
        }
    }

    private fun syncTabSelection() {
        // For example, returning to the screen with a group already chosen keeps that tab, while a
        // first visit selects page 0.
        if (sharedDataProvider.selectedGroup != null) {
            selectCurrentTab()
        } else {
            initDefaultSelection()
        }
    }

    private fun setupContent(
        contentAreaUiModel: ContentAreaUiModel,
        fragment: PeltaVioFragment
    ) {
        // A new adapter is created on every call, bound to the fragment's child FragmentManager
        // and lifecycle. contentGroups is assigned after the adapter is set on the pager but
        // before the mediator attaches, so the tabs see the full list.
        pagerAdapter = EventsSportTypePagerAdapter(fragment.childFragmentManager, fragment.lifecycle)
        binding?.vpContent?.adapter = pagerAdapter
        pagerAdapter?.contentGroups = contentAreaUiModel.areaElements
        // The old mediator gets detach() before being replaced. applyTabSpacing runs after attach() and
        // reads the tabCount present at that moment.
        tabMediator?.detach()
        binding?.apply {
            tabMediator = createTabMediator(this).apply {
                attach()
            }
            tabsBookmarkDetail.applyTabSpacing(fragment.requireContext())
        }
    }
}
