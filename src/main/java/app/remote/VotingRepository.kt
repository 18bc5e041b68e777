/*
 * Implements VotingManager over a VotingService client and a CurrentVotingChecker that shares that
 * client and the config's timeout. Each client call is wrapped in an RxJava Completable or Single
 * through fromCallable, so it runs only on subscription. Casting a vote and fetching a voting both
 * reject a voting whose end time has passed.
 */
package app.remote

import android.content.Context
import app.hash.Digests
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android.voting.model.exception.VotingIsOverException
import com.ixdezo.android.voting.network.CurrentVotingChecker
import com.ixdezo.android.voting.network.VotingService
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.OkHttpClient
import voting.mapper.PollDataMapper

class VotingRepository(
        private val paramsProvider: ParamsProvider,
        serverConfig: ServerConfig,
        okHttpClientBuilder: OkHttpClient.Builder,
        context: Context
) : VotingManager {

    companion object {
        private const val MD5_SUFFIX = "examplesalt"
    }

    private val client: VotingService =
            VotingService(paramsProvider, serverConfig, okHttpClientBuilder)

    private val votingChecker: CurrentVotingChecker = CurrentVotingChecker(
            context,
            client,
            paramsProvider,
            serverConfig.timeoutMillis
    )

    override fun payOrder(orderId: String, paymentUuid: String): Completable {
        return Completable.fromCallable {
            // The payment is signed with a hash of the base url, payment uuid and order id
            val hashMd5: String = Digests.md5Hex(paramsProvider.baseUrl + paymentUuid + orderId)
            // The SHA-1 is taken over the MD5 hex string with MD5_SUFFIX appended, and only this
            // second hash is sent to the client.
            val hashSha1: String = Digests.sha1Hex(hashMd5 + MD5_SUFFIX)
            client.verifyPayment(orderId, paymentUuid, hashSha1, paramsProvider.provideLocale())
        }
    }

    override fun cancelOrder(orderId: String): Completable {
        return Completable.fromCallable { client.checkOrder(orderId, paramsProvider.provideLocale()) }
    }

    override fun castVote(voting: Voting, variantId: String, amount: Int): Single<String> =
            Single.fromCallable {
                // The check runs inside the callable, so an ended voting fails the Single before
                // any order is created.
                ensureVotingOpen(voting)
                client.createOrder(variantId, amount, paramsProvider.provideLocale())
            }

    override fun ensureVotingOpen(voting: Voting) {
        // A voting whose end time equals the current millisecond already counts as over.
        if (voting.endTimestamp <= System.currentTimeMillis()) {
            throw VotingIsOverException(voting)
        }
    }

    override fun observeCurrentVoting(): Observable<Voting> = votingChecker.observeVotings()

    /**
     * The check runs after mapping, so an ended voting is still fetched but reaches the subscriber
     * as a VotingIsOverException error.
     */
    override fun fetchVoting(id: String): Single<Voting> = Single
            .fromCallable { client.getVotingDetails(id, paramsProvider.provideLocale()) }
            .map { PollDataMapper.toVoting(it) }
            .doOnSuccess { ensureVotingOpen(it) }
}
