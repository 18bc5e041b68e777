/*
 * Builds a download-settings panel from track groups: one quality group per language, one
 * audio-language group, and a storage group when any storage type is present. Each group is shown
 * as a DownloadSettingGroupView added to the container. Quality views start hidden. Choosing an
 * audio tab records the language and shows only the quality view whose id equals that language
 * id's hash. Tab choices become listener callbacks carrying a track, a Language or a StorageType.
 * showTrackGroups clears all state first, so each call replaces the previous panel.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download.view

import android.view.ViewGroup
import com.ixdezo.android.core.extensions.isVisible
import com.ixdezo.android.core.extensions.setVisibleOrGone
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.feature.assetdetail.download.DownloadSettingProvider
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.DownloadTabItem
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.TabSelectionListener
import timber.log.Timber
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.core.settings.provider.SettingLabelProvider
import tv.oneplusone.player.download.model.DownloadTrackGroup

class DownloadSettingController(
    private val container: ViewGroup,
    private val listener: DownloadSettingSelectedListener,
    private val settingProvider: DownloadSettingProvider,
    private val labelProvider: SettingLabelProvider,
) : TabSelectionListener {
    /**
     * Holds only the quality group views, so language changes can toggle them by id.
     */
    private val groupViews = mutableListOf<DownloadSettingGroupView>()
    /**
     * Copy of the groups last passed to showTrackGroups; notifyListener resolves languages and
     * tracks against it.
     */
    private val trackGroups = mutableListOf<DownloadTrackGroup>()
    /**
     * Stays at the default until an audio tab is reported; findSelectedTrack uses it to pick the
     * track for a quality tab.
     */
    private var selectedLanguage: Language = DownloadTrackGroup.defaultLanguage

    /**
     * Clears views and both lists together so state from an earlier showTrackGroups call cannot
     * mix with the new groups.
     */
    private fun clearViews() {
        container.removeAllViews()
        groupViews.clear()
        trackGroups.clear()
    }

    @Suppress("LongMethod")
    private fun buildSettingGroups(settingGroups: List<DownloadTrackGroup>): List<DownloadSettingGroup> {
        return buildList {
            val languages = settingGroups.map { it.language }
            val trackList = settingGroups.flatMap { it.tracks }.filterIsInstance<DownloadTrack>()
            // Duplicates across groups are merged; toSet keeps first-seen order, so the storage
            // tabs follow the input order.
            val storageTypes = settingGroups.flatMap { it.storageLocation }.filterIsInstance<StorageType>().toSet().toList()

            // One quality group per language, identified by the language id hash
            settingGroups.forEach { group ->
                add(
                    DownloadSettingGroup(
                        id = languageHash(group.language.id),
                        type = SettingType.QUALITY,
                        titleRes = labelProvider.getLabel(SettingType.QUALITY),
                        tabs = settingProvider.buildItems(SettingType.QUALITY, group.tracks.filterIsInstance<DownloadTrack>(), languages)
                    )
                )
            }
            // The audio group gets no id, so it can never match a language hash; it is built from
            // the tracks of all languages.
            add(
                DownloadSettingGroup(
                    type = SettingType.AUDIO_FILE,
                    titleRes = labelProvider.getLabel(SettingType.AUDIO_FILE),
                    tabs = settingProvider.buildItems(SettingType.AUDIO_FILE, trackList, languages)
                )
            )
            // The storage group is left out when no group reports a StorageType.
            if (storageTypes.isNotEmpty()) {
                add(
                    DownloadSettingGroup(
                        type = SettingType.STORAGE,
                        titleRes = labelProvider.getLabel(SettingType.STORAGE),
                        tabs = settingProvider.buildItems(SettingType.STORAGE, trackList, languages, storageTypes)
                    )
                )
            }
        }
    }

    /**
     * The quality view id is set to this value, and updateLanguageSelection compares against the
     * same value.
     */
    private fun languageHash(language: String) = language.hashCode()

    private fun notifyListener(tab: DownloadTabItem) {
        Timber.d("notifyListener: $tab")
        when (tab.type) {
            SettingType.QUALITY -> {
                // No callback is made when the provider finds no track for this tab and language.
                settingProvider.findSelectedTrack(trackGroups, selectedLanguage, tab)?.let(listener::onTrackSelected)
            }

            SettingType.AUDIO_FILE -> {
                // Audio tab ids must be language ids; first throws NoSuchElementException when no
                // shown group has that id.
                selectedLanguage = trackGroups.map { it.language }.first { it.id == tab.id }
                listener.onLanguageSelected(selectedLanguage)
            }

            // Storage tab ids must be StorageType constant names, otherwise valueOf throws
            // IllegalArgumentException.
            SettingType.STORAGE -> listener.onStorageSelected(StorageType.valueOf(tab.id))
            else -> {}
        }
    }

    // Shows only the quality group of the selected language
    private fun updateLanguageSelection(langCode: String) {
        // The visible view reports its selected tab again, so the chosen track is resolved for the
        // newly chosen language.
        groupViews.forEach { view ->
            view.setVisibleOrGone(view.id == languageHash(langCode))
            if (view.isVisible()) view.selectedTab?.let(::notifyListener)
        }
    }

    /**
     * For audio tabs the order matters: notifyListener updates selectedLanguage first, and then
     * the quality tab re-reported by updateLanguageSelection is resolved with that new language.
     */
    override fun onTabSelected(tab: DownloadTabItem) {
        when (tab.type) {
            SettingType.QUALITY -> notifyListener(tab)
            SettingType.AUDIO_FILE -> {
                notifyListener(tab)
                updateLanguageSelection(tab.id)
            }

            SettingType.STORAGE -> notifyListener(tab)
            else -> {}
        }
    }

    fun showTrackGroups(downloadTrackGroup: List<DownloadTrackGroup>) {
        clearViews()
        trackGroups.addAll(downloadTrackGroup)
        buildSettingGroups(downloadTrackGroup).forEach { group ->
            val view = DownloadSettingGroupView(container.context).apply {
                setGroup(group)
                // Only quality groups carry an id, so only their views get a language-based id.
                group.id?.let { id = it }
                if (group.type == SettingType.QUALITY) {
                    // Hidden until an audio selection shows the quality view for its language.
                    this.setVisibleOrGone(false)
                    groupViews.add(this)
                }
                if (group.type == SettingType.AUDIO_FILE) {
                    // post delays the initial audio selection until after this loop ends, when
                    // groupViews holds every quality view, so the matching one can be shown and
                    // reported.
                    post { selectedTab?.let { this@DownloadSettingController.onTabSelected(it) } }
                }
                tabSelectionListener = this@DownloadSettingController
            }
            container.addView(view)
        }
    }

    fun setContainerVisible(show: Boolean) = container.setVisibleOrGone(show)
}
