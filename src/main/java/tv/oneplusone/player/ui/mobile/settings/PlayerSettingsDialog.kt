/*
 * Bottom-sheet dialog of player settings, built only through create, which injects settings,
 * providers, listeners and the session store. When the view is created it adds an optional
 * playback speed control and then one SettingGroupView per non-empty SettingType group. Speed
 * changes and tab selections are turned into SelectableSetting values and passed to
 * controlListener. On dismiss, dismissListener is notified, then both listeners are dropped, so
 * later callbacks from the views are ignored.
 */
package tv.oneplusone.player.ui.mobile.settings

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.properties.Delegates
import tv.oneplusone.player.core.listener.SettingsActionListener
import tv.oneplusone.player.core.model.DialogSettings
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.playbackSpeed.PlaybackSpeedConfigurator
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.ui.mobile.databinding.DialogPlayerSettingsBinding
import tv.oneplusone.player.ui.mobile.settings.tab.TabItem
import tv.oneplusone.player.ui.mobile.settings.tab.TabSelectionListener

class PlayerSettingsDialog : BottomSheetDialogFragment(),
    TabSelectionListener,
    SpeedBackControlView.OnSpeedBackChangeListener {

    private var dismissListener: SettingsDismissListener? = null
    private var controlListener: SettingsActionListener? = null
    private var lastAudioTrackId: String? = null
    private var settingGroups: List<SettingGroup> = emptyList()
    lateinit var layout: DialogPlayerSettingsBinding

    /**
     * These delegates throw IllegalStateException if read before create assigns them. getTheme and
     * onCreate both read them, so create must come before the fragment lifecycle starts.
     */
    private var dialogSettings by Delegates.notNull<DialogSettings>()
    private var settingLabelProvider by Delegates.notNull<SettingLabelProvider>()
    private var settingsProvider by Delegates.notNull<SettingsProvider>()
    private var sessionStore by Delegates.notNull<PlaybackSessionStore>()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme resolves through getTheme to dialogSettings.themeId.
        val dialog = BottomSheetDialog(requireContext(), theme)
        dialog.behavior.apply {
            // With skipCollapsed and the EXPANDED state, the sheet opens fully and, when dragged
            // down, dismisses rather than stopping half-way.
            skipCollapsed = true
            isFitToContents = true
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Padding is removed when the dialog is shown, after its content is in place.
        dialog.setOnShowListener { removeSheetPadding(dialog, it) }
        return dialog
    }

    // Removes the default padding of the bottom sheet container
    private fun removeSheetPadding(dialog: BottomSheetDialog, di: DialogInterface) {
        // R here is the Material library's R from the imports, not this module's R. If no view
        // matches, the safe call leaves the padding as it is.
        val sheet = dialog.findViewById<FrameLayout>(R.id.f)
        sheet?.setPadding(0, 0, 0, 0)
    }

    override fun getTheme(): Int = dialogSettings.themeId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingGroups = buildSettingGroups()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateLayout()
    }

    /**
     * Has no effect after dismiss, because controlListener is then null.
     */
    override fun onSpeedChanged(speed: Float) {
        controlListener?.onSettingSelected(SelectableSetting.PlaybackSpeed(speed))
    }

    override fun onTabSelected(tab: TabItem) {
        // A null result from the provider means the tab maps to no setting, and nothing is
        // forwarded.
        settingsProvider.getSelectableSetting(tab)
            ?.also { controlListener?.onSettingSelected(it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss()
        // The dismiss listener is cleared only after it has been notified.
        dismissListener = null
        controlListener = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        layout = DialogPlayerSettingsBinding.inflate(inflater, container, false)
        return layout.root
    }

    private fun populateLayout() {
        // The speed control is added before the groups, so it sits first in settingsContainer.
        if (dialogSettings.isPlaybackControlVisible) {
            layout.settingsContainer.addView(
                SpeedBackControlView(requireContext())
                    .apply {
                        seekBarChangeListener = this@PlayerSettingsDialog
                        // The control starts at the speed stored in the session store.
                        setSpeed(sessionStore.playbackSpeed, PlaybackSpeedConfigurator())
                    },
            )
        }
        // Groups are built afresh here from the current provider data.
        buildSettingGroups()
            .forEach { group ->
                layout.settingsContainer.addView(
                    SettingGroupView(requireContext())
                        .apply {
                            kids = dialogSettings.isKids
                            setGroup(group)
                            tabSelectionListener = this@PlayerSettingsDialog
                        },
                )
            }
    }

    /**
     * Walks SettingType.entries in declaration order and skips any type whose settings come back
     * empty. Each added group sets hasDivider on the group before it, so every group except the
     * last gets a divider. Example: types A, B and C with B empty give the groups [A, C], with
     * A.hasDivider true and C left unchanged.
     */
    private fun PlayerSettingsDialog.buildSettingGroups(): List<SettingGroup> {
        val groups = mutableListOf<SettingGroup>()
        var prev: SettingGroup? = null

        SettingType.entries.forEach { type ->
            settingsProvider.buildSettings(
                type,
                dialogSettings.defaults,
                dialogSettings.qualities,
                dialogSettings.subtitles,
                lastAudioTrackId,
            )
                .takeIf { it.isNotEmpty() }
                ?.let { SettingGroup(settingLabelProvider.getLabel(type), it) }
                ?.also { group ->
                    groups += group
                    prev?.hasDivider = true
                    prev = group
                }
        }
        return groups
    }

    companion object {

        /**
         * The fragment has a no-argument constructor. Every injected dependency is set here after
         * construction, never from arguments.
         */
        fun create(
            settings: DialogSettings,
            settingLabelProvider: SettingLabelProvider,
            controlListener: SettingsActionListener,
            dismissListener: SettingsDismissListener,
            settingsProvider: SettingsProvider,
            lastAudioTrackId: String?,
            sessionStore: PlaybackSessionStore,
        ): PlayerSettingsDialog = PlayerSettingsDialog().apply {
            this.dialogSettings = settings
            this.settingLabelProvider = settingLabelProvider
            this.controlListener = controlListener
            this.settingsProvider = settingsProvider
            this.dismissListener = dismissListener
            this.lastAudioTrackId = lastAudioTrackId
            this.sessionStore = sessionStore
        }
    }
}
