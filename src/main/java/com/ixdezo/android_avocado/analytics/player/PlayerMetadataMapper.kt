/*
 * Builds the VideoItem variants that describe what is playing for analytics. createVodAnalytics
 * makes a VodVideo and adds a season and episode suffix to the title for episodes.
 * createLiveAnalytics picks a live, catch-up, start-over or virtual variant from the channel type
 * and the program's state. It uses private builders that put an empty string in place of a missing
 * program title.
 */
package com.ixdezo.android_avocado.analytics.player

import app.playback.VideoItem
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.asset.live.ChannelType
import com.ixdezo.android.domain.model.live.epg.Program
import com.ixdezo.android.domain.model.play.PlayableInfo
import app.channel.SelectedChannel
import app.asset2.AssetInfo
import app.asset2.PlayableItem

class PlayerMetadataMapper: PlayerAnalyticsSource {
    override fun createVodAnalytics(assetInfo: AssetInfo?, playableItem: PlayableItem?, playableInfo: PlayableInfo): VideoItem {
        // Without asset info, the shared empty VodVideo is returned even when a playable item is
        // present.
        if (assetInfo == null) return VideoItem.VodVideo.empty
        val title = playableItem?.let {
            when(it.assetType) {
                Asset.AssetType.EPISODE -> {
                    // Example: the asset "Show" with season 2, episode 5 gives "Show S2:E5". A
                    // missing pair gives "Show S0:E0".
                    val (season, episode) = it.seasonAndEpisodeNumber?: (0 to 0)
                    return@let "${assetInfo.title} S${season}:E${episode}"
                }
                else -> assetInfo.title
            }
        } ?: assetInfo.title
        // The id comes from the playable item's uuid when there is a playable item, and from the
        // asset's uuid otherwise.
        return VideoItem.VodVideo(
            vodId = playableItem?.uuid ?: assetInfo.uuid,
            videoTitle = title,
            isOffline = playableInfo.isOffline()
        )
    }

    override fun createLiveAnalytics(channel: SelectedChannel?, program: Program?, playableInfo: PlayableInfo): VideoItem {
        // The shared empty item is returned only when both inputs are null. If either one is
        // present, the code goes on to the when below.
        if (channel == null && program == null) return emptyMetadata()

        val channelId = channel?.uuid ?: ""
        val channelTitle = channel?.title ?: ""
        val programTitle = program?.title ?: ""
        // Despite its name, this holds a title: the program title first, then the channel title.
        // Example: no program and channel "News" gives videoTitle "News", with the channel uuid as
        // the id.
        val videoId = program?.title ?: channel?.title ?: ""

        // Branch order matters. The two null checks come first, so the later branches can use both
        // values as non-null. A virtual channel wins over any program state. A program that is not
        // live gives catch-up even if needStartOver is set. Only a live program that needs
        // start-over gives StartOverVideo.
        return when {
            program == null -> buildMetadata(videoId = channelId, videoTitle = videoId, channelTitle = channelTitle)
            // With only a program, the LiveVideo carries just the program title, and its id and
            // other titles are empty.
            channel == null -> buildMetadata(programTitle = programTitle)
            channel.channelType == ChannelType.VIRTUAL -> buildVirtualMetadata(channel, program)
            !program.isInLive -> buildChannelMetadata(channel, program)
            program.needStartOver -> buildStartOverMetadata(channel, program)
            else -> {
                buildMetadata(
                    videoId = channelId,
                    videoTitle = videoId,
                    channelTitle = channelTitle,
                    programTitle = programTitle
                )
            }
        }
    }
    private fun buildChannelMetadata(channel: SelectedChannel, program: Program): VideoItem {
        return VideoItem.CatchUpVideo(
            channelId = channel.uuid,
            channelTitle = channel.title,
            programTitle = program.title ?: "",
            videoTitle = program.title ?: ""
        )
    }

    private fun buildStartOverMetadata(channel: SelectedChannel, program: Program): VideoItem {
        return VideoItem.StartOverVideo(
            channelId = channel.uuid,
            channelTitle = channel.title,
            programTitle = program.title ?: "",
            videoTitle = program.title ?: ""
        )
    }

    /**
     * The channelId is taken from the program's id.id, not from the channel uuid as in the other
     * builders.
     */
    private fun buildVirtualMetadata(channel: SelectedChannel, program: Program): VideoItem {
        return VideoItem.VirtualVideo(
            channelId = program.id.id,
            channelTitle = channel.title,
            videoTitle = program.title ?: "",
            programTitle = program.title ?: ""
        )
    }
    private fun buildMetadata(
        videoId: String = "",
        videoTitle: String = "",
        channelTitle: String = "",
        programTitle: String = "",
    ): VideoItem{
        // The arguments are passed by position, so their order must stay id, video title, channel
        // title, program title.
        return VideoItem.LiveVideo(videoId, videoTitle, channelTitle, programTitle)
    }

    private fun emptyMetadata(): VideoItem{
        return VideoItem.empty
    }
}
