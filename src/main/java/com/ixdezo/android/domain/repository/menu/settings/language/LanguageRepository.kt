/*
 * Exposes the list of available languages as a single RxJava result.
 */
package com.ixdezo.android.domain.repository.menu.settings.language

import com.ixdezo.android.domain.model.menu.settings.language.LanguageItem
import io.reactivex.Single

interface LanguageRepository {
    fun getLanguages(): Single<List<LanguageItem>>
}
