/*
 * Builds the tab entries shown for each player setting, and turns a chosen tab back into a
 * SelectableSetting. buildSettings reads the preferred values from UserDefaults, except that the
 * session store's audio track wins when it is set, and passes them to a builder for each setting
 * type. getSelectableSetting reverses the id each builder encoded: quality keys through
 * SelectableSetting.Quality, ratio ids as integer strings, and subtitle and audio ids as plain
 * ids.
 */
package com.ixdezo.android_avocado.feature.videoplayer

import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.config.OrientationProvider
import java.util.Locale
import tv.oneplusone.player.core.helpers.AudioTrackProvider
import tv.oneplusone.player.core.model.ExoQuality
import tv.oneplusone.player.core.model.ExoSubtitle
import tv.oneplusone.player.core.model.SelectableSetting
import tv.oneplusone.player.core.model.UserDefaults
import tv.oneplusone.player.core.playbackSpeed.PlaybackSessionStore
import tv.oneplusone.player.core.settings.SettingType
import tv.oneplusone.player.ui.mobile.settings.SettingsProvider
import tv.oneplusone.player.ui.mobile.settings.tab.TabItem

class PlayerSettingsProvider(
    private val audioTrackSelector: AudioTrackProvider,
    private val playbackSessionStore: PlaybackSessionStore,
    private val orientationProvider: OrientationProvider
) : SettingsProvider {
    private fun getAudioTrackItems(currentAudioTrackId: String?): List<TabItem> {
        // A null track id is passed as an empty string. With one track or none the list comes back
        // empty, so no choice is offered.
        return audioTrackSelector.getAudioTracks(currentAudioTrackId.orEmpty())
            .map { TabItem(it.languageId, SettingType.AUDIO_TRACK, it.name, isSelected = it.isSelected) }
            .takeIf { it.count() > 1 }.orEmpty()
    }

    private fun getQualityItems(
        currentQualityName: String?,
        currentQualityIndex: Int,
        qualities: List<ExoQuality>
    ): List<TabItem> {
        // Selection matches by name when a preferred name exists and by index otherwise. For
        // example, with a null name and index 2, the quality whose index is 2 is selected. The
        // list is shown in reverse of the input order.
        val qualityItems = qualities.map { quality ->
            val id = SelectableSetting.Quality(quality.name, quality.index).toKey()
            val isSelected = currentQualityName?.let {
                currentQualityName == quality.name
            } ?: (quality.index == currentQualityIndex)

            TabItem(id, SettingType.QUALITY, quality.name, isSelected = isSelected)
        }.reversed()
            .toMutableList()

        // The default entry, keyed as Unset with index -1, is added at the top only when there are
        // at least two qualities. It is selected when the preferred name is Unset or, with no
        // name, when the index is -1.
        if (qualityItems.size > 1) {
            qualityItems.add(
                index = 0,
                element = TabItem.create(
                    id = SelectableSetting.Quality("Unset", -1).toKey(),
                    nameRes = R.string.change_default,
                    type = SettingType.QUALITY,
                    isSelected = currentQualityName?.let {
                        currentQualityName == "Unset"
                    } ?: (currentQualityIndex == -1)
                )
            )
        }

        return qualityItems
    }

    private fun getRatioItems(currentVideoRatio: Int): List<TabItem> {
        // Ratio options are offered only in landscape.
        if (orientationProvider.isPortrait()) return emptyList()

        // The integer ratio id becomes the tab id string, which getSelectableSetting parses back
        // with parseRatio.
        return ratioOptions.map { (id, striId) ->
            TabItem(id.toString(), SettingType.RATIO, nameRes = striId, isSelected = id == currentVideoRatio)
        }
    }

    private fun getSubtitleItems(selectedSubtitleId: String?, subtitles: List<ExoSubtitle>): List<TabItem> {
        // This is true only when the preferred id is non-empty and matches a subtitle, so a null
        // or unknown id selects the unselected entry.
        val selected = subtitles.firstOrNull { it.id == selectedSubtitleId } != null && selectedSubtitleId != ""
        return buildList<TabItem> {
            if (subtitles.isEmpty()) {
                return@buildList
            } else {
                // One extra pass adds the unselected entry at position 0. For example, two
                // subtitles give three entries.
                repeat(subtitles.size + 1) {
                    val item = if (it == 0) {
                        TabItem.create(
                            nameRes = R.string.player_settings_subtilites_unselected,
                            type = SettingType.SUBTITLE,
                            isSelected = !selected
                        )
                    } else {
                        val subtitle = subtitles[it - 1]

                        val subId = subtitle.id
                        // The subtitle name is treated as a language code and shown as its display
                        // language in the default locale, so "en" shows as English under an
                        // English locale.
                        val name = Locale(subtitle.name).displayLanguage.replaceFirstChar(Char::titlecase)
                        val isSelected = selected && subtitle.id == selectedSubtitleId

                        TabItem(subId, SettingType.SUBTITLE, name = name, isSelected = isSelected)
                    }

                    add(item)
                }
            }
        }
    }

    override fun buildSettings(
        type: SettingType,
        userDefaults: UserDefaults,
        qualities: List<ExoQuality>,
        subtitles: List<ExoSubtitle>,
        lastAudioTrackId: String?
    ) = when (type) {
        SettingType.QUALITY -> {
            val currentQuality = userDefaults.preferredQualityName
            val currentQualityIndex: Int = userDefaults.preferredQualityIndex
            getQualityItems(currentQuality, currentQualityIndex, qualities)
        }

        SettingType.SUBTITLE -> {
            val subtitleId = userDefaults.preferredSubtitleId
            getSubtitleItems(subtitleId, subtitles)
        }

        SettingType.AUDIO_TRACK -> {
            // The session store's track overrides the saved default while it is set.
            val trackId = playbackSessionStore.preferredAudioTrack ?: userDefaults.preferredAudioTrack
            getAudioTrackItems(trackId)
        }

        SettingType.RATIO -> {
            val videoRatio = userDefaults.preferredRatio
            getRatioItems(videoRatio)
        }

        else -> emptyList()
    }

    override fun getSelectableSetting(tabItem: TabItem): SelectableSetting? = when (tabItem.type) {
        // Quality ids were built with toKey in getQualityItems, so parse reads the same format.
        SettingType.QUALITY -> SelectableSetting.Quality.parse(tabItem.id)
        SettingType.RATIO -> SelectableSetting.Ratio(newRatio = tabItem.id.parseRatio())
        // Only the id is carried. The unselected entry's id comes from TabItem.create's default.
        SettingType.SUBTITLE -> SelectableSetting.Subtitle(tabItem.id, "", "")
        SettingType.AUDIO_TRACK -> SelectableSetting.AudioTrack(audioTrackId = tabItem.id)
        SettingType.IS_SUBTITLE_AVAILABLE -> SelectableSetting.Empty
        SettingType.PLAYBACK_SPEED -> SelectableSetting.Empty
        SettingType.AUDIO_FILE -> SelectableSetting.AudioFile(tabItem.id)
        SettingType.STORAGE -> SelectableSetting.Empty
        // This type has no tabs here, and asking for it throws.
        SettingType.QUALITY_NEW -> throw IllegalStateException()
    }

    // Ratio mode id paired with its label
    private val ratioOptions: Array<Pair<Int, Int>>
        get() {
            // The getter builds a new array on every read. The array order is the display order,
            // which is not the order of the ids.
            return arrayOf(
                4 to R.string.ration_zoom,
                3 to R.string.ration_fill,
                0 to R.string.ration_fit,
                2 to R.string.ration_fixed_height,
                1 to R.string.ration_fixed_width,
            )
        }
}
