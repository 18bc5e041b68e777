/*
 * Hosts a video player layout with volume and brightness sliders and a bottom panel whose content
 * is a NavHostFragment in the child fragment manager of the fragment passed to attachFragment. The
 * init block binds outline providers and both sliders, then keeps slider state in step with layout
 * passes through a global layout listener. BottomPanelController calls back through
 * PanelCallbacks: a show request minimizes the player and clips it to a rounded outline in
 * landscape, and hiding restores the aspect ratio and UI mode and removes the panel fragment.
 * Landscape state is an observable property, so each change realigns the layout and reapplies the
 * resize mode. The three lateinit fields must be assigned before this class's init block runs, and
 * attachFragment must be called before any panel method.
 */
package com.ixdezo.android_avocado.feature.live.ui.panel.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Outline
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewOutlineProvider
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.NavigationRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import app.layout.LandscapeLayoutHelper
import app.player.slider.SliderVisibilityController
import app.player.slider.ToggleSliderViewRequest
import app.player4.ValueSliderBindings
import app.ui.ext.setVisibleOrGone
import app.valueslider.RangeCalculator
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.LayoutPlayerContainerFullscreenBinding
import com.ixdezo.android_avocado.feature.live.extension.BrightnessProvider
import com.ixdezo.android_avocado.feature.live.extension.ValueSliderProvider
import com.ixdezo.android_avocado.feature.live.extension.VolumeProvider
import com.ixdezo.android_avocado.feature.videoplayer.ui.DoubleTapPlayerView
import com.ixdezo.android_avocado.feature.videoplayer.ui.VideoPlayerLayout
import com.ixdezo.android_avocado.util.isLandscape
import com.ixdezo.android_avocado.widget.valueslider.ValueSliderView
import live.playback.VolumeObserver
import ui.panel.BottomPanelController
import ui.panel.PanelCallbacks
import kotlin.properties.Delegates
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FullscreenContainerPlayerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : Hilt_FullscreenContainerPlayerView(context, attrs, defStyleAttr),
        PanelCallbacks {
        // Resize modes passed to playerView.setResizeMode, plus the tag shared by the add, find
        // and remove calls for the bottom nav host.
        companion object {
            private const val NAV_HOST_TAG_BOTTOM = "tag_bottom"
            private const val DEFAULT_AS_RATIO_MODE = 0
            private const val MINIMIZED_AS_RATIO_MODE = 0
        }

        private val outlineProvider =
            object : ViewOutlineProvider() {
                // The 50 px radius equals the 50 px upward offset, so the rounded top arcs lie
                // entirely above the view and its top edge stays square.
                override fun getOutline(
                    view: View,
                    outline: Outline,
                ) {
                    // the top edge lies outside the view, so only the bottom corners are rounded
                    outline.setRoundRect(0, -50, view.width, view.height, 50f)
                }
            }

        private var binding =
            LayoutPlayerContainerFullscreenBinding.inflate(
                LayoutInflater.from(context),
                this,
                true,
            )
        // Read by the init block through createSliderHandler and applySliderToggle, so an
        // unassigned field throws UninitializedPropertyAccessException there if its slider view
        // exists.
        lateinit var volumeProvider: VolumeProvider
        lateinit var brightnessProvider: BrightnessProvider
        lateinit var sliderViewToggleHelper: SliderVisibilityController
        // Delegates.notNull throws IllegalStateException if this is read before attachFragment
        // assigns it.
        private var rootFragment: Fragment by Delegates.notNull()
        private var bottomPanelController: BottomPanelController by Delegates.notNull()
        // Starts null; the first assignment in init differs from null and so triggers
        // LandscapeStateProperty.afterChange once.
        var isInLandscape: Boolean? by LandscapeStateProperty(null)
        // Used only in landscape by applyAspectRatio; null falls back to DEFAULT_AS_RATIO_MODE.
        var lastResizedMode: Int? = null

        // Runs on the main looper whenever a Settings.System entry changes; it stores the new
        // volume in the provider and refreshes the slider state from the provider's value, and
        // does nothing to the slider if the view is absent.
        private val contentObserver = VolumeObserver(context, Handler(Looper.getMainLooper())) { newVolume ->
            volumeProvider.streamVolume = newVolume
            volumeSliderView?.let {
                it.sliderState = it.sliderState.copy(volumeProvider.getValue())
            }
        }

        // Each getter looks its view up again on every access; the cast throws if the layout's
        // player view is not a DoubleTapPlayerView.
        private val playerView: DoubleTapPlayerView get() = videoPlayerLayout.getPlayerView() as DoubleTapPlayerView
        private val progressView get() = binding.progressBarView
        private val contentView: AspectRatioFrameLayout get() = playerView.findViewById(R.id.exo_content_frame)
        // These return null when the inflated layout lacks the view, and every caller skips its
        // work in that case.
        private val volumeSliderView: ValueSliderView? get() = findViewById(R.id.volumeSliderView)
        private val brightnessSliderView: ValueSliderView? get() = findViewById(R.id.brightnessSliderView)
        private val titleLayout: LinearLayout? get() = findViewById(R.id.titleLayout)
        private val fullscreenPanelTitle: TextView? get() = findViewById(R.id.panelTitle)
        private val fullscreenPanelSubtitle: TextView? get() = findViewById(R.id.panelSubtitle)
        private val lockView: View? get() = findViewById(R.id.lockView)

        private val childFragmentManager: FragmentManager get() = rootFragment.childFragmentManager

        val videoPlayerLayout: VideoPlayerLayout get() = binding.videoPlayerLayout

        init {
            isInLandscape = context.resources.configuration.isLandscape()
            bottomPanelController = BottomPanelController(this, this@FullscreenContainerPlayerView)
            // The edit-mode check keeps the layout preview from resolving the player and content
            // views.
            if (!isInEditMode) {
                playerView.outlineProvider = outlineProvider
                contentView.outlineProvider = outlineProvider
            }
            // Each element is the function bindSlider returns, or null when that slider view is
            // missing; it is invoked with whether the player controller is fully visible.
            val sliders =
                listOf(
                    createVolumeSlider(),
                    createBrightnessSlider(),
                )
            sliders.forEach {
                it?.invoke(playerView.isControllerFullyVisible)
            }

            applySliderToggle()

            // alreadyShown starts null, so the first layout pass always re-invokes the sliders. If
            // the progress view later stays hidden across two passes (false, then false), the
            // second pass only reapplies the slider toggle.
            progressView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                private var alreadyShown: Boolean? = null

                override fun onGlobalLayout() {
                    if (progressView.isShown != alreadyShown) {
                        alreadyShown = progressView.isShown
                        sliders.forEach {
                            it?.invoke(playerView.isControllerFullyVisible)
                        }
                    } else {
                        applySliderToggle()
                    }
                }
            })
        }

        // Returns null both when no fragment has the tag and when the tagged fragment is not a
        // NavHostFragment.
        private fun findNavHostFragment(tag: String): NavHostFragment? {
            val fragment = childFragmentManager.findFragmentByTag(tag)
            return fragment as? NavHostFragment
        }

        // commitNow removes the fragment synchronously; the result is whether it was added
        // beforehand, and false when no fragment has the tag.
        private fun removeFragmentByTag(tag: String): Boolean {
            val fragment = childFragmentManager.findFragmentByTag(tag)
            return fragment?.let {
                val wasAdded = it.isAdded
                childFragmentManager.beginTransaction()
                    .remove(it)
                    .commitNow()
                wasAdded
            } ?: false
        }

        private fun showBottomPanel(navGraphId: Int) {
            addNavHostFragment(R.id.fragment_container, NAV_HOST_TAG_BOTTOM, navGraphId)
        }

        // An already-added host with this tag is kept as is, so repeated show calls do not stack
        // hosts; otherwise commit schedules the add to run later.
        private fun addNavHostFragment(
            containerId: Int,
            tag: String,
            @NavigationRes graphId: Int,
        ) {
            val existingFragment = findNavHostFragment(tag)
            if (existingFragment != null && existingFragment.isAdded) {
                return
            }

            val navHostFragment = NavHostFragment.create(graphId)
            childFragmentManager.beginTransaction().add(containerId, navHostFragment, tag).commit()
        }

        // Requires isInLandscape to be non-null; the !! throws NullPointerException otherwise.
        private fun applySliderToggle() {
            val request =
                ToggleSliderViewRequest(
                    videoPlayerLayout,
                    playerView,
                    volumeSliderView,
                    brightnessSliderView,
                    isInLandscape!!,
                )
            sliderViewToggleHelper.updateSliderVisibility(request)
        }

        // A null landscape state leaves clipping untouched; otherwise clipping to the rounded
        // outline is on in landscape and off in portrait.
        private fun updateClipToOutline() {
            val localInLandscape = isInLandscape

            if (localInLandscape != null) {
                playerView.setClipToOutline(localInLandscape)
                contentView.setClipToOutline(localInLandscape)
            }
        }

        // For example, with lastResizedMode = 3 the mode is 3 in landscape, while portrait always
        // gets DEFAULT_AS_RATIO_MODE.
        private fun applyAspectRatio() {
            val resizeMode =
                if (isInLandscape != null && isInLandscape!!) {
                    lastResizedMode ?: DEFAULT_AS_RATIO_MODE
                } else {
                    DEFAULT_AS_RATIO_MODE
                }
            setAspectRatio(resizeMode)
        }

        private fun setAspectRatio(resizeMode: Int) {
            playerView.setResizeMode(resizeMode)
        }

        // Both orientations align the same two views; only the last argument differs.
        private fun updateLandscapeLayout() {
            if (isInLandscape!!) {
                LandscapeLayoutHelper.alignViews(
                    binding.videoPlayerLayout,
                    binding.landNavigationContainer,
                    4,
                    3,
                )
            } else {
                LandscapeLayoutHelper.alignViews(
                    binding.videoPlayerLayout,
                    binding.landNavigationContainer,
                    4,
                    4,
                )
            }
        }

        // The margin is extPadding + margin + half the icon width, measured on the icon chosen for
        // value 0f. If both dimensions resolved to 24 px and the icon were 40 px wide, the margin
        // would be 24 + 24 + 20 = 68.
        private fun createVolumeSlider() =
            volumeSliderView?.let {
                val margin = computeOffset(
                    drawableWidth = getDrawableWidth(ValueSliderBindings.altIconSelector.invoke(0f)),
                )
                val range = RangeCalculator.OffsetRange(margin)

                createSliderHandler(it, range, ValueSliderBindings.altIconSelector, volumeProvider)
            }

        // Same margin rule as the volume slider, but with the other icon selector and an
        // EndAnchoredRange instead of an OffsetRange.
        private fun createBrightnessSlider() =
            brightnessSliderView?.let {
                val margin = computeOffset(
                    drawableWidth = getDrawableWidth(ValueSliderBindings.iconSelector.invoke(0f)),
                )
                val range = RangeCalculator.EndAnchoredRange(margin)

                createSliderHandler(it, range, ValueSliderBindings.iconSelector, brightnessProvider)
            }

        // isForwarding is captured per call, so the volume and brightness sliders track their
        // forwarding state separately.
        private fun createSliderHandler(
            view: ValueSliderView,
            range: RangeCalculator,
            selector: (Float) -> Int?,
            observable: ValueSliderProvider,
        ) = run {
            // set while a gesture is being forwarded to the player layout
            var isForwarding = false
            with(ValueSliderBindings) { view.bindSlider(
                {
                    updatePlayerSliderMode(range)
                },
                { ev, shouldPerformClick ->
                    performTapOrDrag(ev, shouldPerformClick)
                },
                { startEvent, event ->
                    val forwardedEvent =
                        if (!isForwarding) {
                            // Not forwarding: a non-null start event is sent and starts
                            // forwarding, and a null start event sends nothing. While forwarding,
                            // every event is sent, and UP or CANCEL ends it; for example, null,
                            // then DOWN, MOVE, UP sends DOWN, MOVE and UP and then resets.
                            if (startEvent != null) {
                                isForwarding = true
                            }
                            startEvent
                        } else {
                            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                                isForwarding = false
                            }
                            event
                        }
                    if (forwardedEvent != null) {
                        // A copy made with MotionEvent.obtain is dispatched, not the slider's own
                        // event object.
                        videoPlayerLayout.dispatchTouchEvent(MotionEvent.obtain(forwardedEvent))
                    }
                },
                observable,
                selector,
                range,
            ) }
        }

        // A null resource yields width 0, so computeOffset then adds no icon half-width.
        private fun getDrawableWidth(@DrawableRes drawable: Int?): Int = if (drawable != null) resources.getDrawable(drawable).intrinsicWidth else 0

        private fun computeOffset(
            extPadding: Int = resources.getDimension(R.dimen.margin24).toInt(),
            margin: Int = resources.getDimension(R.dimen.margin24).toInt(),
            drawableWidth: Int,
        ): Int = extPadding + margin + (drawableWidth / 2)

        private fun updatePlayerSliderMode(sliderRange: RangeCalculator) {
            // Passes true for the volume slider's OffsetRange and false for the brightness
            // slider's EndAnchoredRange.
            playerView.simulateDoubleTap(sliderRange is RangeCalculator.OffsetRange)
        }

        private fun performTapOrDrag(
            ev: MotionEvent,
            shouldPerformClick: Boolean,
        ) {
            // A click request becomes performClick; otherwise the event is replayed as a DOWN copy
            // followed by an UP copy at the same position.
            if (shouldPerformClick) {
                playerView.performClick()
            } else {
                playerView.dispatchTouchEvent(
                    MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_DOWN },
                )
                playerView.dispatchTouchEvent(
                    MotionEvent.obtain(ev).apply { action = MotionEvent.ACTION_UP },
                )
            }
        }

        fun attachFragment(fragment: Fragment) {
            rootFragment = fragment
        }

        // The bottom host is removed synchronously before the back press is dispatched to the root
        // fragment's activity.
        override fun onCloseClicked() {
            removeFragmentByTag(NAV_HOST_TAG_BOTTOM)
            rootFragment.requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        fun setBottomPanelExpanded(expanded: Boolean) {
            bottomPanelController.hidePanel(expanded)
        }

        // Order: restore the resize mode, return the player to its default UI mode, drop outline
        // clipping, remove the panel host, then resize the video info.
        override fun onPanelHidden() {
            applyAspectRatio()
            videoPlayerLayout.resetToDefaultUiMode()
            disableOutlineClipping()
            // A failed removal is recorded to Crashlytics and not thrown, so updateVideoInfoSize
            // below still runs.
            runCatching {
                removeFragmentByTag(NAV_HOST_TAG_BOTTOM)
            }.getOrElse {
                FirebaseCrashlytics.getInstance().recordException(it)
            }
            videoPlayerLayout.updateVideoInfoSize()
        }

        override fun onPanelShown() {
            videoPlayerLayout.updateVideoInfoSize()
        }

        // The title shows only in portrait; the player is minimized, its controller hidden, and
        // outline clipping follows the landscape state.
        override fun onShowRequested() {
            setTitleVisible(!isInLandscape!!)
            videoPlayerLayout.setControlUIMode(VideoPlayerLayout.UIMode.MINIMIZED, true)
            playerView.hideController()
            setAspectRatio(MINIMIZED_AS_RATIO_MODE)
            updateClipToOutline()
        }

        override fun onHideRequested() {
            setTitleVisible(false)
        }

        // Each panel entry point adds its own navigation graph under the shared bottom tag before
        // showing the panel.
        fun showInitialPanel() {
            showBottomPanel(R.navigation.navigation_live)
            bottomPanelController.showPanel()
        }

        fun showTitledPanel() {
            showBottomPanel(R.navigation.navigation_live_info)
            bottomPanelController.showPanel()
            // The title comes from the first element of the layout's panel title pair, and the
            // subtitle from a string resource.
            setupTitle(resources.getString(R.string.live_stream_error_title))
        }

        fun showSecondaryPanel() {
            showBottomPanel(R.navigation.navigation_live_epg)
            bottomPanelController.showPanel()
        }

        fun showPanelWithCallback() {
            // Here the host is added inside the callback handed to showPanel instead of before the
            // call.
            bottomPanelController.showPanel {
                showBottomPanel(R.navigation.navigation_live_channels)
            }
            setupTitle(resources.getString(R.string.action_live_channels))
        }

        private fun setupTitle(subtitle: String) {
            fullscreenPanelTitle?.text = videoPlayerLayout.getPanelTitle().first
            fullscreenPanelSubtitle?.text = subtitle
        }

        private fun setTitleVisible(visible: Boolean) {
            titleLayout?.setVisibleOrGone(visible)
        }

        private fun disableOutlineClipping() {
            contentView.setClipToOutline(false)
            playerView.setClipToOutline(false)
        }

        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            // notifyForDescendants is true, so changes to any Settings.System entry reach
            // contentObserver; it is unregistered on detach.
            context.contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, contentObserver)
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            context.contentResolver.unregisterContentObserver(contentObserver)
        }

        // The slider margins are recomputed because dimensions and drawables can resolve
        // differently under the new configuration, and the panel is then hidden.
        override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)

            val volumeSliderMargin = computeOffset(
                drawableWidth = getDrawableWidth(ValueSliderBindings.altIconSelector.invoke(0f)),
            )
            val brightnessSliderMargin = computeOffset(
                drawableWidth = getDrawableWidth(ValueSliderBindings.iconSelector.invoke(0f)),
            )

            volumeSliderView?.setHorizontalAlign(RangeCalculator.OffsetRange(volumeSliderMargin))
            brightnessSliderView?.setHorizontalAlign(RangeCalculator.EndAnchoredRange(brightnessSliderMargin))

            bottomPanelController.hidePanel(false)
        }

        // afterChange runs after every assignment, but only a real change (for example null to
        // true, or true to false) realigns the layout and reapplies the aspect ratio.
        private inner class LandscapeStateProperty(value: Boolean?) : ObservableProperty<Boolean?>(value) {
            override fun afterChange(
                property: KProperty<*>,
                oldValue: Boolean?,
                newValue: Boolean?,
            ) {
                if (oldValue != newValue) {
                    updateLandscapeLayout()
                    applyAspectRatio()
                }
            }
        }
    }
