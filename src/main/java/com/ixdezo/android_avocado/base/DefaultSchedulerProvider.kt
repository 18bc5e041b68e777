package com.ixdezo.android_avocado.base

import ej.s
import app.remote2.DataSourceProvider

/**
 * Internal, so only this module constructs it directly.
 */
internal class DefaultSchedulerProvider : DataSourceProvider {

    override fun getPrimary(): s = gj.a_2.a()

    override fun getSecondary(): s = qj.a_2.a()

    override fun getTertiary(): s = qj.a_2.c()
}
