package com.ixdezo.android.domain

import io.reactivex.Single

interface PageApi {
    /**
     * The emitted type is unspecified, so callers must cast what the Single emits.
     */
    fun requestPage(pageName: String): Single<*>
}
