/*
 * Base fragment for paging through assets in a ViewPager2, with up and down title buttons and a
 * close button. The screen closes through the activity's back handling after 15 seconds with no
 * touch. A transparent full-size view on top of the layout restarts that timer on each touch
 * without consuming it. On each page selection, slide animations are chosen by comparing the new
 * page with currentPosition. After that, the subclass's getNavigationTitles supplies the previous
 * and next titles. The timer starts in onResume and stops in onPause.
 */
package com.ixdezo.android_avocado.feature.assetnavigation

import android.animation.LayoutTransition
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.extensions.setVisibleOrInvisible
import com.ixdezo.android.data.storage.provider.LanguageProvider
import com.ixdezo.android_avocado.base.BaseLifecycleFragment
import com.ixdezo.android_avocado.databinding.FragmentAssetsNavigationBinding
import java.util.Timer
import java.util.TimerTask
import locale.LocaleUpdater
import unnamed.autoCleared

abstract class AssetNavigationFragment : BaseLifecycleFragment(), View.OnClickListener {

    /**
     * onCreate reads this, so it must be set before then or lateinit access throws.
     */
    lateinit var languageProvider: LanguageProvider

    companion object

    private fun loadAnimation(animId: Int): Animation =
        AnimationUtils.loadAnimation(requireContext(), animId)

    /**
     * This runs for every touch event, moves included, and each one restarts the 15-second
     * countdown.
     */
    private fun onOverlayTouch(v: View, event: MotionEvent): Boolean {
        startCloseTimer()
        return false // return not to intercept touch
    }

    private fun createSwitcherTextView(): View =
        TextView(requireContext())

    /**
     * The view is added after the inflated children, so it sits on top and sees touches first.
     */
    private fun addTouchOverlay(rootView: ViewGroup) {
        val viewToAdd = View(rootView.context)
        viewToAdd.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        viewToAdd.setOnTouchListener(::onOverlayTouch)
        rootView.addView(viewToAdd)
    }

    private val layoutRes = R.layout.fragment_assets_navigation
    protected var layout: FragmentAssetsNavigationBinding by autoCleared()

    private var closeTimer: Timer? = null
    /**
     * -1 before any page is selected makes the first selection, even page 0, count as moving
     * forward.
     */
    protected var currentPosition = -1
    /**
     * These load on first use from requireContext(), so they need the fragment to be attached.
     */
    private val enterFromBottomAnim by lazy(LazyThreadSafetyMode.NONE) { loadAnimation(R.anim.enter_from_bottom) }
    private val enterFromTopAnim by lazy(LazyThreadSafetyMode.NONE) { loadAnimation(R.anim.enter_from_top) }
    private val exitToBottomAnim by lazy(LazyThreadSafetyMode.NONE) { loadAnimation(R.anim.exit_to_bottom) }
    private val exitToTopAnim by lazy(LazyThreadSafetyMode.NONE) { loadAnimation(R.anim.exit_to_top) }
    private var viewFactory = ViewSwitcher.ViewFactory { createSwitcherTextView() }
    /**
     * ViewPager2 keeps this many pages built on each side of the current one.
     */
    private val offscreenPageLimit = 3

    protected abstract val pagerAdapter: RecyclerView.Adapter<*>

    /**
     * Animations are set before the text changes so the switchers use the direction of this move.
     * A null title hides its container but keeps its space.
     */
    protected open fun updateTitles(position: Int) {
        updatePageAnimations(position)

        val (currentTitle, nextTitle) = getNavigationTitles(position)

        currentTitle?.apply(layout.moveUpView::setText)
        layout.moveUpContainer.setVisibleOrInvisible(currentTitle != null)

        nextTitle?.apply(layout.moveDownView::setText)
        layout.moveDownContainer.setVisibleOrInvisible(nextTitle != null)
    }

    private fun cancelCloseTimer() {
        closeTimer?.cancel()
        closeTimer = null
    }

    private fun moveToNextPage() {
        val newPosition = layout.navigationPager.currentItem + 1
        // Nothing happens on the last page, and the check at 251 does the same on the first page.
        if (newPosition < pagerAdapter.itemCount) {
            layout.navigationPager.setCurrentItem(newPosition, true)
        }
    }

    private fun moveToPreviousPage() {
        val newPosition = layout.navigationPager.currentItem - 1
        if (newPosition >= 0) {
            layout.navigationPager.setCurrentItem(newPosition, true)
        }
    }

    // Closes the screen after 15 seconds without a touch
    private fun startCloseTimer() {
        // The old timer is cancelled so only the latest countdown can close the screen.
        cancelCloseTimer()
        closeTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    // TimerTask runs on the timer's own thread, so the close is posted to the UI
                    // thread. If the view is already gone, nothing runs.
                    view?.post { closeFragment() }
                }
            }, 15000)
        }
    }

    private fun updatePageAnimations(newPosition: Int) {
        // For example, moving from page 2 to 3 is forward, so text enters from the bottom and
        // leaves to the top. Moving from 3 to 2 does the opposite.
        val forward = newPosition > currentPosition

        val inAnim = if (forward) enterFromBottomAnim else enterFromTopAnim
        val outAnim = if (forward) exitToTopAnim else exitToBottomAnim

        layout.moveUpView.apply {
            inAnimation = inAnim
            outAnimation = outAnim
        }
        layout.moveDownView.apply {
            inAnimation = inAnim
            outAnimation = outAnim
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping the countdown here keeps a paused screen from closing itself.
        cancelCloseTimer()
    }

    override fun onResume() {
        super.onResume()
        // The locale is applied again here and at 297 and 306, in case the language changed while
        // the fragment was away.
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
        startCloseTimer()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        LocaleUpdater.updateLocale(requireContext(), languageProvider.locale, resources)

        FragmentAssetsNavigationBinding.inflate(inflater, container, false).also {
            layout = it
        }

        // The overlay is added to the root before returning it.
        return layout.root.also(::addTouchOverlay)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        layout.navigationPager.apply {
            adapter = pagerAdapter
            offscreenPageLimit = this@AssetNavigationFragment.offscreenPageLimit
            // With saving turned off, the pager does not restore its own page after recreation.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // currentPosition is updated only after updateTitles, so updatePageAnimations
                    // still compares against the previous page.
                    updateTitles(position)
                    currentPosition = position
                }
            })
        }

        layout.closeView.setOnClickListener(this)
        layout.moveUpContainer.setOnClickListener(this)
        layout.moveDownContainer.setOnClickListener(this)

        // CHANGING makes the containers animate size changes when their titles change length.
        layout.moveUpContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layout.moveDownContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        layout.moveUpView.setFactory(viewFactory)
        layout.moveDownView.setFactory(viewFactory)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.closeView -> closeFragment()
            // The up button goes to the previous page and the down button to the next page.
            R.id.moveUpContainerView -> moveToPreviousPage()
            R.id.moveDownContainerView -> moveToNextPage()
        }
    }

    abstract fun getNavigationTitles(position: Int): Pair<String?, String?>

    protected fun closeFragment() {
        activity?.onBackPressed()
    }

}
