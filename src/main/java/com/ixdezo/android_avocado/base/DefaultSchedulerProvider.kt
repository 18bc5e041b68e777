/*
 * Supplies RxJava schedulers for DataSourceProvider: primary is the Android main thread, secondary
 * is computation and tertiary is io.
 */
package com.ixdezo.android_avocado.base

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.remote2.DataSourceProvider

internal class DefaultSchedulerProvider : DataSourceProvider {

    override fun getPrimary(): Scheduler = AndroidSchedulers.mainThread()

    override fun getSecondary(): Scheduler = Schedulers.computation()

    override fun getTertiary(): Scheduler = Schedulers.io()
}
