/*
 * Drives the mobile screen of a sports section whose view pager and tab row list content groups.
 * The hosting fragment passes the view to bindView, then calls bindContentArea to install a fresh
 * pager adapter and tab mediator, and restoreTabSelection to reattach the tab listener and select
 * a page. The score-toggle state and the selected content group live in the shared data provider,
 * so they outlive this delegate's view binding. The delegate also sets up the toolbar and places
 * or removes promo banners in a container view. unbind detaches the mediator and listener and
 * drops the binding.
 */
package com.ixdezo.android_avocado.feature.sport.center.mobile

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.analytics.model.Source
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.ProfileStyleProvider
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.styleConfiguration.model.StyleProfile
import com.ixdezo.android_avocado.databinding.FragmentPeltaVioBinding
import com.ixdezo.android_avocado.feature.catfish.contract.CatfishBannerApi
import com.ixdezo.android_avocado.feature.catfish.data.InitPromoCatfishBannerRequestData
import com.ixdezo.android_avocado.feature.catfish.data.PromoBanner
import com.ixdezo.android_avocado.feature.contentarea.uimodel.ContentAreaUiModel
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.AbstractPeltaVioUiDelegate
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.event.EventsSportTypePagerAdapter
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent
import io.supercharge.shimmerlayout.ShimmerLayout

class PeltaVioFragmentMobileUiDelegate(
    private val peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    private val profileStyleProvider: ProfileStyleProvider,
    private val catfishBannerApi: CatfishBannerApi
) : AbstractPeltaVioUiDelegate() {

    /**
     * The view binding is nullable and cleared in unbind; every method reaches views through it,
     * so calls after unbind do nothing.
     */
    private var binding: FragmentPeltaVioBinding? = null
    private var tabMediator: TabLayoutMediator? = null
    private var pagerAdapter: EventsSportTypePagerAdapter? = null
    override val layoutResId: Int = R.layout.fragment_match_center
    override val shimmerLayout: ShimmerLayout?
        get() = binding?.shimmerLayout

    /**
     * Starts as a no-op callback and is replaced in bindView with the fragment's handler, which
     * receives the content group of the tab the user selects.
     */
    private var onTabSelected: (PeltaVioContentGroupUiModel?) -> Unit = { _ -> }

    fun bindView(view: View, onTabSelected: (PeltaVioContentGroupUiModel?) -> Unit) {
        this.onTabSelected = onTabSelected
        // The switch is set from the provider and its state is written back before the change
        // listener is attached. Setting it here therefore does not run onToggleChanged, and the
        // label is filled in directly.
        binding = FragmentPeltaVioBinding.bind(view).apply {

            showScoreSwitch?.isChecked = peltaVioSharedDataProvider.isShowScoreEnabled
            showScoreSwitch?.let { switch ->
                val isScoreEnabled = switch.isChecked
                peltaVioSharedDataProvider.updateShowScore(isScoreEnabled)
                showScoreText?.text = view.context.getToggleScoreText(isScoreEnabled)
            }

            showScoreSwitch?.setOnCheckedChangeListener { _, isChecked ->
                onToggleChanged(view, isChecked)
            }

            // With swiping turned off, pages change only through tab taps or setCurrentItem calls.
            sportTypePager?.isUserInputEnabled = false
        }
    }

    override suspend fun handleCatfishBanners(
        promoBanners: List<PromoBanner>,
        source: Source,
        onEvent: (HomeBannerEvent) -> Unit
    ) {
        // If the binding is gone, the elvis return exits before initPromoBanner, so no banner is
        // requested.
        catfishBannerApi.initPromoBanner(
            InitPromoCatfishBannerRequestData(
                containerView = binding?.catfishContainer ?: return,
                promoItems = promoBanners,
                onEvent = onEvent,
                isMobile = true,
                source = source
            )
        )
    }

    override suspend fun removeCatfishBanners() {
        binding?.catfishContainer?.let { catfishBannerApi.removeBanner(it) }
    }

    fun setupToolbar(fragment: PeltaVioFragment) {
        binding?.apply {
            toolbar.setupWithNavController(NavHostFragment.findNavController(fragment))
            toolbar.title = fragment.args.title

            // Only the kids style profile overrides the toolbar color. It uses the theme's
            // toolbarBackgroundColor attribute and falls back to 0 if that attribute cannot be
            // resolved.
            if (profileStyleProvider.getStyleProfile() == StyleProfile.KidsProfile) {

                val backgroundColor = MaterialColors.getColor(fragment.requireContext(), R.attr.toolbarBackgroundColor, 0)
                toolbar.setBackgroundColor(backgroundColor)
            }
        }
    }

    fun bindContentArea(contentAreaUiModel: ContentAreaUiModel, fragment: PeltaVioFragment) {
        // A new adapter is built on each call, and contentGroups are set before the mediator
        // attaches, so the tabs are created from the current list.
        val adapter = EventsSportTypePagerAdapter(fragment.childFragmentManager, fragment.lifecycle)
        pagerAdapter = adapter
        binding?.sportTypePager?.adapter = adapter
        pagerAdapter?.contentGroups = contentAreaUiModel.areaElements

        // Any previous mediator is detached first, so that repeated calls do not leave an old
        // mediator linked to the same tabs and pager.
        tabMediator?.detach()
        binding?.let {
            tabMediator = createTabMediator(it)
            tabMediator?.attach()
        }

        // Spacing is applied after attach, because the tab views only exist once the mediator has
        // filled the tab layout.
        binding?.sportTypeTabs?.let { tabs ->
            applyTabSpacing(
                tabLayout = tabs,
                context = fragment.requireContext()
            )
        }
    }

    fun setToolbarTitle(title: String) {
        binding?.toolbar?.title = title
    }

    override fun unbind() {
        tabMediator?.detach()
        tabMediator = null
        binding?.sportTypeTabs?.removeOnTabSelectedListener(tabSelectListener)
        binding = null
    }

    /**
     * This adds the listener that unbind removes, so the two calls should be paired. It must run
     * after bindContentArea, since selectMatchingTab searches the adapter's content groups.
     */
    fun restoreTabSelection() {
        binding?.sportTypeTabs?.addOnTabSelectedListener(tabSelectListener)

        if (peltaVioSharedDataProvider.selectedContentGroup != null) {
            selectMatchingTab()
        } else {
            selectDefaultTab()
        }
    }

    private val tabSelectListener = object : TabLayout.OnTabSelectedListener {
        // tab.position is used as an index into the adapter's content groups. The safe cast passes
        // null when the element at that position is not a PeltaVioContentGroupUiModel.
        override fun onTabSelected(tab: TabLayout.Tab) {
            this@PeltaVioFragmentMobileUiDelegate.onTabSelected(
                pagerAdapter?.contentGroups
                    ?.get(tab.position) as? PeltaVioContentGroupUiModel
            )
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

        override fun onTabReselected(tab: TabLayout.Tab?) = Unit
    }

    private fun applyTabSpacing(tabLayout: TabLayout, context: Context) {
        val marginSize = context
            .resources
            .getDimension(R.dimen.margin_small)

        val tabCount = tabLayout.tabCount

        for (i in 0..<tabCount) {
            // Child 0 of the TabLayout is taken as the strip that holds the tab views, so child i
            // is the view of tab i.
            val viewGroup = tabLayout.getChildAt(0) as ViewGroup
            val tabView = viewGroup.getChildAt(i)

            // Every tab gets a leading margin, the last one a trailing margin as well
            (tabView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                if (i == (tabLayout.tabCount - 1)) {
                    setMargins(marginSize.toInt(), 0, marginSize.toInt(), 0)
                } else {
                    setMargins(marginSize.toInt(), 0, 0, 0)
                }
            }

            tabView.requestLayout()
        }
    }

    private fun createTabMediator(binding: FragmentPeltaVioBinding): TabLayoutMediator {
        // Passing false for autoRefresh means the tabs are not rebuilt when the adapter's data
        // changes. A new list needs a new bindContentArea call.
        return TabLayoutMediator(binding.sportTypeTabs, binding.sportTypePager, false) { tab, position ->
            bindTabTitle(tab, position)
        }
    }

    private fun bindTabTitle(tab: TabLayout.Tab, position: Int) {
        tab.text = pagerAdapter?.contentGroups?.get(position)?.title
    }

    private fun selectDefaultTab() {
        // The default is taken from the provider's own contentGroups rather than the adapter's
        // list. An empty list stores null and still moves the pager to page 0.
        peltaVioSharedDataProvider.selectedContentGroup = peltaVioSharedDataProvider.contentGroups.getOrNull(0)
        binding?.sportTypePager?.setCurrentItem(0, false)
    }

    /**
     * Matching is by title, so a stored group is found again in a newly built list. For example, a
     * stored "Football" group selects the page whose group is titled "Football", and nothing moves
     * if no title matches.
     */
    private fun selectMatchingTab() {
        val matchingTab = pagerAdapter
            ?.contentGroups
            ?.find { it.title == peltaVioSharedDataProvider.selectedContentGroup!!.title }

        val selectedIndex = pagerAdapter
            ?.contentGroups
            ?.indexOfFirst { it == matchingTab }

        if (selectedIndex != null && selectedIndex != -1) {
            binding?.sportTypePager?.setCurrentItem(selectedIndex, false)
        }
    }

    /**
     * The provider is updated before the label, so the stored score flag and the label text stay
     * in step with the switch.
     */
    private fun onToggleChanged(view: View, isChecked: Boolean) {
        peltaVioSharedDataProvider.updateShowScore(isChecked)
        binding?.showScoreText?.text = view.context.getToggleScoreText(isChecked)
    }
}
