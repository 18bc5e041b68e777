/*
 * Fetches one crew member on a background thread and publishes it on the main thread through
 * crewMemberLiveData. The base view model's progress display runs around each request, and errors
 * go to its retry handling. Each subscription is added to the inherited disposables container.
 */
package com.ixdezo.android_avocado.feature.crew

import androidx.lifecycle.MutableLiveData
import com.ixdezo.android.core.navigation.ActionEvent
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import com.ixdezo.android_avocado.base.BaseViewModel
import com.ixdezo.android_avocado.base.BaseViewModelArgs
import com.ixdezo.android_avocado.feature.crew.useCase.CrewInfoUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import livedata.EventLiveData

class CastAndCrewViewModel(
    private val crewInfoUseCase: CrewInfoUseCase,
    baseViewModelArgsHolder: BaseViewModelArgs
) : BaseViewModel(baseViewModelArgsHolder) {

    /**
     * Set with postValue, so observers see only the latest crew member once the main thread runs
     * the update.
     */
    val crewMemberLiveData = MutableLiveData<CrewMember>()
    val eventSignal = EventLiveData<ActionEvent>()

    // Loads the crew member and publishes it; failures go to the base error handling with a retry.
    fun loadCrew(crewId: String) {
        val disposable = crewInfoUseCase.getCrewInfo(crewId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showProgress() }
            .doFinally { hideProgress() }
            .subscribe({ publishCrewMember(it) }, { handleLoadError(crewId, it) })
        disposable.addTo(disposables)
    }

    private fun publishCrewMember(crewMember: CrewMember) {
        crewMemberLiveData.postValue(crewMember)
    }

    private fun handleLoadError(crewId: String, throwable: Throwable) {
        // The retry calls loadCrew again with the same id, which starts a new subscription and a
        // new progress cycle.
        handleErrorWithRetry(throwable) { loadCrew(crewId) }
    }

}
