package app.selvino

import session.UserSessionState

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioFragment
import com.ixdezo.android_avocado.feature.sport.center.PeltaVioSharedDataProvider
import com.ixdezo.android_avocado.feature.sport.center.base.PeltaVioUiStrategy
import com.ixdezo.android_avocado.feature.sport.center.tablet.type.model.SportTypeUiModel
import com.ixdezo.android_avocado.feature.sport.data.PeltaVioContentGroupUiModel
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportCategoryClick
import com.ixdezo.android_avocado.feature.sport.data.SportAreaEvent.SportTypeClick
import com.ixdezo.android_avocado.feature.subscription.external.banner.HomeBannerEvent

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

import navigation.setupWithNavController
import themes.ThemeColors

/**
 * The binding lives from bindEvent until onRefresh. Every binding-based call below is a no-op
 * while it is null.
 */
class PeltaVioContentController(
    peltaVioSharedDataProvider: PeltaVioSharedDataProvider,
    userSessionState: UserSessionState,
    catfishBannerApi: CatfishBannerService,
) : PeltaVioUiStrategy() {

    private var binding: ShimmerTabsToolbarBinding? = null
    private var eventLiveData: SingleLiveEvent<Any>? = null
    private var tabMediator: TabLayoutMediator? = null

    private val sharedDataProvider = peltaVioSharedDataProvider
    private val userSessionState = userSessionState
    private val catfishBannerApi = catfishBannerApi

    override val layoutRes: Int = 2131558538

    override val shimmerLayout: ShimmerLayout?
        get() = binding?.shimmerLayout

    private fun ShimmerTabsToolbarBinding.attachTabSelectionListener() {
        tabLayout?.h(object : TabLayout.c_2 {
            override fun a(tab: TabLayout.e_2) {
                // The tab position indexes pagerAdapter items directly, so tabs and items must
                // stay in the same order. createTabMediator titles tabs by that same position.
                val tabTitle = pagerAdapter?.items?.get(tab.g())
                // Only content-group items produce a SportTypeClick; other item types are ignored.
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

            override fun b(tab: TabLayout.e_2) = Unit
            override fun c(tab: TabLayout.e_2) = Unit
        })
    }

    private fun TabLayout.applyTabSpacing(context: Context) {
        val smallMargin = context.resources.getDimension(2131166002)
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

    private var pagerAdapter: PeltaVioPagerAdapter? = null

    override fun bindEvent(view: View, eventLiveData: SingleLiveEvent<Any>?) {
        this.eventLiveData = eventLiveData

        binding = ShimmerTabsToolbarBinding.bind(view).apply {
            toggleSwitch?.isChecked = sharedDataProvider.isEnabled
        }
        binding?.apply {
            // The switch is first set from the provider, then read back so the provider and
            // message text match it. The listener keeps them in step afterwards. A null switch
            // skips both.
            toggleSwitch?.isChecked?.let { isChecked ->
                sharedDataProvider.isEnabled = isChecked
                binding?.messageText?.text = view.context.getTitleText(isChecked)
            }
            toggleSwitch?.setOnCheckedChangeListener { _, isChecked ->
                sharedDataProvider.isEnabled = isChecked
                binding?.messageText?.text = view.context.getTitleText(isChecked)
            }
            // Swiping is off; pages change only through tab selection or the setCurrentItem calls
            // here.
            viewPager.isUserInputEnabled = false
        }
    }

    override suspend fun showAdBanner(mobileAdBannerUiModel: MobileAdBannerUiModel) = Unit

    override suspend fun loadEvents(
        items: MutableList<ContentAreaItem<*>>,
        source: Source,
        handler: (HomeBannerEvent) -> Unit
    ) {
        // Does nothing once the binding or its toolbar binding is null, for example after
        // onRefresh.
        binding?.toolbarBinding?.root?.let {
            val model = ActionTileModel(it, source, items, true) { event: HomeBannerEvent ->
                handler.invoke(event)
            }
            catfishBannerApi.remove(model)
        }
    }

    override fun openContentArea(contentAreaUiModel: ContentAreaUiModel, fragment: PeltaVioFragment) {
        // Must run first, so pagerAdapter holds the new items before the listener and selection
        // index into them.
        setupContent(contentAreaUiModel, fragment)

        binding?.attachTabSelectionListener()
        syncTabSelection()
    }

    override fun openCategory(actionEvent: SportCategoryClick, childFragmentManager: FragmentManager) {}

    override fun openSportType(actionEvent: SportTypeClick, childFragmentManager: FragmentManager) {
        eventLiveData?.postValue(AdBannerEvent.GetAdBannerEvent(id = actionEvent.sportType.id))
    }

    override fun setupFragment(fragment: PeltaVioFragment) {
        binding?.run {
            toolbarView.setupWithNavController(NavHostFragment.findNavController(fragment))
            toolbarView.title = fragment.navArgs.title
            if (userSessionState.hasCustomTheme()) {
                toolbarView.setBackgroundColor(
                    ThemeColors.resolveColor(
                        fragment.requireContext(),
                        2130970326,
                        0
                    )
                )
            }
        }
    }

    override fun onRefresh() {
        binding = null
    }

    override fun setTitle(title: String) {
        binding?.toolbarView?.title = title
    }

    /**
     * false turns off autoRefresh, so tabs do not follow later adapter changes; setupContent
     * builds a new mediator instead.
     */
    private fun createTabMediator(binding: ShimmerTabsToolbarBinding) =
        TabLayoutMediator(binding.tabLayout, binding.viewPager, false) { tab, position ->
            tab.r(pagerAdapter?.items?.get(position)?.title)
        }

    private fun initDefaultSelection() {
        // Empty contentGroups gives null: the pager still goes to 0, but no banner event is
        // posted.
        sharedDataProvider.selectedGroup = sharedDataProvider.contentGroups.getOrNull(0)
        binding?.viewPager?.setCurrentItem(0, false)
        sharedDataProvider.selectedGroup?.let {
            eventLiveData?.postValue(AdBannerEvent.GetAdBannerEvent(id = it.id))
        }
    }

    private fun selectCurrentTab() {
        // Matches by title, not id. With no match, indexOf gives -1 and the current page is kept.
        val item =
            pagerAdapter?.items?.firstOrNull { it.title == sharedDataProvider.selectedGroup?.title }
        val index = pagerAdapter?.items?.indexOf(item)
        if (index != null && index != -1) {
            binding?.viewPager?.setCurrentItem(index, false)
        }
    }

    private fun syncTabSelection() {
        // An existing selection is restored; only when there is none does the first group become
        // the default.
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
        // A new adapter is created every time content opens and attached before setData.
        pagerAdapter = PeltaVioPagerAdapter(fragment.childFragmentManager, fragment.lifecycle)
        binding?.viewPager?.adapter = pagerAdapter
        pagerAdapter?.setData(contentAreaUiModel.areaElements)
        // The old mediator gets b() before being replaced. applyTabSpacing runs after a() and
        // reads the tabCount present at that moment.
        tabMediator?.b()
        binding?.apply {
            tabMediator = createTabMediator(this).apply {
                a()
            }
            tabLayout.applyTabSpacing(fragment.requireContext())
        }
    }
}
