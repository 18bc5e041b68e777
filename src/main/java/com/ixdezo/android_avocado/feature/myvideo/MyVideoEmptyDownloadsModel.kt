/*
 * Placeholder model for an empty downloads list that replaces the parent's bind entirely, so the
 * parent's imageLoadListener and imageUrl are not read here. isKids selects both the remote image
 * and the placeholder drawable. The container gets horizontal margins while bound, and unbind
 * clears them.
 */
package com.ixdezo.android_avocado.feature.myvideo

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.kyivstar.tv.mobile.R
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp
import com.ixdezo.android_avocado.helpers.extention.toIntPixels
import com.ixdezo.android_avocado.util.image.CutOffBottomTransformation

@EpoxyModelClass(layout = R.layout.item_content_placeholder)
abstract class MyVideoEmptyDownloadsModel : MyVideoDefaultContentModel() {

    @EpoxyAttribute
    var isKids: Boolean = false

    private val kidsImageUrl =
        "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Android_downloads_kids.png"

    private val adultImageUrl =
        "https://cdn.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Android_downloads_dorosli.png"

    private fun bindContent(holder: ViewHolder) {
        val placeholderImg =
            if (isKids) R.drawable.downloads_my_video_placeholder_kids else R.drawable.my_video_placeholder_download
        val url = if (isKids) kidsImageUrl else adultImageUrl

        holder.run {
            // getDimension returns pixels, so dividing by density gives dp for setMarginsDp; for
            // example, 32px at density 2.0 gives 16, and toInt drops any fraction.
            val commonMargin = (container.resources.getDimension(R.dimen.margin_medium) /
                container.resources.displayMetrics.density).toInt()
            container.setMarginsDp(commonMargin, 0, commonMargin, 0)

            emptyDataImageView.loadFromUrl(url) {
                placeholder(placeholderImg)
                fitCenter()
                transform(CutOffBottomTransformation(40))
            }
            tvEmptyListExplanation.text = text
        }
    }

    override fun bind(holder: ViewHolder) {
        bindContent(holder)
    }

    override fun unbind(holder: ViewHolder) {
        holder.run {
            // Views are recycled, so the margins are reset before another model reuses this
            // holder.
            container.setMarginsDp(0, 0, 0, 0)
        }
        super.unbind(holder)
    }
}
