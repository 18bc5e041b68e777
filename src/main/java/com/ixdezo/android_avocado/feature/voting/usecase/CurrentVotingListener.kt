/*
 * Receives current voting results, or an error, from ObserveCurrentVotingUseCase implementations.
 */
package com.ixdezo.android_avocado.feature.voting.usecase

import com.ixdezo.android.voting.model.CurrentVotingResult

interface CurrentVotingListener {
    fun onResult(result: CurrentVotingResult)
    fun onError(error: Throwable)
}
