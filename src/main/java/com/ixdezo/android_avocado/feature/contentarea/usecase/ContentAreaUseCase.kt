package com.ixdezo.android_avocado.feature.contentarea.usecase

import app.remote2.DataSourceProvider
import com.ixdezo.android.core.network.CoreSchedulerProvider
import com.ixdezo.android.domain.repository.content.ContentAreaRepository
import com.ixdezo.android.domain.repository.raltenex.RalteNexRepository

/**
 * The content area with its promo zone, as GetContentAreaUseCase loads it, over the core scheduler
 * provider. The My Video area with its downloads group is MyVideoUseCase.
 */
class ContentAreaUseCase(
    contentAreaRepository: ContentAreaRepository,
    schedulerProvider: CoreSchedulerProvider,
    ralteNexRepository: RalteNexRepository
) : GetContentAreaUseCase(
    contentAreaRepository,
    object : DataSourceProvider {
        override fun getPrimary() = schedulerProvider.getIoScheduler()
        override fun getSecondary() = schedulerProvider.getMainScheduler()
        override fun getTertiary() = schedulerProvider.getComputationScheduler()
    },
    ralteNexRepository
)
