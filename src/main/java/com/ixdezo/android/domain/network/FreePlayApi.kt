/*
 * Asks whether free play is available, emitting one Boolean.
 */
package com.ixdezo.android.domain.network

import io.reactivex.Single

interface FreePlayApi {
    fun requestFreePlayAvailability(): Single<Boolean>
}
