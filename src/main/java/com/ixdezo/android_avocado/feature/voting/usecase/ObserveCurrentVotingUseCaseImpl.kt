/*
 * Passes fetch, order creation and payment verification straight to VotingManager, and streams
 * current voting updates to one listener while the lifecycle is started. observeCurrentVoting
 * registers for lifecycle events. Each ON_START checks the remote voting flag and then subscribes
 * only if the flag is on, the profile is an admin one and no live subscription exists. ON_STOP
 * disposes the subscription so the next start can subscribe again.
 */
package com.ixdezo.android_avocado.feature.voting.usecase

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.ixdezo.android.voting.VotingManager
import com.ixdezo.android.voting.model.Voting
import com.ixdezo.android_avocado.config.remote.RemoteConfig
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.UserProfileTypeConfigurationManager
import com.ixdezo.android_avocado.config.userProfileTypeConfiguration.profileTypeConfiguration.manager.isAdminProfile
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class ObserveCurrentVotingUseCaseImpl(
    private val votingManager: VotingManager,
    private val profileManager: UserProfileTypeConfigurationManager
) : ObserveCurrentVotingUseCase {

    private var disposable: Disposable? = null
    private var listener: CurrentVotingListener? = null
    /**
     * Last value reported by the remote config check; false until the first ON_START callback
     * delivers it.
     */
    private var remoteEnabled: Boolean = false

    override fun fetchVoting(id: String): Single<Voting> {
        return votingManager.getVoting(id)
    }

    override fun voteForVariant(voting: Voting, variantId: String, votesQuantity: Int): Single<String> {
        return votingManager.createOrder(voting, variantId, votesQuantity)
    }

    override fun payForVoting(orderId: String, paymentUuid: String): Completable {
        return votingManager.verifyPayment(orderId, paymentUuid)
    }

    override fun observeCurrentVoting(listener: CurrentVotingListener, lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        // The callbacks read listener when an item arrives, so results emitted after this
        // assignment reach it even if the subscription began while addObserver replayed ON_START.
        this.listener = listener
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        RemoteConfig.checkFeatureVoting { status ->
            remoteEnabled = status
            subscribeToVoting()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        disposable?.dispose()
    }

    private fun subscribeToVoting() {
        // A subscription disposed by ON_STOP counts as absent, while a live one blocks repeated
        // ON_START callbacks from opening a second stream.
        if (disposable.isDisposedOrNull() && remoteEnabled && profileManager.isAdminProfile()) {
            disposable = votingManager.observeCurrentVoting()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { listener?.onResult(it) },
                    { listener?.onError(it) }
                )
        }
    }
}
