/*
 * Drives the motivate-to-download flow. It loads all downloads, waits five seconds, and asks the
 * preferences repository whether the popup may show; if so, it records the show and then emits the
 * bottom-sheet event. A second path loads the content group named in remote config and turns it
 * into a click event for the downloads screen. Neither path calls observeOn, so callbacks run on
 * whatever thread emits. For the popup path, that is the delay's computation thread.
 */
package com.ixdezo.android_avocado.feature.download

import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.login.User
import com.ixdezo.android.domain.repository.AppPreferencesRepository
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.profile.ProfileRepository
import com.ixdezo.android_avocado.config.remote.RemoteConfig
import com.ixdezo.android_avocado.downloads.DownloadRepository
import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.home.event.HomeEvent
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class MotivateToDownloadPopupHelperImpl(
    private val downloadRepository: DownloadRepository,
    private val appPreferencesRepository: AppPreferencesRepository,
    private val profileRepository: ProfileRepository,
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: CoreSchedulerProvider,
) : MotivateToDownloadPopupHelper {

    private fun getCurrentUser(): User? = profileRepository.getUser()

    private fun showMotivateDownloadSheet(
        showCount: Int,
        onSuccess: (HomeEvent.ShowMotivateDownloadBs) -> Unit
    ) {
        // With no user, the sheet is skipped and nothing is saved, so the show count and time stay
        // unchanged.
        val userType = getCurrentUser()?.userType ?: return
        // Saved before onSuccess runs. For example, a stored showCount of 1 becomes 2 with the
        // current time, which moves the next allowed show two days later.
        appPreferencesRepository.setMotivateToDownload(
            MotivateToDownloadModel(
                showCount = showCount + 1,
                showTime = System.currentTimeMillis()
            )
        )
        onSuccess(HomeEvent.ShowMotivateDownloadBs(userType))
    }

    override fun showAvailableForDownloadsScreen(
        disposables: CompositeDisposable,
        onSuccess: (ContentAreaActionEvent.ContentGroupClickedEvent) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // Requests offset 0 and size 1 of the configured group. Only its uuid and name are used,
        // along with an empty third argument and AssetType.NONE.
        contentAreaRepository.getContentGroup(RemoteConfig.getMotivateToDownloadConfig().downloadCgId, 0, 1)
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .subscribeBy(
                onError = onError,
                onSuccess = {
                    onSuccess(
                        ContentAreaActionEvent.ContentGroupClickedEvent(
                            it.uuid,
                            it.name,
                            "",
                            Asset.AssetType.NONE
                        )
                    )
                }
            )
            .addTo(disposables)
    }

    override fun showMotivateToDownloadPopupIfNeeded(
        disposables: CompositeDisposable,
        onSuccess: (HomeEvent.ShowMotivateDownloadBs) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        downloadRepository.getAllDownloads()
            .delay(5000, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.getComputationScheduler())
            .subscribeBy(
                onError = onError,
                onSuccess = {
                    if (appPreferencesRepository.isDownloadLimitReached(it.size)) {
                        // The stored showCount is read again at this moment and passed on to be
                        // incremented by one.
                        showMotivateDownloadSheet(appPreferencesRepository.getMotivateToDownload().showCount, onSuccess)
                    }
                }
            )
            .addTo(disposables)
    }
}
