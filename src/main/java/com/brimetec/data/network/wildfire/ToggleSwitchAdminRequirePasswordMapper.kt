/*
 * Turns any Boolean result, true or false, into an already completed Completable.
 */
package com.brimetec.data.network.wildfire

import io.reactivex.Completable
import io.reactivex.CompletableSource

internal object ToggleSwitchAdminRequirePasswordMapper : (Boolean) -> CompletableSource {
    override fun invoke(it: Boolean) = Completable.complete()
}
