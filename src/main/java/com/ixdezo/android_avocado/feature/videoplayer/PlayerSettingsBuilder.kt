/*
 * Builds the rows of a player settings tab for one setting type and turns a chosen row back into a
 * TrackSelection. buildSettings and toTrackSelection share the row id format. The id holds the
 * audio language id, the subtitle id, the quality key from TrackSelection.Quality.toKey (read back
 * with fromKey), or the ratio as a decimal string. For audio, the track active in the playback
 * session wins over the user's preference. Ratio rows appear only in landscape, and types with no
 * builder get an empty list.
 */
package com.ixdezo.android_avocado.feature.videoplayer

import app.avocado.ActivityHolder
import app.player2.AudioTrackMapper
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.helpers.extention.isNotBlank
import app.player3.PlayerHost
import java.util.Locale
import player.settings.SettingsProvider
import session.PlaybackSessionStore
import app.settings.TabItem
import app.player.settings.ExoQuality
import app.player.settings.ExoSubtitle
import app.player.settings.TrackSelection
import app.player.settings.UserDefaults
import tv.oneplusone.player.core.settings.SettingType

class PlayerSettingsBuilder(
    private val audioTrackSelector: AudioTrackMapper,
    private val playbackSessionStore: PlaybackSessionStore,
    private val orientationProvider: ActivityHolder,
    private val playEngine: PlayerHost
) : SettingsProvider {

    override fun buildSettings(
        type: SettingType,
        userDefaults: UserDefaults,
        qualities: List<ExoQuality>,
        subtitles: List<ExoSubtitle>,
        selectedKey: String?
    ): List<TabItem> {
        return when (type) {
            SettingType.AUDIO_TRACK -> {
                // The session's current track wins. userDefaults.preferredAudioTrack is used only
                // when it is null.
                val exoId = playbackSessionStore.currentAudioTrackId()
                audioTrackItems(
                        selectedAudioTrack = exoId ?: userDefaults.preferredAudioTrack
                )
            }
            SettingType.SUBTITLE -> subtitleItems(userDefaults.preferredSubtitleId, subtitles)
            SettingType.QUALITY -> qualityItems(userDefaults.preferredQualityName, userDefaults.preferredQualityIndex, qualities)
            SettingType.RATIO -> ratioItems(currentRatio = userDefaults.preferredRatio)
            else -> emptyList()
        }
    }

    override fun toTrackSelection(
        tabItem: TabItem
    ): TrackSelection {
        // This when has no else, so it must name every SettingType. A new type needs a branch
        // here.
        return when (tabItem.type) {
            SettingType.AUDIO_TRACK -> TrackSelection.AudioTrack(id = tabItem.id)
            SettingType.SUBTITLE -> TrackSelection.Subtitle(tabItem.id, "", "")
            SettingType.QUALITY -> TrackSelection.Quality.fromKey(tabItem.id)
            SettingType.RATIO -> TrackSelection.Ratio(ratio = VideoPlayerParseUtils.parseIntOrDefault(tabItem.id))
            SettingType.PLAYBACK_SPEED -> TrackSelection.Empty
            SettingType.AUDIO_FILE -> TrackSelection.AudioFile(tabItem.id)
            SettingType.STORAGE -> TrackSelection.Empty
            // No row of this type may reach this method, or it throws.
            SettingType.QUALITY_NEW -> throw IllegalStateException()
            SettingType.IS_SUBTITLE_AVAILABLE -> TrackSelection.Empty
        }
    }

    // Aspect ratio mode paired with the string resource of its label
    private fun ratioPairs(): Array<Pair<Int, Int>> = arrayOf(
        4 to R.string.player_display_center,
        3 to R.string.player_display_full_screen_stretch,
        0 to R.string.player_display_full_screen_12,
        2 to R.string.player_display_full_screen_4_3,
        1 to R.string.player_display_full_screen_43
    )

    private fun audioTrackItems(selectedAudioTrack: String?): List<TabItem> {
        // Exclude blank display names
        val tracks = audioTrackSelector.getAudioTracks(selectedAudioTrack, playEngine)
        val filtered = tracks.filter { it.name.isNotBlank() }

        // The language id becomes the row id, which toTrackSelection wraps as the AudioTrack id.
        // The selected flag comes from the mapper.
        return filtered.map { track ->
            TabItem(
                id = track.languageId,
                type = SettingType.AUDIO_TRACK,
                name = track.name,
                isSelected = track.isSelected
            )
        }
    }

    private fun qualityItems(
        preferredQualityName: String?,
        preferredQualityIndex: Int,
        qualities: List<ExoQuality>
    ): List<TabItem> {
        val items = buildList {
            for (i in qualities.indices) {
                // Rows come out in reverse list order: [360p, 720p] gives 720p, 360p.
                val q = qualities[qualities.size - 1 - i]
                add(
                    TabItem(
                        id = TrackSelection.Quality(q.name, q.index).toKey(),
                        type = SettingType.QUALITY,
                        name = q.name,
                        isSelected = when (preferredQualityName) {
                            // A preferred name, when present, overrides the index for both the
                            // quality rows and the auto row.
                            null -> q.index == preferredQualityIndex
                            else -> preferredQualityName == q.name
                        }
                    )
                )
            }

            // The auto row goes first only when there is a real choice. A single quality gets no
            // auto row. Example: name null, index -1, qualities [360p, 720p] gives Auto
            // (selected), 720p, 360p.
            if (size > 1) {
                add(
                    index = 0,
                    TabItem.create(
                        id = TrackSelection.Quality("Unset", -1).toKey(),
                        nameRes = R.string.player_quality_auto,
                        type = SettingType.QUALITY,
                        isSelected = when (preferredQualityName) {
                            null -> preferredQualityIndex == -1
                            else -> preferredQualityName == "Unset"
                        }
                    )
                )
            }
        }

        return items
    }

    private fun ratioItems(currentRatio: Int): List<TabItem> {
        // Portrait shows no ratio tab at all.
        if (orientationProvider.isPortrait()) {
            return emptyList()
        }

        val pairs = ratioPairs()
        val size = pairs.size
        val ratioItems = ArrayList<TabItem>(size)

        for (i in pairs.indices) {
            val key = pairs[i].first
            val valueRes = pairs[i].second

            ratioItems.add(
                TabItem(
                    id = key.toString(),
                    type = SettingType.RATIO,
                    iconRes = valueRes,
                    isSelected = key == currentRatio
                )
            )
        }

        return ratioItems
    }

    private fun subtitleItems(preferredSubtitleId: String?, subtitles: List<ExoSubtitle>): List<TabItem> {
        val selectedSubtitle = subtitles.firstOrNull { it.id == preferredSubtitleId }
        // The switch is on when the preferred id matches no subtitle, including when it is null,
        // or when it is empty.
        val isSwitchOn = selectedSubtitle == null || preferredSubtitleId == ""

        return when {
            subtitles.isEmpty() -> emptyList()
            else -> buildList {
                // The range includes its end, so it runs size + 1 times. Index 0 is the auto row
                // and index i shows subtitles[i - 1], so 2 subtitles give 3 rows.
                for (i in 0..subtitles.size) {
                    val item = if (i == 0) {
                        TabItem.create(
                            nameRes = R.string.player_quality_subs_auto,
                            type = SettingType.SUBTITLE,
                            isSelected = isSwitchOn
                        )
                    } else {
                        val s = subtitles[i - 1]
                        TabItem(
                            id = s.id,
                            type = SettingType.SUBTITLE,
                            name = Locale(s.title).displayLanguage.replaceFirstChar { it.titlecase() },
                            isSelected = isSwitchOn.not() && s.id == preferredSubtitleId
                        )
                    }
                    add(item)
                }
            }
        }
    }
}
