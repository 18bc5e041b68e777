/*
 * Turns download track groups into stacked tab rows and forwards the user's picks to an
 * OfflineSettingsListener. bindTrackGroups clears old state and builds one quality group per audio
 * language and one audio-language group. It adds a storage group only when a storage location
 * exists, and adds a view for each group. Quality views are hidden and kept in tabs. Choosing an
 * audio language records it in selectedLanguage, shows only the quality view whose id matches that
 * language and re-reports that view's selected quality. After binding, the audio group's initial
 * selection is replayed once its posted action runs.
 */
package app.download.settings

import android.view.View
import android.view.ViewGroup
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingsMapper
import brinovia.DownloadSettingsListener
import brinovia.DownloadTabItem
import app.download3.DownloadTrackGroup
import logging.Logger2
import settinglabels.SettingLabelProvider
import tv.oneplusone.player.core.settings.SettingType
import app.ui.ext.setVisibleOrGone

class DownloadSettingsPresenter(
    private val downloadSettingsContainer: ViewGroup,
    private val listener: OfflineSettingsListener,
    private val downloadSettingProvider: DownloadSettingsMapper,
    private val settingLabelProvider: SettingLabelProvider
) : DownloadSettingsListener {
    /**
     * Holds only the quality group views; each view's id is the hash of its language id.
     */
    private val tabs = mutableListOf<DownloadSettingGroupView>()
    private val trackGroups = mutableListOf<DownloadTrackGroup>()
    /**
     * Language used to look up the quality track; changed only by an audio-language selection.
     */
    private var selectedLanguage = DownloadTrackGroup.DEFAULT_LANGUAGE

    private fun clearViews() {
        downloadSettingsContainer.removeAllViews()
        tabs.clear()
        trackGroups.clear()
    }

    private fun buildSettingGroups(trackGroups: List<DownloadTrackGroup>): List<DownloadSettingGroup> {
        val groups = mutableListOf<DownloadSettingGroup>()
        val languages = trackGroups.map { it.language }
        val allTracks = trackGroups.flatMap { it.tracks }
        val storageLocation = trackGroups.flatMap { it.storageLocation }.distinct()

        //build resolution settings per each AUDIO language
        trackGroups.forEach { group ->
            val settingType = SettingType.QUALITY
            val tabs = downloadSettingProvider.buildSettings(settingType, group.tracks, languages)
            // The language id hash becomes the view id that updateSelection matches against.
            groups.add(
                DownloadSettingGroup(
                    group.language.id.hashCode(),
                    settingType,
                    settingLabelProvider.getTitleRes(settingType),
                    tabs
                )
            )
        }
        // build audio language list
        val audioFileSettingType = SettingType.AUDIO_FILE
        val audioSettingTabs =
            downloadSettingProvider.buildSettings(audioFileSettingType, allTracks, languages)

        // The audio group has no id, so its view keeps its default id.
        groups.add(
            DownloadSettingGroup(
                type = audioFileSettingType,
                titleRes = settingLabelProvider.getTitleRes(audioFileSettingType),
                tabs = audioSettingTabs
            )
        )

        if(storageLocation.isNotEmpty()) {
            val storageSettingType = SettingType.STORAGE
            val storageSettingTabs =
                downloadSettingProvider.buildSettings(
                    storageSettingType,
                    allTracks,
                    languages,
                    storageLocation
                )

            groups.add(
                DownloadSettingGroup(
                    type = storageSettingType,
                    titleRes = settingLabelProvider.getTitleRes(storageSettingType),
                    tabs = storageSettingTabs
                )
            )
        }

        return groups
    }

    /**
     * Must hash the same way as the quality group ids built above, or no quality view would match.
     */
    private fun hashTabId(id: String): Int {
        return id.hashCode()
    }

    private fun notifyListener(tab: DownloadTabItem) {
        Logger2.logger.log("notifyListener: $tab")
        when (tab.type) {
            SettingType.QUALITY -> {
                // When no track matches, the listener is not called.
                downloadSettingProvider.findSelectedTrack(trackGroups, selectedLanguage, tab)
                    ?.let { listener.setDownloadInfo(it) }
            }
            SettingType.AUDIO_FILE -> {
                // first throws if no bound language id equals the tab id.
                val lang = trackGroups.map { it.language }.first { it.id == tab.id }
                selectedLanguage = lang
                listener.setLanguage(lang)
            }
            // Storage tab ids must be StorageType constant names, otherwise valueOf throws.
            SettingType.STORAGE -> listener.setStorageType(StorageType.valueOf(tab.id))
            else -> Unit
        }
    }

    private fun dispatchSelectedTab(
        groupView: DownloadSettingGroupView,
        presenter: DownloadSettingsPresenter
    ) {
        groupView.getSelectedTab()?.let {
            presenter.onTabSelected(it)
        }
    }

    /**
     * Shows the quality view for the given language and hides the rest; the shown one then reports
     * its selected tab, so download info follows the language change.
     */
    private fun updateSelection(tabId: String) {
        tabs.forEach { view ->
            view.setVisibleOrGone(view.id == hashTabId(tabId))
            if (view.visibility == View.VISIBLE) {
                view.getSelectedTab()?.let(::notifyListener)
            }
        }
    }

    override fun onTabSelected(tab: DownloadTabItem) {
        when (tab.type) {
            SettingType.QUALITY -> notifyListener(tab)
            SettingType.AUDIO_FILE -> {
                // Notifying first updates selectedLanguage before updateSelection re-reports the
                // quality tab for that language.
                notifyListener(tab)
                updateSelection(tab.id)
            }
            SettingType.STORAGE -> notifyListener(tab)
            else -> Unit
        }
    }

    fun bindTrackGroups(downloadTrackGroup: List<DownloadTrackGroup>) {
        // Clearing first keeps a second bind from stacking duplicate views and track groups.
        clearViews()
        trackGroups.addAll(downloadTrackGroup)

        val groups = buildSettingGroups(downloadTrackGroup)

        groups.forEach { group ->
            val groupView = DownloadSettingGroupView(downloadSettingsContainer.context)
            groupView.setGroup(group)
            group.id?.let { groupView.id = it }
            // Quality views start hidden until an audio-language selection shows the matching one.
            if (group.type == SettingType.QUALITY) {
                groupView.setVisibleOrGone(false)
                tabs.add(groupView)
            }
            if (group.type == SettingType.AUDIO_FILE) {
                // Posting runs the initial dispatch later, after this loop has added every view
                // and set its listener.
                groupView.post {
                    dispatchSelectedTab(groupView, this)
                }
            }
            groupView.tabSelectionListener = this
            downloadSettingsContainer.addView(groupView)
        }
    }

    fun setVisible(isVisible: Boolean) {
        downloadSettingsContainer.setVisibleOrGone(isVisible)
    }
}
