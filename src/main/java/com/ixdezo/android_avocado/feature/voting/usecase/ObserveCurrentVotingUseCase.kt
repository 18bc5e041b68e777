/*
 * Voting operations exposed as Rx types, plus lifecycle-bound observation. It extends
 * LifecycleObserver so implementations can register themselves on the lifecycle passed to
 * observeCurrentVoting and react to its events.
 */
package com.ixdezo.android_avocado.feature.voting.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import com.ixdezo.android.voting.model.Voting
import io.reactivex.Completable
import io.reactivex.Single

interface ObserveCurrentVotingUseCase : LifecycleObserver {
    fun fetchVoting(id: String): Single<Voting>
    fun voteForVariant(voting: Voting, variantId: String, votesQuantity: Int): Single<String>
    fun payForVoting(orderId: String, paymentUuid: String): Completable
    fun observeCurrentVoting(listener: CurrentVotingListener, lifecycle: Lifecycle)
}
