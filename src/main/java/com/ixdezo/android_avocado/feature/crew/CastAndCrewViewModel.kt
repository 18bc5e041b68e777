package com.ixdezo.android_avocado.feature.crew

import androidx.lifecycle.C_2
import base.BaseViewModel
import base.ViewModelArgsHolder
import com.ixdezo.android.domain.model.asset.crew.CrewMember
import livedata.EventLiveData
import usecase.CrewInfoUseCase

class CastAndCrewViewModel(
    private val crewInfoUseCase: CrewInfoUseCase,
    baseViewModelArgsHolder: ViewModelArgsHolder
) : BaseViewModel(baseViewModelArgsHolder) {

    val crewMemberLiveData = C_2<CrewMember>()
    val eventSignal = EventLiveData()

    // Loads the crew member and publishes it; failures go to the base error handling with a retry.
    fun loadCrew(crewId: String) {
        // Each call starts its own request, so a retry from the error handler issues a fresh load
        // for the same id.
        val disposable = crewInfoUseCase.getCrewInfo(crewId)
            .Q(ai.a_2.c())
            .H(Qh.a_2.a())
            .u { showLoading() }
            .q { hideLoading() }
            .O({ publishCrewMember(it) }, { handleLoadError(crewId, it) })
        Zh.a_2.a(disposable, compositeDisposable)
    }

    private fun publishCrewMember(crewMember: CrewMember) {
        crewMemberLiveData.q(crewMember)
    }

    private fun handleLoadError(crewId: String, throwable: Throwable) {
        // The retry action re-runs loadCrew with the same crewId, so loading and the error path
        // repeat in full.
        handleError(throwable) { loadCrew(crewId) }
    }

}
