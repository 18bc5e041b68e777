package com.ixdezo.android.domain.repository.menu.settings.language

import io.reactivex.Single

interface LanguageRepository {
    /**
     * The list's element type is left open as a star projection.
     */
    fun getLanguages(): Single<List<*>>
}
