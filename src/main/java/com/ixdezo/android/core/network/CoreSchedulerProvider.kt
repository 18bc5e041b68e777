/*
 * Abstracts where RxJava Schedulers for IO, main-thread and computation work come from.
 */
package com.ixdezo.android.core.network

import io.reactivex.Scheduler

interface CoreSchedulerProvider {
    fun getIoScheduler(): Scheduler
    fun getMainScheduler(): Scheduler
    fun getComputationScheduler(): Scheduler
}
