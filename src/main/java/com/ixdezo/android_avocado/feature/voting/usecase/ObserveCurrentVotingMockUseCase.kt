/*
 * Stub implementation of ObserveCurrentVotingUseCase that calls no backend: voteForVariant returns
 * a fixed order string and payForVoting always fails with IllegalStateException.
 * observeCurrentVoting stores the listener and registers this object on the lifecycle, so onStart
 * runs on each ON_START.
 */
package com.ixdezo.android_avocado.feature.voting.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.voting.model.CurrentVotingResult
import com.ixdezo.android.voting.model.Voting
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ObserveCurrentVotingMockUseCase : ObserveCurrentVotingUseCase {

    private var listener: CurrentVotingListener? = null
    private var voting: Voting? = null
    private var lastResult: CurrentVotingResult? = null

    override fun fetchVoting(id: String): Single<Voting> {
        return Single.fromCallable { voting!! }
    }

    override fun voteForVariant(
        voting: Voting,
        variantId: String,
        votesQuantity: Int
    ): Single<String> {
        return Single.just("efgaegaeg")
    }

    override fun payForVoting(orderId: String, paymentUuid: String): Completable {
        return Completable.error(IllegalStateException())
    }

    override fun observeCurrentVoting(listener: CurrentVotingListener, lifecycle: Lifecycle) {
        this.listener = listener
        lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // GlobalScope is not tied to the lifecycle, so after the 600 ms delay the callback runs on
        // a background dispatcher even if the owner has stopped, and the listener is called off
        // the main thread.
        GlobalScope.launch {
            delay(600)
            lastResult?.let { listener?.onResult(it) }
        }
    }
}
