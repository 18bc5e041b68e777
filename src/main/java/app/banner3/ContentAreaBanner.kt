/*
 * Holds a banner's title, index, type and its content areas as a BannerElement.
 */
package app.banner3

import app.home.contentarea.BannerElement
import com.ixdezo.android.domain.model.content.AvocadoBanner

class ContentAreaBanner(
    override val title: String,
    private val index: Int,
    private val type: AvocadoBanner.Type,
    val contentAreas: List<Any>,
) : BannerElement
