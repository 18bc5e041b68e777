/*
 * Supplies decoders for a MIME type, preferring hardware-accelerated ones.
 */
package app.player2

import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.mediacodec.MediaCodecInfo
import androidx.media3.exoplayer.mediacodec.MediaCodecSelector
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil

@OptIn(UnstableApi::class)
class HardwareFirstDecoderSelector : MediaCodecSelector {
    override fun getDecoderInfos(
        mimeType: String,
        requireSecureDecoder: Boolean,
        requireTunnelingDecoder: Boolean
    ): List<MediaCodecInfo> {
        val all = MediaCodecUtil.getDecoderInfos(mimeType, requireSecureDecoder, requireTunnelingDecoder)
        val hardware = all.filter { it.hardwareAccelerated }
        // Falls back to the full list, software included, only when no hardware decoder matches;
        // the library's order is kept within either list.
        return if (hardware.isNotEmpty()) hardware else all
    }
}
