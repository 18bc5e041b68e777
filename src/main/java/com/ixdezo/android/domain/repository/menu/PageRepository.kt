package com.ixdezo.android.domain.repository.menu

import com.ixdezo.android.domain.model.menu.Page
import io.reactivex.Single

interface PageRepository {
    /**
     * Emits a Page instead of only completing, so callers receive the saved result.
     */
    fun savePage(page: Page): Single<Page>
}
