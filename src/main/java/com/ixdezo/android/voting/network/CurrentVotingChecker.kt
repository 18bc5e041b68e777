/*
 * Polls the voting server on an IO thread while anyone observes, and republishes the current
 * voting through a BehaviorSubject. Subscribing to observeVotings raises a counter: the first
 * subscriber starts a loop and disposing the last one stops it. Each pass fetches the active
 * voting hash and refetches the full voting only when the hash or locale differs from what
 * VotingStorage holds. Results reach the subject as successes, and failures carry the last stored
 * voting. On construction the last stored voting is loaded in the background, so subscribers can
 * see it before any poll finishes.
 */
package com.ixdezo.android.voting.network

import android.content.Context
import com.ixdezo.android.voting.model.CurrentVoting
import com.ixdezo.android.voting.model.exception.NoActiveVotingException
import com.ixdezo.android.voting.model.exception.VotingServerException
import com.ixdezo.android.voting.RequestParamsProvider
import com.ixdezo.android.voting.mapper.CurrentVotingMapper
import com.ixdezo.android.voting.model.CurrentVotingResult
import com.ixdezo.android.voting.storage.VotingStorage
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.atomic.AtomicInteger
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrentVotingChecker(
    context: Context,
    private val votingService: VotingService,
    private val paramsProvider: RequestParamsProvider,
    private val checkIntervalMillis: Long
) {
    private val storage = VotingStorage(context)
    /**
     * Counts the current subscribers of observeVotings, and polling runs while it is above zero.
     */
    private val activeSubscribers = AtomicInteger()
    /**
     * Keeps the latest result and replays it to each new subscriber.
     */
    private val resultSubject = BehaviorSubject.create<CurrentVotingResult>()
    /**
     * Handle of the running poll loop, null until the first subscriber arrives.
     */
    private var subscription: Disposable? = null

    init {
        extractLastVotingFromStorage()
    }

    private fun extractLastVotingFromStorage() {
        // Storage is read on the IO dispatcher, and nothing is emitted when no voting was stored.
        CoroutineScope(Dispatchers.IO).launch {
            storage.getLastVoting()?.let { voting -> resultSubject.onNext(CurrentVotingResult.success(voting)) }
        }
    }

    // Returns null when nothing changed since the last check or the voting has not started yet.
    @Throws(NoActiveVotingException::class)
    private fun fetchCurrentVoting(): CurrentVoting? {
        val lang = paramsProvider.provideLocale()
        // getActiveVotingId gives null for a non-2xx response or a missing hash, so that pass is
        // skipped.
        val votingHash = votingService.getActiveVotingId(lang) ?: return null
        val storedHash = storage.getHash()
        val storedLang = storage.getLang()

        // The same hash with a different locale still refetches, so a language change reloads the
        // voting.
        if (votingHash == storedHash && lang == storedLang) return null

        val nearestVoting = try {
            votingService.getCurrentVoting(lang)
        }
        catch (e: NoActiveVotingException) {
            // Saving the hash with no voting marks it as checked, so later passes return null
            // until the hash or locale changes, and the exception is still rethrown.
            storage.saveVoting(lang, votingHash, null)

            throw e
        }
        catch (e: VotingServerException) {
            // The hash is not saved here, so the next check asks for this voting again.
            throw e
        }

        // A voting not yet started lands here. The hash is saved with no voting, so that hash is
        // not fetched again.
        if (nearestVoting == null || nearestVoting.isNotStarted) {
            storage.saveVoting(lang, votingHash, null)

            return null
        }

        // The mapped voting is stored with its hash and locale, so later passes can skip it and
        // handleResult can fall back on it.
        return CurrentVotingMapper.fromNearestVoting(nearestVoting).also { current ->
            storage.saveVoting(lang, votingHash, current)
        }
    }

    private fun ObservableEmitter<Result<CurrentVoting>>.isNotDisposed() = !isDisposed

    private fun onSubscriberCountChanged(count: Int) {
        if (count > 0) {
            // A subscriber arriving while the loop runs must not start a second loop.
            if (subscription != null && subscription?.isDisposed == false) return

            startPolling()
        } else {
            stopPolling()
        }
    }

    private fun startPolling() {
        // pollVotings runs on an io thread, and disposing this subscription ends its while loop at
        // the next check.
        subscription =
                Observable.create<Result<CurrentVoting>> { emitter -> pollVotings(emitter) }
                .subscribeOn(Schedulers.io())
                .subscribeBy(onError = ::handleError, onNext = ::handleResult)
    }

    // Checks the server repeatedly until the emitter is disposed.
    private fun pollVotings(emitter: ObservableEmitter<Result<CurrentVoting>>) {
        while (emitter.isNotDisposed()) {
            try {
                fetchCurrentVoting()?.let { voting -> emitter.onNext(Result.success(voting)) }
            }
            catch (e: Exception) {
                // Errors go out as Result values, not onError, so one failed check does not end
                // the stream and polling continues.
                emitter.onNext(Result.failure(e))
            }

            try {
                // An interrupted sleep is ignored, and the loop condition then decides whether to
                // go on.
                Thread.sleep(checkIntervalMillis)
            }
            catch (ignored: Exception) {
            }
        }
    }

    private fun handleError(throwable: Throwable) {
        throwable.printStackTrace()
        // After onError the subject is terminated, and later subscribers receive only this error.
        resultSubject.onError(throwable)
    }

    private fun handleResult(result: Result<CurrentVoting?>) {
        if (result.isSuccess) {
            resultSubject.onNext(CurrentVotingResult.success(result.getOrNull()))
        } else {
            // Runs on the io thread of the poll, so the storage read stays off the main thread.
            val localVoting = storage.getLastVoting()
            // exceptionOrNull is non-null whenever isSuccess is false.
            val exception = result.exceptionOrNull()!!
            resultSubject.onNext(CurrentVotingResult.failure(exception, localVoting))
        }
    }

    private fun stopPolling() {
        subscription?.dispose()
    }

    private fun onSubscribe(disposable: Disposable) =
        onSubscriberCountChanged(activeSubscribers.incrementAndGet())

    private fun onDispose() = onSubscriberCountChanged(activeSubscribers.decrementAndGet())

    /**
     * Subscription and disposal of this Observable drive the counter that starts and stops
     * polling.
     */
    fun observeVotings() = resultSubject.doOnSubscribe(::onSubscribe).doOnDispose(::onDispose)
}
