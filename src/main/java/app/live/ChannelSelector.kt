/*
 * Sends a channel id first to the external handler and then to the channel repository for
 * selection.
 */
package app.live

import app.external.LiveExternalHandler
import app.livetv.channel.LiveChannelActions

class ChannelSelector(
    private val liveRepository: LiveChannelActions,
    private val liveExternalHandler: LiveExternalHandler,
) {
    fun selectChannel(selectedLiveChannelId: String) {
        liveExternalHandler.onChannelSelected(selectedLiveChannelId)
        liveRepository.selectChannel(selectedLiveChannelId)
    }
}
