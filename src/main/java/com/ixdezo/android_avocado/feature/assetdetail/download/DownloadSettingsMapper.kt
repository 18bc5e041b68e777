/*
 * Turns the available download tracks, audio languages and storage locations into tab items for
 * the download settings, one list per SettingType. For quality and audio lists, an item is
 * preselected from a fixed default and the first item is selected when nothing matches.
 * findSelectedTrack maps a chosen quality tab back to its DownloadTrack. It does this by comparing
 * the tab id with the same string id used when the quality items were built.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.R
import brinovia.DownloadTabItem
import lists.replaceElement
import app.domain.offline.OfflineDownloadItem
import app.resources2.ResourceProvider
import app.download3.DownloadTrackGroup
import app.asset.DownloadTrack
import tv.oneplusone.player.core.settings.SettingType

class DownloadSettingsMapper(
    private val downloadPreference: OfflineDownloadItem,
    private val resourcesProvider: ResourceProvider
) {

    /**
     * Audio items whose language id equals this value start selected.
     */
    private val defaultLanguage = "uk"

    /**
     * Nothing in this class changes it, so quality lists preselect the track whose videoTrackIndex
     * is 0.
     */
    private var selectedQuality = 0

    // Marks the first item as selected when nothing in the list is selected
    private fun selectDefault(settingsList: List<DownloadTabItem>): List<DownloadTabItem> =
        if (settingsList.isNotEmpty()) {
            // Example: for items [a(false), b(false)] no item is selected, so a is replaced by a
            // copy with selected = true; if b was already selected, the list is returned
            // unchanged.
            val anySelected = settingsList.find { it.selected }
            if (anySelected == null) {
                replaceElement(settingsList, settingsList[0], settingsList[0].copy(selected = true))
            } else {
                settingsList
            }
        } else {
            settingsList
        }

    private fun buildAudioSettings(language: List<Language>): List<DownloadTabItem> {
        return language.map { audioFiles ->
            DownloadTabItem(
                audioFiles.id,
                SettingType.AUDIO_FILE,
                text = audioFiles.title,
                selected = defaultLanguage == audioFiles.id
            )
        }.toList().let {
            selectDefault(it)
        }
    }

    /**
     * Storage items are not passed through selectDefault. If the preference's storage type is not
     * among the locations, no item is selected.
     */
    private fun buildStorageSettings(storageLocation: List<StorageType>): List<DownloadTabItem> {
        return storageLocation.map { storage ->
            DownloadTabItem(
                id = storage.name,
                type = SettingType.STORAGE,
                text = getStorageLabel(storage),
                selected = downloadPreference.storageType == storage
            )
        }
    }

    /**
     * The quality tab id is the video track index as a string, and findSelectedTrack relies on
     * this same form when matching.
     */
    private fun getQualityId(downloadTrack: DownloadTrack): String {
        return downloadTrack.videoTrackIndex.toString()
    }

    private fun buildQualitySettings(selectedQuality: Int, downloadTracks: List<DownloadTrack>): List<DownloadTabItem> {
        // Example: for indices 0, 1 and 2 the track with index 0 is selected; for indices 1 and 2
        // none match, so selectDefault selects the first.
        return downloadTracks.map { track ->
            DownloadTabItem(
                id = getQualityId(track),
                type = SettingType.QUALITY,
                text = track.resolution.toString(),
                selected = track.videoTrackIndex == selectedQuality
            )
        }.let {
            selectDefault(it)
        }
    }

    fun buildSettings(
        type: SettingType,
        downloadTracks: List<DownloadTrack>,
        language: List<Language>,
        storageLocation: List<StorageType> = emptyList()
    ): List<DownloadTabItem> {
        // Any type other than quality, audio or storage yields an empty list; storageLocation
        // defaults to empty, so callers that omit it get an empty storage list.
        return when (type) {
            SettingType.QUALITY -> buildQualitySettings(selectedQuality, downloadTracks)
            SettingType.AUDIO_FILE -> buildAudioSettings(language)
            SettingType.STORAGE -> buildStorageSettings(storageLocation)
            else -> emptyList()
        }
    }

    fun findSelectedTrack(
        downloadTrackGroups: List<DownloadTrackGroup>,
        selectedLanguage: Language,
        selectedTab: DownloadTabItem
    ): DownloadTrack? {
        // Only quality tabs map to a track. The first group with the selected language's id is
        // searched, and the result is null if no group or no track matches.
        return if (selectedTab.type == SettingType.QUALITY) {
            downloadTrackGroups
                .find { it.language.id == selectedLanguage.id }
                ?.tracks
                ?.find { selectedTab.id == getQualityId(it) }
        } else {
            null
        }
    }

    /**
     * The when has no else branch, so it must cover every StorageType constant; both internal and
     * emulated external storage share the device-memory label.
     */
    private fun getStorageLabel(storageType: StorageType): String = when (storageType) {
        StorageType.INTERNAL, StorageType.EXTERNAL_EMULATED -> resourcesProvider.getStringOrEmpty(R.string.device_memory)
        StorageType.EXTERNAL -> resourcesProvider.getStringOrEmpty(R.string.memory_card)
    }
}
