package votingstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.voting.model.CurrentVotingResult

/**
 * The current voting as the selected channel shows it: a voting held on another channel is
 * published as no voting.
 */
class VotingState {

    private var channelId: String? = null
    private var lastResult: CurrentVotingResult? = null
    private val result = MutableLiveData<CurrentVotingResult>()

    fun setChannelId(id: String?) {
        channelId = id
        publish()
    }

    fun update(value: CurrentVotingResult) {
        lastResult = value
        publish()
    }

    fun resultLiveData(): LiveData<CurrentVotingResult> = result

    private fun publish() {
        val value = lastResult ?: return
        val voting = value.voting
        result.postValue(
            if (voting != null && voting.channelId == channelId) value else CurrentVotingResult.success(null)
        )
    }
}
