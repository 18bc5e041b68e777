/*
 * Decides whether to show the download-motivation bottom sheet and loads the content group it
 * links to. checkEligibility fetches all downloads and passes their count to the host's
 * isDownloadable check. If that passes and a current user exists, it stores a new show time and an
 * incremented count, then emits ShowMotivateDownloadBs. loadDownloadContentGroup fetches the
 * content group set in remote config and maps it to a click event. Both subscribe on the tertiary
 * scheduler and add their subscriptions to the caller's CompositeDisposable, so disposing it
 * cancels them.
 */
package app.download.motivation

import app.config.remote.AppRemoteConfig
import app.content.ContentAreaEvent
import app.contentarea.ContentAreaRepository
import app.download.motivate.MotivateToDownloadHost
import app.downloads.data.DownloadRepository
import app.promo.navigation.PromoNavigationAction
import app.remote2.DataSourceProvider
import app.user.profile.UserManager
import com.ixdezo.android.domain.model.MotivateToDownloadModel
import com.ixdezo.android.domain.model.asset.Asset
import com.ixdezo.android.domain.model.content.ContentGroup
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit

class DownloadMotivationTrigger(
    private val downloadRepository: DownloadRepository,
    private val appPreferencesRepository: MotivateToDownloadHost,
    private val profileRepository: UserManager,
    private val contentAreaRepository: ContentAreaRepository,
    private val schedulerProvider: DataSourceProvider,
    private val remoteConfig: AppRemoteConfig
) : MotivateToDownloadPopupHelper {

    override fun loadDownloadContentGroup(
        disposables: CompositeDisposable,
        onSuccess: (ContentAreaEvent.ContentGroupClickedEvent) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The group id is read from remote config on every call, so a config change takes effect
        // on the next load.
        val contentGroupId = remoteConfig.motivateToDownloadRemoteConfig.downloadCgId
        contentAreaRepository.getContentGroup(contentGroupId, 0, 1)
            .subscribeOn(schedulerProvider.tertiary)
            .subscribeBy(
                onError = onError,
                onSuccess = { contentGroup -> emitContentGroup(onSuccess, contentGroup) },
            ).addTo(disposables)
    }

    override fun checkEligibility(
        disposables: CompositeDisposable,
        onSuccess: (PromoNavigationAction) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        downloadRepository.getAllDownloads()
            .timeout(DOWNLOAD_RESOLUTION_TIMEOUT_MS, TimeUnit.MILLISECONDS)
            .subscribeOn(schedulerProvider.tertiary)
            .subscribeBy(
                onError = onError, onSuccess = { downloads ->
                    showIfEligible(onSuccess, downloads)
                }
            ).addTo(disposables)
    }

    private fun showIfEligible(onEligible: (PromoNavigationAction) -> Unit, downloads: List<Asset>) {
        if (appPreferencesRepository.isDownloadable(downloads.size)) {
            recordMotivationShown(appPreferencesRepository.motivateModel.showCount, onEligible)
        }
    }

    private fun recordMotivationShown(showCount: Int, onEligible: (PromoNavigationAction) -> Unit) {
        // With no current user the method returns early: nothing is stored and onEligible is not
        // called, so the count grows only when the sheet is requested.
        val userType = getCurrentUser()?.userType ?: return
        // This is stored before the callback fires; for example, showCount 1 becomes 2, with the
        // current time as the new show time.
        appPreferencesRepository.setMotivateModel(MotivateToDownloadModel(System.currentTimeMillis(), showCount + 1))
        onEligible(PromoNavigationAction.ShowMotivateDownloadBs(userType))
    }

    private fun emitContentGroup(
        onSuccess: (ContentAreaEvent.ContentGroupClickedEvent) -> Unit,
        it: ContentGroup,
    ) {
        // The event carries only the group's uuid and name; its other two fields get fixed values.
        onSuccess(ContentAreaEvent.ContentGroupClickedEvent(it.uuid, it.name, "", Asset.AssetType.NONE))
    }

    private fun getCurrentUser() = profileRepository.getCurrentUser()

    private companion object {
        const val DOWNLOAD_RESOLUTION_TIMEOUT_MS = 5000L
    }
}
