/*
 * Wraps a banner's type and title as a content area element, with a getter for the type.
 */
package app.home.contentarea

import com.ixdezo.android.domain.model.content.AvocadoBanner

class BannerUiModel(
    private val index: Int,
    private val bannerType: AvocadoBanner.Type,
    override val title: String
) : BannerElement {

    fun getBannerType(): AvocadoBanner.Type {
        return bannerType
    }
}
