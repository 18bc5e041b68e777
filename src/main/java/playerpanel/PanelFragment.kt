/*
 * Hosts a player panel that shows a vertical content list, chosen by each subclass, above a
 * horizontal strip of tabs and two radio buttons that switch between the channel and
 * programme-guide destinations. The subclass supplies the tab items through submitItems, which
 * marks one item selected and scrolls the strip to it after a short delay. Tapping a tab finds its
 * position, reselects it, scrolls to it with animation and reports it through onTabItemSelected.
 * The chosen locale is applied again in onCreate, onCreateView and onResume, and the tab buttons
 * are rebound on every resume.
 */
package playerpanel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.locale2.LanguagePreferences
import app.ui.ext.gone
import app.ui.ext.setVisibleOrGone
import com.google.android.material.radiobutton.MaterialRadioButton
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.LoggingFragment
import com.ixdezo.android_avocado.databinding.FragmentPlayerPanelAssetBinding
import com.ixdezo.android_avocado.feature.live.ui.panel.channel.ChannelBottomPanelFragment
import com.ixdezo.android_avocado.feature.live.ui.panel.epg.EpgBottomPanelFragment
import localization.LocaleUpdater
import logging.Logger2
import tabs.TabAdapter
import tabs.TabContent
import tabs.TabItem
import tv.oneplusone.player.mobile.settings.CenterLayoutManager
import unnamed.fragmentProperty

/**
 * The type parameter T is not used by any member shown here.
 */
abstract class PanelFragment<T : Any> : LoggingFragment(), TabContent {

    /**
     * Item clicks go to selectChannel, which keeps exactly one item marked selected and scrolls
     * the tab strip to it.
     */
    private val adapter = TabAdapter { selectChannel(it) }

    protected var layout: FragmentPlayerPanelAssetBinding? by fragmentProperty()

    /**
     * Must be set before onCreate runs, because the locale is read from it there; otherwise the
     * lateinit access throws.
     */
    lateinit var languageProvider: LanguagePreferences

    /**
     * Runs before selection is applied, so selectedIndex in submitItems counts positions in the
     * transformed list.
     */
    abstract fun transformItems(items: List<TabItem>): List<TabItem>

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    // region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUpdater.applyLocale(requireContext(), languageProvider.getLocale(), resources)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LocaleUpdater.applyLocale(requireContext(), languageProvider.getLocale(), resources)
        // The binding is created here and read through layout in every later step; the !! only
        // follows the assignment just made.
        layout = FragmentPlayerPanelAssetBinding.inflate(inflater, container, false)
        val root = layout!!.root
        root.addTouchBlocker()
        return root
    }

    override fun onResume() {
        super.onResume()

        LocaleUpdater.applyLocale(requireContext(), languageProvider.getLocale(), resources)
        layout?.let {
            bindTabButtons(it.leftButton, it.rightButton)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout?.apply {
            with(firstList) {
                // scrollTo casts secondList's layout manager to CenterLayoutManager, so that list
                // needs the one set below.
                layoutManager = CenterLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.VERTICAL }
                adapter = createAdapter()
                setItemSpacingPx(0)
            }

            with(secondList) {
                recycledViewPool.clear()
                layoutManager = CenterLayoutManager(requireContext()).apply { orientation = LinearLayoutManager.HORIZONTAL }
                adapter = this@PanelFragment.adapter
            }
        }
    }

    // endregion

    // region ui control
    fun submitItems(items: List<TabItem>, selectedIndex: Int) {
        // Example: with four transformed items and selectedIndex 2, only the third copy is
        // selected; an out-of-range index leaves none selected.
        val list = transformItems(items)
            .mapIndexed { index, tabItem -> tabItem.copy(isSelected = selectedIndex == index) }
        // The scroll waits until the diff has been applied, then runs 100 ms later without
        // animation.
        adapter.submitList(list) { scrollToDeferred(selectedIndex) }
    }

    open fun bindTabButtons(left: MaterialRadioButton, right: MaterialRadioButton) {
        // The destination is read once, and each listener below keeps these flags; onResume binds
        // again so they follow later navigation.
        val currentId = findNavController().currentBackStackEntry?.destination?.id
        val isEpgTab = currentId == R.id.epgTab
        val isChannelTab = currentId == R.id.channelsTab
        val isInRecording = currentId == R.id.timeShiftPanelFragment

        when {
            // The time-shift panel hides both buttons, and their old listeners stay as they were.
            isInRecording -> {
                left.gone()
                right.gone()
            }

            else -> {

                // The left button only acts on the EPG tab, and the right button only acts on the
                // channels tab.
                left.setOnClickListener {
                    if (isEpgTab) {
                        onTabSelected(0)
                        val target = R.id.channelsTab
                        val visible = childFragmentManager.fragments
                            .any { it is ChannelBottomPanelFragment }
                        // If a channel panel is already a child fragment, the back stack is popped
                        // to the channels destination instead of pushing a second copy.
                        if (visible) findNavController().popBackStack(target, false)
                        else findNavController().navigate(target)
                    }
                }

                right.setOnClickListener {
                    if (isChannelTab) {
                        onTabSelected(1)
                        val target = R.id.epgTab
                        val visible = childFragmentManager.fragments
                            .any { it is EpgBottomPanelFragment }
                        if (visible) findNavController().popBackStack(target, false)
                        else findNavController().navigate(target)
                    }
                }
            }
        }
    }

    open fun onTabSelected(tabIndex: Int) {}

    protected fun setViewsVisible(visible: Boolean) {
        layout?.apply {
            // Either divider may be null in the binding, and a null one is skipped.
            bottomDivider?.setVisibleOrGone(visible)
            topDivider?.setVisibleOrGone(visible)
        }
    }

    fun showError(error: String) {
        // The error text goes into the title view, and clearError empties it by setting null.
        layout?.titleText?.text = error
    }

    fun clearError() {
        layout?.titleText?.text = null
    }
    // endregion

    // region private methods
    private fun ViewGroup.addTouchBlocker() {
        addView(View(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setOnTouchListener { _, _ -> false }
        })
    }

    private fun scrollTo(selectedIndex: Int, animated: Boolean) {
        Logger2.instance.log("scrollToSelected: $selectedIndex")

        layout?.secondList?.let {
            (it.layoutManager as CenterLayoutManager).apply {
                // Animated scrolls serve user taps and instant ones serve list submissions; a
                // position past the list is passed on unchanged.
                if (animated) smoothScrollToPosition(it, selectedIndex) else scrollToPosition(selectedIndex)
            }
        }
    }

    private fun selectChannel(tabItem: TabItem) {
        // the last matching position wins; without a match the first item is selected
        var index = 0
        adapter.currentList.forEachIndexed { i, item -> if (item.itemId == tabItem.itemId) index = i }
        updateSelection(index)
        onTabItemSelected(tabItem)
    }

    private fun updateSelection(index: Int) {
        // Copies the current list so that only index is selected, and the diff then updates just
        // the rows that change.
        val list = adapter.currentList.mapIndexed { i, tabItem -> tabItem.copy(isSelected = i == index) }
        adapter.submitList(list) { scrollToLatest(index) }
    }

    private fun scrollToLatest(index: Int) {
        // Like scrollToDeferred, this silently skips the scroll once the view is destroyed.
        view?.post { scrollTo(index, true) }
    }

    private fun scrollToDeferred(index: Int) {
        // Nothing happens if the view is gone when this is called, because view is null then.
        view?.postDelayed({ scrollTo(index, false) }, 100)
    }
    // endregion

    companion object
}
