/*
 * Maps an AvocadoBanner to a BannerUiModel, copying its position as the index along with its type,
 * and turning a null title into an empty string.
 */
package app.content.mapping

import app.home.contentarea.BannerElement
import app.home.contentarea.BannerUiModel
import app.mapping2.Mapper2
import com.ixdezo.android.domain.model.content.AvocadoBanner

class AvocadoBannerMapper : Mapper2<AvocadoBanner, BannerElement> {
    private fun toBannerModel(
        banner: AvocadoBanner,
    ): BannerUiModel =
        BannerUiModel(
            index = banner.position,
            bannerType = banner.type,
            title = banner.title.orEmpty(),
        )

    override fun mapSingle(source: AvocadoBanner): BannerElement =
        toBannerModel(source)
}
