/*
 * Builds a MyVideoDownloadsViewModel with six dependencies taken from the scope, covering
 * downloads, session, repository, availability and profile sync. Caller parameters are ignored.
 */
package com.ixdezo.android_avocado.di

import com.ixdezo.android_avocado.feature.myvideo.MyVideoDownloadsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyVideoDownloadsViewModelFactory : Function2<Scope, ParametersHolder, MyVideoDownloadsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyVideoDownloadsViewModel {
        // Named arguments bind each dependency to its constructor parameter by name. The type each
        // get resolves is inferred from that parameter.
        return MyVideoDownloadsViewModel(
            downloadApi = scope.get(),
            downloadDatasource = scope.get(),
            sessionStore = scope.get(),
            myVideoRepository = scope.get(),
            availabilityResolver = scope.get(),
            profileSyncUseCase = scope.get()
        )
    }
}
