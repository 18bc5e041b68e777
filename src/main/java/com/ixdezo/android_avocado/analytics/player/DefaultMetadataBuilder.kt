/*
 * Turns the selected VOD asset, or the live channel and program, into the player's analytics
 * source metadata. buildVodMetadata yields a Vod entry whose title gains a season and episode
 * suffix for episodes. buildLiveMetadata picks the Live, Virtual, CatchUp or StartOver variant
 * from the channel type and program state, building each through the private create helpers.
 * Missing input falls back to the library's empty Vod or Live values or to empty strings, so
 * neither method returns null.
 */
package com.ixdezo.android_avocado.analytics.player

import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.ChannelType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import com.ixdezo.android_avocado.feature.assetdetail.model.BaseAssetModel
import com.ixdezo.android_avocado.feature.assetdetail.model.PlayableItem
import com.ixdezo.android_avocado.feature.live.model.SelectedChannel

import tv.oneplusone.player.analytics.metadata.AnalyticsSourceMetadata

class DefaultMetadataBuilder : SourceMetadataBuilder {

    override fun buildVodMetadata(
        assetModel: BaseAssetModel?,
        playableItem: PlayableItem?,
        playableInfo: PlayableInfo,
    ): AnalyticsSourceMetadata {
        // Without an asset there is no source for an id or title, so the shared empty Vod value is
        // returned even when a playable item is given.
        if (assetModel == null) {
            return AnalyticsSourceMetadata.Vod.emptyVod
        }

        // The playable item's uuid takes priority, so an episode is reported under its own id
        // rather than the asset model's.
        val videoId = playableItem?.uuid ?: assetModel.uuid
        val videoTitle = when (playableItem) {
            // Handle episode-specific metadata
            is PlayableItem -> when (playableItem.assetType) {
                Asset.AssetType.EPISODE -> {
                    // A missing season/episode pair falls back to zeros: asset title "Show" with
                    // (2, 5) becomes "Show S2:E5", and with no pair it becomes "Show S0:E0".
                    val (season, episode) = playableItem.seasonAndEpisodeNumber ?: (0 to 0)
                    "${assetModel.title} S${season}:E${episode}"
                }

                // Default to asset title for non-episode types
                else -> assetModel.title
            } ?: assetModel.title

            // If no specific playable item, use asset title
            else -> assetModel.title
        }

        return AnalyticsSourceMetadata.Vod(
            videoId = videoId,
            videoTitle = videoTitle
        )
    }

    override fun buildLiveMetadata(
        liveChannel: SelectedChannel?,
        program: Program?,
        playableInfo: PlayableInfo,
    ): AnalyticsSourceMetadata {
        // Early return if no channel or program
        if (liveChannel == null && program == null) {
            // This is reached only when both inputs are null; if just one is missing, a partly
            // filled Live value is still built below.
            return createEmptyLiveMetadata()
        }

        // Extract channel details
        val hashId = liveChannel?.uuid.orEmpty()
        // The video title prefers the program title, then falls back to the channel title, then to
        // an empty string.
        val videoTitle = program?.title ?: liveChannel?.title.orEmpty()
        val channelName = liveChannel?.title.orEmpty()
        val programName = program?.title.orEmpty()

        // Branch order matters: a virtual channel wins over catch-up and start-over, and a program
        // that is not in live becomes CatchUp even when needStartOver is also true, so StartOver
        // is chosen only for an in-live program.
        return when {
            // No program metadata
            program == null -> createLiveMetadata(
                videoId = hashId,
                videoTitle = videoTitle,
                channelTitle = channelName,
                programTitle = ""
            )

            // No channel metadata
            liveChannel == null -> createLiveMetadata(
                videoId = "",
                videoTitle = "",
                channelTitle = "",
                programTitle = programName
            )

            // Virtual channel handling
            liveChannel.channelType == ChannelType.VIRTUAL -> {
                createVirtualMetadata(liveChannel, program)
            }

            // Not in live mode (catch-up)
            !program.isInLive -> {
                createCatchUpMetadata(liveChannel, program)
            }

            // Needs start over
            program.needStartOver -> {
                createStartOverMetadata(liveChannel, program)
            }

            // Default live metadata
            else -> createLiveMetadata(
                videoId = hashId,
                videoTitle = videoTitle,
                channelTitle = channelName,
                programTitle = programName
            )
        }
    }

    // Private helper methods for creating specific metadata types
    private fun createEmptyLiveMetadata(): AnalyticsSourceMetadata.Live {
        return AnalyticsSourceMetadata.emptyLive
    }

    /**
     * Builds the plain Live variant; the caller decides which fields are blank, as in the branches
     * where only one of channel or program is known.
     */
    private fun createLiveMetadata(
        videoId: String,
        videoTitle: String,
        channelTitle: String,
        programTitle: String
    ): AnalyticsSourceMetadata.Live {
        return AnalyticsSourceMetadata.Live(
            videoId = videoId,
            videoTitle = videoTitle,
            channelTitle = channelTitle,
            programTitle = programTitle
        )
    }

    private fun createVirtualMetadata(
        liveChannel: SelectedChannel,
        program: Program
    ): AnalyticsSourceMetadata.Virtual {
        // Unlike catch-up and start-over, which use the channel uuid, the virtual variant
        // identifies the video by the program's id.
        return AnalyticsSourceMetadata.Virtual(
            videoId = program.id.id,
            videoTitle = program.title.orEmpty(),
            channelTitle = liveChannel.title,
            programTitle = program.title.orEmpty()
        )
    }

    private fun createCatchUpMetadata(
        liveChannel: SelectedChannel,
        program: Program
    ): AnalyticsSourceMetadata.CatchUp {
        return AnalyticsSourceMetadata.CatchUp(
            videoId = liveChannel.uuid,
            videoTitle = program.title.orEmpty(),
            channelTitle = liveChannel.title,
            programTitle = program.title.orEmpty()
        )
    }

    private fun createStartOverMetadata(
        liveChannel: SelectedChannel,
        program: Program
    ): AnalyticsSourceMetadata.StartOver {
        return AnalyticsSourceMetadata.StartOver(
            videoId = liveChannel.uuid,
            videoTitle = program.title.orEmpty(),
            channelTitle = liveChannel.title,
            programTitle = program.title.orEmpty()
        )
    }
}
