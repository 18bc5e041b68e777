/*
 * Matches a selected channel id against the latest voting result and exposes the voting through
 * LiveData. Each setter replaces its holder and then re-evaluates. A mismatch posts null, and a
 * repeated match posts nothing.
 */
package voting.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.voting.model.CurrentVoting
import voting.data.VotingResult

class VotingViewModel {

    /**
     * A null holder means the value was never set, which is distinct from a holder that contains
     * null.
     */
    private var currentVoting: Holder<CurrentVoting?>? = null
    private var currentVotingId: Holder<String?>? = null
    private val votingLiveData = MutableLiveData<CurrentVoting?>()
    private var lastPostedVoting: CurrentVoting? = null

    // Publishes only once both the id and the voting have been set
    private fun publishIfChanged() {
        val votingIdHolder = currentVotingId ?: return
        val votingHolder = currentVoting ?: return
        val channelId = votingIdHolder.value
        val voting = votingHolder.value

        if (channelId != voting?.channelId) {
            lastPostedVoting = null
            votingLiveData.postValue(null)
            return
        }

        // After a mismatch, lastPostedVoting is cleared, so the same voting is posted again once
        // it matches.
        if (lastPostedVoting != voting) {
            lastPostedVoting = voting
            votingLiveData.postValue(voting)
        }
    }

    fun getVoting(): LiveData<CurrentVoting?> = votingLiveData

    fun setVotingId(votingId: String?) {
        currentVotingId = Holder(votingId)
        publishIfChanged()
    }

    fun setVotingResult(result: VotingResult) {
        val voting = result.voting
        // An inactive voting is stored as null, so with a non-null id it counts as a mismatch and
        // null is posted.
        currentVoting = if (voting != null && voting.isActive) Holder(voting) else Holder(null)
        publishIfChanged()
    }

    private class Holder<T>(val value: T)
}
