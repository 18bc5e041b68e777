/*
 * Combines the chosen channel id and the latest voting result into one LiveData that holds the
 * voting only while it is active and belongs to that channel. Each setter wraps its input and
 * recomputes, and nothing is published until both setters have run once, since a null wrapper
 * means not set yet while a wrapped null is a real value.
 */
package com.ixdezo.android_avocado.feature.voting.component

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android.voting.model.CurrentVotingResult

class ChannelVotingResolver {

    private var votingWrapper: Wrapper<CurrentVoting>? = null
    private var channelWrapper: Wrapper<String>? = null

    private val currentVoting = MutableLiveData<CurrentVoting?>()

    private fun updateCurrentVoting() {
        val channelId = channelWrapper ?: return
        val votingWrapper = votingWrapper ?: return

        if (channelId.value == votingWrapper.value?.channelId) {
            // Skips a redundant assignment so observers are not notified again for an equal
            // voting.
            if (currentVoting.value != votingWrapper.value) {
                currentVoting.value = votingWrapper.value
            }
        } else {
            currentVoting.value = null
        }
    }

    fun getCurrentVoting(): LiveData<CurrentVoting?> = currentVoting

    fun setChannelId(channelId: String?) {
        channelWrapper = Wrapper(channelId)
        updateCurrentVoting()
    }

    fun setVotingResult(result: CurrentVotingResult) {
        votingWrapper = when (result.voting?.isActive) {
            true -> Wrapper(result.voting)
            else -> Wrapper(null)
        }
        updateCurrentVoting()
    }

    private class Wrapper<out T>(val value: T?)
}
