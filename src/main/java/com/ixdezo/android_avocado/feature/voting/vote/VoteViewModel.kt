package com.ixdezo.android_avocado.feature.voting.vote

import androidx.lifecycle.LiveData
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import ui.events.SingleLiveEvent
import com.ixdezo.android.voting.VotingManager
import rx.RxCompletable
import rxandroid.RxMainScheduler
import rxkotlin.addTo

class VoteViewModel(
    private val votingManager: VotingManager,
    baseViewModelArgsHolder: BaseViewModelArgs,
) : BaseViewModel(baseViewModelArgsHolder) {

    private val _paymentData = SingleLiveEvent<Triple<Voting, Variant, Int>>()
    val paymentData: LiveData<Triple<Voting, Variant, Int>> = _paymentData

    private val _failureData = SingleLiveEvent<VotingFailureData>()
    val failureData: LiveData<VotingFailureData> = _failureData

    fun requestVote(voting: Voting, selectedVariant: Variant, votesQuantity: Int) {
        // Only the voting is passed to vote(). The variant and quantity are held back for the
        // payment step.
        val disposable = RxCompletable
            .fromAction { votingManager.vote(voting) }
            .subscribeOn(RxMainScheduler.scheduler())
            .observeOn(RxMainScheduler.scheduler())
            .subscribe(
                { _paymentData.value = Triple(voting, selectedVariant, votesQuantity) },
                { e -> _failureData.value = VotingFailureData.create(voting.title, voting.id, e) }
            )
        // Tying the subscription to the view model's disposables lets it be disposed along with
        // them.
        disposable.addTo(disposables)
    }
}
