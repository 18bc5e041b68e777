/*
 * Shows player settings in a bottom sheet: an optional playback-speed slider on top, then one
 * horizontal tab row per setting type that has options. The dialog is configured only through
 * create, which fills fields that the lifecycle callbacks read later. On creation, the rows are
 * built from settingsProvider and added to the layout container. User choices come back as
 * onSpeedChanged or onTabSelected and go to the action listener as TrackSelection values.
 * Dismissing the sheet notifies the dismiss listener and then drops both listeners.
 */
package player.settings

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import app.player.settings.DialogSettings
import app.player.settings.TrackSelection
import app.settings.TabItem
import app.settings.TabSelectionListener
import app.ui.ext.ActivityUtils
import app.ui.ext.FragmentUtils
import app.ui.ext.dpToPx
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import player.databinding.PlayerSettingsBinding
import kotlin.properties.Delegates
import tv.oneplusone.player.core.listener.SettingsActionListener
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.playbackSpeed.PlaybackSpeedConfigurator
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider

/**
 * The fragment is both the tab listener for every row and the speed listener for the slider, so
 * all user input passes through the two callbacks at the bottom.
 */
class PlayerSettingsDialog : BottomSheetDialogFragment(), TabSelectionListener, PlaybackSpeedView.SpeedChangeListener {

    private var groups: List<SettingGroup> = emptyList()
    lateinit var layout: PlayerSettingsBinding
    private var dismissListener: DismissListener? = null
    private var actionListener: SettingsActionListener? = null

    /**
     * These notNull delegates throw if read before being set, so create must run before getTheme,
     * onCreate or onViewCreated read them.
     */
    private var dialogSettings: DialogSettings by Delegates.notNull()
    private var settingsProvider: SettingsProvider by Delegates.notNull()
    private var settingLabelProvider: SettingLabelProvider by Delegates.notNull()
    private var filterText: String? = null
    private var sessionStore: PlaybackSessionStore by Delegates.notNull()

    companion object {
        // The extension setters reach the private fields from the companion. Building the dialog
        // with the bare constructor would leave the notNull fields unset.
        fun create(
            settings: DialogSettings,
            settingLabelProvider: SettingLabelProvider,
            controlListener: SettingsActionListener,
            dismissListener: DismissListener,
            settingsProvider: SettingsProvider,
            filterText: String?,
            sessionStore: PlaybackSessionStore,
        ): PlayerSettingsDialog = PlayerSettingsDialog().apply {
            injectDialogSettings(settings)
            injectSettingLabelProvider(settingLabelProvider)
            injectActionListener(controlListener)
            injectSettingsProvider(settingsProvider)
            injectDismissListener(dismissListener)
            injectFilterText(filterText)
            injectSessionStore(sessionStore)
        }

        private fun PlayerSettingsDialog.injectActionListener(actionListener: SettingsActionListener) {
            this.actionListener = actionListener
        }

        private fun PlayerSettingsDialog.injectDialogSettings(dialogSettings: DialogSettings) {
            this.dialogSettings = dialogSettings
        }

        private fun PlayerSettingsDialog.injectDismissListener(dismissListener: DismissListener) {
            this.dismissListener = dismissListener
        }

        private fun PlayerSettingsDialog.injectFilterText(filterText: String?) {
            this.filterText = filterText
        }

        private fun PlayerSettingsDialog.injectSessionStore(sessionStore: PlaybackSessionStore) {
            this.sessionStore = sessionStore
        }

        private fun PlayerSettingsDialog.injectSettingLabelProvider(provider: SettingLabelProvider) {
            this.settingLabelProvider = provider
        }

        private fun PlayerSettingsDialog.injectSettingsProvider(provider: SettingsProvider) {
            this.settingsProvider = provider
        }
    }

    /**
     * The theme comes from the injected settings and is used by onCreateDialog as the
     * BottomSheetDialog style.
     */
    override fun getTheme(): Int = dialogSettings.themeId

    /**
     * Margins depend on the tablet check, so they are recalculated whenever the configuration
     * changes, for example on rotation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adjustSheetMargins()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        groups = buildSettingGroups()
    }

    /**
     * The sheet opens fully expanded at content height. skipCollapsed makes a drag-down hide it
     * instead of stopping at a collapsed peek state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?) =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply {
                isFitToContents = true
                skipCollapsed = true
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            // The padding can only be cleared once the material sheet container exists, which is
            // why this waits for the show event.
            setOnShowListener {
                removeSheetPadding()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        layout = PlayerSettingsBinding.inflate(inflater, container, false)
        return layout.root
    }

    /**
     * Clearing the listeners after notifying means any later speed or tab callbacks reach no one,
     * because both are called with ?.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
        dismissListener = null
        actionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEdgeToEdge()
        buildGroupViews()
    }

    /**
     * With FLAG_NOT_FOCUSABLE set on both the flags and the mask, the sheet's window does not take
     * input focus from the window beneath it.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
    }

    override fun onSpeedChanged(speed: Float) {
        actionListener?.onAction(TrackSelection.PlaybackSpeed(speed))
    }

    /**
     * The speed control, when enabled, is added first so it sits above the groups. kids is set
     * before setGroup because the row's adapter is created lazily inside setGroup and reads kids
     * at that moment.
     */
    private fun buildGroupViews() {
        if (dialogSettings.isPlaybackControlVisible) layout.container.addView(createSpeedControl())

        buildSettingGroups().forEach { group ->
            layout.container.addView(
                SettingGroupView(requireContext()).apply {
                    kids = dialogSettings.isKids
                    setGroup(group)
                    tabSelectionListener = this@PlayerSettingsDialog
                }
            )
        }
    }

    /**
     * Edge-to-edge adjustments apply only on tablets; on phones the default inset handling stays.
     */
    private fun setupEdgeToEdge() {
        if (ActivityUtils.isTablet(requireActivity())) {
            disableFitsSystemWindows()
            adjustSheetMargins()
        }
    }

    private fun createSpeedControl() = PlaybackSpeedView(requireContext()).apply {
        setSeekBarChangeListener(this@PlayerSettingsDialog)
        configure(sessionStore.getPlaybackSpeed(), PlaybackSpeedConfigurator())
    }

    /**
     * Groups follow SettingType.entries declaration order, and types with no tabs are skipped.
     * Each newly added group turns on the divider of the one before it, so every group except the
     * last has a divider. For example, with types A, B, C and B empty, the result is A (divider)
     * and C (no divider).
     */
    private fun buildSettingGroups(): List<SettingGroup> = buildList {
        var last: SettingGroup? = null
        SettingType.entries.forEach { type ->
            val tabs = settingsProvider.tabsFor(
                type = type,
                defaults = dialogSettings.defaults,
                quality = dialogSettings.qualities,
                subtitles = dialogSettings.subtitles,
                filterText = filterText
            )
            if (tabs.isNotEmpty()) {
                SettingGroup(
                    titleRes = settingLabelProvider.labelFor(type),
                    tabs = tabs,
                ).also {
                    add(it)
                    last?.hasDivider = true
                    last = it
                }
            }
        }
    }

    /**
     * Walks from the fragment's view up through each ancestor until parent is null. On each one it
     * turns off fitsSystemWindows and installs a listener that returns the insets untouched, so no
     * ancestor pads itself for system bars.
     */
    private fun disableFitsSystemWindows() {
        var it: View? = view
        while (it != null) {
            it.apply {
                fitsSystemWindows = false
                setOnApplyWindowInsetsListener { _, windowInset -> windowInset }
            }
            it = it.parent as View?
        }
    }

    /**
     * This R is the Material library's, whose design_bottom_sheet id names the sheet container.
     */
    private fun BottomSheetDialog.removeSheetPadding() =
        findViewById<FrameLayout>(R.id.design_bottom_sheet)?.setPadding(0, 0, 0, 0)

    /**
     * Sets equal start and end margins on the sheet's parent: 40dp on tablets, 0 otherwise.
     * Assigning layoutParams back makes the view apply the changed margins.
     */
    private fun adjustSheetMargins() {
        (requireView().parent as View).apply {
            (layoutParams as ViewGroup.MarginLayoutParams).apply {
                val margins = if (FragmentUtils.isTablet(this@PlayerSettingsDialog)) {
                    40.dpToPx()
                } else {
                    0
                }
                marginStart = margins
                marginEnd = margins
                layoutParams = this
            }
        }
    }

    /**
     * settingsProvider translates the tapped tab into the TrackSelection the player receives.
     */
    override fun onTabSelected(tab: TabItem) {
        actionListener?.onAction(settingsProvider.trackSelectionFor(tab))
    }
}
