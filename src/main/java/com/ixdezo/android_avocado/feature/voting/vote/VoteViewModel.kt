/*
 * Checks whether a voting is still active and reports the outcome through two single-delivery
 * events that the vote screen observes. On success, paymentData carries the voting, variant and
 * quantity. On any error, failureData carries a failure built from the voting's title and id and
 * the thrown error.
 */
package com.ixdezo.android_avocado.feature.voting.vote

import androidx.lifecycle.LiveData
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import ui.events.SingleLiveEvent
import com.ixdezo.android.voting.VotingManager
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo

class VoteViewModel(
    private val votingManager: VotingManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * SingleLiveEvent is used so that each navigation event is handled once.
     */
    private val _paymentData = SingleLiveEvent<Triple<Voting, Variant, Int>>()
    val paymentData: LiveData<Triple<Voting, Variant, Int>?> = _paymentData

    private val _failureData = SingleLiveEvent<VotingFailureData>()
    val failureData: LiveData<VotingFailureData?> = _failureData

    /**
     * Both the check and the result callbacks run on the Android main thread.
     */
    fun requestVote(voting: Voting, selectedVariant: Variant, votesQuantity: Int) {
        // Only the voting is passed to checkVotingActive(). The variant and quantity are held back for the
        // payment step.
        val disposable = Completable
            .fromAction { votingManager.checkVotingActive(voting) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _paymentData.value = Triple(voting, selectedVariant, votesQuantity) },
                { e -> _failureData.value = VotingFailureData.create(voting.title, voting.id, e) }
            )
        // The subscription is added to the inherited disposables collection so it can be disposed
        // together with the others.
        disposable.addTo(disposables)
    }
}
