package com.ixdezo.android.domain

import io.reactivex.Single

interface PageApi {
    /**
     * Emits the text of the named static page in the current language, or "" when there is none.
     */
    fun requestPage(pageName: String): Single<String>
}
