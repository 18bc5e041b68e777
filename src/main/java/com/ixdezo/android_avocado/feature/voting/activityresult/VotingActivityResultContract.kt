/*
 * Builds the intent that opens the voting screen for a CurrentVoting and turns the intent it
 * returns into a VotingActivityResult.
 */
package com.ixdezo.android_avocado.feature.voting.activityresult

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android_avocado.feature.voting.VotingActivityLauncher

class VotingActivityResultContract : ActivityResultContract<CurrentVoting, VotingActivityResult>() {

  override fun createIntent(context: Context, input: CurrentVoting): Intent {
    return VotingActivityLauncher.createIntent(context, input)
  }

  override fun parseResult(resultCode: Int, intent: Intent?): VotingActivityResult {
    // The result code is never checked. Only a "channel_id" string extra decides the outcome, and
    // a null intent or a missing extra gives Nothing.
    val channelId = intent?.getStringExtra("channel_id")
    return if (channelId != null) {
      VotingActivityResult.NavigateToChannel(channelId)
    } else {
      VotingActivityResult.Nothing
    }
  }
}
