/*
 * Declares two Rx-backed actions for the motivate-to-download flow: possibly emitting the
 * bottom-sheet event, and resolving the downloads content group into a click event. For each, the
 * caller supplies a CompositeDisposable and the result and error callbacks.
 */
package com.ixdezo.android_avocado.feature.download

import com.ixdezo.android_avocado.feature.contentarea.events.ContentAreaActionEvent
import com.ixdezo.android_avocado.feature.home.event.HomeEvent
import io.reactivex.disposables.CompositeDisposable

interface MotivateToDownloadPopupHelper {
    fun showMotivateToDownloadPopupIfNeeded(
        disposables: CompositeDisposable,
        onSuccess: (HomeEvent.ShowMotivateDownloadBs) -> Unit,
        onError: (Throwable) -> Unit
    )

    fun showAvailableForDownloadsScreen(
        disposables: CompositeDisposable,
        onSuccess: (ContentAreaActionEvent.ContentGroupClickedEvent) -> Unit,
        onError: (Throwable) -> Unit
    )
}
