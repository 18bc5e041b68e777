package tv.oneplusone.player.core.exo.bandwidthmeter

import android.content.Context
import com.google.android.exoplayer2.upstream.BandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.TransferListener

/**
 * The bandwidth meter built from the player config, starting from its initial bitrate estimate.
 * It measures transfers like DefaultBandwidthMeter, which it hands on to.
 */
class CustomBandwidthMeter private constructor(
    private val meter: DefaultBandwidthMeter
) : BandwidthMeter by meter, TransferListener by meter {

    override fun getTransferListener(): TransferListener = this

    class Builder(context: Context) {
        private val builder = DefaultBandwidthMeter.Builder(context)

        fun setInitialBitrateEstimate(initialBitrateEstimate: Long): Builder = apply {
            builder.setInitialBitrateEstimate(initialBitrateEstimate)
        }

        fun build(): CustomBandwidthMeter = CustomBandwidthMeter(builder.build())
    }
}
