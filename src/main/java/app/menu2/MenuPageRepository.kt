/*
 * Asks the page API for a page by passing along only the page's name.
 */
package app.menu2

import app.api.PageApi
import com.ixdezo.android.domain.model.menu.Page
import pages.PageRequester

class MenuPageRepository(
    private val api: PageApi
) : PageRequester {
    override fun loadPage(page: Page) = api.requestPage(page.name)
}
