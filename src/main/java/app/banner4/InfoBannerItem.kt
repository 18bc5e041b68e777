package app.banner4

import app.home.contentarea.ContentAreaItem
import infobanner.InfoBannerUiConfig

class InfoBannerItem(private val infoBannerUiConfig: InfoBannerUiConfig) : ContentAreaItem {

    // Title is taken once, when the item is created
    override val title: String = infoBannerUiConfig.title

    /**
     * Returns the config it was built with, while the title stays fixed from creation.
     */
    fun getUiConfig() = infoBannerUiConfig

}
