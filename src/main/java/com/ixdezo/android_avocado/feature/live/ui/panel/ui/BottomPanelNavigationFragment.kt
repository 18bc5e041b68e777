/*
 * Base for a player bottom panel that shows a horizontal tab strip above a vertical content list,
 * with left and right buttons that move between the channel and programs destinations. Subclasses
 * supply the content adapter and the mapping from their items to tabs. Callers push data through
 * submitItems, which marks one tab selected and scrolls to it after the adapter commits the list.
 * A tab click goes from the adapter to selectTabItem, which rebuilds the selection, scrolls with
 * animation and then calls onTabSelected. The binding is nullable, so later accesses use safe
 * calls and do nothing when no view exists.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.radiobutton.MaterialRadioButton
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setGone
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.base.BaseLifecycleFragment
import com.ixdezo.android_avocado.databinding.FragmentPlayerPanelAssetBinding
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelBottomPanelFragment
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgBottomPanelFragment
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabAdapter
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabItem
import com.ixdezo.android_avocado.feature.live.ui.panel.ui.tabs.TabSelectionListener
import javax.inject.Inject
import locale.LocaleUpdater
import timber.log.Timber
import tv.oneplusone.player.ui.mobile.settings.CenterLayoutManager
import unnamed.unsafeAutoClearedValue

abstract class BottomPanelNavigationFragment<T> : BaseLifecycleFragment(), TabSelectionListener<T> {

    companion object

    @Inject
    lateinit var languageProvider: LanguageProvider

    /**
     * Each tab click is routed to selectTabItem, so the selection flags are rebuilt here rather
     * than inside the adapter.
     */
    private val tabAdapter = TabAdapter<T> { tabItem -> selectTabItem(tabItem) }
    protected var layout: FragmentPlayerPanelAssetBinding? by unsafeAutoClearedValue<FragmentPlayerPanelAssetBinding?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider's locale is applied before any view is inflated, so resources resolve
        // strings in that language.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The locale is applied again just before inflation, so the inflated layout uses the
        // provider's language.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)

        layout = FragmentPlayerPanelAssetBinding.inflate(inflater, container, false)
        // The non-null assertion holds only because the binding was assigned on the line above.
        val rv = layout!!.root

        (rv as? ViewGroup)?.addTouchBlocker()

        return rv
    }

    /**
     * The overlay is added last, so it sits above the other children and covers the whole root.
     * Its listener returns false, so touches it receives are left unconsumed.
     */
    private fun ViewGroup.addTouchBlocker() {
        val blocker = View(context)
        blocker.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        blocker.setOnTouchListener { _, _ -> false }
        addView(blocker)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layout?.apply {
            recyclerContent.apply {
                layoutManager = CenterLayoutManager(requireContext()).also {
                    it.orientation = LinearLayoutManager.VERTICAL
                }
                adapter = createListAdapter()
                setItemSpacingPx(0)
            }

            tabs.apply {
                // Any cached tab view holders are dropped before the tab adapter is attached.
                recycledViewPool.clear()

                layoutManager = CenterLayoutManager(requireContext()).also {
                    it.orientation = LinearLayoutManager.HORIZONTAL
                }

                adapter = tabAdapter
            }
        }
    }

    protected fun setControlsVisible(visible: Boolean) {
        layout?.apply {
            fadingStart.setVisibleOrGone(visible)
            fadingEnd.setVisibleOrGone(visible)
        }
    }

    protected abstract fun createListAdapter(): RecyclerView.Adapter<*>

    abstract fun mapItems(items: List<T>): List<TabItem<T>>

    fun clearError() {
        layout?.errorTextView?.text = null
    }

    fun showError(error: String) {
        layout?.errorTextView?.text = error
    }

    /**
     * Selection is applied by index. For example, three items with selectedPosition 1 give flags
     * false, true, false. A position outside the list leaves every tab unselected.
     */
    fun submitItems(items: List<T>, selectedPosition: Int) {
        val tabItems = mapItems(items).mapIndexed { index, tab ->
            tab.copy(isSelected = selectedPosition == index)
        }

        // The scroll waits until the list is committed and then another 100 ms, and it jumps
        // without animation.
        tabAdapter.submitList(tabItems) {
            view?.postDelayed ({
                scrollToPosition(selectedPosition, isAnimated = false)
            }, 100)
        }
    }

    private fun scrollToPosition(position: Int, isAnimated: Boolean) {
        Timber.d("scrollToSelected: $position")
        layout?.let {
            // This cast requires the CenterLayoutManager set in onViewCreated; any other layout
            // manager would throw here.
            val layoutManager = it.tabs.layoutManager as CenterLayoutManager
            if (isAnimated) {
                layoutManager.smoothScrollToCenter(it.tabs, position)
            } else {
                layoutManager.scrollToPosition(position)
            }
        }
    }

    private fun selectTabItem(tab: TabItem<T>) {
        // Falls back to the first tab when no id matches; the last match wins otherwise
        var position = 0
        tabAdapter.currentList.forEachIndexed { index, item ->
            if (item.id == tab.id) {
                position = index
            }
        }
        // The selection is updated before the subclass is notified, and onTabSelected receives the
        // clicked item rather than the rebuilt copy.
        updateSelection(position)
        onTabSelected(tab)
    }

    override fun onResume() {
        super.onResume()
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        layout?.apply {
            setupNavigationButtons(leftButton, rightButton)
        }
    }

    /**
     * The scroll is skipped if this commit callback runs after the view is destroyed.
     */
    private fun updateSelection(newSelectionIndex: Int) {
        // Every tab is copied so that only the tab at newSelectionIndex stays selected.
        val updatedList = tabAdapter.currentList.mapIndexed { index, item ->
            item.copy(isSelected = index == newSelectionIndex)
        }
        tabAdapter.submitList(updatedList) {
            view?.post {
                scrollToPosition(newSelectionIndex, isAnimated = true)
            }
        }
    }

    /**
     * Default no-op hook. The left button passes 0 and the right button passes 1.
     */
    open fun onPositionChanged(position: Int) {}

    open fun setupNavigationButtons(left: MaterialRadioButton, right: MaterialRadioButton) {
        // The destination is read when this method runs, and the flags below are captured by the
        // click listeners. A click therefore acts on the destination that was current at that
        // time, such as the last onResume.
        val currentDestinationId = findNavController().currentBackStackEntry?.destination?.id
        val isUnderChannel = currentDestinationId == R.id.channelBottomPanelFragment
        val isUnderPrograms = currentDestinationId == R.id.programsBottomPanelFragment
        val isUnderEpisodes = currentDestinationId == R.id.episodesBottomPanelFragment
        // On the episodes destination both buttons are hidden; nothing here makes them visible
        // again.
        if (isUnderEpisodes) {
            left.setGone()
            right.setGone()
        } else {
            left.setOnClickListener {
                if (isUnderPrograms) {
                    onPositionChanged(0)
                    // If a ChannelBottomPanelFragment is among the child fragments, the back stack
                    // is popped to the channel destination, keeping that destination. Otherwise a
                    // new navigation to it is made.
                    val navigatedByChild = childFragmentManager.fragments.any {
                        it is ChannelBottomPanelFragment
                    }
                    if (navigatedByChild) {
                        findNavController().popBackStack(R.id.channelBottomPanelFragment, false)
                    } else {
                        findNavController().navigate(R.id.channelBottomPanelFragment)
                    }
                }
            }

            right.setOnClickListener {
                if (isUnderChannel) {
                    onPositionChanged(1)
                    // This mirrors the left button: with an EpgBottomPanelFragment among the
                    // children, the stack is popped to programs; otherwise programs is opened by
                    // navigation.
                    val navigatedByChild = childFragmentManager.fragments.any {
                        it is EpgBottomPanelFragment
                    }
                    if (navigatedByChild) {
                        findNavController().popBackStack(R.id.programsBottomPanelFragment, false)
                    } else {
                        findNavController().navigate(R.id.programsBottomPanelFragment)
                    }
                }
            }
        }
    }
}
