/*
 * Shows a program guide as one ViewPager2 page per day, with a TabLayout of dates linked to the
 * pager. Date lists from LiveEpgViewModel rebuild the tabs through a TabLayoutMediator, and item
 * lists go to the pager adapter. The selected page goes from the pager to the view model and back,
 * so the chosen tab can be restored after each rebuild. The shared LiveViewModel supplies the
 * selected channel, which decides whether a login message replaces the pager. The empty message
 * and the login message share one view, and a tag decides which of them may hide it.
 */
package com.ixdezo.android_avocado.feature.live.ui.epg

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.orientation.NoneOrienationResolver
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.databinding.FragmentLiveEpgBinding
import com.ixdezo.android_avocado.feature.live.events.LiveActionEvent
import app.channel.EpgDate
import com.ixdezo.android_avocado.feature.live.model.ProgramPreview
import com.ixdezo.android.domain.model.live.epg.EpgItem
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.epg.day.DayEpgPagerAdapter
import com.ixdezo.android_avocado.feature.live.ui.epg.details.BottomEpgDetailsDialog
import com.ixdezo.android_avocado.helpers.extention.loadImage
import com.ixdezo.android_avocado.helpers.extention.setAllTabMargins
import extensions.observe
import app.ui.ext.setVisibleOrGone
import logging.Logger
import com.ixdezo.android.core.resources.ResourcesProvider
import unnamed.autoCleared
import java.lang.ref.WeakReference
import javax.inject.Inject

class LiveEpgFragment: Hilt_LiveEpgFragment<LiveEpgViewModel>() {

    @Inject
    lateinit var resourcesProvider: ResourcesProvider

    private lateinit var daysEpgAdapter: DayEpgPagerAdapter
    /**
     * Stays null until the first date list arrives, so rebuildTabsIfEmpty does nothing before
     * then.
     */
    private var tabMediator: TabLayoutMediator? = null

    override val orientationResolver: OrientationResolver = NoneOrienationResolver()
    override val layoutResId = R.layout.fragment_live_epg

    override val viewModel: LiveEpgViewModel by viewModels()
    val liveViewModel: LiveViewModel by activityViewModels()

    /**
     * Every use goes through a null check, so calls made while no binding is held do nothing.
     */
    private var layout by autoCleared<FragmentLiveEpgBinding>()

    override fun onFragmentResumed() {}

    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)
        attachPageListener()
        // daysEpgAdapter is lateinit, so it must be created before the EPG item observer delivers
        // a value, or that observer throws.
        setupAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers the view model as a lifecycle observer, so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        return view.apply {
            // The binding wraps the view inflated by super from layoutResId.
            layout = FragmentLiveEpgBinding.bind(this)
        }
    }

    override fun onResume() {
        // Runs before super.onResume so that any missing tabs are restored before the base class's
        // resume work.
        rebuildTabsIfEmpty()
        super.onResume()
    }

    override fun onInitialViewState(screenVisible: Boolean) {
        super.onInitialViewState(screenVisible)
        with(viewModel){
            observe(epgDates, ::handleEpgDays)
            observe(getEpgSource(), ::handleEpgItems)
            observe(dateSelection, ::onActionEvent)
            observe(selectedPage, ::handleSelectedEpgPage)
        }
        with(liveViewModel) {
            observe(getSelectedChannelLiveData(), ::handleSelectedChannel)
            // A LiveData that was never set does not call its observer, so the null case is
            // handled directly. This shows the login message at once when there is no authorized
            // user.
            if (!getSelectedChannelLiveData().isInitialized){
                handleSelectedChannel(null)
            }
        }
    }

    private fun handleEpgDays(tabs: List<EpgDate>) {
        Logger.d("handleEpgDays: $tabs")
        rebuildTabs()
        showEmptyMessage(tabs.isNullOrEmpty())
    }

    private fun handleEpgItems(items: List<EpgItem>?){
        val size = items?.size
        Logger.d("handleEpgItems: $size")
        // Each item holds one day's programs. Null leaves the adapter's data as it is but
        // still shows the empty message.
        items?.let(daysEpgAdapter::updateEpgItems)
        showEmptyMessage(items.isNullOrEmpty())
    }

    private fun handleSelectedChannel(channel: SelectedChannel?){
        Logger.d("handleSelectedChannel: $channel")
        // The login message is shown only when there is no channel and the user is not authorized;
        // in every other case the message is hidden.
        val needLoginMessage = channel == null && !liveViewModel.isAuthorized()
        showLoginMessage(needLoginMessage)
    }

    private fun handleSelectedEpgPage(page: Int?){
        page?.let {
            // Posting defers the selection to a later pass of the main thread, after pending tab
            // and pager updates. getTabAt returns null for an index equal to tabCount, so only
            // existing tabs are selected.
            view?.post {
                layout?.daysTabs?.let { bar ->
                    if(page in 0..bar.tabCount) {
                        bar.getTabAt(page)?.let {
                            Logger.d("handleSelectedEpgPage: $page")
                            it.select()
                        }
                    }
                }
            }
        }
    }

    private fun attachPageListener(){
        layout?.daysEpgViewPager?.apply {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // The view model stores the page and emits it on selectedPage, whose observer
                    // then selects the matching tab.
                    viewModel.selectPage(position)
                }

                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
        }
    }

    private fun onActionEvent(event: ActionEvent) {
        // Pages of the pager adapter post events to dateSelection through the weak reference set
        // in setupAdapter, and they arrive here. Event types not listed are ignored.
        when(event){
            is LiveActionEvent.EpgGroupSelected -> {
                val data = event.epgGroupId
                viewModel.selectEpgItem(data)
            }
            is LiveActionEvent.ProgramSelected -> {
                val data = event.program
                viewModel.onProgramClicked(data)
            }
            is LiveActionEvent.ProgramPreviewEvent -> {
                val data = event.programPreview
                showEpgDetails(data)
            }
            is LiveActionEvent.BackToLiveStartoverStatus -> {
                viewModel.backToLive()
            }
        }
    }

    private fun rebuildTabsIfEmpty(){
        layout?.let(FragmentLiveEpgBinding::daysTabs)?.let { bar ->
            if(bar.tabCount == 0){
                tabMediator?.let{
                    it.detach()
                    it.attach()
                    applyTabPadding()
                    restoreSelectedPage()
                }
            }
        }
    }

    private fun restoreSelectedPage() {
        viewModel.selectedPage.value?.let { page ->
            handleSelectedEpgPage(page)
        }
    }

    private fun setupAdapter() {
        daysEpgAdapter = DayEpgPagerAdapter(childFragmentManager, resourcesProvider, lifecycle)
        // The weak reference keeps the adapter from holding the view model's live data alive.
        daysEpgAdapter.eventLiveDataRef = WeakReference(viewModel.dateSelection)
        layout?.daysEpgViewPager?.adapter = daysEpgAdapter
    }

    private fun rebuildTabs() {
        // The old mediator is detached first so that it stops syncing the same TabLayout and
        // pager.
        tabMediator?.detach()
        layout?.let { binding ->
            tabMediator = createTabMediator(binding).apply {
                attach()
                restoreSelectedPage()
                // setCurrentItem without smooth scrolling moves the pager at once. For example, a
                // stored page 3 jumps the pager to day 3, and tab 3 is selected on the posted
                // pass.
                viewModel.selectedPage.value?.let{ page ->
                    binding.daysEpgViewPager.setCurrentItem(page, false)
                }
                applyTabPadding()
            }
        }
    }

    private fun createTabMediator(binding: FragmentLiveEpgBinding) : TabLayoutMediator{
        // With autoRefresh false, adapter data changes do not regenerate the tabs; only
        // rebuildTabs or the reattach in rebuildTabsIfEmpty do that.
        val tabsMediator =
            TabLayoutMediator(binding.daysTabs, binding.daysEpgViewPager, false) { tab, position ->
                tab.text = daysEpgAdapter.getFormattedDate(position)
            }
        return tabsMediator
    }

    private fun applyTabPadding() {
        layout?.let { binding ->
            val paddingId = if (viewModel.isUserSessionActive()) {
                R.dimen.epg_tabs_padding_start
            } else {
                R.dimen.epg_tabs_padding_end
            }
            val padding = resources.getDimension(paddingId).toInt()
            binding.daysTabs.setAllTabMargins(padding, 0, padding, 0)
        }
    }


    private fun showEpgDetails(preview: ProgramPreview) {
        val tag = "BottomEpgDetailsDialog"
        val epgDialog = BottomEpgDetailsDialog.newInstance(preview)
        // The fixed tag lets the fragment manager identify the dialog by name.
        epgDialog.show(parentFragmentManager, tag)
    }

    private fun showEmptyMessage(isEmpty: Boolean) {
        // The string resource is passed as an image source to loadImage.
        val image = resources.getString(R.string.no_epg_message)
        val tag = "EmptyMsg"
        updateEmptyState(image = image, need = isEmpty, tag = tag)
    }

    private fun showLoginMessage(isEmpty: Boolean){
        val title = R.string.user_access_no_content_epg
        val tag = "LoginFistMsg"
        updateEmptyState(title = title, need = isEmpty, tag = tag)
    }

    // A message may only be hidden by the same caller that showed it (matched by tag).
    private fun updateEmptyState(
        title: Int? = null, image: String? = null, need: Boolean, tag: String
    ): FragmentLiveEpgBinding? {
        // Example: the login message is shown with tag LoginFistMsg. An item list then calls
        // showEmptyMessage(false) with EmptyMsg, which does not match, so the login message stays
        // visible and the pager stays hidden.
        return layout?.apply {
            if(need || tag == programEmptyMsgView.tag){
                daysEpgViewPager.setVisibleOrGone(!need)
                programEmptyMsgView.setVisibleOrGone(need)
                programEmptyMsgView.tag = tag
                // A null title or image leaves the previously set title or image unchanged.
                title?.let(emptyTitle::setText)
                image?.let{
                    emptyImage.loadImage(it)
                }
            }
        }
    }
}
