package pagingconfig

import pagingmodel.PageConfig
import tv.oneplusone.core.model.paging.PagingSection

/**
 * Gives the page sizes of a paging section (PagingConfigProvider reads them from remote config).
 */
interface ConfigProvider {
    fun getPagingConfig(pagingSection: PagingSection): PageConfig
}
