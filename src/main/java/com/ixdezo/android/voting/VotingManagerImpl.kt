/*
 * Implements VotingManager by wrapping blocking VotingService calls in RxJava Single and
 * Completable, so each request runs only when subscribed, on whatever scheduler the caller picks.
 * The constructor builds one VotingService and hands it to a CurrentVotingChecker together with
 * the params provider and the config's hash-check period. Every request sends the provider's
 * current locale. Both getVoting and createOrder run the end-time check, so an ended voting
 * reaches callers as an error.
 */
package com.ixdezo.android.voting

import android.content.Context

import com.ixdezo.android.voting.mapper.VotingMapper
import com.ixdezo.android.voting.model.CurrentVotingResult
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android.voting.model.exception.VotingIsOverException
import com.ixdezo.android.voting.network.CurrentVotingChecker
import com.ixdezo.android.voting.network.VotingService
import com.ixdezo.android.voting.utils.HashHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.OkHttpClient

class VotingManagerImpl internal constructor(
    private val paramsProvider: RequestParamsProvider,
    serverConfig: ServerConfig,
    okHttpClientBuilder: OkHttpClient.Builder,
    context: Context
) : VotingManager {

    private val votingService = VotingService(paramsProvider, serverConfig, okHttpClientBuilder)
    private val currentVotingChecker =
        CurrentVotingChecker(context, votingService, paramsProvider, serverConfig.hashCheckPeriod)

    override fun getVoting(id: String): Single<Voting> {
        return Single.fromCallable {
            votingService.getPoll(id, paramsProvider.provideLocale())
        }
            .map { VotingMapper.toVoting(it) }
            .doOnSuccess { checkVotingActive(it) }
    }

    override fun createOrder(voting: Voting, variantId: String, votesQuantity: Int): Single<String> {
        return Single.fromCallable {
            // The check sits inside the callable, so an ended voting fails the Single on
            // subscription and no order request is sent.
            checkVotingActive(voting)

            votingService.createOrder(variantId, votesQuantity, paramsProvider.provideLocale())
        }
    }

    override fun verifyPayment(orderId: String, paymentUuid: String): Completable {
        return Completable.fromCallable {
            // MD5 over device ID, payment UUID and order ID in that order, then SHA-1 of that
            // digest plus a fixed suffix; changing the order changes the hash sent.
            val deviceMd5 = HashHelper.md5(paramsProvider.deviceId() + paymentUuid + orderId)
            val hash = HashHelper.sha1("${deviceMd5}VOTING_HASH_SALT")

            votingService.verifyPayment(orderId, paymentUuid, hash, paramsProvider.provideLocale())
        }
    }

    override fun declineOrder(orderId: String): Completable {
        return Completable.fromCallable {
            votingService.declineOrder(orderId, paramsProvider.provideLocale())
        }
    }

    override fun checkVotingActive(voting: Voting) {
        val currentTimestamp = System.currentTimeMillis()

        // endTimestamp is compared with epoch milliseconds, and an end time equal to now already
        // counts as over.
        if (voting.endTimestamp <= currentTimestamp) {
            throw VotingIsOverException(voting)
        }
    }

    override fun observeCurrentVoting(): Observable<CurrentVotingResult> {
        return currentVotingChecker.observeVotings()
    }

    companion object
}
