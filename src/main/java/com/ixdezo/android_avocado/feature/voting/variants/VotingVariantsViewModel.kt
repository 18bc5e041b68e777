/*
 * Loads the voting named by the votingId navigation argument as soon as the view model is created,
 * and exposes the result and any failures as LiveData for the variants screen. The fetch runs on
 * the io scheduler and delivers on the main thread. Subscribing shows progress, and doFinally
 * hides it on completion, on error or on disposal. Each emitted Voting replaces votingData, and an
 * error becomes close-only failure data. The fragment calls isVariantSelectable on each tap; it
 * also reports a vote-again failure.
 */
package com.ixdezo.android_avocado.feature.voting.variants

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.ixdezo.android.voting.model.Variant
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.voting.result.VotingFailureData
import ui.events.SingleLiveEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.resources2.ResourceProvider
import com.ixdezo.android_avocado.feature.voting.usecase.ObserveCurrentVotingUseCase

internal class VotingVariantsViewModel(
    savedStateHandle: SavedStateHandle,
    private val votingUseCase: ObserveCurrentVotingUseCase,
    private val resourcesProvider: ResourceProvider,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Arguments are read from the SavedStateHandle, so the voting id is taken from the handle
     * rather than from the fragment.
     */
    private val savedArgs = VotingVariantsFragmentArgs.fromSavedStateHandle(savedStateHandle)

    private val votingLiveData = MutableLiveData<Voting>()
    val votingData: LiveData<Voting> = votingLiveData

    private val failureLiveData = SingleLiveEvent<VotingFailureData>()
    val failureData: LiveData<VotingFailureData?> = failureLiveData

    /**
     * Loading starts before any observer is attached; because LiveData keeps its latest value, the
     * fragment still receives a voting that arrived earlier.
     */
    init {
        subscribeToVoting()
    }

    private fun getVotingId(): String = savedArgs.votingId

    private fun subscribeToVoting() {
        // The subscription is added to disposables, so its lifetime is tied to that collection
        // rather than to the fragment's view.
        votingUseCase.fetchVoting(getVotingId())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { startLoading(it) }
            .doFinally { this.stopLoadingOnFinish() }
            .subscribe(::storeVoting, ::buildFailureData)
            .addTo(disposables)
    }

    private fun startLoading(disposable: Disposable) {
        showProgress()
    }

    private fun stopLoadingOnFinish() {
        hideProgress()
    }

    private fun storeVoting(voting: Voting) {
        votingLiveData.value = voting
    }

    private fun buildFailureData(e: Throwable) {
        // The user sees this fixed message whatever the error; the throwable itself is passed
        // along in the failure data.
        val errorMessage = resourcesProvider.getStringOrEmpty(R.string.error_voting_card_message)
        val votingId = getVotingId()
        failureLiveData.value = VotingFailureData.create(
            errorMessage,
            votingId,
            e,
            VotingFailureData.ButtonsState.ONLY_CLOSE
        )
    }

    fun isVariantSelectable(voting: Voting, variant: Variant): Boolean {
        // For example, votesLeft 2 returns true and posts nothing, while votesLeft 0 or below
        // returns false and reports the voting's title and id.
        if (variant.votesLeft > 0) return true

        val data = VotingFailureData.createVoteAgainFailure(voting.title, voting.id)
        // postValue delivers on the main thread after this method returns, so the caller gets
        // false before the failure event is dispatched.
        failureLiveData.postValue(data)
        return false
    }
}
