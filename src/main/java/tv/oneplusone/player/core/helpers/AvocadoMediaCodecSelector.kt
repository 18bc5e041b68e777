package tv.oneplusone.player.core.helpers

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil

/**
 * Prefers decoders that are hardware accelerated. If none qualify, the full list is returned, so the result
 * is empty only when MediaCodecUtil found no decoder at all.
 */
class AvocadoMediaCodecSelector : MediaCodecSelector {
    override fun getDecoderInfos(
        mimeType: String,
        requiresSecureDecoder: Boolean,
        requiresTunnelingDecoder: Boolean
    ): MutableList<MediaCodecInfo> {

        val mediaCodecInfos = MediaCodecUtil.getDecoderInfos(
            mimeType,
            requiresSecureDecoder,
            requiresTunnelingDecoder
        )

        val finalMediaCodecList: MutableList<MediaCodecInfo> = mutableListOf()

        for (mediaCodecInfo in mediaCodecInfos) {
            if (mediaCodecInfo.hardwareAccelerated) {
                finalMediaCodecList.add(mediaCodecInfo)
            }
        }

        return if (finalMediaCodecList.isNotEmpty()) {
            finalMediaCodecList
        } else {
            mediaCodecInfos
        }
    }
}
