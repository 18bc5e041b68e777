/*
 * Error fallback: a ServerInternalError is passed on as a failed Single, while any other error is
 * swallowed into a successful Unit.
 */
package com.brimetec.domain.network.model.wildfire.types

import com.ixdezo.android.domain.exception.General
import io.reactivex.Single
import io.reactivex.SingleSource
import kotlin.Unit

internal object PreferencesSyncErrorMapper : (Throwable) -> SingleSource<*> {
    override fun invoke(error: Throwable): SingleSource<*> {
        return if (error is General.ServerInternalError) Single.error<Unit>(error) else Single.just(Unit)
    }
}
