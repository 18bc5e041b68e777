/*
 * Builds the selectable tab items of the download settings dialog for quality, audio language and
 * storage, and maps a chosen quality tab back to its download track. buildItems dispatches on
 * SettingType to one builder per tab. Quality items are preselected by comparing with
 * currentQualityIndex, language items by defaultLanguageId, and storage items by the stored
 * DownloadPreference.storageType. Quality and language lists then fall back to selecting their
 * first item, but storage lists do not. findSelectedTrack relies on quality tab ids being built by
 * trackIdOf.
 */
package com.ixdezo.android_avocado.feature.assetdetail.download

import com.kyivstar.tv.mobile.R
import com.ixdezo.android.core.resources.ResourcesProvider
import com.ixdezo.android.domain.model.play.Language
import com.ixdezo.android.domain.model.play.offline.StorageType
import com.ixdezo.android_avocado.downloads.model.DownloadTrack
import com.ixdezo.android_avocado.downloads.preference.DownloadPreference
import com.ixdezo.android_avocado.feature.assetdetail.download.view.tab.DownloadTabItem
import com.ixdezo.android_avocado.feature.filter.model.replaceElement
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.download.model.DownloadTrackGroup

class DownloadSettingProvider(
    private val downloadPreference: DownloadPreference,
    private val resourcesProvider: ResourcesProvider
) {
    /**
     * Compared with each track's videoTrackIndex when building quality items; the track with an
     * equal index starts selected.
     */
    private var currentQualityIndex: Int = 0
    /**
     * Language id preselected in the audio tab; if no language has this id, ensureSelection
     * selects the first language instead.
     */
    private val defaultLanguageId = "uk"

    /**
     * Quality tab ids are the track's videoTrackIndex as text, so index 2 gives "2".
     * findSelectedTrack matches tab ids back to tracks through this same function, so the two
     * always agree.
     */
    private fun trackIdOf(downloadTrack: DownloadTrack): String =
        downloadTrack.videoTrackIndex.toString()

    // Marks the first item as selected when none of the items is selected
    private fun List<DownloadTabItem>.ensureSelection(): List<DownloadTabItem> {
        // An empty list has no first element to select, so it is returned unchanged.
        if (isEmpty()) return this
        // For example, three items with none selected come back with only the first one marked
        // selected; a list that already has a selection is left as is.
        if (none { it.isSelected }) return replaceElement(this[0], this[0].copy(isSelected = true))
        return this
    }

    private fun storageLabel(storageType: StorageType): String =
        when (storageType) {
            // Emulated external storage is shown with the internal storage label.
            StorageType.INTERNAL, StorageType.EXTERNAL_EMULATED ->
                resourcesProvider.getStringOrEmpty(R.string.storage_type_internal_storage)

            StorageType.EXTERNAL ->
                resourcesProvider.getStringOrEmpty(R.string.storage_type_external_storage)
        }

    /**
     * For example, tracks with videoTrackIndex 0, 1 and 2 and currentQualityIndex 0 give items
     * "0", "1" and "2" with "0" selected. With currentQualityIndex 5, no index matches, so
     * ensureSelection selects "0".
     */
    private fun buildQualityItems(
        currentQualityIndex: Int,
        qualities: List<DownloadTrack>
    ) = ArrayList<DownloadTabItem>(qualities.size).apply {
        for (index in qualities.indices) {
            add(
                DownloadTabItem(
                    id = trackIdOf(qualities[index]),
                    name = qualities[index].resolution.toString(),
                    type = SettingType.QUALITY,
                    isSelected = qualities[index].videoTrackIndex == currentQualityIndex
                )
            )
        }
    }.ensureSelection()

    private fun buildLanguageItems(language: List<Language>): List<DownloadTabItem> =
        ArrayList<DownloadTabItem>(10)
            .apply {
                for (lang in language)
                    add(
                        DownloadTabItem(
                            id = lang.id,
                            name = lang.title,
                            type = SettingType.AUDIO_FILE,
                            isSelected = defaultLanguageId == lang.id
                        )
                    )
            }
            .ensureSelection()

    /**
     * No ensureSelection here, so if the stored storage type is not in storageLocation, no storage
     * item is selected.
     */
    private fun buildStorageItems(storageLocation: List<StorageType>): List<DownloadTabItem> =
        ArrayList<DownloadTabItem>(10).apply {
            for (storage in storageLocation)
                add(
                    DownloadTabItem(
                        id = storage.name,
                        name = storageLabel(storage),
                        type = SettingType.STORAGE,
                        isSelected = (downloadPreference.storageType == storage)
                    )
                )
        }

    /**
     * Types other than QUALITY, AUDIO_FILE and STORAGE yield an empty list. STORAGE with the
     * default storageLocation also yields an empty list.
     */
    fun buildItems(
        type: SettingType,
        downloadTracks: List<DownloadTrack>,
        language: List<Language>,
        storageLocation: List<StorageType> = listOf()
    ) = when (type) {
        SettingType.QUALITY -> buildQualityItems(currentQualityIndex, downloadTracks)
        SettingType.AUDIO_FILE -> buildLanguageItems(language)
        SettingType.STORAGE -> buildStorageItems(storageLocation)
        else -> emptyList()
    }

    /**
     * Returns null for non-quality tabs, when no group has the selected language id, or when no
     * track's id equals the tab id.
     */
    fun findSelectedTrack(
        downloadTrackGroups: List<DownloadTrackGroup>,
        selectedLanguage: Language,
        selectedTab: DownloadTabItem
    ): DownloadTrack? {
        if (selectedTab.type != SettingType.QUALITY) {
            return null
        }
        var group: DownloadTrackGroup? = null
        // The first group whose language id matches is used, even if later groups also match.
        for (trackGroup in downloadTrackGroups) {
            if (trackGroup.language.id == selectedLanguage.id) {
                group = trackGroup
                break
            }
        }
        if (group != null) {
            var track: DownloadTrack? = null
            // Only the elements of the group's tracks that are DownloadTrack are considered; all
            // others are skipped.
            for (downloadTrack in group.tracks.filterIsInstance<DownloadTrack>()) {
                if (selectedTab.id == trackIdOf(downloadTrack)) {
                    track = downloadTrack
                    break
                }
            }
            return track
        }
        return null
    }
}
