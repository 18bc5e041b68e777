/*
 * Starts the voting screen in one of two ways. The first is an activity-result launcher built on
 * ChannelResultContract, which hands a ChannelResult to the caller's callback. The second is a
 * plain intent that returns no result. createChannelIntent builds a result intent that carries the
 * picked channel id.
 */
package app.voting

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.feature.voting.VotingActivity
import voting.channel.ChannelResult
import voting.channel.ChannelResultContract

object VotingNavigator {
    fun registerLauncher(
        fragment: Fragment,
        callback: ActivityResultCallback<ChannelResult>
    ): ActivityResultLauncher<CurrentVoting> {
        // Must run while the fragment is at most CREATED, such as in onCreate or a field
        // initialiser; later registration throws IllegalStateException.
        return fragment.registerForActivityResult(ChannelResultContract()) {
            callback.onActivityResult(it)
        }
    }

    fun launchVoting(launcher: ActivityResultLauncher<CurrentVoting>, currentVoting: CurrentVoting) {
        launcher.launch(currentVoting)
    }

    fun createVotingIntent(context: Context, currentVoting: CurrentVoting): Intent {
        return Intent(context, VotingActivity::class.java).apply {
            // The extras use plain string keys, so any reader must use the same keys.
            putExtra("voting_title", currentVoting.title)
            putExtra("voting_id", currentVoting.votingId)
            putExtra("channel_id", currentVoting.channelId)
        }
    }

    fun createChannelIntent(channelId: String): Intent {
        return Intent().also {
            // Uses the same "channel_id" key as createVotingIntent.
            it.putExtra("channel_id", channelId)
        }
    }

    fun startVoting(context: Context, currentVoting: CurrentVoting) {
        // No result comes back this way, and no new-task flag is added.
        context.startActivity(createVotingIntent(context, currentVoting))
    }
}
