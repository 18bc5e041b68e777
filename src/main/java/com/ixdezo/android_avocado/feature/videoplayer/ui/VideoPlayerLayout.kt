/*
 * Hosts an ExoPlayer StyledPlayerView and the player's own controls (title block, bottom panel,
 * fast-seek buttons, seek bar with preview, overlays), and turns calls from the player logic into
 * visibility, enabled and layout changes. Most setters go through runOrDefer, so while the UI mode
 * is MINIMIZED they queue in pendingActions and replay when setControlUIMode switches back to
 * DEFAULT. setControlUIMode also saves and restores child visibility through viewStateStack and
 * ends by calling setControlsEnabled, which toggles the dimmed info overlay and sizes it. The
 * playback mode is stored at once and gates live-only actions, and the mode and back-to-live
 * visibility survive instance-state saving.
 */
package com.ixdezo.android_avocado.feature.videoplayer.ui

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.util.Util
import tv.oneplusone.player.ui.mobile.error.ErrorViewProvider
import tv.oneplusone.player.ui.mobile.error.PlayerInfoViewControl
import androidx.transition.Slide
import androidx.transition.TransitionManager
import app.asset2.PlayButtonState
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel
import com.google.android.material.button.MaterialButton
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.databinding.LayoutPlayerUiNewBinding
import com.ixdezo.android_avocado.feature.videoplayer.control.button.PlayerViewControl
import com.ixdezo.android_avocado.feature.videoplayer.ui.overlay.VideoPlayerAgeConfirmationLayout
import com.ixdezo.android_avocado.feature.videoplayer.ui.overlay.VideoPlayerVodNextEpisodesLayout
import com.ixdezo.android_avocado.helpers.extention.findActivity
import com.ixdezo.android_avocado.helpers.extention.getScreenHeight
import com.ixdezo.android_avocado.helpers.extention.getScreenWidth
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp
import com.ixdezo.android_avocado.util.createVisibilityGroup
import com.ixdezo.android_avocado.util.isPhone
import livestream.ControlsListener
import logging.Logger
import live.playback.LivePlayRequest
import listeners.PlayerLayoutListener
import tv.oneplusone.player.mobile.seekbar.SeekBarView
import tv.oneplusone.player.mobile.seekbar.PreviewSeekBar
import tv.oneplusone.player.ui.mobile.seekbar.PreviewLoader
import app.ui.ext.gone
import app.ui.ext.hide
import app.ui.ext.setVisible
import app.ui.ext.setVisibleOrGone
import app.ui.ext.show
import app.ui.ext.withStyledAttributes
import java.io.Closeable
import java.util.Formatter
import java.util.Locale
import kotlin.properties.Delegates

class VideoPlayerLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet
) : FrameLayout(context, attributeSet), VideoPlayerControls, PlayerLayoutListener,
    SeekBarView.SeekBarActionListener, ControlsListener,
    SeekUIController, View.OnLayoutChangeListener, ErrorViewProvider, PlayerInfoViewControl {

    /**
     * DEFAULT runs UI updates at once, MINIMIZED queues them, LOCKED runs them at once but
     * disables seeking and keeps play/pause in a hidden visibility group.
     */
    enum class UIMode {
        DEFAULT, MINIMIZED, LOCKED
    }

    enum class PlaybackMode {
        VOD, LIVE, CATCHUP, SILENCE, PREROLL
    }

    /**
     * One child's id and visibility, captured by saveViewStates as part of a snapshot.
     */
    data class ViewState(val viewId: Int, val visibility: Int)

    private var chromeCastEnabled = false
    private var isUndetermined = false
    /**
     * Null until setBackButtonVisible is first called; setLiveUndetermined then falls back to the
     * duration view's visibility.
     */
    private var backButtonVisible: Boolean? = null
    private var lastUiMode: UIMode? = null

    /**
     * Closeable returned by createVisibilityGroup while LOCKED; closed whenever the mode leaves
     * LOCKED or a new lock group replaces it.
     */
    private var lockedSubscription: Closeable? = null
    /**
     * Group for the play/pause button made when controls are disabled; closed before each
     * replacement and when controls are enabled again.
     */
    private var playPauseSubscription: Closeable? = null
    /**
     * Kept so setControlsEnabled can reapply the fast-seek button visibility from isAutoStart
     * later, not only when setupControls runs.
     */
    private var playerControlsInfo: LivePlayRequest? = null
    private var inputBlockEnabled = false

    /**
     * Shared buffer and formatter reused by Util.getStringForTime in setPosition so each position
     * update does not build new objects.
     */
    private val timeBuilder = StringBuilder()
    private val timeFormatter = Formatter(timeBuilder, Locale.getDefault())
    private var playbackMode: PlaybackMode = PlaybackMode.VOD

    /**
     * Every assignment, including one that repeats the current mode, notifies each registered
     * callback with the new mode; the initial DEFAULT value notifies no one.
     */
    private var currentUiMode: UIMode by Delegates.observable(UIMode.DEFAULT) { _, _, new ->
        uiModeCallbacks.forEach { callback -> callback(new) }
    }
    private val uiModeCallbacks = mutableListOf<(UIMode) -> Unit>()

    // Actions requested while minimized; they run once the default mode is restored
    private val pendingActions = mutableListOf<() -> Unit>()
    /**
     * Stack of visibility snapshots: pushed when entering a non-default mode with info visible,
     * popped by restoreViewStates on return to DEFAULT.
     */
    private val viewStateStack = mutableListOf<List<ViewState>>()
    private var aspectRatio = 1.0f

    /**
     * Read from resources on first use and reused for both directions, negated for rewind.
     */
    private val fastSeekStepMs by lazy(LazyThreadSafetyMode.NONE) {
        resources.getInteger(R.integer.fast_seek_step_ms)
    }

    /**
     * Set once in initView; reading it earlier throws because of Delegates.notNull.
     */
    private var layout: LayoutPlayerUiNewBinding by Delegates.notNull()
    private var disabledDoubleTapListener: () -> Unit = {}
    private var disabledSeekForwardListener: () -> Unit = {}
    /**
     * Created on first use; slides from the top edge.
     */
    private val seekRestrictionMessageSlide by lazy(LazyThreadSafetyMode.NONE) { Slide().apply { slideEdge = Gravity.TOP } }
    /**
     * Caller-controlled gate: while false, forward seeking stays off even when updateFastForward
     * asks for it, and forward attempts go to disabledSeekForwardListener.
     */
    private var fastForwardEnabled = true

    init {
        initView(context, attributeSet)
    }

    /**
     * Each getter below runs findViewById or reads the bottom panel on every access, so they
     * always reflect the current hierarchy; the nullable ones may be absent from the inflated
     * layout.
     */
    private val additionalControls: Array<View>
        get() = arrayOf(info, contentList)

    private val back: View?
        get() = findViewById(R.id.exo_custom_back)

    private val backToLive: View
        get() = bottomPanel.backToLive

    private val bottomPanel: VideoPlayerBottomPanelLayout
        get() = findViewById(R.id.player_bottom_panel)

    /**
     * Null while chromecast is disabled, so every call through this getter is skipped until
     * setChromecastEnabled(true) has been called.
     */
    private val chromeCastButton: View?
        get() = if (chromeCastEnabled) findViewById(R.id.exo_custom_chromecast) else null

    private val contentFrame: AspectRatioFrameLayout
        get() = findViewById(R.id.exo_content_frame)

    private val contentList: View
        get() = bottomPanel.customList

    private val delimiter: TextView
        get() = findViewById(R.id.exo_custom_delimiter)

    private val duration: TextView
        get() = findViewById(R.id.exo_duration)

    private val enableDisableSubtitles: View
        get() = bottomPanel.subtitle

    private val fastForwardButton: FastSeekButton
        get() = findViewById(R.id.fast_forward_button)

    private val fastRewindButton: FastSeekButton
        get() = findViewById(R.id.rewind_button)

    private val favorite: View
        get() = bottomPanel.favorite

    private val fullScreenButton: View
        get() = bottomPanel.fullScreenButton

    private val guidelineEnd: Guideline
        get() = findViewById(R.id.middleGuideline)

    private val guidelineStart: Guideline
        get() = findViewById(R.id.verticalGuideMid)

    private val guidelineTop: Guideline
        get() = findViewById(R.id.verticalGuideStart)

    private val info: View
        get() = bottomPanel.info

    private val labelLive: TextView?
        get() = findViewById(R.id.exo_custom_label_live)

    private val layoutAgeConfirmation: VideoPlayerAgeConfirmationLayout?
        get() = findViewById(R.id.ageConfirmationLayout)

    private val layoutNextEpisode: VideoPlayerVodNextEpisodesLayout?
        get() = findViewById(R.id.nextEpisodesLayout)

    private val lockScreenButton: View?
        get() = findViewById(R.id.exo_custom_lock)

    private val next: View
        get() = bottomPanel.next

    private val playPauseButton: View
        get() = findViewById(R.id.exo_play_pause)

    private val playTrailerBtn: MaterialButton
        get() = bottomPanel.playTrailerBtn

    private val position: TextView
        get() = findViewById(R.id.exo_position)

    private val preview: AppCompatImageView
        get() = findViewById(R.id.exo_custom_preview)

    private val previewText: TextView
        get() = findViewById(R.id.exo_custom_preview_text)

    private val seekBar: PreviewSeekBar
        get() = findViewById(R.id.exo_progress)

    private val settings: View
        get() = bottomPanel.settings

    private val shareButton: View?
        get() = findViewById(R.id.exo_share)

    private val skipIntroButton: MaterialButton
        get() = findViewById(R.id.btnSkipIntro)

    private val startOver: View
        get() = bottomPanel.startOver

    private val subtitle: TextView
        get() = findViewById(R.id.exo_custom_subtitle)

    private val title: TextView
        get() = findViewById(R.id.exo_custom_title)

    private val titleAditional: TextView
        get() = findViewById(R.id.exo_custom_title_additional)

    private val undetermined: TextView
        get() = findViewById(R.id.exo_undetermined)

    private val unlockScreenButton: View?
        get() = findViewById(R.id.exo_custom_unlock)

    private val videoInfoContainer: FrameLayout
        get() = findViewById(R.id.bottomContainer_2)

    private val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    /**
     * True while the dimmed info container is shown; many methods use it to leave the fast-seek
     * buttons untouched.
     */
    override fun getInfoState(): Boolean = videoInfoContainer.visibility == View.VISIBLE

    /**
     * Inflates the binding into this view; listener setup and reading the styled attributes are
     * skipped in the layout editor.
     */
    private fun initView(context: Context, attributeSet: AttributeSet) {
        layout = LayoutPlayerUiNewBinding.inflate(LayoutInflater.from(context), this)
        if (!isInEditMode) {
            setupFastSeekListeners()
            seekBar.setOnDisabledSeekListener(this)
            withStyledAttributes(attributeSet, R.styleable.VideoPlayerLayout) {
                // Reads the styleable attribute at index 1 as a PlaybackMode ordinal, defaulting
                // to VOD; a value outside the enum range makes entries[mode] throw.
                val mode = getInt(1, PlaybackMode.VOD.ordinal)
                setMode(PlaybackMode.entries[mode])
            }
        }
        // Runs after inflation because it needs both the info container and the player view's
        // overlay frame.
        moveVideoInfoContainerToOverlay()
        // Screens whose shorter side is 720 or less show these two buttons without text.
        if (!isLargeScreen()) {
            (backToLive as? TextView)?.text = ""
            (startOver as? TextView)?.text = ""
        }
        layout.videoSurfaceView.subtitleView?.let {
            SubtitleViewDecorator.applySubtitleStyle(it, contentFrame, isInPictureInPictureMode(), isLandscape)
        }
    }

    /**
     * Reparents the info container into the player view's overlay frame; if that frame is null,
     * the container is removed and not added anywhere.
     */
    private fun moveVideoInfoContainerToOverlay() {
        val container = videoInfoContainer
        (videoInfoContainer.parent as ViewGroup).removeView(container)
        getPlayerView().overlayFrameLayout?.addView(container)
    }

    /**
     * Compares the shorter screen side with 720, so 1080x2400 gives 1080 and returns true, while
     * an unknown size counts as 0 and returns false.
     */
    private fun isLargeScreen(): Boolean {
        val ctx = layout.root.context!!
        val height = ctx.getScreenHeight() ?: 0
        val width = ctx.getScreenWidth() ?: 0
        return minOf(height, width) > 720
    }

    // While minimized, UI updates are queued and replayed when the default mode returns
    private fun runOrDefer(action: () -> Unit) {
        when (currentUiMode) {
            UIMode.DEFAULT -> action()
            UIMode.MINIMIZED -> pendingActions.add(action)
            else -> action()
        }
    }

    /**
     * The request is stored before the deferred block so setControlsEnabled can use it even while
     * the UI update is still queued; isAutoStart decides fast-seek buttons, double tap and seek
     * bar seeking together.
     */
    fun setupControls(playerControlsInfo: LivePlayRequest) {
        this.playerControlsInfo = playerControlsInfo
        runOrDefer {
            val enabled = playerControlsInfo.isAutoStart

            // Fast-seek buttons are left alone while the info overlay is up, because
            // setControlsEnabled(false) keeps them gone then.
            if (!getInfoState()) {
                fastRewindButton.setVisibleOrGone(enabled)
                fastForwardButton.setVisibleOrGone(enabled)
            }
            layout.videoSurfaceView.setDoubleTapEnabled(enabled)
            seekBar.setSeekEnabled(enabled)
        }
    }

    override fun setFullscreen(isFullscreen: Boolean) {
        runOrDefer { back?.setVisibleOrGone(isFullscreen) }
    }

    private fun showPlayPause() {
        playPauseButton.setVisibleOrGone(true)
    }

    override fun setPlayPauseVisible(isVisible: Boolean) {
        runOrDefer {
            Logger.debug("updateFavoriteButton: $isVisible")
            favorite.setVisibleOrGone(isVisible)
        }
    }

    /**
     * Ignored while the info overlay is shown; the delimiter becomes visible only when both
     * position and duration are visible.
     */
    override fun setForwardEnabled(isEnabled: Boolean) {
        if (getInfoState()) return
        chromeCastButton?.isEnabled = isEnabled
        fullScreenButton.isEnabled = isEnabled
        settings.isEnabled = isEnabled
        lockScreenButton?.isEnabled = isEnabled
        unlockScreenButton?.isEnabled = isEnabled
        position.isEnabled = isEnabled
        duration.isEnabled = isEnabled
        delimiter.isEnabled = isEnabled
        delimiter.setVisible(position.visibility == VISIBLE && duration.visibility == VISIBLE)
    }

    override fun setLiveBadgeVisible(visible: Boolean) {
        // An undetermined live position always keeps the badge hidden, whatever the caller asks
        // for.
        runOrDefer { this.labelLive?.setVisibleOrGone(visible && !isUndetermined) }
    }

    override fun setSeekBarEnabled(isEnabled: Boolean) {
        seekBar.setActiveState(isEnabled)
    }

    override fun setAssetInfo(
        selectedChannel: SelectedChannel,
        title: String?,
        subtitle: String?,
        resId: String?,
        isProgressVisible: Boolean
    ) {
        // When the progress is hidden, setProgressVisible is called from inside the block; by then
        // the mode is not MINIMIZED, so it runs at once.
        runOrDefer {
            if (isProgressVisible) {
                this.title.setVisibleOrGone(title.isNotBlank())
                this.title.text = title
                this.subtitle.setVisibleOrGone(subtitle.isNotBlank())
                this.subtitle.text = subtitle
                this.titleAditional.setVisibleOrGone(resId.isNotBlank())
                this.titleAditional.text = resId
                (this.titleAditional.parent as ViewGroup).show()
            } else {
                setProgressVisible(false)
            }
        }
    }

    override fun setAssetTitle(title: String?) {
        runOrDefer {
            this.title.setVisibleOrGone(title.isNotBlank())
            this.title.text = title
        }
    }

    override fun setAssetSubtitle(subtitle: String?) {
        runOrDefer {
            // Unlike the title, an empty subtitle still counts as present and leaves the view
            // visible with empty text.
            this.subtitle.setVisibleOrGone(subtitle != null)
            subtitle?.let { this.subtitle.text = it }
        }
    }

    /**
     * The ripple icon goes in the bottom drawable slot; 0 removes it.
     */
    override fun setDoubleTapRippleIcons(showIcons: Boolean) {
        layout.fastForwardValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            if (showIcons) R.drawable.ic_fast_forward_ripple else 0
        )
        layout.fastRewindValue.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            if (showIcons) R.drawable.ic_fast_backward_ripple else 0
        )
    }

    override fun setProgressVisible(isProgressVisible: Boolean) {
        runOrDefer {
            title.setVisibleOrGone(isProgressVisible)
            subtitle.setVisibleOrGone(isProgressVisible)
            titleAditional.gone()
        }
    }

    override fun showError() {
        setControlsEnabled(true)
    }

    override fun hideError() {
        setControlsEnabled(false)
    }

    override fun resetSeekPosition() {
        seekBar.reset()
    }

    override fun setLoading(isLoading: Boolean) {
        runOrDefer { this.shareButton?.setVisibleOrGone(isLoading) }
    }

    /**
     * Enabled means the normal controls; disabled hides the fast-seek and play/pause controls,
     * hides the player controller and shows the dimmed info container over the video. The
     * start-over and back-to-live visibility is stashed and restored by
     * setStartOverAndBackToLiveEnabled.
     */
    private fun setControlsEnabled(isEnabled: Boolean) {
        lockScreenButton?.isEnabled = isEnabled
        next.isEnabled = isEnabled
        chromeCastButton?.isEnabled = isEnabled
        setStartOverAndBackToLiveEnabled(isEnabled)
        seekBar.isEnabled = isEnabled
        setSubtitlesVisible(isEnabled)

        if (isEnabled) {
            // Fast-seek buttons come back only in DEFAULT mode and only once a LivePlayRequest has
            // been stored.
            if (currentUiMode == UIMode.DEFAULT) {
                playerControlsInfo?.apply {
                    val accessible = isAutoStart
                    fastForwardButton.setVisibleOrGone(accessible)
                    fastRewindButton.setVisibleOrGone(accessible)
                }
            }
            playPauseSubscription?.close()
            playPauseSubscription = null
            showPlayPause()
        } else {
            fastForwardButton.gone()
            fastRewindButton.gone()
            getPlayerView().hideController()
            playPauseSubscription?.close()
            playPauseSubscription = createVisibilityGroup(HIDDEN_VISIBILITY, playPauseButton)

            if (isLandscape) {
                videoInfoContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                    gravity = Gravity.CENTER
                    // In landscape a minimized player gets a 16:9 box from the content frame
                    // height, so 360 px high gives 640 px wide; otherwise the container fills the
                    // width.
                    width = if (currentUiMode == UIMode.MINIMIZED) {
                        (contentFrame.height * VIDEO_ASPECT_RATIO).toInt()
                    } else {
                        ViewGroup.LayoutParams.MATCH_PARENT
                    }
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            } else {
                videoInfoContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                }
            }
            // Registers this view so onLayoutChange keeps resizing the container while it is
            // visible in landscape; onLayoutChange removes itself otherwise.
            contentFrame.addOnLayoutChangeListener(this)
        }

        getPlayerView().overlayFrameLayout?.apply {
            setBackgroundColor(context.resources.getColor(R.color.dark_grayish_blue_alpha_25, null))
            setVisibleOrGone(!isEnabled)
        }

        videoInfoContainer.setVisibleOrGone(!isEnabled)
        // With input blocking on, the disabled overlay becomes focusable and clickable in portrait
        // or when minimized, so it takes touches meant for the video; in landscape default mode it
        // stays non-clickable.
        if (inputBlockEnabled) {
            val isFocusable = !isLandscape || currentUiMode == UIMode.MINIMIZED
            videoInfoContainer.apply {
                this.isFocusableInTouchMode = isFocusable && !isEnabled
                this.isFocusable = isFocusable && !isEnabled
                this.isClickable = isFocusable && !isEnabled
            }
        }
    }

    /**
     * Width is the content frame's measured height times 16/9, for example 540 px gives 960 px,
     * and the age-confirmation overlay gets the same width.
     */
    fun updateVideoInfoSize() {
        val width = (contentFrame.measuredHeight * VIDEO_ASPECT_RATIO).toInt()
        videoInfoContainer.updateLayoutParams<FrameLayout.LayoutParams> {
            gravity = Gravity.CENTER
            this.width = width
        }
        layoutAgeConfirmation?.updateWidth(width)
    }

    // Remembers the visibility of both buttons while disabled and restores it once enabled
    private fun setStartOverAndBackToLiveEnabled(isEnabled: Boolean) {
        startOver.isEnabled = isEnabled
        backToLive.isEnabled = isEnabled

        if (isEnabled) {
            (startOver.getTag(R.id.show_state) as? Boolean)?.let {
                startOver.setVisibleOrGone(it)
            }

            (backToLive.getTag(R.id.show_state) as? Boolean)?.let {
                backToLive.setVisibleOrGone(it)
            }

            startOver.setTag(R.id.show_state, null)
            backToLive.setTag(R.id.show_state, null)
        } else {
            startOver.setTag(R.id.show_state, startOver.isVisible)
            backToLive.setTag(R.id.show_state, backToLive.isVisible)

            startOver.gone()
            backToLive.gone()
        }
    }

    override fun setMuted(muted: Boolean) {
        favorite.isSelected = muted
    }

    override fun setStartOverVisible(isVisible: Boolean) {
        runOrDefer {
            Logger.debug("updateStartOver: $isVisible")
            startOver.setVisibleOrGone(isVisible)
            if (isVisible) {
                backToLive.gone()
            }
        }
    }

    override fun setBackToLiveVisible(isVisible: Boolean) {
        // Only LIVE, SILENCE and CATCHUP accept this; in VOD or PREROLL the call is dropped, not
        // queued, and the two buttons never show at once.
        if (isLiveLikeMode()) {
            Logger.debug("updateBackToLiveButton: isVisible =  $isVisible isBackToLivePossible = ${isLiveLikeMode()}")
            runOrDefer {
                backToLive.setVisibleOrGone(isVisible)
                if (isVisible) startOver.setVisibleOrGone(false)
            }
        }
    }

    /**
     * ENABLED and DISABLED both make the toggle visible and differ only in its selected state;
     * HIDDEN hides it.
     */
    override fun setSubtitlesToggleState(state: SubtitlesToggleState) {
        when (state) {
            SubtitlesToggleState.ENABLED -> enableSubtitles()
            SubtitlesToggleState.DISABLED -> disableSubtitles()
            SubtitlesToggleState.HIDDEN -> hideSubtitlesToggle()
        }
    }

    override fun infoContainer(): ViewGroup = videoInfoContainer

    override val container: ViewGroup
        get() = infoContainer()

    override fun dismissInfo() = clearAdditionalViews()

    override fun setCastVisible(isVisible: Boolean) {
        runOrDefer { lockScreenButton?.setVisibleOrGone(isVisible) }
    }

    override fun setLiveMode(isLive: Boolean) {
        runOrDefer {
            info.setVisibleOrGone(isLive)
            contentList.setVisibleOrGone(isLive)
        }
    }

    /**
     * Forward seeking is turned on only when the caller asks for it and fastForwardEnabled is
     * true; both the button and the double-tap area follow.
     */
    override fun updateFastForward(isVisible: Boolean) {
        Logger.debug("updateFastForward: $isVisible")
        if (isVisible && fastForwardEnabled) {
            fastForwardButton.isEnabled = true
            layout.videoSurfaceView.setFastForwardEnabled(true)
        } else {
            fastForwardButton.isEnabled = false
            layout.videoSurfaceView.setFastForwardEnabled(false)
        }
    }

    override fun setNextButtonEnabled(isEnabled: Boolean) {
        runOrDefer { next.setVisibleOrGone(isEnabled) }
    }

    override fun setPosition(position: Long) {
        // Treats the position as seconds and multiplies to milliseconds, so 75 becomes 75000 and
        // is formatted as 1:15.
        previewText.text = Util.getStringForTime(timeBuilder, timeFormatter, position * MS_IN_SECONDS)
    }

    override fun setLiveProgress(progress: Long) {
        // Integer division drops the remainder: 125900 becomes 125.
        seekBar.setLiveProgress(progress.toInt() / 1000)
    }

    /**
     * Moves three guidelines to fixed offsets from dimension resources; nothing is hidden
     * directly.
     */
    override fun hideControls() {
        val audio = resources.getDimension(R.dimen.common_20dp).toInt()
        val video = resources.getDimension(R.dimen.common_16dp).toInt()
        guidelineTop.setGuidelineBegin(video)
        guidelineStart.setGuidelineBegin(audio)
        guidelineEnd.setGuidelineEnd(audio)
    }

    override fun isControlsVisible(): Boolean {
        // Reports the age-confirmation overlay's content visibility, and false when that overlay
        // is not in the layout.
        return layoutAgeConfirmation?.isContentVisible() ?: false
    }

    fun setAgeConfirmationShown(shown: Boolean) {
        layoutAgeConfirmation?.setContentVisible(shown)
    }

    override fun getPlayerView(): StyledPlayerView {
        return layout.videoSurfaceView
    }

    override fun setPreviewBarListener(listener: SeekBarView.SeekBarProgressListener) {
        seekBar.addListener(listener)
    }

    override fun setPreviewLoader(previewLoader: PreviewLoader) {
        seekBar.setPreviewLoader(previewLoader)
    }

    override fun setDisabledDoubleTapListener(listener: () -> Unit) {
        disabledDoubleTapListener = listener
    }

    override fun setDisabledSeekForwardListener(listener: () -> Unit) {
        disabledSeekForwardListener = listener
    }

    fun setDoubleTapListener(action: () -> Unit) {
        layout.videoSurfaceView.onDoubleTapListener = action
    }

    /**
     * Stores the gate and reapplies it through enableSeekButtons, which also turns rewind on.
     */
    fun setFastForwardEnabled(enabled: Boolean) {
        fastForwardEnabled = enabled
        enableSeekButtons()
    }

    fun setInputBlockEnabled(enabled: Boolean) {
        inputBlockEnabled = enabled
    }

    /**
     * Leaves at most this one view in the additional container.
     */
    override fun attachView(view: View) {
        clearAdditionalViews()
        appendAdditionalView(view)
    }

    override fun setDoubleTapEnabledFromPlay(isEnabled: Boolean) {
        // Only hides the play/pause button; false does nothing.
        if (isEnabled) playPauseButton.gone()
    }

    /**
     * useController decides whether the player view may show its controller again after a tap;
     * these two helpers change it along with the current visibility.
     */
    private fun showPlayerController() {
        with(getPlayerView()) {
            showController()
            useController = true
        }
    }

    private fun hidePlayerController() {
        with(getPlayerView()) {
            hideController()
            useController = false
        }
    }

    override fun getControlUIMode() = currentUiMode

    /**
     * currentUiMode is set first so runOrDefer calls made below, such as setUnlockScreenVisible,
     * already see the new mode and run at once.
     */
    override fun setControlUIMode(uiMode: UIMode, isInfoVisible: Boolean) {
        val rootView = findViewById<ViewGroup>(R.id.videoPlayerRoot)

        val oldMode = currentUiMode
        currentUiMode = uiMode
        if (uiMode != UIMode.LOCKED) {
            lockedSubscription?.close()
            lockedSubscription = null
        }

        // A snapshot is pushed only when the old mode's view states are worth restoring, that is
        // entering a non-default mode with info visible.
        if (uiMode != UIMode.DEFAULT && isInfoVisible) {
            saveViewStates(oldMode)
        }

        // Leaving LOCKED gives back rewind and the gated fast forward that LOCKED turned off.
        if (oldMode == UIMode.LOCKED) {
            enableSeekButtons()
        }

        when (uiMode) {
            UIMode.DEFAULT -> {
                restoreViewStates()
                showPlayPause()
                // Queued actions run in the order they were requested, then the queue is emptied
                // so none runs twice.
                pendingActions.forEach { it() }
                pendingActions.clear()
            }

            UIMode.LOCKED -> {
                disableSeekButtons()
                rootView.children
                    .filter { it.isSkipIntroButton() }
                    .forEach { it.hide() }

                chromeCastButton?.hide()
                setUnlockScreenVisible(true)
                lockedSubscription?.close()
                lockedSubscription = createVisibilityGroup(HIDDEN_VISIBILITY, playPauseButton)
            }

            UIMode.MINIMIZED -> {
                // Hides every direct child of the player root, then brings back only the
                // play/pause button.
                rootView.children.forEach { view -> view.gone() }
                showPlayPause()
            }
        }

        // Runs for every mode so the overlay, its size and its input handling follow the new mode.
        setControlsEnabled(!getInfoState())
    }

    override fun setSeekEnabled(isEnabled: Boolean) {
        seekBar.setSeekEnabled(isEnabled)
    }

    override fun showSeekPreview() {
        preview.show()
        previewText.show()
    }

    override fun hideSeekPreview() {
        preview.gone()
        previewText.gone()
    }

    override fun setLiveControlsVisible(isVisible: Boolean) {
        setStartOverVisible(isVisible)
    }

    override fun setSeekProcessing(isProcess: Boolean) {
        Logger.debug("Preview: toggleSeekProcessing  $isProcess")
        seekBar.setProcessSeeking(isProcess)
    }

    /**
     * Rewind is always turned back on; the seek bar, button and double tap follow
     * fastForwardEnabled for forward seeking.
     */
    override fun enableSeekButtons() {
        fastRewindButton.isEnabled = true
        layout.videoSurfaceView.setRewindEnabled(true)
        seekBar.setSeekForwardEnabled(fastForwardEnabled)
        fastForwardButton.isEnabled = fastForwardEnabled
        layout.videoSurfaceView.setFastForwardEnabled(fastForwardEnabled)
    }

    override fun disableSeekButtons() {
        fastRewindButton.isEnabled = false
        fastForwardButton.isEnabled = false
        layout.videoSurfaceView.setRewindEnabled(false)
        layout.videoSurfaceView.setFastForwardEnabled(false)
    }

    /**
     * The flag switches between LOCKED and DEFAULT and shows the age-confirmation content while
     * locked.
     */
    override fun setRewindEnabled(isLocked: Boolean) {
        setLockedUiMode(isLocked)
        layoutAgeConfirmation?.setContentVisible(isLocked)
    }

    override fun setUnlockScreenVisible(isVisible: Boolean) {
        runOrDefer {
            unlockScreenButton?.setVisibleOrGone(isVisible)
        }
    }

    private fun setLockedUiMode(isLocked: Boolean) {
        if (isLocked) {
            setControlUIMode(UIMode.LOCKED, true)
        } else {
            setControlUIMode(UIMode.DEFAULT, true)
        }
    }

    private fun View.isSkipIntroButton(): Boolean = id == R.id.btnSkipIntro

    /**
     * Records id and visibility of each direct child of the player root as one snapshot; the old
     * mode is kept in lastUiMode.
     */
    private fun saveViewStates(oldMode: UIMode) {
        val rootView = findViewById<ViewGroup>(R.id.videoPlayerRoot)
        val states = rootView.children.map { view ->
            ViewState(view.id, view.visibility)
        }.toList()

        viewStateStack.add(states)
        lastUiMode = oldMode
    }

    /**
     * Only the skip-intro child is matched against the newest snapshot by id; the snapshot is then
     * popped, and an empty stack is left as is.
     */
    private fun restoreViewStates() {
        val visibleViews = findViewById<ViewGroup>(R.id.videoPlayerRoot)
        visibleViews.children
            .filter { it.isSkipIntroButton() }
            .forEach { view ->
                viewStateStack.lastOrNull()?.forEach { state ->
                    if (view.id == state.viewId)
                        view.visibility = state.visibility
                }
            }
        viewStateStack.removeLastOrNull()
    }

    fun showPlayPause(show: Boolean) {
        playPauseButton.setVisibleOrGone(true)
    }

    /**
     * Picture-in-picture is read from the hosting activity on API 24 and later; with no activity
     * or on older versions the answer is false.
     */
    fun isInPictureInPictureMode(): Boolean {
        context?.findActivity()?.let { activity ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                return activity.isInPictureInPictureMode
            }
        }
        return false
    }

    override fun clearAdditionalViews() {
        findViewById<LinearLayout>(R.id.additionalViewContainer)?.let { additionalLayout ->
            additionalLayout.removeAllViews()
            // Bottom panel margin returns to 16 when the container is emptied and becomes 32 when
            // a view is appended, through applyBottomPanelMargins.
            applyBottomPanelMargins(16)
        }
    }

    override fun appendAdditionalView(view: View) {
        findViewById<LinearLayout>(R.id.additionalViewContainer)?.let { viewLayout ->
            applyBottomPanelMargins(32)

            // Each appended view gets a freshly generated id, replacing any id it had.
            view.id = generateViewId()
            viewLayout.addView(view)
        }
    }

    override fun showControls() {
        layout.videoSurfaceView.subtitleView?.let {
            SubtitleViewDecorator.updateLayoutParams(it, contentFrame, isInPictureInPictureMode(), isLandscape)
        }
    }

    override fun hidePreview() {
        // The next-episode layout is reset every time, but hidden only when currently visible,
        // which also shows the player controller again.
        layoutNextEpisode?.resetLayout()
        if (layoutNextEpisode?.isVisible == true) {
            hideNextEpisodes()
        }
    }

    /**
     * The live badge is reapplied from its current visibility, so the undetermined flag can hide
     * it here but cannot reveal a badge that is already gone.
     */
    override fun setLiveUndetermined(isUndetermined: Boolean) {
        this.isUndetermined = isUndetermined
        this.undetermined.setVisibleOrGone(isUndetermined)
        // Position and duration follow the last explicit setBackButtonVisible value, or the
        // duration's current visibility if none was given.
        setBackButtonVisible(backButtonVisible ?: (duration.visibility == VISIBLE))
        setLiveBadgeVisible(labelLive?.visibility == VISIBLE)
        setSubtitlesVisible(!isUndetermined)
        if (isUndetermined) {
            setStartOverVisible(false)
        }
    }

    override fun setSkipIntroVisible(isVisible: Boolean) {
        skipIntroButton.setVisibleOrGone(isVisible)
    }

    private fun setupFastSeekListeners() {
        layout.videoSurfaceView.seekOnTapListener = this

        // The rewind ripple is centred on the button, and the tap ripple area width is the
        // midpoint between the button centre and the view centre, so a centre at 80 px in a 1000
        // px view gives 290.
        fastRewindButton.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val midWidthButton = (right + left) / 2f
            val fastSeekBackward = layout.fastRewindValue
            val midHeightButton = (top + bottom) / 2f
            fastSeekBackward.setRippleCenter(midWidthButton, midHeightButton)
            val midWidth = width / 2f
            layout.fastSeekRippleTapView.setRippleAreaWidth((midWidthButton + midWidth) / 2)
        }

        fastForwardButton.addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            val midWidthButton = (right + left) / 2f
            val fastSeekForward = layout.fastForwardValue
            val midHeightButton = (top + bottom) / 2f
            fastSeekForward.setRippleCenter(midWidthButton, midHeightButton)
        }

        fastRewindButton.setOnClickListener { seekByStep(-fastSeekStepMs) }
        fastForwardButton.setOnClickListener { seekByStep(fastSeekStepMs) }
        // A tap on the disabled forward button is reported through invokeDisabledSeekForward
        // instead of seeking.
        fastForwardButton.setOnDisabledClickListener { invokeDisabledSeekForward() }
    }

    override fun onRewindTap(midWidth: Float, midHeight: Float) {
        seekWithRipple(-fastSeekStepMs, midWidth, midHeight)
    }

    override fun onDragStart() {
        invokeDisabledSeekForward()
    }

    override fun onDoubleTapDisabled() {
        disabledDoubleTapListener()
    }

    override fun onFastForwardTap(midWidth: Float, midHeight: Float) {
        seekWithRipple(fastSeekStepMs, midWidth, midHeight)
    }

    override fun onFastForwardDisabled() {
        invokeDisabledSeekForward()
    }

    override fun onDragStop() {
        disabledDoubleTapListener()
    }

    private fun seekByStep(stepMs: Int) {
        seekByMs(stepMs)
    }

    /**
     * Seeks within the current media item by the signed step; with no player attached nothing
     * happens.
     */
    private fun seekByMs(stepMs: Int) {
        val currentPlayer = layout.videoSurfaceView.player ?: return
        val currentMediaItemIndex = currentPlayer.currentMediaItemIndex
        val currentPosition = currentPlayer.currentPosition
        currentPlayer.seekTo(currentMediaItemIndex, currentPosition + stepMs)
        // The animation only uses the step's sign: a positive step shows the forward amount, a
        // negative one the rewind amount, both at fastSeekStepMs.
        animatePosition(currentPlayer.currentPosition, currentPlayer.currentPosition + stepMs)
    }

    private fun seekWithRipple(stepMs: Int, midWidth: Float, midHeight: Float) {
        layout.fastSeekRippleTapView.startRipple(midWidth, midHeight)
        seekByMs(stepMs)
    }

    /**
     * In LIVE the disabled-forward listener fires only while back-to-live is visible; in other
     * modes it fires whenever fast forward is gated off.
     */
    private fun invokeDisabledSeekForward() {
        val shouldInvoke = when (playbackMode) {
            PlaybackMode.LIVE -> backToLive.isVisible
            else -> true
        }
        if (!fastForwardEnabled && shouldInvoke) {
            disabledSeekForwardListener()
        }
    }

    override fun hideNextEpisodes() {
        if (layoutNextEpisode?.isVisible == true) {
            layoutNextEpisode?.gone()
            layoutNextEpisode?.getBtnNextEpisode()?.cancel()
            showPlayerController()
        }
    }

    private fun animatePosition(prev: Long, new: Long) {
        Logger.debug("animatePosition: $prev")
        if (prev < new) {
            with(layout.fastForwardValue) {
                showSeekAmount(fastSeekStepMs)
            }
        } else {
            with(layout.fastRewindValue) {
                showSeekAmount(-fastSeekStepMs)
            }
        }
    }

    private fun showSubtitlesToggle() {
        enableDisableSubtitles.isVisible = true
    }

    private fun disableSubtitles() {
        showSubtitlesToggle()
        enableDisableSubtitles.isSelected = false
    }

    private fun enableSubtitles() {
        showSubtitlesToggle()
        enableDisableSubtitles.isSelected = true
    }

    private fun hideSubtitlesToggle() {
        enableDisableSubtitles.isVisible = false
    }

    /**
     * Despite the name this controls seek bar touches: false installs a listener that consumes
     * every touch, true removes it.
     */
    override fun setSubtitlesVisible(isVisible: Boolean) {
        if (isVisible) {
            seekBar.setOnTouchListener(null)
        } else {
            seekBar.setOnTouchListener { _, _ -> true }
        }
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        layout.videoSurfaceView.setOnTouchListener(listener)
    }

    /**
     * The mode is stored before the deferred block, so isLiveLikeMode and
     * invokeDisabledSeekForward see it even while the UI update waits in the queue.
     */
    override fun setMode(playbackMode: PlaybackMode) {
        this.playbackMode = playbackMode
        runOrDefer {
            when (playbackMode) {
                PlaybackMode.VOD -> {
                    next.gone()
                    backToLive.gone()
                    favorite.gone()
                    setLiveBadgeVisible(false)
                    seekBar.setVisibleOrGone(true)
                }

                // PREROLL and SILENCE hide the seek bar together with position, duration and
                // delimiter.
                PlaybackMode.PREROLL, PlaybackMode.SILENCE -> {
                    next.gone()
                    setBackButtonVisible(false)
                    setLiveBadgeVisible(false)
                    seekBar.setVisibleOrGone(false)
                }

                PlaybackMode.CATCHUP, PlaybackMode.LIVE -> {
                    next.gone()
                    setBackButtonVisible(true)
                    setLiveBadgeVisible(false)
                    seekBar.setVisibleOrGone(true)
                }
            }
        }
    }

    /**
     * The view is looked up directly because the chromeCastButton getter returns null while the
     * flag is false.
     */
    override fun setChromecastEnabled(isEnable: Boolean) {
        chromeCastEnabled = isEnable
        runOrDefer {
            findViewById<View>(R.id.exo_custom_chromecast)?.setVisibleOrGone(isEnable)
        }
    }

    /**
     * Live-like means LIVE, SILENCE or CATCHUP; VOD and PREROLL are excluded.
     */
    private fun isLiveLikeMode(): Boolean {
        return playbackMode == PlaybackMode.LIVE ||
                playbackMode == PlaybackMode.SILENCE ||
                playbackMode == PlaybackMode.CATCHUP
    }

    /**
     * One listener serves every control, so it must tell them apart by view; optional views absent
     * at call time, including the chromecast button while disabled, get no listener.
     */
    override fun setCustomControlListener(clickListener: OnClickListener) {
        val nextEpisode = layoutNextEpisode
        // Watch-credits is handled here and only hides the next-episode overlay.
        nextEpisode?.getBtnWatchCredits()?.setOnClickListener { hideNextEpisodes() }
        playTrailerBtn.setOnClickListener(clickListener)
        chromeCastButton?.setOnClickListener(clickListener)
        settings.setOnClickListener(clickListener)
        enableDisableSubtitles.setOnClickListener(clickListener)
        fullScreenButton.setOnClickListener(clickListener)
        backToLive.setOnClickListener(clickListener)
        startOver.setOnClickListener(clickListener)
        next.setOnClickListener(clickListener)
        shareButton?.setOnClickListener(clickListener)
        info.setOnClickListener(clickListener)
        contentList.setOnClickListener(clickListener)
        favorite.setOnClickListener(clickListener)
        back?.setOnClickListener(clickListener)
        lockScreenButton?.setOnClickListener(clickListener)
        unlockScreenButton?.setOnClickListener(clickListener)
        nextEpisode?.getBtnNextEpisode()?.setOnClickListener(clickListener)
        // When the next-episode button's animation finishes it clicks itself, which reaches the
        // shared listener as if the user had tapped.
        nextEpisode?.getBtnNextEpisode()?.onFeelingAnimationFinished = {
            layoutNextEpisode?.getBtnNextEpisode()?.callOnClick()
        }
        layoutAgeConfirmation?.getBtnAgeConfirm()?.setOnClickListener(clickListener)
        layoutAgeConfirmation?.getBtnAgeAbort()?.setOnClickListener(clickListener)
        skipIntroButton.setOnClickListener(clickListener)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        setConstraintsForSkipIntroButton(newConfig)
    }

    /**
     * Failures while building or applying the constraints are swallowed by runCatching and leave
     * the current layout in place.
     */
    private fun setConstraintsForSkipIntroButton(configuration: Configuration?) {
        runCatching {
            val rootLayout = findViewById<ConstraintLayout>(R.id.videoPlayerRoot)
            // Ids are made first because ConstraintSet.clone needs an id for every child.
            ensureChildIds(rootLayout)
            val constraintSet = ConstraintSet()
            constraintSet.clone(rootLayout)
            // Only phones in landscape put the button beside the duration; tablets and portrait
            // place it above the duration against the middle guideline.
            if (configuration != null && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (resources.isPhone) {
                    setConstraintsForLandscapeSkipIntroButton(constraintSet)
                } else {
                    setConstraintsForVerticalSkipIntroButton(constraintSet)
                }
            } else {
                setConstraintsForVerticalSkipIntroButton(constraintSet)
            }
            constraintSet.constrainWidth(R.id.btnSkipIntro, ConstraintSet.WRAP_CONTENT)
            constraintSet.applyTo(rootLayout)
            TransitionManager.beginDelayedTransition(rootLayout)
        }
    }

    private fun setConstraintsForLandscapeSkipIntroButton(constraintSet: ConstraintSet) {
        constraintSet.connect(
            R.id.btnSkipIntro,
            ConstraintSet.END,
            R.id.exo_duration,
            ConstraintSet.START,
            resources.getDimensionPixelSize(R.dimen.player_skip_intro_margin_start)
        )
        constraintSet.connect(R.id.btnSkipIntro, ConstraintSet.BOTTOM, R.id.exo_duration, ConstraintSet.BOTTOM, 0)
    }

    private fun setConstraintsForVerticalSkipIntroButton(constraintSet: ConstraintSet) {
        constraintSet.connect(R.id.btnSkipIntro, ConstraintSet.END, R.id.middleGuideline, ConstraintSet.END, 0)
        constraintSet.connect(
            R.id.btnSkipIntro,
            ConstraintSet.BOTTOM,
            R.id.exo_duration,
            ConstraintSet.TOP,
            resources.getDimension(R.dimen.player_skip_intro_margin_top).toInt()
        )
    }

    // Children without an id cannot be addressed by a ConstraintSet
    private fun ensureChildIds(constraintLayout: ConstraintLayout?) {
        constraintLayout ?: return
        for (index in 0 until constraintLayout.childCount) {
            val child = constraintLayout.getChildAt(index)
            if (child.id == View.NO_ID) {
                child.id = View.generateViewId()
            }
        }
    }

    /**
     * rootView here is the hierarchy's root from View.getRootView, not the player root layout; a
     * content height of 540 in a root of 1080 gives a scale of 0.5, so a 2000 px wide view yields
     * a 1000 px container.
     */
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (videoInfoContainer.isVisible && isLandscape) {
            videoInfoContainer.updateLayoutParams<FrameLayout.LayoutParams> {
                gravity = Gravity.CENTER
                val containerScale = contentFrame.measuredHeight / rootView.measuredHeight.toFloat()
                width = (measuredWidth * containerScale).toInt()
            }
        } else {
            // Once the container is hidden or the device is in portrait, this listener unregisters
            // itself until setControlsEnabled(false) adds it again.
            contentFrame.removeOnLayoutChangeListener(this)
        }
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        var restoredState = state
        if (state is Bundle) {
            // A saved mode name not in PlaybackMode makes valueOf throw.
            val superState = state.getParcelable<Parcelable>(KEY_SUPER_STATE)
            val mode = state.getString(KEY_MODE, PlaybackMode.VOD.name)
            playbackMode = PlaybackMode.valueOf(mode)
            setMode(playbackMode)
            // Runs after setMode so the live-like check uses the restored mode.
            setBackToLiveVisible(state.getBoolean(KEY_BACK_TO_LIVE_VISIBLE, false))
            restoredState = superState
        }
        super.onRestoreInstanceState(restoredState)
    }

    /**
     * Wraps the superclass state with the playback mode name and whether back-to-live is visible.
     */
    override fun onSaveInstanceState(): Parcelable {
        val bundle = Bundle()
        bundle.putParcelable(KEY_SUPER_STATE, super.onSaveInstanceState())
        bundle.putString(KEY_MODE, playbackMode.name)
        bundle.putBoolean(KEY_BACK_TO_LIVE_VISIBLE, backToLive.visibility == View.VISIBLE)
        return bundle
    }

    override fun showNextEpisodeWithPosition(position: Long) {
        // Returns early if the overlay is missing or already showing, so a running countdown is
        // not restarted.
        val nextEpisode = layoutNextEpisode ?: return
        if (nextEpisode.isVisible) return

        layoutNextEpisode?.show()
        layoutNextEpisode?.getBtnNextEpisode()?.startAnimation(position)
        // useController is turned off so the controller cannot reappear over the overlay;
        // hideNextEpisodes turns it back on.
        hidePlayerController()
    }

    /**
     * Forcing DEFAULT also replays any queued actions; the age-confirmation overlay goes back to
     * full width.
     */
    fun resetToDefaultUiMode() {
        setControlUIMode(UIMode.DEFAULT, true)
        layoutAgeConfirmation?.updateWidth(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * The banner view carries the "ad_banner" tag its provider sets, so a new one replaces the old.
     */
    fun showAdBanner(view: View) {
        removeAdBanner()
        addView(view, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    fun removeAdBanner() {
        removeView(findViewWithTag<View>("ad_banner"))
    }

    override fun showBuffering() {
        // Only LIVE rewrites the bottom panel's margins; other modes leave them as set.
        bottomPanel.refresh()
        refreshBottomPanel()
    }

    /**
     * Despite the name this shows position, duration and delimiter; undetermined live hides
     * position and duration but not the delimiter.
     */
    override fun setBackButtonVisible(isBackButtonVisible: Boolean) {
        backButtonVisible = isBackButtonVisible
        position.setVisibleOrGone(isBackButtonVisible && !isUndetermined)
        duration.setVisibleOrGone(isBackButtonVisible && !isUndetermined)
        delimiter.setVisibleOrGone(isBackButtonVisible)
    }

    private fun refreshBottomPanel() {
        when (playbackMode) {
            PlaybackMode.LIVE -> applyMarginsFromLayout(bottomPanel)
            else -> Unit
        }
    }

    /**
     * Keeps the view's left, top and right margins and sets the bottom margin to 0; views without
     * margin params are left alone.
     */
    private fun applyMarginsFromLayout(view: View) {
        val topMargin = (view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        val leftMargin = (view.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        val rightMargin = (view.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0

        (view.layoutParams as? MarginLayoutParams)?.let {
            it.setMargins(leftMargin, topMargin, rightMargin, 0)
            view.layoutParams = it
        }
    }

    /**
     * Side and top margins come from this layout's own params, not the bottom panel's, with 0 when
     * absent.
     */
    private fun applyBottomPanelMargins(bottomMargin: Int) {
        val topMargin = (layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        val leftMargin = (layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        val rightMargin = (layoutParams as? MarginLayoutParams)?.rightMargin ?: 0

        bottomPanel.setMarginsDp(leftMargin, topMargin, rightMargin, bottomMargin)
    }

    fun getPanelTitle(): Pair<CharSequence, CharSequence> = title.text to subtitle.text

    /**
     * Both slots are hidden first and shown only for matching controls, so an empty list leaves
     * both gone and a later control of the same type overrides an earlier one.
     */
    override fun setAdditionalControls(additionalViewControls: List<PlayerViewControl>) {
        runOrDefer {
            additionalControls.forEach { control -> control.gone() }
            additionalViewControls.forEach { control ->
                when (control.controlType) {
                    PlayerViewControl.Type.ADDITIONAL -> {
                        contentList.show()
                        applyControlView(control, contentList)
                    }
                    PlayerViewControl.Type.INFO -> {
                        info.show()
                        applyControlView(control, info)
                    }
                }
            }
        }
    }

    /**
     * Image views get only the icon; text views get the name text plus the icon as a start
     * drawable; any other view type is left unchanged.
     */
    private fun applyControlView(control: PlayerViewControl, view: View) {
        when (view) {
            is AppCompatImageView -> {
                control.icon?.toInt()?.let { view.setImageResource(it) }
            }

            is TextView -> {
                view.text = view.context.getText(control.name)
                control.icon?.toInt()?.let { id ->
                    view.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
                }
            }
        }
    }

    override fun setThumbnailSource(state: PlayButtonState?) {
        state?.let {
            playTrailerBtn.text = it.title
            // An iconId of -1 keeps the button's current icon; a null state hides the button.
            if (it.iconId != -1) {
                playTrailerBtn.icon = ContextCompat.getDrawable(context, it.iconId)
            }
        }
        playTrailerBtn.setVisibleOrGone(state != null)
    }

    private companion object {
        const val HIDDEN_VISIBILITY = View.GONE
        const val MS_IN_SECONDS = 1000L
        /**
         * 16/9, about 1.778, used to turn a height into a width.
         */
        const val VIDEO_ASPECT_RATIO = 16f / 9f
        const val KEY_SUPER_STATE = "superState"
        const val KEY_MODE = "keyMode"
        const val KEY_BACK_TO_LIVE_VISIBLE = "keyBackToLiveVisible"
    }
}
