/*
 * Shows content groups as tabs over a ViewPager2 of channel pages, driven by the LiveViewModel it
 * shares with its activity. Each time the groups LiveData emits, the pager adapter is replaced
 * only if the group ids changed, a TabLayoutMediator labels the tabs with the group names, and the
 * pager is moved to the view model's selected group. In portrait, selecting a page reports its
 * position back to the view model, and the view model's selected-group LiveData moves the pager in
 * turn.
 */
package com.ixdezo.android_avocado.feature.live.ui.tabs.channels

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android.domain.model.content.ContentGroup
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.live.ui.LiveViewModel
import com.ixdezo.android_avocado.feature.live.ui.channel.ChannelPagerAdapter
import com.ixdezo.android_avocado.helpers.extention.setAllTabMargins
import com.ixdezo.android_avocado.helpers.extention.setEdgeTabMargins
import com.ixdezo.android_avocado.util.addPageChangeCallback
import com.ixdezo.android_avocado.util.autoClearedTabLayout
import com.ixdezo.android_avocado.util.bindPagerAdapter
import com.ixdezo.android_avocado.databinding.FragmentChannelsBinding
import unnamed.fragmentProperty
import extensions.observe
import javax.inject.Inject
import logging.Logger
import com.ixdezo.android_avocado.base.orientation.NoneOrienationResolver
import com.ixdezo.android_avocado.base.orientation.OrientationResolver
import com.ixdezo.android_avocado.feature.videoplayer.orientation.ScreenOrientationHelper

class ChannelsFragment : Hilt_ChannelsFragment<LiveViewModel>() {

    private val navigator = NoneOrienationResolver()
    /**
     * activityViewModels scopes the view model to the hosting activity, so this fragment sees the
     * same instance and selection as the activity's other fragments.
     */
    private val liveViewModelDelegate = activityViewModels<LiveViewModel>()
    private val layoutDelegate = fragmentProperty<FragmentChannelsBinding?>()
    private val tabLayoutMediatorDelegate = autoClearedTabLayout()

    @Inject
    lateinit var screenOrientationHelper: ScreenOrientationHelper

    @get:LayoutRes
    override val layoutResId: Int = R.layout.fragment_channels

    private var layout: FragmentChannelsBinding? by layoutDelegate

    override val orientationResolver: OrientationResolver get() = navigator

    override val viewModel: LiveViewModel get() = liveViewModelDelegate.value
    private var tabLayoutMediator: TabLayoutMediator? by tabLayoutMediatorDelegate

    override fun onFragmentResumed() = Unit
    override fun onContentInflated(view: View) {
        // createTabMediator and configureTabLayout dereference this binding with !!, so they throw
        // if they run before it is set here.
        layout = FragmentChannelsBinding.bind(view)
    }

    fun reload() {

    }


    override fun onViewInflated(rootView: View) {
        super.onViewInflated(rootView)

        // The page-change callback is registered only when not in landscape, so in landscape,
        // swiping pages does not change the view model's selected group.
        if (!screenOrientationHelper.isCurrentLandscape) {
            registerPageChangeCallback()
        }
    }

    override fun onInitialViewState(viewCreated: Boolean) = with(viewModel) {
        observe(getContentGroupsLiveData(), this@ChannelsFragment::handleContentGroups)
        observe(getSelectedContentGroupLiveData(), this@ChannelsFragment::handleSelectedChannelsGroup)
    }

    private fun createTabMediator(tabs: List<ContentGroup>): TabLayoutMediator {
        val mediator = TabLayoutMediator(
            layout?.contentGroupTabs!!,
            layout?.channelsPager!!
        ) { tab, position ->
            tab.text = tabs[position].name
        }
        tabLayoutMediator = mediator
        return mediator
    }

    private fun registerPageChangeCallback() {
        // The view lifecycle is passed along with the callback, so registration follows the
        // fragment's view rather than the fragment itself.
        layout?.channelsPager?.addPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectContentGroupAt(position)
            }
        }, viewLifecycleOwner.lifecycle)
    }

    private fun configureTabLayout() = with(layout!!) {
        val horizontalEdgeMargin = resources.getDimension(R.dimen.spacing_24).toInt()
        val tabHorizontalMargin = resources.getDimension(R.dimen.spacing_8).toInt()
        contentGroupTabs.setAllTabMargins(tabHorizontalMargin, 0, tabHorizontalMargin, 0)
        contentGroupTabs.setEdgeTabMargins(
            startMargin = horizontalEdgeMargin,
            endMargin = horizontalEdgeMargin
        )

    }

    // A new adapter is bound only when the set of group ids has changed
    private fun updateChannelsAdapter(contentGroups: List<ContentGroup>) {
        val binding = layout ?: return
        val pager = binding.channelsPager
        val adapter = pager.adapter
        // For example, an adapter holding ids [a, b] and groups [a, b] compare equal, so only
        // notifyDataSetChanged runs. Groups [a, c] bind a new adapter. A missing or foreign
        // adapter gives null, which never equals a list, so one is always bound then.
        if ((adapter as? ChannelPagerAdapter)?.getContentGroupIds() != contentGroups.map { it.uuid }) {
            try {
                pager.bindPagerAdapter(
                    adapter = ChannelPagerAdapter(
                        fragmentManager = childFragmentManager,
                        lifecycle = viewLifecycleOwner.lifecycle,
                        contentGroupIds = contentGroups.map { it.uuid }
                    ),
                    viewLifecycleOwner.lifecycle
                )
            } catch (e: Exception) {
                // A failed bind is recorded and swallowed, and the pager keeps whatever adapter it
                // had.
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        } else {
            // This branch is reached only with a ChannelPagerAdapter, because any other adapter
            // makes the comparison unequal.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setupTabs(contentGroups: List<ContentGroup>) {
        // A new mediator is built and attached on every emission, and each tab's text comes from
        // the list passed in at that moment.
        createTabMediator(contentGroups).attach()
        // Margins are set after attach so they apply to the tabs the mediator has just created.
        configureTabLayout()
    }

    private fun handleContentGroups(contentGroups: List<ContentGroup>?) {
        Logger.log("handleContentGroups: $contentGroups")
        contentGroups?.let {
            updateChannelsAdapter(it)
            setupTabs(it)
        }

        // The selection is re-applied after each update, even when the list is null, so the pager
        // is placed on the selected group against the current adapter.
        handleSelectedChannelsGroup(viewModel.getSelectedContentGroup())

    }

    private fun handleSelectedChannelsGroup(contentGroup: ContentGroup?) {
        Logger.log("handleSelectedChannelsGroup: ${contentGroup?.name}")
        contentGroup?.let {
            val selectedTabIndex = viewModel.indexOfContentGroup(it)
            // For example, if the group's index is 2 and the pager shows 0, it jumps to 2 without
            // animation. If it already shows 2, nothing is changed.
            if (selectedTabIndex != layout?.channelsPager?.currentItem) {
                layout?.channelsPager?.setCurrentItem(selectedTabIndex, false)
            }
        }
        // Content is shown on every selection emission, including a null group.
        showContent()
    }
}
