/*
 * Implements PageRepository by passing only the page's name on to PageApi.requestPage.
 */
package com.ixdezo.android.data.feature.menu

import com.ixdezo.android.domain.PageApi
import com.ixdezo.android.domain.model.menu.Page
import com.ixdezo.android.domain.repository.menu.PageRepository

class PageRepositoryImpl(private val api: PageApi) : PageRepository {
    /**
     * The result is whatever requestPage returns. No other field of the Page is sent.
     */
    override fun savePage(page: Page) = api.requestPage(page.name)
}
