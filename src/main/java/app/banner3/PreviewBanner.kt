/*
 * Describes a preview banner as a BannerElement that also carries a timestamp and a sort order.
 */
package app.banner3

import app.home.contentarea.BannerElement
import com.ixdezo.android.domain.model.content.AvocadoBanner

/**
 * The class is open, so subclasses can override contentAreaPreviews.
 */
open class PreviewBanner(
    override val title: String,
    private val index: Int,
    private val type: AvocadoBanner.Type,
    open val contentAreaPreviews: List<Any>,
    val timestamp: Long,
    val sortOrder: Int,
) : BannerElement
