/*
 * Starts VotingActivity either directly or through an activity-result launcher. createIntent puts
 * the voting title, voting id and channel id into extras. createChannelIntent builds an intent
 * with no target component that carries only a channel id. registerForResult wraps
 * VotingActivityResultContract so each result reaches the given callback, and launch hands a
 * CurrentVoting to such a launcher.
 */
package com.ixdezo.android_avocado.feature.voting

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.feature.voting.activityresult.VotingActivityResult
import com.ixdezo.android_avocado.feature.voting.activityresult.VotingActivityResultContract

object VotingActivityLauncher {

    fun createIntent(context: Context, currentVoting: CurrentVoting): Intent {
        val intent = Intent(context, VotingActivity::class.java)
        intent.putExtra("voting_title", currentVoting.title)
        intent.putExtra("voting_id", currentVoting.votingId)
        intent.putExtra("channel_id", currentVoting.channelId)
        return intent
    }

    fun createChannelIntent(channelId: String): Intent {
            val intent = Intent()
            intent.putExtra("channel_id", channelId)
            return intent
    }

    /**
     * registerForActivityResult must be called before the fragment is started, for example as a
     * field or in onCreate; a later call throws.
     */
    fun registerForResult(fragment: Fragment, callback: ActivityResultCallback<VotingActivityResult>):
        ActivityResultLauncher<CurrentVoting> {
            return fragment.registerForActivityResult(VotingActivityResultContract()) {
                callback.onActivityResult(it)
            }
    }

    fun start(context: Context, currentVoting: CurrentVoting) {
        context.startActivity(createIntent(context, currentVoting))
    }


    fun launch(launcher: ActivityResultLauncher<CurrentVoting>, currentVoting: CurrentVoting) {
        launcher.launch(currentVoting)
    }
}
