/*
 * Activity result contract that opens the voting screen for a given voting and reads back which
 * channel, if any, was chosen.
 */
package voting.channel

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.voting.VotingNavigator
import com.ixdezo.android.voting.model.CurrentVoting

class ChannelResultContract : ActivityResultContract<CurrentVoting, ChannelResult>() {
    override fun createIntent(context: Context, input: CurrentVoting): Intent {
        return VotingNavigator.createVotingIntent(context, input)
    }

    /**
     * The result code is not checked. Any returned intent with a `channel_id` string extra gives
     * `ChannelFound`, and a null intent or a missing extra gives `NoChannel`.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ChannelResult {
        val channelId = intent?.getStringExtra("channel_id")
        return channelId?.let { ChannelResult.ChannelFound(it) } ?: ChannelResult.NoChannel
    }
}
