package com.ixdezo.android.domain.repository.menu

import com.ixdezo.android.domain.model.menu.Page
import io.reactivex.Single

interface PageRepository {
    /**
     * Emits the text of the named static page.
     */
    fun savePage(page: Page): Single<String>
}
