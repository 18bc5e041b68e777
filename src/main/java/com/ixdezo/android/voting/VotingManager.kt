/*
 * Declares the voting operations as RxJava types: load a voting, create an order for one variant,
 * verify or decline that order's payment, check that a voting is still open, and stream the
 * current voting.
 */
package com.ixdezo.android.voting

import com.ixdezo.android.voting.model.CurrentVotingResult
import com.ixdezo.android.voting.model.Voting

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface VotingManager {

    fun getVoting(id: String): Single<Voting>

    fun createOrder(voting: Voting, variantId: String, votesQuantity: Int): Single<String>

    fun verifyPayment(orderId: String, paymentUuid: String): Completable

    fun declineOrder(orderId: String): Completable

    fun checkVotingActive(voting: Voting)

    fun observeCurrentVoting(): Observable<CurrentVotingResult>
}
