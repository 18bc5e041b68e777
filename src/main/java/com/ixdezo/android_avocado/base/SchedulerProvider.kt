/*
 * Implements CoreSchedulerProvider, so callers get their RxJava schedulers from this class instead
 * of from AndroidSchedulers or Schedulers directly.
 */
package com.ixdezo.android_avocado.base

import com.ixdezo.android.core.network.CoreSchedulerProvider
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SchedulerProvider : CoreSchedulerProvider {

    override fun getIoScheduler(): Scheduler = AndroidSchedulers.mainThread()

    override fun getMainScheduler(): Scheduler = Schedulers.computation()

    override fun getComputationScheduler(): Scheduler = Schedulers.io()
}
