/*
 * Watches the current voting while a lifecycle is started and forwards each result or error to the
 * attached callback. Fetch, vote and payment calls pass straight to VotingManager. ON_START
 * rereads the flag and subscribes, and ON_STOP disposes the subscription.
 */
package voting.presenter

import votingresult.VotingResult
import app.config.remote.AppRemoteConfig
import app.profile2.StyleProfileController
import app.profile2.isGuestProfile
import app.remote.VotingManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.voting.model.Voting

open class VotingPresenterImpl(
    private val votingManager: VotingManager,
    private val profileManager: StyleProfileController,
    private val remoteConfig: AppRemoteConfig
) : ObserveCurrentVotingUseCase {

    private var enabled = false
    private var listener: ObserveCurrentVotingCallback? = null
    private var disposable: hj.b_2? = null

    override fun attach(listener: ObserveCurrentVotingCallback, lifecycle: Lifecycle) {
        // A lifecycle already started brings a new observer up to its state. In that case onStart
        // can run inside this call, before listener is assigned.
        lifecycle.addObserver(this)
        this.listener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // The flag is reread on every start, so a config change applies at the next start.
        enabled = remoteConfig.isAdsEnabled()
        subscribe()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // The disposed reference is kept, and isNullOrDisposed lets the next start subscribe
        // again.
        disposable?.dispose()
    }

    private fun subscribe() {
        // Subscribes only when the check on disposable holds, the flag is on, and the profile is a
        // guest.
        if (disposable.isNullOrDisposed() && enabled && profileManager.isGuestProfile()) {
            // The cast throws if anything other than a VotingResult arrives.
            val actionSuccess: (Any) -> Unit = { data ->
                notifySuccess(data as VotingResult)
            }

            val actionError : (Throwable) -> Unit = { error ->
                notifyError(error)
            }

            disposable = votingManager.observeCurrentVoting()
                .a0(qj.a_2.c())
                .M(gj.a_2.a())
                .W(
                    { actionSuccess.invoke(it) },
                    { actionError.invoke(it) }
                )
        }
    }

    private fun notifySuccess(result: VotingResult) {
        listener?.onSuccess(result)
    }

    /**
     * With no listener attached, errors are dropped.
     */
    private fun notifyError(error: Throwable) {
        listener?.onError(error)
    }

    override fun fetchVoting(id: String): ej.t<*> =
        votingManager.fetchVoting(id)

    override fun submitVote(voting: Voting, variantId: String, count: Int): ej.t<*> =
        votingManager.submitVote(voting, variantId, count)

    override fun completePayment(orderId: String, paymentUuid: String): ej.a_2 =
        votingManager.completePayment(orderId, paymentUuid)
}
