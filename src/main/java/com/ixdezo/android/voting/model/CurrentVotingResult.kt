/*
 * Outcome of loading the current voting. Success and failure both may carry a voting, so a failure
 * can still hand back one alongside its error.
 */
package com.ixdezo.android.voting.model

sealed class CurrentVotingResult(val voting: CurrentVoting?) {

    class Success(voting: CurrentVoting?) : CurrentVotingResult(voting)

    class Failure(private val exception: Throwable, voting: CurrentVoting?) : CurrentVotingResult(voting)

    companion object {
        fun success(value: CurrentVoting?) = Success(value)

        fun failure(exception: Throwable, value: CurrentVoting?) = Failure(exception, value)
    }
}
