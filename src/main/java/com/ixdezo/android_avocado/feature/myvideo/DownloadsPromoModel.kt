/*
 * Binds a downloads promo row: the kids flag picks the image URL and placeholder, the container
 * gets side margins from a dimension resource, and the image loads with only its top corners
 * rounded. unbindContent removes those margins before the parent unbind.
 */
package com.ixdezo.android_avocado.feature.myvideo

import com.ixdezo.android_avocado.R
import com.ixdezo.android_avocado.feature.myvideo.MyVideoImageModel.Holder
import com.ixdezo.android_avocado.helpers.extention.loadFromUrl
import com.ixdezo.android_avocado.helpers.extention.setMarginsDp
import app.ui.ext.pxToDp
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners

abstract class DownloadsPromoModel : MyVideoImageModel() {
    @set:JvmName("setKids2")
    var kids: Boolean = false

    override fun bind(holder: Holder) {
        val imageUrl = if (kids) {
            "https://cdn.vod.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Kids/Android_downloads_kids.png"
        } else {
            "https://cdn.vod.example/content/HLS/VOD/IMAGE/tarif_img/My_Video/iOS_Android/Adult/Android_downloads_dorosli.png"
        }

        val placeholder = if (kids) {
            R.drawable.shape_offline_placeholder_kids
        } else {
            R.drawable.shape_offline_placeholder_adults
        }

        // getDimension returns pixels but setMarginsDp takes dp, so the value goes through pxToDp
        // and then toInt, which truncates, e.g. 16.7 becomes 16.
        val margin = holder.container.context.pxToDp(
            holder.container.resources.getDimension(R.dimen.content_area_side_margin)
        ).toInt()
        holder.container.setMarginsDp(margin, 0, margin, 0)

        holder.emptyDataImageView.loadFromUrl(imageUrl) {
            placeholder(placeholder)
                .dontAnimate()
                .transform(GranularRoundedCorners(40f, 40f, 0f, 0f))
        }

        holder.tvEmptyListExplanation.text = text
    }

    /**
     * Zeroes the margins set in bind, so a reused holder does not keep them.
     */
    open fun unbindContent(holder: Holder) {
        holder.container.setMarginsDp(0, 0, 0, 0)
        super.unbind(holder)
    }
}
