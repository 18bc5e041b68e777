/*
 * Base fragment for paging through items in a ViewPager2 whose adapter and per-page titles come
 * from subclasses. Each page selection sets the texts of two text switchers from getTitlesForPage,
 * with slide animations chosen by direction, and shows or hides their containers. A click on the
 * title goes back, and the side slots move one page. A 15-second idle timer fires navigateBack. It
 * is restarted in onResume and on any touch through a full-size overlay, and cancelled in onPause.
 */
package app.model.util

import android.animation.LayoutTransition
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import android.widget.ViewSwitcher
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.locale2.LanguagePreferences
import app.ui.ext.setVisible
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.LoggingFragment
import databinding.FragmentAssetsNavigationBinding
import delegate.autoCleared
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

abstract class AssetsNavigationFragment : LoggingFragment(), View.OnClickListener {

    companion object {
        const val maxItems = 8
    }

    @Inject
    lateinit var languageProvider: LanguagePreferences

    /**
     * A cancelled Timer cannot be scheduled again, so each restart creates a new one and
     * cancelRestartTimer drops the old reference.
     */
    private var autoCloseTimer: Timer? = null
    /**
     * NONE skips locking. requireContext inside means the first read must happen while the
     * fragment is attached.
     */
    private val nextInAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        loadAnimation2(
            2130771996
        )
    }

    private val prevInAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        loadAnimation2(
            2130771999
        )
    }

    private val prevOutAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        loadAnimation2(
            2130772000
        )
    }

    private val nextOutAnimation: Animation by lazy(LazyThreadSafetyMode.NONE) {
        loadAnimation2(
            2130772003
        )
    }

    private var viewFactory: ViewSwitcher.ViewFactory = ViewSwitcher.ViewFactory {
        TextView(requireContext())
    }

    /**
     * Starts at -1 so the first selected page counts as forward.
     */
    protected var currentPage = -1
    private val layoutResId = 2131558502
    private val offscreenPageLimit = 3
    protected var layout: FragmentAssetsNavigationBinding by autoCleared()

    /**
     * The overlay is added as the last child and its listener returns false. It therefore restarts
     * the idle timer on each touch without consuming it, and the touch still reaches the views
     * beneath.
     */
    private fun addTouchOverlay(viewGroup: ViewGroup) {
        val dummy = View(viewGroup.context)
        dummy.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dummy.setOnTouchListener { _, _ ->
            restartIdleTimer()
            false
        }
        viewGroup.addView(dummy)
    }

    private fun cancelRestartTimer() {
        autoCloseTimer?.apply {
            cancel()
        }
        autoCloseTimer = null
    }

    private fun loadAnimation2(animationResId: Int): Animation {
        return AnimationUtils.loadAnimation(requireContext(), animationResId)
    }

    private fun showNextPage() {
        // At the last page, for example current 4 with 5 items, nextPage is 5 and nothing happens;
        // at page 0 the previous-page check likewise ignores -1.
        val nextPage = layout.pager.currentItem + 1
        if (nextPage < createAdapter().itemCount) {
            layout.pager.setCurrentItem(nextPage, true)
        }
    }

    private fun showPreviousPage() {
        val previousPage = layout.pager.currentItem - 1
        if (previousPage >= 0) {
            layout.pager.setCurrentItem(previousPage, true)
        }
    }

    /**
     * Timer runs its task on its own thread, so navigateBack is posted to the view's queue. If the
     * view is gone, view is null and nothing is posted. The delay is 15 × 1000 = 15000 ms.
     */
    private fun restartIdleTimer() {
        cancelRestartTimer()
        autoCloseTimer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    view?.post {
                        navigateBack()
                    }
                }
            }, 15 * DateUtils.SECOND_IN_MILLIS)
        }
    }

    protected abstract fun createAdapter(): RecyclerView.Adapter<*>

    /**
     * A null title hides its container and leaves that switcher's old text in place, since setText
     * runs only for non-null titles.
     */
    protected open fun onPageChanged(position: Int) {
        val layout: FragmentAssetsNavigationBinding = layout
        updateAnimations(position)
        val pagerTitles = getTitlesForPage(position)
        val topTitle = pagerTitles.first
        val bottomTitle = pagerTitles.second

        topTitle?.let { layout.rightSwitcher.setText(it) }
        layout.moveUpContainerView.setVisible(topTitle != null)

        bottomTitle?.let { layout.leftSwitcher.setText(it) }
        layout.moveDownContainerView.setVisible(bottomTitle != null)
    }

    /**
     * @param page index of element inside adapter
     * @return titles for switchers;
     * if some title is null than it's just not visible for user
     */
    abstract fun getTitlesForPage(page: Int): Pair<String?, String?>

    private fun updateAnimations(position: Int) {
        val layout = layout
        // Moving from page 2 to 3 uses the next animations, and from 3 to 2 the prev ones; both
        // switchers animate the same way.
        val isForward = position > currentPage
        val inAnimation =
            if (isForward) nextInAnimation else prevInAnimation
        val outAnimation =
            if (isForward) nextOutAnimation else prevOutAnimation
        layout.rightSwitcher.inAnimation = inAnimation
        layout.rightSwitcher.outAnimation = outAnimation
        layout.leftSwitcher.inAnimation = inAnimation
        layout.leftSwitcher.outAnimation = outAnimation
    }

    override fun onClick(v: View?) {
        @IdRes val id = v?.id
        when (id) {
            R.id.titleText -> navigateBack()
            R.id.leftSlot -> showPreviousPage()
            R.id.rightSlot -> showNextPage()
            else -> { // wrong id
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Here, in onCreateView and in onResume, LocaleUpdater gets the default locale from
        // languageProvider, which must be injected by this point.
        localization.LocaleUpdater.updateLocale(requireContext(), languageProvider.getDefaultLocale(), resources)
    }

    protected fun navigateBack() {
        // Does nothing once the fragment has no activity.
        activity?.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        localization.LocaleUpdater.updateLocale(
            requireContext(),
            languageProvider.getDefaultLocale(),
            resources
        )

        layout = FragmentAssetsNavigationBinding.inflate(inflater, container, false)

        addTouchOverlay(layout.root)

        return layout.root
    }

    override fun onPause() {
        super.onPause()
        // Stopping the timer keeps a paused fragment from navigating back.
        cancelRestartTimer()
    }

    override fun onResume() {
        super.onResume()
        localization.LocaleUpdater.updateLocale(requireContext(), languageProvider.getDefaultLocale(), resources)
        restartIdleTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = layout

        with(layout.pager) {
            adapter = createAdapter()
            offscreenPageLimit = this@AssetsNavigationFragment.offscreenPageLimit
            // Turning saving off stops the pager from restoring its position when the view is
            // recreated.
            isSaveEnabled = false
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        onPageChanged(
                            position
                        )
                        // Updated after onPageChanged because updateAnimations compares against
                        // the previous page.
                        currentPage = position
                    }
                })
        }
        layout.titleText.setOnClickListener(this)
        layout.moveUpContainerView.setOnClickListener(this)
        layout.moveDownContainerView.setOnClickListener(this)
        // CHANGING animates the containers' children when their layout changes, such as after a
        // title or visibility update.
        layout.moveUpContainerView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        layout.moveDownContainerView.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        layout.rightSwitcher.setFactory(viewFactory)
        layout.leftSwitcher.setFactory(viewFactory)
    }
}
