/*
 * The two outcomes the voting screen can return: open a given channel, or do nothing.
 */
package com.ixdezo.android_avocado.feature.voting.activityresult

sealed class VotingActivityResult {

  class NavigateToChannel(val channelId: String) : VotingActivityResult()
  object Nothing : VotingActivityResult()
}
